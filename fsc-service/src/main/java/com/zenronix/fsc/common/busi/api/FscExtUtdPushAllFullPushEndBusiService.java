package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscEsbUtdFullPushEndBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdFullPushEndBusiRspBO;

/**
 * 通知任务中心同步已推送流程，可以执行流程上的其他操作
 * ces_utd_group_full_push_end：后置通知事件
 * 全量推送通知
 */
public interface FscExtUtdPushAllFullPushEndBusiService {

    /**
     * 通知任务中心同步已推送流程，可以执行流程上的其他操作
     *
     * @param reqBO
     * @return
     */
    FscEsbUtdFullPushEndBusiRspBO pushAllFullPushEnd(FscEsbUtdFullPushEndBusiReqBO reqBO);
}
