/*
 * Interface with one operation, makeMailForInvoice, whose request and response types both carry
 * the Service suffix in their names.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeMailForInvoiceServiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.PlatfUseFeeMailForInvoiceServiceRspBO;

/**
 * Service contract of PlatfUseFeeMailForInvoiceServiceImpl.
 */
public interface PlatfUseFeeMailForInvoiceService {

    PlatfUseFeeMailForInvoiceServiceRspBO makeMailForInvoice(PlatfUseFeeMailForInvoiceServiceReqBO reqBO);
}
