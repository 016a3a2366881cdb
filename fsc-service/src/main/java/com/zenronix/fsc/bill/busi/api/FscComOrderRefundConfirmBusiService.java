/*
 * Two refund-confirm operations share one request type and one response type, so any implementing
 * class must provide both methods.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundConfirmBusiRspBO;

/**
 * Service contract implemented by {@code FscComOrderRefundConfirmBusiServiceImpl}.
 */
public interface FscComOrderRefundConfirmBusiService {

    FscComOrderRefundConfirmBusiRspBO dealOrderRefundConfirm(FscComOrderRefundConfirmBusiReqBO reqBO);

    /**
     * This takes the same request and response types as dealOrderRefundConfirm, so a caller picks
     * between the two only by which method it invokes.
     */
    FscComOrderRefundConfirmBusiRspBO dealProjectOrderRefundConfirm(FscComOrderRefundConfirmBusiReqBO reqBO);
}
