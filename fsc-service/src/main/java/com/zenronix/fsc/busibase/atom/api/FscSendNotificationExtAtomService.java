/*
 * Declares sendNotification, whose FscSendNotificationExtAtomReqBO carries receiver ids, title,
 * text, notice kind and a target object id.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomRspBO;

public interface FscSendNotificationExtAtomService {

    FscSendNotificationExtAtomRspBO sendNotification(FscSendNotificationExtAtomReqBO sendNotificationExtAtomReqBO);
}
