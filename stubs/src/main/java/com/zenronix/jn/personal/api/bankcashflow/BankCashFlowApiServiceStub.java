/*
 * Stand-in for the platform's jn service: BankCashFlowApiService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.jn.personal.api.bankcashflow;

import com.zenronix.jn.personal.bo.bankcashflow.BankCashFlowInvoiceReqBo;
import com.zenronix.jn.personal.bo.bankcashflow.BankCashFlowInvoiceRespBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class BankCashFlowApiServiceStub implements BankCashFlowApiService {

    @Override
    public BankCashFlowInvoiceRespBo updateInvoice(BankCashFlowInvoiceReqBo bankCashFlowInvoiceReqBo) {
        return StandInAnswer.of(BankCashFlowInvoiceRespBo.class, bankCashFlowInvoiceReqBo);
    }
}
