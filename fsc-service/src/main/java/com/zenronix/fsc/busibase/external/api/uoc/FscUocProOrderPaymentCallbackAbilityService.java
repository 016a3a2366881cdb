/*
 * Declares one payment callback handler that takes the callback request object and returns the
 * callback response object.
 */
package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityRspBO;

/**
 * FscUocProOrderPaymentCallbackAbilityService
 */
public interface FscUocProOrderPaymentCallbackAbilityService {

    FscUocProOrderPaymentCallbackAbilityRspBO dealOrderPaymentCallback(FscUocProOrderPaymentCallbackAbilityReqBO reqBO);
}
