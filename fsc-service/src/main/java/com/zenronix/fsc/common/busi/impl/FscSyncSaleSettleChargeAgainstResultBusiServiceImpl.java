/*
 * Applies the returned red-letter (reversal) invoice result to a refund order.
 * dealSaleSettleChargeResult loads the refund, swaps its invoices, invoice items and attachments
 * for those in the request, and marks the refund's invoice relations red. It then marks the
 * original invoices fully or partly red; calculationPartRed does this by totalling red refund
 * amounts per invoice. Two branches, chosen by the loaded refund's status, sign and order type,
 * then follow. One marks the refund as refunded, releases orders through syncOrderStatus, writes
 * reversing write-off rows through dealWriteRelation and advances the status flow. The other posts
 * the refund. Every failed count check or non-"0000" atom response throws, so the method only
 * returns a response on success.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundChangeNewAtomService;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundUpdateAlreadyRefundAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAlreadyRefundAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAlreadyRefundAtomRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSettleRefundShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscSyncSaleSettleChargeAgainstResultBusiService;
import com.zenronix.fsc.common.busi.bo.FscSaleSettleChargeAgainstResultBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSaleSettleChargeAgainstResultBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscRefundWriteRelationMapper;
import com.zenronix.fsc.dao.FscWriteOffMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscRefundWriteRelationPO;
import com.zenronix.fsc.po.FscWriteOffPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean. Its only public entry point is dealSaleSettleChargeResult; the private
 * helpers read the refund record that method loads and never reload it.
 */
@Service
public class FscSyncSaleSettleChargeAgainstResultBusiServiceImpl implements FscSyncSaleSettleChargeAgainstResultBusiService {

    @Autowired
    private FscSettleRefundShouldPayCreateAtomService fscSettleRefundShouldPayCreateAtomService;
    @Autowired
    private FscBillOrderRefundUpdateAlreadyRefundAtomService fscBillOrderRefundUpdateAlreadyRefundAtomService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;
    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;
    @Autowired
    private FscRefundWriteRelationMapper fscRefundWriteRelationMapper;
    @Autowired
    private FscWriteOffMapper fscWriteOffMapper;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscBillOrderRefundChangeNewAtomService fscBillOrderRefundChangeNewAtomService;

    /**
     * Business name passed to the refund status-flow service so that flow step can be identified.
     */
    private static final String BUSI_NAME = "红冲发票回传";

