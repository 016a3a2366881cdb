/*
 * Handles a supplier's invoice upload for a settlement order, exposed as a Spring REST endpoint.
 * The request is validated first, and invoice numbers already on record are rejected. Then the
 * order, its invoice rule, its invoice header and its items are loaded. Each editable invoice line
 * is filled from the header and the items, and the whole set goes to the business service that
 * stores it. Only after that service returns "0000" does the class run the sync calls in sendMq
 * and then the completion mail in sendMessage, so a failed upload triggers neither. The request's
 * item list is changed in place before it is copied, and the class keeps no per-call state in
 * fields.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillAutoSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceMaintainAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceCheckAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceAttachmentBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceMaintainAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceMaintainAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceMaintainItemBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceMaintainBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceMaintainBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceMaintainBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceMaintainItemBusiBO;
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述:  结算单_发票维护  SERVICE-IMPL
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceMaintainAbilityService")
public class FscBillInvoiceMaintainAbilityServiceImpl implements FscBillInvoiceMaintainAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceMaintainAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Receives the assembled request from billOrderInvoiceMaintain, and its response code decides
     * whether the follow-up sync and mail run.
     */
    @Autowired
    private FscBillInvoiceMaintainBusiService fscBillInvoiceMaintainBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;

    @Autowired
    private FscBillAutoSignAbilityService fscBillAutoSignAbilityService;

    @Autowired
    private FscBillOrderInvoiceCheckAbilityService fscBillOrderInvoiceCheckAbilityService;
    @Autowired
    private FscBillOrderInvoiceSignAbilityService fscBillOrderInvoiceSignAbilityService;

    @Autowired
    private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;
    @Autowired
    private FscSendInvoiceMessageAtomService fscSendInvoiceMessageAtomService;

    /**
     * Passed as busiName on every business request built by this class.
     */
    private static final String BUSI_NAME = "主单发票上传";

    @Override
    @FscDuplicateCommitLimit
    @PostMapping("billOrderInvoiceMaintain")
    public FscBillInvoiceMaintainAbilityRspBO billOrderInvoiceMaintain(@RequestBody FscBillInvoiceMaintainAbilityReqBO reqBO) {
        log.info("结算单发票维护入参:{}", reqBO);
        // val throws before any lookup, so a null request, a missing order id or a duplicate
        // invoice number fails without reading the order.
        val(reqBO);
        // Compares counts, not membership: with 3 items and 3 unedited ids it returns an empty
        // response and stores, syncs and mails nothing; with 3 items and 2 ids processing
        // continues.
        if (!ObjectUtil.isEmpty(reqBO.getUnEditInvoiceIds()) && reqBO.getUnEditInvoiceIds().size() == reqBO.getFscBillInvoiceMaintainItemBOS().size()) {
            return new FscBillInvoiceMaintainAbilityRspBO();
        }
        //查询主单

        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPo.setSysTenantId(reqBO.getSysTenantId());
        // The order lookup is scoped by both order id and tenant id, and a miss throws with code
        // 191011.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (null == fscOrderPo) {
            throw new FscBusinessException("191011", "结算单不存在");
        }
        //查询主单发票规则

        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceRulePO.setSysTenantId(reqBO.getSysTenantId());
        // The rule must exist, because its elecFlag and elecStatus decide whether attachments are
        // checked below.
        fscInvoiceRulePO = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePO);
        if (null == fscInvoiceRulePO) {
            throw new FscBusinessException("191011", "结算单发票规则查询为空");
        }
        //校验附件
        for (FscBillInvoiceMaintainItemBO item : reqBO.getFscBillInvoiceMaintainItemBOS()) {
            // Attachments are checked only when elecFlag is YES and elecStatus is NO. Every
            // attachment of every item then needs a non-blank url and name, unedited items
            // included. An item with an empty attachment list passes.
            if (FscConstants.FscInvoiceRuleElecFlag.YES.equals(fscInvoiceRulePO.getElecFlag())
                    && FscConstants.FscInvoiceRuleStatus.NO.equals(fscInvoiceRulePO.getElecStatus())) {
                for (FscBillInvoiceAttachmentBO attachmentBO : item.getFscBillInvoiceAttachmentBOList()) {
                    if(StringUtils.isBlank(attachmentBO.getEInvoiceUrl())){
                        throw new FscBusinessException("191011", "请上传电子发票附件");
                    }
                    if(StringUtils.isBlank(attachmentBO.getEInvoiceName())) {
                        throw new FscBusinessException("191011", "电子发票附件名为空");
                    }
                }
            }
        }
        //查询主单发票
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        // The header row supplies the buyer, tax and bank fields copied onto each editable item
        // below.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("191011", "查询主单发票为空");
        }
        //查询主单明细
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        // Items are looked up by order id only, with no tenant filter. Only the first item's tax
        // rate is read later, but an empty list still rejects the upload.
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOS)) {
            throw new FscBusinessException("191011", "查询主单明细为空");
        }
        //补全发票数据
        for (FscBillInvoiceMaintainItemBO item : reqBO.getFscBillInvoiceMaintainItemBOS()) {
            // Items whose invoiceId appears in unEditInvoiceIds keep their submitted values and
            // get no header fields, timestamps or default tax.
            if (reqBO.getUnEditInvoiceIds() != null && reqBO.getUnEditInvoiceIds().contains(item.getInvoiceId())) {
                continue;
            }
            item.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
            item.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
            item.setBuyName(fscOrderInvoicePO.getBuyName());
            item.setTaxNo(fscOrderInvoicePO.getTaxNo());
            item.setBank(fscOrderInvoicePO.getBank());
            item.setAccount(fscOrderInvoicePO.getAccount());
            item.setAddress(fscOrderInvoicePO.getAddress());
            item.setPhone(fscOrderInvoicePO.getPhone());
            // createTime and billDate both come from the current time; billDate is the same moment
            // formatted by DateUtil.dateToStrYYYYMMdd.
            item.setCreateTime(new Date());
            // A null or empty tax falls back to the first order item's rate rounded half-up to two
            // places. For example, 0.125 becomes "0.13" and 13 becomes "13.00"; a supplied tax is
            // kept as is.
            if (ObjectUtil.isEmpty(item.getTax())) {
                item.setTax(fscOrderItemPOS.get(0).getTaxRate().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }
            item.setBillDate(DateUtil.dateToStrYYYYMMdd(new Date()));
        }
        FscBillInvoiceMaintainBusiReqBO fscBillInvoiceMaintainBusiReqBO = new FscBillInvoiceMaintainBusiReqBO();

        // A fastjson round trip copies each item by matching property names into the business item
        // type, and properties with no same-named counterpart are not carried over.
        List<FscBillInvoiceMaintainItemBusiBO> billInvoiceMaintainItemBusiBOS = JSON.parseArray(JSON.toJSONString(reqBO.getFscBillInvoiceMaintainItemBOS()), FscBillInvoiceMaintainItemBusiBO.class);
        fscBillInvoiceMaintainBusiReqBO.setBillInvoiceMaintainItemBusiBOS(billInvoiceMaintainItemBusiBOS);
        fscBillInvoiceMaintainBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        //不需要修改的发票id集合
        fscBillInvoiceMaintainBusiReqBO.setUnEditInvoiceIds(reqBO.getUnEditInvoiceIds());
        fscBillInvoiceMaintainBusiReqBO.setUnEditAttachmentIds(reqBO.getUnEditAttachmentIds());
        fscBillInvoiceMaintainBusiReqBO.setBusiName(BUSI_NAME);
        //供应商维护发票标识
        Map<String, Object> paramMap = new HashMap<>(4);
        // skigFlag is set to SUPPLIER_UPLOAD, marking this upload as coming from the supplier
        // side.
        paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.SUPPLIER_UPLOAD);
            fscBillInvoiceMaintainBusiReqBO.setParamMap(paramMap);
        // curStatus and orderState both carry the order's state as it was loaded above, before the
        // business service runs.
        fscBillInvoiceMaintainBusiReqBO.setCurStatus(fscOrderPo.getOrderState());
        fscBillInvoiceMaintainBusiReqBO.setOrderState(fscOrderPo.getOrderState());
        // The request-level invoiceCategory is passed through here, while each editable item's
        // category was taken from the header row.
        fscBillInvoiceMaintainBusiReqBO.setInvoiceCategory(reqBO.getInvoiceCategory());
        fscBillInvoiceMaintainBusiReqBO.setFscOrderTotalCharge(fscOrderPo.getTotalCharge());
        fscBillInvoiceMaintainBusiReqBO.setSysTenantId(reqBO.getSysTenantId());

        fscBillInvoiceMaintainBusiReqBO.setAttachChange(reqBO.getAttachChange());

        log.info("结算单发票维护流转入参:{}", fscBillInvoiceMaintainBusiReqBO);
        FscBillInvoiceMaintainBusiRspBO fscBillInvoiceMaintainBusiRspBO = fscBillInvoiceMaintainBusiService.dealInvoiceUpload(fscBillInvoiceMaintainBusiReqBO);
        // Any response code other than "0000" becomes a 191011 exception carrying the service's
        // description, so neither sendMq nor sendMessage runs.
        if (!"0000".equals(fscBillInvoiceMaintainBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191011", fscBillInvoiceMaintainBusiRspBO.getRespDesc());
        }
        // Sync runs before the notice, and an exception in sync stops the notice from being sent.
        sendMq(reqBO, fscOrderPo);

        sendMessage(fscOrderPo);
        return new FscBillInvoiceMaintainAbilityRspBO();
    }

    /**
     * Rejects a null request, a null order id and an empty item list with code 191000. After that,
     * each item is checked for a duplicate invoice and for amount bounds, and the first failing
     * item ends the check.
     */
    private void val(FscBillInvoiceMaintainAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getFscBillInvoiceMaintainItemBOS())) {
            throw new FscBusinessException("191000", "发票明细为空");
        }
        for (FscBillInvoiceMaintainItemBO item : reqBO.getFscBillInvoiceMaintainItemBOS()) {
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setInvoiceNo(item.getInvoiceNo());
            fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
            // Looks up existing invoices with the item's invoice number, scoped to this order and
            // tenant. A non-empty result means the number is already recorded.
            List<FscInvoicePO> invoiceCode = fscInvoiceMapper.checkInvoice(fscInvoicePO);
            if (!ObjectUtil.isEmpty(invoiceCode)) {
                // With no code on the request item, any match rejects it. With a code, only a
                // match carrying that same code rejects it. Example: stored number 123 with code
                // A; a request for 123 with code B passes, with code A fails, and with no code
                // fails.
                if(ObjectUtil.isEmpty(item.getInvoiceCode())){
                    // The message always describes the first match. The code part and the number
                    // part are each left out when empty.
                    final String invoiceCodeErrorMsg = ObjectUtil.isEmpty(invoiceCode.get(0).getInvoiceCode()) ? "" : "发票代码:"+invoiceCode.get(0).getInvoiceCode();
                    final String invoiceNumErrorMsg = ObjectUtil.isEmpty(invoiceCode.get(0).getInvoiceNo()) ? "" : "发票号码:"+invoiceCode.get(0).getInvoiceNo();
                    final String errorMsg = invoiceCodeErrorMsg + invoiceNumErrorMsg +"已存在,请勿重复添加";
                    throw new FscBusinessException("191000", errorMsg);
                }
                List<String> invoiceCodeS = invoiceCode.stream().map(FscInvoicePO::getInvoiceCode).collect(Collectors.toList());
                if(invoiceCodeS.contains(item.getInvoiceCode())){
                    final String invoiceCodeErrorMsg = ObjectUtil.isEmpty(invoiceCode.get(0).getInvoiceCode()) ? "" : "发票代码:"+invoiceCode.get(0).getInvoiceCode();
                    final String invoiceNumErrorMsg = ObjectUtil.isEmpty(invoiceCode.get(0).getInvoiceNo()) ? "" : "发票号码:"+invoiceCode.get(0).getInvoiceNo();
                    final String errorMsg = invoiceCodeErrorMsg + invoiceNumErrorMsg +"已存在,请勿重复添加";
                    throw new FscBusinessException("191000", errorMsg);
                }
            }
            // Untaxed amount and tax amount are each compared to amt separately and may equal it;
            // they are not summed. Example: amt 100, untaxed 90, tax 10 passes, while untaxed 101
            // fails.
            if (item.getUntaxAmt().compareTo(item.getAmt())>0) {
                throw new FscBusinessException("191000", "发票金额(不含税)不能大于发票总金额");
            }
            if (item.getTaxAmt().compareTo(item.getAmt())>0) {
                throw new FscBusinessException("191000", "税额不能大于发票总金额");
            }

        }
    }


    /**
     * 发送MQ
     */
    private void sendMq(FscBillInvoiceMaintainAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        // es结算单信息同步
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // Order sync is keyed by order id, tenant id and tenant name from the request.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        //es结算单发票删除
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        // Invoice delete runs before invoice sync for the same order, so the sync call comes after
        // the removal.
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceDeleteSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComInvoiceDeleteSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);
        //es结算单发票同步
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComInvoiceListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        //运营制单时同步结算单邮件
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())) {
            // Mail sync runs only when the order's makeType equals OPERTION; other make types skip
            // it.
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscBillMailListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscBillMailListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }


    /**
     * 单发票自动签收
     */
    private void autoSign(FscBillInvoiceMaintainAbilityReqBO reqBO) {
        // Builds a request holding only the order id and hands it to dealAutoSign.
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO = new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillAutoSignAbilityService.dealAutoSign((fscBillAutoSignAbilityReqBO));
    }


    /**
     * 发送开票完毕通知(INVOICE_FINISH_NOTICE)
     * 发送收件人：转交人，无转交人时为结算单创建人
     */
    private void sendMessage(FscOrderPO fscOrderPO) {
        // Reloads the order by id alone, without tenant, so the notice reads the order as stored
        // after the business service ran rather than the copy passed in.
        FscOrderPO selectPo = new FscOrderPO();
        selectPo.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(selectPo);
        log.info("开票完成邮件结算单参数:{}", fscOrderPO.getOrderState());
        FscSendMessageAtomReqBO fscSendMessageAtomReqBO = new FscSendMessageAtomReqBO();
        List<SendMessageBO> sendMessageBOList = new ArrayList<>();
        SendMessageBO sendMessageBO = new SendMessageBO();
        sendMessageBO.setFscOrderNo(fscOrderPO.getOrderNo());
        sendMessageBO.setPurchaserName(fscOrderPO.getPurchaserName());
        sendMessageBO.setSupplierName(fscOrderPO.getSupplierName());
        // Task code, sender id "1" and the sender name are fixed for every notice this method
        // sends.
        sendMessageBO.setTaskCode("INVOICE_FINISH_NOTICE");
        sendMessageBO.setSendId("1");
        sendMessageBO.setSendName("系统管理员");
        //收件人参数
        Long receiverId = ObjectUtil.isEmpty(fscOrderPO.getSwapUserId()) ? fscOrderPO.getCreateOperId() : fscOrderPO.getSwapUserId();
        UmcDycMemberQryDetailAbilityReqBO umcDycMemberQryDetailAbilityReqBO = new UmcDycMemberQryDetailAbilityReqBO();
        umcDycMemberQryDetailAbilityReqBO.setMemId(receiverId);
        //调用用户中心
        UmcDycMemberQryDetailAbilityRspBO umcDycMemberQryDetailAbilityRspBO = umcDycMemberQryDetailAbilityService.qryMemberDetail(umcDycMemberQryDetailAbilityReqBO);
        // A non-empty registered email produces exactly one message with one receiver. Without an
        // email, only a log line is written and nothing is sent.
        if (!ObjectUtil.isEmpty(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getRegEmail())) {
            List<SendMessageReceiverBO> sendMessageReceiverBOList = new ArrayList<>();
            SendMessageReceiverBO sendMessageReceiverBO = new SendMessageReceiverBO();
            sendMessageReceiverBO.setReceiverId(String.valueOf(receiverId));
            // The receiver name is always taken from the order's creator name field, whichever id
            // was chosen above.
            sendMessageReceiverBO.setReceiverName(fscOrderPO.getCreateOperName());
            sendMessageReceiverBO.setEMail(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getRegEmail());
            sendMessageReceiverBOList.add(sendMessageReceiverBO);
            sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);
            sendMessageBOList.add(sendMessageBO);
            fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
            //调用能力层，状态发送
            log.info("发送站内信入参:{}", JSON.toJSONString(fscSendMessageAtomReqBO));
            fscSendInvoiceMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
        } else {
            log.info("为查询到邮箱:结算单：{}", fscOrderPO.getOrderNo());
        }
    }

}
