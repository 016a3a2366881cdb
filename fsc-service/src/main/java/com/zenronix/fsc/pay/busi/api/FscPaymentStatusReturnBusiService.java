/*
 * Declares paymentStatusReturn, which turns an FscPaymentStatusReturnBusiReqBO into an
 * FscPaymentStatusReturnBusiRspBO. Both types live in the busi.bo package.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPaymentStatusReturnBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPaymentStatusReturnBusiRspBO;

/**
 * FscPaymentStatusReturnBusiService: busi/atom service, methods of FscPaymentStatusReturnBusiServiceImpl.
 */
public interface FscPaymentStatusReturnBusiService {

    FscPaymentStatusReturnBusiRspBO paymentStatusReturn(FscPaymentStatusReturnBusiReqBO reqBO);
}
