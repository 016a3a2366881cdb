/*
 * One detail lookup, getFscOrderDetail, takes the request object and returns the response object,
 * and implementers must supply it exactly.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscMemGetOrderDetailBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscMemGetOrderDetailBusiRspBo;

/**
 * Service contract implemented by {@code FscMemGetOrderDetailBusiServiceImpl}.
 */
public interface FscMemGetOrderDetailBusiService {

    FscMemGetOrderDetailBusiRspBo getFscOrderDetail(FscMemGetOrderDetailBusiReqBo reqBo);
}
