/*
 * Handles the supplier's confirmation of a refund order, which either voids (cancellation) or
 * red-punches the invoices linked to it. The entry method loads the refund and rejects one already
 * void or red. It then runs dealCancellation or dealRedPunch to check and update the
 * invoice-refund relations and the invoices, moves the refund lifecycle through dealWorkFlow, and
 * writes the final invoice status onto the refund. Depending on the receive type and the
 * push-to-unified-settlement flag, it then runs dealRefund, which records refunded amounts and
 * releases the order or creates a refund receivable, and then turns the refund's should-amount
 * rows into negated write-off rows. Every failed check or non-0000 atom reply is raised as
 * FscBusinessException, with code 198888 or the atom's own code.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundUpdateAlreadyRefundAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAlreadyRefundAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAlreadyRefundAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscComOrderRefundSupConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundSupConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscComOrderRefundSupConfirmBusiRspBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSettleRefundShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscRefundReasonEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderShouldAmountMapper;
import com.zenronix.fsc.dao.FscRefundShouldAmountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderShouldAmountPO;
import com.zenronix.fsc.po.FscRefundShouldAmountPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 退票单供应商确认（作废或红冲）
 *
 */
@Service
public class FscComOrderRefundSupConfirmBusiServiceImpl implements FscComOrderRefundSupConfirmBusiService {


    /**
     * Reads and updates refund orders: the main lookup by id, the final status update, and the
     * batch lookup used to drop deleted or cancelled refunds when red amounts are totalled.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    /**
     * Counts, lists, updates and inserts invoices; getCheckBy, given the current yyyy-MM month,
     * decides the month checks in both the void and the red-punch paths.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    /**
     * Records refunded quantity and amount; dealRefund calls it only for refunds whose reason is
     * not the return-or-exchange problem code.
     */
    @Autowired
    private FscBillOrderRefundUpdateAlreadyRefundAtomService fscBillOrderRefundUpdateAlreadyRefundAtomService;

