/*
 * Cancels refund-invoice documents and rolls back the refund marks they placed on invoices, order
 * items, invoice items and order records held by other services. There are three entry points. A
 * batch cancel accepts only documents that are still pending or rejected. A single-document cancel
 * also reverses payment or write-off records and refunded amounts. A project variant always
 * reverses through the finance pay service and also lowers refund amounts on engineering order
 * relations. Each path checks the document status before its first write, reports every failure by
 * throwing, and ends by sending the document through the status-flow service with a cancel flag,
 * returning the fsc order ids with code 0000.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundChangeAtomService;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundPayAtomService;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceOrderRefundPayAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundPayAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundPayAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscFinanceOrderRefundPayAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderRefundPayAtomReqBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.atom.api.FscNoTaskAuditCancelAtomService;
import com.zenronix.fsc.common.atom.bo.FscNoTaskAuditCancelAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscNoTaskAuditCancelAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscComOrderRefundCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderRefundCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderRefundCancelBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscRefundReasonEnum;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.uac.ability.UacNoTaskAuditCancelAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUpdateAbnormalRefundFlagAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUpdateOrderRefundFlagAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateAbnormalRefundFlagReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateAbnormalRefundFlagRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateAbnormalRefundItemBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateOrderRefundFlagReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateOrderRefundFlagRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring singleton whose fields are injected collaborators, one configured value and two
 * constants. No call writes to them, so each method works only from its request and the rows it
 * reads.
 */
