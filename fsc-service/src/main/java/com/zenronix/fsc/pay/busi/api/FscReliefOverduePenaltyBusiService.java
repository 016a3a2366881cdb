/*
 * Declares one call, dealReliefOverduePenalty, which maps an FscReliefOverduePenaltyBusiReqBO to
 * an FscReliefOverduePenaltyBusiRspBO from the busi.bo package.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscReliefOverduePenaltyBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscReliefOverduePenaltyBusiRspBO;

/**
 * FscReliefOverduePenaltyBusiService: busi/atom service, methods of FscReliefOverduePenaltyBusiServiceImpl.
 */
public interface FscReliefOverduePenaltyBusiService {

    FscReliefOverduePenaltyBusiRspBO dealReliefOverduePenalty(FscReliefOverduePenaltyBusiReqBO reqBO);
}
