/*
 * createTransFee takes the request object and returns the response object, and any implementing
 * class must match this signature exactly to compile.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateTransFeeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateTransFeeBusiRspBO;

/**
 * Service contract implemented by {@code FscLianDongCreateTransFeeBusiServiceImpl}.
 */
public interface FscLianDongCreateTransFeeBusiService {

    FscLianDongCreateTransFeeBusiRspBO createTransFee(FscLianDongCreateTransFeeBusiReqBO busiReqBO);
}
