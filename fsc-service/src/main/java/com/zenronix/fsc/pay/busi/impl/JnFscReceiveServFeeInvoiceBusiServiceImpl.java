/*
 * Stores the invoices received for a service fee order and then marks that order as billed.
 * dealSapInvoice builds one invoice row for each entry in the request's invoice list, tied to the
 * request's order id, and one attachment row for each file on that entry, pointing back to its
 * invoice. All rows are gathered in memory, written in two batch inserts with invoices before
 * attachments, and only then is the order's state changed.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.busi.api.JnFscReceiveServFeeInvoiceBusiService;
import com.zenronix.fsc.pay.busi.bo.FscSapInvoiceAttachmentBO;
import com.zenronix.fsc.pay.busi.bo.JnFscReceiveServFeeInvoiceBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.JnFscReceiveServFeeInvoiceBusiRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class JnFscReceiveServFeeInvoiceBusiServiceImpl implements JnFscReceiveServFeeInvoiceBusiService {

    private static final Logger log = LoggerFactory.getLogger(JnFscReceiveServFeeInvoiceBusiServiceImpl.class);

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public JnFscReceiveServFeeInvoiceBusiRspBO dealSapInvoice(JnFscReceiveServFeeInvoiceBusiReqBO reqBO) {
        // Rows are collected first so that each table gets a single batch insert rather than one
        // insert per row.
        List<FscInvoicePO> fscInvoicePOS = new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOS = new ArrayList<>();
        // A null invoice list throws here; an empty list inserts nothing but still moves the order
        // state.
        for (FscSapInvoiceAttachmentBO fscInvoiceBO : reqBO.getFscInvoiceList()) {
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            // The id is assigned before the attachments are built because each attachment uses it
            // as its owning object id.
            fscInvoicePO.setInvoiceId(Sequence.getInstance().nextId());
            // Apart from its attachments, nothing else is read from the request entry, so each
            // invoice row carries only its id, order id and create time.
            fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            fscInvoicePO.setCreateTime(new Date());
            // 附件转换
            fscInvoicePOS.add(fscInvoicePO);
            // An entry whose attachment list is null or empty yields just the invoice row.
            if (!CollectionUtils.isEmpty(fscInvoiceBO.getAttachmentBOS())) {
                for (AttachmentBO attachmentBO : fscInvoiceBO.getAttachmentBOS()) {
                    FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                    fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
                    fscAttachmentPO.setObjId(fscInvoicePO.getInvoiceId());
                    // The object type together with the invoice id in the object id is what links
                    // an attachment to its invoice; for example, two attachments on one invoice
                    // share that invoice's id as their object id.
                    fscAttachmentPO.setObjType(FscConstants.AttachmentObjType.INVOICE);
                    // Each attachment draws its own sequence id, so one invoice with two
                    // attachments uses three ids in total.
                    fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                    fscAttachmentPO.setAttachmentType(attachmentBO.getAttachmentType());
                    fscAttachmentPO.setAttachmentName(attachmentBO.getAttachmentName());
                    fscAttachmentPO.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                    fscAttachmentPO.setAttachmentUrlSource(attachmentBO.getAttachmentUrlSource());
                    fscAttachmentPO.setDelFlag(FscConstants.DicDelFlag.NO);
                    fscAttachmentPOS.add(fscAttachmentPO);
                }
            }
        }
        // Batch inserts are skipped when empty, since an empty batch would give an invalid
        // statement.
        if (fscInvoicePOS.size() > 0) {
            fscInvoiceMapper.insertBatch(fscInvoicePOS);
        }
        if (fscAttachmentPOS.size() > 0) {
            fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        }
        FscOrderPO updatePO = new FscOrderPO();
        // The new state is set without reading the order's current state, so a repeated call sets
        // the same state again.
        updatePO.setOrderState(FscConstants.FscServiceOrderState.BILLED_INVOICE);
        FscOrderPO filter = new FscOrderPO();
        filter.setFscOrderId(reqBO.getFscOrderId());
        // The filter holds only the order id, so just that order is updated, and only its state
        // field is set.
        fscOrderMapper.updateBy(updatePO, filter);
        JnFscReceiveServFeeInvoiceBusiRspBO rspBO = new JnFscReceiveServFeeInvoiceBusiRspBO();
        // Only this success code is ever set, so any failure reaches the caller as an exception.
        rspBO.setRespCode("0000");
        return rspBO;
    }
}
