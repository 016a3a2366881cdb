package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscExtUtdTaskCreateBusiRspBO;

/**
 * UTD 任务创建初级接口
 */
public interface FscExtUtdTaskCreateBusiService {

    /**
     * 任务创建初级接口
     *
     * @param reqBO
     * @return
     */
    FscExtUtdTaskCreateBusiRspBO dealUtdCreateTask(FscExtUtdTaskCreateBusiReqBO reqBO);

    /**
     * 驳回任务重新提交初级接口
     *
     * @param reqBO
     * @return
     */
    FscExtUtdTaskCreateBusiRspBO dealUtdResubmitApprovalCreateTask(FscExtUtdTaskCreateBusiReqBO reqBO);
}
