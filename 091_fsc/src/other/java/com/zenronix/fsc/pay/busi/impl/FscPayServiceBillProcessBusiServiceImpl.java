/*
 * Applies a fee credit to a settlement order and then moves the order on in its workflow.
 * dealPayServiceBillProcess first checks the credit against the total charge. It then writes a new
 * credit number, the operator, the credit amount and the remaining actual amount to the order row.
 * Next it sends a status-flow request from TO_PROCESS, whose parameters depend on whether the
 * credit covers the whole charge and whether a workflow definition exists for the fee type. When
 * the audit branch is taken, it creates an audit order and returns an audit-start descriptor in
 * the response. The embedded FscOrderPO is read throughout for the total charge and order flow, so
 * it must be filled by the caller.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.busibase.atom.api.FscAuditOrderCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscGeneralBusiRuleExecAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowRspBO;
import com.zenronix.fsc.busibase.external.api.osworkflow.FscOsworkflowWhetherChartAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillProcessBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscPayServiceBillProcessBusiServiceImpl implements FscPayServiceBillProcessBusiService {

    private final static Logger log = LoggerFactory.getLogger(FscPayServiceBillProcessBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscGeneralBusiRuleExecAtomService fscGeneralBusiRuleExecAtomService;
    @Value("${no.need.audit.key :noNeedAudit}")
    private String noNeedAudit;
    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;
    /**
     * System code sent with the process key when asking the workflow service whether a definition
     * exists; the property has no default, so it must be configured.
     */
    @Value("${process.sysCode}")
    private String processSysCode;
    @Autowired
    private FscAuditOrderCreateAtomService fscAuditOrderCreateAtomService;
    @Autowired
    private FscOsworkflowWhetherChartAtomService fscOsworkflowWhetherChartAtomService;


    /**
     * The order row is updated, and the credit limit checked, before any status change, so a
     * credit larger than the charge fails before the status flow runs.
     */
    @Override
    public FscPayServiceBillProcessBusiRspBO dealPayServiceBillProcess(FscPayServiceBillProcessBusiReqBO busiReqBO) {
        // 减免结算单，更新结算单信息
        updateOrder(busiReqBO, busiReqBO.getFscOrderPO());
        FscPayServiceBillProcessBusiRspBO rspBO = new FscPayServiceBillProcessBusiRspBO();
        // 启动流程
        invokeUacNoTask(busiReqBO, busiReqBO.getFscOrderPO(), rspBO);
        return rspBO;
    }

    private void updateOrder(FscPayServiceBillProcessBusiReqBO busiReqBO, FscOrderPO fscOrderPO) {
        // A credit equal to the total charge is allowed and leads to a zero actual amount; only a
        // strictly larger credit is rejected.
        if (busiReqBO.getCreditAmount().compareTo(fscOrderPO.getTotalCharge()) > 0) {
            throw new FscBusinessException("193208", "减免金额不能大于收费金额！");
        }

        // 根据结算单类型获取不同的规则，生成减免单流水号
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        // 月度运营-服务费
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        // 年度运营-预订服务费、验收服务费
        if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        // 平台服务费
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        // Exactly one serial number is requested (num 1), so only the first entry of the returned
        // list is used as the credit number.
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // Only the fields set on this PO are written. For example, a total charge of 100 with a
        // credit of 30 gives an actual amount of 70, and a credit of 100 gives 0.
        FscOrderPO set = new FscOrderPO();
        set.setCreditNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        set.setDiscountOperId(busiReqBO.getUserName());
        set.setDiscountOperName(busiReqBO.getName());
        set.setDiscountOperTime(new Date());
        // 设置减免金额
        set.setCreditAmount(busiReqBO.getCreditAmount());
        // 设置结算单实际金额
        set.setActualAmount(fscOrderPO.getTotalCharge().subtract(busiReqBO.getCreditAmount()));
        // The row is matched by the request's fscOrderId, while the charge figures above come from
        // the embedded FscOrderPO; both must refer to the same order.
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(busiReqBO.getFscOrderId());
        fscOrderMapper.updateBy(set, where);
    }

    /**
     * Picks the process key from the order flow, builds the status-flow parameters, advances the
     * order, and creates an audit order only when the audit flag is chosen.
     */
    private void invokeUacNoTask(FscPayServiceBillProcessBusiReqBO busiReqBO, FscOrderPO fscOrderPO,
                                 FscPayServiceBillProcessBusiRspBO rspBO) {
        Map<String, Object> paramMap = new HashMap<>();
        String createEvaProcessKey;
        // 平台服务费
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
            createEvaProcessKey = "FSC_PL_FREE_AUDIT";
        } else {
            createEvaProcessKey = "FSC_SERVICE_FREE_AUDIT";
        }
        // 全额减免，实际金额为0 - 直接推流程订单完结
        if (busiReqBO.getCreditAmount().compareTo(fscOrderPO.getTotalCharge()) == 0) {
            // With full credit only orderFinish is set and auditFlag stays absent, so the
            // audit-order branch below is skipped. For example, a charge of 100 and a credit of
            // 100 compare as 0 and take this path.
            paramMap.put("orderFinish", "1");
        } else {
            //校验是否走审批流
            if (!qryAuditFlow(processSysCode, createEvaProcessKey)) {
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            } else {
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            }

        }
        // The fastjson round trip copies every same-named property of the request into the
        // status-flow request before the status, order id and parameters are overwritten.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO =
                JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        FscOrderStatusFlowAtomRspBO atomRspBO1 = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // Any response code other than 0000 aborts with code 193208 and the flow service's own
        // description.
        if (!"0000".equals(atomRspBO1.getRespCode())) {
            throw new FscBusinessException("193208", atomRspBO1.getRespDesc());
        }
        // Only the auditFlag value creates an audit order; auditFlag2 and the full-credit case
        // both fall through.
        if (paramMap.get("auditFlag") != null && FscConstants.ProcessParam.auditFlag.equals(paramMap.get("auditFlag"))) {
            FscAuditOrderCreateAtomReqBO fscAuditOrderCreateAtomReqBO = new FscAuditOrderCreateAtomReqBO();
            fscAuditOrderCreateAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
            fscAuditOrderCreateAtomReqBO.setObjId(busiReqBO.getFscOrderId());
            fscAuditOrderCreateAtomReqBO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
            // 平台服务费
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
                // The platform fee uses the process-approval business type, while the monthly and
                // both yearly service fees share the charge-approval type.
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
            }
            // 月度运营-服务费 年度运营-预订服务费、验收服务费
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
                // 月度运营-服务费
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
            }
            if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
            }
            if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
            }
            fscAuditOrderCreateAtomReqBO.setUserId(busiReqBO.getUserId());
            fscAuditOrderCreateAtomReqBO.setUserName(busiReqBO.getName());
            // The id of the audit order created here is passed on as the auditId process variable.
            FscAuditOrderCreateAtomRspBO atomRspBO = fscAuditOrderCreateAtomService.dealAuditOrderCreate(fscAuditOrderCreateAtomReqBO);
            startAuditFlow(busiReqBO, createEvaProcessKey, atomRspBO, rspBO);
        }
    }

    /**
     * Only fills the response with a process-start descriptor and sets isStartAuditFlow; no
     * workflow call is made here. The order id serves as both the partition key and the single
     * business id.
     */
    private void startAuditFlow(FscPayServiceBillProcessBusiReqBO busiReqBO, String createEvaProcessKey,
                                FscAuditOrderCreateAtomRspBO atomRspBO, FscPayServiceBillProcessBusiRspBO rspBO) {
        FscAuditBaseBo fscAuditBaseBo = new FscAuditBaseBo();
        fscAuditBaseBo.setProcDefKey(createEvaProcessKey);
        fscAuditBaseBo.setPartitionKey(busiReqBO.getFscOrderId().toString());
        Map<String, Object> variables = new HashMap<>();
        variables.put("auditId", atomRspBO.getAuditOrderId());
        fscAuditBaseBo.setVariables(variables);
        List<String> strings = new ArrayList<>();
        strings.add(busiReqBO.getFscOrderId().toString());
        fscAuditBaseBo.setBusinessIdList(strings);
        rspBO.setIsStartAuditFlow(true);
        rspBO.setFscAuditBaseBo(fscAuditBaseBo);
    }

    /**
     * A non-0000 answer from the lookup is rethrown with the service's own code and description,
     * so a failed lookup stops the status change before it is sent.
     */
    private boolean qryAuditFlow(String sys_code, String extRegistAuditKey) {
        FscOsWorkFlowReqBO osWorkFlowReqBO = new FscOsWorkFlowReqBO();
        osWorkFlowReqBO.setSysCode(sys_code);
        osWorkFlowReqBO.setProcDefKey(extRegistAuditKey);
        FscOsWorkFlowRspBO osWorkflow = fscOsworkflowWhetherChartAtomService.findOsWorkflow(osWorkFlowReqBO);
        if (!"0000".equals(osWorkflow.getRespCode())) {
            throw new FscBusinessException(osWorkflow.getRespCode(), osWorkflow.getRespDesc());
        }
        return osWorkflow.getFindFlag();
    }
}
