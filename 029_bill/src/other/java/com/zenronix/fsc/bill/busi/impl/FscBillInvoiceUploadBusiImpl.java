/*
 * Replaces the invoice data of one settlement order with the invoices sent in the request, then
 * moves the order on. It first deletes the order's existing invoices, their postal record, invoice
 * items and invoice-type attachments. It then builds fresh rows for each incoming invoice,
 * batch-inserts them, updates the invoice rule rows and writes one new postal record. Whether the
 * order already had invoices or items before this call decides the response: only a first upload
 * runs the status flow and sets isRepeat to false. Afterwards any alert on the order is cleared
 * and marked handled, and the order relation is synced to the billed state.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.excel.util.StringUtils;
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
import com.zenronix.fsc.dao.JnFscAlertInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.JnFscAlertInfoPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @describe: 主单开票回传业务实现类
 */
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
    @Autowired
    private JnFscAlertInfoMapper jnFscAlertInfoMapper;

    @Override
    public FscBillInvoiceUploadBusiRspBO dealInvoiceUpload(FscBillInvoiceUploadBusiReqBO reqBO) {
        FscBillInvoiceUploadBusiRspBO rspBO = new FscBillInvoiceUploadBusiRspBO();
        // isRepeat starts true and is switched to false only inside the first-upload branch below,
        // so every re-upload reports true.
        rspBO.setIsRepeat(true);
        // 清空原发票数据
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // This list is read before anything is deleted and is kept for the first-upload check near
        // the end, so it reflects the order's state before this call.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            fscInvoiceMapper.deleteBy(fscInvoicePo);
            // 清空邮寄信息
            FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
            // Only the first invoice's mailId is used; every invoice written by this method in one
            // call shares a single mail id, so one postal record covers them all.
            fscInvoicePostPo.setId(fscInvoicePOS.get(0).getMailId());
            fscInvoicePostPo = fscInvoicePostMapper.getModelBy(fscInvoicePostPo);
            if (null != fscInvoicePostPo) {
                fscInvoicePostMapper.deleteBy(fscInvoicePostPo);
            }
        }
        FscInvoiceItemPO fscInvoiceItemPoSel = new FscInvoiceItemPO();
        fscInvoiceItemPoSel.setFscOrderId(reqBO.getFscOrderId());
        // Like the invoice list, this item list is kept as a snapshot; the order counts as a first
        // upload only when both lists were empty.
        List<FscInvoiceItemPO> fscInvoiceItemPos = fscInvoiceItemMapper.getList(fscInvoiceItemPoSel);
        if (!CollectionUtils.isEmpty(fscInvoiceItemPos)) {
            fscInvoiceItemMapper.deleteBy(fscInvoiceItemPoSel);
        }
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        // Only attachments of the invoice object type are removed, so other attachments on the
        // same order stay.
        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            fscAttachmentMapper.deleteBy(fscAttachmentPo);
        }
        // 接受前端入参
        List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
        List<FscInvoiceItemPO> fscInvoiceItemPOList = new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOList = new ArrayList<>();
        // One mail id is drawn per call; it goes to every invoice built in the loop and becomes
        // the id of the postal record inserted afterwards.
        Long mailId = Sequence.getInstance().nextId();
        for (FscInvoiceInfoBO fscInvoiceInfoBO : reqBO.getFscInvoiceInfoBOS()) {
            // 发票主表
            fscInvoicePo = JSONObject.parseObject(JSON.toJSONString(fscInvoiceInfoBO), FscInvoicePO.class);
            fscInvoicePo.setCreateCompanyId(reqBO.getCompanyId());
            fscInvoicePo.setCreateCompanyName(reqBO.getCompanyName());
            // createOperId stays unset when no user id is given; otherwise the id is stored in its
            // string form.
            if (null != reqBO.getUserId()) {
                fscInvoicePo.setCreateOperId(reqBO.getUserId().toString());
            }
            fscInvoicePo.setCreateOrgId(reqBO.getOrgId());
            fscInvoicePo.setCreateOrgName(reqBO.getOrgName());
            fscInvoicePo.setCreateTime(new Date());
            fscInvoicePo.setStatus(FscConstants.FscInvoiceStatus.VALID);
            // This fresh invoice id is what links the items, attachments and rule update built
            // below to this invoice.
            fscInvoicePo.setInvoiceId(Sequence.getInstance().nextId());
            fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
            fscInvoicePo.setMailId(mailId);
            fscInvoicePo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
            fscInvoicePOList.add(fscInvoicePo);
            // 清单信息
            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                // Items are converted the same way, and each then gets its own sequence id plus
                // the parent invoice id and order id.
                List<FscInvoiceItemPO> fscInvoiceItemPOS = JSONObject.parseArray(JSON.toJSONString(fscInvoiceInfoBO.getInvoiceItemBOS()), FscInvoiceItemPO.class);
                for (FscInvoiceItemPO fscInvoiceItemPo : fscInvoiceItemPOS) {
                    fscInvoiceItemPo.setId(Sequence.getInstance().nextId());
                    fscInvoiceItemPo.setInvoiceId(fscInvoicePo.getInvoiceId());
                    fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
                    fscInvoiceItemPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
                }
                fscInvoiceItemPOList.addAll(fscInvoiceItemPOS);
            }
            // 修改规则表状态
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(reqBO.getFscOrderId());
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.YES);
            fscInvoiceRulePO.setInvoiceId(fscInvoicePo.getInvoiceId());
            // 附件信息
            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getAttachmentList())) {
                // fscAttachmentPOS is reused as a per-invoice buffer here; its earlier content,
                // the query result from before the delete, is no longer needed.
                fscAttachmentPOS = new ArrayList<>();
                for (AttachmentBO attachmentBO : fscInvoiceInfoBO.getAttachmentList()) {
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
                // elecStatus is set to YES only for invoices that came with attachments. Example:
                // two invoices, the first with three items and no files and the second with one
                // file, give two invoice rows, three item rows, one attachment row and two rule
                // updates, with elecStatus set only on the second.
                fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.YES);
            }
            fscInvoiceRulePOList.add(fscInvoiceRulePO);
        }
        // 数据库操作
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
            // Rule rows are updated one call at a time, in the order the invoices arrived.
            fscInvoiceRulePOList.forEach(fscInvoiceRulePO1 -> fscInvoiceRuleMapper.updateById(fscInvoiceRulePO1));
        }
        // 插入邮寄信息
        insertInvoicePost(reqBO.getFscOrderId(), mailId);
        // 非重复开票才会流转状态
        if (CollectionUtils.isEmpty(fscInvoicePOS) && CollectionUtils.isEmpty(fscInvoiceItemPos)) {
            // 更新状态流
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
            fscOrderStatusFlowAtomReqBO.setBusiName(reqBO.getBusiName());
            fscOrderStatusFlowAtomReqBO.setBusiCode(reqBO.getBusiCode());
            fscOrderStatusFlowAtomReqBO.setParamMap(reqBO.getParamMap());
            fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
            fscOrderStatusFlowAtomReqBO.setUserId(reqBO.getUserId());
            fscOrderStatusFlowAtomReqBO.setUserName(reqBO.getUserName());
            // The status flow receives the caller's busi code, name, current status and param map;
            // any response code other than "0000" raises a business error with code 193007 and the
            // flow's description.
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193007", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
            // Reaching this line is what marks the call as a first upload.
            rspBO.setIsRepeat(false);
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // The order is read back to learn its current alert type; the lookup PO carries only
        // fscOrderId at this point.
        FscOrderPO fscOrderPOResult = fscOrderMapper.getModelBy(fscOrderPO);

        // 清除预警并标记预警信息已处理
        if (!StringUtils.isEmpty(fscOrderPOResult.getAlertType())) {

            // When an alert type is present, the same PO, now holding order id and alert type,
            // goes to clearAlertType, and the alert record is sent the DEALED state with a fresh
            // update time, keyed by order id and alert type.
            fscOrderPO.setAlertType(fscOrderPOResult.getAlertType());
            fscOrderMapper.clearAlertType(fscOrderPO);

            JnFscAlertInfoPO actAlertInfoPO = new JnFscAlertInfoPO();
            actAlertInfoPO.setAlertState(FscConstants.ALERT_STATE.DEALED);
            actAlertInfoPO.setUpdateTime(new Date());
            actAlertInfoPO.setObjId(fscOrderPOResult.getFscOrderId());
            actAlertInfoPO.setAlertType(fscOrderPOResult.getAlertType());
            jnFscAlertInfoMapper.update(actAlertInfoPO);
        }

        // The relation sync runs on every call, whether first upload or repeat.
        syncOrderStatus(reqBO.getFscOrderId());
        return rspBO;
    }

    /**
     * 同步关联关系
     */
    private void syncOrderStatus(Long fscOrderId) {

        // 同步关联关系
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        // Sends the order id with relation state BILLED and the FSC_ORDER operation type to the
        // relation update service; its response is not checked.
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BILLED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);

    }

    /**
     * 插入邮寄信息
     *
     * @param fscOrderId
     * @param mailId
     */
    private void insertInvoicePost(Long fscOrderId, Long mailId) {
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        // A missing order-invoice record stops the call with error 193007, after this method has
        // already written the new invoice rows.
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("193007", "查询结算单发票信息为空");
        }
        // The postal record copies the order-invoice record's fields by JSON round-trip, then
        // takes the given mail id as its id, send status "2" and receiveAddr as its address.
        FscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePO), FscInvoicePostPO.class);
        fscInvoicePostPO.setId(mailId);
        fscInvoicePostPO.setSendStatus("2");
        fscInvoicePostPO.setAddress(fscOrderInvoicePO.getReceiveAddr());
        fscInvoicePostMapper.insert(fscInvoicePostPO);
    }
}
