/*
 * Contract with one method, dealStatusStop, which takes a FscOrderStatusStopAtomReqBO and returns
 * a FscOrderStatusStopAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStopAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStopAtomRspBO;

/**
 * FscOrderStatusStopAtomService
 */
public interface FscOrderStatusStopAtomService {

    FscOrderStatusStopAtomRspBO dealStatusStop(FscOrderStatusStopAtomReqBO reqBO);
}
