/*
 * Declares one operation, makeNotify, which takes a BusiNotificationReqBO and returns a
 * BusiNotificationRspBO built by the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationRspBO;

/**
 * Service contract of BusiNotificationServiceImpl.
 */
public interface BusiNotificationService {

    BusiNotificationRspBO makeNotify(BusiNotificationReqBO reqBO);
}
