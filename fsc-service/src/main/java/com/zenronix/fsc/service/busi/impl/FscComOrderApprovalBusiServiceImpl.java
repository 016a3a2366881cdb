/*
 * Applies an approver's decision to a settlement order by submitting it to the approval center
 * and, once that center reports the process finished, advancing the order's status flow with a
 * pass or refuse flag. On refusal the request is switched to the cancellation state, flow-specific
 * amounts are reset (paying amounts per pay item for payment applications, settlement amounts for
 * service-fee orders), and then the order is cancelled. The status flow always runs before the
 * rollback and cancel steps. Each atom or approval call must answer code 0000 and each row update
 * must touch exactly one row, otherwise FscBusinessException is thrown.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderCancelAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busi.api.FscComOrderApprovalBusiService;
import com.zenronix.fsc.busi.api.bo.FscComOrderApprovalBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.enums.FscBillStatus;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.constant.UacCommConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscComOrderApprovalBusiServiceImpl implements FscComOrderApprovalBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderApprovalBusiServiceImpl.class);

    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderCancelAtomService fscOrderCancelAtomService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscUocOrderRelUpdateAbilityService fscUocOrderRelUpdateAbilityService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;


    /**
     * Only this exact value counts as approval; any other audit result, null included, is treated
     * as a refusal.
     */
    public static final String PASS = "0";//审批结果  通过
    public static final Integer SERVICE_FEE_UOC = 2;//uoc关联表查询类型 服务类
    public static final Integer SERVICE_FEE_UOC_STATE = 0;

     /**
      * Business name and code passed to the status-flow atom service to identify this step.
      */
     public static final String BUSI_NAME = "主单审批";
     public static final String BUSI_CODE = "1009";

    /**
     * When the approval center says the process is not yet finished, nothing else happens and an
     * empty response is returned, so intermediate approval steps leave the order state untouched.
     */
    @Override
    public FscComOrderApprovalBusiRspBO dealOrderApproval(FscComOrderApprovalBusiReqBO reqBO) {
        // 查询审批中心接口，判断审批结果
        UacNoTaskAuditOrderAuditRspBO approvalBussinesResultBO = getApprovalResult(reqBO);

        // 获取审批结果信息服务
        UacNoneInstanceBO uacNoneInstanceBO = approvalBussinesResultBO.getNoneInstanceBO();
        String auditResult = uacNoneInstanceBO.getAuditResult();
        Boolean finish = uacNoneInstanceBO.getFinish();

        // 流程走完了
        if (finish.equals(Boolean.TRUE)) {
            // Example: auditResult "0" gives the PASS flag, while "1" or null gives REFUSE,
            // because the check calls PASS.equals on the result and so tolerates null.
            Map<String, Object> paramMap = new HashMap<>(4);
            if (PASS.equals(auditResult)) {
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.PASS);
            } else {
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.REFUSE);
            }

            // 流程走完了  调用订单主状态表 流程状态
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(reqBO.getOrderId());
            // The status flow runs from the state supplied by the caller, before any cancellation
            // change to that state.
            flowAtomReqBO.setCurStatus(reqBO.getOrderState());
            flowAtomReqBO.setBusiName(BUSI_NAME);
            flowAtomReqBO.setBusiCode(BUSI_CODE);
            flowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
            if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("188676", flowAtomRspBO.getRespDesc());
            }

            // 审批拒绝   单据取消
            if (!PASS.equals(auditResult)) {
                // The request object is mutated here so that dismissalProcess and the cancel atom
                // both receive the cancellation state rather than the original one.
                reqBO.setOrderState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
                dismissalProcess(reqBO);
            }

        }
        return new FscComOrderApprovalBusiRspBO();
    }

    // 审批拒绝 处理流程
    private void dismissalProcess(FscComOrderApprovalBusiReqBO reqBO) {
        // 根据业务流程不同写不同业务逻辑
        if (FscConstants.OrderFlow.PAY.equals(reqBO.getOrderFlow())) {
            // 付款申请单走该流程
            paymentRejectionProcess(reqBO);
        } else if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()) || FscConstants.OrderFlow.YEAR_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            // 服务费结算必须走该流程
            serviceFeeRejectionProcess(reqBO);
        }

        // 调用订单主表状态自注册服务，进行流程状态的更新
        FscOrderCancelAtomReqBO cancelAtomReqBO = new FscOrderCancelAtomReqBO();
        cancelAtomReqBO.setOrderFlow(reqBO.getOrderFlow());
        cancelAtomReqBO.setOrderId(reqBO.getOrderId());
        cancelAtomReqBO.setOrderState(reqBO.getOrderState());
        FscOrderCancelAtomRspBO cancelAtomRspBO = fscOrderCancelAtomService.dealCancelStatus(cancelAtomReqBO);
        if (!"0000".equals(cancelAtomRspBO.getRespCode())) {
            throw new FscBusinessException("188676", cancelAtomRspBO.getRespDesc());
        }
    }

    // 服务费单据审批拒绝时,需要的业务逻辑
    private void serviceFeeRejectionProcess(FscComOrderApprovalBusiReqBO reqBO) {

        // 本次结算金额清零
        FscOrderPO set = new FscOrderPO();
        set.setCreditAmount(BigDecimal.ZERO);
        set.setActualAmount(BigDecimal.ZERO);
        set.setFscOrderId(reqBO.getOrderId());

        // 更新本次结算金额
        int i = fscOrderMapper.updateById(set);
        // Exactly one row must match the order id; zero or several updated rows are treated as a
        // database error.
        if (i != 1) {
            throw new FscBusinessException("188676", "更新数据库出错");
        }

    }

    // 付款申请单，审批拒绝时的业务流程
    private void paymentRejectionProcess(FscComOrderApprovalBusiReqBO reqBO) {
        // 查询当前订单对应付款明细
        FscOrderPayItemPO fscOrderPayItemPo = new FscOrderPayItemPO();
        fscOrderPayItemPo.setFscOrderId(reqBO.getOrderId());
        List<FscOrderPayItemPO> fscOrderPayItemPos = fscOrderPayItemMapper.getList(fscOrderPayItemPo);

        // 遍历待付款明细列表
        for (FscOrderPayItemPO orderPayItemPo : fscOrderPayItemPos){
            // 修改对应应付的付款中金额
            int i = fscShouldPayMapper.updatePayingAmt(orderPayItemPo.getShouldPayId(),orderPayItemPo.getPayAmount());
            if (i != 1) {
                throw new FscBusinessException("188676", "更新数据库出错");
            }
        }
    }


    // 查询审批中心接口，得到审批结果
    private UacNoTaskAuditOrderAuditRspBO getApprovalResult(FscComOrderApprovalBusiReqBO reqBO) {

        // 调用审批服务
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        List<Long> objIdList = new ArrayList<>();
        objIdList.add(reqBO.getOrderId());
        auditReqBO.setObjId(objIdList);

        // 根据适用的服务类型的不同 对象流程类型也不同
        Integer objType = FscConstants.AuditObjType.PAY_APPLY_ORDER.equals(reqBO.getOrderFlow()) ? FscConstants.AuditObjType.PAY_APPLY_ORDER : FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL;
        // Finds the step ID of the order's approval that is still under review for this object
        // type.
        String stepId = fscOrderMapper.selectStepId(reqBO.getOrderId(), objType, UacCommConstant.STATUS.UNDER_REVIEW);
        auditReqBO.setStepId(stepId);// 审批步骤ID
        auditReqBO.setAuditResult(reqBO.getAuditResult());// 审批结果  同意  拒绝
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));// 审批人
        auditReqBO.setObjType(objType);// 审批流程类型

        // 非必填项
        if (StringUtils.hasText(reqBO.getAuditAdvice())) {
            auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());// 审批意见
        }

        // 入参出参日志
        if (log.isDebugEnabled()) {
            log.debug("调用审批中心入参：{}", JSON.toJSONString(auditReqBO));
        }

        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);
        if (log.isDebugEnabled()) {
            log.debug("调用审批中心出参：{}", JSON.toJSONString(auditRspBO));
        }
        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("188676", "调用审批中心出参");
        }
        return auditRspBO;
    }
}
