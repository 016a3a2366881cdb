/*
 * Replaces the invoice data uploaded for one settlement order and then moves the order on.
 * dealInvoiceUpload first clears the order's existing invoices, their mailing record, invoice
 * items and invoice attachments. It then rebuilds invoices, items, attachments and rule updates
 * from the request, links them through freshly generated ids, and writes them in batches.
 * insertInvoicePost adds one mailing record whose id every new invoice already carries. The status
 * flow runs only on a first upload, while syncOrderStatus marks the order relation as billed on
 * every call.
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
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.util.FscRspUtil;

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

    @Override
    public FscBillInvoiceUploadBusiRspBO dealInvoiceUpload(FscBillInvoiceUploadBusiReqBO reqBO) {
        FscBillInvoiceUploadBusiRspBO rspBo = FscRspUtil.getSuccessRspBo(FscBillInvoiceUploadBusiRspBO.class);

        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // The lookup result is kept after the deletes below, because an empty list here is one
        // half of the first-upload test that decides whether the status flow runs.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            //做删除操作
            fscInvoiceMapper.deleteBy(fscInvoicePo);
            FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
            // Only the first old invoice's mailId is used, since invoices written by this method
            // all share one mailId and so one mailing record covers them; if no record matches,
            // nothing is deleted.
            fscInvoicePostPo.setId(fscInvoicePOS.get(0).getMailId());
            fscInvoicePostPo = fscInvoicePostMapper.getModelBy(fscInvoicePostPo);
            if (null != fscInvoicePostPo) {
                fscInvoicePostMapper.deleteBy(fscInvoicePostPo);
            }
        }
        FscInvoiceItemPO fscInvoiceItemPoSel = new FscInvoiceItemPO();
        fscInvoiceItemPoSel.setFscOrderId(reqBO.getFscOrderId());
        //如果有就先删除 做校验
        List<FscInvoiceItemPO> fscInvoiceItemPos = fscInvoiceItemMapper.getList(fscInvoiceItemPoSel);
        // Like the invoice list, this item list is kept for the first-upload test further down.
        if (!CollectionUtils.isEmpty(fscInvoiceItemPos)) {
            fscInvoiceItemMapper.deleteBy(fscInvoiceItemPoSel);
        }
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        // Only attachments with the invoice object type are cleared, so other attachments of the
        // same order stay.
        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            fscAttachmentMapper.deleteBy(fscAttachmentPo);
        }


        List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
        List<FscInvoiceItemPO> fscInvoiceItemPOList = new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOList = new ArrayList<>();
        // One mailing id is generated for the whole request and stamped on every invoice, then
        // used as the key of the record insertInvoicePost writes, which is what links them.
        Long mailId = Sequence.getInstance().nextId();
        for (FscInvoiceInfoBO fscInvoiceInfoBO : reqBO.getFscInvoiceInfoBOS()) {
            // Fields are copied by serialising the info object to JSON and reading it back as the
            // persistence type, so only same-named properties carry over; the creator, status, id
            // and link fields set next overwrite anything copied.
            fscInvoicePo = JSONObject.parseObject(JSON.toJSONString(fscInvoiceInfoBO), FscInvoicePO.class);
            fscInvoicePo.setCreateCompanyId(reqBO.getCompanyId());
            fscInvoicePo.setCreateCompanyName(reqBO.getCompanyName());
            if (null != reqBO.getUserId()) {
                fscInvoicePo.setCreateOperId(reqBO.getUserId().toString());
            }
            fscInvoicePo.setCreateOrgId(reqBO.getOrgId());
            fscInvoicePo.setCreateOrgName(reqBO.getOrgName());
            fscInvoicePo.setCreateTime(new Date());
            fscInvoicePo.setStatus(FscConstants.FscInvoiceStatus.VALID);
            // Each invoice gets a new id, which its items, attachments and rule update reuse as
            // their link to it.
            fscInvoicePo.setInvoiceId(Sequence.getInstance().nextId());
            fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
            fscInvoicePo.setMailId(mailId);
            fscInvoicePOList.add(fscInvoicePo);
            //保存明细数据
            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                // Items go through the same JSON copy, and each gets its own id and points at the
                // current invoice; for example, two invoices where the first has three items give
                // three item rows all carrying the first invoice's id.
                List<FscInvoiceItemPO> fscInvoiceItemPOS = JSONObject.parseArray(JSON.toJSONString(fscInvoiceInfoBO.getInvoiceItemBOS()), FscInvoiceItemPO.class);
                for (FscInvoiceItemPO fscInvoiceItemPo :
                        fscInvoiceItemPOS) {
                    fscInvoiceItemPo.setId(Sequence.getInstance().nextId());
                    fscInvoiceItemPo.setInvoiceId(fscInvoicePo.getInvoiceId());
                    fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
                }
                fscInvoiceItemPOList.addAll(fscInvoiceItemPOS);
            }
            // A rule update is built for every invoice whether or not it has items or attachments,
            // and elecStatus is set only when attachments exist, so with one attachment on the
            // first of two invoices only the first update carries it.
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(reqBO.getFscOrderId());
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.YES);
            fscInvoiceRulePO.setInvoiceId(fscInvoicePo.getInvoiceId());
            //保存附件数据
            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getAttachmentList())) {
                // The variable that held the lookup result is reused as a per-invoice buffer,
                // since that result is no longer needed after the delete above.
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
                fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.YES);
            }
            fscInvoiceRulePOList.add(fscInvoiceRulePO);
        }
        // Each table is written once after the loop; empty lists are skipped, which happens when
        // the request holds no invoices, or no items or attachments.
        if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
            fscInvoiceMapper.insertBatch(fscInvoicePOList);
        }
        if (!CollectionUtils.isEmpty(fscInvoiceItemPOList)) {
            fscInvoiceItemMapper.insertBatch(fscInvoiceItemPOList);
        }
        if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
            fscAttachmentMapper.insertBatch(fscAttachmentPOList);
            // Only the new attachment rows, with their generated ids, are returned to the caller,
            // and the response carries none when nothing was attached.
            rspBo.setFscAttachments(fscAttachmentPOList);
        }
        if (!CollectionUtils.isEmpty(fscInvoiceRulePOList)) {
            // Rule records are updated one at a time through updateById with the fields set in the
            // loop.
            fscInvoiceRulePOList.forEach(fscInvoiceRulePO -> fscInvoiceRuleMapper.updateById(fscInvoiceRulePO));
        }
        // The mailing record is inserted even when the request held no invoices, and this throws
        // if the order has no invoice info; that happens after the batch writes above, so those
        // are only undone if a surrounding transaction rolls back.
        insertInvoicePost(reqBO.getFscOrderId(), mailId);
        // The status flow runs only when no invoices and no items existed before this call, so
        // re-uploads replace data without another status transition.
        if (CollectionUtils.isEmpty(fscInvoicePOS) && CollectionUtils.isEmpty(fscInvoiceItemPos)) {
            //走状态机
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
            fscOrderStatusFlowAtomReqBO.setBusiName(reqBO.getBusiName());
            fscOrderStatusFlowAtomReqBO.setBusiCode(reqBO.getBusiCode());
            fscOrderStatusFlowAtomReqBO.setParamMap(reqBO.getParamMap());
            fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            // Any response code other than "0000" from the status flow is turned into an exception
            // carrying the flow's description.
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193007", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        }

        // This runs on every upload, whether first or repeated.
        syncOrderStatus(reqBO.getFscOrderId());

        return rspBo;
    }

    /**
     * Marks the settlement order's relation as billed through the order relation service, using
     * the settlement-order operation type; the service's result is not checked.
     */
    private void syncOrderStatus(Long fscOrderId) {
        // 交付结算同步订单关联状态为已开票
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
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
        // The order's invoice info is looked up by settlement order id, and a missing record
        // aborts with an exception rather than writing an empty mailing record.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("193007", "查询结算单发票信息为空");
        }
        // Same-named properties are copied by a JSON round trip, then the id, send status and
        // address are set by hand; the address is set explicitly because the source names it
        // receiveAddr.
        FscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePO), FscInvoicePostPO.class);
        fscInvoicePostPO.setId(mailId);
        fscInvoicePostPO.setSendStatus("2");
        fscInvoicePostPO.setAddress(fscOrderInvoicePO.getReceiveAddr());
        fscInvoicePostMapper.insert(fscInvoicePostPO);
    }
}
