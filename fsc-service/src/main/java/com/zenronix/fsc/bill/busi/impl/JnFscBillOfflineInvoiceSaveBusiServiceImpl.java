/*
 * Replaces the invoices of a financial order that belong to one offline invoice task with the
 * invoices sent in the request. The task's items supply the invoice numbers. The order's existing
 * invoices with those numbers are read, the mail id of the first one is kept, and those invoices,
 * their items and their invoice attachments are deleted. New invoice, item and attachment rows are
 * then built with fresh sequence ids, each child linked to its new parent invoice, and written
 * with one batch insert per table.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.JnFscBillOfflineInvoiceSaveBusiService;
import com.zenronix.fsc.bill.busi.bo.JnFscBillOfflineInvoiceSaveBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.JnFscBillOfflineInvoiceSaveBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOfflineInvoiceItemMapper;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOfflineInvoiceItemPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class JnFscBillOfflineInvoiceSaveBusiServiceImpl implements JnFscBillOfflineInvoiceSaveBusiService {

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOfflineInvoiceItemMapper fscOfflineInvoiceItemMapper;

    @Override
    public JnFscBillOfflineInvoiceSaveBusiRspBO dealOfflineInvoiceSave(JnFscBillOfflineInvoiceSaveBusiReqBO reqBO) {

        //根据taskId查fsc_offline_invoice_item
        FscOfflineInvoiceItemPO fscOfflineInvoiceItemPO = new FscOfflineInvoiceItemPO();
        fscOfflineInvoiceItemPO.setTaskId(reqBO.getTaskId());
        List<FscOfflineInvoiceItemPO> resultPOList = fscOfflineInvoiceItemMapper.getList(fscOfflineInvoiceItemPO);
        // Each task item carries one invoice number; these numbers, together with the order id,
        // select the invoices to be replaced.
        List<String> invoiceNos = resultPOList.stream().map(FscOfflineInvoiceItemPO::getInvoiceNo).collect(Collectors.toList());
        //通过此票号后查询一条票据信息查mailId
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        fscInvoicePo.setInvoiceNos(invoiceNos);
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        Long mailId = null;
        if(!CollectionUtils.isEmpty(fscInvoicePOS)){
            // Only the first found invoice's mail id is taken, and every new invoice below
            // receives it; when nothing is found, mailId stays null.
            mailId = fscInvoicePOS.get(0).getMailId();
            //有存在的票据则先做删除
            fscInvoiceMapper.deleteBy(fscInvoicePo);
        }
        // The ids come from the list read before the delete, so the following item and attachment
        // queries still target children of the removed invoices.
        List<Long> invoiceIds = fscInvoicePOS.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
        FscInvoiceItemPO fscInvoiceItemPoSel = new FscInvoiceItemPO();
        fscInvoiceItemPoSel.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceItemPoSel.setInvoiceIds(invoiceIds);
        List<FscInvoiceItemPO> fscInvoiceItemPos = fscInvoiceItemMapper.getList(fscInvoiceItemPoSel);
        // Each delete runs only when its select returned rows, and it uses the same criteria as
        // that select.
        if(!CollectionUtils.isEmpty(fscInvoiceItemPos)){
            fscInvoiceItemMapper.deleteBy(fscInvoiceItemPoSel);
        }

        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        // Attachments are selected by invoice object type and by object ids among the old invoice
        // ids.
        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
        fscAttachmentPo.setObjIds(invoiceIds);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        if(!CollectionUtils.isEmpty(fscAttachmentPOS)){
            fscAttachmentMapper.deleteBy(fscAttachmentPo);
        }

        //数据拼装
        List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
        List<FscInvoiceItemPO> fscInvoiceItemPOList = new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        // An empty invoice list leaves only the deletions above, since all three inserts below are
        // then skipped.
        for (FscInvoiceInfoBO fscInvoiceInfoBO:reqBO.getFscInvoiceInfoBOS()){
            // Fastjson copies matching fields from the request invoice into the PO; this reuses
            // the variable that held the query criteria, whose select and delete have already run.
            fscInvoicePo = JSONObject.parseObject(JSON.toJSONString(fscInvoiceInfoBO), FscInvoicePO.class);
            fscInvoicePo.setCreateCompanyId(reqBO.getCompanyId());
            fscInvoicePo.setCreateCompanyName(reqBO.getCompanyName());
            // The operator id is stored as a string and left unset when the request has no user
            // id.
            if(null != reqBO.getUserId()) {
                fscInvoicePo.setCreateOperId(reqBO.getUserId().toString());
            }
            fscInvoicePo.setCreateOrgId(reqBO.getOrgId());
            fscInvoicePo.setCreateOrgName(reqBO.getOrgName());
            fscInvoicePo.setCreateTime(new Date());
            fscInvoicePo.setStatus(FscConstants.FscInvoiceStatus.VALID);
            //主键
            fscInvoicePo.setInvoiceId(Sequence.getInstance().nextId());
            //关联字段
            fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
            //mailId
            fscInvoicePo.setMailId(mailId);
            fscInvoicePo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
            fscInvoicePOList.add(fscInvoicePo);

            //票据项数据拼装
            if(!CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())){
                // Item BOs become POs through a JSON round trip, and each then gets its own id
                // tied to this invoice and order; an invoice with two items adds two rows that
                // carry the same invoiceId.
                List<FscInvoiceItemPO> fscInvoiceItemPOS = JSONObject.parseArray(JSON.toJSONString(fscInvoiceInfoBO.getInvoiceItemBOS()),FscInvoiceItemPO.class);
                for (FscInvoiceItemPO fscInvoiceItemPo:fscInvoiceItemPOS){
                    //主键
                    fscInvoiceItemPo.setId(Sequence.getInstance().nextId());
                    //关联字段
                    fscInvoiceItemPo.setInvoiceId(fscInvoicePo.getInvoiceId());
                    fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
                    fscInvoiceItemPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
                }
                fscInvoiceItemPOList.addAll(fscInvoiceItemPOS);
            }

            if(!CollectionUtils.isEmpty(fscInvoiceInfoBO.getAttachmentList())){
                // A fresh list per invoice collects its attachments, which are then appended to
                // the request-wide list; each points to the new invoice through objId, with
                // invoice object and attachment types.
                fscAttachmentPOS = new ArrayList<>();
                for (AttachmentBO attachmentBO:fscInvoiceInfoBO.getAttachmentList()){
                    fscAttachmentPo = new FscAttachmentPO();
                    fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                    fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                    fscAttachmentPo.setAttachmentUrlSource(attachmentBO.getAttachmentUrlSource());
                    fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                    fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                    fscAttachmentPo.setObjId(fscInvoicePo.getInvoiceId());
                    fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
                    fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
                    fscAttachmentPOS.add(fscAttachmentPo);
                }
                fscAttachmentPOList.addAll(fscAttachmentPOS);
            }
        }
        //批量插入 票据 票据项 附件
        if(!CollectionUtils.isEmpty(fscInvoicePOList)){
            fscInvoiceMapper.insertBatch(fscInvoicePOList);
        }
        if(!CollectionUtils.isEmpty(fscInvoiceItemPOList)){
            fscInvoiceItemMapper.insertBatch(fscInvoiceItemPOList);
        }
        if(!CollectionUtils.isEmpty(fscAttachmentPOList)){
            fscAttachmentMapper.insertBatch(fscAttachmentPOList);
        }

        // The response is returned without any fields set here.
        return new JnFscBillOfflineInvoiceSaveBusiRspBO();
    }
}
