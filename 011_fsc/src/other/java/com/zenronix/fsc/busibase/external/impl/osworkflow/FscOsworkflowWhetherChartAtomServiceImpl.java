/*
 * Forwards a workflow lookup to the osworkflow ability service and returns its reply in this
 * module's own response type. A response code other than 0000 raises a FscBusinessException that
 * carries the service's description.
 */
package com.zenronix.fsc.busibase.external.impl.osworkflow;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowRspBO;
import com.zenronix.fsc.busibase.external.api.osworkflow.FscOsworkflowWhetherChartAtomService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.osworkflow.ability.OsworkflowWhetherChartAbilityService;
import com.zenronix.osworkflow.ability.bo.OsWorkFlowReqBO;
import com.zenronix.osworkflow.ability.bo.OsWorkFlowRespBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscOsworkflowWhetherChartAtomServiceImpl implements FscOsworkflowWhetherChartAtomService {

    @Autowired
    private OsworkflowWhetherChartAbilityService osworkflowWhetherChartAbilityService;

    @Override
    public FscOsWorkFlowRspBO findOsWorkflow(FscOsWorkFlowReqBO reqBO) {
        // Both directions convert by a JSON round trip, so only fields whose names match on both
        // sides carry over; the rest are dropped.
        OsWorkFlowReqBO osWorkFlowReqBO = JSON.parseObject(JSON.toJSONString(reqBO),OsWorkFlowReqBO.class);
        OsWorkFlowRespBO osWorkflow = osworkflowWhetherChartAbilityService.findOsWorkflow(osWorkFlowReqBO);
        if (!"0000".equals(osWorkflow.getRespCode())) {
            throw new FscBusinessException("198888", osWorkflow.getRespDesc());
        }
        return JSON.parseObject(JSON.toJSONString(osWorkflow),FscOsWorkFlowRspBO.class);
    }
}
