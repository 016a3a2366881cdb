package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOfflineBankStatementsDetailBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo;

/**
 * Busi service; no implementation in the first commit (methods as its callers use them).
 */
public interface FscErpDaYaoQryOfflineBankStatementsDetailBusiService {

    FscErpDaYaoQryOfflineBankStatementsDetailBusiRspBo qryOfflineBankStatementsDetail(FscErpDaYaoQryOfflineBankStatementsDetailBusiReqBo fscErpDaYaoQryOfflineBankStatementsDetailBusiReqBo);
}
