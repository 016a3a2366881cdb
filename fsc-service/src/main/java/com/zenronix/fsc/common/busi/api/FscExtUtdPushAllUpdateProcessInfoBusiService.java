package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateProcessInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateProcessInfoBusiRspBO;

/**
 * 流程实例基础字段更新，以UPDATE为模式更新已推送基础字段
 * ces_utd_update_process_info：基础字段更新
 */
public interface FscExtUtdPushAllUpdateProcessInfoBusiService {

    /**
     * 流程实例基础字段更新，以UPDATE为模式更新已推送基础字段
     *
     * @param reqBO
     * @return
     */
    FscEsbUtdUpdateProcessInfoBusiRspBO pushAllUpdateProcessInfo(FscEsbUtdUpdateProcessInfoBusiReqBO reqBO);
}
