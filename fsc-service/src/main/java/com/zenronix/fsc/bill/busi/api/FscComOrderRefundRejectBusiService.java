/*
 * One refund-reject operation maps a request object to a response object, and an implementing
 * class must supply dealOrderRefundReject with exactly this signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundRejectBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundRejectBusiRspBO;

/**
 * Service contract implemented by {@code FscComOrderRefundRejectBusiServiceImpl}.
 */
public interface FscComOrderRefundRejectBusiService {

    FscComOrderRefundRejectBusiRspBO dealOrderRefundReject(FscComOrderRefundRejectBusiReqBO reqBO);
}
