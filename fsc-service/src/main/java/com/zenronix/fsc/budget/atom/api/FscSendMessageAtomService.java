/*
 * Single-method contract taking a list of SendMessageBO entries and returning a response with no
 * fields of its own.
 */
package com.zenronix.fsc.budget.atom.api;

import com.zenronix.fsc.budget.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscSendMessageAtomRspBO;

/**
 * 预算调整消息发送原子服务
 */
public interface FscSendMessageAtomService {

    FscSendMessageAtomRspBO sendMessageAtomService(FscSendMessageAtomReqBO reqBO);
}
