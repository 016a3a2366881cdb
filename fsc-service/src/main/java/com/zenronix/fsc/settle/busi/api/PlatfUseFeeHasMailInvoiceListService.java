/*
 * Interface with one operation, queryHasMailInvoice, that maps a
 * PlatfUseFeeHasMailInvoiceListReqBO to its matching list response type.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeHasMailInvoiceListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeHasMailInvoiceListRspBO;

/**
 * Service contract of PlatfUseFeeHasMailInvoiceListServiceImpl.
 */
public interface PlatfUseFeeHasMailInvoiceListService {

    PlatfUseFeeHasMailInvoiceListRspBO queryHasMailInvoice(PlatfUseFeeHasMailInvoiceListReqBO reqBO);
}
