/*
 * One-method contract that maps an invoice-list query request to its response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComInvoiceListQueryBusiRspBO;

/**
 * Service implemented by FscComInvoiceListQueryBusiServiceImpl.
 */
public interface FscComInvoiceListQueryBusiService {

    /**
     * Takes the same request type that the invoice-list Es sync call accepts.
     */
    FscComInvoiceListQueryBusiRspBO qryInvoiceList(FscComInvoiceListQueryBusiReqBO reqBO);
}
