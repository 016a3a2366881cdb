/*
 * Defines one message-sending operation. Its response type adds no fields of its own, so callers
 * rely on the inherited response fields.
 */
package com.zenronix.fsc.extension.busibase.atom.api;

import com.zenronix.fsc.extension.busibase.atom.bo.BkFscSendMessageAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscSendMessageAtomRspBO;

public interface BkFscSendMessageAtomService {

    BkFscSendMessageAtomRspBO dealSendMessage(BkFscSendMessageAtomReqBO reqBO);
}
