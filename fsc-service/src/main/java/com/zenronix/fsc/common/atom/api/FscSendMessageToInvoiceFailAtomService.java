/*
 * Declares one send-message operation that takes a request BO and returns a response BO.
 */
package com.zenronix.fsc.common.atom.api;

import com.zenronix.fsc.common.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscSendMessageAtomRspBO;

/**
 * 发送消息
 * 
 *
 */
public interface FscSendMessageToInvoiceFailAtomService {

	FscSendMessageAtomRspBO sendMessageAtomService(FscSendMessageAtomReqBO fscSendMessageAtomReqBO);
}
