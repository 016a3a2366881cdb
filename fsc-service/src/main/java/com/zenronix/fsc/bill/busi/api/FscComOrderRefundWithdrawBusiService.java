/*
 * dealOrderRefundWithdraw takes the request object and returns the response object, and every
 * implementer must keep that signature exactly as declared.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundWithdrawBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundWithdrawBusiRspBO;

/**
 * Service contract implemented by {@code FscComOrderRefundWithdrawBusiServiceImpl}.
 */
public interface FscComOrderRefundWithdrawBusiService {

    FscComOrderRefundWithdrawBusiRspBO dealOrderRefundWithdraw(FscComOrderRefundWithdrawBusiReqBO reqBO);
}
