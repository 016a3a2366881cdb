/*
 * Handles the approval decision on a settlement order that is waiting for approval.
 * dealOrderApproval loads the order, turns the audit result into a status-flow parameter map and
 * drives the state change through the status flow service. Only after that succeeds does it run a
 * follow-up step. On approval it refreshes the credit confirm due date. On rejection it either
 * rolls back payable amounts or clears credit, depending on the order flow. The loaded order is
 * carried on the request so the private helpers can read its flow and fields.
 */
package com.zenronix.fsc.common.atom.impl;

import cn.hutool.core.convert.Convert;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.busibase.atom.api.FscOrderCancelAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.atom.api.FscComOrderApprovalAtomService;
import com.zenronix.fsc.common.atom.bo.FscComOrderApprovalAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscComOrderApprovalAtomRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscComOrderApprovalAtomServiceImpl implements FscComOrderApprovalAtomService {

    /**
     * Name and code passed to the status flow service to tag this transition.
     */
    public static final String BUSI_NAME = "主单审批";
    public static final String BUSI_CODE = "1009";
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

    /**
     * Compared with equals against the audit result, so only the value 1 approves; null, 0 or any
     * other value takes the reject path.
     */
    public static final Integer PASS = 1;

    @Override
    public FscComOrderApprovalAtomRspBO dealOrderApproval(FscComOrderApprovalAtomReqBO reqBO) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        // Rejects any order not in the to-be-approval state before anything is written, so a
        // repeated or late approval fails with 191124.
        if (!FscBillStatus.TO_BE_APPROVAL.getCode().equals(fscOrder.getOrderState())) {
            throw new FscBusinessException("191124", "当前结算单不为待审批状态");
        }
        // Copies the stored flow, state and amount onto the request; later steps read these values
        // rather than whatever the caller sent.
        reqBO.setOrderFlow(fscOrder.getOrderFlow());
        reqBO.setOrderState(fscOrder.getOrderState());
        reqBO.setActualAmount(fscOrder.getActualAmount());
        reqBO.setFscOrder(fscOrder);
        // 转换审批结果和调度参数的关系
        Map<String, Object> paramMap = new HashMap<>(4);
        if (PASS.equals(reqBO.getAuditResult())) {
            // compareTo ignores scale, so 0.00 counts as zero: an approved order with that amount
            // gets orderFinish 1 and COMPLETED instead of PASS. A null amount falls through to
            // PASS.
            if (null != reqBO.getActualAmount() && BigDecimal.ZERO.compareTo(reqBO.getActualAmount()) == 0) {
                // 订单金额是0的特殊处理
                paramMap.put("orderFinish", "1");
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.COMPLETED);
            } else {
                paramMap.put("auditResult", FscConstants.AuditResultFlagKey.PASS);
            }
        } else {
            paramMap.put("auditResult", FscConstants.AuditResultFlagKey.REFUSE);
        }
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        // The current state is the one verified above, so the flow service always starts from the
        // to-be-approval state.
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setParamMap(paramMap);
        flowAtomReqBO.setUserId(reqBO.getUserId());
        flowAtomReqBO.setUserName(reqBO.getUserName());
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // A non-0000 code stops here, before any rollback or due-date update runs.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {

            throw new FscBusinessException("193108", flowAtomRspBO.getRespDesc());
        }
        // Setting the cancellation state changes only the request object; the rejection helpers
        // branch on the order flow, not on this state.
        if (!PASS.equals(reqBO.getAuditResult())) {
            reqBO.setOrderState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
            dismissalProcess(reqBO);
        } else {
            // 更新额度截止时间
            updateMaxConfirmTime(reqBO);
        }
        return new FscComOrderApprovalAtomRspBO();
    }

    /**
     * Skipped for invoice and pay flows. Otherwise the due date is computed from the current time
     * and the order's due-day count, which Convert.toInt turns into 1 when it is null or not a
     * number, and the order is updated by its id.
     */
    private void updateMaxConfirmTime(FscComOrderApprovalAtomReqBO reqBO) {

        if (FscConstants.OrderFlow.INVOICE.equals(reqBO.getFscOrder().getOrderFlow()) || FscConstants.OrderFlow.PAY.equals(reqBO.getFscOrder().getOrderFlow())) {
            return;
        }
        FscOrderPO fscOrder = new FscOrderPO();
        fscOrder.setFscOrderId(reqBO.getFscOrder().getFscOrderId());
        fscOrder.setCreditConfirmDueDate(DateUtils.getDate(new Date(), Convert.toInt(reqBO.getFscOrder().getCreditConfirmDueDay(), 1)));
        fscOrderMapper.updateById(fscOrder);
    }

    /**
     * 驳回流程
     */
    private void dismissalProcess(FscComOrderApprovalAtomReqBO reqBO) {
        // 如果原流程是付款，则需要回滚应付单
        if (FscConstants.OrderFlow.PAY.equals(reqBO.getOrderFlow())) {
            // Pay flow restores payable amounts; flows other than pay and the four service-fee
            // flows below get no rollback at all.
            paymentRejectionProcess(reqBO);
        } else if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow())
                || FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            // 服务费类订单项目下单付款需要释放额度和金额
            serviceFeeRejectionProcess(reqBO);
        }
    }

    /**
     * Zeroes the order's credit amount by order id and requires exactly one updated row, otherwise
     * it throws 193108.
     */
    private void serviceFeeRejectionProcess(FscComOrderApprovalAtomReqBO reqBO) {
        FscOrderPO set = new FscOrderPO();
        set.setCreditAmount(BigDecimal.ZERO);
        set.setFscOrderId(reqBO.getOrderId());
        int i = fscOrderMapper.updateByOrderId(set);
        if (i != 1) {
            throw new FscBusinessException("193108", "更新数据库出错");
        }
    }

    /**
     * 驳回
     * 回滚应付单
     */
    private void paymentRejectionProcess(FscComOrderApprovalAtomReqBO reqBO) {
        // Each pay item of the order puts its pay amount back onto the linked should-pay record.
        FscOrderPayItemPO fscOrderPayItemPo = new FscOrderPayItemPO();
        fscOrderPayItemPo.setFscOrderId(reqBO.getOrderId());
        List<FscOrderPayItemPO> fscOrderPayItemPos = fscOrderPayItemMapper.getList(fscOrderPayItemPo);
        // One timestamp is shared by every update of this rejection.
        Date now = new Date();
        for (FscOrderPayItemPO orderPayItemPo : fscOrderPayItemPos) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(orderPayItemPo.getShouldPayId());
            fscShouldPayPO.setPayAmt(orderPayItemPo.getPayAmount());
            fscShouldPayPO.setUpdateTime(now);
            fscShouldPayPO.setUpdateOperId(Convert.toStr(reqBO.getUserId()));
            // The updater name comes from getName, while the status flow call above used
            // getUserName.
            fscShouldPayPO.setUpdateOperName(reqBO.getName());
            // Each item must update exactly one row; a failure throws 193108 after the earlier
            // items were already sent to the mapper. An order with no pay items causes no updates.
            int i = fscShouldPayMapper.updatePayingAmt(fscShouldPayPO);
            if (i != 1) {
                throw new FscBusinessException("193108", "更新数据库出错");
            }
        }
    }
}
