/*
 * Uses the same BO pair as FscClaimChangeReceiveYcStatusBusiService but is a separate type with a
 * different method name, dealReceiveYcStatus.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscClaimChangeReceiveYcStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeReceiveYcStatusBusiRspBO;

/**
 * Service implemented by FscClaimChangeReceiveYcStatusRenovBusiServiceImpl.
 */
public interface FscClaimChangeReceiveYcStatusRenovBusiService {

    FscClaimChangeReceiveYcStatusBusiRspBO dealReceiveYcStatus(FscClaimChangeReceiveYcStatusBusiReqBO reqBO);
}
