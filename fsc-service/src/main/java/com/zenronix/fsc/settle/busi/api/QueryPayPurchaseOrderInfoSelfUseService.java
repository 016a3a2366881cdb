/*
 * Interface with one query operation that maps a SelfUse purchase-order request to its matching
 * SelfUse response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoSelfUseReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoSelfUseRspBO;

/**
 * Service contract of QueryPayPurchaseOrderInfoSelfUseServiceImpl.
 */
public interface QueryPayPurchaseOrderInfoSelfUseService {

    QueryPayPurchaseOrderInfoSelfUseRspBO query(QueryPayPurchaseOrderInfoSelfUseReqBO reqBO);
}
