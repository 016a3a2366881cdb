/*
 * Contract with one method, pushNewYcClaimRefundBill, mapping FscPushNewYcClaimRefundBillReqBO to
 * FscPushNewYcClaimRefundBillRspBO, with no shared state.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcClaimRefundBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcClaimRefundBillRspBO;

public interface FscPushNewYcClaimRefundBillService {

    FscPushNewYcClaimRefundBillRspBO pushNewYcClaimRefundBill(FscPushNewYcClaimRefundBillReqBO fscPushNewYcClaimRefundBillReqBO);
}
