/*
 * Deletes invoice records, and in one path also attachments, by id. deleteInvoice works on
 * invoiceIdList alone and matches by invoice id only. billInvoiceDelete merges three id inputs,
 * matches each id together with the order id, and then removes attachments. Both paths check that
 * an invoice exists before deleting it and stop with 191000 at the first id that is not found.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillInvoiceDeleteBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceDeleteBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceDeleteBusiRspBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;

import java.util.LinkedHashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillInvoiceDeleteBusiServiceImpl implements FscBillInvoiceDeleteBusiService {

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Override
    public FscBillInvoiceDeleteBusiRspBO deleteInvoice(FscBillInvoiceDeleteBusiReqBO reqBO) {
        // 发票id集合
        if (!CollectionUtils.isEmpty(reqBO.getInvoiceIdList())){
            for (Long invoiceId : reqBO.getInvoiceIdList()) {
                FscInvoicePO fscInvoicePO = new FscInvoicePO();
                fscInvoicePO.setInvoiceId(invoiceId);
                if(fscInvoiceMapper.getModelBy(fscInvoicePO) == null){
                    throw new FscBusinessException("191000",invoiceId+ "无此id的发票，无法删除");
                }
                fscInvoiceMapper.deleteBy(fscInvoicePO);
            }
        }

        FscBillInvoiceDeleteBusiRspBO rspBO = new FscBillInvoiceDeleteBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Deletes the given invoices (invoiceId and invoiceIds) and attachments (attachmentId and
     * attachmentIds) of one bill order. Each id is matched together with the order id when one is
     * given, so ids of another order are left alone; an unknown invoice id fails with 191000.
     */
    @Override
    public FscBillInvoiceDeleteBusiRspBO billInvoiceDelete(FscBillInvoiceDeleteBusiReqBO reqBO) {
        // LinkedHashSet removes duplicates and keeps the input order. For example, invoiceId 5
        // with invoiceIds [5, 7] gives {5, 7}. Without this, 5 would be looked up a second time
        // after its delete and fail with 191000.
        Set<Long> invoiceIds = new LinkedHashSet<>();
        if (reqBO.getInvoiceId() != null) {
            invoiceIds.add(reqBO.getInvoiceId());
        }
        if (!CollectionUtils.isEmpty(reqBO.getInvoiceIds())) {
            invoiceIds.addAll(reqBO.getInvoiceIds());
        }
        if (!CollectionUtils.isEmpty(reqBO.getInvoiceIdList())) {
            invoiceIds.addAll(reqBO.getInvoiceIdList());
        }
        // Lookup and delete use the same filter, so only the row that passed the check is removed.
        for (Long invoiceId : invoiceIds) {
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setInvoiceId(invoiceId);
            fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            if (fscInvoiceMapper.getModelBy(fscInvoicePO) == null) {
                throw new FscBusinessException("191000", invoiceId + "无此id的发票，无法删除");
            }
            fscInvoiceMapper.deleteBy(fscInvoicePO);
        }
        Set<Long> attachmentIds = new LinkedHashSet<>();
        if (reqBO.getAttachmentId() != null) {
            attachmentIds.add(reqBO.getAttachmentId());
        }
        if (!CollectionUtils.isEmpty(reqBO.getAttachmentIds())) {
            attachmentIds.addAll(reqBO.getAttachmentIds());
        }
        // Attachments are deleted without an existence check, so an unknown attachment id does not
        // fail. They are processed only after every invoice id has been found and deleted.
        for (Long attachmentId : attachmentIds) {
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            fscAttachmentPO.setAttachmentId(attachmentId);
            fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
            fscAttachmentMapper.deleteBy(fscAttachmentPO);
        }
        FscBillInvoiceDeleteBusiRspBO rspBO = new FscBillInvoiceDeleteBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
