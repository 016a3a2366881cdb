/*
 * Contract with one method, cancelInvoice, that maps FscNoticeEcomCancelInvoiceReqBO to
 * FscNoticeEcomCancelInvoiceRspBO, keeping no state.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscNoticeEcomCancelInvoiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeEcomCancelInvoiceRspBO;

public interface FscNoticeEcomCancelInvoiceService {

    FscNoticeEcomCancelInvoiceRspBO cancelInvoice(FscNoticeEcomCancelInvoiceReqBO fscNoticeEcomCancelInvoiceReqBO);
}
