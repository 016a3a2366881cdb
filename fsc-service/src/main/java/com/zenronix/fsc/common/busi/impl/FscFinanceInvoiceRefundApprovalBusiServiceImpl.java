/*
 * Records one finance-side approval step on an invoice refund. The refund and its refund-finance
 * row are loaded, and the approval is sent to the UAC no-task audit service. Its process variables
 * are built from those two rows plus the related order-finance and order-relation rows, and any
 * to-do notices the service returns are passed back. When the service reports the process
 * finished, the refund moves through the status-flow atom, and its id is returned if the result
 * was 0. The refund-finance row then gets the cash item and auditor and, on finish, the final
 * audit and push status.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscFinanceInvoiceRefundApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscFinanceInvoiceRefundApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFinanceInvoiceRefundApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscFinanceInvoiceRefundApprovalBusiServiceImpl implements FscFinanceInvoiceRefundApprovalBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceInvoiceRefundApprovalBusiServiceImpl.class);

    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Business name passed to the status-flow atom for the refund transition.
     */
    private static final String BUSI_NAME = "退票业财审批";

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Override
    public FscFinanceInvoiceRefundApprovalBusiRspBO dealFinanceInvoiceRefundApproval(FscFinanceInvoiceRefundApprovalBusiReqBO reqBO) {
        // uoc审批记录信息
        UocApprovalLogPO uocApprovalLogPO = taskTodoWaitService.listApproval(reqBO.getRefundId());
        FscFinanceInvoiceRefundApprovalBusiRspBO rspBO = new FscFinanceInvoiceRefundApprovalBusiRspBO();
        List<Long> refundIds = new ArrayList<>();
        FscOrderRefundPO fscOrderRefundPO = getOrderRefund(reqBO.getRefundId());
        FscRefundFinancePO fscRefundFinancePO = getRefundFinance(reqBO.getRefundId());
        // 审批前置处理
        UacNoTaskAuditOrderAuditRspBO auditRspBO = processTaskApproval(reqBO, reqBO.getRefundId(), fscOrderRefundPO, fscRefundFinancePO);
        // 待办打通返回
        if (!CollectionUtils.isEmpty(auditRspBO.getAuditNoticeList())) {
            // 订单id集合
            List<Long> noticeOrderIds = new ArrayList<>(1);
            noticeOrderIds.add(reqBO.getRefundId());
            rspBO.setNoticeOrderIds(noticeOrderIds);
            // The notices are converted from the UAC type to FscNoTaskAuditOrderAuditNoticeBO by
            // serializing to JSON and parsing back, so fields are matched by name.
            List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList = JSONObject.parseArray(JSONObject.toJSONString(auditRspBO.getAuditNoticeList()), FscNoTaskAuditOrderAuditNoticeBO.class);
            rspBO.setAuditNoticeList(auditNoticeList);
        }
        // 根据流程审批状态更新业务状态
        dealRefundStatusFlow(reqBO, fscOrderRefundPO, auditRspBO);
        // 审批完成 回传退款单id
        if (auditRspBO.getNoneInstanceBO().getFinish() && reqBO.getAuditResult() == 0) {
            refundIds.add(reqBO.getRefundId());
        }
        // 更新审批表
        updateRefundFinance(reqBO, reqBO.getRefundId(), auditRspBO);
        rspBO.setRefundIds(refundIds);
        rspBO.setUocApprovalLogPO(uocApprovalLogPO);
        // finish tells the caller whether this step ended the approval process.
        rspBO.setFinish(auditRspBO.getNoneInstanceBO().getFinish());
        rspBO.setOrderFlow(fscOrderRefundPO.getOrderFlow());
        rspBO.setSettlePlatform(fscOrderRefundPO.getSettlePlatform());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 更新审批表
     *
     * @param reqBO
     */
    private void updateRefundFinance(FscFinanceInvoiceRefundApprovalBusiReqBO reqBO, Long thisRefundId, UacNoTaskAuditOrderAuditRspBO auditRspBO) {
        FscRefundFinancePO updateFscRefundFinanceSet = new FscRefundFinancePO();
        updateFscRefundFinanceSet.setRefundId(thisRefundId);
        updateFscRefundFinanceSet.setCashItemCode(reqBO.getCashItemCode());
        updateFscRefundFinanceSet.setCashItemName(reqBO.getCashItemName());
        updateFscRefundFinanceSet.setCashDetailCode(reqBO.getCashDetailCode());
        updateFscRefundFinanceSet.setCashDetailName(reqBO.getCashDetailName());
        updateFscRefundFinanceSet.setFinanceAuditName(reqBO.getName());
        updateFscRefundFinanceSet.setFinanceAuditAccount(reqBO.getUserName());
        if (auditRspBO.getNoneInstanceBO().getFinish()) {
            if (FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())) {
                updateFscRefundFinanceSet.setFinanceAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
                updateFscRefundFinanceSet.setPushFinanceStatus(FscConstants.FscPushStatus.NO_PUSH);
            }
        }
        if (auditRspBO.getNoneInstanceBO().getFinish()) {
            if (FscConstants.AuditResultStatus.REFUSE.equals(reqBO.getAuditResult())) {
                updateFscRefundFinanceSet.setFinanceAuditStatus(FscConstants.AuditStatus.AUDIT_REJECT);
            }
        }
        // The where object holds only the refund id, so the update targets the rows for this
        // refund.
        FscRefundFinancePO updateFscRefundFinanceWhere = new FscRefundFinancePO();
        updateFscRefundFinanceWhere.setRefundId(thisRefundId);
        fscRefundFinanceMapper.updateBy(updateFscRefundFinanceSet, updateFscRefundFinanceWhere);
    }

    /**
     * 审批前置处理
     */
    private UacNoTaskAuditOrderAuditRspBO processTaskApproval(FscFinanceInvoiceRefundApprovalBusiReqBO reqBO, Long thisRefundId,
                                                              FscOrderRefundPO fscOrderRefundPO, FscRefundFinancePO fscRefundFinancePO) {
        // The step id is looked up from the refund id, the refund-invoice process type and the
        // refund's current finance audit status.
        String stepId = fscOrderMapper.selectRefundStepId(thisRefundId,
                FscConstants.AuditObjType.FINANCE_PURCHASE_REFUND_INVOICE_PROCESS, fscRefundFinancePO.getFinanceAuditStatus());
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        Map<String, Object> variables = new HashMap<>(1);
        // Any result other than PASS is sent to the process as REFUSE.
        variables.put("auditResult", reqBO.getAuditResult().equals(FscConstants.AuditResultStatus.PASS) ? FscConstants.AuditResultStatus.PASS : FscConstants.AuditResultStatus.REFUSE);
        variables.put("refundAmount", fscOrderRefundPO.getRefundAmount());
        // payAmount also gets the refund amount, so both variables carry the same value.
        variables.put("payAmount", fscOrderRefundPO.getRefundAmount());
        // orgCode is filled from the finance department name.
        variables.put("orgCode",fscRefundFinancePO.getFinanceDeptName());
        variables.put("note", fscRefundFinancePO.getNote());
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(fscOrderRefundPO.getFscOrderId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        // businessItemName is added only when an order-finance row exists for the refund's FSC
        // order; otherwise the variable is absent.
        if (null != financePO) {
            variables.put("businessItemName", financePO.getBusinessItemName());
        }
        variables.put("createName", fscRefundFinancePO.getCreateUserName());

        // 业务类型由业务项目关联表获取
        getBusType(fscOrderRefundPO, variables);
        auditReqBO.setObjId(CollectionUtil.newArrayList(thisRefundId));
        auditReqBO.setStepId(stepId);
        auditReqBO.setVariables(variables);
        auditReqBO.setAuditResult(reqBO.getAuditResult());
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setOperDept(reqBO.getOrgName());
        auditReqBO.setObjType(FscConstants.AuditObjType.FINANCE_PURCHASE_REFUND_INVOICE_PROCESS);
        auditReqBO.setUsername(reqBO.getName());
        // Advice is passed only when it is non-empty.
        if (ObjectUtil.isNotEmpty(reqBO.getAuditAdvice())) {
            auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        }
        // The guard skips the JSON serialization when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("调用流程任务审批入参: {}", JSON.toJSONString(auditReqBO));
        }
        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);
        if (log.isDebugEnabled()) {
            log.debug("调用流程任务审批出参: {}", JSON.toJSONString(auditRspBO));
        }
        // Any code other than "0000" aborts with code 193108 and the service's description, before
        // this service changes any status or table.
        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("193108", auditRspBO.getRespDesc());
        }
        return auditRspBO;
    }

    /**
     * 工程建设退票 - 获取流程实例参数：业务类型
     *
     * @param fscOrderRefundPO 退款单
     * @param variables        流程实例参数
     */
    private void getBusType(FscOrderRefundPO fscOrderRefundPO, Map<String, Object> variables) {
        // Sets the isProject variable only for the engineering invoice-refund flow. It takes the
        // business type of the refund's first order relation, or 0 when that type is null. Other
        // flows, and refunds with no relations, get no isProject variable.
        if (!FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(fscOrderRefundPO.getOrderFlow())) {
            return;
        }
        //根据业务项目关联表查询
        FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
        orderRelationPO.setRefundId(fscOrderRefundPO.getRefundId());
        List<FscOrderRelationPO> poList = fscOrderRelationMapper.getList(orderRelationPO);
        if (CollectionUtils.isEmpty(poList)) {
            return;
        }
        // Only the first relation returned by the mapper is consulted.
        Integer businessType = poList.get(0).getBusinessType();
        //是否是工程项目
        if (businessType != null) {
            variables.put("isProject", businessType);
        } else {
            variables.put("isProject", 0);
        }
    }

    /**
     * 流程任务完成，原子层状态流转
     *
     * @param reqBO         请求对象
     * @param fscOrderRefundPO 退款单数据
     * @param auditRspBO    审批返回参数
     */
    private void dealRefundStatusFlow(FscFinanceInvoiceRefundApprovalBusiReqBO reqBO, FscOrderRefundPO fscOrderRefundPO, UacNoTaskAuditOrderAuditRspBO auditRspBO) {
        // The status moves only once the whole process is finished; intermediate approvals leave
        // the refund status unchanged.
        if (!auditRspBO.getNoneInstanceBO().getFinish()) {
            return;
        }
        Map<String, Object> paramMap = new HashMap<>(1);
        // The raw audit result is passed here, unlike the process variables, where it was reduced
        // to PASS or REFUSE.
        paramMap.put("auditResult", reqBO.getAuditResult());
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderRefundPO.getRefundId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderRefundPO.getRefundStatus());
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            // The atom's own code and description are rethrown, so the caller sees its failure
            // code rather than a generic one.
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

    /**
     * 查询退款单
     *
     * @param thisRefundId 退款单id
     * @return 退款单数据
     */
    private FscOrderRefundPO getOrderRefund(Long thisRefundId) {
        // Query object with only the refund id set as the lookup key.
        FscOrderRefundPO qryFscOrderRefund = new FscOrderRefundPO();
        qryFscOrderRefund.setRefundId(thisRefundId);
        return fscOrderRefundMapper.getModelBy(qryFscOrderRefund);
    }

    /**
     * 查询退款单 - 退票业财
     *
     * @param refundId 退款单id
     * @return 退款单 - 退票业财
     */
    private FscRefundFinancePO getRefundFinance(Long refundId) {
        // Same lookup against the refund-finance table. Its audit status feeds the step-id query,
        // and its department name, note and creator feed the process variables.
        FscRefundFinancePO qryFscRefundFinance = new FscRefundFinancePO();
        qryFscRefundFinance.setRefundId(refundId);
        return fscRefundFinanceMapper.getModelBy(qryFscRefundFinance);
    }

}
