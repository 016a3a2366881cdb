/*
 * Declares sendTodoDone, which takes an FscTodoDoneSendAtomServiceReqBo and returns a response
 * holding only respCode and respDesc strings.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscTodoDoneSendAtomServiceReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscTodoDoneSendAtomServiceRspBo;

/**
 * FscTodoDoneSendAtomService
 */
public interface FscTodoDoneSendAtomService {

    FscTodoDoneSendAtomServiceRspBo sendTodoDone(FscTodoDoneSendAtomServiceReqBo reqBo);
}
