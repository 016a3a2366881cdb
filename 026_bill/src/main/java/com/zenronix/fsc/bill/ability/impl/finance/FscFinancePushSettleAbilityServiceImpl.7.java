package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinancePushSettleBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushSettleBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePushSettleBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceAttachmentBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceFileUploadAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePrintBillSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscCancelFinancePushWriteOffAdjustSettleDetailBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintBillSyncReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleAttachmentListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleDetailBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushSettleInvoiceBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleAttachmentListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushWriteOffAdjustSettleDetailBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Service
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService")
public class FscFinancePushSettleAbilityServiceImpl implements FscFinancePushSettleAbilityService {

    @Autowired
    private FscFinancePushSettleBusiService fscFinancePushSettleBusiService;
    @Autowired
    private FscFinanceFileUploadAbilityService fscFinanceFileUploadAbilityService;
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;
    @Autowired
    private FscFinancePrintBillSyncAbilityService fscFinancePrintBillSyncAbilityService;

    /**
     * 封装发送的发票信息
     */
    private List<FscFinancePushSettleInvoiceBO> buildInvoiceInfo(List<FscInvoicePO> fscInvoicePOList) {
        List<FscFinancePushSettleInvoiceBO> invoiceList = new ArrayList<>();
        // Fails the whole build on the first invoice with no finance GUID, so none of the list is
        // returned; an empty input list yields an empty list.
        fscInvoicePOList.forEach(invoice -> {
            if(Objects.isNull(invoice.getFinanceGuid())) {
                throw new FscBusinessException("198888", "存在发票未上传共享票夹，发票ID：" + invoice.getInvoiceId());
            }
            FscFinancePushSettleInvoiceBO fscFinancePushSettleInvoiceBO = new FscFinancePushSettleInvoiceBO();
            // The finance GUID is sent as the origin GUID, while the local invoice ID, turned into
            // a string, becomes this record's GUID.
            fscFinancePushSettleInvoiceBO.setOriginGuid(invoice.getFinanceGuid());
            fscFinancePushSettleInvoiceBO.setGuid(String.valueOf(invoice.getInvoiceId()));
            // Only the invoice type and category pairs listed here get a push invoice type; any
            // other pair leaves the invoice type unset rather than failing.
            if("01".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010100");
            } else if("00".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010101");
            } else if("01".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.ELECTRON.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010102");
            } else if("00".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010107");
            } else if("03".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010108");
            } else if("01".equals(invoice.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoice.getInvoiceCategory())){
                fscFinancePushSettleInvoiceBO.setInvoiceType("1010108");
            }
            // The full electronic number is used only when it is present and the category equals
            // FscInvoiceCategory.FULL, a different constant class from the InvoiceCategory checks
            // above; otherwise the plain invoice number is sent.
            if(Objects.nonNull(invoice.getFullElecNo()) && FscConstants.FscInvoiceCategory.FULL.equals(invoice.getInvoiceCategory())) {
                fscFinancePushSettleInvoiceBO.setInvoiceNo(invoice.getFullElecNo());
            }else {
                fscFinancePushSettleInvoiceBO.setInvoiceNo(invoice.getInvoiceNo());
            }
            fscFinancePushSettleInvoiceBO.setInvoiceCode(invoice.getInvoiceCode());
            // Keeps only the first 10 characters of the bill date, e.g. "2023-05-06 10:11:12"
            // becomes "2023-05-06"; a null, empty or short value is passed through unchanged.
            if(!StringUtils.isEmpty(invoice.getBillDate()) && invoice.getBillDate().length()>10){
                fscFinancePushSettleInvoiceBO.setInvoiceDate(invoice.getBillDate().substring(0,10));
            }else {
                fscFinancePushSettleInvoiceBO.setInvoiceDate(invoice.getBillDate());
            }

            fscFinancePushSettleInvoiceBO.setInvoiceHeader(invoice.getBuyName());
            fscFinancePushSettleInvoiceBO.setRmbAmount(invoice.getUntaxAmt());
            fscFinancePushSettleInvoiceBO.setRmbTax(invoice.getTaxAmt());
            fscFinancePushSettleInvoiceBO.setRmbAmountTax(invoice.getAmt());
            // The current occurrence amounts repeat the full invoice amounts, so each invoice is
            // pushed as fully used.
            fscFinancePushSettleInvoiceBO.setCurrOccAmountTax(invoice.getAmt());
            fscFinancePushSettleInvoiceBO.setCurrOccAmount(invoice.getUntaxAmt());
            fscFinancePushSettleInvoiceBO.setCurrOccTax(invoice.getTaxAmt());
            fscFinancePushSettleInvoiceBO.setIsSimpleTax(invoice.getIsSimpleTax());
            fscFinancePushSettleInvoiceBO.setIsInputOut(invoice.getIsInputOut());
            // The input-out amount is read from the getter named getIsInputOutAmt.
            fscFinancePushSettleInvoiceBO.setInputOutAmt(invoice.getIsInputOutAmt());
            fscFinancePushSettleInvoiceBO.setInputOutTypeCode(invoice.getInputOutTypeCode());
            fscFinancePushSettleInvoiceBO.setInputOutTypeName(invoice.getInputOutTypeName());
            invoiceList.add(fscFinancePushSettleInvoiceBO);
        });

        return invoiceList;
    }

