/*
 * Declares add with the same name and result type as the pay purchase push contract, but with a
 * sale order request type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiPushSaleOrderInfoReqBO;

/**
 * Service contract of BusiPushSaleOrderInfoServiceImpl.
 */
public interface BusiPushSaleOrderInfoService {

    FscBaseRspBo add(BusiPushSaleOrderInfoReqBO instanceReqBO);
}
