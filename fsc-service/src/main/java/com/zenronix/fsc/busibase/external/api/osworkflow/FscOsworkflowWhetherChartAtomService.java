/*
 * Declares one lookup that takes a FscOsWorkFlowReqBO and returns a FscOsWorkFlowRspBO; nothing
 * else is defined here.
 */
package com.zenronix.fsc.busibase.external.api.osworkflow;

import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowRspBO;

/**
 * FscOsworkflowWhetherChartAtomService
 */
public interface FscOsworkflowWhetherChartAtomService {

    FscOsWorkFlowRspBO findOsWorkflow(FscOsWorkFlowReqBO reqBO);
}
