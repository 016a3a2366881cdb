/*
 * Interface with one queryListPage operation that maps a ForPurchaseOrg purchase-order request to
 * its matching ForPurchaseOrg response, not a page wrapper.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoForPurchaseOrgReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoForPurchaseOrgRspBO;

/**
 * Service contract of QueryPayPurchaseOrderInfoForPurchaseOrgServiceImpl.
 */
public interface QueryPayPurchaseOrderInfoForPurchaseOrgService {

    QueryPayPurchaseOrderInfoForPurchaseOrgRspBO queryListPage(QueryPayPurchaseOrderInfoForPurchaseOrgReqBO reqBO);
}
