package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCompensateProcessBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCompensateProcessBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCompensateTaskBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdPushCompensateTaskBusiRspBO;

/**
 * 通知主动触发各类接口补偿
 */
public interface FscExtUtdPushCompensateTaskBusiService {

    /**
     * 通知主动触发流程补偿
     *
     * @param reqBO
     * @return
     */
    FscExtUtdPushCompensateProcessBusiRspBO pushCompensateProcess(FscExtUtdPushCompensateProcessBusiReqBO reqBO);

    /**
     * 通知主动触发任务补偿
     *
     * @param reqBO
     * @return
     */
    FscExtUtdPushCompensateTaskBusiRspBO pushCompensateTask(FscExtUtdPushCompensateTaskBusiReqBO reqBO);
}
