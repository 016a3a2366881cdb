/*
 * Looks up a workflow through the external workflow service when the findOsWorkflowEnable property
 * is true; otherwise it returns an empty response without making a remote call. The request and
 * the answer are converted between the finance and workflow types by writing each to JSON and
 * reading it back. Only fields whose JSON names match are carried across.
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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscOsworkflowWhetherChartAtomServiceImpl implements FscOsworkflowWhetherChartAtomService {

    @Autowired
    private OsworkflowWhetherChartAbilityService osworkflowWhetherChartAbilityService;

    /**
     * Defaults to false, so the remote lookup stays off unless the property is set.
     */
    @Value("${findOsWorkflowEnable:false}")
    private boolean findOsWorkflowEnable;

    @Override
    public FscOsWorkFlowRspBO findOsWorkflow(FscOsWorkFlowReqBO reqBO) {
        if (findOsWorkflowEnable) {
            // 对象转换
            OsWorkFlowReqBO osWorkFlowReqBO = JSON.parseObject(JSON.toJSONString(reqBO), OsWorkFlowReqBO.class);
            // 调用外部能力
            OsWorkFlowRespBO osWorkflow = osworkflowWhetherChartAbilityService.findOsWorkflow(osWorkFlowReqBO);

            // A code other than "0000" is raised as error 198888 with the remote description. The
            // answer is converted only on success.
            if (!"0000".equals(osWorkflow.getRespCode())) {
                throw new FscBusinessException("198888", osWorkflow.getRespDesc());
            }
            // 结果反参
            return JSON.parseObject(JSON.toJSONString(osWorkflow), FscOsWorkFlowRspBO.class);
        }
        return new FscOsWorkFlowRspBO();
    }
}
