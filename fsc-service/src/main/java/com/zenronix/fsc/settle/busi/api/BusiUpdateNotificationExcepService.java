package com.zenronix.fsc.settle.busi.api;

/**
 * Service contract, as its callers use it.
 */
public interface BusiUpdateNotificationExcepService {

    void updateNotificationException(String exceptionStr, String notificationNo);
}
