/*
 * Declares one operation that takes a send-have-done request object and returns the matching
 * response object.
 */
package com.zenronix.fsc.busibase.external.api.umc;

import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendHaveDoneReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcSendHaveDoneRspBo;

/**
 * DycUmcSendHaveDoneAtomService
 */
public interface DycUmcSendHaveDoneAtomService {

    FscUmcSendHaveDoneRspBo sendHaveDone(FscUmcSendHaveDoneReqBo reqBo);
}
