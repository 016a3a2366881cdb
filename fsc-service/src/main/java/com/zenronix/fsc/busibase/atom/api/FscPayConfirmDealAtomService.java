/*
 * Declares one call that takes order IDs plus a pay flag and returns a response object.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscPayConfirmDealAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscPayConfirmDealAtomRspBo;

public interface FscPayConfirmDealAtomService {
    FscPayConfirmDealAtomRspBo payConfirm(FscPayConfirmDealAtomReqBo fscPayConfirmDealAtomReqBo);
}
