/*
 * Replaces the whole set of invoices uploaded for one settlement order, then moves the order on to
 * the invoiced state. dealInvoiceUpload loads the order and deletes its existing invoices, invoice
 * items, invoice attachments and the mail record linked to the first old invoice. It then rebuilds
 * invoices, items, attachments and invoice rule updates from the request and writes them. One mail
 * id is generated per call; it links every new invoice to the post record that insertInvoicePost
 * builds from the order's invoice info. The status flow service runs unless the order is already
 * billed, and syncOrderStatus then marks the related orders as billed.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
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
public class FscBillInvoiceUploadBusiImpl implements FscBillInvoiceUploadBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceUploadBusiImpl.class);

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
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Deletion comes before insertion, so repeating an upload for the same order replaces the
     * earlier upload instead of adding to it. The failures detected here are reported by throwing
     * FscBusinessException with code 190000 or 193007. The returned response carries no data.
     */
    @Override
    public FscBillInvoiceUploadBusiRspBO dealInvoiceUpload(FscBillInvoiceUploadBusiReqBO reqBO) {
        // 查询账单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        // Lookup by example with only the order id set; a null result means the order does not
        // exist, and the method stops before anything is deleted.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderPo == null) {
            throw new FscBusinessException("190000", "未查询到结算单相关信息!");
        }
        // 数据清理
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // The old invoices are read first only to find their mail id; the delete itself matches on
        // the order id alone and removes every invoice of the order.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            fscInvoiceMapper.deleteBy(fscInvoicePo);
            FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
            // Only the first old invoice's mailId is used, which is enough for rows written by
            // this method because one call gives all its invoices the same mailId.
            fscInvoicePostPo.setId(fscInvoicePOS.get(0).getMailId());
            fscInvoicePostPo = fscInvoicePostMapper.getModelBy(fscInvoicePostPo);
            if (null != fscInvoicePostPo) {
                fscInvoicePostMapper.deleteBy(fscInvoicePostPo);
            }
        }

        FscInvoiceItemPO fscInvoiceItemPoSel = new FscInvoiceItemPO();

        fscInvoiceItemPoSel.setFscOrderId(reqBO.getFscOrderId());
        // Invoice items are removed by order id as well, not by the ids of the invoices deleted
        // above.
        List<FscInvoiceItemPO> fscInvoiceItemPos = fscInvoiceItemMapper.getList(fscInvoiceItemPoSel);

        if (!CollectionUtils.isEmpty(fscInvoiceItemPos)){
            fscInvoiceItemMapper.deleteBy(fscInvoiceItemPoSel);
        }

        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        // Filtering on the INVOICE object type limits the delete to invoice attachments, so other
        // attachments of the same order are kept.
        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)){
            fscAttachmentMapper.deleteBy(fscAttachmentPo);
        }

        // 数据拼装
        List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
        List<FscInvoiceItemPO> fscInvoiceItemPOList = new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOList = new ArrayList<>();

        // Generated once, outside the loop, so every invoice of this upload shares it; it also
        // becomes the id of the post record inserted by insertInvoicePost.
        Long mailId = Sequence.getInstance().nextId();
        for (FscInvoiceInfoBO fscInvoiceInfoBO : reqBO.getFscInvoiceInfoBOS()) {
            // The JSON round trip copies each property whose name matches from the BO to the PO.
            // The setters below then overwrite the creator fields, status, id, order id and mail
            // id, whatever the request sent for them.
            fscInvoicePo = JSONObject.parseObject(JSON.toJSONString(fscInvoiceInfoBO), FscInvoicePO.class);
            fscInvoicePo.setCreateCompanyId(reqBO.getCompanyId());
            fscInvoicePo.setCreateCompanyName(reqBO.getCompanyName());
            // With no user id, createOperId keeps whatever value the JSON copy produced.
            if (null != reqBO.getUserId()) {
                fscInvoicePo.setCreateOperId(reqBO.getUserId().toString());
            }
            fscInvoicePo.setCreateOrgId(reqBO.getOrgId());
            fscInvoicePo.setCreateOrgName(reqBO.getOrgName());
            fscInvoicePo.setCreateTime(new Date());
            fscInvoicePo.setStatus(FscConstants.FscInvoiceStatus.VALID);
            // The new invoice id is assigned before the items, attachments and rule below read it
            // back through getInvoiceId.
            fscInvoicePo.setInvoiceId(Sequence.getInstance().nextId());
            fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
            fscInvoicePo.setMailId(mailId);
            fscInvoicePOList.add(fscInvoicePo);

            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                // Items are copied the same way; each gets its own id plus the parent invoice id
                // and the order id, so the delete-by-order above can find them on the next upload.
                List<FscInvoiceItemPO> fscInvoiceItemPOS = JSONObject.parseArray(JSON.toJSONString(fscInvoiceInfoBO.getInvoiceItemBOS()), FscInvoiceItemPO.class);
                for (FscInvoiceItemPO fscInvoiceItemPo : fscInvoiceItemPOS) {
                    fscInvoiceItemPo.setId(Sequence.getInstance().nextId());
                    fscInvoiceItemPo.setInvoiceId(fscInvoicePo.getInvoiceId());
                    fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
                }
                fscInvoiceItemPOList.addAll(fscInvoiceItemPOS);
            }

            // One rule object per invoice, always with dataStatus YES; elecStatus is set to YES
            // only when the invoice has attachments and is otherwise left unset.
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(reqBO.getFscOrderId());
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.YES);
            fscInvoiceRulePO.setInvoiceId(fscInvoicePo.getInvoiceId());

            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getAttachmentList())) {
                // The old-attachment list variable is reused as a per-invoice scratch list; it is
                // replaced for each invoice so attachments of earlier invoices are not added
                // twice.
                fscAttachmentPOS = new ArrayList<>();
                for (AttachmentBO attachmentBO : fscInvoiceInfoBO.getAttachmentList()) {
                    fscAttachmentPo = new FscAttachmentPO();
                    fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                    fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                    fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                    fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                    //发票表id绑定
                    fscAttachmentPo.setObjId(fscInvoicePo.getInvoiceId());
                    fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
                    fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
                    fscAttachmentPOS.add(fscAttachmentPo);
                }
                fscAttachmentPOList.addAll(fscAttachmentPOS);

                fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.YES);
            }
            fscInvoiceRulePOList.add(fscInvoiceRulePO);
        }

        // Each batch insert is skipped when its list is empty. With an empty invoice list nothing
        // is inserted, yet the post record is still created and the status step still runs.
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
            // Rules are written one at a time with updateById, unlike the batch inserts above.
            fscInvoiceRulePOList.forEach(fscInvoiceRulePO->{
                fscInvoiceRuleMapper.updateById(fscInvoiceRulePO);
            });

        }
        // 生成交付信息邮寄信息
        insertInvoicePost(reqBO.getFscOrderId(), mailId);

        // 发票已上传状态(发票上传)
        if (!fscOrderPo.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILLED)) {
            // The flow runs only when the order is not already BILLED. It receives the current
            // state plus the business code, name and parameter map passed through from the
            // request.
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
            fscOrderStatusFlowAtomReqBO.setBusiName(reqBO.getBusiName());
            fscOrderStatusFlowAtomReqBO.setBusiCode(reqBO.getBusiCode());
            fscOrderStatusFlowAtomReqBO.setParamMap(reqBO.getParamMap());
            fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());

            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            // Any response code other than "0000" aborts the upload with code 193007 and the
            // flow's own description.
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193007", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        }
        // Runs whether or not the status flow above ran.
        syncOrderStatus(reqBO.getFscOrderId());

        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = new FscBillInvoiceUploadBusiRspBO();
        return fscBillInvoiceUploadBusiRspBO;
    }

    /**
     * Sends a relation update of type FSC_ORDER with state BILLED for the order; the result of
     * dealRelUpdate is not checked.
     */
    private void syncOrderStatus(Long fscOrderId) {
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BILLED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }

    /**
     * Requires invoice info for the order and throws 193007 when there is none, after the invoices
     * have already been inserted above.
     */
    private void insertInvoicePost(Long fscOrderId, Long mailId) {
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("193007", "查询结算单发票信息为空");
        }
        // Fields with matching names are copied from the order's invoice info. The id is then set
        // to the shared mailId so the new invoices point at this record, sendStatus is set to "2",
        // and the address is copied explicitly because its source property is named receiveAddr.
        FscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePO), FscInvoicePostPO.class);
        fscInvoicePostPO.setId(mailId);
        fscInvoicePostPO.setSendStatus("2");
        fscInvoicePostPO.setAddress(fscOrderInvoicePO.getReceiveAddr());
        fscInvoicePostMapper.insert(fscInvoicePostPO);
    }
}
