package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscEsbUtdReadyToPushBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdReadyToPushBusiRspBO;

/**
 * 通知任务中心按外部分页条件进行推送
 * ces_utd_group_ready_to_push：前置通知事件
 */
public interface FscExtUtdPushAllReadyToPushBusiService {

    /**
     * 通知任务中心按外部分页条件进行推送
     *
     * @param reqBO
     * @return
     */
    FscEsbUtdReadyToPushBusiRspBO pushAllReadyToPush(FscEsbUtdReadyToPushBusiReqBO reqBO);
}
