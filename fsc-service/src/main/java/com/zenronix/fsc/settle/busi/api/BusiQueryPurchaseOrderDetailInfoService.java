package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiPurchaseOrderDetailInfoReqBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiQueryPurchaseOrderDetailInfoService {

    Object queryPurchaseOrderDetailInfo(BusiPurchaseOrderDetailInfoReqBO reqBO);
}
