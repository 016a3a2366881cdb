/*
 * Contract with one calculation method mapping an FscPenaltyCalculateBusiReqBO to an
 * FscPenaltyCalculateBusiRspBO result.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscPenaltyCalculateBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscPenaltyCalculateBusiRspBO;

/**
 * FscPenaltyCalculateBusiService: busi/atom service, methods of FscPenaltyCalculateBusiServiceImpl.
 */
public interface FscPenaltyCalculateBusiService {

    FscPenaltyCalculateBusiRspBO dealPenaltyCalculate(FscPenaltyCalculateBusiReqBO busiReqBO);
}
