/*
 * Declares one update operation that takes three string identifiers, a process instance id, a
 * business type and a sequence flow id, and answers with the shared base response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**
 * Service contract of WFPayEndBusiServiceImpl.
 */
public interface WFPayEndBusiService {

    FscBaseRspBo updatePayEndBusi(String procInstId, String businessType, String seqFlowId);
}
