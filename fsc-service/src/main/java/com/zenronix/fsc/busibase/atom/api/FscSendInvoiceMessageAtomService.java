/*
 * Declares one send operation that takes an FscSendMessageAtomReqBO and returns an
 * FscSendMessageAtomRspBO; implementations supply all of the behaviour.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomRspBO;

/**
 * FscSendInvoiceMessageAtomService
 */
public interface FscSendInvoiceMessageAtomService {

    FscSendMessageAtomRspBO sendMessageAtomService(FscSendMessageAtomReqBO reqBO);
}
