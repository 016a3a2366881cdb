/*
 * Takes a FscClaimSettleOrderStateBO and returns a FscMemFeeClaimByFscOrderServiceRspBO, both from
 * the ability.bo package.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.ability.bo.FscClaimSettleOrderStateBO;
import com.zenronix.fsc.common.ability.bo.FscMemFeeClaimByFscOrderServiceRspBO;

/**
 * Service implemented by FscClaimPushOrderStatusTestBusiServiceImpl.
 */
public interface FscClaimPushOrderStatusTestBusiService {

    FscMemFeeClaimByFscOrderServiceRspBO updateClaimPushOrderStatus(FscClaimSettleOrderStateBO reqBo);
}
