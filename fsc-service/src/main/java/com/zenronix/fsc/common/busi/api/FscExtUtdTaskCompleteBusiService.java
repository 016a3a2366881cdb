package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCompleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCompleteBusiRspBO;

/**
 * UTD 任务完成初级接口
 */
public interface FscExtUtdTaskCompleteBusiService {

    /**
     * 任务完成处理
     *
     * @param reqBO
     * @return
     */
    FscExtUtdTaskCompleteBusiRspBO dealOnTaskCompleted(FscExtUtdTaskCompleteBusiReqBO reqBO);
}
