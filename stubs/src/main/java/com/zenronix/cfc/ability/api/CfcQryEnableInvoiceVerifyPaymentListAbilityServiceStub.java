/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryEnableInvoiceVerifyPaymentListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its invoiceVerifyPaymentBOS are the invoice-verify payment
 * configurations a user gives in the stand-in data (StandInData, file CfcQryEnableInvoiceVerifyPaymentListAbilityService.json,
 * records {relId, status}).
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryEnableInvoiceVerifyPaymentListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableInvoiceVerifyPaymentListAbilityRspBO;
import com.zenronix.cfc.ability.bo.InvoiceVerifyPaymentBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CfcQryEnableInvoiceVerifyPaymentListAbilityServiceStub implements CfcQryEnableInvoiceVerifyPaymentListAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CfcQryEnableInvoiceVerifyPaymentListAbilityRspBO qryInvoiceVerifyPaymentList(CfcQryEnableInvoiceVerifyPaymentListAbilityReqBO cfcQryEnableInvoiceVerifyPaymentListAbilityReqBO) {
        CfcQryEnableInvoiceVerifyPaymentListAbilityRspBO answer = StandInAnswer.of(CfcQryEnableInvoiceVerifyPaymentListAbilityRspBO.class,
                cfcQryEnableInvoiceVerifyPaymentListAbilityReqBO);
        answer.setInvoiceVerifyPaymentBOS(StandInData.records(environment, CfcQryEnableInvoiceVerifyPaymentListAbilityService.class,
                InvoiceVerifyPaymentBO.class));
        return answer;
    }
}
