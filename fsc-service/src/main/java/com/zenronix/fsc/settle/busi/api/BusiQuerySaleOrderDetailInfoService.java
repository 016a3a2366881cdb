/*
 * Declares one operation, querySaleOrderDetailInfo, which takes a BusiSaleOrderDetailInfoReqBO and
 * returns a BusiSaleOrderDetailInfoRspBO from the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiSaleOrderDetailInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSaleOrderDetailInfoRspBO;

/**
 * Service contract of BusiQuerySaleOrderDetailInfoServiceImpl.
 */
public interface BusiQuerySaleOrderDetailInfoService {

    BusiSaleOrderDetailInfoRspBO querySaleOrderDetailInfo(BusiSaleOrderDetailInfoReqBO reqBO);
}
