/*
 * Interface with one operation, queryToBeMailedInvoice, that maps a
 * PlatfUseFeeToBeMailedInvoiceListReqBO to its matching list response type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeToBeMailedInvoiceListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeToBeMailedInvoiceListRspBO;

/**
 * Service contract of PlatfUseFeeToBeMailedInvoiceListServiceImpl.
 */
public interface PlatfUseFeeToBeMailedInvoiceListService {

    PlatfUseFeeToBeMailedInvoiceListRspBO queryToBeMailedInvoice( PlatfUseFeeToBeMailedInvoiceListReqBO reqBO);
}
