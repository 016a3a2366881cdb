/*
 * Interface with one queryListPage operation that maps a purchase-order request to its matching
 * response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoRspBO;

/**
 * Service contract of QueryPayPurchaseOrderInfoServiceImpl.
 */
public interface QueryPayPurchaseOrderInfoService {

    QueryPayPurchaseOrderInfoRspBO queryListPage(QueryPayPurchaseOrderInfoReqBO reqBO);
}
