/*
 * Records an approval decision on a settlement order that is waiting for approval.
 * dealOrderApproval loads the order and refuses it unless its state is TO_BE_APPROVAL. It copies
 * the order's flow, state and amount onto the request and asks the status-flow service to move the
 * order, using an auditResult key chosen from the decision and the amount. After that transition,
 * a rejection runs flow-specific undo steps through dismissalProcess, while an approval may push
 * the order and then sets its credit confirm due date. The request object is the shared state: the
 * helpers read the order and flow stored on it in the first step.
 */
package com.zenronix.fsc.common.atom.impl;

import cn.hutool.core.convert.Convert;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.busibase.atom.api.FscOrderCancelAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderInfoPushAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscQryOrderInfoPushAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderInfoPushAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderInfoPushAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscQryOrderInfoPushAtomRspBO;
import com.zenronix.fsc.common.atom.api.FscComOrderApprovalAtomService;
import com.zenronix.fsc.common.atom.bo.FscComOrderApprovalAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscComOrderApprovalAtomRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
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
public class FscComOrderApprovalAtomServiceImpl implements FscComOrderApprovalAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderApprovalAtomServiceImpl.class);
    /**
     * Label and code sent with every status-flow request this class makes.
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
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderInfoPushAtomService fscOrderInfoPushAtomService;
    @Autowired
    private FscQryOrderInfoPushAtomService fscQryOrderInfoPushAtomService;

    /**
     * The auditResult value that means approval. Any other value, including null, is handled as a
     * rejection because PASS.equals is used.
     */
    public static final Integer PASS = 1;

    /**
     * Defaults to false when the property is absent; only gates the push step on approval.
     */
    @Value("${fscEnableSynToSwitch:false}")
    private Boolean fscEnableSynToSwitch;

    @Override
    public FscComOrderApprovalAtomRspBO dealOrderApproval(FscComOrderApprovalAtomReqBO reqBO) {

        // The order is looked up by id alone, and every later decision uses this stored row rather
        // than the request's own flow or amount.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);

        // Only orders in TO_BE_APPROVAL state can be decided. Any other state gets error 191124
        // before anything is written.
        if (!FscBillStatus.TO_BE_APPROVAL.getCode().equals(fscOrder.getOrderState())) {
            throw new FscBusinessException("191124", "当前结算单不为待审批状态");
        }
        // These copies make the request carry the stored flow, state, amount and order, which the
        // status flow, dismissalProcess and updateMaxConfirmTime read later.
        reqBO.setOrderFlow(fscOrder.getOrderFlow());
        reqBO.setOrderState(fscOrder.getOrderState());
        reqBO.setActualAmount(fscOrder.getActualAmount());
        reqBO.setFscOrder(fscOrder);

        // 更改主单状态为审批通过或者审批拒绝
        Map<String, Object> paramMap = new HashMap<>(4);
        if (PASS.equals(reqBO.getAuditResult())) {
            // An approval with an actual amount of exactly zero marks the order finished and uses
            // COMPLETED; compareTo is used, so 0.00 also counts as zero. A null or nonzero amount,
            // for example 150.00, uses PASS. Any rejection uses REFUSE regardless of amount.
            if (null != reqBO.getActualAmount() && BigDecimal.ZERO.compareTo(reqBO.getActualAmount()) == 0) {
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
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setParamMap(paramMap);
        flowAtomReqBO.setUserId(reqBO.getUserId());
        flowAtomReqBO.setUserName(reqBO.getUserName());
        // The transition starts from the order's current stored state. Any response code other
        // than 0000 aborts with 193108 and the service's description, before any undo or push step
        // runs.
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193108", flowAtomRspBO.getRespDesc());
        }

        // 驳回处理
        if (!PASS.equals(reqBO.getAuditResult())) {
            // None of the dismissalProcess branches read this state. They use only the flow, order
            // id, user id and name.
            reqBO.setOrderState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
            dismissalProcess(reqBO);

        } else {
            // The push runs before the due-date update, so if the push throws, the due date is not
            // set.
            if (fscEnableSynToSwitch) {
                pushFscOrder(reqBO.getOrderId());
            }
            updateMaxConfirmTime(reqBO);
        }


        return new FscComOrderApprovalAtomRspBO();
    }


    /**
     * The payload sent is the converted response of qryOrderInfoPush for this order, produced by
     * JUtil.js.
     */
    private void pushFscOrder(Long orderId) {
        FscOrderInfoPushAtomReqBO qryOrderInfoAtomReqBO = new FscOrderInfoPushAtomReqBO();
        qryOrderInfoAtomReqBO.setFscOrderId(orderId);
        qryOrderInfoAtomReqBO.setSendService(getClass().getName());
        FscQryOrderInfoPushAtomReqBO qryOrderInfoPush = new FscQryOrderInfoPushAtomReqBO();
        qryOrderInfoPush.setFscOrderId(orderId);
        FscQryOrderInfoPushAtomRspBO fscQryOrderInfoPushAtomRspBO = fscQryOrderInfoPushAtomService.qryOrderInfoPush(qryOrderInfoPush);
        fscOrderInfoPushAtomService.dealPushFscOrderInfo(JUtil.js(fscQryOrderInfoPushAtomRspBO, FscOrderInfoPushAtomReqBO.class));
    }

    /**
     * INVOICE and PAY flows keep their due date. Every other flow gets creditConfirmDueDate from
     * DateUtils.getDate, called with the current time and creditConfirmDueDay. Convert.toInt falls
     * back to 1 when that day count is null or cannot be converted.
     */
    private void updateMaxConfirmTime(FscComOrderApprovalAtomReqBO reqBO) {
        // 发票、付款流程不需要修改截止时间
        if (!FscConstants.OrderFlow.INVOICE.equals(reqBO.getFscOrder().getOrderFlow()) && !FscConstants.OrderFlow.PAY.equals(reqBO.getFscOrder().getOrderFlow())) {
            FscOrderPO fscOrder = new FscOrderPO();
            fscOrder.setFscOrderId(reqBO.getFscOrder().getFscOrderId());
            fscOrder.setCreditConfirmDueDate(DateUtils.getDate(new Date(), Convert.toInt(reqBO.getFscOrder().getCreditConfirmDueDay(), 1)));
            fscOrderMapper.updateById(fscOrder);
        }
    }

    /**
     * The undo work depends on the flow. PAY writes pay amounts back to should-pay records. The
     * four service-fee flows zero the credit amount. INVOICE clears signing info and marks
     * invoices and attachments deleted. Any other flow gets no extra work.
     */
    private void dismissalProcess(FscComOrderApprovalAtomReqBO reqBO) {
        if (FscConstants.OrderFlow.PAY.equals(reqBO.getOrderFlow())) {
            paymentRejectionProcess(reqBO);
        } else if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(reqBO.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(reqBO.getOrderFlow()) ||
                FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(reqBO.getOrderFlow()) ||
                FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            serviceFeeRejectionProcess(reqBO);
        } else if (FscConstants.OrderFlow.INVOICE.equals(reqBO.getOrderFlow())) {
            FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
            fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
            // updateSignInfo receives an object with only the order id set.
            fscOrderInvoiceMapper.updateSignInfo(fscOrderInvoicePo);
            // 清空发票信息
            FscInvoicePO fscInvoicePOwhere = new FscInvoicePO();
            fscInvoicePOwhere.setFscOrderId(reqBO.getOrderId());
            FscInvoicePO fscInvoicePOSet = new FscInvoicePO();
            // Invoices, and attachments below, are marked deleted by setting delFlag to YES on the
            // rows with this order id. The rows are not removed.
            fscInvoicePOSet.setDelFlag(FscConstants.YesOrNoEnum.YES.getCode());
            fscInvoiceMapper.updateBy(fscInvoicePOSet, fscInvoicePOwhere);
            // 清空附件信息
            FscAttachmentPO fscAttachmentPoWhere = new FscAttachmentPO();
            fscAttachmentPoWhere.setFscOrderId(reqBO.getOrderId());
            FscAttachmentPO fscAttachmentPoSet = new FscAttachmentPO();
            fscAttachmentPoSet.setDelFlag(FscConstants.YesOrNoEnum.YES.getCode());
            fscAttachmentMapper.updateBy(fscAttachmentPoSet, fscAttachmentPoWhere);
        }
    }

    private void serviceFeeRejectionProcess(FscComOrderApprovalAtomReqBO reqBO) {
        FscOrderPO set = new FscOrderPO();
        set.setCreditAmount(BigDecimal.ZERO);
        set.setFscOrderId(reqBO.getOrderId());
        // Exactly one order row must change, otherwise 193108 is thrown.
        int i = fscOrderMapper.updateByOrderId(set);
        if (i != 1) {
            throw new FscBusinessException("193108", "更新数据库出错");
        }
    }

    /**
     * Each pay item of the order passes its payAmount and the operator to updatePayingAmt on the
     * linked should-pay record. Each update must change exactly one row, or 193108 is thrown. An
     * order with no pay items updates nothing.
     */
    private void paymentRejectionProcess(FscComOrderApprovalAtomReqBO reqBO) {
        FscOrderPayItemPO fscOrderPayItemPo = new FscOrderPayItemPO();
        fscOrderPayItemPo.setFscOrderId(reqBO.getOrderId());
        List<FscOrderPayItemPO> fscOrderPayItemPos = fscOrderPayItemMapper.getList(fscOrderPayItemPo);
        // One timestamp is shared by all updates in the loop.
        Date now = new Date();
        for (FscOrderPayItemPO orderPayItemPo : fscOrderPayItemPos) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(orderPayItemPo.getShouldPayId());
            fscShouldPayPO.setPayAmt(orderPayItemPo.getPayAmount());
            fscShouldPayPO.setUpdateTime(now);
            fscShouldPayPO.setUpdateOperId(Convert.toStr(reqBO.getUserId()));
            fscShouldPayPO.setUpdateOperName(reqBO.getName());
            int i = fscShouldPayMapper.updatePayingAmt(fscShouldPayPO);
            if (i != 1) {
                throw new FscBusinessException("193108", "更新数据库出错");
            }
        }
    }

}
