package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscDealExtSystemInteractiveLogAbilityReqBO;
import com.zenronix.fsc.common.busi.bo.FscDealExtSystemInteractiveLogAbilityRspBO;

/**
 * 外部系统交互日志处理BUSI接口
 */
public interface FscDealExtSystemInteractiveLogAbilityService {

    /**
     * 外部系统交互日志处理
     *
     * @param reqBO
     * @return
     */
    FscDealExtSystemInteractiveLogAbilityRspBO dealLog(FscDealExtSystemInteractiveLogAbilityReqBO reqBO);
}