    /**
     * 处理推送核销调整结算数据
     */
    private FscFinancePushSettleAbilityRspBO dealWriteAdjustOffPush(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, FscOrderPO orderPO, FscFinancePushWriteOffAdjustSettleDetailBO fscFinancePushSettleDetailBO) {
        // 获取共享token信息
        String token = getToken();
        // Builds the write-off adjustment push request; the token is fetched first, so a token
        // failure throws before the business service is called.
        FscFinancePushSettleBusiReqBO busiReqBO = new FscFinancePushSettleBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        busiReqBO.setFscFinancePushWriteOffAdjustSettleDetailBO(fscFinancePushSettleDetailBO);
        busiReqBO.setToken(token);
        busiReqBO.setOrderNo(orderPO.getOrderNo());

        FscFinancePushSettleBusiRspBO busiRspBO = fscFinancePushSettleBusiService.dealPushWriteAdjustOffSettle(fscFinanceWriteOffAdjustPO,busiReqBO);
        // A print bill sync is requested only when the business service returns a log ID.
        if (busiRspBO.getLogId() != null) {
            FscFinancePrintBillSyncReqBO syncReqBO = new FscFinancePrintBillSyncReqBO();
            syncReqBO.setLogId(busiRspBO.getLogId());
            syncReqBO.setBillId(busiReqBO.getFscOrderId());
            syncReqBO.setBillNo(busiReqBO.getOrderNo());
            syncReqBO.setBillType(busiRspBO.getBillType());
            fscFinancePrintBillSyncAbilityService.syncPrintBill(syncReqBO);
        }

        // The business response is copied into the ability response through a JSON round trip, so
        // only fields with matching names carry over.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscFinancePushSettleAbilityRspBO.class);
    }

