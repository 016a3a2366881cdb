/*
 * Declares two operations, dealPushPayRefundBill and dealPushStatusSync, and both accept the same
 * request type and return the same response type.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushNewYcPayRefundBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcPayRefundBillBusiRspBO;

/**
 * Service implemented by FscPushNewYcPayRefundBillBusiServiceImpl.
 */
public interface FscPushNewYcPayRefundBillBusiService {

    FscPushNewYcPayRefundBillBusiRspBO dealPushPayRefundBill(FscPushNewYcPayRefundBillBusiReqBO reqBO);

    /**
     * Shares its request and response types with dealPushPayRefundBill, so one request object fits
     * both calls.
     */
    FscPushNewYcPayRefundBillBusiRspBO dealPushStatusSync(FscPushNewYcPayRefundBillBusiReqBO reqBO);
}
