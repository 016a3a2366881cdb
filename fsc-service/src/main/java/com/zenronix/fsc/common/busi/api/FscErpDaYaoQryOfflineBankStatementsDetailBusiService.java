/*
 * One-method query contract that returns offline bank statement details for an ErpDaYao request,
 * each call mapping one request object to one response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOfflineBankStatementsDetailBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscErpDaYaoQryOfflineBankStatementsDetailBusiService {

    FscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo qryOfflineBankStatementsDetail(FscErpDaYaoQryOfflineBankStatementsDetailBusiReqBo fscErpDaYaoQryOfflineBankStatementsDetailBusiReqBo);
}
