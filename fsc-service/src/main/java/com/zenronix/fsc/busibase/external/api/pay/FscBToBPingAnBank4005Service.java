/*
 * Declares one query that takes a request carrying cnsmrSeqNo, origThirdVoucher and sysTenantId
 * and returns a response with frontLogNo, returnStatu, hostFlowNo, returnStr and fee.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBank4005ReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBank4005RspBO;

/**
 * FscBToBPingAnBank4005Service
 */
public interface FscBToBPingAnBank4005Service {

    FscBToBPingAnBank4005RspBO qryWithdrawalLog(FscBToBPingAnBank4005ReqBO reqBO);
}
