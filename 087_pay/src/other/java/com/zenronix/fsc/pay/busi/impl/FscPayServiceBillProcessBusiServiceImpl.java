/*
 * Records a fee reduction on a service-fee order, then moves the order through its status flow
 * and, when an approval chart exists, prepares an approval process. The order update runs first:
 * it writes a new credit number, the reduction, the operator and the resulting actual amount.
 * Next, a chart lookup for the order's process key picks the audit flag used for the transition
 * from TO_PROCESS. In the audit case an audit order is created, and the response is filled with
 * the data needed to start approval. Any status-flow, audit-order or chart-lookup response other
 * than 0000 raises an FscBusinessException and stops the later steps.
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
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;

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

    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillProcessBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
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
     * System code sent with every process-chart lookup in qryAuditFlow, paired with the process
     * key chosen per order flow.
     */
    @Value("${process.sysCode}")
    private String processSysCode;
    @Autowired
    private FscAuditOrderCreateAtomService fscAuditOrderCreateAtomService;
    @Autowired
    private FscOsworkflowWhetherChartAtomService fscOsworkflowWhetherChartAtomService;

    /**
     * The reduction is written before the status transition, and both steps read the order from
     * busiReqBO.getFscOrderPO() rather than querying it again.
     */
    @Override
    public FscPayServiceBillProcessBusiRspBO dealPayServiceBillProcess(FscPayServiceBillProcessBusiReqBO busiReqBO) {
        //更新订单
        updateOrder(busiReqBO, busiReqBO.getFscOrderPO());
        FscPayServiceBillProcessBusiRspBO rspBO = new FscPayServiceBillProcessBusiRspBO();
        //第一步登记申请信息
        invokeUacNoTask(busiReqBO, busiReqBO.getFscOrderPO(), rspBO);
        return rspBO;
    }

    /**
     * Writes to the order identified by busiReqBO.getFscOrderId(); fscOrderPO supplies only the
     * order flow and total charge, so it must describe that same order.
     */
    private void updateOrder(FscPayServiceBillProcessBusiReqBO busiReqBO, FscOrderPO fscOrderPO) {
        // A reduction above the total charge is rejected, but an equal one is allowed. With a
        // total of 1000, a credit of 1000 passes and leaves 0, while 1000.01 throws before any
        // serial number is drawn.
        if (busiReqBO.getCreditAmount().compareTo(fscOrderPO.getTotalCharge()) > 0) {
            throw new FscBusinessException("193208", "减免金额不能大于收费金额！");
        }
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        // Monthly, one-time acceptance, both yearly flows and platform fees each map to their own
        // credit-number rule; any other flow leaves the rule code unset.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        if (FscConstants.OrderFlow.ONCE_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("ONCE_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        FscOrderPO set = new FscOrderPO();
        // One serial is requested, so only the first element of the returned list is used as the
        // credit number.
        set.setCreditNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        set.setDiscountOperId(busiReqBO.getUserName());
        set.setDiscountOperName(busiReqBO.getName());
        set.setDiscountOperTime(new Date());
        set.setCreditAmount(busiReqBO.getCreditAmount());
        // Actual amount is total minus credit, e.g. 1000 - 250 = 750; the check above keeps it at
        // zero or above.
        set.setActualAmount(fscOrderPO.getTotalCharge().subtract(busiReqBO.getCreditAmount()));
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(busiReqBO.getFscOrderId());
        fscOrderMapper.updateBy(set, where);
    }

    /**
     * Chooses the process key, derives the audit flag from the chart lookup and applies the status
     * transition. Only when the flag equals auditFlag does it create an audit order and fill
     * rspBO. In the no-audit branch, rspBO comes back without isStartAuditFlow or fscAuditBaseBo
     * set here.
     */
    private void invokeUacNoTask(FscPayServiceBillProcessBusiReqBO busiReqBO, FscOrderPO fscOrderPO, FscPayServiceBillProcessBusiRspBO rspBO) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        //流程规则
        String createEvaProcessKey;
        // Platform-fee orders use FSC_PL_FREE_AUDIT and all other flows share
        // FSC_SERVICE_FREE_AUDIT; the same key later becomes the process definition key.
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
            createEvaProcessKey = "FSC_PL_FREE_AUDIT";
        } else {
            createEvaProcessKey = "FSC_SERVICE_FREE_AUDIT";
        }
        //规则 true—需要审核 false-无需审核
        if (!qryAuditFlow(processSysCode, createEvaProcessKey)) {
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        } else {
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
        }

        // The JSON round trip copies the request's same-named properties into the status-flow
        // request, and the fields set below override them.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        FscOrderStatusFlowAtomRspBO atomRspBO1 = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A status-flow failure stops here, before any audit order exists, and the exception
        // carries the atom service's description.
        if (!"0000".equals(atomRspBO1.getRespCode())) {
            throw new FscBusinessException("193208", atomRspBO1.getRespDesc());
        }

        //参数审核标志=审核
        if (paramMap.get("auditFlag") != null && FscConstants.ProcessParam.auditFlag.equals(paramMap.get("auditFlag"))) {
            FscAuditOrderCreateAtomReqBO fscAuditOrderCreateAtomReqBO = new FscAuditOrderCreateAtomReqBO();
            fscAuditOrderCreateAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
            fscAuditOrderCreateAtomReqBO.setObjId(busiReqBO.getFscOrderId());
            fscAuditOrderCreateAtomReqBO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
            // Platform fees get SERVICE_PROCESS_APPROVAL; monthly, one-time and both yearly flows
            // get SERVICE_CHARGE_APPROVAL; any other flow leaves objBusiType unset.
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
            }
            if (FscConstants.OrderFlow.ONCE_ACCEPT_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);
            }
            if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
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
            //创建审核单
            FscAuditOrderCreateAtomRspBO atomRspBO = fscAuditOrderCreateAtomService.dealAuditOrderCreate(fscAuditOrderCreateAtomReqBO);
            // The audit order id returned here becomes the auditId process variable, so the
            // process data is prepared only after this call succeeds.
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193208", atomRspBO.getRespDesc());
            }

            //启动流程
            startAuditFlow(busiReqBO,createEvaProcessKey,atomRspBO,rspBO);
        }
    }

    /**
     * 启动流程
     * @param busiReqBO
     * @param createEvaProcessKey
     * @param atomRspBO
     * @param rspBO
     */
    private void startAuditFlow(FscPayServiceBillProcessBusiReqBO busiReqBO, String createEvaProcessKey, FscAuditOrderCreateAtomRspBO atomRspBO, FscPayServiceBillProcessBusiRspBO rspBO) {
        // No process is started here. The process key, the order id as text (used both as
        // partition key and as the only business id) and an auditId variable go into
        // fscAuditBaseBo. The response is then marked with isStartAuditFlow true.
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
     * 查询是否存在流程图
     *
     * @param sys_code
     * @param extRegistAuditKey
     */
    private boolean qryAuditFlow(String sys_code, String extRegistAuditKey) {
        // Asks the workflow atom service whether a chart exists for this system code and process
        // key. A non-0000 response throws with the service's own code and description; otherwise
        // the find flag is returned.
        FscOsWorkFlowReqBO osWorkFlowReqBO = new FscOsWorkFlowReqBO();
        osWorkFlowReqBO.setSysCode(sys_code);
        osWorkFlowReqBO.setProcDefKey(extRegistAuditKey);
        FscOsWorkFlowRspBO  osWorkflow = fscOsworkflowWhetherChartAtomService.findOsWorkflow(osWorkFlowReqBO);
        if(!"0000".equals(osWorkflow.getRespCode())){
            throw new FscBusinessException(osWorkflow.getRespCode(),osWorkflow.getRespDesc());
        }
        return osWorkflow.getFindFlag();
    }
}
