/*
 * Reopens an invoice for an existing refund record over an HTTP POST. It validates the request,
 * loads the refund by id, draws a new settlement serial number from a key built from receive type,
 * trade mode and order source, and picks a supplierFlag from the refund's make type. After
 * rejecting a second reopen for the same refund, it copies the request into a busi request by a
 * JSON round trip, adds the refund's amounts, stored attachments and the serial, and delegates to
 * the busi service. On a "0000" result it may push a sale sync and send notifications, then syncs
 * the first returned order and the refund; every rejection surfaces as FscBusinessException.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.FscBillReopenInvoiceAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillReopenInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillReopenInvoiceAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillReopenInvoiceBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillReopenInvoiceBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillReopenInvoiceBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcSaleAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncPushYcSaleAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 重开发票
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillReopenInvoiceAbilityService")
public class FscBillReopenInvoiceAbilityServiceImpl implements FscBillReopenInvoiceAbilityService {
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private FscSyncPushYcSaleAbilityService fscSyncPushYcSaleAbilityService;
    @Autowired
    private FscBillReopenInvoiceBusiService fscBillReopenInvoiceBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private CfcEncodedSerialGetService cfcEncodedSerialGetService;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
    /**
     * Compared with the request's supplierId in dealSupplierStart; read from the OPERATION_SUP_ID
     * property, with 1001693 used when the property is absent.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealInvoiceReopen")
    public FscBillReopenInvoiceAbilityRspBO dealInvoiceReopen(@RequestBody FscBillReopenInvoiceAbilityReqBO reqBO) {
        // Validation runs before any database or serial call, so a malformed request reads nothing
        // and draws no serial number.
        this.valid(reqBO);
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // The probe object carries only refundId, and the mapper result replaces it, so refundPO
        // is either the stored row or null.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "查询退票信息为空！");
        }
        // Plain string concatenation, e.g. receiveType 1, tradeMode 2, orderSource 3 gives "123";
        // a null receive type becomes the text "null" through String.valueOf.
        String keySb = String.valueOf(reqBO.getReceiveType()) + refundPO.getTradeMode() + reqBO.getOrderSource();
        // The serial is requested before checkReopen, so a request rejected as a duplicate there
        // has already drawn one number.
        String orderNo = getSerial(keySb);
        // Only the key supplierFlag is ever written here; a make type matching none of the three
        // branches leaves the map empty.
        Map<String,Object> paramMap=new HashMap<>(8);
        if (FscConstants.FscOrderMakeType.OPERTION.equals(refundPO.getMakeType())) {
            // Only the exact string "0" selects OPERATION_APPROVAL; any other value, null
            // included, falls to PURCHASE_NOT_CHECK.
            if ("0".equals(reqBO.getIsprofess())) {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
            } else {
                paramMap.put("supplierFlag",FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
            }
        }else if (refundPO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)){
            dealSupplierStart(reqBO, paramMap, refundPO);
        }else if (refundPO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE)){
            paramMap.put("supplierFlag",FscConstants.BillOrderSupplieFlag.ELECTRONIC);
        }
        // Uses the make type and receive type stored on the refund, not values from the request.
        this.checkReopen(reqBO.getRefundId(),refundPO.getMakeType(),refundPO.getReceiveType());
        //调取重开busi的入参BO
        FscBillReopenInvoiceBusiReqBO busiReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscBillReopenInvoiceBusiReqBO.class);
        busiReqBO.setParamMap(paramMap);
        busiReqBO.setFscOrderNo(orderNo);
        // These four values come from the refund record and overwrite anything of the same name
        // copied from the request.
        busiReqBO.setFscOrderId(refundPO.getFscOrderId());
        busiReqBO.setToPayAmount(refundPO.getToPayAmount());
        busiReqBO.setShouldPayAmount(refundPO.getShouldPayAmount());
        busiReqBO.setSettlePlatform(refundPO.getSettlePlatform());
        // Runs after the copy because it reads newFscOrderId that came over from the request.
        this.setAttachment(busiReqBO);
        FscBillReopenInvoiceBusiRspBO busiRspBO = fscBillReopenInvoiceBusiService.dealInvoiceReopen(busiReqBO);
        // Any code other than "0000" is rethrown with the busi service's own code and description,
        // so the follow-up steps below run only on success.
        if (!busiRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(busiRspBO.getRespCode(), busiRspBO.getRespDesc());
        }
        if (busiRspBO.getApprovalFlag()) {
            FscSyncPushYcSaleAbilityReqBO saleAbilityReqBO = new FscSyncPushYcSaleAbilityReqBO();
            saleAbilityReqBO.setFscOrderId(busiReqBO.getFscOrderId());
            fscSyncPushYcSaleAbilityService.syncPushYcSale(saleAbilityReqBO);
        }
        // One SALE_WAIT_AUDIT notification per returned order id, each attributed to the
        // requesting user.
        if(!CollectionUtils.isEmpty(busiRspBO.getNoticeOrderIds()) ){
            for (Long fscOrderId:busiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO notificationReqBO=new FscSyncSendNotificationReqBO();
                notificationReqBO.setUserId(reqBO.getUserId());
                notificationReqBO.setObjId(fscOrderId);
                notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.SALE_WAIT_AUDIT);
                fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
            }
        }
        // The whole audit notice list goes out in a single call with entrust type 1.
        if(!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())){
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(1);
            abilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
        // Only the first id in fscOrderIds is passed on; any further ids returned are not synced
        // here.
        sendMq(busiRspBO.getFscOrderIds().get(0), reqBO.getRefundId());
        FscBillReopenInvoiceAbilityRspBO rspBO = new FscBillReopenInvoiceAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Looks up temporary attachments by newFscOrderId and converts them to AttachmentBO via
     * JUtil.jsl; with no id or no rows, whatever attachment list the JSON copy produced is left
     * untouched.
     */
    private void setAttachment(FscBillReopenInvoiceBusiReqBO busiReqBO) {
        if (null != busiReqBO.getNewFscOrderId()) {
            FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
            fscAttachmentTempPO.setFscOrderId(busiReqBO.getNewFscOrderId());
            List<FscAttachmentTempPO> fscAttachmentTempPOList = fscAttachmentTempMapper.getList(fscAttachmentTempPO);
            if (!CollectionUtils.isEmpty(fscAttachmentTempPOList)) {
                busiReqBO.setAttachmentList(JUtil.jsl(fscAttachmentTempPOList, AttachmentBO.class));
            }
        }
    }

    private void checkReopen(Long refundId, Integer makeType, Integer receiveType) {
        // A nonzero count means a reopened settlement already exists for this refund, make type
        // and receive type, and the request is refused.
        int count=fscOrderRefundMapper.checkInvoiceReopen(refundId,makeType,receiveType);
        if (count!=0){
            throw new FscBusinessException("198888", "已存在重开结算单,请勿重复发起！");
        }
    }

    private void dealSupplierStart(FscBillReopenInvoiceAbilityReqBO reqBO, Map<String, Object> paramMap, FscOrderRefundPO refundPO) {
        // For example, a purchase-type refund with supplierId equal to operationSupId gets
        // OPERATION_APPROVAL when webSource is set and PURCHASE_NOT_CHECK when it is null; any
        // other refund or supplier gets OPERATION_NOT_CHECK.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(refundPO.getReceiveType())&&operationSupId.equals(reqBO.getSupplierId())){
            if (reqBO.getWebSource() != null) {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
            }else {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
            }
        }else {
            paramMap.put("supplierFlag",FscConstants.BillOrderSupplieFlag.OPERATION_NOT_CHECK);
        }


    }

    /**
     * Makes three calls in a fixed order: the order sync with the new order id, the relation
     * update with oper type FSC_ORDER, then the refund sync with just this refund id; an exception
     * in one stops the later ones.
     */
    private void sendMq(Long fscOrderId, Long refundId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        refundSyncAbilityReqBO.setRefundIds(Collections.singletonList(refundId));
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
    }

    /**
     * 获取结算单号
     *
     * @param key 组装的key
     */
    private String getSerial(String key) {
        // Asks the encoding service for exactly one serial under center FSC and org type "-1",
        // with the rule code taken from the description FscBillInvoiceSerial returns for the key.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(1);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = cfcEncodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // A null response, an empty list or a blank first entry all end in error 191014, so the
        // caller always receives a non-blank serial.
        if (null == encodedSerialGetServiceRspBO
                || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())
                || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
    }

    /**
     * Checks run in order and the first failure throws, so the error message names only the first
     * missing field.
     */
    private void valid(FscBillReopenInvoiceAbilityReqBO reqBO) {
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "refundId不能为空");
        }
        // Tax number, address, bank and account are required unless openInvoiceType is present and
        // equals INDIVIDUALLY_DOWN; a null type therefore still requires them.
        if (reqBO.getOpenInvoiceType()==null||!reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)) {
            if (StringUtils.isEmpty(reqBO.getTaxNo())) {
                throw new FscBusinessException("191000", "入参[taxNo]为空");
            }
            if (StringUtils.isEmpty(reqBO.getAddress())) {
                throw new FscBusinessException("191000", "入参[address]为空");
            }
            if (StringUtils.isEmpty(reqBO.getBank())) {
                throw new FscBusinessException("191000", "入参[bank]为空");
            }
            if (StringUtils.isEmpty(reqBO.getAccount())) {
                throw new FscBusinessException("191000", "入参[account]为空");
            }
        }

        // Phone is required for every invoice type and category.
        if (StringUtils.isEmpty(reqBO.getPhone())) {
            throw new FscBusinessException("191000", "入参[phone]为空");
        }
        // A null or unlisted category fails here, which guarantees one of the three known
        // categories for the checks below.
        if(!FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())
                && !FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())
                &&!FscConstants.InvoiceCategory.FULL_ELECTRON.equals(reqBO.getInvoiceCategory())){
            throw new FscBusinessException("191000","入参[invoiceCategory]发票类别只能为1或2或3");
        }
        if(FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())){
            // Email may be blank for electronic invoices only when openInvoiceType is exactly 1; a
            // null type still requires it.
            if(StringUtils.isBlank(reqBO.getReceiveEmail()) && (reqBO.getOpenInvoiceType() == null || reqBO.getOpenInvoiceType() != 1)){
                throw new FscBusinessException("191000","提交电票时，收票邮箱不能为空");
            }
        }
        // Paper invoices need the full postal address: province, city and area together with their
        // codes, plus the recipient's address, name and phone.
        if(FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())){
            if(StringUtils.isBlank(reqBO.getProvince())) {
                throw new FscBusinessException("191000","提交纸票时，入参[province]不能为空");
            }

            if(StringUtils.isBlank(reqBO.getProvinceCode())) {
                throw new FscBusinessException("191000","提交纸票时，入参[provinceCode]不能为空");
            }

            if(StringUtils.isBlank(reqBO.getCity())) {
                throw new FscBusinessException("191000","提交纸票时，入参[city]不能为空");
            }

            if(StringUtils.isBlank(reqBO.getCityCode())) {
                throw new FscBusinessException("191000","提交纸票时，入参[cityCode]不能为空");
            }

            if(StringUtils.isBlank(reqBO.getArea())) {
                throw new FscBusinessException("191000","提交纸票时，入参[area]不能为空");
            }

            if(StringUtils.isBlank(reqBO.getAreaCode())) {
                throw new FscBusinessException("191000","提交纸票时，入参[areaCode]不能为空");
            }

            if(StringUtils.isBlank(reqBO.getReceiveAddr())) {
                throw new FscBusinessException("191000","提交纸票时，入参[receiveAddr]不能为空");
            }

            if(StringUtils.isBlank(reqBO.getReceiveName())) {
                throw new FscBusinessException("191000","提交纸票时，入参[receiveName]不能为空");
            }

            if(StringUtils.isBlank(reqBO.getReceivePhone())) {
                throw new FscBusinessException("191000","提交纸票时，入参[receivePhone]不能为空");
            }
        }
        if(null == reqBO.getInvoiceType()){
            throw new FscBusinessException("191000", "入参[invoiceType]为空");
        }
        // The extra department, person and ycUserId fields are required only when webSource equals
        // AGR_DOWN; the explicit null test just skips the comparison.
        if (reqBO.getWebSource()!=null&& FscConstants.FscWebSource.AGR_DOWN.equals(reqBO.getWebSource())){
            if(StringUtils.isEmpty(reqBO.getDeptName())){
                throw new FscBusinessException("191000", "入参[deptName]为空");
            }
            if(reqBO.getDeptId()==null){
                throw new FscBusinessException("191000", "入参[deptId]为空");
            }
            if(reqBO.getPersonId()==null){
                throw new FscBusinessException("191000", "入参[personId]为空");
            }
            if(StringUtils.isEmpty(reqBO.getPersonName())){
                throw new FscBusinessException("191000", "入参[personName]为空");
            }
            if(reqBO.getYcUserId()==null){
                throw new FscBusinessException("191000", "入参[ycUserId]为空");
            }
        }
    }
}
