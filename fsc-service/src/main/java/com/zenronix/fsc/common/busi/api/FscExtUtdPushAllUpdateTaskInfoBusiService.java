package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateTaskInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateTaskInfoBusiRspBO;

/**
 * 任务实例基础字段更新，以UPDATE为模式更新已推送基础字段
 * ces_utd_update_task_info：基础字段更新
 */
public interface FscExtUtdPushAllUpdateTaskInfoBusiService {

    /**
     * 任务实例基础字段更新，以UPDATE为模式更新已推送基础字段
     *
     * @param reqBO
     * @return
     */
    FscEsbUtdUpdateTaskInfoBusiRspBO pushAllUpdateTaskInfo(FscEsbUtdUpdateTaskInfoBusiReqBO reqBO);
}
