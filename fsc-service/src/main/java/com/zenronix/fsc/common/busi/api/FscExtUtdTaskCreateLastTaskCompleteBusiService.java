package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCreateLastTaskCompleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCreateLastTaskCompleteBusiRspBO;

/**
 * 任务创建后最后一个任务完成后处理方法
 */
public interface FscExtUtdTaskCreateLastTaskCompleteBusiService {

    /**
     * 任务创建后最后一个任务完成后
     *
     * @param reqBO
     * @return
     */
    FscExtUtdTaskCreateLastTaskCompleteBusiRspBO dealOnTaskCreateWithLastTaskComplete(FscExtUtdTaskCreateLastTaskCompleteBusiReqBO reqBO);
}
