/*
 * Contract with one method taking an FscComInvoiceListQueryBusiReqBO and returning an
 * FscComInvoiceListSyncRspBO for invoice list synchronization.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscComInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComInvoiceListSyncRspBO;

/**
 * Written from its callers in com.zenronix.fsc.service.
 */
public interface FscComInvoiceListSyncEsBusiService {

    FscComInvoiceListSyncRspBO dealBillInvoiceListSyncEs(FscComInvoiceListQueryBusiReqBO reqBO);
}
