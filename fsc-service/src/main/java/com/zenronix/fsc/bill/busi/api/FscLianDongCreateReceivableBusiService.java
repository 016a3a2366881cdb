/*
 * One create operation, createReceivable, maps a business request object to a business response
 * object, and implementers must keep this exact signature unchanged.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateReceivableBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateReceivableBusiRspBo;

/**
 * Service contract implemented by {@code FscLianDongCreateReceivableBusiServiceImpl}.
 */
public interface FscLianDongCreateReceivableBusiService {

    FscLianDongCreateReceivableBusiRspBo createReceivable(FscLianDongCreateReceivableBusiReqBo busiReqBo);
}
