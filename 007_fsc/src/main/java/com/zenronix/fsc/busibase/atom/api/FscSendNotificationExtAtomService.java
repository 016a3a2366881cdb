package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;

public interface FscSendNotificationExtAtomService {

    void sendNotification(FscSendNotificationExtAtomReqBO sendNotificationExtAtomReqBO);
}
