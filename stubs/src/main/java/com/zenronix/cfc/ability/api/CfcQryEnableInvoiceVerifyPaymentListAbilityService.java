/*
 * Stand-in for CfcQryEnableInvoiceVerifyPaymentListAbilityService of the platform's configuration centre (cfc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQryEnableInvoiceVerifyPaymentListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryEnableInvoiceVerifyPaymentListAbilityRspBO;

public interface CfcQryEnableInvoiceVerifyPaymentListAbilityService {

    CfcQryEnableInvoiceVerifyPaymentListAbilityRspBO qryInvoiceVerifyPaymentList(CfcQryEnableInvoiceVerifyPaymentListAbilityReqBO cfcQryEnableInvoiceVerifyPaymentListAbilityReqBO);
}
