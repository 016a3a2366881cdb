/*
 * Saves a draft of refund invoices for one refund, settlement order and contract in a single
 * transaction. Each of the three draft stores (invoice rows, the contract relation row and
 * attachments) is first cleared for that key and then refilled from the request, so a repeated
 * save replaces the earlier draft instead of adding to it. When no refund id is given, a new id
 * from Sequence is used and returned, and the caller must send it back to edit the same draft. Any
 * exception rolls back all the deletes and inserts together.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempAddAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRefundInvoiceTempAddBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationTempMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationTempPo;
import com.zenronix.fsc.po.FscOrderRelationTempPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 退票发票暂存：按退款单（无则新生成暂存ID）+结算单+合同保存所选退票发票、合同段等信息及附件，重复保存时覆盖该合同下原暂存数据
 */
@Service
public class FscRefundInvoiceTempAddBusiServiceImpl implements FscRefundInvoiceTempAddBusiService {

    @Autowired
    private FscInvoiceRefundRelationTempMapper fscInvoiceRefundRelationTempMapper;
    @Autowired
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;
    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscRefundInvoiceTempAddAbilityRspBO refundInvoiceTempAdd(FscRefundInvoiceTempAddAbilityReqBO reqBO) {
        // The same id fills both tempId and refundId on every row written below; for example, a
        // new draft id 1001 is stored as tempId 1001 and refundId 1001.
        Long refundId = reqBO.getRefundId() != null ? reqBO.getRefundId() : Sequence.getInstance().nextId();
        Date now = new Date();

        // 覆盖该合同下原暂存发票
        FscInvoiceRefundRelationTempPo delPo = new FscInvoiceRefundRelationTempPo();
        delPo.setRefundId(refundId);
        delPo.setFscOrderId(reqBO.getFscOrderId());
        delPo.setContractId(reqBO.getContractId());
        // The delete runs before the count check below, so a failed insert rolls back through the
        // transaction and the earlier rows come back.
        fscInvoiceRefundRelationTempMapper.deleteByIds(delPo);
        // getRows() is used without a null check, so the request must carry a rows list.
        List<FscInvoiceRefundRelationTempPo> invoiceTempList = new ArrayList<>(reqBO.getRows().size());
        reqBO.getRows().forEach(row -> {
            FscInvoiceRefundRelationTempPo po = new FscInvoiceRefundRelationTempPo();
            po.setId(Sequence.getInstance().nextId());
            po.setTempId(refundId);
            po.setRefundId(refundId);
            po.setFscOrderId(reqBO.getFscOrderId());
            po.setContractId(reqBO.getContractId());
            po.setInvoiceId(row.getInvoiceId());
            po.setRefundAmt(row.getRefundAmt());
            po.setUntaxAmt(row.getUntaxAmt());
            po.setTaxAmt(row.getTaxAmt());
            po.setRefundType(row.getRefundType());
            po.setRefundQualityAmt(row.getRefundQualityAmt());
            // The status is narrowed to int with intValue, and a null status stays null.
            po.setInvoiceStatus(row.getInvoiceStatus() == null ? null : row.getInvoiceStatus().intValue());
            po.setCreateTime(now);
            invoiceTempList.add(po);
        });
        // An insert count that differs from the row count throws 198888, and the rollback undoes
        // the delete above so the earlier draft survives.
        if (fscInvoiceRefundRelationTempMapper.insertBatch(invoiceTempList) != invoiceTempList.size()) {
            throw new FscBusinessException("198888", "暂存退票发票信息失败！");
        }

        // 合同段、预估单等信息
        FscOrderRelationTempPO relationDelPo = new FscOrderRelationTempPO();
        relationDelPo.setRefundId(refundId);
        relationDelPo.setFscOrderId(reqBO.getFscOrderId());
        relationDelPo.setContractId(reqBO.getContractId());
        // The contract relation is likewise replaced by exactly one row, built from the request's
        // contract, segment and estimate fields.
        fscOrderRelationTempMapper.deleteBy(relationDelPo);
        FscOrderRelationTempPO relationTempPO = new FscOrderRelationTempPO();
        relationTempPO.setId(Sequence.getInstance().nextId());
        relationTempPO.setTempId(refundId);
        relationTempPO.setRefundId(refundId);
        relationTempPO.setFscOrderId(reqBO.getFscOrderId());
        relationTempPO.setContractId(reqBO.getContractId());
        relationTempPO.setContractName(reqBO.getContractName());
        relationTempPO.setContractNo(reqBO.getContractNo());
        relationTempPO.setContractSegmentName(reqBO.getContractSegmentName());
        relationTempPO.setContractSegmentCode(reqBO.getContractSegmentCode());
        relationTempPO.setEstimateBillGuid(reqBO.getEstimateBillGuid());
        relationTempPO.setEstimateBillCode(reqBO.getEstimateBillCode());
        relationTempPO.setEstimateBizTypeCode(reqBO.getEstimateBizTypeCode());
        relationTempPO.setContractCategory(reqBO.getContractCategory());
        relationTempPO.setBusinessType(reqBO.getBusinessType());
        relationTempPO.setContractRemark(reqBO.getContractRemark());
        fscOrderRelationTempMapper.insertBatch(Collections.singletonList(relationTempPO));

        // 附件
        FscAttachmentTempPO attachmentDelPo = new FscAttachmentTempPO();
        // Attachments are keyed by the draft id stored in fscOrderId and the contract id stored in
        // objId, not by the real settlement order id.
        attachmentDelPo.setFscOrderId(refundId);
        attachmentDelPo.setObjId(reqBO.getContractId());
        fscAttachmentTempMapper.deleteBy(attachmentDelPo);
        // An empty attachment list still clears the earlier attachments, so saving without
        // attachments removes them.
        if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
            List<FscAttachmentTempPO> attachmentTempList = new ArrayList<>(reqBO.getAttachmentList().size());
            for (AttachmentBO attachmentBO : reqBO.getAttachmentList()) {
                FscAttachmentTempPO attachmentTempPO = new FscAttachmentTempPO();
                attachmentTempPO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentTempPO.setFscOrderId(refundId);
                attachmentTempPO.setObjId(reqBO.getContractId());
                attachmentTempPO.setContractId(reqBO.getContractId());
                // Attachments that arrive without a type default to REFUND_INVOICE.
                attachmentTempPO.setAttachmentType(attachmentBO.getAttachmentType() != null ? attachmentBO.getAttachmentType()
                        : FscConstants.AttachmentType.REFUND_INVOICE);
                attachmentTempPO.setAttachmentName(attachmentBO.getAttachmentName());
                attachmentTempPO.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                attachmentTempPO.setCreateUserId(reqBO.getUserId());
                attachmentTempPO.setCreateUser(reqBO.getName());
                attachmentTempPO.setCreateTime(now);
                attachmentTempList.add(attachmentTempPO);
            }
            fscAttachmentTempMapper.insertBatch(attachmentTempList);
        }

        FscRefundInvoiceTempAddAbilityRspBO rspBO = new FscRefundInvoiceTempAddAbilityRspBO();
        rspBO.setRefundId(refundId);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
