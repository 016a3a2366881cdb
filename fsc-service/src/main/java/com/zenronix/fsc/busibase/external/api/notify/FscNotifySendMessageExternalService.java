/*
 * Declares one method, dealSendMessage, that maps a message request object to a response object;
 * the interface holds no state, so implementations define all behaviour.
 */
package com.zenronix.fsc.busibase.external.api.notify;

import com.zenronix.fsc.busibase.external.api.bo.FscNotifySendMessageExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscNotifySendMessageExternalRspBO;

/**
 * FscNotifySendMessageExternalService
 */
public interface FscNotifySendMessageExternalService {

    FscNotifySendMessageExternalRspBO dealSendMessage(FscNotifySendMessageExternalReqBO reqBo);
}
