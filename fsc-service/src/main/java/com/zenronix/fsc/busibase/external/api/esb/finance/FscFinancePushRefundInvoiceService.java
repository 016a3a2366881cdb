/*
 * Contract with one method, dealPushRefundInvoice, mapping FscFinancePushRefundInvoiceReqBO to
 * FscFinancePushRefundInvoiceRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb.finance;

import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushRefundInvoiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushRefundInvoiceRspBO;

/**
 * FscFinancePushRefundInvoiceService
 */
public interface FscFinancePushRefundInvoiceService {

    FscFinancePushRefundInvoiceRspBO dealPushRefundInvoice(FscFinancePushRefundInvoiceReqBO reqBO);
}
