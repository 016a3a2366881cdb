/*
 * One refund-agree operation turns a request object into a response object, and implementers must
 * provide dealOrderRefundAgree with this exact signature.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundAgreeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundAgreeBusiRspBO;

/**
 * Service contract implemented by {@code FscComOrderRefundAgreeBusiServiceImpl}.
 */
public interface FscComOrderRefundAgreeBusiService {

    FscComOrderRefundAgreeBusiRspBO dealOrderRefundAgree(FscComOrderRefundAgreeBusiReqBO reqBO);
}
