/*
 * One-method query contract for ErpDaYao offline reconciliation, kept apart from the bank
 * statement detail query with its own request and response types.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOfflineReconciliationBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoQryOfflineReconciliationBusiRspBo;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscErpDaYaoQryOfflineReconciliationBusiService {

    FscErpDaYaoQryOfflineReconciliationBusiRspBo qryOfflineReconciliation(FscErpDaYaoQryOfflineReconciliationBusiReqBo fscErpDaYaoQryOfflineReconciliationBusiReqBo);
}
