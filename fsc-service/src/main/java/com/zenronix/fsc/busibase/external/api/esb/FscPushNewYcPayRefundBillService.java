/*
 * Contract with one method, pushNewYcPayRefundBill, taking FscPushNewYcPayRefundBillReqBO and
 * returning FscPushNewYcPayRefundBillRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcPayRefundBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushNewYcPayRefundBillRspBO;

/**
 * FscPushNewYcPayRefundBillService
 */
public interface FscPushNewYcPayRefundBillService {

    FscPushNewYcPayRefundBillRspBO pushNewYcPayRefundBill(FscPushNewYcPayRefundBillReqBO arg);
}
