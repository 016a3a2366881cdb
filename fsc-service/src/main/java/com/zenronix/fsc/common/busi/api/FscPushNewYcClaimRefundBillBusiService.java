/*
 * Declares dealPushClaimRefundBill, the only member; it takes a claim-refund-bill request business
 * object and returns the paired response business object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushNewYcClaimRefundBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcClaimRefundBillBusiRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscPushNewYcClaimRefundBillBusiService {

    FscPushNewYcClaimRefundBillBusiRspBO dealPushClaimRefundBill(FscPushNewYcClaimRefundBillBusiReqBO fscPushNewYcClaimRefundBillBusiReqBO);
}
