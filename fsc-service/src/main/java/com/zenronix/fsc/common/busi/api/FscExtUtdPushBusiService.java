package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCreateBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushProcessCompleteWithTaskBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushProcessCompleteWithTaskBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushTaskCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushTaskCreateBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushTaskCreateWithLastTaskCompleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushTaskCreateWithLastTaskCompleteBusiRspBO;

/**
 * UTD 事件推送服务
 */
public interface FscExtUtdPushBusiService {

    /**
     * 任务创建后通知
     *
     * @param reqBO
     * @return
     */
    FscExtUtdPushTaskCreateBusiRspBO dealOnTaskCreated(FscExtUtdPushTaskCreateBusiReqBO reqBO);

    /**
     * 流程及任务创建后通知
     *
     * @param reqBO
     * @return
     */
    FscExtUtdPushCreateBusiRspBO dealUtdPushCreateProcessAndTask(FscExtUtdPushCreateBusiReqBO reqBO);

    /**
     * 任务创建后最后一个任务完成后通知
     *
     * @param reqBO
     * @return
     */
    FscExtUtdPushTaskCreateWithLastTaskCompleteBusiRspBO dealUtdPushTaskCreateWithLastTaskComplete(FscExtUtdPushTaskCreateWithLastTaskCompleteBusiReqBO reqBO);

    /**
     * 流程完成后最后一个任务完成后通知
     *
     * @param reqBO
     * @return
     */
    FscExtUtdPushProcessCompleteWithTaskBusiRspBO dealOnProcessCompleteWithTask(FscExtUtdPushProcessCompleteWithTaskBusiReqBO reqBO);

    /**
     * 流程创建后最后一个任务完成后通知
     *
     * @param reqBO
     * @return
     */
    FscExtUtdPushProcessCompleteWithTaskBusiRspBO dealOnProcessCreateWithLastComplete(FscExtUtdPushProcessCompleteWithTaskBusiReqBO reqBO);

    /**
     * 流程创建后最后一个流程完成后通知
     *
     * @param reqBO
     * @return
     */
    FscExtUtdPushProcessCompleteWithTaskBusiRspBO dealOnProcessCreateWithLastProcessComplete(FscExtUtdPushProcessCompleteWithTaskBusiReqBO reqBO);
}