    @Autowired
    private FscSettleRefundShouldPayCreateAtomService fscSettleRefundShouldPayCreateAtomService;
    /**
     * Holds the refund's should-amount rows, which dealRefund copies into the order should-amount
     * table with negated write-off amounts.
     */
    @Autowired
    private FscRefundShouldAmountMapper fscRefundShouldAmountMapper;
    @Autowired
    private FscOrderShouldAmountMapper fscOrderShouldAmountMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Returns only after the invoice, workflow, status and refund steps have all succeeded; the
     * response carries the refund's fscOrderId with code 0000.
     */
    @Override
    public FscComOrderRefundSupConfirmBusiRspBO dealOrderRefundSupConfirm(FscComOrderRefundSupConfirmBusiReqBO reqBO) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // The refund id is the only lookup key; getModelBy returning null is turned into a
        // business error before anything is written.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退票主单信息!");
        }
        // Guards against a second confirmation: a refund whose invoice status is already INVALID
        // or RED is rejected before any write.
        if (FscConstants.FscInvoiceStatus.INVALID.equals(refundPO.getInvoiceStatus()) || FscConstants.FscInvoiceStatus.RED.equals(refundPO.getInvoiceStatus())) {
            throw new FscBusinessException("198888", "退票主单已红冲或者已作废，请刷新列表!");
        }
        FscOrderRefundPO updateVo = new FscOrderRefundPO();
        updateVo.setRefundId(refundPO.getRefundId());
        // getConfirmType() must be non-null because equals is called on it; every value other than
        // CANCELLATION, not just the red-punch type, takes the red-punch branch.
        if (reqBO.getConfirmType().equals(FscConstants.RefundSupConfirmType.CANCELLATION)) {
            // 作废，更新关联发票为已作废
            dealCancellation(reqBO, refundPO);
            //调生命周期原子流程组件
            dealWorkFlow(refundPO, "供应确认作废");
            // The status is only staged here; updateById writes it below, after both the invoice
            // step and the workflow call have succeeded.
            updateVo.setInvoiceStatus(FscConstants.FscInvoiceStatus.INVALID);
        } else {
            // 红冲，更新关联发票为已红冲，记录红冲发票信息
            dealRedPunch(reqBO, refundPO);
            //调生命周期原子流程组件
            dealWorkFlow(refundPO, "供应确认红冲");
            updateVo.setInvoiceStatus(FscConstants.FscInvoiceStatus.RED);
        }
        // 更新重开标识为否
        updateVo.setReopenFlag(FscConstants.ReopenFlag.NO);
        // updateVo carries only the id, the new invoice status and the reopen flag, so only those
        // values are set; refundPO keeps the values loaded before this update, and later steps
        // still read it.
        fscOrderRefundMapper.updateById(updateVo);
        // getReceiveType() must be non-null. dealRefund always runs for the OPERATION receive
        // type; for any other receive type it is skipped only when the refund is marked PUSH to
        // unified settlement.
        if (refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            // 接收方式为运营时，在发票处理完成后，记录已退数据并处理退款
            dealRefund(reqBO, refundPO);
        } else if (refundPO.getIsPushUnify() == null || !refundPO.getIsPushUnify().equals(FscConstants.IsPushUnify.PUSH)) {
            // 不推送统一结算时，在发票处理完成后，记录已退数据并处理退款
            dealRefund(reqBO, refundPO);
        }

        // 保存红冲附件信息
        if (!CollectionUtils.isEmpty(reqBO.getRedAttachmentList())) {
            // The JSON round trip converts the request's attachment objects into FscAttachmentPO
            // by matching field names; red attachments are stored only after the invoice and
            // refund steps have succeeded.
            List<FscAttachmentPO> attachmentPOList = JSONObject.parseArray(JSONObject.toJSONString(reqBO.getRedAttachmentList()), FscAttachmentPO.class);
            fscAttachmentMapper.insertBatch(attachmentPOList);
        }
        FscComOrderRefundSupConfirmBusiRspBO rspBO = new FscComOrderRefundSupConfirmBusiRspBO();
        rspBO.setFscOrderId(refundPO.getFscOrderId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 记录已退数据并释放订单，或生成退票应收，随后插入核销冲销数据
     */
    private void dealRefund(FscComOrderRefundSupConfirmBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        // getRefundReasonType() must be non-null because toString is called on it, and its string
        // form is compared with the return-or-exchange code. Any other reason records refunded
        // amounts and releases the order; that reason instead may create a receivable.
        if(!FscRefundReasonEnum.RETURN_OR_EXCHANGE_PROBLEM.getCode().equals(refundPO.getRefundReasonType().toString())) {
            //记录已退数量
            FscBillOrderRefundUpdateAlreadyRefundAtomReqBO updateAlreadyRefundAtomReqBO = new FscBillOrderRefundUpdateAlreadyRefundAtomReqBO();
            updateAlreadyRefundAtomReqBO.setRefundId(reqBO.getRefundId());

            // The atom service records the refunded quantity and amount for this refund id; a
            // non-0000 reply aborts, with the atom's description appended to the message.
            FscBillOrderRefundUpdateAlreadyRefundAtomRspBO updateAlreadyRefundAtomRspBO=fscBillOrderRefundUpdateAlreadyRefundAtomService.recordRefundUpdateAlreadyRefund(updateAlreadyRefundAtomReqBO);
            if(!"0000".equals(updateAlreadyRefundAtomRspBO.getRespCode())){
                throw new FscBusinessException("198888", "记录已退票数量跟已退票金额失败："+updateAlreadyRefundAtomRspBO.getRespDesc());
            }

            // 释放订单
            syncOrderStatus(refundPO);
        }else {
            // 撮合交易且结算平台为金融平台时不生成退票应收
            if(!(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(refundPO.getTradeMode())
                    &&FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform()))){
                //生成退票单的应收单据
                dealCreateRefundShouldPay(reqBO,refundPO);
            }
        }

        //插入核销冲销数据
        FscRefundShouldAmountPO refundShouldAmountPO=new FscRefundShouldAmountPO();
        // Every should-amount row saved for this refund is mirrored as an order should-amount row
        // that reverses the write-off; if there are no rows, nothing is inserted.
        refundShouldAmountPO.setRefundId(refundPO.getRefundId());
        List<FscRefundShouldAmountPO> refundList=fscRefundShouldAmountMapper.getList(refundShouldAmountPO);
        if(!CollectionUtils.isEmpty(refundList)){
            List<FscOrderShouldAmountPO> amountPOList=new ArrayList<>(refundList.size());
            for(FscRefundShouldAmountPO fscRefundShouldAmountPO:refundList){
                FscOrderShouldAmountPO shouldAmountPO=new FscOrderShouldAmountPO();
                // copyProperties fills the matching fields first, and the setters below then
                // overwrite the refund amount, write-off date, refund id and write-off amount.
                BeanUtils.copyProperties(fscRefundShouldAmountPO,shouldAmountPO);
                shouldAmountPO.setRefundAmt(BigDecimal.ZERO);
                shouldAmountPO.setWriteOffDate(fscRefundShouldAmountPO.getCreateTime());
                shouldAmountPO.setRefundId(refundPO.getRefundId());
                // Example: a refund should-amount row of 300.00 becomes a write-off amount of
                // -300.00 with refund amount 0, dated at the row's creation time. getAmount() must
                // be non-null.
                shouldAmountPO.setWriteOffAmount(fscRefundShouldAmountPO.getAmount().negate());
                amountPOList.add(shouldAmountPO);
            }
            // The inserted count must equal the list size; a partial insert is reported as a
            // business error.
            int count=fscOrderShouldAmountMapper.insertBatch(amountPOList);
            if(count!=amountPOList.size()){
                throw new FscBusinessException("198888", "插入核销冲销数据信息失败！");
            }
        }

    }

    /**
     * Validates the request against the refund's invoice relations, marks them RED, works out each
     * original invoice's RED or PART_RED status from all of its live red relations, and stores the
     * new red invoices.
     */
    private void dealRedPunch(FscComOrderRefundSupConfirmBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        searchRefundRelationPO.setRefundId(reqBO.getRefundId());
        // Only relations of this refund are loaded here; if there are none, the method aborts
        // before any check or write.
        List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
        if (CollectionUtils.isEmpty(fscInvoiceRefundRelationPOS)) {
            throw new FscBusinessException("198888", "未查询到退票关联数据，请核对后重试！");
        }
        List<Long> invoiceIds = fscInvoiceRefundRelationPOS.stream().map(e -> e.getInvoiceId()).collect(Collectors.toList());
        Date now = new Date();
        // Current month as yyyy-MM; it is passed as billDateLike so that getCheckBy can compare
        // the invoices' bill dates against this month.
        String dateStr = DateUtil.dateToStr(now, "yyyy-MM");

        FscInvoicePO searchPO = new FscInvoicePO();
        searchPO.setFscOrderId(refundPO.getFscOrderId());
        searchPO.setInvoiceIds(invoiceIds);
        searchPO.setBillDateLike(dateStr);
        // Red punch is refused only when all three hold: the count is 0, the reason is not
        // ORDER_REFUND, and certification is exactly 0. A positive count, a null certification or
        // any non-zero certification allows it.
        int count = fscInvoiceMapper.getCheckBy(searchPO);
        // 存在隔月发票、订单退款、或发票非未认证状态时才允许红冲
        if (count > 0 || (refundPO.getRefundReasonType() != null && FscConstants.RefundReasonType.ORDER_REFUND.equals(refundPO.getRefundReasonType())) || refundPO.getCertification() == null || refundPO.getCertification().intValue() != 0) {
            // 先校验本次退票单发票选择情况和请求的发票红冲信息是否一致
            // 1、校验前端传入的发票信息是否都和数据库一致，若不一致直接拦截
            Map<Long, BigDecimal> invoiceIdRefundAmtMap = fscInvoiceRefundRelationPOS.stream().collect(Collectors.toMap(FscInvoiceRefundRelationPO::getInvoiceId, o -> o.getRefundAmt().add( o.getRefundQualityAmt() == null ? BigDecimal.ZERO : o.getRefundQualityAmt() )));
            // invoiceIdRefundAmtMap, built just above, maps each invoice to its refund amount plus
            // quality amount, with null counted as 0; Collectors.toMap throws
            // IllegalStateException if the refund has two relations for the same invoice.
            List<Long> beforeInvoiceIds = fscInvoiceRefundRelationPOS.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());
            // getRedInvoiceList() must be non-null here. Check 1 requires every invoice in the
            // refund's relations to appear in the request; all missing ids are collected and
            // reported together.
            Set<Long> reqInvoiceIdSet = reqBO.getRedInvoiceList().stream().map(InvoiceBO::getInvoiceId).collect(Collectors.toSet());
            List<Long> failBeforeInvoiceIds = new ArrayList<>();
            for (Long invoiceId : beforeInvoiceIds) {
                if(!reqInvoiceIdSet.contains(invoiceId)) {
                    failBeforeInvoiceIds.add(invoiceId);
                }
            }
            if(!CollectionUtils.isEmpty(failBeforeInvoiceIds)) {
                throw new FscBusinessException("198888", "发票Id:" + failBeforeInvoiceIds + "红冲处理失败：退票单中发票信息没有传入！");
            }
            // 2、校验红冲发票金额与原发票的退票金额是否一致
            List<Long> failInvoiceIds = new ArrayList<>();
            // Check 2 runs the other way: each requested red invoice must belong to this refund,
            // and its absolute amount must equal the relation total. Example: refund 100.00 plus
            // quality 20.00 gives 120.00, so a red invoice of -120 or 120 passes, because
            // compareTo ignores scale.
            for (InvoiceBO invoiceBO : reqBO.getRedInvoiceList()) {
                if(invoiceBO.getAmt() == null) {
                    throw new FscBusinessException("198888", "红冲发票的金额不能为空，发票Id:" + invoiceBO.getInvoiceId());
                }
                if (invoiceIdRefundAmtMap.containsKey(invoiceBO.getInvoiceId())) {
                    BigDecimal refundAmt = invoiceIdRefundAmtMap.get(invoiceBO.getInvoiceId());
                    if(refundAmt.compareTo(invoiceBO.getAmt().abs()) != 0) {
                        failInvoiceIds.add(invoiceBO.getInvoiceId());
                    }
                } else {
                    // An invoice outside this refund aborts at once, whereas amount mismatches are
                    // collected so they can all be reported together.
                    throw new FscBusinessException("198888", "发票不属于本次退票单，发票Id:" + invoiceBO.getInvoiceId());
                }
            }
            if(!CollectionUtils.isEmpty(failInvoiceIds)) {
                throw new FscBusinessException("198888", "发票Id:" + failInvoiceIds + "红冲处理失败：红冲发票金额与原发票的退票金额不一致！");
            }



            // 校验通过更新发票状态，记录红冲的发票信息
            List<Long> ids = fscInvoiceRefundRelationPOS.stream().map(e -> e.getId()).collect(Collectors.toList());
            FscInvoiceRefundRelationPO updateInvoiceRelation = new FscInvoiceRefundRelationPO();
            updateInvoiceRelation.setIds(ids);
            updateInvoiceRelation.setInvoiceStatus(FscConstants.FscInvoiceStatus.RED);
            // This refund's relations are marked RED before the reload below, so the current
            // refund's amounts are included in the red totals.
            fscInvoiceRefundRelationMapper.updateInvoiceStatus(updateInvoiceRelation);

            List<Long> redInvoiceIds = new ArrayList<>();
            List<Long> partRedInvoiceIds = new ArrayList<>();
            FscInvoicePO searchInvoicePO = new FscInvoicePO();
            searchInvoicePO.setFscOrderId(refundPO.getFscOrderId());
            searchInvoicePO.setInvoiceIds(beforeInvoiceIds);
            List<FscInvoicePO> beforeInvoiceList = fscInvoiceMapper.getList(searchInvoicePO);
            Map<Long, FscInvoicePO> invoiceIdMap = beforeInvoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, o->o));
            searchRefundRelationPO = new FscInvoiceRefundRelationPO();
            searchRefundRelationPO.setInvoiceIds(beforeInvoiceIds);
            // Reloads the relations of the same invoices across all refunds, so that earlier red
            // punches on these invoices are summed as well.
            fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
            // 排除已删除或已取消的退票单对应的关联关系
            Set<Long> refundIdSet = fscInvoiceRefundRelationPOS.stream().filter(e -> e.getRefundId() != null).map(FscInvoiceRefundRelationPO::getRefundId).collect(Collectors.toSet());
            if(!CollectionUtils.isEmpty(refundIdSet)) {
                FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
                fscOrderRefundPO.setRefundIdList(new ArrayList<>(refundIdSet));
                // Relations belonging to refunds in DELETE or CANCEL status are dropped; if the
                // query returns no refund rows, the list is kept unfiltered.
                List<FscOrderRefundPO> fscOrderRefundPOList = fscOrderRefundMapper.queryAll(fscOrderRefundPO);
                if(!CollectionUtils.isEmpty(fscOrderRefundPOList)) {
                    // 判断退票主单是否是已删除或者已取消
                    List<Long> delRefundIds = fscOrderRefundPOList.stream().filter(e -> FscConstants.RefundInvoiceStatus.DELETE.equals(e.getRefundStatus()) || FscConstants.RefundInvoiceStatus.CANCEL.equals(e.getRefundStatus())).map(FscOrderRefundPO::getRefundId).collect(Collectors.toList());
                    // 将关联关系中去掉这些已删除或已取消的退票关联
                    fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationPOS.stream().filter(e -> !delRefundIds.contains(e.getRefundId())).collect(Collectors.toList());
                }
            }
            Map<Long, List<FscInvoiceRefundRelationPO>> invoiceIdRefundRelationMap = fscInvoiceRefundRelationPOS.stream().collect(Collectors.groupingBy(FscInvoiceRefundRelationPO::getInvoiceId));
            for (Long invoiceId : invoiceIdRefundRelationMap.keySet()) {
                BigDecimal redRefundAmt = BigDecimal.ZERO;
                // Only relations in RED status count, each one as its refund amount plus its
                // quality amount, with null counted as 0.
                for (FscInvoiceRefundRelationPO relationPO : invoiceIdRefundRelationMap.get(invoiceId)) {
                    if(FscConstants.FscInvoiceStatus.RED.equals(relationPO.getInvoiceStatus())) {
                        // 已红冲状态的退款金额叠加
                        redRefundAmt = redRefundAmt.add(relationPO.getRefundAmt()).add( relationPO.getRefundQualityAmt() == null ? BigDecimal.ZERO : relationPO.getRefundQualityAmt());
                    }
                }
                // Example: an invoice of 500.00 with an earlier red 200.00 and this refund's
                // 120.00 sums to 320.00 and becomes PART_RED; once the red totals reach 500.00 or
                // more, it becomes RED.
                BigDecimal amt = invoiceIdMap.get(invoiceId).getAmt();
                if(redRefundAmt.compareTo(amt) >= 0) {
                    // 红冲的退款金额大于等于原发票总金额
                    redInvoiceIds.add(invoiceId);
                } else {
                    partRedInvoiceIds.add(invoiceId);
                }
            }

            // 处理红冲的发票，更新状态
            if(!CollectionUtils.isEmpty(redInvoiceIds)) {
                FscInvoicePO invoicePO = new FscInvoicePO();
                invoicePO.setInvoiceIds(redInvoiceIds);
                invoicePO.setStatus(FscConstants.FscInvoiceStatus.RED);
                fscInvoiceMapper.updateInvoiceStatus(invoicePO);
            }
            // 处理部分红冲的发票，更新状态
            if(!CollectionUtils.isEmpty(partRedInvoiceIds)) {
                FscInvoicePO invoicePO = new FscInvoicePO();
                invoicePO.setInvoiceIds(partRedInvoiceIds);
                invoicePO.setStatus(FscConstants.FscInvoiceStatus.PART_RED);
                fscInvoiceMapper.updateInvoiceStatus(invoicePO);
            }
            // 将新的红冲发票保存至数据库
            List<FscInvoicePO> invoiceList = new ArrayList<>();
            // Each requested red invoice becomes a new VALID invoice with a fresh sequence id,
            // linked to its original through preInvoiceId and to this refund. Amounts are stored
            // as absolute values, so taxAmt and untaxAmt must be set as well as amt.
            for (InvoiceBO invoiceBO : reqBO.getRedInvoiceList()) {
                FscInvoicePO invoicePO = new FscInvoicePO();
                BeanUtils.copyProperties(invoiceBO,invoicePO);
                invoicePO.setPreInvoiceId(invoiceBO.getInvoiceId());
                invoicePO.setInvoiceId(Sequence.getInstance().nextId());
                invoicePO.setRefundId(refundPO.getRefundId());
                invoicePO.setStatus(FscConstants.FscInvoiceStatus.VALID);
                invoicePO.setAmt(invoiceBO.getAmt().abs());
                invoicePO.setTaxAmt(invoiceBO.getTaxAmt().abs());
                invoicePO.setUntaxAmt(invoiceBO.getUntaxAmt().abs());
                invoicePO.setCreateTime(new Date());
                if(FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoicePO.getInvoiceCategory())) {
                    // 全电发票：完整号码另存，后8位作为发票号码，其余作为发票代码
                    invoicePO.setFullElecNo(invoicePO.getInvoiceNo());
                    // Example: a 20-character number splits at index 12 into a 12-character code
                    // and an 8-character number; the number needs at least 8 characters, or
                    // substring throws.
                    int splitIndex = invoicePO.getInvoiceNo().length() - 8;
                    invoicePO.setInvoiceCode(invoicePO.getInvoiceNo().substring(0, splitIndex));
                    invoicePO.setInvoiceNo(invoicePO.getInvoiceNo().substring(splitIndex));
                }
                invoiceList.add(invoicePO);
            }
            // All new red invoices are inserted in one batch, after the relation and
            // original-invoice status updates.
            fscInvoiceMapper.insertBatch(invoiceList);
        } else {
            throw new FscBusinessException("198888", "您选择的退票申请为未认证的当月发票，无法进行红冲。");
        }
    }

    /**
     * Voids every invoice of the refund after checking three things: certification is not 1,
     * getCheckBy finds no cross-month invoice, and each invoice's refund total covers its full
     * amount.
     */
    private void dealCancellation(FscComOrderRefundSupConfirmBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        // 作废需要验证：1、当月开票；2、退票申请对应发票金额（包括质量问题）不小于发票金额；3、发票不是已认证的
        FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        searchRefundRelationPO.setRefundId(reqBO.getRefundId());
        List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
        if (CollectionUtils.isEmpty(fscInvoiceRefundRelationPOS)) {
            throw new FscBusinessException("198888", "未查询到退票关联数据，请核对后重试！");
        }
        // The same invoice ids feed the month check, the invoice lookup and the final INVALID
        // update.
        List<Long> invoiceIds = fscInvoiceRefundRelationPOS.stream().map(e -> e.getInvoiceId()).collect(Collectors.toList());
        // 校验发票是否已认证
        if (refundPO.getCertification() != null && refundPO.getCertification().intValue() == 1) {
            throw new FscBusinessException("198888", "您选择的退票申请为已认证发票，无法进行作废，只能进行红冲。");
        }
        Date now = new Date();
        String dateStr = DateUtil.dateToStr(now, "yyyy-MM");
        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setFscOrderId(refundPO.getFscOrderId());
        invoicePO.setBillDateLike(dateStr);
        invoicePO.setInvoiceIds(invoiceIds);
        // This is the same month check as in the red-punch path, but here any positive count
        // blocks the void outright.
        int count = fscInvoiceMapper.getCheckBy(invoicePO);
        // 存在隔月发票时不能作废
        if (count > 0) {
            throw new FscBusinessException("198888", "您选择的退票申请为隔月发票，无法进行作废。");
        }

        // The per-invoice total is refund amount plus quality amount, with null counted as 0;
        // toMap throws if one invoice appears in two relations.
        Map<Long, BigDecimal> invoiceIdRefundAmtMap = fscInvoiceRefundRelationPOS.stream().collect(Collectors.toMap(FscInvoiceRefundRelationPO::getInvoiceId, o -> o.getRefundAmt().add( o.getRefundQualityAmt() == null ? BigDecimal.ZERO : o.getRefundQualityAmt() )));
        FscInvoicePO searchInvoicePO = new FscInvoicePO();
        searchInvoicePO.setFscOrderId(refundPO.getFscOrderId());
        searchInvoicePO.setInvoiceIds(invoiceIds);
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(searchInvoicePO);
        Map<Long, FscInvoicePO> invoiceIdMap = invoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, o -> o));
        for (Long invoiceId : invoiceIdRefundAmtMap.keySet()) {
            BigDecimal refundAmt = invoiceIdRefundAmtMap.get(invoiceId);
            BigDecimal amt = invoiceIdMap.get(invoiceId).getAmt();
            // Example: for an invoice of 500.00, refund 480.00 plus quality 20.00 passes, while
            // 480.00 alone is below the amount and aborts. A total above the amount also passes.
            if(refundAmt.compareTo(amt) < 0) {
                throw new FscBusinessException("198888", "您选择的退票申请退票金额不等于开票金额，无法进行作废。");
            }
        }
        List<Long> ids = fscInvoiceRefundRelationPOS.stream().map(e -> e.getId()).collect(Collectors.toList());
        FscInvoiceRefundRelationPO updateInvoiceRelation = new FscInvoiceRefundRelationPO();
        updateInvoiceRelation.setIds(ids);
        updateInvoiceRelation.setInvoiceStatus(FscConstants.FscInvoiceStatus.INVALID);
        // Relations and invoices are marked INVALID only after every invoice has passed; the
        // invoice update below is keyed by invoice ids alone.
        fscInvoiceRefundRelationMapper.updateInvoiceStatus(updateInvoiceRelation);
        FscInvoicePO updateInvoicePO = new FscInvoicePO();
        updateInvoicePO.setInvoiceIds(invoiceIds);
        updateInvoicePO.setStatus(FscConstants.FscInvoiceStatus.INVALID);
        fscInvoiceMapper.updateInvoiceStatus(updateInvoicePO);
    }

    /**
     * Advances the refund lifecycle through the status-flow atom, using the refund id as the order
     * id and the status loaded before this confirmation as the current status.
     */
    private void dealWorkFlow(FscOrderRefundPO refundPO, String busiName) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(busiName);
        fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
        Map<String, Object> paramMap = new HashMap<>();
        // getReceiveType() must be non-null; the PURCHASE receive type passes the purchase confirm
        // flag, and every other type passes the general confirm flag.
        if(refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
            paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.PURCHASE);
        }else {
            paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
        }
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        // In both branches this runs after the invoice updates; a non-0000 reply is raised with
        // the atom's own code and description.
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
        if(!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

    private void updateInvoiceStatus(Long refundId, Integer status) {
        FscInvoiceRefundRelationPO refundRelationPO = new FscInvoiceRefundRelationPO();
        refundRelationPO.setRefundId(refundId);
        List<FscInvoiceRefundRelationPO> list = fscInvoiceRefundRelationMapper.getList(refundRelationPO);
        List<Long> preInvoiceIds = list.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());
        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setInvoiceIds(preInvoiceIds);
        invoicePO.setStatus(status);
        int count = fscInvoiceMapper.updateInvoiceStatus(invoicePO);
        if(count < 0) {
            throw new FscBusinessException("198888", "更新发票状态失败！");
        }
    }

    private void syncOrderStatus(FscOrderRefundPO refundPO) {
        // 释放订单
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        // Releases the order by asking the relation atom to set this refund's relation state to
        // UNCOMMITTED under the REFUND operation type.
        fscUocOrderRelUpdateAtomReqBO.setRefundId(refundPO.getRefundId());
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.REFUND);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        FscUocOrderRelUpdateAtomRspBO fscUocOrderRelUpdateAtomRspBO = fscUocOrderRelUpdateAtomService.dealRefundUpdate(fscUocOrderRelUpdateAtomReqBO);
        // A non-0000 reply keeps the atom's code and adds a release-failed prefix to its
        // description.
        if(!fscUocOrderRelUpdateAtomRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(fscUocOrderRelUpdateAtomRspBO.getRespCode(),"释放订单失败："+fscUocOrderRelUpdateAtomRspBO.getRespDesc());
        }
    }

    /**
     * 调用原子服务生成退票单应收
     */
    private void dealCreateRefundShouldPay(FscComOrderRefundSupConfirmBusiReqBO reqBO,FscOrderRefundPO refundPO){
        // The JSON round trip copies request fields with matching names into the atom request; the
        // loaded refund order is then attached whole.
        FscSettleRefundShouldPayCreateAtomReqBO atomReqBO= JSON.parseObject(JSON.toJSONString(reqBO),FscSettleRefundShouldPayCreateAtomReqBO.class);
        atomReqBO.setOrderRefundPO(refundPO);
        FscSettleRefundShouldPayCreateAtomRspBO atomRspBO=fscSettleRefundShouldPayCreateAtomService.createSettleRefundShouldPay(atomReqBO);
        // A non-0000 reply is rethrown with the atom's own code and description.
        if(!atomRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
        }
    }

}
