/*
 * On the cron from fsc.settle.job.notification-send-request, the master instance passes an empty
 * request to NotificationSendRequestService.processPushInfo. Other instances return without doing
 * anything.
 */
package com.zenronix.fsc.settle.job;

import com.zenronix.fsc.settle.atom.IAmMasterAppService;
import com.zenronix.fsc.settle.busi.api.NotificationSendRequestService;
import com.zenronix.fsc.settle.busi.api.bo.NotificationSendRequestReqBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 发起通知推送定时任务
 */
@Component
public class NotificationSendRequestJob {

	@Autowired
	private NotificationSendRequestService notificationSendRequestService;

    @Scheduled(cron = "${fsc.settle.job.notification-send-request}")
    public void execute() {
        // Non-master instances skip without logging, so a run that leaves no trace here means the
        // static master check was false.
        if (!IAmMasterAppService.isMasterApp()) {
            return ;
        }
        NotificationSendRequestReqBO notificationSendRequestReqBO = new NotificationSendRequestReqBO();

        notificationSendRequestService.processPushInfo(notificationSendRequestReqBO);
    }
}
