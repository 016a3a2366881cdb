/*
 * Replaces the invoices and invoice attachments recorded against one goods deduction adjustment
 * with those sent in the request, and may then move the adjustment to the invoiced or
 * invoice-signed status. The adjustment id is stored in the fscOrderId fields of invoice,
 * attachment and order invoice rows, and every query and delete is also scoped by tenant.
 * dealInvoiceUpload first deletes the old invoices, one mail row and the old invoice attachments.
 * It then reads the adjustment and builds new invoice and attachment rows from the request items,
 * all sharing one freshly generated mail id. It inserts them, lets insertInvoicePost add the
 * matching mail row, and compares the summed invoice amount with the adjustment amount to decide
 * the status update. The deletes run before any item is checked, so a later failure such as a
 * rejected attachment URL or an empty item list is raised after the old rows were targeted.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillAdjustInvoiceMaintainBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAdjustInvoiceMaintainBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillAdjustInvoiceMaintainBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceAttachmentBusiBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceMaintainItemBusiBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscGoodsDeductionAdjustMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscGoodsDeductionAdjustPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * The Spring-injected mappers are the only fields, so each call keeps its working data in local
 * variables and shares no state with other calls.
 */
@Service
public class FscBillAdjustInvoiceMaintainBusiServiceImpl implements FscBillAdjustInvoiceMaintainBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillAdjustInvoiceMaintainBusiServiceImpl.class);
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscGoodsDeductionAdjustMapper fscGoodsDeductionAdjustMapper;

    /**
     * Replaces the invoices and invoice attachments of one adjustment with those in the request,
     * then may move the adjustment to the invoiced or signed status.
     */
    @Override
    public FscBillAdjustInvoiceMaintainBusiRspBO dealInvoiceUpload(FscBillAdjustInvoiceMaintainBusiReqBO reqBO) {
        // The adjustment id goes into fscOrderId because new invoices are written with it in that
        // field below, which is how the next upload finds and replaces them.
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscAdjustId());
        fscInvoicePo.setSysTenantId(reqBO.getSysTenantId());
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        // Existing invoices and their mail rows are removed first, so an upload replaces the
        // earlier set instead of adding to it.
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            //删除fsc_invoice表、fsc_invoice_post表
            List<Long> invoiceIds = fscInvoicePOS.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
            // The delete condition carries the adjustment id, the invoice ids just read and the
            // tenant together.
            FscInvoicePO deleteInvoicePO = new FscInvoicePO();
            deleteInvoicePO.setFscOrderId(reqBO.getFscAdjustId());
            deleteInvoicePO.setInvoiceIds(invoiceIds);
            deleteInvoicePO.setSysTenantId(reqBO.getSysTenantId());
            fscInvoiceMapper.deleteBy(deleteInvoicePO);

            // Invoices written by this method all carry the one mail id generated per call, so for
            // such rows this list repeats that id once per invoice.
            List<Long> mailIds = fscInvoicePOS.stream().map(FscInvoicePO::getMailId).collect(Collectors.toList());
            // 删除邮寄信息
            FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
            fscInvoicePostPo.setIds(mailIds);
            fscInvoicePostPo.setSysTenantId(reqBO.getSysTenantId());
            // getModelBy yields a single row; only that row is passed to deleteBy.
            fscInvoicePostPo = fscInvoicePostMapper.getModelBy(fscInvoicePostPo);
            if (null != fscInvoicePostPo) {
                fscInvoicePostMapper.deleteBy(fscInvoicePostPo);
            }
        }
        // Looked up by adjustment id and tenant; only its fscAdjustAmount is used, in the status
        // check after the inserts.
        FscGoodsDeductionAdjustPO fscGoodsDeductionAdjustPo = new FscGoodsDeductionAdjustPO();
        fscGoodsDeductionAdjustPo.setFscAdjustId(reqBO.getFscAdjustId());
        fscGoodsDeductionAdjustPo.setSysTenantId(reqBO.getSysTenantId());
        // Read before the new invoices are built; its fscAdjustAmount is the amount the summed
        // invoice total must equal for the status change below.
        fscGoodsDeductionAdjustPo = fscGoodsDeductionAdjustMapper.getModelBy(fscGoodsDeductionAdjustPo);
        //删除fsc_attachment表 根据fsc_order_id和object_type删除
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscAdjustId());
        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
        fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        // The delete runs with the query object, so it removes the INVOICE attachments matching
        // this adjustment id and tenant.
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            List<Long> attachmentIds = fscAttachmentPOS.stream().map(FscAttachmentPO::getAttachmentId).collect(Collectors.toList());
            FscAttachmentPO deleteAttachmentPO = new FscAttachmentPO();
            fscAttachmentPo.setFscOrderId(reqBO.getFscAdjustId());
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
            deleteAttachmentPO.setAttachmentIds(attachmentIds);
            fscAttachmentMapper.deleteBy(fscAttachmentPo);
        }
        // 新建发票
        List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOList = new ArrayList<>();
        //调整单邮寄信息编号
        Long mailId = Sequence.getInstance().nextId();
        // Stays zero if the item list is empty, but that case then ends in the 8888 error instead
        // of reaching the comparison.
        BigDecimal totalInvoiceAmt = BigDecimal.ZERO;
        // Amounts add up across all items, e.g. 100.00 and 50.50 give a total of 150.50.
        for (FscBillInvoiceMaintainItemBusiBO fscBillInvoiceMaintainItemBusiBO : reqBO.getBillInvoiceMaintainItemBusiBOS()) {
            totalInvoiceAmt = totalInvoiceAmt.add(fscBillInvoiceMaintainItemBusiBO.getAmt());
            // The JSON round trip copies item fields into the invoice by matching name.
            fscInvoicePo = JSONObject.parseObject(JSON.toJSONString(fscBillInvoiceMaintainItemBusiBO), FscInvoicePO.class);
            fscInvoicePo.setCreateCompanyId(reqBO.getCompanyId());
            fscInvoicePo.setCreateCompanyName(reqBO.getCompanyName());
            // The invoice stores the operator id as text, so the numeric user id is converted; a
            // null user id leaves whatever the JSON copy produced.
            if (null != reqBO.getUserId()) {
                fscInvoicePo.setCreateOperId(reqBO.getUserId().toString());
            }
            fscInvoicePo.setCreateOrgId(reqBO.getOrgId());
            fscInvoicePo.setCreateOrgName(reqBO.getOrgName());
            fscInvoicePo.setCreateTime(new Date());
            // Values set here overwrite anything the JSON copy brought in under the same names,
            // such as status, invoiceId and fscOrderId; billDate is today's date formatted by
            // DateUtil.
            fscInvoicePo.setStatus(FscConstants.FscInvoiceStatus.VALID);
            fscInvoicePo.setInvoiceId(Sequence.getInstance().nextId());
            fscInvoicePo.setFscOrderId(reqBO.getFscAdjustId());
            fscInvoicePo.setMailId(mailId);
            fscInvoicePo.setBillDate(DateUtil.dateToStr(new Date()));
            fscInvoicePo.setSysTenantId(reqBO.getSysTenantId());
            fscInvoicePo.setSysTenantName(reqBO.getSysTenantName());
            // When buyer name or tax number is empty, both are taken from the first order invoice
            // row of this adjustment, together with its invoice type.
            if (ObjectUtils.isEmpty(fscInvoicePo.getBuyName()) || ObjectUtils.isEmpty(fscInvoicePo.getTaxNo())) {
                FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
                fscOrderInvoicePO.setFscOrderId(fscInvoicePo.getFscOrderId());
                fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
                // This lookup runs again for every item that lacks buyer data; if it finds no
                // rows, the buyer fields stay as they were copied from the item.
                List<FscOrderInvoicePO> fscOrderInvoicePOS = fscOrderInvoiceMapper.getList(fscOrderInvoicePO);
                if (!ObjectUtils.isEmpty(fscOrderInvoicePOS)) {
                    fscInvoicePo.setBuyName(fscOrderInvoicePOS.get(0).getBuyName());
                    fscInvoicePo.setTaxNo(fscOrderInvoicePOS.get(0).getTaxNo());
                    fscInvoicePo.setInvoiceType(fscOrderInvoicePOS.get(0).getInvoiceType());
                }
            }
            fscInvoicePOList.add(fscInvoicePo);
            if (!ObjectUtils.isEmpty(fscBillInvoiceMaintainItemBusiBO.getFscBillInvoiceAttachmentBOList())) {
                for (FscBillInvoiceAttachmentBusiBO attachmentItem : fscBillInvoiceMaintainItemBusiBO.getFscBillInvoiceAttachmentBOList()) {
                    // The variable that held the attachment query is reused for each new
                    // attachment; the query is no longer needed because its delete has already
                    // run.
                    fscAttachmentPo = new FscAttachmentPO();
                    // The id is drawn before the URL check, so a rejected URL consumes a sequence
                    // value before the exception.
                    fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                    fscAttachmentPo.setAttachmentUrl(attachmentItem.getEInvoiceUrl());
                    // The URL must contain "http" and a "." anywhere in it; otherwise the whole
                    // call fails before any new invoice is inserted.
                    if (attachmentItem.getEInvoiceUrl().indexOf("http") != -1 && attachmentItem.getEInvoiceUrl().indexOf(".") != -1) {
                        // Text from the last dot on, e.g. ".pdf" for a name ending in ".pdf".
                        String attachmentUrlType = attachmentItem.getEInvoiceUrl().substring(attachmentItem.getEInvoiceUrl().lastIndexOf("."));
                        fscAttachmentPo.setAttachmentName(attachmentItem.getEInvoiceName());
                        fscAttachmentPo.setAttachmentType(attachmentItem.getAttachmentType());
                        // objId ties the attachment to the invoice built in this same pass, and
                        // fscOrderId ties it to the adjustment, matching the fields the delete
                        // above uses.
                        fscAttachmentPo.setObjId(fscInvoicePo.getInvoiceId());
                        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
                        fscAttachmentPo.setFscOrderId(reqBO.getFscAdjustId());
                        // An empty URL source is stored as "0".
                        fscAttachmentPo.setAttachmentUrlSource(ObjectUtils.isEmpty(attachmentItem.getAttachmentUrlSource()) ? "0" : attachmentItem.getAttachmentUrlSource());
                        fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
                        fscAttachmentPo.setSysTenantName(reqBO.getSysTenantName());
                        fscAttachmentPOList.add(fscAttachmentPo);
                    } else {
                        throw new ZTBusinessException("发票附件地址不符何规则");
                    }
                }
            }
        }

        //保存
        if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
            log.info("保存发票信息入参：{}", fscInvoicePOList);
            fscInvoiceMapper.insertBatch(fscInvoicePOList);
            // Runs after the invoices are inserted; if the adjustment has no order invoice row, it
            // throws 193007 at this point.
            insertInvoicePost(reqBO.getFscAdjustId(), mailId, reqBO.getSysTenantId());
            if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
                log.info("保存发票附件信息入参：{}", fscAttachmentPOList);
                fscAttachmentMapper.insertBatch(fscAttachmentPOList);
            }
            if (!CollectionUtils.isEmpty(fscInvoiceRulePOList)) {
                log.info("更新发票规则入参：{}", fscInvoiceRulePOList);
                fscInvoiceRulePOList.forEach(fscInvoiceRulePO -> fscInvoiceRuleMapper.updateById(fscInvoiceRulePO));
            }
            // Logs the summed invoice amount next to the settlement total from the request; only
            // the adjustment amount read earlier takes part in the check below.
            log.info("发票汇总金额：{},结算金额：{}", totalInvoiceAmt, reqBO.getFscOrderTotalCharge());
            // Status moves only when the adjustment id is present and either the request is a
            // signing, or the total equals the adjustment amount while the current status is
            // TO_INVOICE.
            if ((totalInvoiceAmt.compareTo(fscGoodsDeductionAdjustPo.getFscAdjustAmount()) == 0 || (null != reqBO.getIsSign() && reqBO.getIsSign()))
                    && (FscConstants.GoodsAdjustStatus.TO_INVOICE.equals(reqBO.getCurStatus()) || (null != reqBO.getIsSign() && reqBO.getIsSign())) && !ObjectUtil.isEmpty(reqBO.getFscAdjustId())) {

                // Example: a total of 150.50 against an adjustment amount of 150.5 compares equal,
                // since compareTo ignores scale. With curStatus TO_INVOICE and isSign null this
                // gives INVOICE. With isSign true the result is INVOICE_SIGN whatever the amount
                // or current status, as long as the adjustment id is present.
                FscGoodsDeductionAdjustPO setStatusPo = new FscGoodsDeductionAdjustPO();
                //签收状态  开票签收  开票
                setStatusPo.setStatus(null != reqBO.getIsSign() && reqBO.getIsSign() ? FscConstants.GoodsAdjustStatus.INVOICE_SIGN : FscConstants.GoodsAdjustStatus.INVOICE);
                setStatusPo.setBillDate(new Date());
                setStatusPo.setFscInvoiceAmount(totalInvoiceAmt);
                // Signer and sign date are filled only for a signing. For a plain invoicing, these
                // fields are left unset in the update object.
                if (null != reqBO.getIsSign() && reqBO.getIsSign()) {
                    setStatusPo.setInvoiceSignUserId(reqBO.getUserId());
                    setStatusPo.setInvoiceSignUserName(reqBO.getName());
                    setStatusPo.setSignDate(new Date());
                }
                // The update condition selects the adjustment by id and tenant; the set object
                // carries only the fields assigned above.
                FscGoodsDeductionAdjustPO whereStatusPo = new FscGoodsDeductionAdjustPO();
                whereStatusPo.setFscAdjustId(reqBO.getFscAdjustId());
                whereStatusPo.setSysTenantId(reqBO.getSysTenantId());
                log.info("更新结算单状态入参：{},条件:{}", JSON.toJSONString(setStatusPo), JSON.toJSONString(whereStatusPo));
                fscGoodsDeductionAdjustMapper.updateBy(setStatusPo, whereStatusPo);

            }

            // Success is returned after the inserts whether or not the status condition held.
            FscBillAdjustInvoiceMaintainBusiRspBO rspBO = new FscBillAdjustInvoiceMaintainBusiRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        } else {
            // Reached when the request holds no items, after the old invoices and attachments have
            // already been deleted.
            throw new FscBusinessException("8888", "发票信息为空");
        }
    }

    /**
     * Builds a mail row from the adjustment's order invoice with send status "2"; fails with code
     * 193007 when no order invoice exists.
     */
    private void insertInvoicePost(Long fscOrderId, Long mailId, Long sysTenantId) {
        // getModelBy returns one order invoice row for the adjustment and tenant; its buyer and
        // address data become the mail row.
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        fscOrderInvoicePO.setSysTenantId(sysTenantId);
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("193007", "查询结算单发票信息为空");
        }
        // The JSON round trip copies fields with matching names into the mail row. The id is then
        // replaced with mailId so that the new invoices point at this row. The address is set by
        // hand because the source field is named receiveAddr.
        FscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePO), FscInvoicePostPO.class);
        fscInvoicePostPO.setId(mailId);
        fscInvoicePostPO.setSendStatus("2");
        fscInvoicePostPO.setAddress(fscOrderInvoicePO.getReceiveAddr());
        fscInvoicePostMapper.insert(fscInvoicePostPO);
    }
}
