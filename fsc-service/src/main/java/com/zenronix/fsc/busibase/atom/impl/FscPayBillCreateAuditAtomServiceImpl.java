/*
 * Creates a payment approval order for a settlement order, but only when the workflow engine holds
 * a process chart under the key "FSC_PAY_AUDIT". dealCreateAudit first queries for that chart
 * under the configured system code. If no chart is found, it returns success without creating
 * anything. Otherwise it creates the audit order through the audit-order service. It then builds
 * the flow parameters from the settlement order id and the new audit order id. The response is
 * always "0000"; failures only surface as exceptions.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.busibase.atom.api.FscAuditOrderCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayBillCreateAuditAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayBillCreateAuditAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayBillCreateAuditAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowRspBO;
import com.zenronix.fsc.busibase.external.api.osworkflow.FscOsworkflowWhetherChartAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscPayBillCreateAuditAtomServiceImpl implements FscPayBillCreateAuditAtomService {
    @Autowired
    private FscOsworkflowWhetherChartAtomService fscOsworkflowWhetherChartAtomService;
    @Autowired
    private FscAuditOrderCreateAtomService fscAuditOrderCreateAtomService;
    /**
     * Used both for the chart lookup and as the process definition key in the assembled flow
     * parameters.
     */
    private static final String CREATE_FSC_PROCESS_KEY = "FSC_PAY_AUDIT";
    /**
     * Has no default value, so Spring cannot create this bean if process.sysCode is unset.
     */
    @Value("${process.sysCode}")
    private String processSysCode;

    /*
    付款审批新增 原子服务
    */
    @Override
    public FscPayBillCreateAuditAtomRspBO dealCreateAudit(FscPayBillCreateAuditAtomReqBO reqBO) {
        // Preset to success: the early return and the normal path both hand back this same object.
        FscPayBillCreateAuditAtomRspBO rspBO = new FscPayBillCreateAuditAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // 查询流程图中是否存在该流程
        if (!qryAuditFlow(processSysCode)) {
            return rspBO;
        }
        // 生成审批单
        FscAuditOrderCreateAtomRspBO fscAuditOrderCreateAtomRspBO = createAudit(reqBO);

        // 组装审批流程启动参数
        startAuditFlow(reqBO.getFscOrderId(), fscAuditOrderCreateAtomRspBO);


        return rspBO;
    }

    /**
     * 生成审批单
     *
     * @param reqBO
     */
    private FscAuditOrderCreateAtomRspBO createAudit(FscPayBillCreateAuditAtomReqBO reqBO) {
        // 生成审批单
        FscAuditOrderCreateAtomReqBO fscAuditOrderCreateAtomReqBO = new FscAuditOrderCreateAtomReqBO();
        // Both orderId and objId are the settlement order id; the object type and business type
        // tag the record as a payment-apply approval on a settlement order.
        fscAuditOrderCreateAtomReqBO.setOrderId(reqBO.getFscOrderId());
        fscAuditOrderCreateAtomReqBO.setObjId(reqBO.getFscOrderId());
        fscAuditOrderCreateAtomReqBO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
        fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
        // The user id and the request's name field become the creator of the audit order.
        fscAuditOrderCreateAtomReqBO.setUserId(reqBO.getUserId());
        fscAuditOrderCreateAtomReqBO.setUserName(reqBO.getName());
        return fscAuditOrderCreateAtomService.dealAuditOrderCreate(fscAuditOrderCreateAtomReqBO);
    }

    /**
     * 判断是否存在流程图
     */

    private boolean qryAuditFlow(String sysCode) {
        FscOsWorkFlowReqBO osWorkFlowReqBO = new FscOsWorkFlowReqBO();
        osWorkFlowReqBO.setSysCode(sysCode);
        osWorkFlowReqBO.setProcDefKey(CREATE_FSC_PROCESS_KEY);
        FscOsWorkFlowRspBO osWorkflow = fscOsworkflowWhetherChartAtomService.findOsWorkflow(osWorkFlowReqBO);
        // A non-"0000" lookup response is rethrown with the lookup's own code and description
        // rather than a local code.
        if (!"0000".equals(osWorkflow.getRespCode())) {
            throw new FscBusinessException(osWorkflow.getRespCode(), osWorkflow.getRespDesc());
        }
        // A null findFlag counts as "not found", so it leads to the quiet early return.
        return null != osWorkflow.getFindFlag() && osWorkflow.getFindFlag();
    }

    /**
     * 组装审批流程启动参数
     *
     * @param fscOrderId      结算单id
     * @param atomRspBO 审批单生成结果
     */
    private void startAuditFlow(Long fscOrderId, FscAuditOrderCreateAtomRspBO atomRspBO) {
        FscAuditBaseBo fscAuditBaseBo = new FscAuditBaseBo();
        fscAuditBaseBo.setProcDefKey(CREATE_FSC_PROCESS_KEY);
        // The order id appears as text both as the partition key and as the sole business id, e.g.
        // 5001 gives "5001"; a null order id throws NullPointerException here.
        fscAuditBaseBo.setPartitionKey(fscOrderId.toString());
        Map<String, Object> variables = new HashMap<>();
        // The created audit order's id is passed under the variable name auditId.
        variables.put("auditId", atomRspBO.getAuditOrderId());
        fscAuditBaseBo.setVariables(variables);
        List<String> strings = new ArrayList<>();
        strings.add(fscOrderId.toString());
        fscAuditBaseBo.setBusinessIdList(strings);
    }
}
