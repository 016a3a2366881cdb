package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscOrderRejectAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderRejectAtomRspBO;

/**
 * Contract with one method, dealOrderReject, which maps a FscOrderRejectAtomReqBO to a
 * FscOrderRejectAtomRspBO.
 */
public interface FscOrderRejectAtomService {

    FscOrderRejectAtomRspBO dealOrderReject(FscOrderRejectAtomReqBO atomReqBO);
}
