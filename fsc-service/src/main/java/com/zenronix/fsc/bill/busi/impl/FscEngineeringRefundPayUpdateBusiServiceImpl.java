/*
 * Rewrites an engineering-service refund that is still a draft, refused or audit-rejected. It
 * replaces the header, the per-order should-refund rows, the refund details, the attachments and,
 * when a finance organization is given, the finance share items. dealEngineeringRefundPayUpdate
 * runs the steps in a fixed order, deleting each child set by refund ID and then rebuilding it
 * from the request. Should-refund rows come first because the details copy their generated IDs and
 * amounts, and the finance items then look up those IDs by pay order ID. An operation type of 1 is
 * a submit, which marks the refund as refunding and starts the approval workflow.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscEngineeringRefundPayUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayUpdateBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.constants.FscRefundFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.enums.FscRefundShouldPayFlowEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinanceRefundItemPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscRefundFinancePO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @Description 退款主单修改
 */
@Service
public class FscEngineeringRefundPayUpdateBusiServiceImpl implements FscEngineeringRefundPayUpdateBusiService {
    /**
     * Used only to log the pay-order-to-detail map in saveFinanceInfo.
     */
    private static final Logger log = LoggerFactory.getLogger(FscEngineeringRefundPayUpdateBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;
    @Autowired
    private FscFinanceRefundItemMapper fscFinanceRefundItemMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    /**
     * Starts the refund approval workflow; called only from dealWorkFlow when the request is a
     * submit.
     */
    @Autowired
    FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    /**
     * 固定的busiName
     */
    private static final String BUSI_NAME = "退款主单修改";

    /**
     * Returns the refund ID with code 0000 on success. Failed checks throw FscBusinessException
     * with code 190000, except a failed workflow start, which carries the workflow service's own
     * code and message.
     */
    @Override
    public FscEngineeringRefundPayUpdateBusiRspBO dealEngineeringRefundPayUpdate(FscEngineeringRefundPayUpdateBusiReqBO reqBO) {
        FscEngineeringRefundPayUpdateBusiRspBO rspBO = new FscEngineeringRefundPayUpdateBusiRspBO();
        //修改退款主单
        FscOrderRefundPO refundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        if (refundPO == null) {
            throw new FscBusinessException("190000", "未查询到退款单");
        }
        // Editing is allowed when the refund status is refused or draft, or when the audit status
        // is audit-rejected whatever the refund status. Any other combination is rejected before
        // anything is deleted.
        if (!(FscConstants.RefundPayOrderState.REFUSED.equals(refundPO.getRefundStatus()) || FscConstants.AuditStatus.AUDIT_REJECT.equals(refundPO.getAuditStatus())
                || FscConstants.RefundPayOrderState.DRAFT.equals(refundPO.getRefundStatus()))) {
            throw new FscBusinessException("190000", "退款单状态异常");
        }
        //删除应付退款单
        fscPayShouldRefundMapper.deleteByRefundId(reqBO.getRefundId());
        //修改主单
        refundPO = buildRefundPayInfo(reqBO);
        // The old should-refund rows were deleted just above, so the rebuilt set replaces them
        // instead of adding to them. The header written here holds only the fields set by
        // buildRefundPayInfo.
        fscOrderRefundMapper.updateById(refundPO);
        // Reloaded because the PO just written carries only request fields, and
        // assembleShouldRefund needs the stored refund number, which buildRefundPayInfo never
        // sets.
        FscOrderRefundPO newRefundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        //拼装应付退款单
        List<FscPayShouldRefundPO> fscPayShouldRefundList = this.assembleShouldRefund(reqBO, newRefundPO);
        // An empty finance item list yields no should-refund rows, so the batch insert is skipped;
        // an inserted count different from the list size aborts.
        if (!CollectionUtils.isEmpty(fscPayShouldRefundList)) {
            int count = fscPayShouldRefundMapper.insertBatch(fscPayShouldRefundList);
            if (count != fscPayShouldRefundList.size()) {
                throw new FscBusinessException("190000", "保存退款应付单信息失败");
            }
        }
        //删除退款明细
        fscPayRefundDetailMapper.deleteByRefundId(reqBO.getRefundId());
        //拼装应付明细列表
        List<FscPayRefundDetailPO> fscPayRefundDetailList = this.assembleRefundDetail(refundPO, reqBO, fscPayShouldRefundList);
        // Details are rebuilt from the freshly generated should-refund rows, one per row, after
        // the old details were deleted above; assembleRefundDetail also sets trade mode, push flag
        // and build action on the header PO passed in.
        int count = fscPayRefundDetailMapper.insertBatch(fscPayRefundDetailList);
        if (count != fscPayRefundDetailList.size()) {
            throw new FscBusinessException("190000", "保存退款明细失败");
        }
        //先删除退款单的附件
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        // Attachments are replaced as a whole: every refund-pay attachment of this refund is
        // deleted by object ID, object type and attachment type, then the request's file list is
        // inserted fresh. An empty or null file list therefore leaves the refund with no
        // attachments.
        fscAttachmentPO.setObjId(refundPO.getRefundId());
        fscAttachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY);
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_PAY);
        //删除附件信息
        fscAttachmentMapper.deleteBy(fscAttachmentPO);
        if (!CollectionUtils.isEmpty(reqBO.getFileList())) {
            //存储附件
            List<FscAttachmentPO> attachmentList = new ArrayList<>();
            for (AttachmentBO attachmentBO : reqBO.getFileList()) {
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                // Same-named properties come from the request BO, then IDs, object and attachment
                // type and creator are overridden. Each file gets a new sequence ID, so
                // resubmitting an unchanged file still creates a new row.
                BeanUtils.copyProperties(attachmentBO, attachmentPO);
                attachmentPO.setFscOrderId(refundPO.getRefundId());
                attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentPO.setObjId(refundPO.getRefundId());
                attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY);
                attachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_PAY);
                attachmentPO.setCreateTime(new Date());
                attachmentPO.setCreateUser(reqBO.getName());
                attachmentPO.setFormatType(attachmentBO.getFormatType());
                attachmentPO.setFileSize(attachmentBO.getFileSize());
                attachmentList.add(attachmentPO);
            }
            fscAttachmentMapper.insertBatch(attachmentList);
        }
        //是否对接财务
        if (!StringUtils.isEmpty(reqBO.getFinanceOrgId())) {
            // Finance share data is touched only when a finance organization ID is present.
            // Otherwise the previous finance items and the amounts they reserved on pay items stay
            // as they were.
            this.saveFinanceInfo(reqBO, fscPayRefundDetailList);
        }
        //操作类型为提交
        if (reqBO.getOperationType() == 1) {
            // Submit: buildRefundPayInfo already set the status to refunding, and the workflow
            // starts last, after all child rows are in place.
            this.dealWorkFlow(refundPO);
        }
        rspBO.setRefundId(refundPO.getRefundId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Builds a partial header from the request for updateById. Bill status is always set to
     * effective, and refund status is set to refunding only for a submit; otherwise it is left
     * null on this PO.
     */
    private FscOrderRefundPO buildRefundPayInfo(FscEngineeringRefundPayUpdateBusiReqBO reqBO) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO.setAgentDeptId(reqBO.getAgentDeptId());
        refundPO.setAgentDeptName(reqBO.getAgentDeptName());
        refundPO.setRefundDate(reqBO.getRefundDate());
        refundPO.setRefundNote(reqBO.getRefundNote());
        refundPO.setRefundAmount(reqBO.getRefundAmount());
        refundPO.setUpdateTime(new Date());
        //单据状态：[有效]
        refundPO.setBillStatus(FscConstants.RefundBillStatus.EFFECTIVE);

        if (reqBO.getOperationType() == 1) {
            refundPO.setRefundStatus(FscConstants.RefundPayOrderState.REFUNDING);
        }
        return refundPO;
    }

    /**
     * Replaces the refund's finance share items and keeps the refund amounts reserved on finance
     * pay items in step. It updates the finance record, releases what the old items reserved,
     * deletes them, then reserves and inserts the new ones. Collectors.toMap throws
     * IllegalStateException on a duplicate pay order ID. That cannot arise here, because there is
     * one detail per order group.
     */
    private void saveFinanceInfo(FscEngineeringRefundPayUpdateBusiReqBO reqBO, List<FscPayRefundDetailPO> refundDetailPOList) {
        Map<Long, FscPayRefundDetailPO> refundDetailMap = refundDetailPOList.stream()
                .collect(Collectors.toMap(FscPayRefundDetailPO::getPayOrderId, o -> o));
        log.info("工程服务退款修改打印日志refundDetailMap={}", JSON.toJSONString(refundDetailMap));
        FscRefundFinancePO financePO = new FscRefundFinancePO();
        // Copies every same-named property of the request onto the finance record, then sets the
        // refund ID and updater fields explicitly.
        BeanUtils.copyProperties(reqBO, financePO);
        financePO.setRefundId(reqBO.getRefundId());
        financePO.setUpdateTime(new Date());
        financePO.setUpdateUserId(reqBO.getUserId());
        financePO.setUpdateUserName(reqBO.getName());
        financePO.setUpdateUserAccount(reqBO.getUserName());
        fscRefundFinanceMapper.updateById(financePO);

        //回退支付退款共享信息中的退款金额 refundAmt
        FscFinanceRefundItemPO itemQueryVo = new FscFinanceRefundItemPO();
        itemQueryVo.setRefundId(reqBO.getRefundId());
        List<FscFinanceRefundItemPO> itemPoList = fscFinanceRefundItemMapper.getList(itemQueryVo);
        Map<Long, FscFinancePayItemPO> itemMap = new HashMap<>();
        // Old items are summed per pay item with their amounts negated, so the batch update gets a
        // negative total for each pay item. Example: two old items of 30 and 20 on pay item 7 give
        // refundAmt -50 for pay item 7, and likewise for the local-currency amount.
        for (FscFinanceRefundItemPO fscFinanceRefundItemPO : itemPoList) {
            FscFinancePayItemPO payItemPO = itemMap.get(fscFinanceRefundItemPO.getPayItemId());
            if (payItemPO == null) {
                payItemPO = new FscFinancePayItemPO();
                payItemPO.setFinancePayItemId(fscFinanceRefundItemPO.getPayItemId());
                payItemPO.setRefundAmt(fscFinanceRefundItemPO.getRefundAmt().negate());
                payItemPO.setRefundAmtLocal(fscFinanceRefundItemPO.getRefundAmtLocal().negate());
            } else {
                payItemPO.setRefundAmt(payItemPO.getRefundAmt().add(fscFinanceRefundItemPO.getRefundAmt().negate()));
                payItemPO.setRefundAmtLocal(payItemPO.getRefundAmtLocal().add(fscFinanceRefundItemPO.getRefundAmtLocal().negate()));
            }
            itemMap.put(fscFinanceRefundItemPO.getPayItemId(), payItemPO);
        }
        // Skipped when the refund had no old items. An updated count below the number of distinct
        // pay items aborts before the old items are deleted.
        if (!CollectionUtils.isEmpty(itemMap)) {
            List<FscFinancePayItemPO> updateItemList = new ArrayList<>();
            for (Long key : itemMap.keySet()) {
                updateItemList.add(itemMap.get(key));
            }
            int count = fscFinancePayItemMapper.updateRefundingAmtBatch(updateItemList);
            if (count != updateItemList.size()) {
                throw new FscBusinessException("190000", "回退对接财务共享信息退款金额失败");
            }
        }
        //删除支付退款单
        fscFinanceRefundItemMapper.deleteByRefundId(reqBO.getRefundId());
        //支付退款单
        List<FscFinanceRefundItemPO> refundItemList = new ArrayList<>(reqBO.getFinanceItemList().size());
        //支付中金额PAY_ITEM表
        if (!CollectionUtils.isEmpty(reqBO.getFinanceItemList())) {
            // New items are built only when the request carries finance items. If it carries none,
            // the old items are still released and deleted, leaving the refund with none.
            itemMap = new HashMap<>();
            for (FscFinanceRefundItemBO itemBO : reqBO.getFinanceItemList()) {
                FscFinanceRefundItemPO itemPO = new FscFinanceRefundItemPO();
                BeanUtils.copyProperties(itemBO, itemPO);
                itemPO.setRefundId(reqBO.getRefundId());
                itemPO.setFinanceRefundItemId(Sequence.getInstance().nextId());
                // The detail map is keyed by pay order ID. Each request item's fscOrderId has a
                // detail, because the should-refund rows, and so the details, were grouped from
                // this same finance item list.
                itemPO.setRefundShouldPayId(refundDetailMap.get(itemBO.getFscOrderId()).getRefundShouldPayId());
                itemPO.setRefundDetailId(refundDetailMap.get(itemBO.getFscOrderId()).getRefundDetailId());
                itemPO.setPayOrderId(itemBO.getFscOrderId());
                refundItemList.add(itemPO);
                //更新共享信息中的退款金额
                FscFinancePayItemPO payItemPO = itemMap.get(itemBO.getPayItemId());
                if (payItemPO == null) {
                    payItemPO = new FscFinancePayItemPO();
                    payItemPO.setFinancePayItemId(itemBO.getPayItemId());
                    payItemPO.setRefundAmt(itemBO.getRefundAmt());
                    payItemPO.setRefundAmtLocal(itemBO.getRefundAmtLocal());
                } else {
                    payItemPO.setRefundAmt(payItemPO.getRefundAmt().add(itemBO.getRefundAmt()));
                    payItemPO.setRefundAmtLocal(payItemPO.getRefundAmtLocal().add(itemBO.getRefundAmtLocal()));
                }
                itemMap.put(itemBO.getPayItemId(), payItemPO);
            }
            List<FscFinancePayItemPO> updateItemList = new ArrayList<>();
            for (Long key : itemMap.keySet()) {
                updateItemList.add(itemMap.get(key));
            }
            // Reservations are applied before the new items are inserted, and a count mismatch in
            // either step aborts.
            int count = fscFinancePayItemMapper.updateRefundingAmtBatch(updateItemList);
            if (count != updateItemList.size()) {
                throw new FscBusinessException("190000", "占用对接财务共享信息退款金额失败");
            }
            count = fscFinanceRefundItemMapper.insertBatch(refundItemList);
            if (count != refundItemList.size()) {
                throw new FscBusinessException("190000", "存储对接财务共享付款明细信息失败!");
            }
        }
    }

    /**
     * Builds one should-refund row per distinct fscOrderId in the request's finance items. Payer,
     * payee, contract and total charge come from the stored order, and the group's refund amounts
     * are summed. Rows follow the iteration order of the map that groupingBy returns, not the
     * request order.
     */
    private List<FscPayShouldRefundPO> assembleShouldRefund(FscEngineeringRefundPayUpdateBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        List<FscPayShouldRefundPO> fscPayShouldRefundPOS = new ArrayList<>();
        //根据订单ID分组
        Map<Long, List<FscFinanceRefundItemBO>> fscFinanceRefundItemBOS =
                reqBO.getFinanceItemList().stream().collect(Collectors.groupingBy(FscFinanceRefundItemBO::getFscOrderId));
        List<Long> fscOrderIdList = fscFinanceRefundItemBOS.keySet().stream().collect(Collectors.toList());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIdList);
        // All referenced orders are loaded in one query and indexed by order ID for the loop
        // below.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        Map<Long, FscOrderPO> fscOrderPOMap =
                fscOrderPOS.stream()
                        .collect(Collectors.toMap(FscOrderPO::getFscOrderId, o -> o));

        for (Map.Entry<Long, List<FscFinanceRefundItemBO>> entry : fscFinanceRefundItemBOS.entrySet()) {
            List<FscFinanceRefundItemBO> fscFinanceRefundItemBOList = entry.getValue();
            FscPayShouldRefundPO fscPayShouldRefundPO = new FscPayShouldRefundPO();
            fscPayShouldRefundPO.setRefundShouldPayId(Sequence.getInstance().nextId());
            fscPayShouldRefundPO.setPayerId(fscOrderPOMap.get(entry.getKey()).getPayerId());
            fscPayShouldRefundPO.setPayerName(fscOrderPOMap.get(entry.getKey()).getPayerName());
            fscPayShouldRefundPO.setPayeeId(fscOrderPOMap.get(entry.getKey()).getPayeeId());
            fscPayShouldRefundPO.setPayeeName(fscOrderPOMap.get(entry.getKey()).getPayeeName());
            fscPayShouldRefundPO.setRefundNo(refundPO.getRefundNo());
            fscPayShouldRefundPO.setRefundId(refundPO.getRefundId());
            // The supplier is taken to be the order's payee.
            fscPayShouldRefundPO.setSupplierId(fscOrderPOMap.get(entry.getKey()).getPayeeId());
            fscPayShouldRefundPO.setSupplierName(fscOrderPOMap.get(entry.getKey()).getPayeeName());
            fscPayShouldRefundPO.setOrderSource(FscOrderSourceEnum.CONTRACT.getCode());
            fscPayShouldRefundPO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
            fscPayShouldRefundPO.setRefundType(null);
            fscPayShouldRefundPO.setGenerateType(FscConstants.FscRefundGenerateType.HAND);
            fscPayShouldRefundPO.setTotalPaidAmount(fscOrderPOMap.get(entry.getKey()).getTotalCharge());
            // Refund amount and paying amount are both the sum of refundAmt over the group's
            // items, starting from zero. Paid amount starts at zero.
            fscPayShouldRefundPO.setRefundAmount(fscFinanceRefundItemBOList.stream()
                    .map(FscFinanceRefundItemBO::getRefundAmt)
                    .reduce(BigDecimal.ZERO, BigDecimal::add));
            fscPayShouldRefundPO.setPayingAmount(fscFinanceRefundItemBOList.stream().map(FscFinanceRefundItemBO::getRefundAmt).reduce(BigDecimal.ZERO
                    , BigDecimal::add));
            fscPayShouldRefundPO.setPaidAmount(BigDecimal.ZERO);
            fscPayShouldRefundPO.setRefundPayStatus(FscConstants.RefundPayOrderState.REFUNDING);
            fscPayShouldRefundPO.setBuynerNo(reqBO.getBuynerNo());
            fscPayShouldRefundPO.setBuynerName(reqBO.getBuynerName());
            fscPayShouldRefundPO.setCreateTime(new Date());
            fscPayShouldRefundPO.setCreateUserId(reqBO.getUserId());
            fscPayShouldRefundPO.setCreateUserName(reqBO.getName());
            fscPayShouldRefundPO.setCreateOrgId(reqBO.getOrgId());
            fscPayShouldRefundPO.setCreateOrgName(reqBO.getOrgName());
            fscPayShouldRefundPO.setIsPushUnify(0);
            // The first item stands for the group; its fscOrderId equals the group key, so every
            // item in the group agrees on the pay order ID.
            fscPayShouldRefundPO.setPayOrderId(fscFinanceRefundItemBOList.get(0).getFscOrderId());
            fscPayShouldRefundPO.setPayOrderNo(fscFinanceRefundItemBOList.get(0).getFscOrderNo());
            fscPayShouldRefundPO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);
            fscPayShouldRefundPO.setContractId(fscOrderPOMap.get(entry.getKey()).getContractId());
            fscPayShouldRefundPO.setContractNo(fscOrderPOMap.get(entry.getKey()).getContractNo());
            fscPayShouldRefundPO.setContractName(fscOrderPOMap.get(entry.getKey()).getContractName());
            // The request's refund method must be non-null, since toString is called on it.
            fscPayShouldRefundPO.setRefundMethod(reqBO.getRefundMethod().toString());
            fscPayShouldRefundPO.setExt1(FscRefundShouldPayFlowEnum.ENGINEERING.getCode());
            fscPayShouldRefundPO.setBusinessType(reqBO.getBusinessType());

            // Rejects a group whose summed refund exceeds the order's total charge. Example: a
            // total charge of 100 with items of 60 and 50 sums to 110 and is rejected, while 60
            // and 40 sums to exactly 100 and passes, because only a negative comparison fails.
            if (fscPayShouldRefundPO.getTotalPaidAmount().compareTo(fscPayShouldRefundPO.getPayingAmount()) < 0) {
                throw new FscBusinessException("190000", "您的申请退款金额大于您的可退款金额，请修改后重新提交。");
            }
            fscPayShouldRefundPOS.add(fscPayShouldRefundPO);
        }
        return fscPayShouldRefundPOS;
    }

    /**
     * Creates one refund detail per should-refund row, copying its ID, pay order, buyer and refund
     * amount; the paid amount is the order's total charge carried on the row. It also sets trade
     * mode, unified push flag and build action on the passed header. Each iteration overwrites
     * these, so the values from the last row visited remain.
     */
    private List<FscPayRefundDetailPO> assembleRefundDetail(FscOrderRefundPO refundPO, FscEngineeringRefundPayUpdateBusiReqBO reqBO,
                                                            List<FscPayShouldRefundPO> fscPayShouldRefundList) {
        List<FscPayRefundDetailPO> fscPayRefundDetailList = new ArrayList<>();
        for (FscPayShouldRefundPO fscPayShouldRefundPO : fscPayShouldRefundList) {
            FscPayRefundDetailPO fscPayRefundDetailPO = new FscPayRefundDetailPO();
            fscPayRefundDetailPO.setRefundDetailId(Sequence.getInstance().nextId());
            fscPayRefundDetailPO.setRefundId(refundPO.getRefundId());
            fscPayRefundDetailPO.setRefundShouldPayId(fscPayShouldRefundPO.getRefundShouldPayId());
            fscPayRefundDetailPO.setPaidAmt(fscPayShouldRefundPO.getTotalPaidAmount());

            fscPayRefundDetailPO.setBuynerNo(fscPayShouldRefundPO.getBuynerNo());
            fscPayRefundDetailPO.setBuynerName(fscPayShouldRefundPO.getBuynerName());

            fscPayRefundDetailPO.setPayOrderId(fscPayShouldRefundPO.getPayOrderId());
            fscPayRefundDetailPO.setPayOrderNo(fscPayShouldRefundPO.getPayOrderNo());
            // The pay order fields and the FSC order fields take the same order ID and number.
            fscPayRefundDetailPO.setFscOrderId(fscPayShouldRefundPO.getPayOrderId());
            fscPayRefundDetailPO.setFscOrderNo(fscPayShouldRefundPO.getPayOrderNo());

            fscPayRefundDetailPO.setCreateTime(new Date());
            fscPayRefundDetailPO.setCreateUserId(reqBO.getUserId());
            fscPayRefundDetailPO.setCreateUserName(reqBO.getName());
            fscPayRefundDetailPO.setRefundAmt(fscPayShouldRefundPO.getRefundAmount());
            fscPayRefundDetailList.add(fscPayRefundDetailPO);
            refundPO.setTradeMode(fscPayShouldRefundPO.getTradeMode());
            // The push flag is PUSH when the pay order has any extension row whose unified push
            // status is success, and UN_PUSH otherwise.
            FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
            fscOrderExtPO.setFscOrderId(fscPayShouldRefundPO.getPayOrderId());
            fscOrderExtPO.setUnifyPushStatus(FscConstants.FscPushStatus.SUCCESS);
            List<FscOrderExtPO> extPOList = fscOrderExtMapper.getList(fscOrderExtPO);
            if (!CollectionUtils.isEmpty(extPOList)) {
                refundPO.setIsPushUnify(FscConstants.IsPushUnify.PUSH);
            } else {
                refundPO.setIsPushUnify(FscConstants.IsPushUnify.UN_PUSH);
            }
            refundPO.setBuildAction(fscPayShouldRefundPO.getGenerateType());
        }
        return  fscPayRefundDetailList;
    }

    /**
     * Starts the engineering-service refund workflow for this refund, with startFlag 1 in the
     * parameter map. Any response code other than 0000 is rethrown as FscBusinessException,
     * keeping the workflow service's own code and message.
     */
    private void dealWorkFlow(FscOrderRefundPO refundPO) {
        //开启工作流
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusStartAtomReqBO.setOrderId(refundPO.getRefundId());
        fscOrderStatusStartAtomReqBO.setOrderFlowKey(FscRefundFlowProcKeyEnum.ENGINEERING_REFUND_PAY.getDescr());
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.ENGINEERING_SERVICE_REFUND);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("startFlag", 1);
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealRefundStatusStart(fscOrderStatusStartAtomReqBO);
        if (!fscOrderStatusStartAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusStartAtomRspBO.getRespCode(), fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }
}
