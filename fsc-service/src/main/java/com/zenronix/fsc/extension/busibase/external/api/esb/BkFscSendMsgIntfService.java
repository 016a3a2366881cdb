/*
 * Declares the message-sending call that BkFscSendMsgIntfServiceImpl implements, taking a request
 * BO and returning a response BO.
 */
package com.zenronix.fsc.extension.busibase.external.api.esb;

import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscSendMsgIntfReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscSendMsgIntfRspBO;

public interface BkFscSendMsgIntfService {
    BkFscSendMsgIntfRspBO sendBewgOutOrdUnifyMsg(BkFscSendMsgIntfReqBO reqBO);
}
