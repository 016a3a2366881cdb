/*
 * Declares one operation, cancelNotification, that takes a notification cancel request and returns
 * the matching cancel notification response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiCancelNotificationReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelNotificationRspBO;

/**
 * Service contract of BusiCancelNotificationServiceImpl.
 */
public interface BusiCancelNotificationService {

    BusiCancelNotificationRspBO cancelNotification(BusiCancelNotificationReqBO reqBO);
}
