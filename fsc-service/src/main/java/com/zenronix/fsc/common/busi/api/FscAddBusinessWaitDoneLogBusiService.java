/*
 * Single operation, addWaitDoneLog, which takes FscAddBusinessWaitDoneLogReqBO and returns
 * FscAddBusinessWaitDoneLogRspBo, with no checked exceptions declared.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAddBusinessWaitDoneLogReqBO;
import com.zenronix.fsc.common.busi.bo.FscAddBusinessWaitDoneLogRspBo;

/**
 * Service implemented by FscAddBusinessWaitDoneLogBusiServiceImpl.
 */
public interface FscAddBusinessWaitDoneLogBusiService {

    FscAddBusinessWaitDoneLogRspBo addWaitDoneLog(FscAddBusinessWaitDoneLogReqBO reqBO);
}
