/*
 * Stand-in for BankCashFlowApiService of the platform's jn service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.jn.personal.api.bankcashflow;

import com.zenronix.jn.personal.bo.bankcashflow.BankCashFlowInvoiceReqBo;
import com.zenronix.jn.personal.bo.bankcashflow.BankCashFlowInvoiceRespBo;

public interface BankCashFlowApiService {

    BankCashFlowInvoiceRespBo updateInvoice(BankCashFlowInvoiceReqBo bankCashFlowInvoiceReqBo);
}
