package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateTaskDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateTaskDetailBusiRspBO;

/**
 * 任务实例扩展字段更新，以UPDATE为模式更新已推送扩展字段
 * ces_utd_update_task_detail：扩展字段更新
 */
public interface FscExtUtdPushAllUpdateTaskDetailBusiService {

    /**
     * 任务实例扩展字段更新，以UPDATE为模式更新已推送扩展字段
     *
     * @param reqBO
     * @return
     */
    FscEsbUtdUpdateTaskDetailBusiRspBO pushAllUpdateTaskDetail(FscEsbUtdUpdateTaskDetailBusiReqBO reqBO);
}
