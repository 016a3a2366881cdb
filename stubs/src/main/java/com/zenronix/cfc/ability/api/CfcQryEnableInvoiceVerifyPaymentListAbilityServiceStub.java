/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryEnableInvoiceVerifyPaymentListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryEnableInvoiceVerifyPaymentListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableInvoiceVerifyPaymentListAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcQryEnableInvoiceVerifyPaymentListAbilityServiceStub implements CfcQryEnableInvoiceVerifyPaymentListAbilityService {

    @Override
    public CfcQryEnableInvoiceVerifyPaymentListAbilityRspBO qryInvoiceVerifyPaymentList(CfcQryEnableInvoiceVerifyPaymentListAbilityReqBO cfcQryEnableInvoiceVerifyPaymentListAbilityReqBO) {
        return StandInAnswer.of(CfcQryEnableInvoiceVerifyPaymentListAbilityRspBO.class, cfcQryEnableInvoiceVerifyPaymentListAbilityReqBO);
    }
}
