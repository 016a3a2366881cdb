/*
 * Contract for one operation that applies a payment callback to a request's payment orders and
 * returns a response object.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;

/**
 * FscDealPaySuccessAtomService: busi/atom service, methods of FscDealPaySuccessAtomServiceImpl.
 */
public interface FscDealPaySuccessAtomService {

    FscDealPaySuccessAtomRspBO dealPaySuccess(FscDealPaySuccessAtomReqBO atomReqBO);
}
