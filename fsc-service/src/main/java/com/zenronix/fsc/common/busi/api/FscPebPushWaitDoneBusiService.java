/*
 * Declares two operations, updateStatusDoing and updateStatusCount, and both take the same
 * ability-package request type and return the same response type.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.ability.bo.FscPebPushWaitDoneReqBO;
import com.zenronix.fsc.common.ability.bo.FscPebPushWaitDoneRspBO;

/**
 * Service implemented by FscPebPushWaitDoneBusiServiceImpl.
 */
public interface FscPebPushWaitDoneBusiService {

    FscPebPushWaitDoneRspBO updateStatusDoing(FscPebPushWaitDoneReqBO reqBO);

    /**
     * Because it shares its request type with updateStatusDoing, one populated request object can
     * be passed to either method.
     */
    FscPebPushWaitDoneRspBO updateStatusCount(FscPebPushWaitDoneReqBO reqBO);
}
