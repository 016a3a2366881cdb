/*
 * Interface with one operation, processPushInfo, that takes a notification send request and
 * replies with FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.NotificationSendRequestReqBO;

/**
 * Service contract of NotificationSendRequestServiceImpl.
 */
public interface NotificationSendRequestService {

    FscBaseRspBo processPushInfo(NotificationSendRequestReqBO reqBO);
}
