/*
 * Contract with one method, pushInvoiceToErp, that maps FscPushInvoiceToErpReqBO to
 * FscPushInvoiceToErpRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushInvoiceToErpReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushInvoiceToErpRspBO;

public interface FscPushInvoiceToErpService {

    FscPushInvoiceToErpRspBO pushInvoiceToErp(FscPushInvoiceToErpReqBO fscPushInvoiceToErpReqBO);
}