    @Override
    public FscSaleSettleChargeAgainstResultBusiRspBO dealSaleSettleChargeResult(FscSaleSettleChargeAgainstResultBusiReqBO reqBO) {
        //获取退单信息
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // The lookup result replaces the probe object, and the rest of the method reads fields
        // such as orderFlow, refundStatus and fscOrderId from it, so the refund must exist.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        //删除已存在发票明细数据
        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setRefundId(reqBO.getRefundId());
        // The invoices are read before the delete so that their ids are still known for removing
        // items, and so the delete count can be checked.
        List<FscInvoicePO> listNoStatus = fscInvoiceMapper.getListNoStatus(invoicePO);
        int delCount = fscInvoiceMapper.deleteByRefundId(reqBO.getRefundId());
        // The delete must remove exactly the rows found, e.g. 3 found but 2 deleted throws; with
        // none found a delete of 0 passes.
        if (delCount != listNoStatus.size()) {
            throw new FscBusinessException("198888", "删除红冲发票信息失败！");
        }
        // Items are only deleted when earlier invoices existed; the check is only for a negative
        // count, because an invoice may legitimately have no items.
        if (!CollectionUtils.isEmpty(listNoStatus)) {
            List<Long> invoiceIds = listNoStatus.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
            delCount = fscInvoiceItemMapper.delByInvoiceIds(invoiceIds);
            if (delCount < 0) {
                throw new FscBusinessException("198888", "删除红冲发票明细信息失败！");
            }
        }
        //删除已存在附件信息
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        // Only attachments of the red-invoice type on this refund are removed; new ones are added
        // further down only when the request carries files.
        attachmentPO.setObjId(reqBO.getRefundId());
        attachmentPO.setObjType(FscConstants.AttachmentType.REFUND_RED_INVOICE);
        fscAttachmentMapper.deleteByRefund(attachmentPO);
        //新增发票信息
        int count = fscInvoiceMapper.insertBatch(reqBO.getInvoiceList());
        if (count != reqBO.getInvoiceList().size()) {
            throw new FscBusinessException("198888", "插入红冲发票信息失败！");
        }
        //新增发票明细信息
        count = fscInvoiceItemMapper.insertBatch(reqBO.getInvoiceItemList());
        if (count != reqBO.getInvoiceItemList().size()) {
            throw new FscBusinessException("198888", "插入红冲发票信息失败！");
        }
        // 根据红票变更退单信息
        FscOrderRefundPO updateVo = new FscOrderRefundPO();
        // Only the reopen flag is written here; the other refund fields stay as loaded.
        updateVo.setRefundId(refundPO.getRefundId());
        updateVo.setReopenFlag(FscConstants.ReopenFlag.NO);
        fscOrderRefundMapper.updateById(updateVo);

        // Every invoice relation of this refund is set to RED before the relations are read back,
        // so calculationPartRed counts this refund's amounts as red.
        FscInvoiceRefundRelationPO refundRelationPO = new FscInvoiceRefundRelationPO();
        refundRelationPO.setRefundId(reqBO.getRefundId());
        refundRelationPO.setInvoiceStatus(FscConstants.FscInvoiceStatus.RED);
        fscInvoiceRefundRelationMapper.updateStatusByRefund(refundRelationPO);
        FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
        fscInvoiceRefundRelationPO.setRefundId(reqBO.getRefundId());
        // The invoice ids on these relations are the original invoices that this refund reverses.
        List<FscInvoiceRefundRelationPO> preInvoiceList = fscInvoiceRefundRelationMapper.getList(fscInvoiceRefundRelationPO);
        List<Long> preInvoiceIds = preInvoiceList.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());
        //计算原发票的红冲情况
        if(refundPO.getOrderFlow().equals(FscConstants.OrderFlow.TRAFFIC_REFUND_INVOICE)){
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setInvoiceIds(preInvoiceIds);
            fscInvoicePO.setStatus(FscConstants.FscInvoiceStatus.RED);
            fscInvoiceMapper.updateInvoiceStatus(fscInvoicePO);
        }else{
            calculationPartRed(preInvoiceIds, refundPO.getFscOrderId());
        }
        if (!CollectionUtils.isEmpty(reqBO.getFileList())) {
            count = fscAttachmentMapper.insertBatch(reqBO.getFileList());
            if (count != reqBO.getFileList().size()) {
                throw new FscBusinessException("198888", "插入红冲发票附件信息失败！");
            }
        }
        // Runs when the loaded refund is audit-passed and sign is absent or not 1. This means it
        // never runs together with the posting branch below, which needs sign 1.
        if (FscConstants.RefundInvoiceStatus.AUDIT_PASS.equals(refundPO.getRefundStatus())&&(Objects.isNull(refundPO.getSign())||refundPO.getSign()!=1)) {
            FscBillOrderRefundUpdateAlreadyRefundAtomReqBO refundAtomReqBO = new FscBillOrderRefundUpdateAlreadyRefundAtomReqBO();
            refundAtomReqBO.setRefundId(reqBO.getRefundId());
            // The refund is first recorded as already refunded; a non-"0000" code aborts before
            // any order release or write-off rows are written.
            FscBillOrderRefundUpdateAlreadyRefundAtomRspBO refundAtomRspBO = fscBillOrderRefundUpdateAlreadyRefundAtomService.recordRefundUpdateAlreadyRefund(refundAtomReqBO);
            if (!refundAtomRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException("198888", refundAtomRspBO.getRespDesc());
            }
            // Receives the refund as loaded at the start, so its status is still the audit-passed
            // value whatever the previous call changed.
            syncOrderStatus(refundPO);
            // 写入冲销关系
            dealWriteRelation(refundPO);
            FscOrderStatusFlowAtomReqBO atomReqBO = new FscOrderStatusFlowAtomReqBO();
            atomReqBO.setBusiName(BUSI_NAME);
            // The flow is keyed by refund id and starts from the status read at the beginning of
            // the method, with no extra parameters.
            atomReqBO.setOrderId(refundPO.getRefundId());
            atomReqBO.setCurStatus(refundPO.getRefundStatus());
            Map<String, Object> paramMap = new HashMap<>();
            atomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(atomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("198888", atomRspBO.getRespDesc());
            }
        }
        // Posting branch: sign 1 and order type 15, both null-checked first. It calls the
        // post-status service, then writes REFUND status and POST posting status to the refund.
        if(Objects.nonNull(refundPO.getSign())&&refundPO.getSign()==1&&Objects.nonNull(refundPO.getOrderType())&&refundPO.getOrderType()==15){
            FscBillOrderRefundChangeAtomReqBO changeAtomReqBO = new FscBillOrderRefundChangeAtomReqBO();
            changeAtomReqBO.setRefundId(refundPO.getRefundId());
            FscBillOrderRefundChangeAtomRspBO changeAtomRspBO = fscBillOrderRefundChangeNewAtomService.recordRefundPostStatus(changeAtomReqBO);
            if(!"0000".equals(changeAtomRspBO.getRespCode())){
                // This failure throws ZTBusinessException rather than FscBusinessException, so
                // callers that catch one type will not see the other.
                throw new ZTBusinessException("会员费冲销单过账调用失败："+changeAtomRspBO.getRespDesc());
            }
            FscOrderRefundPO updateRefundPO = new FscOrderRefundPO();
            updateRefundPO.setRefundId(reqBO.getRefundId());
            updateRefundPO.setRefundStatus(FscConstants.RefundInvoiceStatus.REFUND);
            updateRefundPO.setPostStatus(FscConstants.FscPostingStatus.POST);
            fscOrderRefundMapper.updateById(updateRefundPO);

        }
        // The method returns only this success response; every failure path exits by exception.
        FscSaleSettleChargeAgainstResultBusiRspBO rspBO = new FscSaleSettleChargeAgainstResultBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Turns each refund write-off relation of the refund into an order write relation and a
     * write-off record. Both carry the negated amount so they reverse the original write-off, and
     * the method returns without inserting anything when the refund has none.
     */
    private void dealWriteRelation(FscOrderRefundPO refundPO){
        FscRefundWriteRelationPO fscRefundWriteRelationPO = new FscRefundWriteRelationPO();
        fscRefundWriteRelationPO.setRefundId(refundPO.getRefundId());
        List<FscRefundWriteRelationPO> refundWriteRelationPOList = fscRefundWriteRelationMapper.getWriteOffList(fscRefundWriteRelationPO);
        if(CollectionUtils.isEmpty(refundWriteRelationPOList)){
            return;
        }
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.sumSettleAmtByFscOrderId(refundPO.getFscOrderId());
        // Maps order id to summed settle amount for the settlement order; Collectors.toMap throws
        // IllegalStateException if the query returns one order id twice.
        Map<Long,BigDecimal> orderMap = relationPOList.stream().collect(Collectors.toMap(FscOrderRelationPO::getOrderId, FscOrderRelationPO::getSettleAmt));
        List<FscOrderWriteRelationPO> writeRelationPOList = new ArrayList<>(refundWriteRelationPOList.size());
        List<FscWriteOffPO> writeOffPOList = new ArrayList<>(refundWriteRelationPOList.size());
        Map<Long, FscClaimDetailPO> claimDetailMap = new HashMap<>(8);
        for (FscRefundWriteRelationPO writeRelationPO : refundWriteRelationPOList){
            //写入订单核销关系表
            FscOrderWriteRelationPO relationPO = new FscOrderWriteRelationPO();
            // Same-named properties are copied first, and then the id, order id, amount and date
            // are overwritten, so those fields never keep the source values.
            BeanUtils.copyProperties(writeRelationPO,relationPO);
            relationPO.setId(Sequence.getInstance().nextId());
            relationPO.setFscOrderId(refundPO.getFscOrderId());
            // The amount is negated to reverse it, e.g. a relation amount of 500.00 becomes a
            // write-off amount of -500.00.
            relationPO.setWriteOffAmount(writeRelationPO.getAmount().negate());
            relationPO.setWriteOffDate(new Date());
            writeRelationPOList.add(relationPO);
            FscWriteOffPO writeOffPO = new FscWriteOffPO();
            // The write-off record is also seeded from the relation, then takes its order, buyer,
            // handler and payer details from the refund.
            BeanUtils.copyProperties(writeRelationPO,writeOffPO);
            writeOffPO.setFscOrderNo(refundPO.getFscOrderNo());
            writeOffPO.setFscOrderId(refundPO.getFscOrderId());
            writeOffPO.setWriteOffDate(new Date());
            writeOffPO.setWriteOffId(Sequence.getInstance().nextId());
            // thisAmount is the negated relation amount, while writeOffAmount below is copied
            // unchanged from the relation.
            writeOffPO.setThisAmount(writeRelationPO.getAmount().negate());
            writeOffPO.setBuynerName(refundPO.getBuynerName());
            // Gets null when the relation's order id is not among the summed settle rows.
            writeOffPO.setOrderAmount(orderMap.get(writeRelationPO.getOrderId()));
            writeOffPO.setBuynerNo(refundPO.getBuynerNo());
            //异常信息字段
            writeOffPO.setHandleUserId(refundPO.getYcUserId());
            writeOffPO.setHandleUserName(refundPO.getYcPersonName());
            writeOffPO.setHandleDeptId(refundPO.getYcDeptId());
            writeOffPO.setHandleDeptName(refundPO.getYcDeptName());
            writeOffPO.setTotalCharge(refundPO.getTotalCharge());
            writeOffPO.setStatus(FscConstants.YES);
            //付款人信息
            writeOffPO.setPayerId(refundPO.getPayerId());
            writeOffPO.setPayerName(refundPO.getPayerName());

            writeOffPO.setClaimType(writeRelationPO.getClaimType());

            writeOffPO.setWriteOffAmount(writeRelationPO.getWriteOffAmount());
            writeOffPOList.add(writeOffPO);

            FscClaimDetailPO claimDetailPO;
            if(claimDetailMap.containsKey(writeRelationPO.getClaimDetailId())){
                claimDetailPO = claimDetailMap.get(writeRelationPO.getClaimDetailId());
                claimDetailPO.setRefundWriteOffAmount(claimDetailPO.getRefundWriteOffAmount().add(writeRelationPO.getAmount()));
            }else {
                claimDetailPO = new FscClaimDetailPO();
                claimDetailPO.setRefundWriteOffAmount(writeRelationPO.getAmount());
                claimDetailPO.setClaimDetailId(writeRelationPO.getClaimDetailId());
            }
            claimDetailMap.put(writeRelationPO.getClaimDetailId(),claimDetailPO);
        }
        // Each batch insert must store every built row; a short count throws after the earlier
        // refunded and order-release calls have already run.
        int count = fscOrderWriteRelationMapper.insertBatch(writeRelationPOList);
        if(count != writeRelationPOList.size()){
            throw new FscBusinessException("198888", "插入冲销结算单核销信息失败！");
        }
        count = fscWriteOffMapper.insertBatch(writeOffPOList);
        if(count != writeOffPOList.size()){
            throw new FscBusinessException("198888","插入冲销结算单核销认领信息失败！");
        }
    }

