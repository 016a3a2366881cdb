package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscExtUtdCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdCreateBusiRspBO;

/**
 * 任务中心创建BUSI接口
 */
public interface FscExtUtdCreateBusiService {

    /**
     * 任务中心创建
     *
     * @param reqBO
     * @return
     */
    FscExtUtdCreateBusiRspBO dealUtdCreateProcessAndTask(FscExtUtdCreateBusiReqBO reqBO);
}
