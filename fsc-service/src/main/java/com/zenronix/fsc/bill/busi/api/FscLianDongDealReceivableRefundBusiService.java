/*
 * One refund operation, dealReceivableRefund, takes a business request object and returns a
 * business response object, and implementers must match this exact signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivableRefundBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivableRefundBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongDealReceivableRefundBusiServiceImpl}.
 */
public interface FscLianDongDealReceivableRefundBusiService {

    FscLianDongDealReceivableRefundBusiRspBo dealReceivableRefund(FscLianDongDealReceivableRefundBusiReqBo busiReqBo);
}
