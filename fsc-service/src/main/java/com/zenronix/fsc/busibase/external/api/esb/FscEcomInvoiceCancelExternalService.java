/*
 * Contract for cancelling an invoice through an external service, taking a request object and
 * returning a response object.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscEcomInvoiceCancelExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEcomInvoiceCancelExternalRspBO;

public interface FscEcomInvoiceCancelExternalService {
    FscEcomInvoiceCancelExternalRspBO cancelInvoice(FscEcomInvoiceCancelExternalReqBO reqBO);
}
