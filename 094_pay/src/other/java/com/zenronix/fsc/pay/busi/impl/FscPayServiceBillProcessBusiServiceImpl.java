/*
 * Applies a fee credit to a service-fee order, moves the order on from its to-process state, and,
 * when an approval is needed, prepares the data the caller uses to start an approval flow.
 * dealPayServiceBillProcess runs updateOrder first, which checks the credit against the total
 * charge, takes a new credit number from the serial service and writes the credit fields. It then
 * runs invokeUacNoTask, which gets a process key from the rule engine through getBusinessKey and
 * picks the status-flow parameters. A full credit finishes the order. Otherwise qryAuditFlow
 * decides whether an audit order is created and startAuditFlow fills the response. Any downstream
 * reply whose code is not "0000" stops the run with FscBusinessException.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.zenronix.fsc.busibase.external.api.bo.FscVirgoEngineAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscVirgoEngineAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.osworkflow.FscOsworkflowWhetherChartAtomService;
import com.zenronix.fsc.busibase.external.api.virgo.FscVirgoEngineAtomService;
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

    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillProcessBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private FscGeneralBusiRuleExecAtomService fscGeneralBusiRuleExecAtomService;
    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;
    /**
     * System code read from the process.sysCode property; qryAuditFlow sends it with the process
     * key to check whether a workflow is defined.
     */
    @Value("${process.sysCode}")
    private String processSysCode;

    @Autowired
    private FscAuditOrderCreateAtomService fscAuditOrderCreateAtomService;
    @Autowired
    private FscOsworkflowWhetherChartAtomService fscOsworkflowWhetherChartAtomService;
    @Autowired
    private FscVirgoEngineAtomService fscVirgoEngineAtomService;

    @Override
    public FscPayServiceBillProcessBusiRspBO dealPayServiceBillProcess(FscPayServiceBillProcessBusiReqBO busiReqBO) {
        // 更新订单
        updateOrder(busiReqBO, busiReqBO.getFscOrderPO());
        // 调用流程引擎无任务节点并启动审批流
        FscPayServiceBillProcessBusiRspBO rspBO = new FscPayServiceBillProcessBusiRspBO();
        // rspBO is filled only on the branch that creates an audit order; otherwise it goes back
        // to the caller as newly constructed.
        invokeUacNoTask(busiReqBO, busiReqBO.getFscOrderPO(), rspBO);
        return rspBO;
    }

    private void updateOrder(FscPayServiceBillProcessBusiReqBO busiReqBO, FscOrderPO fscOrderPO) {
        // Only a credit strictly above the total is refused, so a full waiver passes: total 100
        // with credit 100 goes on and leaves actual amount 0.
        if (busiReqBO.getCreditAmount().compareTo(fscOrderPO.getTotalCharge()) > 0) {
            throw new FscBusinessException("193208", "减免金额不能大于收费金额！");
        }

        // One serial number is asked for under center FSC; the rule code chosen below decides
        // which numbering sequence it comes from.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        //获取编码规则

        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            // 月度服务费减免单号规则
            encodedSerialGetServiceReqBO.setEncodedRuleCode("MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        // Yearly order and yearly acceptance fees share one credit-number rule. The three checks
        // are independent, so an order flow matching none leaves the rule code unset.
        if(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())){
            // 年度服务费减免单号规则
            encodedSerialGetServiceReqBO.setEncodedRuleCode("YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            // 平台服务费减免单号规则
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        // Since setNum(1) asked for a single serial, only the first list element is read as the
        // credit number.
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // 更新
        FscOrderPO set = new FscOrderPO();
        // 减免单号
        set.setCreditNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        // The discount operator id comes from the request's user name and the operator name from
        // its name field. The audit order later uses the same name field.
        set.setDiscountOperId(busiReqBO.getUserName());
        set.setDiscountOperName(busiReqBO.getName());
        set.setDiscountOperTime(new Date());
        set.setCreditAmount(busiReqBO.getCreditAmount());
        // Actual amount is total charge minus credit, e.g. total 100 and credit 30 give 70.
        set.setActualAmount(fscOrderPO.getTotalCharge().subtract(busiReqBO.getCreditAmount()));
        // The update is keyed by the request's fscOrderId, not by an id on the passed-in order PO.
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(busiReqBO.getFscOrderId());
        fscOrderMapper.updateBy(set, where);
    }

    private void invokeUacNoTask(FscPayServiceBillProcessBusiReqBO busiReqBO, FscOrderPO fscOrderPO, FscPayServiceBillProcessBusiRspBO rspBO) {
        // 状态流转参数
        Map<String, Object> paramMap = new HashMap<>();
        // The rule-engine lookup runs before the full-credit check, so it is called, and can fail,
        // even when no approval will follow.
        String createEvaProcessKey = getBusinessKey(busiReqBO);
        // 判断是否需要直接关闭订单(不需要支付)
        if (busiReqBO.getCreditAmount().compareTo(fscOrderPO.getTotalCharge()) == 0) {
            // A full waiver sets orderFinish and no auditFlag, so the approval block below is
            // skipped for it.
            paramMap.put("orderFinish", "1");
        } else {// 否则调用流程引擎
            // 判断是否启动审批流
            // 比较流程引擎中是否有该审批流
            boolean auditFlowFlag = qryAuditFlow(processSysCode, createEvaProcessKey);
            // With no workflow defined for the key, auditFlag2 is passed to the status flow and no
            // audit order is created.
            if (!auditFlowFlag) {
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            } else {
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            }
        }

        // A JSON round trip copies every field whose name matches from the business request into
        // the status-flow request before the specific fields are set.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        // The transition always starts from TO_PROCESS. paramMap carries the branch choice
        // (orderFinish or auditFlag) that the status-flow service acts on.
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        FscOrderStatusFlowAtomRspBO atomRspBO1 = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A failed transition aborts before any audit order exists, and the order update already
        // made in updateOrder is not undone here.
        if (!"0000".equals(atomRspBO1.getRespCode())) {
            throw new FscBusinessException("193208", atomRspBO1.getRespDesc());
        }
        // 启动审批流
        if (paramMap.get("auditFlag") != null && FscConstants.ProcessParam.auditFlag.equals(paramMap.get("auditFlag"))) {
            FscAuditOrderCreateAtomReqBO fscAuditOrderCreateAtomReqBO = new FscAuditOrderCreateAtomReqBO();
            // 订单id
            fscAuditOrderCreateAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
            fscAuditOrderCreateAtomReqBO.setObjId(busiReqBO.getFscOrderId());
            fscAuditOrderCreateAtomReqBO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
            // 按订单流程设置审批业务类型
            if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(busiReqBO.getFscOrderPO().getOrderFlow())) {
                // Platform service fees use the process-approval type, while the monthly and both
                // yearly flows use the charge-approval type. Any other flow leaves the busi type
                // unset.
                fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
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
            // The audit creator gets the request's userId together with its name field.
            fscAuditOrderCreateAtomReqBO.setUserId(busiReqBO.getUserId());
            fscAuditOrderCreateAtomReqBO.setUserName(busiReqBO.getName());
            // 创建审批单
            FscAuditOrderCreateAtomRspBO atomRspBO = fscAuditOrderCreateAtomService.dealAuditOrderCreate(fscAuditOrderCreateAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193208", atomRspBO.getRespDesc());
            }
            // The new audit order's id is handed on so that it ends up in the workflow variables.
            startAuditFlow(busiReqBO, createEvaProcessKey, atomRspBO, rspBO);
        }
    }


    // 组装审批流启动参数并返回给调用方
    private void startAuditFlow(FscPayServiceBillProcessBusiReqBO busiReqBO, String createEvaProcessKey, FscAuditOrderCreateAtomRspBO atomRspBO, FscPayServiceBillProcessBusiRspBO rspBO) {
        // No workflow is started here. The flow key, variables and business ids are only packed
        // into the response, and isStartAuditFlow tells the caller to start it.
        FscAuditBaseBo fscAuditBaseBo = new FscAuditBaseBo();
        // 流程定义key
        fscAuditBaseBo.setProcDefKey(createEvaProcessKey);
        // 分区id字段
        fscAuditBaseBo.setPartitionKey(busiReqBO.getFscOrderId().toString());
        Map<String, Object> variables = new HashMap<>();
        // 审批单主键id
        variables.put("auditId", atomRspBO.getAuditOrderId());
        fscAuditBaseBo.setVariables(variables);
        // 业务id列表
        List<String> strings = new ArrayList<>();
        strings.add(busiReqBO.getFscOrderId().toString());
        fscAuditBaseBo.setBusinessIdList(strings);
        rspBO.setIsStartAuditFlow(true);
        rspBO.setFscAuditBaseBo(fscAuditBaseBo);
    }

    /**
     * Returns the lookup's findFlag. A reply other than "0000" is rethrown with the service's own
     * code and text, not the fixed 193208 used elsewhere.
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

    /**
     * Asks the rule engine for the process definition key. The platform service fee flow uses its
     * own scene code, and every other flow falls back to the general service-fee scene.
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
        // Order flow and supplier id are converted to strings for the rule parameters. The rules
        // can therefore give a different process key per flow or per supplier.
        jsonObject.put("orderFlow", Convert.toStr(reqBO.getFscOrderPO().getOrderFlow()));
        jsonObject.put("supplierId", Convert.toStr(reqBO.getFscOrderPO().getSupplierId()));
        virgoEngineAtomServiceReqBo.setParamJsonStr(JSON.toJSONString(jsonObject));

        FscVirgoEngineAtomServiceRspBo fscVirgoEngineAtomServiceRspBo = fscVirgoEngineAtomService.virgo(virgoEngineAtomServiceReqBo);
        if (!"0000".equals(fscVirgoEngineAtomServiceRspBo.getRespCode())) {
            throw new FscBusinessException(fscVirgoEngineAtomServiceRspBo.getRespCode(), fscVirgoEngineAtomServiceRspBo.getRespDesc());
        }
        // The rule result is a JSON string, and its "business" property is taken as the process
        // key used for the workflow lookup and the flow start.
        JSONObject returnJson = JSON.parseObject(fscVirgoEngineAtomServiceRspBo.getBusiRuleExecResult());
        String createEvaProcessKey = returnJson.getString("business");
        return createEvaProcessKey;
    }
}
