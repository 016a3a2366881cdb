/*
 * Interface with one operation that handles a finish-task request and returns its finish-task
 * response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.FscWfFinishTaskBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscWfFinishTaskBusiRspBO;

/**
 * Service contract of FscWfFinishTaskBusiServiceImpl.
 */
public interface FscWfFinishTaskBusiService {

    FscWfFinishTaskBusiRspBO dealFinishTask(FscWfFinishTaskBusiReqBO reqBO);
}
