/*
 * Declares dealRelUpdate, which takes an FscUocOrderRelUpdateReqBO and returns an
 * FscUocOrderRelUpdateRspBO for the external adapters.
 */
package com.zenronix.fsc.external.api.uoc;

import com.zenronix.fsc.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.external.api.bo.FscUocOrderRelUpdateRspBO;

/**
 * Written from FscUocOrderRelUpdateAbilityServiceImpl.java.
 */
public interface FscUocOrderRelUpdateAbilityService {

    FscUocOrderRelUpdateRspBO dealRelUpdate(FscUocOrderRelUpdateReqBO reqBO);
}
