/*
 * Declares two operations that share one request type and one response type: one creates a payment
 * bill, and the other creates and pays it.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayCmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayCmBusiRspBO;

public interface FscPayBillCreateAndPayCmBusiService {

    FscPayBillCreateAndPayCmBusiRspBO dealPayBillCreateCm(FscPayBillCreateAndPayCmBusiReqBO fscPayBillCreateAndPayCmBusiReqBO);

    FscPayBillCreateAndPayCmBusiRspBO dealPayBillCreateAndPay(FscPayBillCreateAndPayCmBusiReqBO fscPayBillCreateAndPayCmBusiReqBO);
}
