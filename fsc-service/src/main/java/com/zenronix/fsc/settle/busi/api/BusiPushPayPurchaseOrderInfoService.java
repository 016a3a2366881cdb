/*
 * Declares one operation, add, which takes a BusiPushPayPurchaseOrderInfoReqBO and returns the
 * shared FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiPushPayPurchaseOrderInfoReqBO;

/**
 * Service contract of BusiPushPayPurchaseOrderInfoServiceImpl.
 */
public interface BusiPushPayPurchaseOrderInfoService {

    FscBaseRspBo add(BusiPushPayPurchaseOrderInfoReqBO reqBO);
}
