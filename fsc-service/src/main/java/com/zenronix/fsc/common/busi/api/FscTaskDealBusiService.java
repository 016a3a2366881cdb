/*
 * Declares one operation that maps a task-deal request object to a task-deal response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscTaskDealBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscTaskDealBusiRspBO;

/**
 * Service implemented by FscTaskDealBusiServiceImpl.
 */
public interface FscTaskDealBusiService {

    FscTaskDealBusiRspBO dealTask(FscTaskDealBusiReqBO reqBO);
}
