/*
 * Pushes one bill's printout for a finance print log: it checks that the log is still pushable,
 * renders the bill through the print service matching its bill type, and uploads the file to the
 * finance file-upload service. Control runs through valid, then checkPushStatus, which may fill in
 * the bill id and type from the log. Next, getPrintUrl dispatches on bill type to one of ten qry
 * methods, each filling a shared AttachmentBO with the print URL and a name built from the bill
 * number plus a dictionary label. Last comes dealUploadFinance. Print and upload failures are
 * written back through updateFinancePrintLog with a FAIL status and a remark before an
 * FscBusinessException with code 198888 is thrown; a successful upload is written with SUCCESS and
 * the returned file id.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceAttachmentBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceFileUploadAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceOrderPrintAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceOrderReopenPrintAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePurSettlementPrintAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePurSettlementRefundAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePurchasePrePaymentManagerPrintAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePurchaseShouldPayPrintAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePushBillPrintAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundPrePaymentPrintAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundShouldPaymentPrintAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceWriteOffPrintAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderPrintAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderReopenPrintAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceOrderReopenPrintAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurSettlementPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurSettlementPrintRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurSettlementRefundReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurSettlementRefundRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchasePrePaymentManagerPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchasePrePaymentManagerPrintRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchaseShouldPayPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePurchaseShouldPayPrintRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushBillPrintAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushBillPrintAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundPrePaymentPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundPrePaymentPrintRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundShouldPaymentPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundShouldPaymentPrintRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceWriteOffPrintReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceWriteOffPrintRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinancePushBillPrintBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushBillPrintBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscFinancePrintLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscFinancePrintLogPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * As a REST controller, dealPushFinancePrint is reachable as a POST to this mapping path followed
 * by dealPushFinancePrint, with the request object read from the JSON body.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePushBillPrintAbilityService")
public class FscFinancePushBillPrintAbilityServiceImpl implements FscFinancePushBillPrintAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePushBillPrintAbilityServiceImpl.class);

    /**
     * Read only by checkPushStatus to find the pushable log row.
     */
    @Autowired
    private FscFinancePrintLogMapper fscFinancePrintLogMapper;
    @Autowired
    private FscFinanceFileUploadAbilityService fscFinanceFileUploadAbilityService;
    /**
     * Every log change in this class goes through this service: once per request before any
     * upload, again only when an upload is attempted, or once in the print-failure catch.
     */
    @Autowired
    private FscFinancePushBillPrintBusiService fscFinancePushBillPrintBusiService;

    /**
     * This and the eight fields after it are the per-bill-type printers chosen in getPrintUrl; the
     * write-off printer serves two bill types, 4 and 5, through different methods.
     */
    @Autowired
    private FscFinanceOrderPrintAbilityService fscFinanceOrderPrintAbilityService;
    @Autowired
    private FscFinanceWriteOffPrintAbilityService fscFinanceWriteOffPrintAbilityService;
    @Autowired
    private FscFinanceOrderReopenPrintAbilityService fscFinanceOrderReopenPrintAbilityService;
    @Autowired
    private FscFinanceRefundPrePaymentPrintAbilityService fscFinanceRefundPrePaymentPrintAbilityService;
    @Autowired
    private FscFinancePurchaseShouldPayPrintAbilityService fscFinancePurchaseShouldPayPrintAbilityService;
    @Autowired
    private FscFinancePurSettlementPrintAbilityService fscFinancePurSettlementPrintAbilityService;
    @Autowired
    private FscFinancePurchasePrePaymentManagerPrintAbilityService fscFinancePurchasePrePaymentManagerPrintAbilityService;
    @Autowired
    private FscFinanceRefundShouldPaymentPrintAbilityService fscFinanceRefundShouldPaymentPrintAbilityService;
    @Autowired
    private FscFinancePurSettlementRefundAbilityService fscFinancePurSettlementRefundAbilityService;
    /**
     * Supplies the bill-type labels that getDic appends to attachment names.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Used only by qryPrePaymentPrint to check whether the bill id is also an account charge
     * record.
     */
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    /**
     * The order of steps matters: checkPushStatus may fill in billType and billId from the log,
     * and getPrintUrl needs both to pick and call a printer. The method's one return is a freshly
     * constructed response with nothing set on it, so failures reach the caller only as
     * FscBusinessException.
     */
    @Override
    @PostMapping("dealPushFinancePrint")
    public FscFinancePushBillPrintAbilityRspBO dealPushFinancePrint(@RequestBody FscFinancePushBillPrintAbilityReqBO reqBO) {
        valid(reqBO);
        checkPushStatus(reqBO);
        AttachmentBO attachmentBO = getPrintUrl(reqBO);
        FscFinancePushBillPrintBusiReqBO busiReqBO = new FscFinancePushBillPrintBusiReqBO();
        BeanUtils.copyProperties(reqBO,busiReqBO);
        // The URL and name are passed to the log update before any upload is tried; for a bill
        // type with no case in getPrintUrl both are null here.
        busiReqBO.setPrintUrl(attachmentBO.getAttachmentUrl());
        busiReqBO.setExt1(attachmentBO.getAttachmentName());
        fscFinancePushBillPrintBusiService.updateFinancePrintLog(busiReqBO);
        // getPrintUrl never returns null, and Spring's isEmpty is false for a non-null plain
        // object, so only the URL check decides. A bill type outside 0 to 9 leaves the URL null,
        // and the method returns with no upload and no SUCCESS or FAIL update.
        if(!ObjectUtils.isEmpty(attachmentBO) && attachmentBO.getAttachmentUrl()!=null ) {
            dealUploadFinance(reqBO, attachmentBO);
        }
        return new FscFinancePushBillPrintAbilityRspBO();
    }

    /**
     * 处理财务共享文件上传
     * @param reqBO
     * @param attachmentBO
     */
    private void dealUploadFinance(FscFinancePushBillPrintAbilityReqBO reqBO, AttachmentBO attachmentBO) {
        FscFinanceFileUploadAbilityReqBO uploadAbilityReqBO = new FscFinanceFileUploadAbilityReqBO();
        List<AttachmentBO> fileList = new ArrayList<>();
        fileList.add(attachmentBO);
        uploadAbilityReqBO.setFileList(fileList);
        // The list always holds exactly the one generated attachment, and the bill id is passed as
        // the owning object id.
        uploadAbilityReqBO.setObjId(reqBO.getBillId());
        FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(uploadAbilityReqBO);
        // Any code other than 0000 counts as failure. The failure update copies only the request
        // fields, adds a remark holding the upload service's description and sets FAIL; the
        // exception then keeps the success update below from running.
        if(!abilityRspBO.getRespCode().equals("0000")){
            FscFinancePushBillPrintBusiReqBO busiReqBO = new FscFinancePushBillPrintBusiReqBO();
            BeanUtils.copyProperties(reqBO,busiReqBO);
            busiReqBO.setRemark("处理附件上传共享失败：" + abilityRspBO.getRespDesc());
            busiReqBO.setPushStatus(FscConstants.FscPushStatus.FAIL);
            fscFinancePushBillPrintBusiService.updateFinancePrintLog(busiReqBO);
            throw new FscBusinessException("198888",
                    "处理附件上传共享失败：" + abilityRspBO.getRespDesc());
        }

        //处理数据库中数据
        FscFinancePushBillPrintBusiReqBO busiReqBO = new FscFinancePushBillPrintBusiReqBO();
        // A fresh request object is built for the success case and repeats the name and URL, so
        // that update carries them alongside the SUCCESS status.
        BeanUtils.copyProperties(reqBO,busiReqBO);
        busiReqBO.setExt1(attachmentBO.getAttachmentName());
        busiReqBO.setPrintUrl(attachmentBO.getAttachmentUrl());
        // Only the first returned file's id is kept in ext2, via String.valueOf; with a null or
        // empty file list ext2 stays unset, but the status still becomes SUCCESS.
        if (!CollectionUtils.isEmpty(abilityRspBO.getFileList())) {
            busiReqBO.setExt2(String.valueOf(abilityRspBO.getFileList().get(0).getFileId()));
        }
        busiReqBO.setPushStatus(FscConstants.FscPushStatus.SUCCESS);
        fscFinancePushBillPrintBusiService.updateFinancePrintLog(busiReqBO);
    }

    /**
     * 构建打印信息
     * @param reqBO
     * @return
     */
    private AttachmentBO getPrintUrl(FscFinancePushBillPrintAbilityReqBO reqBO) {
        // One shared object is filled in place by whichever qry method runs; with no matching case
        // it is returned with no URL or name.
        AttachmentBO attachmentBO = new AttachmentBO();
        try {
            // Bill type codes 0 to 9 each map to one printer, and the same code as a string is the
            // dictionary key for the name suffix. A null boxed bill type fails unboxing with a
            // NullPointerException, which the catch below handles like any other failure.
            switch (reqBO.getBillType()){
                // 采购预付款说明单
                case 0:
                    qryPrePaymentPrint(reqBO, attachmentBO);
                    break;
                // 采购应付单
                case 1:
                    qryPayPrint(reqBO, attachmentBO);
                    break;
                // 采购结算单
                case 2:
                    qryInvoicePrint(reqBO, attachmentBO);
                    break;
                // 预印即挂即付单
                case 3:
                    qryInvoiceAndPayPrint(reqBO, attachmentBO);
                    break;
                // 补核销单
                case 4:
                    qryWriteOffPrint(reqBO, attachmentBO);
                    break;
                // 取消核销单
                case 5:
                    qryCancelWriteOffPrint(reqBO, attachmentBO);
                    break;
                // 退票退款单
                case 6:
                    qryRefundInvoicePrint(reqBO, attachmentBO);
                    break;
                // 预付退款
                case 7:
                    qryRefundPrePayPrint(reqBO, attachmentBO);
                    break;
                // 应付退款
                case 8:
                    qryRefundShouldPayPrint(reqBO, attachmentBO);
                    break;
                // 重开结算单
                case 9:
                    qryReopenInvoicePrint(reqBO, attachmentBO);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // This catch also receives the FscBusinessException each qry method throws on an empty
            // URL, so that message gains a second prefix in the remark. For example, a refund
            // print answering with description X leaves a remark of the upload-failure prefix,
            // then the refund-print prefix, then X. The log is set to FAIL, and the rethrown
            // exception carries code 198888 and the message only.
            log.error("构建打印信息失败：{}", e);
            FscFinancePushBillPrintBusiReqBO busiReqBO = new FscFinancePushBillPrintBusiReqBO();
            BeanUtils.copyProperties(reqBO,busiReqBO);
            busiReqBO.setRemark("处理附件上传共享失败：" + e.getMessage());
            busiReqBO.setPushStatus(FscConstants.FscPushStatus.FAIL);
            fscFinancePushBillPrintBusiService.updateFinancePrintLog(busiReqBO);
            throw new FscBusinessException("198888",
                    e.getMessage());
        }
        return attachmentBO;
    }

    /**
     * 采购退票退款单-打印
     * @param reqBO
     * @param attachmentBO
     */
    private void qryRefundInvoicePrint(FscFinancePushBillPrintAbilityReqBO reqBO, AttachmentBO attachmentBO) {
        // Bill type 6 prints by refundId with merging off and names the file from the refund
        // number. Like every qry method, a null or empty URL from the printer raises an error
        // carrying the printer's description, and nothing is written to attachmentBO.
        FscFinancePurSettlementRefundReqBO printReqBO = new FscFinancePurSettlementRefundReqBO();
        printReqBO.setRefundId(reqBO.getBillId());
        printReqBO.setMergerFlag(false);
        FscFinancePurSettlementRefundRspBO printRspBO =
                fscFinancePurSettlementRefundAbilityService.fscFinancePurSettlementRefundPrint(printReqBO);
        if (StringUtils.isEmpty(printRspBO.getPrintUrl())) {
            throw new FscBusinessException("198888",
                    "打印退票单失败：" + printRspBO.getRespDesc());
        }
        attachmentBO.setAttachmentUrl(printRspBO.getPrintUrl());
        // getDic gives the label for the bill type code; a missing entry makes the concatenation
        // append the text null, so refund number R1 would become R1null.
        attachmentBO.setAttachmentName(printRspBO.getRefundNo() + getDic(reqBO.getBillType().toString()));
    }

    /**
     * 采购应付退款单-打印
     * @param reqBO
     * @param attachmentBO
     */
    private void qryRefundShouldPayPrint(FscFinancePushBillPrintAbilityReqBO reqBO, AttachmentBO attachmentBO) {
        // Bill type 8 follows the same pattern as the refund-invoice print, using the should-pay
        // refund printer with the bill id as refundId.
        FscFinanceRefundShouldPaymentPrintReqBO printReqBO = new FscFinanceRefundShouldPaymentPrintReqBO();
        printReqBO.setRefundId(reqBO.getBillId());
        printReqBO.setMergerFlag(false);
        FscFinanceRefundShouldPaymentPrintRspBO printRspBO =
                fscFinanceRefundShouldPaymentPrintAbilityService.fscFinanceRefundShouldPaymentPrint(printReqBO);
        if (StringUtils.isEmpty(printRspBO.getPrintUrl())) {
            throw new FscBusinessException("198888",
                    "打印应付退款单失败：" + printRspBO.getRespDesc());
        }
        attachmentBO.setAttachmentUrl(printRspBO.getPrintUrl());
        attachmentBO.setAttachmentName(printRspBO.getRefundNo() + getDic(reqBO.getBillType().toString()));
    }

    /**
     * 预印即挂即付单打印
     * @param reqBO
     * @param attachmentBO
     */
    private void qryInvoiceAndPayPrint(FscFinancePushBillPrintAbilityReqBO reqBO, AttachmentBO attachmentBO) {
        // Bill type 3 reuses the purchase-settlement printer, with the bill id as fscOrderId and
        // merging off.
        FscFinancePurSettlementPrintReqBO printReqBO = new FscFinancePurSettlementPrintReqBO();
        printReqBO.setFscOrderId(reqBO.getBillId());
        printReqBO.setMergerFlag(false);
        FscFinancePurSettlementPrintRspBO printRspBO = fscFinancePurSettlementPrintAbilityService.purSettlementPrint(printReqBO);
        if (StringUtils.isEmpty(printRspBO.getPrintUrl())) {
            throw new FscBusinessException("198888",
                    "打印预印即挂即付单失败：" + printRspBO.getRespDesc());
        }
        attachmentBO.setAttachmentUrl(printRspBO.getPrintUrl());
        attachmentBO.setAttachmentName(printRspBO.getOrderNo() + getDic(reqBO.getBillType().toString()));
    }

    /**
     * 预付款退款管理-打印
     * @param reqBO
     * @param attachmentBO
     */
    private void qryRefundPrePayPrint(FscFinancePushBillPrintAbilityReqBO reqBO, AttachmentBO attachmentBO) {
        // Bill type 7 prints pre-payment refunds by refund id with merging off and names the file
        // from the refund number.
        FscFinanceRefundPrePaymentPrintReqBO printReqBO = new FscFinanceRefundPrePaymentPrintReqBO();
        printReqBO.setRefundId(reqBO.getBillId());
        printReqBO.setMergerFlag(false);
        FscFinanceRefundPrePaymentPrintRspBO printRspBO =
                fscFinanceRefundPrePaymentPrintAbilityService.fscFinanceRefundPrePaymentPrint(printReqBO);
        if (StringUtils.isEmpty(printRspBO.getPrintUrl())) {
            throw new FscBusinessException("198888",
                    "打印预付退款单失败：" + printRspBO.getRespDesc());
        }
        attachmentBO.setAttachmentUrl(printRspBO.getPrintUrl());
        attachmentBO.setAttachmentName(printRspBO.getRefundNo() + getDic(reqBO.getBillType().toString()));
    }

    /**
     * 结算单打印
     * @param reqBO
     * @param attachmentBO
     */
    private void qryInvoicePrint(FscFinancePushBillPrintAbilityReqBO reqBO, AttachmentBO attachmentBO) {
        // Bill type 2 sets only fscOrderId; the merger flag keeps whatever default the request
        // object has.
        FscFinanceOrderPrintAbilityReqBO printReqBO = new FscFinanceOrderPrintAbilityReqBO();
        printReqBO.setFscOrderId(reqBO.getBillId());
        FscFinanceOrderPrintAbilityRspBO printRspBO = fscFinanceOrderPrintAbilityService.fscFinanceOrderPrint(printReqBO);
        if (StringUtils.isEmpty(printRspBO.getPrintUrl())) {
            throw new FscBusinessException("198888",
                    "打印采购结算单失败：" + printRspBO.getRespDesc());
        }
        attachmentBO.setAttachmentUrl(printRspBO.getPrintUrl());
        attachmentBO.setAttachmentName(printRspBO.getOrderNo() + getDic(reqBO.getBillType().toString()));
    }

    /**
     * 重开结算单-打印
     * @param reqBO
     * @param attachmentBO
     */
    private void qryReopenInvoicePrint(FscFinancePushBillPrintAbilityReqBO reqBO, AttachmentBO attachmentBO) {
        // Bill type 9 is also keyed by fscOrderId with no merger flag set; the name comes from the
        // returned order number.
        FscFinanceOrderReopenPrintAbilityReqBO printReqBO = new FscFinanceOrderReopenPrintAbilityReqBO();
        printReqBO.setFscOrderId(reqBO.getBillId());
        FscFinanceOrderReopenPrintAbilityRspBO printRspBO = fscFinanceOrderReopenPrintAbilityService.fscFinanceOrderReopenPrint(printReqBO);
        if (StringUtils.isEmpty(printRspBO.getPrintUrl())) {
            throw new FscBusinessException("198888",
                    "打印重开结算单失败：" + printRspBO.getRespDesc());
        }
        attachmentBO.setAttachmentUrl(printRspBO.getPrintUrl());
        attachmentBO.setAttachmentName(printRspBO.getOrderNo() + getDic(reqBO.getBillType().toString()));
    }

    /**
     * 应付款单打印
     * @param reqBO
     * @param attachmentBO
     */
    private void qryPayPrint(FscFinancePushBillPrintAbilityReqBO reqBO, AttachmentBO attachmentBO) {
        // Bill type 1 prints by fscOrderId with merging off.
        FscFinancePurchaseShouldPayPrintReqBO printReqBO = new FscFinancePurchaseShouldPayPrintReqBO();
        printReqBO.setFscOrderId(reqBO.getBillId());
        printReqBO.setMergerFlag(false);
        FscFinancePurchaseShouldPayPrintRspBO printRspBO =
                fscFinancePurchaseShouldPayPrintAbilityService.fscFinancePurchaseShouldPayPrint(printReqBO);
        if (StringUtils.isEmpty(printRspBO.getPrintUrl())) {
            throw new FscBusinessException("198888",
                    "打印付款单失败：" + printRspBO.getRespDesc());
        }
        attachmentBO.setAttachmentUrl(printRspBO.getPrintUrl());
        attachmentBO.setAttachmentName(printRspBO.getOrderNo() + getDic(reqBO.getBillType().toString()));
    }

    /**
     * 取消核销单打印
     * @param reqBO
     * @param attachmentBO
     */
    private void qryCancelWriteOffPrint(FscFinancePushBillPrintAbilityReqBO reqBO, AttachmentBO attachmentBO) {
        // Bill types 4 and 5 share one request type keyed by adjustId. This method (type 5) calls
        // cancelWriteOffPrint and the other calls addWriteOffPrint; both name the file from the
        // returned order number.
        FscFinanceWriteOffPrintReqBO printReqBO = new FscFinanceWriteOffPrintReqBO();
        printReqBO.setAdjustId(reqBO.getBillId());
        printReqBO.setMergerFlag(false);
        FscFinanceWriteOffPrintRspBO printRspBO = fscFinanceWriteOffPrintAbilityService.cancelWriteOffPrint(printReqBO);
        if (StringUtils.isEmpty(printRspBO.getPrintUrl())) {
            throw new FscBusinessException("198888",
                    "打印取消核销单失败：" + printRspBO.getRespDesc());
        }
        attachmentBO.setAttachmentUrl(printRspBO.getPrintUrl());
        attachmentBO.setAttachmentName(printRspBO.getOrderNo() + getDic(reqBO.getBillType().toString()));
    }

    /**
     * 补核销单打印
     * @param reqBO
     * @param attachmentBO
     */
    private void qryWriteOffPrint(FscFinancePushBillPrintAbilityReqBO reqBO, AttachmentBO attachmentBO) {
        // Bill type 4: the add-write-off counterpart of qryCancelWriteOffPrint.
        FscFinanceWriteOffPrintReqBO printReqBO = new FscFinanceWriteOffPrintReqBO();
        printReqBO.setAdjustId(reqBO.getBillId());
        printReqBO.setMergerFlag(false);
        FscFinanceWriteOffPrintRspBO printRspBO = fscFinanceWriteOffPrintAbilityService.addWriteOffPrint(printReqBO);
        if (StringUtils.isEmpty(printRspBO.getPrintUrl())) {
            throw new FscBusinessException("198888",
                    "打印补核销单失败：" + printRspBO.getRespDesc());
        }
        attachmentBO.setAttachmentUrl(printRspBO.getPrintUrl());
        attachmentBO.setAttachmentName(printRspBO.getOrderNo() + getDic(reqBO.getBillType().toString()));
    }

    /**
     * 预付款打印
     * @param reqBO
     * @param attachmentBO
     */
    private void qryPrePaymentPrint(FscFinancePushBillPrintAbilityReqBO reqBO, AttachmentBO attachmentBO) {
        // Bill type 0 prints by fscOrderId with merging off.
        FscFinancePurchasePrePaymentManagerPrintReqBO printReqBO = new FscFinancePurchasePrePaymentManagerPrintReqBO();
        printReqBO.setFscOrderId(reqBO.getBillId());
        printReqBO.setMergerFlag(false);
        // The bill id is also looked up as an account charge id. When a charge row exists, the
        // print request gets object type 2; otherwise objType keeps the request's default.
        FscAccountChargePO chargePO = new FscAccountChargePO();
        chargePO.setChargeId(reqBO.getBillId());
        chargePO = fscAccountChargeMapper.getModelBy(chargePO);
        if(chargePO != null){
            printReqBO.setObjType(2);
        }
        FscFinancePurchasePrePaymentManagerPrintRspBO printRspBO =
                fscFinancePurchasePrePaymentManagerPrintAbilityService.fscPurchasePrePaymentManagerPrint(printReqBO);
        if (StringUtils.isEmpty(printRspBO.getPrintUrl())) {
            throw new FscBusinessException("198888",
                    "打印预付单失败：" + printRspBO.getRespDesc());
        }
        attachmentBO.setAttachmentUrl(printRspBO.getPrintUrl());
        attachmentBO.setAttachmentName(printRspBO.getOrderNo() + getDic(reqBO.getBillType().toString()));
    }

    /**
     * 校验推送状态
     * @param reqBO
     */
    private void checkPushStatus(FscFinancePushBillPrintAbilityReqBO reqBO) {
        // The lookup filters on the logId, the not-deleted flag, and the bill id and bill type
        // taken from the request.
        FscFinancePrintLogPO printLogPO = new FscFinancePrintLogPO();
        printLogPO.setLogId(reqBO.getLogId());
        printLogPO.setDelFlag(FscConstants.DicDelFlag.NO);
        printLogPO.setObjId(reqBO.getBillId());
        printLogPO.setObjType(reqBO.getBillType());
        // Only logs not yet pushed or previously failed qualify; a log in any other status is not
        // found, and the request fails with the nothing-to-push error.
        List<Integer> pushStatusList = new ArrayList<>(2);
        pushStatusList.add(FscConstants.FscPushStatus.NO_PUSH);
        pushStatusList.add(FscConstants.FscPushStatus.FAIL);
        printLogPO.setPushStatusList(pushStatusList);
        // The lookup result replaces printLogPO, so from here it holds the stored row rather than
        // the filter.
        printLogPO = fscFinancePrintLogMapper.getModelBy(printLogPO);
        if (printLogPO == null) {
            throw new FscBusinessException("198888", "未查询到可以进行推送的单据信息！");
        }
        // Callers may omit bill type and id; they are then taken from the log so that getPrintUrl
        // has both.
        if (reqBO.getBillType() == null) {
            reqBO.setBillType(printLogPO.getObjType());
        }
        if (reqBO.getBillId() == null) {
            reqBO.setBillId(printLogPO.getObjId());
        }
        if(StringUtils.isEmpty(printLogPO.getObjType())){
            reqBO.setBillType(printLogPO.getObjType());
        }
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void valid(FscFinancePushBillPrintAbilityReqBO reqBO) {
        // logId is the only required input, since the bill id and type can be recovered from the
        // log it names.
        if (reqBO.getLogId() == null) {
            throw new FscBusinessException("198888", "入参推送日志id[logId]不能为空！");
        }
    }

    /**
     * Reads the whole bill-name dictionary on each call and picks one entry by code, returning
     * null when the code has no entry.
     */
    private String getDic(String code) {
        Map<String, String> dicMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PRINT_BILL_NAME");
        return dicMap.get(code);
    }
}
