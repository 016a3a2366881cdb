/*
 * Declares submitInvoice, which takes an FscInvoiceSubmitExternalReqBO and returns an
 * FscInvoiceSubmitExternalRspBO for the external adapters.
 */
package com.zenronix.fsc.external.api.esb;

import com.zenronix.fsc.external.api.bo.FscInvoiceSubmitExternalReqBO;
import com.zenronix.fsc.external.api.bo.FscInvoiceSubmitExternalRspBO;

/**
 * Written from FscInvoiceSubmitExternalServiceImpl.java.
 */
public interface FscInvoiceSubmitExternalService {

    FscInvoiceSubmitExternalRspBO submitInvoice(FscInvoiceSubmitExternalReqBO reqBO);
}
