/*
 * One-method contract that syncs invoices to Es from a list of FscOrderInvoiceEsSyncReqBO entries
 * and returns a single sync response for the whole list.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComInvoiceListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceEsSyncReqBO;
import java.util.List;

/**
 * Service implemented by FscEsSyncComInvoiceListBusiServiceImpl.
 */
public interface FscEsSyncComInvoiceBusiService {

    FscComInvoiceListEsSyncRspBO esSyncBillInvoiceList(List<FscOrderInvoiceEsSyncReqBO> fscOrderInvoiceEsSyncReqBOList);
}
