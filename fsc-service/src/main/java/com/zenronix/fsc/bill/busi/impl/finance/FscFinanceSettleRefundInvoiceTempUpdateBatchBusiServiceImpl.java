/*
 * Saves, in batches, the temporary red-letter invoices, abnormal order relations and attachments
 * that belong to the refund details of a settlement. Work runs in four phases over the same detail
 * list. First, valid and the first loop only read and check: required fields, invoice arithmetic,
 * and each red invoice's amount against the refund relation of its original invoice. Second,
 * existing temporary rows for each tempId and contract are deleted. Third, the request objects are
 * converted to records and given keys, and then each table is written in one batch. Because every
 * check throws before the first delete, a rejected request causes no writes here.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceUpdateSettleRefundInvoiceTempDetailBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceUpdateSettleRefundInvoiceTempReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceUpdateSettleRefundInvoiceTempRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscSettleRefundInvoiceTempDetailBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinanceSettleRefundInvoiceTempUpdateBatchBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscInvoiceTempMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscInvoiceTempPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 退票红冲临时数据更新批量存储服务
 */
@Service
public class FscFinanceSettleRefundInvoiceTempUpdateBatchBusiServiceImpl implements FscFinanceSettleRefundInvoiceTempUpdateBatchBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceSettleRefundInvoiceTempUpdateBatchBusiServiceImpl.class);

    /**
     * Mappers for the temporary invoice, attachment and order-relation tables, plus the
     * invoice-to-refund relation table that the amount check reads from.
     */
    @Autowired
    private FscInvoiceTempMapper fscInvoiceTempMapper;
    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;
    @Resource
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    @Override
    public FscFinanceUpdateSettleRefundInvoiceTempRspBO dealSettleRefundInvoiceTempUpdateBatch(FscFinanceUpdateSettleRefundInvoiceTempReqBO reqBO) {
        valid(reqBO);
        for (FscSettleRefundInvoiceTempDetailBO detailBO : reqBO.getDetailBOList()) {
            if (!CollectionUtils.isEmpty(detailBO.getInvoiceTempList())) {
                // These original invoice ids are all non-null, because valid has already rejected
                // any null preInvoiceId.
                List<Long> proInvoiceId = detailBO.getInvoiceTempList()
                        .stream()
                        .map(FscFinanceUpdateSettleRefundInvoiceTempDetailBO::getPreInvoiceId)
                        .collect(Collectors.toList());
                FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
                fscInvoiceRefundRelationPO.setRefundId(detailBO.getRefundId());
                fscInvoiceRefundRelationPO.setInvoiceIds(proInvoiceId);
                // Looks up the relation rows for this refund and these original invoices. If none
                // are found, the whole request is rejected, not just this detail.
                List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOList = fscInvoiceRefundRelationMapper.getList(fscInvoiceRefundRelationPO);

                if(CollectionUtils.isEmpty(fscInvoiceRefundRelationPOList)) {
                    throw new FscBusinessException("198888", "未查询到原票关联的退票信息，请核对入参！");
                }

                // Keyed by original invoice id. If two relation rows share an invoice id, the
                // merge function keeps the first, so only that row's amounts are compared.
                Map<Long, FscInvoiceRefundRelationPO> invoiceRefundRelationPOMap = fscInvoiceRefundRelationPOList.stream().collect(Collectors.toMap(FscInvoiceRefundRelationPO::getInvoiceId, Function.identity(), (k1, k2) -> k1));
                detailBO.getInvoiceTempList().forEach(e -> {
                    // Every red invoice must point to an original invoice that is linked to this
                    // detail's refund.
                    if (CollectionUtils.isEmpty(invoiceRefundRelationPOMap) || !invoiceRefundRelationPOMap.containsKey(e.getPreInvoiceId())) {
                        throw new FscBusinessException("198888", "红字发票未查询到原发票信息。");
                    }
                    FscInvoiceRefundRelationPO invoiceRefundRelationPO = invoiceRefundRelationPOMap.get(e.getPreInvoiceId());
                    if (!Objects.nonNull(invoiceRefundRelationPO)) {
                        return;
                    }
                    // The red invoice total must equal the refund amount plus the quality refund
                    // amount. For example, 100.00 + 20.00 = 120.00, so amt 120.00 passes and
                    // 119.99 throws. compareTo ignores scale, so 120.0 also passes.
                    if (invoiceRefundRelationPO.getRefundAmt().add(invoiceRefundRelationPO.getRefundQualityAmt()).compareTo(e.getAmt()) != 0) {
                        throw new FscBusinessException("198888", "红字发票金额不等于退票金额!请输入正确的开票金额。");
                    }
                });
            }
        }
        // Deletes run only after every detail has passed the checks above, and before any inserts,
        // so the batch writes below replace the old rows rather than add to them.
        for (FscSettleRefundInvoiceTempDetailBO detailBO : reqBO.getDetailBOList()) {
            List<Long> preInvoiceIds = CollectionUtils.isEmpty(detailBO.getInvoiceTempList()) ? Collections.emptyList() : detailBO.getInvoiceTempList()
                    .stream()
                    .map(FscFinanceUpdateSettleRefundInvoiceTempDetailBO::getPreInvoiceId)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
            if (detailBO.getTempId() != null && detailBO.getContractId() != null) {
                if (!CollectionUtils.isEmpty(preInvoiceIds)) {
                    // Temporary invoices are deleted only for the original invoice ids sent in
                    // this request. Rows for other original invoices under the same tempId and
                    // contract remain, and an empty invoice list deletes no invoices.
                    fscInvoiceTempMapper.deleteBatchByTempId(detailBO.getTempId(), detailBO.getContractId(), preInvoiceIds);
                }
                // Order relations and red-invoice attachments are cleared for the whole tempId and
                // contract on every call. A detail with an empty abnormal or attachment list
                // therefore ends with none stored.
                fscOrderRelationTempMapper.deleteBatchByTempId(detailBO.getTempId(), detailBO.getContractId());
                fscAttachmentTempMapper.deleteByTempIdAndAttachmentTypeAndContractId(Collections.singletonList(detailBO.getTempId()),
                    FscConstants.AttachmentType.REFUND_RED_INVOICE, detailBO.getContractId());
            }
        }
        // Rows from all details are gathered here so that each table gets a single batch call
        // after the loop.
        List<FscInvoiceTempPO> fscInvoiceTempPOUpdateList = new ArrayList<>();
        List<FscAttachmentTempPO> fscAttachmentTempPOUpdateList = new ArrayList<>();
        List<FscOrderRelationTempPO> abnormalOrderRelationTempPOUpdateList = new ArrayList<>();
        List<FscOrderRelationTempPO> updateRelationTempPOList = new ArrayList<>();
        for (FscSettleRefundInvoiceTempDetailBO detailBO : reqBO.getDetailBOList()) {
            if (!CollectionUtils.isEmpty(detailBO.getInvoiceTempList())) {
                // The JSON round trip copies same-named properties from each request object onto a
                // new record. Properties the record lacks are dropped.
                String invoiceTempString = JSONObject.toJSONString(detailBO.getInvoiceTempList());
                List<FscInvoiceTempPO> invoiceTempPOList = JSONObject.parseArray(invoiceTempString, FscInvoiceTempPO.class);
                if (!CollectionUtils.isEmpty(invoiceTempPOList)) {
                    invoiceTempPOList.stream().forEach(invoiceTempPO -> {
                        invoiceTempPO.setTempId(detailBO.getTempId());
                        invoiceTempPO.setContractId(detailBO.getContractId());
                        invoiceTempPO.setFscOrderId(detailBO.getFscOrderId());
                        invoiceTempPO.setRefundId(detailBO.getRefundId());
                        // A row without invoiceId counts as new: it gets a creation time and a
                        // sequence id. Rows that keep their id can be updated by
                        // insertOrUpdateBatch instead of duplicated.
                        if(invoiceTempPO.getInvoiceId()==null) {
                            invoiceTempPO.setCreateTime(new Date());
                            invoiceTempPO.setInvoiceId(Sequence.getInstance().nextId());
                        }
                    });
                    fscInvoiceTempPOUpdateList.addAll(invoiceTempPOList);
                }
            }
            if (!CollectionUtils.isEmpty(detailBO.getAbnormalList())) {
                String abnormalTempString = JSONObject.toJSONString(detailBO.getAbnormalList());
                List<FscOrderRelationTempPO> fscOrderRelationTempPOList = JSONObject.parseArray(abnormalTempString, FscOrderRelationTempPO.class);
                if (!CollectionUtils.isEmpty(fscOrderRelationTempPOList)) {
                    fscOrderRelationTempPOList.forEach(orderRelationTempPO -> {
                        orderRelationTempPO.setTempId(detailBO.getTempId());
                        orderRelationTempPO.setFscOrderId(detailBO.getFscOrderId());
                        orderRelationTempPO.setRefundId(detailBO.getRefundId());
                        orderRelationTempPO.setContractId(detailBO.getContractId());
                        // Abnormal relation rows follow the same rule: only a missing id gets a
                        // new sequence id. Each row is then tied to this detail's temp,
                        // settlement, refund and contract.
                        if(orderRelationTempPO.getId()==null){
                            orderRelationTempPO.setId(Sequence.getInstance().nextId());
                        }
                    });
                    abnormalOrderRelationTempPOUpdateList.addAll(fscOrderRelationTempPOList);
                }
            }
            if (!CollectionUtils.isEmpty(detailBO.getAttachmentList())) {
                String attachmentString = JSONObject.toJSONString(detailBO.getAttachmentList());
                List<FscAttachmentTempPO> attachmentTempPOList = JSONObject.parseArray(attachmentString, FscAttachmentTempPO.class);
                if(!CollectionUtils.isEmpty(attachmentTempPOList)) {
                    attachmentTempPOList.forEach(attachmentTempPO -> {
                        if(Objects.isNull(attachmentTempPO.getAttachmentId())) {
                            attachmentTempPO.setAttachmentId(Sequence.getInstance().nextId());
                        }
                        // fscOrderId is set to the tempId and objId to the contractId, the same
                        // tempId, type constant and contractId passed to the attachment delete
                        // earlier. The next call can then clear these rows again.
                        attachmentTempPO.setFscOrderId(detailBO.getTempId());
                        attachmentTempPO.setObjId(detailBO.getContractId());
                        attachmentTempPO.setAttachmentType(FscConstants.AttachmentType.REFUND_RED_INVOICE);
                        attachmentTempPO.setObjType(FscConstants.AttachmentType.REFUND_RED_INVOICE);
                        attachmentTempPO.setCreateUserId(reqBO.getUserId());
                        attachmentTempPO.setCreateUser(reqBO.getUserName());
                        // Creator and creation time are overwritten on every attachment, including
                        // ones that kept an existing attachmentId.
                        attachmentTempPO.setCreateTime(new Date());
                    });
                    fscAttachmentTempPOUpdateList.addAll(attachmentTempPOList);
                }
            }
            // A remark is queued only when it is non-empty, so a null or empty remark leaves the
            // stored remark as it was. The update is keyed by refundId and contractId only.
            if(!StringUtils.isEmpty(detailBO.getContractRemark())){
                FscOrderRelationTempPO updateRelationTempPO = new FscOrderRelationTempPO();
                updateRelationTempPO.setRefundId(detailBO.getRefundId());
                updateRelationTempPO.setContractId(detailBO.getContractId());
                updateRelationTempPO.setContractRemark(detailBO.getContractRemark());
                updateRelationTempPOList.add(updateRelationTempPO);
            }
        }
        // Each batch write is skipped when its list is empty, so details that carry no rows of a
        // kind cause no call to that table.
        if (!CollectionUtils.isEmpty(fscInvoiceTempPOUpdateList)) {
            fscInvoiceTempMapper.insertOrUpdateBatch(fscInvoiceTempPOUpdateList);
        }

        if (!CollectionUtils.isEmpty(fscAttachmentTempPOUpdateList)) {
            fscAttachmentTempMapper.insertOrUpdateBatch(fscAttachmentTempPOUpdateList);
        }

        if (!CollectionUtils.isEmpty(abnormalOrderRelationTempPOUpdateList)) {
            fscOrderRelationTempMapper.insertOrUpdateBatch(abnormalOrderRelationTempPOUpdateList);
        }

        if (!CollectionUtils.isEmpty(updateRelationTempPOList)) {
            fscOrderRelationTempMapper.updateBatchContractRemark(updateRelationTempPOList);
        }
        FscFinanceUpdateSettleRefundInvoiceTempRspBO rspBO = new FscFinanceUpdateSettleRefundInvoiceTempRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Checks the shape of the request before anything is read or written. Each detail needs
     * tempId, fscOrderId, refundId and contractId. Each red invoice needs its original invoice id,
     * number, code, buyer name, type and three amounts, and the amounts must add up.
     */
    private void valid(FscFinanceUpdateSettleRefundInvoiceTempReqBO reqBO) {
        // A null or empty detail list is rejected here, so the loops in the calling method always
        // have at least one detail.
        if (CollectionUtils.isEmpty(reqBO.getDetailBOList())) {
            throw new FscBusinessException("191000", "入参数据集合[detailBOList]不能为空！");
        }
        for (FscSettleRefundInvoiceTempDetailBO detailBO : reqBO.getDetailBOList()) {
            if (detailBO.getTempId() == null) {
                throw new FscBusinessException("191000", "入参临时ID[tempId]不能为空！");
            }
            if (detailBO.getFscOrderId() == null) {
                throw new FscBusinessException("191000", "入参结算单ID[fscOrderId]不能为空！");
            }
            if (detailBO.getRefundId() == null) {
                throw new FscBusinessException("191000", "入参退票单ID[refundId]不能为空！");
            }
            if (detailBO.getContractId() == null) {
                throw new FscBusinessException("191000", "入参合同ID[contractId]不能为空！");
            }
            // An empty invoice list is allowed. Such a detail skips the invoice checks and can
            // still replace its abnormal relations, attachments and remark.
            if (!CollectionUtils.isEmpty(detailBO.getInvoiceTempList())) {
                for (FscFinanceUpdateSettleRefundInvoiceTempDetailBO invoiceTempDetailBO : detailBO.getInvoiceTempList()) {
                    if (invoiceTempDetailBO.getPreInvoiceId() == null) {
                        throw new FscBusinessException("191000", "入参原发票ID[preInvoiceId]不能为空！");
                    }
                    if (invoiceTempDetailBO.getInvoiceNo() == null) {
                        throw new FscBusinessException("191000", "入参发票号码[InvoiceNo]不能为空！");
                    }
                    if (invoiceTempDetailBO.getInvoiceCode() == null) {
                        throw new FscBusinessException("191000", "入参发票代码[invoiceCode]不能为空！");
                    }
                    if (invoiceTempDetailBO.getBuyName() == null) {
                        throw new FscBusinessException("191000", "入参发票抬头[buyName]不能为空！");
                    }
                    if (invoiceTempDetailBO.getInvoiceType() == null) {
                        throw new FscBusinessException("191000", "入参发票类型[invoiceType]不能为空！");
                    }
                    if (invoiceTempDetailBO.getAmt() == null) {
                        throw new FscBusinessException("191000", "入参发票总金额（原币）[amt]不能为空！");
                    }
                    if (invoiceTempDetailBO.getUntaxAmt() == null) {
                        throw new FscBusinessException("191000", "入参不含税金额（原币）[untaxAmt]不能为空！");
                    }
                    if (invoiceTempDetailBO.getTaxAmt() == null) {
                        throw new FscBusinessException("191000", "入参税额（原币）[taxAmt]不能为空！");
                    }
                    // The untaxed amount plus tax must equal the total. For example, 100.00 +
                    // 13.00 = 113.00 passes against amt 113.00 and fails against 113.01. These
                    // amounts must be non-null, which the checks just above guarantee before add
                    // is called.
                    if (invoiceTempDetailBO.getUntaxAmt().add(invoiceTempDetailBO.getTaxAmt()).compareTo(invoiceTempDetailBO.getAmt()) != 0) {
                        throw new FscBusinessException("198888", "红字发票税额加上不含税额不等于发票金额!请输入正确的开票金额。");
                    }
                }
            }
        }
    }
}