    /**
     * 处理推送共享接口结算数据
     */
    private FscFinancePushSettleAbilityRspBO dealPush(FscOrderPO orderPO, FscFinancePushSettleDetailBO fscFinancePushSettleDetailBO) {
        // 获取共享token信息
        String token = getToken();
        FscFinancePushSettleBusiReqBO busiReqBO = new FscFinancePushSettleBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        busiReqBO.setFscFinancePushSettleDetailBO(fscFinancePushSettleDetailBO);
        busiReqBO.setToken(token);
        busiReqBO.setOrderNo(orderPO.getOrderNo());
        // A non-null refund ID marks this push as a reopen; otherwise the reopen flag is left
        // unset.
        if (orderPO.getRefundId() != null) {
            busiReqBO.setIsReopen(true);
        }

        FscFinancePushSettleBusiRspBO busiRspBO = fscFinancePushSettleBusiService.dealPushSettle(busiReqBO);
        if (busiRspBO.getLogId() != null) {
            FscFinancePrintBillSyncReqBO syncReqBO = new FscFinancePrintBillSyncReqBO();
            syncReqBO.setLogId(busiRspBO.getLogId());
            syncReqBO.setBillId(busiReqBO.getFscOrderId());
            syncReqBO.setBillNo(busiReqBO.getOrderNo());
            syncReqBO.setBillType(busiRspBO.getBillType());
            fscFinancePrintBillSyncAbilityService.syncPrintBill(syncReqBO);
        }

        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscFinancePushSettleAbilityRspBO.class);
    }

    /**
     * 处理推送取消核销调整结算数据
     */
    private FscFinancePushSettleAbilityRspBO dealCancelWriteAdjustOffPush(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, FscOrderPO orderPO, FscCancelFinancePushWriteOffAdjustSettleDetailBO fscFinancePushSettleDetailBO) {
        // 获取共享token信息
        String token = getToken();
        FscFinancePushSettleBusiReqBO busiReqBO = new FscFinancePushSettleBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        busiReqBO.setFscCancelFinancePushWriteOffAdjustSettleDetailBO(fscFinancePushSettleDetailBO);
        busiReqBO.setToken(token);
        busiReqBO.setOrderNo(orderPO.getOrderNo());

        FscFinancePushSettleBusiRspBO busiRspBO = fscFinancePushSettleBusiService.dealCancelPushWriteAdjustOffSettle(fscFinanceWriteOffAdjustPO, busiReqBO);
        if (busiRspBO.getLogId() != null) {
            FscFinancePrintBillSyncReqBO syncReqBO = new FscFinancePrintBillSyncReqBO();
            syncReqBO.setLogId(busiRspBO.getLogId());
            // Unlike the other two push paths, the cancel path syncs the print bill under the
            // adjustment ID, not the order ID, while it still uses the order number.
            syncReqBO.setBillId(fscFinanceWriteOffAdjustPO.getAdjustId());
            syncReqBO.setBillNo(busiReqBO.getOrderNo());
            syncReqBO.setBillType(busiRspBO.getBillType());
            fscFinancePrintBillSyncAbilityService.syncPrintBill(syncReqBO);
        }

        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscFinancePushSettleAbilityRspBO.class);
    }

    /**
     * 封装核销调整发送附件列表
     */
    private List<FscFinancePushWriteOffAdjustSettleAttachmentListBO> buildWriteAdjustOffAttachmentInfo(FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO, List<FscAttachmentPO> fscAttachmentPOList) {
        // A null or empty attachment list returns an empty list without calling the upload
        // service.
        if (CollectionUtils.isEmpty(fscAttachmentPOList)) {
            return new ArrayList<>();
        }
        // The attachment records are converted to AttachmentBO through a JSON round trip, so only
        // fields with matching names are copied.
        List<AttachmentBO> boList = JSONObject.parseArray(JSONObject.toJSONString(fscAttachmentPOList), AttachmentBO.class);
        // 调用财务共享附件上传服务
        FscFinanceFileUploadAbilityReqBO abilityReqBO = new FscFinanceFileUploadAbilityReqBO();
        abilityReqBO.setFileList(boList);
        FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(abilityReqBO);
        // Any response code other than "0000" aborts the build with the upload service's
        // description.
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "调用财务共享附件上传失败：" + abilityRspBO.getRespDesc());
        }

        // The result list is built from the files the upload service returns, not from the input
        // list, so its length follows the upload response.
        List<FscFinancePushWriteOffAdjustSettleAttachmentListBO> fileList = new ArrayList<>(abilityRspBO.getFileList().size());
        for (FscFinanceAttachmentBO bo : abilityRspBO.getFileList()) {
            FscFinancePushWriteOffAdjustSettleAttachmentListBO pushBo = new FscFinancePushWriteOffAdjustSettleAttachmentListBO();
            pushBo.setFileId(bo.getFileId());
            pushBo.setFileName(bo.getFileName());
            pushBo.setFileSize(bo.getFileSize());
            // Every uploaded file is stamped with the adjustment's creator name, account and
            // create time, not with per-file values.
            pushBo.setCreateUserName(fscFinanceWriteOffAdjustPO.getCreateUserName());
            pushBo.setCreateUser(fscFinanceWriteOffAdjustPO.getCreateUserAccount());
            pushBo.setCreateDate(DateUtil.dateToStrLong(fscFinanceWriteOffAdjustPO.getCreateTime()));
            fileList.add(pushBo);
        }
        return fileList;
    }

    /**
     * 封装发送附件列表
     */
    private List<FscFinancePushSettleAttachmentListBO> buildAttachmentInfo(List<FscAttachmentPO> attachmentPOList, FscOrderFinancePO financePO) {
        // A null or empty attachment list returns an empty list without calling the upload
        // service.
        if (CollectionUtils.isEmpty(attachmentPOList)) {
            return new ArrayList<>();
        }
        List<AttachmentBO> boList = JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class);
        // 调用财务共享附件上传服务
        FscFinanceFileUploadAbilityReqBO abilityReqBO = new FscFinanceFileUploadAbilityReqBO();
        abilityReqBO.setFileList(boList);
        // Any response code other than "0000" aborts the build with the upload service's
        // description.
        FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(abilityReqBO);
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "调用财务共享附件上传失败：" + abilityRspBO.getRespDesc());
        }

        List<FscFinancePushSettleAttachmentListBO> fileList = new ArrayList<>(abilityRspBO.getFileList().size());
        for (FscFinanceAttachmentBO bo : abilityRspBO.getFileList()) {
            FscFinancePushSettleAttachmentListBO pushBo = new FscFinancePushSettleAttachmentListBO();
            pushBo.setFileId(bo.getFileId());
            pushBo.setFileName(bo.getFileName());
            pushBo.setFileSize(bo.getFileSize());
            // Every uploaded file is stamped with the finance record's user name, user ID and
            // create time.
            pushBo.setCreateUserName(financePO.getFinanceUserName());
            pushBo.setCreateUser(financePO.getFinanceUserId());
            pushBo.setCreateDate(DateUtil.dateToStrLong(financePO.getCreateTime()));
            fileList.add(pushBo);
        }
        return fileList;
    }

    /**
     * 参数构建失败，仅记录失败日志，不发送财务
     */
    private FscFinancePushSettleAbilityRspBO dealBuildFail(FscOrderPO orderPO, Exception e) {
        // Records only a failure log with the exception message; nothing is pushed to finance
        // sharing.
        FscFinancePushSettleBusiReqBO busiReqBO = new FscFinancePushSettleBusiReqBO();
        busiReqBO.setFscOrderId(orderPO.getFscOrderId());
        busiReqBO.setOrderNo(orderPO.getOrderNo());
        busiReqBO.setFailRemark(e.getMessage());
        fscFinancePushSettleBusiService.updateFailLog(busiReqBO);
        FscFinancePushSettleAbilityRspBO rspBO = new FscFinancePushSettleAbilityRspBO();
        // Returns a failure code with the exception message and does not rethrow, so the caller
        // receives a response instead of an exception.
        rspBO.setRespCode("198888");
        rspBO.setRespDesc("构建推送共享结算单参数异常：" + e.getMessage());
        return rspBO;
    }

    /**
     * 获取共享token信息
     */
    private String getToken() {
        FscFinanceShareTokenRspBO shareToken = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        // A null or empty token throws with the token service's description, stopping the push
        // before any request is built.
        if (StringUtils.isEmpty(shareToken.getToken())) {
            throw new FscBusinessException("198888", "获取财务共享token信息失败：" + shareToken.getRespDesc());
        }
        return shareToken.getToken();
    }

}