@Service
public class FscComOrderRefundCancelBusiServiceImpl implements FscComOrderRefundCancelBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderRefundCancelBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    /**
     * Order-service client used two ways: the batch path clears abnormal-voucher refund flags with
     * a voucher-to-order map, and the single path sends per-item refund data with the refund id.
     */
    @Autowired
    private PebExtUpdateAbnormalRefundFlagAbilityService pebExtUpdateAbnormalRefundFlagAbilityService;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Business name passed to the status-flow service on every cancel in this class; it reads as
     * "refund invoice cancel".
     */
    public static final String BUSI_NAME = "退票单取消";

    /**
     * Value written to an invoice's refund flag when the batch cancel clears it, marking the
     * invoice as no longer being refunded.
     */
    public static final Integer REFUND_FLAG_NO = 0;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Autowired
    private FscBillOrderRefundChangeAtomService fscBillOrderRefundChangeAtomService;

    @Autowired
    private FscBillOrderRefundPayAtomService fscBillOrderRefundPayAtomService;

    /**
     * Supplier id compared as a string with a refund's supplier id. A match makes the refund count
     * as operation-side, the same as an OPERTION make type. It comes from the OPERATION_SUP_ID
     * property, and the built-in default applies when that property is absent.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private String operationSupId;

    @Autowired
    private UacNoTaskAuditCancelAbilityService uacNoTaskAuditCancelAbilityService;

    /**
     * Used only by cancelAudit to withdraw a running approval task for a refund.
     */
    @Autowired
    private FscNoTaskAuditCancelAtomService fscNoTaskAuditCancelAtomService;

    @Autowired
    private FscFinanceOrderRefundPayAtomService fscFinanceOrderRefundPayAtomService;

    @Autowired
    private PebExtUpdateOrderRefundFlagAbilityService pebExtUpdateOrderRefundFlagAbilityService;

    /**
     * Batch cancel. It loads every refund named in refundIds and rejects the whole batch unless
     * each one is TO_REFUND or APPROVAL_REJECT. It then resets the linked invoices to valid and
     * not-refunded, clears the flags on return-related abnormal orders, and moves each refund
     * through the status flow. All validation runs before the first write, so a status failure
     * changes nothing. A failure later in the sequence is thrown after the earlier updates have
     * already been issued.
     */
    @Override
    public FscComOrderRefundCancelBusiRspBO dealOrderRefundCancel(FscComOrderRefundCancelBusiReqBO reqBO) {
        FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
        fscOrderRefundPO.setRefundIdList(reqBO.getRefundIds());
        // Filters by the id list. If no row matches, the method throws 190000 before touching
        // anything else.
        List<FscOrderRefundPO> fscOrderRefundPOList = fscOrderRefundMapper.queryAll(fscOrderRefundPO);
        if (CollectionUtils.isEmpty(fscOrderRefundPOList)) {
            throw new FscBusinessException("190000", "未查询到单据信息");
        }
        // 1、校验状态
        List<FscOrderRefundPO> cantDeleteList = fscOrderRefundPOList.stream().filter(t -> !(
                FscConstants.RefundInvoiceStatus.TO_REFUND.equals(t.getRefundStatus()) || FscConstants.RefundInvoiceStatus.APPROVAL_REJECT.equals(t.getRefundStatus())
        )).collect(Collectors.toList());
        // The refund numbers of all blocked documents are joined with commas, so refunds R1 and R3
        // produce "R1,R3". The caller sees every blocker at once, not just the first.
        if (!CollectionUtils.isEmpty(cantDeleteList)) {
            String errInfo = cantDeleteList.stream().map(FscOrderRefundPO::getRefundNo).collect(Collectors.joining(","));
            throw new FscBusinessException("190000", "单据：" + errInfo + "所在状态不能删除。");
        }
        // Holds one fsc order id per refund, in load order. Two refunds on the same fsc order put
        // that id in twice. The list serves both as the relation filter below and as the returned
        // value.
        List<Long> fscOrderIdList = fscOrderRefundPOList.stream().map(FscOrderRefundPO::getFscOrderId).collect(Collectors.toList());
        //  2、修改发票信息表中的是否退票为否
        FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
        fscInvoiceRefundRelationPO.setFscOrderIdList(fscOrderIdList);
        // Relation rows link each fsc order to the invoices it refunded; their invoice ids decide
        // which invoices are reset.
        List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOList = fscInvoiceRefundRelationMapper.getList(fscInvoiceRefundRelationPO);
        List<Long> invoiceIdList = fscInvoiceRefundRelationPOList.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());

        // updateBy takes two objects: setPO holds the new column values (not refunded, valid
        // status, update time) and wherePO holds the filter, here the collected invoice ids.
        FscInvoicePO setPO = new FscInvoicePO();
        setPO.setRefundFlag(REFUND_FLAG_NO);
        setPO.setStatus(FscConstants.FscInvoiceStatus.VALID);
        setPO.setUpdateTime(new Date());
        // The update operator is set only when a user id is supplied; otherwise that column is not
        // among the values set.
        if (reqBO.getUserId() != null) {
            setPO.setUpdateOperId(reqBO.getUserId().toString());
        }
        FscInvoicePO wherePO = new FscInvoicePO();
        wherePO.setInvoiceIds(invoiceIdList);
        fscInvoiceMapper.updateBy(setPO, wherePO);
        // 3、修改异常订单表中的发票是否退货状态
        for (FscOrderRefundPO orderRefundPO : fscOrderRefundPOList) {
            // Only refunds whose reason is a return or exchange problem touch abnormal orders. The
            // reason type is compared by its string form against the enum code, so it must not be
            // null on any loaded refund.
            if (FscRefundReasonEnum.RETURN_OR_EXCHANGE_PROBLEM.getCode().equals(orderRefundPO.getRefundReasonType().toString())) {
                // 退货退票
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setRefundId(orderRefundPO.getRefundId());
                // Relation rows for this one refund carry the abnormal voucher id and order id
                // pairs the order service needs.
                List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListOnly(fscOrderRelationPO);
                if (!CollectionUtils.isEmpty(fscOrderRelationPOList)) {
                    // 修改异常订单表的信息
                    Map<Long, Long> abnormalMap = fscOrderRelationPOList.stream()
                            .collect(Collectors.toMap(FscOrderRelationPO::getAbnormalVoucherId, FscOrderRelationPO::getOrderId));
                    PebExtUpdateAbnormalRefundFlagReqBO refundFlagReqBO = new PebExtUpdateAbnormalRefundFlagReqBO();
                    refundFlagReqBO.setReceiveType(orderRefundPO.getReceiveType());
                    refundFlagReqBO.setAbnormalMap(abnormalMap);
                    refundFlagReqBO.setRefundFlag(FscConstants.FscRefundFlag.NO);
                    // Asks the order service to set the refund flag back to NO on those vouchers;
                    // the receive type tells it which side the refund belongs to. Any code other
                    // than 0000 is rethrown with the service's own code and description.
                    PebExtUpdateAbnormalRefundFlagRspBO refundFlagRspBO = pebExtUpdateAbnormalRefundFlagAbilityService.updateAbnormalFlag(refundFlagReqBO);
                    if (!refundFlagRspBO.getRespCode().equals("0000")) {
                        throw new FscBusinessException(refundFlagRspBO.getRespCode(),"同步异常订单退票状态失败:" + refundFlagRspBO.getRespDesc());
                    }
                }
            }
        }
        // 4、调用状态流转接口更新退票单状态
        for (FscOrderRefundPO refundPO : fscOrderRefundPOList) {
            // Each status-flow request names the refund, its loaded status and a cancel flag in
            // the parameter map, and the flow service decides the next status from these. If one
            // refund fails, the method throws 193108 and the refunds after it in the batch are not
            // flowed.
            Map<String, Object> paramMap = new HashMap<>(4);
            paramMap.put("cancelFlag", FscConstants.BillOrderCancelFlag.CANCEL_ORDER);
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(refundPO.getRefundId());
            flowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
            flowAtomReqBO.setBusiName(BUSI_NAME);
            flowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(flowAtomReqBO);
            if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193108", flowAtomRspBO.getRespDesc());
            }

        }
        FscComOrderRefundCancelBusiRspBO rspBO = new FscComOrderRefundCancelBusiRspBO();
        rspBO.setFscOrderIds(fscOrderIdList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Single cancel. It validates the id and a wider set of cancellable statuses, then reverses a
     * payment or write-off record depending on who made the document. Next it restores invoice
     * statuses on relation rows, subtracts this refund's amounts from invoice or order items,
     * marks the refund DELETE, cancels any running audit, syncs the order service, and finally
     * runs the status flow. The payment or write-off reversal runs before any local row is
     * touched, and the audit cancel runs before the refund row is written.
     */
    @Override
    public FscComOrderRefundCancelBusiRspBO dealRefactorOrderRefundCancel(FscComOrderRefundCancelBusiReqBO reqBO) {
        //校验入参
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        //根据退款单id，查询退款单信息，校验状态
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // getModelBy returns a single matching row or null. The request object is replaced by the
        // loaded refund, which all later steps read.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退票单相关信息！");
        }
        // Seven statuses allow cancel here, including AUDITING and AUDIT_PASS, which the batch
        // path refuses. Any other status throws 198888 with the refund number. The refund status
        // must be non-null, since equals is called on it.
        if (!refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.TO_REFUND)
                && !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT)
                && !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.REFUND_BACK)
                && !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.YC_REJECT)
                && !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.AUDITING)
                && !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.AUDIT_PASS)
                && !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT)) {
            throw new FscBusinessException("198888", "单据：" + refundPO.getRefundNo() + "当前退票单据状态不能取消！");
        }
        //运营单据已审核通过且已推送成功时不能取消
        if ((refundPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)
                || operationSupId.equals(String.valueOf(refundPO.getSupplierId())))
                && refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.AUDIT_PASS)
                && refundPO.getPushStatus().equals(FscConstants.FscPushStatus.SUCCESS)) {
            throw new FscBusinessException("198888", "单据：" + refundPO.getRefundNo() + "您所选择的票据已经进入了退票处理阶段，请您与运营部门取得联系以办理相关事务。");
        } else if (!refundPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)
                && !operationSupId.equals(String.valueOf(refundPO.getSupplierId()))) {
            // The receive type must be non-null here, because equals is called on it directly.
            if (refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                //记录付款变更服务
                FscBillOrderRefundPayAtomReqBO refundPayAtomReqBO = new FscBillOrderRefundPayAtomReqBO();
                refundPayAtomReqBO.setRefundId(refundPO.getRefundId());
                // BACK tells the pay service to reverse its earlier record. A non-0000 response
                // throws ZTBusinessException carrying the service's description, and nothing local
                // has been written yet.
                refundPayAtomReqBO.setOperationType(FscConstants.RefundChangeOperationType.BACK);
                FscBillOrderRefundPayAtomRspBO atomRspBO = fscBillOrderRefundPayAtomService.recordRefundPay(refundPayAtomReqBO);
                if (!"0000".equals(atomRspBO.getRespCode())) {
                    throw new ZTBusinessException("记录付款变更回退失败" + atomRspBO.getRespDesc());
                }
            } else if (FscConstants.FscOrderReceiveType.PURCHASE.equals(refundPO.getReceiveType())
                    && FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(refundPO.getTradeMode())
                    && FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())) {
                FscFinanceOrderRefundPayAtomReqBO refundPayAtomReqBO = new FscFinanceOrderRefundPayAtomReqBO();
                refundPayAtomReqBO.setRefundId(refundPO.getRefundId());
                refundPayAtomReqBO.setOperationType(FscConstants.RefundChangeOperationType.BACK);
                FscFinanceOrderRefundPayAtomRspBO refundPayAtomRspBO = fscFinanceOrderRefundPayAtomService.dealFinanceRefundPay(refundPayAtomReqBO);
                if (!"0000".equals(refundPayAtomRspBO.getRespCode())) {
                    throw new ZTBusinessException("记录付款变更表失败" + refundPayAtomRspBO.getRespDesc());
                }
            }
        } else {
            //核销异常单
            FscBillOrderRefundChangeAtomReqBO atomReqBO = new FscBillOrderRefundChangeAtomReqBO();
            atomReqBO.setRefundId(refundPO.getRefundId());
            atomReqBO.setCreateUserId(reqBO.getUserId());
            atomReqBO.setOperationType(FscConstants.RefundChangeOperationType.BACK);
            FscBillOrderRefundChangeAtomRspBO atomRspBO = fscBillOrderRefundChangeAtomService.recordRefundChange(atomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new ZTBusinessException("记录核销虚拟变更表失败" + atomRspBO.getRespDesc());
            }
        }
        //退票回退审核中单据(成功后)
        Integer settleType = refundPO.getSettleType();
        List<FscOrderItemPO> beforeOrderItemPOList = new ArrayList<>();
        List<FscInvoiceItemPO> invoiceItemPOList = new ArrayList<>();
        Boolean isExitInvoiceItem = false;
        //1.查询明细
        FscOrderItemPO searchOrderItemPO = new FscOrderItemPO();
        searchOrderItemPO.setRefundId(reqBO.getRefundId());
        searchOrderItemPO.setOrderBy("id");
        // Order items of this refund, ordered by id. They drive both the amount reversal and the
        // abnormal-order sync.
        beforeOrderItemPOList = fscOrderItemMapper.getListNoPage(searchOrderItemPO);
        //2、查询订单发票表
        FscInvoiceItemPO searchInvoiceItemPO = new FscInvoiceItemPO();
        searchInvoiceItemPO.setFscOrderId(refundPO.getFscOrderId());
        searchInvoiceItemPO.setOrderBy("ID");
        // Invoice items of the refund's fsc order. Whether any exist decides which accumulator
        // below collects the refunded amounts: invoice items when present, order items otherwise.
        invoiceItemPOList = fscInvoiceItemMapper.getList(searchInvoiceItemPO);
        if (!CollectionUtils.isEmpty(invoiceItemPOList)) {
            isExitInvoiceItem = true;
        }
        //3、查找退票发票关联
        FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        searchRefundRelationPO.setRefundId(reqBO.getRefundId());
        // Relation rows for this refund. If none exist, the invoice-status restore below is
        // skipped without error.
        List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
        //修改发票状态
        if (!CollectionUtils.isEmpty(fscInvoiceRefundRelationPOS)) {
            List<Long> invoiceIds = fscInvoiceRefundRelationPOS.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());
            FscInvoicePO invoicePO = new FscInvoicePO();
            invoicePO.setFscOrderId(refundPO.getFscOrderId());
            invoicePO.setInvoiceIds(invoiceIds);
            // Current status of each linked invoice belonging to this fsc order. toMap throws if
            // an invoice id repeats or a status is null.
            List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(invoicePO);
            Map<Long, Integer> invoiceIdMap = invoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, FscInvoicePO::getStatus));

            //更新关联表状态
            List<FscInvoiceRefundRelationPO> updateInvoiceRelationList = new ArrayList<>();
            // Each relation row is given its invoice's present status. A relation whose invoice
            // the query did not return gets a null status, because Map.get finds no key.
            for (FscInvoiceRefundRelationPO relationPO : fscInvoiceRefundRelationPOS) {
                relationPO.setInvoiceStatus(invoiceIdMap.get(relationPO.getInvoiceId()));
                updateInvoiceRelationList.add(relationPO);
            }
            fscInvoiceRefundRelationMapper.updateBatchInvoiceStatus(updateInvoiceRelationList);
        }
        // Two accumulators from item id to summed refund amount. Only one is filled, chosen by
        // isExitInvoiceItem, and each produces one batch update later.
        Map<Long, BigDecimal> updateInvoiceItemMap = new HashMap<>();
        Map<Long, BigDecimal> updateFscOrderItemMap = new HashMap<>();
        for (FscOrderItemPO fscOrderItemPO : beforeOrderItemPOList) {
            if (isExitInvoiceItem) {
                // 判断是否是同一个发票明细
                if (updateInvoiceItemMap.containsKey(fscOrderItemPO.getInvoiceItemId())) {
                    BigDecimal amt = updateInvoiceItemMap.get(fscOrderItemPO.getInvoiceItemId()).add(fscOrderItemPO.getRefundAmt());
                    updateInvoiceItemMap.put(fscOrderItemPO.getInvoiceItemId(), amt);
                } else {
                    updateInvoiceItemMap.put(fscOrderItemPO.getInvoiceItemId(), fscOrderItemPO.getRefundAmt());
                }
            } else {
                // 判断是否是同一个订单明细
                if (updateFscOrderItemMap.containsKey(fscOrderItemPO.getInvoiceItemId())) {
                    BigDecimal amt = updateFscOrderItemMap.get(fscOrderItemPO.getInvoiceItemId()).add(fscOrderItemPO.getRefundAmt());
                    updateFscOrderItemMap.put(fscOrderItemPO.getId(), amt);
                } else {
                    updateFscOrderItemMap.put(fscOrderItemPO.getInvoiceItemId(), fscOrderItemPO.getRefundAmt());
                }
            }
        }
        //1.2 更新退款单状态
        FscOrderRefundPO updateRefundPO = new FscOrderRefundPO();
        List<Long> refundIdList = new ArrayList<>();
        refundIdList.add(reqBO.getRefundId());
        updateRefundPO.setRefundIdList(refundIdList);
        updateRefundPO.setRefundStatus(FscConstants.RefundInvoiceStatus.DELETE);
        updateRefundPO.setUpdateTime(new Date());
        //校验任务状态
        if (refundPO.getAuditStatus().equals(FscConstants.AuditStatus.AUDITING)) {
            updateRefundPO.setAuditStatus(FscConstants.AuditStatus.AUDIT_CANCEL);
            cancelAudit(reqBO);
        }
        fscOrderRefundMapper.updateByRefundIds(updateRefundPO);
        //1.3.1发票明细表
        if (!CollectionUtils.isEmpty(updateInvoiceItemMap)) {
            List<FscInvoiceItemPO> updateInvoiceItemBOS = new ArrayList<>();
            for (Long invoiceItemId : updateInvoiceItemMap.keySet()) {
                FscInvoiceItemPO itemPO = new FscInvoiceItemPO();
                itemPO.setId(invoiceItemId);
                itemPO.setRefundAmt(updateInvoiceItemMap.get(invoiceItemId).negate());
                updateInvoiceItemBOS.add(itemPO);
            }
            int count = fscInvoiceItemMapper.updateBatchRefundAmt(updateInvoiceItemBOS);
            if (updateInvoiceItemBOS.size() != count) {
                throw new FscBusinessException("198888", "回退发票金额不满足退票金额，请刷新后重试");
            }
        }
        //1.3.2 订单明细表回退
        if (!CollectionUtils.isEmpty(updateFscOrderItemMap)) {
            List<FscOrderItemPO> updateFscOrderItemBOS = new ArrayList<>();
            for (Long fscOrderItemId : updateFscOrderItemMap.keySet()) {
                FscOrderItemPO itemPO = new FscOrderItemPO();
                itemPO.setId(fscOrderItemId);
                itemPO.setRefundAmt(updateFscOrderItemMap.get(fscOrderItemId).negate());
                updateFscOrderItemBOS.add(itemPO);
            }
            int count = fscOrderItemMapper.updateBatchRefundAmt(updateFscOrderItemBOS);
            if (updateFscOrderItemBOS.size() != count) {
                throw new FscBusinessException("198888", "回退发票金额不满足退票金额，请刷新后重试");
            }
        }
        //1.4、同步异常单
        List<PebExtUpdateAbnormalRefundItemBO> refundItems = new ArrayList<>();
        // Order-side sync runs only for ORDER_REFUND reasons; any other reason goes straight to
        // the status flow.
        if (refundPO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            // Abnormal-order items are built only under inspection settlement. With any other
            // settle type, or with no order items, refundItems stays empty, and the else branch
            // below updates the order's refund flag instead.
            if (FscConstants.SettleType.INSPECTION.equals(refundPO.getSettleType())) {
                for (FscOrderItemPO orderItemPO : beforeOrderItemPOList) {
                    PebExtUpdateAbnormalRefundItemBO itemBO = new PebExtUpdateAbnormalRefundItemBO();
                    itemBO.setAbnormalVoucherId(orderItemPO.getAbnormalVoucherId());
                    itemBO.setOrderId(orderItemPO.getOrderId());
                    if (FscConstants.SettleType.ORDER.equals(settleType)) {
                        //按订单结算时使用退款订单明细id
                        itemBO.setInspectionItemId(orderItemPO.getRefundOrderItemId());
                    } else {
                        //其他情况使用订单明细id
                        itemBO.setInspectionItemId(orderItemPO.getOrderItemId());
                    }
                    // Refund amount and quantity are sent as zero for every item, so each merged
                    // total below is also zero.
                    itemBO.setRefundAmt(BigDecimal.ZERO);
                    itemBO.setRefundNum(BigDecimal.ZERO);
                    refundItems.add(itemBO);
                }
            }
            if (!CollectionUtils.isEmpty(refundItems)) {
                List<PebExtUpdateAbnormalRefundItemBO> distRefundItems = new ArrayList<>();
                // Groups by abnormal voucher id, then by inspection item id, so each pair is sent
                // once. groupingBy throws NullPointerException if either id is null. For example,
                // voucher 1 with items 11, 11 and 12 yields two entries.
                Map<Long, List<PebExtUpdateAbnormalRefundItemBO>> abnormalVoucherIdMap = refundItems.stream()
                        .collect(Collectors.groupingBy(PebExtUpdateAbnormalRefundItemBO::getAbnormalVoucherId));
                for (Long abnormalVoucherId : abnormalVoucherIdMap.keySet()) {
                    Map<Long, List<PebExtUpdateAbnormalRefundItemBO>> itemIdMap = abnormalVoucherIdMap.get(abnormalVoucherId)
                            .stream()
                            .collect(Collectors.groupingBy(PebExtUpdateAbnormalRefundItemBO::getInspectionItemId));
                    for (Long itemId : itemIdMap.keySet()) {
                        /**
                         * 汇总明细id相同的退款金额和退款数量
                         */
                        BigDecimal refundAmt = BigDecimal.ZERO;
                        BigDecimal refundNum = BigDecimal.ZERO;
                        for (PebExtUpdateAbnormalRefundItemBO pebExtUpdateAbnormalRefundItemBO : itemIdMap.get(itemId)) {
                            refundAmt = refundAmt.add(pebExtUpdateAbnormalRefundItemBO.getRefundAmt());
                            refundNum = refundNum.add(pebExtUpdateAbnormalRefundItemBO.getRefundNum());
                        }
                        // The first entry of each group supplies the ids. Voucher and item id are
                        // equal across the group by the grouping, and the order id is taken from
                        // that first entry.
                        PebExtUpdateAbnormalRefundItemBO pebExtUpdateAbnormalRefundItemBO = itemIdMap.get(itemId).get(0);
                        PebExtUpdateAbnormalRefundItemBO itemBO = new PebExtUpdateAbnormalRefundItemBO();
                        itemBO.setAbnormalVoucherId(pebExtUpdateAbnormalRefundItemBO.getAbnormalVoucherId());
                        itemBO.setOrderId(pebExtUpdateAbnormalRefundItemBO.getOrderId());
                        itemBO.setInspectionItemId(pebExtUpdateAbnormalRefundItemBO.getInspectionItemId());
                        //使用总计算的值
                        itemBO.setRefundAmt(refundAmt);
                        itemBO.setRefundNum(refundNum);
                        distRefundItems.add(itemBO);
                    }
                }
                // Sends the YES flag with the refund id and the merged items; the request is
                // logged as JSON first. A non-0000 code is rethrown with the service's code.
                PebExtUpdateAbnormalRefundFlagReqBO refundFlagReqBO = new PebExtUpdateAbnormalRefundFlagReqBO();
                refundFlagReqBO.setReceiveType(refundPO.getReceiveType());
                refundFlagReqBO.setRefundFlag(FscConstants.FscRefundFlag.YES);
                refundFlagReqBO.setRefundId(refundPO.getRefundId());
                refundFlagReqBO.setRefundItems(distRefundItems);
                log.info("同步异常订单退票入参" + JSONObject.toJSONString(refundFlagReqBO));
                PebExtUpdateAbnormalRefundFlagRspBO rspBO = pebExtUpdateAbnormalRefundFlagAbilityService.updateAbnormalFlag(refundFlagReqBO);
                if (!rspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(rspBO.getRespCode(),"同步异常订单退票状态失败:" + rspBO.getRespDesc());
                }
            } else {
                // 修改订单信息表
                PebExtUpdateOrderRefundFlagReqBO refundFlagReqBO = new PebExtUpdateOrderRefundFlagReqBO();
                refundFlagReqBO.setReceiveType(refundPO.getReceiveType());
                refundFlagReqBO.setRefundFlag(FscConstants.FscRefundFlag.NO);
                refundFlagReqBO.setRefundId(refundPO.getRefundId());
                PebExtUpdateOrderRefundFlagRspBO refundFlagRspBO = pebExtUpdateOrderRefundFlagAbilityService.updateOrderFlag(refundFlagReqBO);
                if (!refundFlagRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(refundFlagRspBO.getRespCode(),"同步订单退票信息失败:" + refundFlagRspBO.getRespDesc());
                }
            }
        }
        // 调用状态流转接口
        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("cancelFlag", FscConstants.BillOrderCancelFlag.CANCEL_ORDER);
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(refundPO.getRefundId());
        flowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193108", flowAtomRspBO.getRespDesc());
        }
        // The result carries the single fsc order id of the cancelled refund.
        List<Long> fscOrderIdList = new ArrayList<>();
        fscOrderIdList.add(refundPO.getFscOrderId());
        FscComOrderRefundCancelBusiRspBO rspBO = new FscComOrderRefundCancelBusiRspBO();
        rspBO.setFscOrderIds(fscOrderIdList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Project cancel. It uses the same id and status checks as the single cancel, but always
     * reverses through the finance pay service whatever the make or receive type. It requires
     * relation rows and reverses each order item's amt without summing. It also lowers the refund
     * amount on the engineering order relations of the fsc order.
     */
    @Override
    public FscComOrderRefundCancelBusiRspBO dealProjectOrderRefundCancel(FscComOrderRefundCancelBusiReqBO reqBO) {
        //校验入参
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        //根据退款单id，查询退款单信息，校验状态
        FscOrderRefundPO refundPOReq = new FscOrderRefundPO();
        refundPOReq.setRefundId(reqBO.getRefundId());
        // A separate request object is used here, so refundPOReq keeps the filter and refundPO
        // holds the loaded row.
        FscOrderRefundPO refundPO = fscOrderRefundMapper.getModelBy(refundPOReq);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退票单相关信息！");
        }
        if (!refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.TO_REFUND)
                && !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT)
                && !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.REFUND_BACK)
                && !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.YC_REJECT)
                && !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.AUDITING)
                && !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.AUDIT_PASS)
                && !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.PURCHASE_REJECT)) {
            throw new FscBusinessException("198888", "单据：" + refundPO.getRefundNo() + "当前退票单据状态不能取消！");
        }

        FscFinanceOrderRefundPayAtomReqBO refundPayAtomReqBO = new FscFinanceOrderRefundPayAtomReqBO();
        refundPayAtomReqBO.setRefundId(refundPO.getRefundId());
        refundPayAtomReqBO.setOperationType(FscConstants.RefundChangeOperationType.BACK);
        // The finance reversal runs before any lookup of items or relations, so it has already
        // been issued when a later check throws.
        FscFinanceOrderRefundPayAtomRspBO refundPayAtomRspBO = fscFinanceOrderRefundPayAtomService.dealFinanceRefundPay(refundPayAtomReqBO);
        if (!"0000".equals(refundPayAtomRspBO.getRespCode())) {
            throw new ZTBusinessException("记录付款变更表失败" + refundPayAtomRspBO.getRespDesc());
        }
        //退票回退审核中单据(成功后)
        List<FscOrderItemPO> beforeOrderItemPOList;
        //1.查询明细
        FscOrderItemPO searchOrderItemPO = new FscOrderItemPO();
        searchOrderItemPO.setRefundId(reqBO.getRefundId());
        searchOrderItemPO.setOrderBy("id");
        beforeOrderItemPOList = fscOrderItemMapper.getListNoPage(searchOrderItemPO);
        //3、查找发票id
        FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        searchRefundRelationPO.setRefundId(reqBO.getRefundId());
        List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
        // Unlike the single cancel, finding no relation rows is an error here; it throws 198888.
        if (CollectionUtils.isEmpty(fscInvoiceRefundRelationPOS)) {
            throw new FscBusinessException("198888", "未查询到退票发票关联表，请核对后重试！");
        }
        //修改发票状态
        List<Long> invoiceIds = fscInvoiceRefundRelationPOS.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());
        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setFscOrderId(refundPO.getFscOrderId());
        invoicePO.setInvoiceIds(invoiceIds);
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(invoicePO);
        // toMap throws if an invoice id repeats or an invoice status is null.
        Map<Long, Integer> invoiceIdMap = invoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, FscInvoicePO::getStatus));

        //更新关联表状态
        List<FscInvoiceRefundRelationPO> updateInvoiceRelationList = new ArrayList<>();
        for (FscInvoiceRefundRelationPO relationPO : fscInvoiceRefundRelationPOS) {
            relationPO.setInvoiceStatus(invoiceIdMap.get(relationPO.getInvoiceId()));
            updateInvoiceRelationList.add(relationPO);
        }
        fscInvoiceRefundRelationMapper.updateBatchInvoiceStatus(updateInvoiceRelationList);
        List<FscOrderItemPO> updateFscOrderItemBOS = new ArrayList<>();
        // 项目需要修改工程订单表
        List<FscOrderRelationPO> fscOrderRelationPOList = new ArrayList<>();
        // Each order item adds one item update with its amt negated and one relation update with
        // its amt positive, keyed by the fsc order and order id. Items are not merged, so two
        // items on the same order give two relation entries.
        beforeOrderItemPOList.forEach(e -> {
            FscOrderItemPO updatePO = new FscOrderItemPO();
            updatePO.setId(e.getInvoiceItemId());
            updatePO.setRefundAmt(e.getAmt().negate());
            updateFscOrderItemBOS.add(updatePO);
            // 回退工程订单关联的退款金额
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(refundPO.getFscOrderId());
            fscOrderRelationPO.setOrderId(e.getOrderId());
            fscOrderRelationPO.setRefundAmt(e.getAmt());
            fscOrderRelationPOList.add(fscOrderRelationPO);
        });
        FscOrderRefundPO updateRefundPO = new FscOrderRefundPO();
        List<Long> refundIdList = new ArrayList<>();
        refundIdList.add(refundPO.getRefundId());
        updateRefundPO.setRefundIdList(refundIdList);
        updateRefundPO.setRefundStatus(FscConstants.RefundInvoiceStatus.DELETE);
        updateRefundPO.setUpdateTime(new Date());
        //校验任务状态
        if (refundPO.getAuditStatus().equals(FscConstants.AuditStatus.AUDITING)) {
            updateRefundPO.setAuditStatus(FscConstants.AuditStatus.AUDIT_CANCEL);
            cancelAudit(reqBO);
        }
        fscOrderRefundMapper.updateByRefundIds(updateRefundPO);
        if (!CollectionUtils.isEmpty(updateFscOrderItemBOS)) {
            // The returned count must equal the number of item updates sent, or 198888 is thrown.
            int count = fscOrderItemMapper.updateBatchRefundAmt(updateFscOrderItemBOS);
            if (updateFscOrderItemBOS.size() != count) {
                throw new FscBusinessException("198888", "回退发票金额不满足退票金额，请刷新后重试");
            }
        }
        if (!CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            // For engineering relations, only a count of zero counts as failure; any partial count
            // is accepted.
            int count = fscOrderRelationMapper.updateBatchEngineeringCancelRefundAmt(fscOrderRelationPOList);
            if (count == 0) {
                throw new FscBusinessException("198888", "回退发票金额不满足退票金额，请刷新后重试");
            }
        }
        // 调用状态流转接口
        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("cancelFlag", FscConstants.BillOrderCancelFlag.CANCEL_ORDER);
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(refundPO.getRefundId());
        flowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setParamMap(paramMap);
        // As in the single cancel, the flow receives the status loaded before DELETE was written,
        // together with the cancel flag.
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193108", flowAtomRspBO.getRespDesc());
        }
        List<Long> fscOrderIdList = new ArrayList<>();
        fscOrderIdList.add(refundPO.getFscOrderId());
        FscComOrderRefundCancelBusiRspBO rspBO = new FscComOrderRefundCancelBusiRspBO();
        rspBO.setFscOrderIds(fscOrderIdList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Withdraws the running approval task for the request's refund id, with object type
     * REFUND_INVOICE, the fixed reason "退票单取消" and logging switched on. The user id and refund id
     * must both be non-null, since toString is called on them. The operator name and department
     * come from the request as given. A non-0000 response throws 193108.
     */
    private void cancelAudit(FscComOrderRefundCancelBusiReqBO reqBO) {
        FscNoTaskAuditCancelAtomReqBO taskAuditCancelReqBO = new FscNoTaskAuditCancelAtomReqBO();
        taskAuditCancelReqBO.setCancelOperId(reqBO.getUserId().toString());
        taskAuditCancelReqBO.setCancelReason("退票单取消");
        taskAuditCancelReqBO.setObjId(reqBO.getRefundId().toString());
        taskAuditCancelReqBO.setObjType(FscConstants.AuditObjType.REFUND_INVOICE);
        taskAuditCancelReqBO.setSaveLog(true);
        taskAuditCancelReqBO.setOperName(reqBO.getName());
        taskAuditCancelReqBO.setOperDept(reqBO.getOrgName());
        FscNoTaskAuditCancelAtomRspBO uacNoTaskAuditCancelRspBO = fscNoTaskAuditCancelAtomService.cancelAudit(taskAuditCancelReqBO);
        if (!"0000".equals(uacNoTaskAuditCancelRspBO.getRespCode())) {
            throw new FscBusinessException("193108", uacNoTaskAuditCancelRspBO.getRespDesc());
        }
    }
}
