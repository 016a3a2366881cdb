package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscLaunchAdjustmentBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscLaunchAdjustmentBusiRspBO;

/**
 * 预存款调整发起 BUSI接口
 */
public interface FscLaunchAdjustmentBusiService {

    /**
     * 预存款调整发起
     *
     * @param reqBO
     * @return
     */
    FscLaunchAdjustmentBusiRspBO launchAdjustment(FscLaunchAdjustmentBusiReqBO reqBO);
}
