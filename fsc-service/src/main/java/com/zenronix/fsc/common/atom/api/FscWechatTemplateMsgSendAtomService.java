/*
 * Contract for sending one WeChat template message from a request object and reporting the outcome
 * in a response object.
 */
package com.zenronix.fsc.common.atom.api;

import com.zenronix.fsc.common.atom.bo.FscWechatTemplateMsgSendAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscWechatTemplateMsgSendAtomRspBO;

/**
 * Service implemented by FscWechatTemplateMsgSendAtomServiceImpl.
 */
public interface FscWechatTemplateMsgSendAtomService {

    FscWechatTemplateMsgSendAtomRspBO dealSendWechatTemplateMsg(FscWechatTemplateMsgSendAtomReqBO reqBO);
}
