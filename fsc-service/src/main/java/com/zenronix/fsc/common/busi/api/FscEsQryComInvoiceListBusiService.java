/*
 * One-method contract for an Es query of the invoice list, with both the page request and page
 * response types taken from the busibase package.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComInvoiceListPageQueryBusiRspBO;

/**
 * Service implemented by FscEsQryComInvoiceListBusiServiceImpl.
 */
public interface FscEsQryComInvoiceListBusiService {

    FscComInvoiceListPageQueryBusiRspBO esQryComInvoiceList(FscComInvoiceListPageQueryBusiReqBO reqBO);
}
