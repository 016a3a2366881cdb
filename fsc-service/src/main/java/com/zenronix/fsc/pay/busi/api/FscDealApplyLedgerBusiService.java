/*
 * Declares one operation, dealApplyLedger, which turns an apply-ledger request object into a
 * response object.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscDealApplyLedgerBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDealApplyLedgerBusiRspBO;

public interface FscDealApplyLedgerBusiService {

    FscDealApplyLedgerBusiRspBO dealApplyLedger(FscDealApplyLedgerBusiReqBO busiReqBO);
}
