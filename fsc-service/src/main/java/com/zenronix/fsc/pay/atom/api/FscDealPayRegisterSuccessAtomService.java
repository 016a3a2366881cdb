/*
 * Declares a one-method atom service contract that turns a registration request object into a
 * response object.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscDealPayRegisterSuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPayRegisterSuccessAtomRspBO;

/**
 * 功能说明：确认登记付款申请；
 */
public interface FscDealPayRegisterSuccessAtomService {

	/**
	 * The outcome comes back only in the returned object, since no checked exceptions are
	 * declared.
	 */
	FscDealPayRegisterSuccessAtomRspBO dealPayRegisterSuccess(FscDealPayRegisterSuccessAtomReqBO reqBO);

}
