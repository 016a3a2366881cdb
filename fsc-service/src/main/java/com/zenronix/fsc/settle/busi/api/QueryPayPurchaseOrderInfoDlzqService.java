/*
 * Interface with one queryListPage operation that maps a Dlzq purchase-order request to its
 * matching Dlzq response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoDlzqReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoDlzqRspBO;

/**
 * Service contract of QueryPayPurchaseOrderInfoDlzqServiceImpl.
 */
public interface QueryPayPurchaseOrderInfoDlzqService {

    QueryPayPurchaseOrderInfoDlzqRspBO queryListPage(QueryPayPurchaseOrderInfoDlzqReqBO reqBO);
}
