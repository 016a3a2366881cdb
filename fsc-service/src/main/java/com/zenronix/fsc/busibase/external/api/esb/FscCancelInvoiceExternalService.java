/*
 * Contract with one operation, dealCancelInvoice, which maps an FscCancelInvoiceExternalReqBO to
 * an FscCancelInvoiceExternalRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscCancelInvoiceExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCancelInvoiceExternalRspBO;

/**
 * FscCancelInvoiceExternalService
 */
public interface FscCancelInvoiceExternalService {

    FscCancelInvoiceExternalRspBO dealCancelInvoice(FscCancelInvoiceExternalReqBO reqBo);
}
