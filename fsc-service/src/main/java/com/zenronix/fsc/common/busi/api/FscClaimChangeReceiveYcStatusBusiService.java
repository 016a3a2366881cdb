/*
 * Single method, receiveYcStatus; its request and response BO types are also used by
 * FscClaimChangeReceiveYcStatusRenovBusiService.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscClaimChangeReceiveYcStatusBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimChangeReceiveYcStatusBusiRspBO;

/**
 * Service implemented by FscClaimChangeReceiveYcStatusBusiServiceImpl.
 */
public interface FscClaimChangeReceiveYcStatusBusiService {

    FscClaimChangeReceiveYcStatusBusiRspBO receiveYcStatus(FscClaimChangeReceiveYcStatusBusiReqBO reqBO);
}
