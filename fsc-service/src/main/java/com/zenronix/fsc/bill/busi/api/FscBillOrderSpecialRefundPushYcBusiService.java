/*
 * Contract for pushing special refunds. Both operations take the same request type: one pushes the
 * special refund, and the other handles a failed push.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundPushYcBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundPushYcBusiRspBO;

/**
 * Service contract implemented by {@code FscBillOrderSpecialRefundPushYcBusiServiceImpl}.
 */
public interface FscBillOrderSpecialRefundPushYcBusiService {

    FscBillOrderSpecialRefundPushYcBusiRspBO dealPushSpecialRefund(FscBillOrderSpecialRefundPushYcBusiReqBO reqBO);

    FscBillOrderSpecialRefundPushYcBusiRspBO dealPushSpecialFail(FscBillOrderSpecialRefundPushYcBusiReqBO reqBO);
}
