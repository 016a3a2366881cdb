/*
 * Declares dealOrderPaymentCallback. It takes a request with single or listed payment data and
 * returns a response whose Boolean flags are callErp and orderCancel.
 */
package com.zenronix.fsc.external.api.uoc;

import com.zenronix.fsc.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.external.api.bo.FscUocProOrderPaymentCallbackAbilityRspBO;

/**
 * Written from FscUocProOrderPaymentCallbackAbilityServiceImpl.java.
 */
public interface FscUocProOrderPaymentCallbackAbilityService {

    FscUocProOrderPaymentCallbackAbilityRspBO dealOrderPaymentCallback(FscUocProOrderPaymentCallbackAbilityReqBO reqBO);
}