    /**
     * Marks each original invoice RED when the red amounts from all live refunds cover its amount,
     * otherwise PART_RED. Invoices with no remaining relation keep their status.
     */
    private void calculationPartRed(List<Long> preInvoiceIds, Long fscOrderId) {
        List<Long> redInvoiceIds = new ArrayList<>();
        List<Long> partRedInvoiceIds = new ArrayList<>();
        //1,先查询原发票金额
        FscInvoicePO searchInvoicePO = new FscInvoicePO();
        searchInvoicePO.setFscOrderId(fscOrderId);
        // Limits the lookup to invoices of this settlement order, so each invoice id met in the
        // relation loop must be found here or reading its amount fails.
        searchInvoicePO.setInvoiceIds(preInvoiceIds);
        List<FscInvoicePO> beforeInvoiceList = fscInvoiceMapper.getList(searchInvoicePO);
        Map<Long, FscInvoicePO> invoiceIdMap = beforeInvoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, o -> o));
        //2,查询关联中间表
        FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        // The relations are searched by invoice only, not by refund, so other refunds on the same
        // invoices are counted too.
        searchRefundRelationPO.setInvoiceIds(preInvoiceIds);
        List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
        Set<Long> refundIdSet = fscInvoiceRefundRelationPOS.stream().filter(e -> e.getRefundId() != null).map(FscInvoiceRefundRelationPO::getRefundId).collect(Collectors.toSet());
        //过滤删除退单
        if (!CollectionUtils.isEmpty(refundIdSet)) {
            FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundIdList(new ArrayList<>(refundIdSet));
            List<FscOrderRefundPO> fscOrderRefundPOList = fscOrderRefundMapper.queryAll(fscOrderRefundPO);
            if (!CollectionUtils.isEmpty(fscOrderRefundPOList)) {
                // Refunds in DELETE or CANCEL status are dropped so their amounts never count
                // toward red totals.
                List<Long> delRefundIds = fscOrderRefundPOList.stream().filter(e -> FscConstants.RefundInvoiceStatus.DELETE.equals(e.getRefundStatus()) || FscConstants.RefundInvoiceStatus.CANCEL.equals(e.getRefundStatus())).map(FscOrderRefundPO::getRefundId).collect(Collectors.toList());
                fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationPOS.stream().filter(e -> !delRefundIds.contains(e.getRefundId())).collect(Collectors.toList());
            }
        }
        Map<Long, List<FscInvoiceRefundRelationPO>> invoiceIdRefundRelationMap = fscInvoiceRefundRelationPOS.stream().collect(Collectors.groupingBy(FscInvoiceRefundRelationPO::getInvoiceId));
        for (Long invoiceId : invoiceIdRefundRelationMap.keySet()) {
            BigDecimal redRefundAmt = BigDecimal.ZERO;
            for (FscInvoiceRefundRelationPO relationPO : invoiceIdRefundRelationMap.get(invoiceId)) {
                // Only relations in RED status add to the total; this refund's relations were set
                // RED just before this method was called.
                if (FscConstants.FscInvoiceStatus.RED.equals(relationPO.getInvoiceStatus())) {
                    redRefundAmt = redRefundAmt.add(relationPO.getRefundAmt());
                }
            }
            BigDecimal amt = invoiceIdMap.get(invoiceId).getAmt();
            // Example: invoice amount 1000, red relations 600 and 400 give 1000, so RED; with only
            // 600 the invoice becomes PART_RED. An over-covered total such as 1100 is also RED.
            if (redRefundAmt.compareTo(amt) >= 0) {
                redInvoiceIds.add(invoiceId);
            } else {
                partRedInvoiceIds.add(invoiceId);
            }
        }
        // Each status update runs only for a non-empty id list, so no update is issued with an
        // empty id set.
        if (!CollectionUtils.isEmpty(redInvoiceIds)) {
            FscInvoicePO invoicePO = new FscInvoicePO();
            invoicePO.setInvoiceIds(redInvoiceIds);
            invoicePO.setStatus(FscConstants.FscInvoiceStatus.RED);
            fscInvoiceMapper.updateInvoiceStatus(invoicePO);
        }
        if (!CollectionUtils.isEmpty(partRedInvoiceIds)) {
            FscInvoicePO invoicePO = new FscInvoicePO();
            invoicePO.setInvoiceIds(partRedInvoiceIds);
            invoicePO.setStatus(FscConstants.FscInvoiceStatus.PART_RED);
            fscInvoiceMapper.updateInvoiceStatus(invoicePO);
        }
    }

    /**
     * Releases the orders tied to the refund by setting their relation state to UNCOMMITTED. This
     * happens only for an audit-passed refund in the refund-invoice flow, and the service's own
     * error code is passed on in the exception.
     */
    private void syncOrderStatus(FscOrderRefundPO refundPO) {
        // 审核通过的退单需要释放订单
        if (refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.AUDIT_PASS) && refundPO.getOrderFlow().equals(FscConstants.OrderFlow.REFUND_INVOICE)) {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setRefundId(refundPO.getRefundId());
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.REFUND);
            fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            FscUocOrderRelUpdateAtomRspBO fscUocOrderRelUpdateAtomRspBO = fscUocOrderRelUpdateAtomService.dealRefundUpdate(fscUocOrderRelUpdateAtomReqBO);
            if (!fscUocOrderRelUpdateAtomRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(fscUocOrderRelUpdateAtomRspBO.getRespCode(), "释放订单失败：" + fscUocOrderRelUpdateAtomRspBO.getRespDesc());
            }
        }
    }

    /**
     * For the refund-invoice flow only, asks the atom service to create the refund's should-pay
     * records from the loaded refund, and rethrows the service's code and description when it does
     * not return "0000".
     */
    private void dealCreateRefundShouldPay(FscOrderRefundPO refundPO) {
        if (refundPO.getOrderFlow().equals(FscConstants.OrderFlow.REFUND_INVOICE)) {
            FscSettleRefundShouldPayCreateAtomReqBO atomReqBO = new FscSettleRefundShouldPayCreateAtomReqBO();
            atomReqBO.setOrderRefundPO(refundPO);
            FscSettleRefundShouldPayCreateAtomRspBO atomRspBO = fscSettleRefundShouldPayCreateAtomService.createSettleRefundShouldPay(atomReqBO);
            if (!atomRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
            }
        }
    }
}
