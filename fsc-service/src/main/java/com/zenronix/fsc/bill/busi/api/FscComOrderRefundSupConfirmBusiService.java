/*
 * Contract with a single operation that records a supplier's confirmation of a settlement order
 * refund and returns one response.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundSupConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundSupConfirmBusiRspBO;

/**
 * Service contract implemented by {@code FscComOrderRefundSupConfirmBusiServiceImpl}.
 */
public interface FscComOrderRefundSupConfirmBusiService {

    FscComOrderRefundSupConfirmBusiRspBO dealOrderRefundSupConfirm(FscComOrderRefundSupConfirmBusiReqBO reqBO);
}
