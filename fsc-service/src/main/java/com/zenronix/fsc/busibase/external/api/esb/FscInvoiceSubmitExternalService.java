/*
 * Contract with one operation: submitInvoice takes a FscInvoiceSubmitExternalReqBO and answers
 * with a FscInvoiceSubmitExternalRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalRspBO;

public interface FscInvoiceSubmitExternalService {
    FscInvoiceSubmitExternalRspBO submitInvoice(FscInvoiceSubmitExternalReqBO param);

}
