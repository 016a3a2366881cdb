/*
 * Applies an operator's fee credit to a service-fee order and moves the order on in its workflow.
 * dealPayServiceBillProcess first checks the credit against the order's total charge and writes a
 * new credit number and the actual amount onto the row. It then reloads the total charge into the
 * request. invokeUacNoTask asks the rule service for a process key, builds flow parameters from
 * the credit size and that key, and advances the order from the to-process state. Only when
 * approval is required does it create an audit order and start approval through the workflow
 * service.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.busibase.atom.api.FscAuditOrderCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscGeneralBusiRuleExecAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralBusiRuleExecAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillProcessBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacStartProjectAbilityRspBO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;

import java.math.BigDecimal;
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
import org.springframework.util.StringUtils;

import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowRspBO;
import com.zenronix.fsc.busibase.external.api.osworkflow.FscOsworkflowWhetherChartAtomService;
import cn.hutool.core.convert.Convert;
import com.zenronix.fsc.busibase.external.api.bo.FscVirgoEngineAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscVirgoEngineAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.virgo.FscVirgoEngineAtomService;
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

    /**
     * Marker process key: when the rule result's processKey equals this value (default
     * noNeedAudit), the order moves on without approval.
     */
    @Value("${no.need.audit.key:noNeedAudit}")
    private String noNeedAudit;

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    /**
     * System code sent to the workflow service when approval starts; the placeholder has no
     * default, so the property must be configured.
     */
    @Value("${process.sysCode}")
    private String processSysCode;

    @Autowired
    private FscAuditOrderCreateAtomService fscAuditOrderCreateAtomService;

    /**
     * Returns success only if every step completes; each failure is raised as an exception, so
     * callers never get a non-0000 code from here.
     */
    @Override
    public FscPayServiceBillProcessBusiRspBO dealPayServiceBillProcess(FscPayServiceBillProcessBusiReqBO busiReqBO) {
        // 修改订单信息
        this.updateOrder(busiReqBO, busiReqBO.getFscOrderPO());
        // 根据订单ID查询收费金额
        FscOrderPO temp = new FscOrderPO();
        // Looks the order up by id and tenant so the total charge comes from the stored row rather
        // than from the request.
        temp.setFscOrderId(busiReqBO.getFscOrderId());
        temp.setSysTenantId(busiReqBO.getSysTenantId());
        FscOrderPO modelBy = fscOrderMapper.getModelBy(temp);
        // invokeUacNoTask compares this total with the credit amount to tell a full credit from a
        // partial one.
        busiReqBO.setTotalCharge(modelBy.getTotalCharge());
        // 流转状态并按需启动审批
        this.invokeUacNoTask(busiReqBO);
        FscPayServiceBillProcessBusiRspBO rspBO = new FscPayServiceBillProcessBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Validates the credit, then writes the credit number, operator, time, credit amount and
     * resulting actual amount onto the order row matched by id and tenant. The fscOrderPO passed
     * in supplies the original total charge and order flow.
     */
    private void updateOrder(FscPayServiceBillProcessBusiReqBO busiReqBO, FscOrderPO fscOrderPO) {
        // 校验减免金额是否大于收费金额
        if (busiReqBO.getCreditAmount().compareTo(fscOrderPO.getTotalCharge()) > 0) {
            throw new FscBusinessException("193208", "减免金额不能大于收费金额！");
        }
        // 生成减免调整单编号
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        // One serial is requested from the FSC numbering center; the rule code set below decides
        // which sequence it comes from.
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setSysTenantId(busiReqBO.getSysTenantId());
        // The rule code depends on the order flow. Monthly fees, yearly fees (order or acceptance)
        // and platform fees each use their own sequence; for any other flow no rule code is set.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
        }

        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // 更新字段
        FscOrderPO set = new FscOrderPO();
        // Only one serial was requested, so the first list entry is the new credit number.
        set.setCreditNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        set.setDiscountOperId(busiReqBO.getUserName());
        set.setDiscountOperName(busiReqBO.getName());
        set.setDiscountOperTime(new Date());
        // With a charge of 100 and a credit of 30, the stored actual amount becomes 70; a full
        // credit of 100 stores 0.
        set.setCreditAmount(busiReqBO.getCreditAmount());
        // 实际收费金额 = 收费金额 - 减免金额
        set.setActualAmount(fscOrderPO.getTotalCharge().subtract(busiReqBO.getCreditAmount()));

        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(busiReqBO.getFscOrderId());
        where.setSysTenantId(busiReqBO.getSysTenantId());
        fscOrderMapper.updateBy(set, where);
    }

    /**
     * Decides the approval path for the order, advances its status and, when approval is needed,
     * creates an audit order and starts the approval process. Expects totalCharge and fscOrderPO
     * to be set on the request already by dealPayServiceBillProcess.
     */
    private void invokeUacNoTask(FscPayServiceBillProcessBusiReqBO busiReqBO) {
        // 查询获取不同的服务费流程，以判断启动何种流程
        String createEvaProcessKey = "";
        // Copies the request's same-named fields into the status-flow request by a JSON round
        // trip; the order id, current status and parameters are set explicitly further down.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        FscGeneralBusiRuleExecAtomReqBO fscGeneralBusiRuleExecAtomReqBO = new FscGeneralBusiRuleExecAtomReqBO();
        // Rule service FSC001 receives the whole request as JSON and must return a JSON result
        // whose processKey names the approval process; an empty result aborts with an error.
        fscGeneralBusiRuleExecAtomReqBO.setServiceCode("FSC001");
        fscGeneralBusiRuleExecAtomReqBO.setParamJsonStr(JSON.toJSONString(busiReqBO));
        fscGeneralBusiRuleExecAtomReqBO.setSysTenantId(busiReqBO.getSysTenantId());
        FscGeneralBusiRuleExecAtomRspBO fscGeneralBusiRuleExecAtomRspBO = fscGeneralBusiRuleExecAtomService.dealGeneralBusiRuleExec(fscGeneralBusiRuleExecAtomReqBO);
        if(!StringUtils.hasText(fscGeneralBusiRuleExecAtomRspBO.getBusiRuleExecResult())){
            throw new FscBusinessException("193208", "没有配置服务减免审批流规则");
        }
        JSONObject callRuleRspJsonObj = JSON.parseObject(fscGeneralBusiRuleExecAtomRspBO.getBusiRuleExecResult());
        // processKey is either the noNeedAudit marker or the process definition key used to start
        // approval below.
        createEvaProcessKey= callRuleRspJsonObj.getString("processKey");

        Map<String, Object> paramMap = new HashMap<>();
        // 减免金额大于0时：全额减免直接结束，否则按流程配置判断是否需要审批
        if (busiReqBO.getCreditAmount() != null && BigDecimal.ZERO.compareTo(busiReqBO.getCreditAmount()) == -1) {

            // Inside this branch the credit is non-null, so this compares charge with credit. A
            // charge of 100 with a credit of 100 sets orderFinish and no audit order is made; a
            // credit of 30 falls through to the processKey test.
            if (busiReqBO.getTotalCharge().compareTo(null == busiReqBO.getCreditAmount() ? BigDecimal.ZERO : busiReqBO.getCreditAmount()) == 0) {
                log.info("全额减免，直接结束");
                paramMap.put("orderFinish", FscConstants.ProcessParam.orderFinish);
            } else {
                if (noNeedAudit.equals(createEvaProcessKey)) {
                    log.info("部分减免，且不需要审批");
                    paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
                } else {
                    log.info("部分减免，且需要审批");
                    paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
                }
            }
        } else {
            // With a null, zero or negative credit, the same processKey test chooses between
            // auditFlag2 and auditFlag.
            if (noNeedAudit.equals(createEvaProcessKey)) {
                log.info("运营不做减免，且不需要审批");
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            } else {
                log.info("运营不做减免，且需要审批");
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            }
        }

        // The flow service receives exactly one of orderFinish or auditFlag in the parameter map,
        // together with TO_PROCESS as the current status.
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);

        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);

        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        // The status change runs before any audit order is created, so a failed transition throws
        // before any approval records exist.
        FscOrderStatusFlowAtomRspBO atomRspBO1 = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO1.getRespCode())) {
            throw new FscBusinessException("193208", atomRspBO1.getRespDesc());
        }
        // Only auditFlag leads on to approval. orderFinish leaves no auditFlag entry and
        // auditFlag2 fails the equality test, so both paths end after the status change.
        if (paramMap.get("auditFlag") != null) {
            if (FscConstants.ProcessParam.auditFlag.equals(paramMap.get("auditFlag"))) {

                FscAuditOrderCreateAtomReqBO fscAuditOrderCreateAtomReqBO = new FscAuditOrderCreateAtomReqBO();
                fscAuditOrderCreateAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
                fscAuditOrderCreateAtomReqBO.setObjId(busiReqBO.getFscOrderId());
                fscAuditOrderCreateAtomReqBO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
                // Platform fees are audited as process approval, while monthly and yearly fees are
                // audited as charge approval; other flows leave the business type unset.
                if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
                    fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);//服务费流程审核
                }
                if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
                    fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);//服务费调整审核
                }
                if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
                    fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);//服务费调整审核
                }
                if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
                    fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_CHARGE_APPROVAL);//服务费调整审核
                }
                fscAuditOrderCreateAtomReqBO.setUserId(busiReqBO.getUserId());
                fscAuditOrderCreateAtomReqBO.setUserName(busiReqBO.getName());
                fscAuditOrderCreateAtomReqBO.setSysTenantId(busiReqBO.getSysTenantId());
                // The returned audit order id is passed to the workflow as the auditId variable.
                FscAuditOrderCreateAtomRspBO atomRspBO = fscAuditOrderCreateAtomService.dealAuditOrderCreate(fscAuditOrderCreateAtomReqBO);

                // 启动审批流程
                EacStartProjectAbilityReqBO eacStartProjectAbilityReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), EacStartProjectAbilityReqBO.class);
                // The process definition key is the processKey from the rule result, and the order
                // id serves as both the partition key and the single business id.
                eacStartProjectAbilityReqBO.setSysCode(processSysCode);
                eacStartProjectAbilityReqBO.setProcDefKey(createEvaProcessKey);
                eacStartProjectAbilityReqBO.setPartitionKey(busiReqBO.getFscOrderId().toString());
                Map<String, Object> variables = new HashMap<>();
                variables.put("auditId", atomRspBO.getAuditOrderId());
                variables.put("todoOrderNo", busiReqBO.getFscOrderPO().getOrderNo());
                variables.put("sysTenantId", busiReqBO.getSysTenantId());
                eacStartProjectAbilityReqBO.setVariables(variables);
                List<String> strings = new ArrayList<>();
                strings.add(busiReqBO.getFscOrderId().toString());
                eacStartProjectAbilityReqBO.setBusinessIdList(strings);
                eacStartProjectAbilityReqBO.setSysTenantId(busiReqBO.getSysTenantId().toString());
                eacStartProjectAbilityReqBO.setSysTenantName(busiReqBO.getSysTenantName());
                log.info("调用流程审批启动入参为：" + JSON.toJSONString(eacStartProjectAbilityReqBO));
                // Approval is started through the message-based entry point. A non-0000 reply is
                // raised as ZTBusinessException carrying the remote code and description.
                EacStartProjectAbilityRspBO eacStartProjectAbilityRspBO = eacProjectAbilityService.startProjectByMq(eacStartProjectAbilityReqBO);
                log.info("调用流程审批启动出参为：" + JSON.toJSONString(eacStartProjectAbilityRspBO));
                if (!"0000".equals(eacStartProjectAbilityRspBO.getRespCode())) {
                    throw new ZTBusinessException("调用流程审批启动失败,异常编码【" + eacStartProjectAbilityRspBO.getRespCode() + "】," + eacStartProjectAbilityRspBO.getRespDesc());
                }
            }
        }


    }

    @Autowired
    private FscOsworkflowWhetherChartAtomService fscOsworkflowWhetherChartAtomService;

    /**
     * Alternative approval decision: picks a fixed process key by order flow and requires approval
     * only if the workflow service reports a chart for that key under processSysCode. It advances
     * the status the same way and creates an audit order on the auditFlag path. It then leaves the
     * approval start data on rspBO instead of calling the workflow service.
     */
    private void invokeUacNoTask(FscPayServiceBillProcessBusiReqBO busiReqBO, FscOrderPO fscOrderPO, FscPayServiceBillProcessBusiRspBO rspBO) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        //流程规则
        String createEvaProcessKey;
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

        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        FscOrderStatusFlowAtomRspBO atomRspBO1 = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO1.getRespCode())) {
            throw new FscBusinessException("193208", atomRspBO1.getRespDesc());
        }

        //参数审核标志=审核
        if (paramMap.get("auditFlag") != null && FscConstants.ProcessParam.auditFlag.equals(paramMap.get("auditFlag"))) {
            FscAuditOrderCreateAtomReqBO fscAuditOrderCreateAtomReqBO = new FscAuditOrderCreateAtomReqBO();
            fscAuditOrderCreateAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
            fscAuditOrderCreateAtomReqBO.setObjId(busiReqBO.getFscOrderId());
            fscAuditOrderCreateAtomReqBO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
            }
            // In this variant the once-per-acceptance fee flow is also mapped to charge approval.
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
        // Builds the same process key, partition key, auditId variable and business id as the
        // direct start does, but only records them on the response and sets isStartAuditFlow to
        // true.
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
        // Returns the service's findFlag for the given system code and process key; any non-0000
        // reply is rethrown with the service's own code and description.
        FscOsWorkFlowReqBO osWorkFlowReqBO = new FscOsWorkFlowReqBO();
        osWorkFlowReqBO.setSysCode(sys_code);
        osWorkFlowReqBO.setProcDefKey(extRegistAuditKey);
        FscOsWorkFlowRspBO  osWorkflow = fscOsworkflowWhetherChartAtomService.findOsWorkflow(osWorkFlowReqBO);
        if(!"0000".equals(osWorkflow.getRespCode())){
            throw new FscBusinessException(osWorkflow.getRespCode(),osWorkflow.getRespDesc());
        }
        return osWorkflow.getFindFlag();
    }

    @Autowired
    private FscVirgoEngineAtomService fscVirgoEngineAtomService;

    /**
     * Asks the rule engine for a business key. The scene code follows the order flow (platform fee
     * or other service fee), and the parameters are the order flow and supplier id.
     */
    private String getBusinessKey(FscPayServiceBillProcessBusiReqBO reqBO) {
        FscVirgoEngineAtomServiceReqBo virgoEngineAtomServiceReqBo = new FscVirgoEngineAtomServiceReqBo();
        // 业务场景
        if(FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getFscOrderPO().getOrderFlow())){
            //平台服务费
            virgoEngineAtomServiceReqBo.setBusiSceneCode("FSC_PL_FREE_AUDIT");
        }else{
            //服务费
            virgoEngineAtomServiceReqBo.setBusiSceneCode("FSC_SERVICE_FREE_AUDIT");
        }
        JSONObject jsonObject = new JSONObject();
        // Convert.toStr turns the values into strings and yields null for null values.
        jsonObject.put("orderFlow", Convert.toStr(reqBO.getFscOrderPO().getOrderFlow()));
        jsonObject.put("supplierId", Convert.toStr(reqBO.getFscOrderPO().getSupplierId()));
        virgoEngineAtomServiceReqBo.setParamJsonStr(JSON.toJSONString(jsonObject));

        FscVirgoEngineAtomServiceRspBo fscVirgoEngineAtomServiceRspBo = fscVirgoEngineAtomService.virgo(virgoEngineAtomServiceReqBo);
        if (!"0000".equals(fscVirgoEngineAtomServiceRspBo.getRespCode())) {
            throw new FscBusinessException(fscVirgoEngineAtomServiceRspBo.getRespCode(), fscVirgoEngineAtomServiceRspBo.getRespDesc());
        }
        // The result must be JSON; its business field is returned as the process key.
        JSONObject returnJson = JSON.parseObject(fscVirgoEngineAtomServiceRspBo.getBusiRuleExecResult());
        String createEvaProcessKey = returnJson.getString("business");
        return createEvaProcessKey;
    }
}
