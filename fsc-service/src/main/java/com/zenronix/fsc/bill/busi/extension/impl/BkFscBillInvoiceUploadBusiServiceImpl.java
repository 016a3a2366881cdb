/*
 * Replaces the stored invoices of one settlement order with the invoices in the request and
 * records that the bill was issued. It first deletes the order's existing invoices, their shared
 * post record, invoice items and invoice attachments. It then builds new invoice, item, attachment
 * and rule rows in memory, all tied to fresh ids, and writes each kind in one batch. Afterwards it
 * stamps the bill time, inserts a new post record from the order's receive data, and on a first
 * upload advances the order's status flow.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.extension.api.BkFscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.comb.api.BkFscUocOrderRelUpdateCombService;
import com.zenronix.fsc.extension.busibase.comb.bo.BkFscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscOrderInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderReceiveMapper;
import com.zenronix.fsc.extension.po.BkFscOrderInvoicePO;
import com.zenronix.fsc.extension.po.BkFscOrderReceivePO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BkFscBillInvoiceUploadBusiServiceImpl implements BkFscBillInvoiceUploadBusiService {

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;

    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;

    @Autowired
    private BkFscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private BkFscOrderReceiveMapper fscOrderReceiveMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private BkFscUocOrderRelUpdateCombService bkFscUocOrderRelUpdateCombService;

    @Override
    public BkFscBillInvoiceUploadBusiRspBO dealInvoiceUpload(BkFscBillInvoiceUploadBusiReqBO reqBO) {
        // The same PO instance is the delete filter here, so every invoice row with this
        // settlement order id is removed.
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // This pre-delete result is kept because the status-flow check at the end reads it to tell
        // a first upload from a re-upload.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            fscInvoiceMapper.deleteBy(fscInvoicePo);
            FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
            // Only the first invoice's mailId is looked up; invoices written here share a single
            // mailId, so one post record covers them all.
            fscInvoicePostPo.setId(fscInvoicePOS.get(0).getMailId());
            fscInvoicePostPo = fscInvoicePostMapper.getModelBy(fscInvoicePostPo);
            if (null != fscInvoicePostPo) {
                fscInvoicePostMapper.deleteBy(fscInvoicePostPo);
            }
        }
        FscInvoiceItemPO fscInvoiceItemPoSel = new FscInvoiceItemPO();
        fscInvoiceItemPoSel.setFscOrderId(reqBO.getFscOrderId());
        // Item rows are selected and deleted by settlement order id alone, not by invoice id.
        List<FscInvoiceItemPO> fscInvoiceItemPos = fscInvoiceItemMapper.getList(fscInvoiceItemPoSel);
        if (!CollectionUtils.isEmpty(fscInvoiceItemPos)) {
            fscInvoiceItemMapper.deleteBy(fscInvoiceItemPoSel);
        }
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        // The object-type filter limits the delete to invoice attachments, so the order's other
        // attachments survive.
        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            fscAttachmentMapper.deleteBy(fscAttachmentPo);
        }
        List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
        List<FscInvoiceItemPO> fscInvoiceItemPOList = new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOList = new ArrayList<>();
        // One mail id is drawn per request and stamped on every new invoice; insertInvoicePost
        // reuses it as the id of the new post row, which links the two.
        Long mailId = Sequence.getInstance().nextId();
        // A null invoice list throws here. An empty list inserts no invoices, but the bill time
        // update and the post insert below still run.
        for (FscInvoiceInfoBO fscInvoiceInfoBO : reqBO.getFscInvoiceInfoBOS()) {
            // The JSON round trip copies each field whose name matches from the BO into a new PO;
            // the fields set after it overwrite whatever the copy brought in.
            fscInvoicePo = JSONObject.parseObject(JSON.toJSONString(fscInvoiceInfoBO), FscInvoicePO.class);
            fscInvoicePo.setCreateCompanyId(reqBO.getCompanyId());
            fscInvoicePo.setCreateCompanyName(reqBO.getCompanyName());
            // The operator id is stored as a string and is left unset when the request has no user
            // id.
            if (null != reqBO.getUserId()) {
                fscInvoicePo.setCreateOperId(reqBO.getUserId().toString());
            }
            fscInvoicePo.setCreateOrgId(reqBO.getOrgId());
            fscInvoicePo.setCreateOrgName(reqBO.getOrgName());
            fscInvoicePo.setCreateTime(new Date());
            fscInvoicePo.setStatus(FscConstants.FscInvoiceStatus.VALID);
            // Each invoice gets its own id, and the items, attachments and rule row built below
            // all point back to it through invoiceId or objId.
            fscInvoicePo.setInvoiceId(Sequence.getInstance().nextId());
            fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
            fscInvoicePo.setMailId(mailId);
            fscInvoicePOList.add(fscInvoicePo);
            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                // Items are converted with the same JSON copy, then given their own ids plus the
                // parent invoice id and order id before being collected.
                List<FscInvoiceItemPO> fscInvoiceItemPOS = JSONObject.parseArray(JSON.toJSONString(fscInvoiceInfoBO.getInvoiceItemBOS()), FscInvoiceItemPO.class);
                for (FscInvoiceItemPO fscInvoiceItemPo : fscInvoiceItemPOS) {
                    fscInvoiceItemPo.setId(Sequence.getInstance().nextId());
                    fscInvoiceItemPo.setInvoiceId(fscInvoicePo.getInvoiceId());
                    fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
                }
                fscInvoiceItemPOList.addAll(fscInvoiceItemPOS);
            }
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(reqBO.getFscOrderId());
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.YES);
            fscInvoiceRulePO.setInvoiceId(fscInvoicePo.getInvoiceId());
            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getAttachmentList())) {
                // The variable that held the earlier attachment query is reused as a per-invoice
                // buffer, since that result is no longer needed after the delete.
                fscAttachmentPOS = new ArrayList<>();
                for (AttachmentBO attachmentBO : fscInvoiceInfoBO.getAttachmentList()) {
                    fscAttachmentPo = new FscAttachmentPO();
                    fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                    fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                    fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                    fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                    fscAttachmentPo.setObjId(fscInvoicePo.getInvoiceId());
                    fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
                    fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
                    fscAttachmentPOS.add(fscAttachmentPo);
                }
                fscAttachmentPOList.addAll(fscAttachmentPOS);
                // The rule's electronic status is set only when the invoice has attachments;
                // otherwise it stays unset on the update.
                fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.YES);
            }
            // Every invoice adds exactly one rule row, so the rule list has as many entries as
            // there are invoices.
            fscInvoiceRulePOList.add(fscInvoiceRulePO);
        }
        // Inserts run only after the whole request has been converted, so a conversion failure in
        // the loop leaves no new rows from this call.
        if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
            fscInvoiceMapper.insertBatch(fscInvoicePOList);
        }
        if (!CollectionUtils.isEmpty(fscInvoiceItemPOList)) {
            fscInvoiceItemMapper.insertBatch(fscInvoiceItemPOList);
        }
        if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
            fscAttachmentMapper.insertBatch(fscAttachmentPOList);
        }
        if (!CollectionUtils.isEmpty(fscInvoiceRulePOList)) {
            // Rule rows are not inserted; each is sent to updateById in its own call, one per
            // invoice.
            fscInvoiceRulePOList.forEach(fscInvoiceRulePO -> fscInvoiceRuleMapper.updateById(fscInvoiceRulePO));
        }
        // 更新开票时间
        BkFscOrderInvoicePO set = new BkFscOrderInvoicePO();
        // Only billTime is set on the update, and every order-invoice row with this settlement
        // order id receives it.
        set.setBillTime(new Date());
        BkFscOrderInvoicePO where = new BkFscOrderInvoicePO();
        where.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoiceMapper.updateBy(set, where);
        // Throws business error 193007 when the order has no receive record, after the deletes,
        // inserts and bill time update above have already been issued.
        insertInvoicePost(reqBO.getFscOrderId(), mailId);
        // Both lists were read before the deletes, so the status flow runs only when the order had
        // neither invoices nor items before, that is, on the first upload. Re-uploads leave the
        // order status as it is.
        if (CollectionUtils.isEmpty(fscInvoicePOS) && CollectionUtils.isEmpty(fscInvoiceItemPos)) {
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
            fscOrderStatusFlowAtomReqBO.setBusiName(reqBO.getBusiName());
            fscOrderStatusFlowAtomReqBO.setBusiCode(reqBO.getBusiCode());
            fscOrderStatusFlowAtomReqBO.setParamMap(reqBO.getParamMap());
            fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
            fscOrderStatusFlowAtomReqBO.setUserId(reqBO.getUserId());
            fscOrderStatusFlowAtomReqBO.setUserName(reqBO.getUserName());
            // Flow name, code, parameters and current status all come from the caller. Any
            // response code other than "0000" becomes a FscBusinessException with code 193007 and
            // the flow's own description.
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193007", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        }
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(BkFscBillInvoiceUploadBusiRspBO.class);
    }

    /**
     * 同步订单状态给UOC
     *
     * @param fscOrderId
     */
    private void syncOrderStatus(Long fscOrderId) {
        // Asks the order-relation service for an ORDER_CREATE callback for this settlement order.
        // Its result is not checked here.
        BkFscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new BkFscUocOrderRelUpdateCombReqBO();
        fscUocOrderRelUpdateCombReqBO.setCallBackType(FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_CREATE);
        fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
        bkFscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
    }


    /**
     * Builds the post record from the order's receive record using a JSON copy of matching field
     * names. The id is then set to the shared mailId, sendStatus to "2", and address from
     * receiveAddr before the single insert.
     */
    private void insertInvoicePost(Long fscOrderId, Long mailId) {
        BkFscOrderReceivePO fscOrderReceivePO = new BkFscOrderReceivePO();
        fscOrderReceivePO.setFscOrderId(fscOrderId);
        fscOrderReceivePO = fscOrderReceiveMapper.getModelBy(fscOrderReceivePO);
        if (null == fscOrderReceivePO) {
            throw new FscBusinessException("193007", "查询结算单发票信息为空");
        }
        FscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(fscOrderReceivePO), FscInvoicePostPO.class);
        fscInvoicePostPO.setId(mailId);
        fscInvoicePostPO.setSendStatus("2");
        fscInvoicePostPO.setAddress(fscOrderReceivePO.getReceiveAddr());
        fscInvoicePostMapper.insert(fscInvoicePostPO);
    }
}
