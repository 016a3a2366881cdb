package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateProcessDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateProcessDetailBusiRspBO;

/**
 * 流程实例详情扩展字段更新，以UPDATE为模式更新已推送扩展字段
 * ces_utd_update_process_detail：扩展字段更新
 */
public interface FscExtUtdPushAllUpdateProcessDetailBusiService {

    /**
     * 流程实例详情扩展字段更新，以UPDATE为模式更新已推送扩展字段
     *
     * @param reqBO
     * @return
     */
    FscEsbUtdUpdateProcessDetailBusiRspBO pushAllUpdateProcessDetail(FscEsbUtdUpdateProcessDetailBusiReqBO reqBO);
}
