/*
 * Applies a supplier's confirmation to an invoice refund request, either voiding the refunded
 * invoices or recording negative (red) invoices against them. dealEngineeringOrderRefundSupConfirm
 * loads the refund header and rejects it if already voided or red. It then runs dealCancellation
 * or dealRedPunch, moves the refund through the status flow, and stamps the header with the
 * matching invoice status. Afterwards it updates already-refunded totals, stores any red
 * attachments, and copies contract remarks from the temporary relation table into the order
 * relation table. Any failed check or downstream call throws FscBusinessException, which stops the
 * remaining steps.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderUpdateAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateRspBo;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundUpdateAlreadyRefundAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAlreadyRefundAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAlreadyRefundAtomRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscEngineeringOrderRefundSupConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringOrderRefundSupConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringOrderRefundSupConfirmBusiRspBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscRefundReasonEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscEngineeringOrderRefundSupConfirmBusiServiceImpl implements FscEngineeringOrderRefundSupConfirmBusiService {


    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscFinanceInvoiceFolderUpdateAbilityService invoiceFolderUpdateAbilityService;

    @Autowired
    private FscBillOrderRefundUpdateAlreadyRefundAtomService fscBillOrderRefundUpdateAlreadyRefundAtomService;

    /**
     * Temporary relation rows for a refund, read only to carry their contract remarks over to the
     * permanent relation rows.
     */
    @Resource
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;

    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Override
    public FscEngineeringOrderRefundSupConfirmBusiRspBO dealEngineeringOrderRefundSupConfirm(FscEngineeringOrderRefundSupConfirmBusiReqBO reqBO) {

        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // getModelBy returns the refund's current row, or null when the refund id does not exist;
        // every later step works on this loaded copy.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);

        if (refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退票主单信息!");
        }
        // A header already in INVALID or RED status has been confirmed before, so a repeated
        // confirmation is refused here before any invoice or relation row changes.
        if (FscConstants.FscInvoiceStatus.INVALID.equals(refundPO.getInvoiceStatus()) || FscConstants.FscInvoiceStatus.RED.equals(refundPO.getInvoiceStatus())) {
            throw new FscBusinessException("198888", "退票主单已红冲或者已作废，请刷新列表!");
        }
        // A fresh object carrying only the id and the fields set below, so updateById writes just
        // the new invoice status and reopen flag.
        FscOrderRefundPO updateVo = new FscOrderRefundPO();
        updateVo.setRefundId(refundPO.getRefundId());
        //根据入参类型 进行作废或者红冲操作
        if (reqBO.getConfirmType().equals(FscConstants.RefundSupConfirmType.CANCELLATION)) {
            this.dealCancellation(reqBO, refundPO);
            // The status flow runs after validation so a rejected void or red punch never advances
            // the refund status; refundPO still holds the status read at the start.
            this.dealWorkFlow(refundPO, "供应确认作废");
            updateVo.setInvoiceStatus(FscConstants.FscInvoiceStatus.INVALID);
        } else {
            this.dealRedPunch(reqBO, refundPO);
            this.dealWorkFlow(refundPO, "供应确认红冲");
            updateVo.setInvoiceStatus(FscConstants.FscInvoiceStatus.RED);
        }
        updateVo.setReopenFlag(FscConstants.ReopenFlag.NO);
        fscOrderRefundMapper.updateById(updateVo);

        // Runs after the header update and uses the loaded refund's reason type to decide whether
        // original order totals change.
        this.dealRefund(refundPO);

        // 记录附件
        if (!CollectionUtils.isEmpty(reqBO.getRedAttachmentList())) {
            // The JSON round trip converts the request's attachment objects into persistence
            // objects by matching property names.
            List<FscAttachmentPO> attachmentPOList = JSONObject.parseArray(JSONObject.toJSONString(reqBO.getRedAttachmentList()), FscAttachmentPO.class);
            fscAttachmentMapper.insertBatch(attachmentPOList);
        }
        FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
        fscOrderRelationTempPO.setRefundId(refundPO.getRefundId());
        List<FscOrderRelationTempPO> fscOrderRelationTempPOList = fscOrderRelationTempMapper.getList(fscOrderRelationTempPO);
        if (!CollectionUtils.isEmpty(fscOrderRelationTempPOList)) {
            // Only rows with a non-null remark count; when one contract appears on several rows,
            // the merge function keeps the first remark met.
            Map<Long, String> remarkMap = fscOrderRelationTempPOList.stream().filter(p -> Objects.nonNull(p.getContractRemark())).collect(Collectors.toMap(FscOrderRelationTempPO::getContractId, FscOrderRelationTempPO::getContractRemark, (k1, k2) -> k1));
            List<FscOrderRelationPO> updateRelationList = new ArrayList<>();
            // Each entry becomes an update keyed by the request's refund id and the contract id,
            // so a refund with three remarked contracts yields three updates.
            remarkMap.forEach((key, val) -> {
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setRefundId(reqBO.getRefundId());
                fscOrderRelationPO.setContractId(key);
                fscOrderRelationPO.setContractRemark(val);
                updateRelationList.add(fscOrderRelationPO);
            });
            if (!CollectionUtils.isEmpty(updateRelationList)) {
                fscOrderRelationMapper.updateBatchContractRemark(updateRelationList);
            }
        }
        FscEngineeringOrderRefundSupConfirmBusiRspBO rspBO = new FscEngineeringOrderRefundSupConfirmBusiRspBO();
        rspBO.setFscOrderId(refundPO.getFscOrderId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void dealRefund(FscOrderRefundPO refundPO) {
        // The reason type is compared by its string form against the enum code; refunds caused by
        // invoice errors skip the already-refunded update, all other reasons record it.
        if (!FscRefundReasonEnum.INVOICE_ERROR.getCode().equals(refundPO.getRefundReasonType().toString())) {
            //单据退票成功后 需要修改原来工单单据中已退款数量和已退款金额
            FscBillOrderRefundUpdateAlreadyRefundAtomReqBO updateAlreadyRefundAtomReqBO = new FscBillOrderRefundUpdateAlreadyRefundAtomReqBO();
            //设置退票申请单id
            updateAlreadyRefundAtomReqBO.setRefundId(refundPO.getRefundId());
            FscBillOrderRefundUpdateAlreadyRefundAtomRspBO updateAlreadyRefundAtomRspBO = fscBillOrderRefundUpdateAlreadyRefundAtomService.recordRefundUpdateAlreadyRefund(updateAlreadyRefundAtomReqBO);
            // A response code other than "0000" counts as failure, and its description is added to
            // the thrown message.
            if (!"0000".equals(updateAlreadyRefundAtomRspBO.getRespCode())) {
                throw new FscBusinessException("198888", "记录已退票数量跟已退票金额失败：" + updateAlreadyRefundAtomRspBO.getRespDesc());
            }
        }
    }

    private void dealCancellation(FscEngineeringOrderRefundSupConfirmBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        //校验作废逻辑
        FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        searchRefundRelationPO.setRefundId(reqBO.getRefundId());
        // Relation rows link this refund to each invoice it returns, with the refund amount and
        // optional quality amount per invoice.
        List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
        if (CollectionUtils.isEmpty(fscInvoiceRefundRelationPOS)) {
            throw new FscBusinessException("198888", "未查询到退票关联数据，请核对后重试！");
        }

        List<Long> invoiceIds = fscInvoiceRefundRelationPOS.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());

        // Only a certification value of exactly 1 blocks voiding; null or any other value passes
        // this check.
        if (refundPO.getCertification() != null && refundPO.getCertification() == 1) {
            throw new FscBusinessException("198888", "您选择的退票申请为已认证发票，无法进行作废，只能进行红冲。");
        }

        Date now = new Date();
        String dateStr = DateUtil.dateToStr(now, "yyyy-MM");

        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setFscOrderId(refundPO.getFscOrderId());
        invoicePO.setBillDateLike(dateStr);
        // getCheckBy is asked about the order's invoices with the current month as a "yyyy-MM"
        // pattern; any positive count rejects voiding.
        int count = fscInvoiceMapper.getCheckBy(invoicePO);
        if (count > 0) {
            throw new FscBusinessException("198888", "您选择的退票申请为隔月发票，无法进行作废。");
        }

        // 退款金额要大于等于发票金额 没有部分红冲
        Map<Long, BigDecimal> invoiceIdRefundAmtMap = fscInvoiceRefundRelationPOS.stream().collect(Collectors
                .toMap(FscInvoiceRefundRelationPO::getInvoiceId, o -> o.getRefundAmt().add(o.getRefundQualityAmt() == null ? BigDecimal.ZERO : o.getRefundQualityAmt())));

        FscInvoicePO searchInvoicePO = new FscInvoicePO();
        searchInvoicePO.setFscOrderId(refundPO.getFscOrderId());
        searchInvoicePO.setInvoiceIds(invoiceIds);
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(searchInvoicePO);

        Map<Long, FscInvoicePO> invoiceIdMap = invoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, o -> o));

        // Voiding needs the full invoice returned: invoice 100, refund 90 plus quality 10 gives
        // 100 and passes, while refund 90 with no quality amount gives 90, below 100, and throws.
        for (Long invoiceId : invoiceIdRefundAmtMap.keySet()) {
            BigDecimal refundAmt = invoiceIdRefundAmtMap.get(invoiceId);
            BigDecimal amt = invoiceIdMap.get(invoiceId).getAmt();
            if (refundAmt.compareTo(amt) < 0) {
                throw new FscBusinessException("198888", "您选择的退票申请退票金额不等于开票金额，无法进行作废。");
            }
        }
        List<Long> ids = fscInvoiceRefundRelationPOS.stream().map(FscInvoiceRefundRelationPO::getId).collect(Collectors.toList());
        FscInvoiceRefundRelationPO updateInvoiceRelation = new FscInvoiceRefundRelationPO();
        updateInvoiceRelation.setIds(ids);
        updateInvoiceRelation.setInvoiceStatus(FscConstants.FscInvoiceStatus.INVALID);
        // Relation rows are marked INVALID before the invoices themselves, and both updates take
        // every id collected above in one call each.
        fscInvoiceRefundRelationMapper.updateInvoiceStatus(updateInvoiceRelation);

        FscInvoicePO updateInvoicePO = new FscInvoicePO();
        updateInvoicePO.setInvoiceIds(invoiceIds);
        updateInvoicePO.setStatus(FscConstants.FscInvoiceStatus.INVALID);
        fscInvoiceMapper.updateInvoiceStatus(updateInvoicePO);
    }

    private void dealRedPunch(FscEngineeringOrderRefundSupConfirmBusiReqBO reqBO, FscOrderRefundPO refundPO) {

        FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        searchRefundRelationPO.setRefundId(reqBO.getRefundId());
        List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
        if (CollectionUtils.isEmpty(fscInvoiceRefundRelationPOS)) {
            throw new FscBusinessException("198888", "未查询到退票关联数据，请核对后重试！");
        }
        List<Long> invoiceIds = fscInvoiceRefundRelationPOS.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());

        // 已认证退票和隔月发票的红冲判定
        Date now = new Date();
        String dateStr = DateUtil.dateToStr(now, "yyyy-MM");

        FscInvoicePO searchPO = new FscInvoicePO();
        searchPO.setFscOrderId(refundPO.getFscOrderId());
        searchPO.setBillDateLike(dateStr);
        // Rejection below needs three things together: a zero count, a reason type other than
        // ORDER_REFUND, and certification exactly 0; with a null certification this check never
        // throws.
        int count = fscInvoiceMapper.getCheckBy(searchPO);
        if (!(count > 0) && !(refundPO.getRefundReasonType() != null && FscConstants.RefundReasonType.ORDER_REFUND.equals(refundPO.getRefundReasonType())) &&
                (refundPO.getCertification() != null && refundPO.getCertification() == 0)) {
            throw new FscBusinessException("198888", "您选择的退票申请为未认证的当月发票，无法进行红冲。");
        }

        // 退票主单中 发票对应的退票单退款金额 和本次发票金额一致
        Map<Long, BigDecimal> invoiceIdRefundAmtMap = fscInvoiceRefundRelationPOS.stream().collect(Collectors
                .toMap(FscInvoiceRefundRelationPO::getInvoiceId, o -> o.getRefundAmt().add(o.getRefundQualityAmt() == null ? BigDecimal.ZERO : o.getRefundQualityAmt())));

        List<Long> beforeInvoiceIds = fscInvoiceRefundRelationPOS.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());

        // The request's red invoices carry the ids of the original invoices they reverse, so these
        // ids are matched against the refund's relation rows.
        Set<Long> reqInvoiceIdSet = reqBO.getRedInvoiceList().stream().map(InvoiceBO::getInvoiceId).collect(Collectors.toSet());
        List<Long> failBeforeInvoiceIds = new ArrayList<>();
        // Every invoice on the refund must be reversed in this request; all missing ids are
        // gathered and reported together.
        for (Long invoiceId : beforeInvoiceIds) {
            if (!reqInvoiceIdSet.contains(invoiceId)) {
                failBeforeInvoiceIds.add(invoiceId);
            }
        }
        if (!CollectionUtils.isEmpty(failBeforeInvoiceIds)) {
            throw new FscBusinessException("198888", "发票Id:" + failBeforeInvoiceIds + "红冲处理失败：退票单中发票信息没有传入！");
        }

        List<Long> failInvoiceIds = new ArrayList<>();

        // Together with the loop above this makes the two id sets equal: request invoices outside
        // the refund throw immediately, and amount mismatches are gathered for one error.
        for (InvoiceBO invoiceBO : reqBO.getRedInvoiceList()) {
            if (invoiceBO.getAmt() == null) {
                throw new FscBusinessException("198888", "红冲发票的金额不能为空，发票Id:" + invoiceBO.getInvoiceId());
            }
            if (invoiceIdRefundAmtMap.containsKey(invoiceBO.getInvoiceId())) {
                BigDecimal refundAmt = invoiceIdRefundAmtMap.get(invoiceBO.getInvoiceId());

                // Red amounts may be sent negative, so the absolute value is compared: refund 80
                // plus quality 20 equals red amount -100 and passes; compareTo ignores scale, so
                // 100.00 also matches 100.
                if (refundAmt.compareTo(invoiceBO.getAmt().abs()) != 0) {
                    failInvoiceIds.add(invoiceBO.getInvoiceId());
                }
            } else {
                throw new FscBusinessException("198888", "发票不属于本次退票单，发票Id:" + invoiceBO.getInvoiceId());
            }
        }
        if (!CollectionUtils.isEmpty(failInvoiceIds)) {
            throw new FscBusinessException("198888", "发票Id:" + failInvoiceIds + "红冲处理失败：红冲发票金额与原发票的退票金额不一致！");
        }

        // 更新历史发票关联表状态

        List<Long> ids = fscInvoiceRefundRelationPOS.stream().map(FscInvoiceRefundRelationPO::getId).collect(Collectors.toList());
        FscInvoiceRefundRelationPO updateInvoiceRelation = new FscInvoiceRefundRelationPO();
        updateInvoiceRelation.setIds(ids);
        updateInvoiceRelation.setInvoiceStatus(FscConstants.FscInvoiceStatus.RED);
        // This status change must happen before the relation rows are reread below, so this
        // refund's own rows already count as RED in the whole-or-partial decision.
        fscInvoiceRefundRelationMapper.updateInvoiceStatus(updateInvoiceRelation);

        //校验是否都是整单红冲 原发票是否为部分红冲
        List<Long> redInvoiceIds = new ArrayList<>();
        List<Long> partRedInvoiceIds = new ArrayList<>();
        FscInvoicePO searchInvoicePO = new FscInvoicePO();
        searchInvoicePO.setFscOrderId(refundPO.getFscOrderId());
        searchInvoicePO.setInvoiceIds(beforeInvoiceIds);
        List<FscInvoicePO> beforeInvoiceList = fscInvoiceMapper.getList(searchInvoicePO);
        Map<Long, FscInvoicePO> invoiceIdMap = beforeInvoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, o -> o));

        // The reread takes relation rows for the same invoices across all refunds, not only this
        // one, to total everything reversed so far.
        searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        searchRefundRelationPO.setInvoiceIds(beforeInvoiceIds);
        fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);

        //过滤掉删除 和取消的退票单
        Set<Long> refundIdSet = fscInvoiceRefundRelationPOS.stream().filter(e -> e.getRefundId() != null).map(FscInvoiceRefundRelationPO::getRefundId).collect(Collectors.toSet());
        if (!CollectionUtils.isEmpty(refundIdSet)) {
            FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
            fscOrderRefundPO.setRefundIdList(new ArrayList<>(refundIdSet));
            List<FscOrderRefundPO> fscOrderRefundPOList = fscOrderRefundMapper.queryAll(fscOrderRefundPO);
            if (!CollectionUtils.isEmpty(fscOrderRefundPOList)) {
                // Rows of refunds in DELETE or CANCEL status are dropped from the totals; rows
                // with a null refund id stay, since the id list never contains null.
                List<Long> delRefundIds = fscOrderRefundPOList.stream().filter(e -> FscConstants.RefundInvoiceStatus.DELETE.equals(e.getRefundStatus()) ||
                        FscConstants.RefundInvoiceStatus.CANCEL.equals(e.getRefundStatus())).map(FscOrderRefundPO::getRefundId).collect(Collectors.toList());
                fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationPOS.stream().filter(e -> !delRefundIds.contains(e.getRefundId())).collect(Collectors.toList());
            }
        }
        Map<Long, List<FscInvoiceRefundRelationPO>> invoiceIdRefundRelationMap = fscInvoiceRefundRelationPOS.stream().collect(Collectors
                .groupingBy(FscInvoiceRefundRelationPO::getInvoiceId));

        //判断是否为整单红冲
        for (Long invoiceId : invoiceIdRefundRelationMap.keySet()) {
            BigDecimal redRefundAmt = BigDecimal.ZERO;
            for (FscInvoiceRefundRelationPO relationPO : invoiceIdRefundRelationMap.get(invoiceId)) {
                // Only RED relation rows add to the reversed total, each as refund amount plus
                // quality amount, with null quality counted as zero.
                if (FscConstants.FscInvoiceStatus.RED.equals(relationPO.getInvoiceStatus())) {
                    redRefundAmt = redRefundAmt.add(relationPO.getRefundAmt()).add(relationPO.getRefundQualityAmt() == null ? BigDecimal.ZERO : relationPO.getRefundQualityAmt());
                }
            }

            BigDecimal amt = invoiceIdMap.get(invoiceId).getAmt();
            // Invoice 100 reversed by this refund for 60 and an earlier one for 40 totals 100 and
            // becomes RED; with only the 60 it becomes PART_RED.
            if (redRefundAmt.compareTo(amt) >= 0) {
                redInvoiceIds.add(invoiceId);
            } else {
                partRedInvoiceIds.add(invoiceId);
            }
        }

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

        // 插入新发票
        List<FscInvoicePO> invoiceList = new ArrayList<>();
        for (InvoiceBO invoiceBO :
                reqBO.getRedInvoiceList()) {
            FscInvoicePO invoicePO = new FscInvoicePO();
            // Properties are copied by name from the request first, so the explicit setters below
            // override the copied id, status, amounts and creation time.
            BeanUtils.copyProperties(invoiceBO, invoicePO);
            // The request's id points at the reversed invoice, so it is kept as the previous
            // invoice id and the new row gets a fresh id from Sequence.
            invoicePO.setPreInvoiceId(invoiceBO.getInvoiceId());
            invoicePO.setInvoiceId(Sequence.getInstance().nextId());
            invoicePO.setRefundId(refundPO.getRefundId());
            invoicePO.setStatus(FscConstants.FscInvoiceStatus.VALID);
            // Amounts are stored as absolute values: a red invoice sent as -100 with tax -13 is
            // saved as 100 and 13.
            invoicePO.setAmt(invoiceBO.getAmt().abs());
            invoicePO.setTaxAmt(invoiceBO.getTaxAmt().abs());
            invoicePO.setUntaxAmt(invoiceBO.getUntaxAmt().abs());
            invoicePO.setCreateTime(new Date());
            //处理全电发票的发票代码和号码
            if (FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoicePO.getInvoiceCategory())) {
                invoicePO.setFullElecNo(invoicePO.getInvoiceNo());
                int splitIndex = invoicePO.getInvoiceNo().length() - 8;
                invoicePO.setInvoiceCode(invoicePO.getInvoiceNo().substring(0, splitIndex));
                invoicePO.setInvoiceNo(invoicePO.getInvoiceNo().substring(splitIndex));
            }
            invoiceList.add(invoicePO);
        }
        fscInvoiceMapper.insertBatch(invoiceList);

        // Each red invoice's finance guid identifies its entry in the shared invoice folder.
        List<String> needUpdateInvoiceList = reqBO.getRedInvoiceList().stream().map(InvoiceBO::getFinanceGuid).collect(Collectors.toList());

        FscFinanceInvoiceFolderUpdateReqBo updateReqBO = new FscFinanceInvoiceFolderUpdateReqBo();
        // 共享文件夹中将需要更新的发票清单状态设置为已使用
        updateReqBO.setUseStatus("1");
        updateReqBO.setItemGuids(needUpdateInvoiceList);
        FscFinanceInvoiceFolderUpdateRspBo updateRspBO = invoiceFolderUpdateAbilityService.updateInvoiceFolderStatus(updateReqBO);
        // A failed folder update throws with its own error code, after the new invoice rows have
        // already been inserted by this method.
        if (!"0000".equals(updateRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "共享发票占用失败：" + updateRspBO.getRespDesc());
        }

        // These are the request's invoice ids, the original invoices, not the ids just generated
        // for the inserted red rows.
        List<Long> updateInvoiceIds = reqBO.getRedInvoiceList().stream().map(InvoiceBO::getInvoiceId).collect(Collectors.toList());
        FscInvoicePO updatePO = new FscInvoicePO();
        updatePO.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS);
        updatePO.setInvoiceIds(updateInvoiceIds);
        fscInvoiceMapper.updateById(updatePO);
    }

    /**
     * 状态流转
     */
    private void dealWorkFlow(FscOrderRefundPO refundPO, String busiName) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        // 调用状态服务
        fscOrderStatusFlowAtomReqBO.setBusiName(busiName);
        fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
        Map<String, Object> paramMap = new HashMap<>();
        // Purchase-received refunds flow with the PURCHASE confirm flag and every other receive
        // type with CONFIRM; a null receive type throws NullPointerException on equals.
        if (refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
            paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.PURCHASE);
        } else {
            paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
        }
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
        // Any response code other than "0000" is rethrown with the status service's own code and
        // description, so callers see that service's error unchanged.
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

}
