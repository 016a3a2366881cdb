/*
 * One-method contract that runs the invoice-list Es sync for a request and returns a sync result.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListSyncRspBO;

/**
 * Service implemented by FscComInvoiceLIstSyncEsBusiServiceImpl.
 */
public interface FscComInvoiceListSyncEsBusiService {

    /**
     * Reuses FscComInvoiceListQueryBusiReqBO, the request type of qryInvoiceList, but answers with
     * a separate sync response type.
     */
    FscComInvoiceListSyncRspBO dealBillInvoiceListSyncEs(FscComInvoiceListQueryBusiReqBO reqBO);
}
