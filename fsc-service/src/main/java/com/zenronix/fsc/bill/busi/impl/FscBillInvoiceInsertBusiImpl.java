/*
 * Replaces the invoice data of one settlement order and then books account-period payments for it.
 * dealInvoiceInsert first deletes the order's current invoices, their mail record, invoice items
 * and invoice attachments. It then builds new invoices, items, attachments and rule updates from
 * the request, all sharing one new mail id, and writes them in batches. Next it creates the mail
 * record from the order's invoice info and calls insertBooked. insertBooked stops early unless the
 * order is unbooked, has a buyer account and uses account-period pay; otherwise it matches order
 * codes to pay logs, queries the order service and inserts one booked row per matched order item.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceInsertBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceInsertBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceInsertBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPayBookedMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscPayBookedPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.uoc.common.ability.api.UocOrderInfoQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.OrdItemRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrdRhInfoBO;
import com.zenronix.uoc.common.ability.bo.UocOrderInfoQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderInfoQueryRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscBillInvoiceInsertBusiImpl implements FscBillInvoiceInsertBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceInsertBusiImpl.class);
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
    private FscPayLogMapper fscPayLogMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private UocOrderInfoQueryAbilityService uocOrderInfoQueryAbilityService;

    @Autowired
    private FscPayBookedMapper fscPayBookedMapper;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    /**
     * Deletion runs before insertion, so the order ends up holding only the invoices sent in this
     * request. The generated ids, the shared mail id and the order id replace whatever the request
     * carried.
     */
    @Override
    public FscBillInvoiceInsertBusiRspBO dealInvoiceInsert(FscBillInvoiceInsertBusiReqBO reqBO) {
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        //查询有效的发票数据
        fscInvoicePo.setCancleFilter("N");
        // The same query object, with order id and cancel filter "N", is then passed to deleteBy,
        // so the delete uses the criteria that found these rows.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);

        //将原有的删除
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            fscInvoiceMapper.deleteBy(fscInvoicePo);

            // Invoices written by this method all carry one mail id, so the first invoice's mail
            // id is enough to find the mail record.
            FscInvoicePostPO fscInvoicePostPo = new FscInvoicePostPO();
            fscInvoicePostPo.setId(fscInvoicePOS.get(0).getMailId());
            // getModelBy yields null when no mail record exists, so the delete is guarded.
            fscInvoicePostPo = fscInvoicePostMapper.getModelBy(fscInvoicePostPo);
            if(null != fscInvoicePostPo) {
                fscInvoicePostMapper.deleteBy(fscInvoicePostPo);
            }
        }

        // Items and attachments are matched by order id and deleted even when no invoice was found
        // above.
        FscInvoiceItemPO fscInvoiceItemPoSel = new FscInvoiceItemPO();
        fscInvoiceItemPoSel.setFscOrderId(reqBO.getFscOrderId());
        List<FscInvoiceItemPO> fscInvoiceItemPos = fscInvoiceItemMapper.getList(fscInvoiceItemPoSel);

        if (!CollectionUtils.isEmpty(fscInvoiceItemPos)) {
            fscInvoiceItemMapper.deleteBy(fscInvoiceItemPoSel);
        }

        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        // Only attachments of the invoice object type are removed, so other attachments of the
        // order stay.
        fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);

        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            fscAttachmentMapper.deleteBy(fscAttachmentPo);
        }

        List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
        List<FscInvoiceItemPO> fscInvoiceItemPOList = new ArrayList<>();
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOList = new ArrayList<>();
        // One mail id is drawn before the loop; every new invoice points at it, and
        // insertInvoicePost uses it as the mail record's id.
        Long mailId = Sequence.getInstance().nextId();
        // A null invoice list throws here. An empty list adds no invoices, but the mail record and
        // booking steps still run.
        for (FscInvoiceInfoBO fscInvoiceInfoBO : reqBO.getFscInvoiceInfoBOS()) {
            // The request invoice is copied through JSON, so only fields with matching names carry
            // over into the PO.
            fscInvoicePo = JSONObject.parseObject(JSON.toJSONString(fscInvoiceInfoBO), FscInvoicePO.class);
            fscInvoicePo.setCreateCompanyId(reqBO.getCompanyId());
            fscInvoicePo.setCreateCompanyName(reqBO.getCompanyName());
            if (null != reqBO.getUserId()) {
                fscInvoicePo.setCreateOperId(reqBO.getUserId().toString());
            }
            fscInvoicePo.setCreateOrgId(reqBO.getOrgId());
            fscInvoicePo.setCreateOrgName(reqBO.getOrgName());
            fscInvoicePo.setCreateTime(new Date());
            // A status sent in the request is kept; VALID is only a default.
            if(fscInvoicePo.getStatus() == null){
                fscInvoicePo.setStatus(FscConstants.FscInvoiceStatus.VALID);
            }
            // The new invoice id must be set before items, rules and attachments are built,
            // because each of them links to it.
            fscInvoicePo.setInvoiceId(Sequence.getInstance().nextId());
            fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
            fscInvoicePo.setMailId(mailId);
            fscInvoicePo.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.NO_UPLOAD);
            fscInvoicePOList.add(fscInvoicePo);

            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getInvoiceItemBOS())) {
                // Each item gets its own generated id and is tied to this invoice and order,
                // whatever ids the request held.
                List<FscInvoiceItemPO> fscInvoiceItemPOS = JSONObject.parseArray(JSON.toJSONString(fscInvoiceInfoBO.getInvoiceItemBOS()), FscInvoiceItemPO.class);
                for (FscInvoiceItemPO fscInvoiceItemPo : fscInvoiceItemPOS) {
                    fscInvoiceItemPo.setId(Sequence.getInstance().nextId());
                    fscInvoiceItemPo.setInvoiceId(fscInvoicePo.getInvoiceId());
                    fscInvoiceItemPo.setFscOrderId(reqBO.getFscOrderId());
                }

                fscInvoiceItemPOList.addAll(fscInvoiceItemPOS);
            }

            // One rule record is built per invoice with data status YES; its electronic status is
            // set only when the invoice has attachments.
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(reqBO.getFscOrderId());
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.YES);
            fscInvoiceRulePO.setInvoiceId(fscInvoicePo.getInvoiceId());

            if (!CollectionUtils.isEmpty(fscInvoiceInfoBO.getAttachmentList())) {
                // The earlier query list is replaced here; the deletion above has already used it,
                // so nothing is lost.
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

        // Inserts follow the whole loop, so a failing conversion inside it writes nothing new.
        if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
            fscInvoiceMapper.insertBatch(fscInvoicePOList);
        }

        if (!CollectionUtils.isEmpty(fscInvoiceItemPOList)) {
            fscInvoiceItemMapper.insertBatch(fscInvoiceItemPOList);
        }

        if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
            fscAttachmentMapper.insertBatch(fscAttachmentPOList);
        }

        // Rules are written one at a time through updateById rather than inserted.
        if (!CollectionUtils.isEmpty(fscInvoiceRulePOList)) {
            fscInvoiceRulePOList.forEach(fscInvoiceRulePO1 -> {
                fscInvoiceRuleMapper.updateById(fscInvoiceRulePO1);
            });
        }

        // This throws FscBusinessException "193007" when the order has no invoice info, which
        // stops the booking step and the success response.
        this.insertInvoicePost(reqBO.getFscOrderId(), mailId);

        // 记账
        this.insertBooked(reqBO);

        FscBillInvoiceInsertBusiRspBO rspBO = new FscBillInvoiceInsertBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Builds the mail record by copying same-named fields from the order's invoice info. It sets
     * the id to the shared mail id so the new invoices point at it, and the send status to "2".
     * The address is copied from receiveAddr by hand because the names differ.
     */
    private void insertInvoicePost(Long fscOrderId, Long mailId) {
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(fscOrderId);
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if(null == fscOrderInvoicePO){
            throw new FscBusinessException("193007", "查询结算单发票信息为空");
        }
        FscInvoicePostPO fscInvoicePostPO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePO), FscInvoicePostPO.class);
        fscInvoicePostPO.setId(mailId);
        fscInvoicePostPO.setSendStatus("2");
        fscInvoicePostPO.setAddress(fscOrderInvoicePO.getReceiveAddr());
        fscInvoicePostMapper.insert(fscInvoicePostPO);
    }

    @Override
    public void insertBooked(FscBillInvoiceInsertBusiReqBO reqBO) {
        FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(reqBO.getFscOrderId());

        FscPayBookedPO queryPO = new FscPayBookedPO();
        queryPO.setFscOrderNo(fscOrderPO.getOrderNo());
        // Any existing booked row for this order number ends the call, so a second call for the
        // same order books nothing more.
        int count = fscPayBookedMapper.getCount(queryPO);
        if (count > 0) {
            return;
        }
        // The buyer number is the org code used to find the account, so without it there is
        // nothing to book against.
        if(StringUtils.isEmpty(fscOrderPO.getBuynerNo())){
            return;
        }
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setOrgCode(fscOrderPO.getBuynerNo());
        fscAccountPO = fscAccountMapper.getModelBy(fscAccountPO);
        if(fscAccountPO == null){
            return;
        }

        //只有账期模式生成记账
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
            // 获取订单明细
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
            List<FscOrderItemPO> itemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
            // Distinct order codes serve both as pay log keys and as sale voucher numbers for the
            // order service.
            List<String> orderCodeList = itemPOList.stream().map(FscOrderItemPO::getOrderCode).distinct().collect(Collectors.toList());
            Map<String, FscOrderItemPO> itemPOMap = new HashMap<>();
            // Items sharing an order code are merged into the first item: accept codes joined with
            // commas and amounts added. For example 100 and 50 give 150 with "A1,A2". A copy of the
            // first PO is changed, so the query list keeps each item's own values.
            for(FscOrderItemPO po : itemPOList){
                FscOrderItemPO itemPO = itemPOMap.get(po.getOrderCode());
                if(itemPO == null){
                    itemPOMap.put(po.getOrderCode(), JSON.parseObject(JSON.toJSONString(po), FscOrderItemPO.class));
                }else{
                    itemPO.setAcceptOrderCode(itemPO.getAcceptOrderCode() + "," + po.getAcceptOrderCode());
                    itemPO.setAmt(itemPO.getAmt().add(po.getAmt()));
                }
            }

            // Pay logs are searched only among ORDER_PAY entries of the buyer account's org.
            FscPayLogPO fscPayLogPO = new FscPayLogPO();
            fscPayLogPO.setBusiOrderNoList(orderCodeList);
            fscPayLogPO.setOrgId(fscAccountPO.getOrgId());
            List<Integer> busiCategoryList = new ArrayList<>();
            busiCategoryList.add(FscConstants.FscBusiCategory.ORDER_PAY);
            fscPayLogPO.setBusiCategoryList(busiCategoryList);
            List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getList(fscPayLogPO);
            Map<String, FscPayLogPO> fscPayLogPOMap = new HashMap<>();
            // When the log count equals the distinct code count, each code is taken to have its
            // own log. Otherwise missing codes are retried by their parent code.
            if(!CollectionUtils.isEmpty(fscPayLogPOList) && fscPayLogPOList.size() == orderCodeList.size()){
                for(FscPayLogPO po : fscPayLogPOList){
                    fscPayLogPOMap.put(po.getBusiOrderNo(), po);
                }
            }else{
                // 结算明细可能是子单  父单数据在流水明细
                if(!CollectionUtils.isEmpty(fscPayLogPOList)){
                    for(FscPayLogPO po : fscPayLogPOList){
                        fscPayLogPOMap.put(po.getBusiOrderNo(), po);
                    }
                }
                // Example: codes "P1-1" and "P2" with a log only for "P2". "P1-1" lacks a log and
                // contains "-", so "P1" is queried. A missing code without "-" is not retried.
                List<String> childOrderCodeList = new ArrayList<>();
                for(String orderCode : orderCodeList){
                    if(fscPayLogPOMap.get(orderCode) == null){
                        if(orderCode.contains("-")){
                            childOrderCodeList.add(orderCode.substring(0, orderCode.lastIndexOf("-")));
                        }
                    }
                }
                if(!CollectionUtils.isEmpty(childOrderCodeList)){
                    // The query object is reused with only the code list changed, so the org and
                    // category filters still apply.
                    fscPayLogPO.setBusiOrderNoList(childOrderCodeList);
                    List<FscPayLogPO> childPayLogList = fscPayLogMapper.getList(fscPayLogPO);
                    if(!CollectionUtils.isEmpty(childPayLogList)){
                        for(FscPayLogPO po : childPayLogList){
                            fscPayLogPOMap.put(po.getBusiOrderNo(), po);
                        }

                        // Appending the parent logs lets the emptiness check below count them.
                        fscPayLogPOList.addAll(childPayLogList);
                    }
                }
            }
            // With no pay log at all, nothing is booked.
            if(CollectionUtils.isEmpty(fscPayLogPOList)){
                return;
            }

            // 获取业务订单信息
            List<String> acceptCodeList = itemPOList.stream().map(FscOrderItemPO::getAcceptOrderCode).distinct().collect(Collectors.toList());
            UocOrderInfoQueryReqBO uocOrderInfoQueryReqBO = new UocOrderInfoQueryReqBO();
            uocOrderInfoQueryReqBO.setSaleVoucherNoList(orderCodeList);
            uocOrderInfoQueryReqBO.setAcceptCodeList(acceptCodeList);
            UocOrderInfoQueryRspBO uocOrderInfoQueryRspBO = uocOrderInfoQueryAbilityService.getOrderInfoCode(uocOrderInfoQueryReqBO);

            // Any response code other than "0000" ends the call without booking.
            if("0000".equals(uocOrderInfoQueryRspBO.getRespCode())){
                List<FscPayBookedPO> fscPayBookedPOList = new ArrayList<>();

                List<FscPayLogPO> payLogBookedList = new ArrayList<>();
                // Receipt numbers are grouped by ext2 and joined with commas. For example, "R1"
                // then "R2" give "R1,R2", while a repeated "R1" already in the string is not
                // added. The map is read below by order code.
                Map<String, String> erpMap = new HashMap<>();
                if(!CollectionUtils.isEmpty(uocOrderInfoQueryRspBO.getUocOrdRhInfoBOList())) {
                    for (UocOrdRhInfoBO bo : uocOrderInfoQueryRspBO.getUocOrdRhInfoBOList()) {
                        String erpCode = erpMap.get(bo.getExt2());
                        if(erpCode != null && !erpCode.contains(bo.getReceiptNum())){
                            erpCode = erpCode + "," + bo.getReceiptNum();
                            erpMap.put(bo.getExt2(), erpCode);
                        }else if(erpCode == null){
                            erpMap.put(bo.getExt2(), bo.getReceiptNum());
                        }
                    }
                }
                for (OrdItemRspBO bo : uocOrderInfoQueryRspBO.getOrdItemRspBOList()) {
                    FscPayBookedPO fscPayBookedPO = new FscPayBookedPO();
                    // The id is drawn before the pay log check, so a skipped item just leaves its
                    // id unused.
                    fscPayBookedPO.setId(Sequence.getInstance().nextId());
                    // A direct match on the order code wins. Otherwise the code is cut at its last
                    // "-", so "P1-1" looks up "P1". Only in that fallback is the parent order
                    // number recorded.
                    FscPayLogPO payLogPO = fscPayLogPOMap.get(bo.getOrderCode());
                    if(payLogPO == null){
                        if(bo.getOrderCode().contains("-")){
                            payLogPO = fscPayLogPOMap.get(bo.getOrderCode().substring(0, bo.getOrderCode().lastIndexOf("-")));
                        }
                        if(payLogPO == null){
                            // An order item with no pay log is skipped; the other items are
                            // still booked.
                            continue;
                        }
                        fscPayBookedPO.setBusiParentOrderNo(payLogPO.getBusiOrderNo());
                    }
                    // Account, payer, payee and the before and after balances come from the pay
                    // log. Time, amount and order code come from the order service item.
                    fscPayBookedPO.setAccountId(payLogPO.getAccountId());
                    fscPayBookedPO.setUserName(payLogPO.getUserName());
                    fscPayBookedPO.setOrgId(payLogPO.getOrgId());
                    fscPayBookedPO.setPayeeId(payLogPO.getPayeeId());
                    fscPayBookedPO.setBusiTime(bo.getCreateTime());
                    fscPayBookedPO.setBusiAmount(bo.getTotalSaleMoney());
                    fscPayBookedPO.setBusiOrderNo(bo.getOrderCode());
                    fscPayBookedPO.setBusiBeforeAmount(payLogPO.getBusiBeforeAmount());
                    fscPayBookedPO.setBusiAfterAmount(payLogPO.getBusiAfterAmount());
                    fscPayBookedPO.setCreateTime(new Date());
                    fscPayBookedPO.setPurAccountId(payLogPO.getPurAccountId());
                    fscPayBookedPO.setPurAccountName(payLogPO.getPurAccountName());
                    fscPayBookedPO.setPayBusiness(payLogPO.getPayBusiness());
                    fscPayBookedPO.setFscOrderNo(fscOrderPO.getOrderNo());
                    // ERP accept codes are set only for order codes that appeared as ext2 in the
                    // receipt list; other rows get null.
                    fscPayBookedPO.setErpAcceptCode(erpMap.get(bo.getOrderCode()));

                    // The merged item supplies the joined accept codes and the summed amount.
                    // Every order code returned by the service must have an item here.
                    FscOrderItemPO itemPO = itemPOMap.get(bo.getOrderCode());
                    fscPayBookedPO.setAcceptCode(itemPO.getAcceptOrderCode());
                    fscPayBookedPO.setBookedAmount(itemPO.getAmt());
                    // The same booked amount is set on the pay log, which updateBooked then writes
                    // back.
                    payLogPO.setBookedAmount(itemPO.getAmt());
                    payLogBookedList.add(payLogPO);
                    fscPayBookedPOList.add(fscPayBookedPO);
                }

                // Rows are inserted and logs updated together, and only when at least one item was
                // matched.
                if(!CollectionUtils.isEmpty(fscPayBookedPOList)){
                    fscPayBookedMapper.insertBatch(fscPayBookedPOList);
                    fscPayLogMapper.updateBooked(payLogBookedList);
                }
            }
        }
    }
}
