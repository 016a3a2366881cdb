/*
 * Interface with one batch finish-task operation that uses the same FinishTaskBusi request and
 * response types as the single-task contract.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.FinishTaskBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FinishTaskBusiRspBO;

/**
 * Service contract of WFFinishTaskBatchBusiServiceImpl.
 */
public interface WFFinishTaskBatchBusiService {

    FinishTaskBusiRspBO updatefinishTaskBatchBusi(FinishTaskBusiReqBO reqBO);
}
