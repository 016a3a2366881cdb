/*
 * Declares relation-update and refund-update operations that share one request type and one
 * response type, so the method called decides which update applies.
 */
package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateRspBO;

/**
 * FscUocOrderRelUpdateAbilityService
 */
public interface FscUocOrderRelUpdateAbilityService {

    FscUocOrderRelUpdateRspBO dealRelUpdate(FscUocOrderRelUpdateReqBO reqBO);

    FscUocOrderRelUpdateRspBO dealRefundUpdate(FscUocOrderRelUpdateReqBO reqBO);
}
