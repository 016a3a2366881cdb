/*
 * Contract with one method that takes a plain List of FscOrderInvoiceEsSyncReqBO, not a wrapping
 * request object, and returns an FscComInvoiceListEsSyncRspBO.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscComInvoiceListEsSyncRspBO;
import com.zenronix.fsc.busi.api.bo.FscOrderInvoiceEsSyncReqBO;
import java.util.List;

/**
 * Written from FscEsSyncComInvoiceListBusiServiceImpl.java.
 */
public interface FscEsSyncComInvoiceBusiService {

    FscComInvoiceListEsSyncRspBO esSyncBillInvoiceList(List<FscOrderInvoiceEsSyncReqBO> fscOrderInvoiceEsSyncReqBOList);
}
