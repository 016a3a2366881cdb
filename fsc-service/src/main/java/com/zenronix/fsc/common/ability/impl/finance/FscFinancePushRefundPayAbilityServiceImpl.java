/*
 * Builds a refund document for the finance-sharing system from a refund ID and pushes it, exposed
 * as REST endpoints for single and batch use. dealPushRefundPay loads the refund header, its
 * should-refund rows and its finance-link record, refuses refunds already pushed, then picks the
 * prepayment path or the should-pay path from the first should-refund row's refund method. Each
 * path fills a JSONObject with a base-info BO plus bank-flow, draft and uploaded-attachment lists;
 * the should-pay path also adds settlement and relation lists. dealPush then gets a token, hands
 * the payload to the busi service, requests a refund sync and, when a log ID comes back, starts
 * print-bill sync. Exceptions raised while building or pushing are caught and logged, may be
 * recorded as a failed push, and still trigger the refund sync.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceAttachmentBO;
import com.zenronix.fsc.bo.FscFinanceRefundBankBO;
import com.zenronix.fsc.bo.FscFinanceRefundDraftBO;
import com.zenronix.fsc.bo.FscFinanceRefundPayBO;
import com.zenronix.fsc.bo.FscFinanceRefundPaySettleBO;
import com.zenronix.fsc.bo.FscFinanceRefundPaySettleRelationBO;
import com.zenronix.fsc.bo.FscFinanceRefundPrePayBO;
import com.zenronix.fsc.bo.FscPushFinanceAttachmentBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceFileUploadAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePrintBillSyncAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePushRefundPayAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintBillSyncReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundPayAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundPayAbilityRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinancePushRefundPayBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushRefundPayBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushRefundPayBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.enums.FscFundsclaimBillTypeEnum;
import com.zenronix.fsc.enums.FscRefundShouldPayFlowEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinanceRefundItemPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePushRefundPayAbilityService")
public class FscFinancePushRefundPayAbilityServiceImpl implements FscFinancePushRefundPayAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePushRefundPayAbilityServiceImpl.class);

    /**
     * Should-refund rows for a refund. Only the first row is read, and it supplies the refund
     * method, the pay order and the contract data used across the document.
     */
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;

    /**
     * Serves both the per-item refund rows used for settlement entries and the summed refund
     * amounts used in base info.
     */
    @Autowired
    private FscFinanceRefundItemMapper fscFinanceRefundItemMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    /**
     * Finance-link record keyed by refund ID. It supplies the organisation, department, user,
     * segment, currency, agent and reviewer fields, and its push status blocks a repeat push.
     */
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;

    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;

    /**
     * Uploads local attachment rows to finance sharing and returns the remote file IDs that go
     * into the payload.
     */
    @Autowired
    private FscFinanceFileUploadAbilityService fscFinanceFileUploadAbilityService;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * Turns dictionary codes into code-to-name maps for currency and refund payment method.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

    /**
     * Performs the push itself and writes the failure record when building fails.
     */
    @Autowired
    private FscFinancePushRefundPayBusiService fscFinancePushRefundPayBusiService;

    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    /**
     * Returns contract rows. A non-blank external contract ID in a row replaces the local contract
     * ID in the payload.
     */
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;

    @Autowired
    private FscFinancePrintBillSyncAbilityService fscFinancePrintBillSyncAbilityService;


    /**
     * Business type and item codes and names for the prepayment-refund document. Only
     * buildPrePayBO reads these four.
     */
    @Value("${fsc.finance.refund.pre.biz.code:100300080001}")
    private String preBizCode;

    @Value("${fsc.finance.refund.pre.biz.name:有合同预付款退回}")
    private String preBizName;

    @Value("${fsc.finance.refund.pre.biz.item.code:1003000800010001}")
    private String preBizItemCode;

    @Value("${fsc.finance.refund.pre.biz.item.name:有合同预付款退回}")
    private String preBizItemName;

    /**
     * Business type and item codes and names for the should-pay refund document. Only
     * buildRefundPayInfo reads these four.
     */
    @Value("${fsc.finance.refund.biz.code:100300080003}")
    private String bizCode;

    @Value("${fsc.finance.refund.biz.name:有合同付款退回申请单}")
    private String bizName;

    @Value("${fsc.finance.refund.biz.item.code:1003000800030001}")
    private String bizItemCode;

    @Value("${fsc.finance.refund.biz.item.name:有合同付款退回申请单}")
    private String bizItemName;

    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealPushRefundPay")
    public FscFinancePushRefundPayAbilityRspBO dealPushRefundPay(@RequestBody FscFinancePushRefundPayAbilityReqBO reqBO) {
        // refundId is required because every lookup below is keyed by it. This and the other
        // checks before the try throw straight to the caller; they are not turned into a response.
        if(reqBO.getRefundId() == null){
            throw new FscBusinessException("190000","入参[refundId]不能为空！");
        }
        //2、查询退票单信息
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        // getModelBy takes a probe that holds only the refund ID. It returns the stored row, or
        // null when no row matches, and that result replaces the probe.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("190000", reqBO.getRefundId() + "当前退票单不存在!");
        }
        //3、查询应退信息
        List<FscPayShouldRefundPO> refundPOList = fscPayShouldRefundMapper.getListByRefundId(reqBO.getRefundId());
        // An empty list is rejected because later steps call get(0) on it for the refund method,
        // the pay order and the contract.
        if(CollectionUtils.isEmpty(refundPOList)){
            throw new FscBusinessException("190000","查询应退信息为空！");
        }
        // 4、查询对接财务共享单据信息
        FscRefundFinancePO financePO = new FscRefundFinancePO();
        financePO.setRefundId(refundPO.getRefundId());
        // Same probe style: the finance-link record is found by refund ID. Without it there is no
        // organisation or user data for the document.
        financePO = fscRefundFinanceMapper.getModelBy(financePO);
        if (financePO == null) {
            throw new FscBusinessException("190000", "查询对接财务共享详细为空！");
        }
        // 5、判断是否已推送
        if (FscConstants.FscPushStatus.SUCCESS.equals(financePO.getPushFinanceStatus())) {
            throw new FscBusinessException("190000", "已推送财务共享成功,请勿重复推送！");
        }
        try {
            // Only the first row's refund method decides the branch. A PRE_PAY value builds the
            // prepayment-refund document; any other value, including null, builds the should-pay
            // document.
            if (FscConstants.PaymentMethod.PRE_PAY.toString().equals(refundPOList.get(0).getRefundMethod())) {
                return dealRefundPrePay(financePO, refundPO, refundPOList, reqBO);
            } else {
                return dealRefundShouldPay(financePO, refundPO, refundPOList, reqBO);
            }
        } catch (Exception e) {
            log.error("构建参数失败：{}", e);
            FscFinancePushRefundPayBusiReqBO busiReqBO = new FscFinancePushRefundPayBusiReqBO();
            // The failure record carries the refund ID and the exception message as its remark.
            busiReqBO.setRefundId(refundPO.getRefundId());
            busiReqBO.setFailRemark(e.getMessage());
            // The failure record is written only when the flow node is not START. A request
            // without a flow node is recorded; every batch item is such a request.
            if(!"START".equals(reqBO.getFlowNode())) {
                fscFinancePushRefundPayBusiService.updateFailLog(busiReqBO);
            }
            FscFinancePushRefundPayAbilityRspBO rspBO = new FscFinancePushRefundPayAbilityRspBO();
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("组装推送财务共享退款单据信息失败：" + e.getMessage());
            //发送退款单同步MQ
            sendMq(refundPO.getRefundId());
            return rspBO;
        }
    }

    /**
     * Pushes each refund ID in turn through dealPushRefundPay, each time with a new request
     * holding only that ID, so flowNode is null for every item. A non-0000 response appends the
     * ID, a fixed label and the description to the buffer with no separator: IDs 12 and 15 failing
     * give "12推送失败：a15推送失败：b". A validation exception raised before dealPushRefundPay's try
     * propagates out of the loop and leaves the remaining IDs unpushed.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealPushRefundPayBatch")
    public FscFinancePushRefundPayAbilityRspBO dealPushRefundPayBatch(@RequestBody FscFinancePushRefundPayAbilityReqBO reqBO) {
        if(CollectionUtils.isEmpty(reqBO.getRefundIds())){
            throw new FscBusinessException("190000","入参[refundIds]不能为空！");
        }
        StringBuffer sb = new StringBuffer();
        for (Long refundId : reqBO.getRefundIds()) {
            FscFinancePushRefundPayAbilityReqBO abilityReqBO = new FscFinancePushRefundPayAbilityReqBO();
            abilityReqBO.setRefundId(refundId);
            FscFinancePushRefundPayAbilityRspBO abilityRspBO = dealPushRefundPay(abilityReqBO);
            if(!"0000".equals(abilityRspBO.getRespCode())){
                sb.append(refundId).append("推送失败：").append(abilityRspBO.getRespDesc());
            }
        }
        FscFinancePushRefundPayAbilityRspBO rspBO = new FscFinancePushRefundPayAbilityRspBO();
        // An empty buffer means every item returned 0000. In that case the batch reports 0000;
        // otherwise it reports 190000 with the collected messages.
        if(StringUtils.isEmpty(sb.toString())){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }else{
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(sb.toString());
        }
        return rspBO;
    }


    /**
     * Assembles the prepayment-refund payload. buildPrePayBO runs first because buildDraftInfo
     * needs its bill year. Bank flows and uploaded attachments follow, and the four JSON keys name
     * the sections the push carries. This path sends no settlement or relation lists.
     */
    private FscFinancePushRefundPayAbilityRspBO dealRefundPrePay(FscRefundFinancePO financePO, FscOrderRefundPO refundPO,
                                                                 List<FscPayShouldRefundPO> refundPOList, FscFinancePushRefundPayAbilityReqBO reqBO) {

        FscFinanceRefundPrePayBO prePayBO = buildPrePayBO(financePO, refundPO, refundPOList);
        prePayBO.setFlowNode(reqBO.getFlowNode());
        List<FscFinanceRefundDraftBO> draftList = buildDraftInfo(prePayBO.getBillYear(), refundPO);
        List<FscFinanceRefundBankBO> bankPoList = buildBankInfo(financePO, refundPO);
        // Attachments are matched by putting the refund ID into the probe's fscOrderId field.
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        attachmentPO.setFscOrderId(refundPO.getRefundId());
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(attachmentPO);
        List<FscPushFinanceAttachmentBO> fileList = buildFileInfo(attachmentPOList, financePO);
        // attachmentNum counts the local attachment rows, not the files the upload returned.
        prePayBO.setAttachmentNum(attachmentPOList.size());
        JSONObject object = new JSONObject();
        object.put("baseInfoData", prePayBO);
        object.put("cmBankFlowList", bankPoList);
        object.put("cmBillFlowList", draftList);
        object.put("cmAttachmentList", fileList);
        return dealPush(object, refundPOList.get(0).getRefundMethod(), refundPO, reqBO);
    }

    /**
     * Final step shared by both paths. getToken throws when the token is blank;
     * dealPushRefundPay's catch turns that into a failure response before anything is pushed. The
     * busi service's response code and description are passed back unchanged.
     */
    private FscFinancePushRefundPayAbilityRspBO dealPush(JSONObject object, String refundMethod,
                                                         FscOrderRefundPO refundPO, FscFinancePushRefundPayAbilityReqBO reqBO) {
        // 获取token
        String token = getToken();
        // 组装请求财务共享的参数
        FscFinancePushRefundPayBusiReqBO busiReqBO = new FscFinancePushRefundPayBusiReqBO();
        busiReqBO.setRefundId(refundPO.getRefundId());
        busiReqBO.setRefundNo(refundPO.getRefundNo());
        busiReqBO.setToken(token);
        busiReqBO.setRefundMethod(refundMethod);
        busiReqBO.setReqData(object);
        busiReqBO.setFlowNode(reqBO.getFlowNode());
        // 调用共享接口推送单据
        FscFinancePushRefundPayBusiRspBO busiRspBO = fscFinancePushRefundPayBusiService.dealPushRefundPay(busiReqBO);
        //发送退款单同步MQ
        sendMq(refundPO.getRefundId());
        // Print-bill sync runs only when the push returned a log ID. It uses the refund's ID and
        // number as the bill ID and number, and the bill type from the busi response.
        if(busiRspBO.getLogId()!=null){

            //接口同步打印账单
            FscFinancePrintBillSyncReqBO  syncReqBO = new FscFinancePrintBillSyncReqBO();
            syncReqBO.setLogId(busiRspBO.getLogId());
            syncReqBO.setBillId(busiReqBO.getRefundId());
            syncReqBO.setBillNo(busiReqBO.getRefundNo());
            syncReqBO.setBillType(busiRspBO.getBillType());
            fscFinancePrintBillSyncAbilityService.syncPrintBill(syncReqBO);
        }
        FscFinancePushRefundPayAbilityRspBO rspBO = new FscFinancePushRefundPayAbilityRspBO();
        rspBO.setRespCode(busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc());
        return rspBO;
    }

    /**
     * Turns attachment rows into AttachmentBO by a fastjson round trip, which copies fields whose
     * JSON property names match. It uploads them, then maps each returned file to the push format.
     * Creator name and account come from the finance-link record, not from the attachment rows. A
     * null or empty input returns an empty list without calling the upload service. A non-0000
     * upload response throws 198888 and so fails the whole push.
     */
    private List<FscPushFinanceAttachmentBO> buildFileInfo(List<FscAttachmentPO> attachmentPOList, FscRefundFinancePO financePO) {
        if (CollectionUtils.isEmpty(attachmentPOList)) {
            return new ArrayList<>();
        }
        List<AttachmentBO> boList = JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class);
        FscFinanceFileUploadAbilityReqBO abilityReqBO = new FscFinanceFileUploadAbilityReqBO();
        abilityReqBO.setFileList(boList);
        FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(abilityReqBO);
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "调用财务共享附件上传失败：" + abilityRspBO.getRespDesc());
        }
        // The size and order of the output follow the upload response's file list, not the input
        // rows.
        List<FscPushFinanceAttachmentBO> fileList = new ArrayList<>(abilityRspBO.getFileList().size());
        for (FscFinanceAttachmentBO bo : abilityRspBO.getFileList()) {
            FscPushFinanceAttachmentBO pushBo = new FscPushFinanceAttachmentBO();
            pushBo.setFileId(bo.getFileId());
            pushBo.setFileName(bo.getFileName());
            pushBo.setFileSize(bo.getFileSize());
            pushBo.setCreateUserName(financePO.getCreateUserName());
            pushBo.setCreateUser(financePO.getCreateUserAccount());
            fileList.add(pushBo);
        }
        return fileList;
    }

    /**
     * Maps each bank statement row stored against the refund to a bank-flow entry, and returns an
     * empty list when there are none. guid carries the statement ID as a string; bankFlowGuid and
     * financialDetailGuid carry the row's guid and extId columns.
     */
    private List<FscFinanceRefundBankBO> buildBankInfo(FscRefundFinancePO financePO, FscOrderRefundPO refundPO) {
        FscFinanceBankStatementPO statementPO = new FscFinanceBankStatementPO();
        statementPO.setRefundId(refundPO.getRefundId());
        List<FscFinanceBankStatementPO> statementPOList = fscFinanceBankStatementMapper.getList(statementPO);
        if (CollectionUtils.isEmpty(statementPOList)) {
            return new ArrayList<>();
        }
        List<FscFinanceRefundBankBO> dataList = new ArrayList<>(statementPOList.size());
        for (FscFinanceBankStatementPO po : statementPOList) {
            FscFinanceRefundBankBO bankBO = new FscFinanceRefundBankBO();
            bankBO.setGuid(po.getStatementId() + "");
            bankBO.setFlowNo(po.getBankFlowNum());
            // The flow date is formatted by DateUtil.dateToStrYYYYMMdd. The summary comes from the
            // row's ext1 column.
            bankBO.setFlowDate(DateUtil.dateToStrYYYYMMdd(po.getBankFlowDate()));
            bankBO.setSummary(po.getExt1());
            bankBO.setCurrencyCode(po.getCurrencyCode());
            bankBO.setCurrencyName(po.getCurrencyName());
            bankBO.setOurAccountName(po.getOursidAccName());
            bankBO.setOurAccountNum(po.getOursidBankAcc());
            bankBO.setOurBankName(po.getOursidAccOpebnkName());
            bankBO.setOurOpeningBank(po.getOursidAccOpebnk());
            bankBO.setCounterpartyAccountName(po.getOppsidAccName());
            bankBO.setCounterpartyAccountNum(po.getOppsidBankAcc());
            bankBO.setCounterpartyBankName(po.getOppsidAccOpebnkName());
            bankBO.setBankFlowDirectionCode(po.getFlowDirFlag());
            bankBO.setBankFlowDirectionName(po.getFlowDirFlagName());
            bankBO.setCounterpartyOpeningBank(po.getOppsidAccOpebnk());
            bankBO.setTransactionAmt(po.getAmount());
            bankBO.setClaimableAmt(po.getAmountUnclaimed());
            bankBO.setClaimableLocalAmt(po.getAmountUnclaimedLocal());
            bankBO.setCurrentClaimOriginalAmt(po.getOccAmt());
            bankBO.setCurrentClaimOriginalLocalAmt(po.getOccAmtLocal());
            bankBO.setIsAgent(po.getIsAgent());
            bankBO.setBankFlowGuid(po.getGuid());
            bankBO.setFinancialDetailGuid(po.getExtId());
            dataList.add(bankBO);
        }
        return dataList;
    }



    /**
     * Maps each draft row stored against the refund to a draft-flow entry and stamps each entry
     * with the caller's bill year. Several fields are set to null on purpose, so they stay empty
     * in the payload. Where a setter runs twice, the later call decides the value: acceptorBank
     * ends up as the row's acceptorBank, and drawerOpebnk as the payee opening-bank number.
     */
    private List<FscFinanceRefundDraftBO> buildDraftInfo(String billYear, FscOrderRefundPO refundPO) {
        FscFinanceDraftInfoPO draftInfoPO = new FscFinanceDraftInfoPO();
        draftInfoPO.setRefundId(refundPO.getRefundId());
        List<FscFinanceDraftInfoPO> draftList = fscFinanceDraftInfoMapper.getList(draftInfoPO);
        if (org.springframework.util.CollectionUtils.isEmpty(draftList)) {
            return new ArrayList<>();
        }

        List<FscFinanceRefundDraftBO> dataList = new ArrayList<>();

        for (FscFinanceDraftInfoPO po : draftList) {
            FscFinanceRefundDraftBO draftBO = new FscFinanceRefundDraftBO();
            draftBO.setGuid(po.getDraftId() + "");
            draftBO.setTicketCode(po.getBillNo());
            draftBO.setTicketStatus(null);
            draftBO.setTicketType(po.getBillType());
            //出票时间 例：19900108
            if (!StringUtils.isEmpty(po.getIssueDate()) && po.getIssueDate().contains("-")) {
                draftBO.setTicketingDate(po.getIssueDate().replace("-", "").substring(0, 8));
            } else {
                draftBO.setTicketingDate(po.getIssueDate());
            }
            //到期时间 例：19900108
            if (!StringUtils.isEmpty(po.getDueDate()) && po.getDueDate().contains("-")) {
                // The due date follows the same rule as the issue date.
                draftBO.setBillDueDate(po.getDueDate().replace("-", "").substring(0, 8));
            } else {
                draftBO.setBillDueDate(po.getDueDate());
            }
            //默认null
            draftBO.setIsTrans(null);
            //默认null
            draftBO.setTransNum(null);
            //默认null
            draftBO.setSubTicketIntervalks(null);
            //默认null
            draftBO.setSubTicketIntervaljs(null);
            //当前持票人
            draftBO.setHolderNow(po.getHolderName());
            //前手持票人 默认为null
            draftBO.setHolderForehand(null);
            //承兑人银行 默认为null
            draftBO.setAcceptorBank(null);
            //票面金额
            draftBO.setBizBlAmt(po.getBillAmount());
            //出票人名称
            draftBO.setDrawerName(po.getPayName());
            //出票人账号
            draftBO.setDrawerAcc(po.getDrawerAccountNo());
            //出票人开户行名称
            draftBO.setDrawerOpebnkName(po.getDrawerOpebnkName());
            //出票人开户行行号
            draftBO.setDrawerOpebnk(po.getDrawerOpebnkNo());
            //收款人名称
            draftBO.setRecUserName(po.getRecvName());
            //收款人开户行代码
            draftBO.setDrawerOpebnk(po.getPayeeAccountOpebnkNo());
            //收款人账号
            draftBO.setRecBankAcc(po.getPayeeAccountNo());
            //收款人开户行名称
            draftBO.setRecAccOpebnkName(po.getPayeeAccountOpebnkName());
            //收款人开户行行号
            draftBO.setRecAccOpebnk(po.getPayeeAccountOpebnkNo());
            //承兑人名称
            draftBO.setAcceptorName(po.getAcceptName());
            //承兑人账号
            draftBO.setAcceptorAcc(po.getAcceptorAccountNo());
            //承兑人开户行名称
            draftBO.setAcceptorOpebnkName(po.getAcpterOpebnkName());
            //承兑人开户行行号
            draftBO.setAcceptorBankCode(po.getAcceptCnapsNo());
            //承兑人银行
            draftBO.setAcceptorBank(po.getAcceptorBank());
            //所属覆盖平台代码
            draftBO.setPlatformCode(po.getPlatformCode());
            //所属覆盖平台
            draftBO.setPlatformName(po.getPlatformName());
            //合同代码，默认为null
            draftBO.setContractCode(null);
            //票据介质 默认为null
            draftBO.setBillMedia(null);
            // 单位编码
            draftBO.setUnitCode(po.getUnitCode());
            // 单位名称
            draftBO.setUnitName(po.getUnitName());
            // A draft type equal to DRAFT gets function type 1. Every other draft type, including
            // null, gets 2.
            if (FscConstants.FinanceDraftType.DRAFT.equals(po.getDraftType())) {
                draftBO.setFunctionType("1");
            } else {
                draftBO.setFunctionType("2");
            }

            // The bill year comes from the base-info BO, so all drafts share the year of the
            // refund's creation time.
            draftBO.setBillYear(billYear);

            //对应流水表的GUID
            draftBO.setBillFlowGuid(po.getGuid());

            // extId is sent as the claim guid, just as buildBankInfo sends a statement's extId as
            // financialDetailGuid.
            draftBO.setBillFlowClaimGuid(po.getExtId());

            //票面金额
            draftBO.setBizBlAmt(po.getBillAmount());

            //票面金额 本位币 默认为null
            draftBO.setBizBlLocalAmt(null);

            //币种代码 默认为null
            draftBO.setCurrencyCode(null);
            //币种名称 默认为null
            draftBO.setCurrencyName(null);
            //汇率 默认为null
            draftBO.setRate(null);
            //可认领原币
            draftBO.setClaimableAmt(po.getRemainingAmount());
            //可认领本位币 默认为null
            draftBO.setClaimableLocalAmt(null);
            //当前认领原币金额
            draftBO.setCurrentClaimOriginalAmt(po.getOccAmt());
            //当前认领本位币
            draftBO.setCurrentClaimOriginalLoaclAmt(po.getOccAmtLocal());
            //是否代理
            draftBO.setIsAgent(po.getIsAgent());
            dataList.add(draftBO);
        }
        return dataList;
    }



    /**
     * Builds base info for a prepayment refund. Amounts come from two sums: the pay order's paid,
     * paid-local and written-off amounts, and the refund's summed item amounts. Supplier code and
     * site come from the pay order's finance record. Organisation, user, segment, currency, agent,
     * cash unit and reviewer fields come from the finance-link record. Only the first
     * should-refund row is read for pay order, contract and apply-bill data.
     */
    private FscFinanceRefundPrePayBO buildPrePayBO(FscRefundFinancePO refundFinancePO,
                                                   FscOrderRefundPO refundPO,
                                                   List<FscPayShouldRefundPO> refundPOList) {
        // The pay order is the one on the first should-refund row. Its item sums and its finance
        // record are both keyed by that pay order ID.
        FscOrderPayItemPO orderPayItemPO = fscOrderPayItemMapper.sumAmtByFscOrderId(refundPOList.get(0).getPayOrderId());
        FscFinanceRefundItemPO refundItemPO = fscFinanceRefundItemMapper.sumAmtByRefundId(refundPO.getRefundId());
        FscOrderFinancePO orderFinancePO = new FscOrderFinancePO();
        orderFinancePO.setFscOrderId(refundPOList.get(0).getPayOrderId());
        orderFinancePO = fscOrderFinanceMapper.getModelBy(orderFinancePO);

        FscFinanceRefundPrePayBO prePayBO = new FscFinanceRefundPrePayBO();
        // The source fields carry the fixed system code plus the refund ID, as a string, and the
        // refund number.
        prePayBO.setSrcSys("EB");
        prePayBO.setSrcBillId(refundPO.getRefundId() + "");
        prePayBO.setSrcBillCode(refundPO.getRefundNo());
        prePayBO.setCreateUser(refundFinancePO.getCreateUserAccount());
        prePayBO.setCreateUserName(refundFinancePO.getCreateUserName());
        // createDate is the refund's creation time in DateUtil's long date-time form. billDate
        // below is the same time in yyyyMMdd form.
        prePayBO.setCreateDate(DateUtil.dateToStrLong(refundPO.getCreateTime()));
        prePayBO.setDeptCode(refundFinancePO.getFinanceDeptId());
        prePayBO.setDeptName(refundFinancePO.getFinanceDeptName());
        prePayBO.setOrgId(refundFinancePO.getFinanceOrgId());
        prePayBO.setOrgName(refundFinancePO.getFinanceOrgName());
        prePayBO.setBillDate(DateUtil.dateToStrYYYYMMdd(refundPO.getCreateTime()));
        prePayBO.setBizDeptCode(refundFinancePO.getBizDeptCode());
        prePayBO.setBizDeptName(refundFinancePO.getBizDeptName());
        prePayBO.setBizTypeCode(preBizCode);
        prePayBO.setBizTypeName(preBizName);
        prePayBO.setBizItemCode(preBizItemCode);
        prePayBO.setBizItemName(preBizItemName);
        prePayBO.setNote(refundFinancePO.getNote());
        prePayBO.setSegmentCode(refundFinancePO.getSegmentCode());
        prePayBO.setSegmentName(refundFinancePO.getSegmentName());
        // The bill year is the calendar year of the refund's creation time in the JVM's default
        // time zone, written as a decimal string. buildDraftInfo reuses it.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(refundPO.getCreateTime());
        prePayBO.setBillYear(calendar.get(Calendar.YEAR) + "");
        prePayBO.setBillTypeCode(FscFundsclaimBillTypeEnum.ADV_PAY_RE_BILL_TYPE_USED_CONTRACT.getName());
        prePayBO.setBillTypeName(FscFundsclaimBillTypeEnum.ADV_PAY_RE_BILL_TYPE_USED_CONTRACT.getDescription());
        prePayBO.setSegCompanyCode(refundFinancePO.getCompanySegmentCode());
        prePayBO.setSegCompanyName(refundFinancePO.getCompanySegmentName());
        //核算成本中心默认为null
        prePayBO.setSegCalcCostCode(null);
        prePayBO.setSegCalcCostName(null);
        prePayBO.setContractCode(refundPOList.get(0).getContractNo());
        prePayBO.setContractName(refundPOList.get(0).getContractName());
        //合同ID
        prePayBO.setContractId(refundPOList.get(0).getContractId() + "");
        // For contract type 2, or when the row's ext1 holds the engineering flow code, the
        // contract service is asked about this one contract. An empty result throws 198888. A
        // non-blank external contract ID from the first returned row replaces the local ID.
        if ("2".equals(refundPOList.get(0).getContractType()) ||
                FscRefundShouldPayFlowEnum.ENGINEERING.getCode().equals(refundPOList.get(0).getExt1())) {
            FscFinanceSelectContractAmountReqBO amountReqBO = new FscFinanceSelectContractAmountReqBO();
            amountReqBO.setContractIds(Collections.singletonList(refundPOList.get(0).getContractId()));
            FscFinanceSelectContractAmountRspBo amountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(amountReqBO);
            if (org.springframework.util.CollectionUtils.isEmpty(amountRspBo.getRows())) {
                throw new FscBusinessException("198888", "查询合同信息返回为空！");
            }
            //外部合同ID存在时优先使用
            if (!StringUtils.isEmpty(amountRspBo.getRows().get(0).getOutContractId())) {
                prePayBO.setContractId(amountRspBo.getRows().get(0).getOutContractId());
            }
        }
        // The supplier code is the pay order finance record's ext1, while the supplier name is the
        // refund's payee name. The site ID concatenated with "" gives "null" when it is absent.
        prePayBO.setSupplierCode(orderFinancePO.getExt1());
        prePayBO.setSupplierName(refundPO.getPayeeName());
        prePayBO.setSupplierAreaCode(orderFinancePO.getVendorSiteId() + "");
        prePayBO.setSupplierAreaName(orderFinancePO.getVendorSiteName());
        //申请单Guid
        prePayBO.setApplyBillGuid(refundPOList.get(0).getPayOrderId() + "");
        //申请单编号
        prePayBO.setApplyBillCode(refundPOList.get(0).getPayOrderNo());
        //币种
        prePayBO.setCurrencyCode(refundFinancePO.getCurrency());
        // Currency and refund-method names are looked up in dictionaries by code. A code missing
        // from the map leaves the name null.
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        // Next come the prepayment amounts. The remaining prepayment is paid minus written-off,
        // rounded half-up to two places: 1000.00 minus 250.555 gives 749.445, which becomes
        // 749.45. A null paid or written-off amount makes this throw. The refund amounts are the
        // unrounded item sums.
        prePayBO.setCurrencyName(currencTypeMap.get(refundFinancePO.getCurrency()));
        //汇率
        prePayBO.setRate(refundFinancePO.getExchangeRate());
        //预付款总金额
        prePayBO.setAdvPayAmt(orderPayItemPO.getPayAmount());
        //预付款总金额本位币
        prePayBO.setAdvPayLocalAmt(orderPayItemPO.getPayAmountLocal());
        //退款本位币
        prePayBO.setRefundLocalAmt(refundItemPO.getRefundAmtLocal());
        //剩余预付款 实付-核销金额
        prePayBO.setUncheckAdvAmt(orderPayItemPO.getPayAmount().subtract(orderPayItemPO.getPurWriteOffAmount())
                .setScale(2, RoundingMode.HALF_UP));
        //退款
        prePayBO.setRefundAmt(refundItemPO.getRefundAmt());
        //是否代理
        prePayBO.setIsAgent(refundFinancePO.getIsAgent());
        //代理主体编码
        prePayBO.setAgentCompanyCode(refundFinancePO.getAgentCompanyCode());
        //代理主体名称
        prePayBO.setAgentCompanyName(refundFinancePO.getAgentCompanyName());
        //退款方式编码
        prePayBO.setRefundWayCode(refundFinancePO.getRefundPayMethod());
        // The refund-method name uses the same dictionary lookup as the currency name. The
        // apply-bill business type below is the prepayment bill type, not the refund bill type set
        // earlier.
        Map<String, String> methodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_PAY_METHOD");
        //退款方式名称
        prePayBO.setRefundWayName(methodMap.get(refundFinancePO.getRefundPayMethod()));
        // 申请单业务名称
        prePayBO.setApplyBillBizTypeName(FscFundsclaimBillTypeEnum.ADV_PAY_BILL_TYPE_USED_CONTRACT.getDescription());
        // 申请单业务编码
        prePayBO.setApplyBillBizTypeCode(FscFundsclaimBillTypeEnum.ADV_PAY_BILL_TYPE_USED_CONTRACT.getName());
        //资金组织
        prePayBO.setCashUnitCode(refundFinancePO.getCashUnitCode());
        //资金组织名称
        prePayBO.setCashUnitName(refundFinancePO.getCashUnitName());
        //财务复核人账号
        prePayBO.setBizAccountant(refundFinancePO.getFinanceAuditAccount());
        //财务复核人名称
        prePayBO.setBizAccountantName(refundFinancePO.getFinanceAuditName());

        // Only the first capital-plan row stored against the refund fills the budget and fund-plan
        // fields. With no rows, those fields stay unset.
        FscFinanceCapitalPlanPO capitalPlanPO = new FscFinanceCapitalPlanPO();
        capitalPlanPO.setRefundId(refundPO.getRefundId());
        List<FscFinanceCapitalPlanPO> planPOList = fscFinanceCapitalPlanMapper.getList(capitalPlanPO);
        if (!org.springframework.util.CollectionUtils.isEmpty(planPOList)) {
            prePayBO.setRevenueBudgetProjectName(planPOList.get(0).getPlanItemName());
            prePayBO.setRevenueBudgetProjectCode(planPOList.get(0).getPlanItemCode());
            prePayBO.setFundPlanPeriod(planPOList.get(0).getPeriod());
            prePayBO.setFundBudgetItemCode(planPOList.get(0).getFundBudgetItemCode());
            prePayBO.setFundBudgetItemName(planPOList.get(0).getFundBudgetItemName());
        }
        return prePayBO;
    }

    /**
     * Fetches a finance-sharing token. It throws 198888, with the service's description, when the
     * token is null or empty.
     */
    private String getToken(){
        FscFinanceShareTokenRspBO shareToken = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        if(StringUtils.isEmpty(shareToken.getToken())){
            throw new FscBusinessException("198888", "获取财务共享token信息失败：" + shareToken.getRespDesc());
        }
        return shareToken.getToken();
    }

    /**
     * Requests a refund sync for this single refund ID through the sync ability service.
     */
    private void sendMq(Long refundId){
        FscComRefundSyncAbilityReqBO abilityReqBO = new FscComRefundSyncAbilityReqBO();
        abilityReqBO.setRefundIds(Collections.singletonList(refundId));
        fscComRefundSyncAbilityService.syncRefund(abilityReqBO);
    }

    /**
     * Assembles the should-pay refund payload. Settlement entries are built before relations
     * because buildRelationInfo stamps every relation with the first settlement's offset bill guid
     * and code. settleList.get(0) needs at least one refund item row for the refund; with none it
     * throws, and dealPushRefundPay's catch reports the failure.
     */
    private FscFinancePushRefundPayAbilityRspBO dealRefundShouldPay(FscRefundFinancePO financePO, FscOrderRefundPO refundPO,
                                                                    List<FscPayShouldRefundPO> refundPOList, FscFinancePushRefundPayAbilityReqBO reqBO) {

        FscFinanceRefundPayBO refundPayBO = buildRefundPayInfo(financePO, refundPO, refundPOList);
        refundPayBO.setFlowNode(reqBO.getFlowNode());
        // The first should-refund row's refund ID is passed along. buildRefundSettleInfo reloads
        // the refund header from it to fill the settlement fields.
        List<FscFinanceRefundPaySettleBO> settleList = buildRefundSettleInfo(refundPO, refundPOList.get(0).getRefundId());
        List<FscFinanceRefundDraftBO> draftList = buildDraftInfo(refundPayBO.getBillYear(), refundPO);
        List<FscFinanceRefundBankBO> bankPoList = buildBankInfo(financePO, refundPO);
        // Relations are tied to the first settlement entry only. Each settlement entry has the
        // same offset bill guid and code, so any entry would give the same values.
        List<FscFinanceRefundPaySettleRelationBO> relationList = buildRelationInfo(refundPO, settleList.get(0));
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        attachmentPO.setFscOrderId(refundPO.getRefundId());
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(attachmentPO);
        List<FscPushFinanceAttachmentBO> fileList = buildFileInfo(attachmentPOList, financePO);
        refundPayBO.setAttachmentNum(attachmentPOList.size());
        JSONObject object = new JSONObject();
        object.put("baseInfoData", refundPayBO);
        object.put("cmBankFlowList", bankPoList);
        object.put("cmBillFlowList", draftList);
        object.put("payRefundSettleList", settleList);
        object.put("cmRpSettleList", relationList);
        object.put("cmAttachmentList", fileList);
        return dealPush(object, refundPOList.get(0).getRefundMethod(), refundPO, reqBO);
    }

    /**
     * Links each draft and bank statement returned by the getListWithRefund queries to the
     * settlement, drafts first and then statements. guid and cmRpGuid both carry the draft or
     * statement ID as a string. Every entry shares the given settlement's offset bill guid and
     * code, which buildRefundSettleInfo sets to the refund's ID and number.
     */
    private List<FscFinanceRefundPaySettleRelationBO> buildRelationInfo(FscOrderRefundPO refundPO,
                                                                        FscFinanceRefundPaySettleBO paySettleBO) {
        List<FscFinanceDraftInfoPO> draftList = fscFinanceDraftInfoMapper.getListWithRefund(refundPO.getRefundId());
        List<FscFinanceBankStatementPO> bankList = fscFinanceBankStatementMapper.getListWithRefund(refundPO.getRefundId());
        List<FscFinanceRefundPaySettleRelationBO> relationList = new ArrayList<>();
        for (FscFinanceDraftInfoPO draftInfoPO : draftList) {
            FscFinanceRefundPaySettleRelationBO relationBO = new FscFinanceRefundPaySettleRelationBO();
            relationBO.setGuid(draftInfoPO.getDraftId() + "");
            relationBO.setSettleBillGuid(paySettleBO.getOffsetBillGuid());
            relationBO.setSettleBillCode(paySettleBO.getOffsetBillCode());
            relationBO.setContractCode(draftInfoPO.getContractNo());
            relationBO.setContractName(draftInfoPO.getContractName());
            relationBO.setPayAmt(draftInfoPO.getOccAmt());
            relationBO.setPayLocalAmt(draftInfoPO.getOccAmtLocal());
            relationBO.setCmRpGuid(draftInfoPO.getDraftId() + "");
            relationList.add(relationBO);
        }
        for (FscFinanceBankStatementPO statementPO : bankList) {
            FscFinanceRefundPaySettleRelationBO relationBO = new FscFinanceRefundPaySettleRelationBO();
            relationBO.setGuid(statementPO.getStatementId() + "");
            relationBO.setSettleBillGuid(paySettleBO.getOffsetBillGuid());
            relationBO.setSettleBillCode(paySettleBO.getOffsetBillCode());
            relationBO.setContractCode(statementPO.getContractNo());
            relationBO.setContractName(statementPO.getContractName());
            relationBO.setPayAmt(statementPO.getOccAmt());
            relationBO.setPayLocalAmt(statementPO.getOccAmtLocal());
            relationBO.setCmRpGuid(statementPO.getStatementId() + "");
            relationList.add(relationBO);
        }
        return relationList;
    }

    /**
     * Builds one settlement entry for each refund item row. It first collects the contract IDs
     * that need an external-ID lookup and asks the contract service once for all of them. It then
     * indexes the returned rows by contract ID, and later rows for the same ID overwrite earlier
     * ones. The offset fields take the ID and number of the header reloaded by the refundId
     * parameter; the settle fields take that header's order ID and number.
     */
    private List<FscFinanceRefundPaySettleBO> buildRefundSettleInfo(FscOrderRefundPO refundPO, Long refundId) {
        FscFinanceRefundItemPO refundQueryVo = new FscFinanceRefundItemPO();
        refundQueryVo.setRefundId(refundPO.getRefundId());
        List<FscFinanceRefundItemPO> refundList = fscFinanceRefundItemMapper.getList(refundQueryVo);
        List<Long> contractIds = new ArrayList<>();
        for (FscFinanceRefundItemPO refundItemPO : refundList) {
            if(refundItemPO.getContractId() != null) {
                // Items without a contract ID are skipped. Otherwise an engineering-service order
                // flow qualifies every item; on other flows only items with contract type 2
                // qualify.
                if (FscConstants.OrderFlow.ENGINEERING_SERVICE_REFUND.equals(refundPO.getOrderFlow()) ||
                        "2".equals(refundItemPO.getContractType().toString())) {
                    contractIds.add(refundItemPO.getContractId());
                }
            }
        }
        Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(contractIds)) {
            FscFinanceSelectContractAmountReqBO amountReqBO = new FscFinanceSelectContractAmountReqBO();
            amountReqBO.setContractIds(contractIds);
            FscFinanceSelectContractAmountRspBo amountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(amountReqBO);
            // An empty contract result is allowed here, unlike in buildPrePayBO; the items then
            // keep their local contract IDs.
            if (!org.springframework.util.CollectionUtils.isEmpty(amountRspBo.getRows())) {
                for (FscFinanceSelectContractAmountRspBoList row : amountRspBo.getRows()) {
                    contractMap.put(row.getContractId(), row);
                }
            }
        }
        FscOrderRefundPO settleRefundPO = new FscOrderRefundPO();
        settleRefundPO.setRefundId(refundId);
        settleRefundPO = fscOrderRefundMapper.getModelBy(settleRefundPO);

        // The output keeps item order. Items 101 and 102 give guids "101" and "102", and each
        // carries the same offset and settle bill fields.
        List<FscFinanceRefundPaySettleBO> settleList = new ArrayList<>(refundList.size());

        for (FscFinanceRefundItemPO refundItemPO : refundList) {
            FscFinanceRefundPaySettleBO settleBO = new FscFinanceRefundPaySettleBO();
            settleBO.setGuid(refundItemPO.getFinanceRefundItemId() + "");
            settleBO.setOffsetBillGuid(settleRefundPO.getRefundId() + "");
            settleBO.setOffsetBillCode(settleRefundPO.getRefundNo());
            settleBO.setRefundAmt(refundItemPO.getRefundAmt());
            settleBO.setRefundLocalAmt(refundItemPO.getRefundAmtLocal());
            settleBO.setSettleBillCode(settleRefundPO.getFscOrderNo());
            settleBO.setSettleBillGuid(settleRefundPO.getFscOrderId() + "");
            settleBO.setContractCode(refundItemPO.getContractNo());
            settleBO.setContractName(refundItemPO.getContractName());
            // The contract ID is the local ID unless the lookup returned a non-blank external ID
            // for it. Items without a contract ID leave it unset.
            if (refundItemPO.getContractId() != null) {
                settleBO.setContractId(refundItemPO.getContractId() + "");
                if(contractMap.containsKey(refundItemPO.getContractId())){
                    FscFinanceSelectContractAmountRspBoList amountRspBoList = contractMap.get(refundItemPO.getContractId());
                    if(!StringUtils.isEmpty(amountRspBoList.getOutContractId())) {
                        settleBO.setContractId(amountRspBoList.getOutContractId());
                    }
                }
            }
            // The unwritten-off settle amount is the item's refund amount, not rounded.
            settleBO.setSettleUnWriteOffAmt(refundItemPO.getRefundAmt());
            settleList.add(settleBO);
        }
        return settleList;
    }


    /**
     * Builds base info for a should-pay refund, in the same way as buildPrePayBO but with the
     * non-prepayment business codes and bill type. It has no contract, apply-bill or
     * prepayment-amount fields. The refund amounts are the item sums rounded half-up to two
     * places: 120.005 becomes 120.01. A null sum makes the rounding throw.
     */
    private FscFinanceRefundPayBO buildRefundPayInfo(FscRefundFinancePO refundFinancePO, FscOrderRefundPO refundPO,
                                                     List<FscPayShouldRefundPO> refundPOList) {
        FscFinanceRefundItemPO refundItemPO = fscFinanceRefundItemMapper.sumAmtByRefundId(refundPO.getRefundId());
        FscOrderFinancePO orderFinancePO = new FscOrderFinancePO();
        orderFinancePO.setFscOrderId(refundPOList.get(0).getPayOrderId());
        orderFinancePO = fscOrderFinanceMapper.getModelBy(orderFinancePO);
        FscFinanceRefundPayBO payBO = new FscFinanceRefundPayBO();
        payBO.setSrcSys("EB");
        payBO.setSrcBillId(refundPO.getRefundId() + "");
        payBO.setSrcBillCode(refundPO.getRefundNo());
        payBO.setCreateUser(refundFinancePO.getCreateUserAccount());
        payBO.setCreateUserName(refundFinancePO.getCreateUserName());
        payBO.setCreateDate(DateUtil.dateToStrLong(refundPO.getCreateTime()));
        payBO.setDeptCode(refundFinancePO.getFinanceDeptId());
        payBO.setDeptName(refundFinancePO.getFinanceDeptName());
        payBO.setOrgId(refundFinancePO.getFinanceOrgId());
        payBO.setOrgName(refundFinancePO.getFinanceOrgName());
        payBO.setBillDate(DateUtil.dateToStrYYYYMMdd(refundPO.getCreateTime()));
        payBO.setBizDeptCode(refundFinancePO.getBizDeptCode());
        payBO.setBizDeptName(refundFinancePO.getBizDeptName());
        payBO.setBizTypeCode(bizCode);
        payBO.setBizTypeName(bizName);
        payBO.setBizItemCode(bizItemCode);
        payBO.setBizItemName(bizItemName);
        payBO.setNote(refundFinancePO.getNote());
        payBO.setSegmentCode(refundFinancePO.getSegmentCode());
        payBO.setSegmentName(refundFinancePO.getSegmentName());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(refundPO.getCreateTime());
        // The bill year is the calendar year of the refund's creation time. dealRefundShouldPay
        // passes it on to buildDraftInfo.
        payBO.setBillYear(calendar.get(Calendar.YEAR) + "");
        payBO.setBillTypeCode(FscFundsclaimBillTypeEnum.PAY_RE_BILL_TYPE_USED_CONTRACT.getName());
        payBO.setBillTypeName(FscFundsclaimBillTypeEnum.PAY_RE_BILL_TYPE_USED_CONTRACT.getDescription());
        payBO.setSegCompanyCode(refundFinancePO.getCompanySegmentCode());
        payBO.setSegCompanyName(refundFinancePO.getCompanySegmentName());
        //核算成本中心默认为null
        payBO.setSegCalcCostCode(null);
        payBO.setSegCalcCostName(null);

        // The supplier comes from the finance record of the first should-refund row's pay order,
        // and the name from the refund's payee. A missing site ID gives the text "null".
        payBO.setSupplierCode(orderFinancePO.getExt1());
        payBO.setSupplierName(refundPO.getPayeeName());
        payBO.setSupplierAreaCode(orderFinancePO.getVendorSiteId() + "");
        payBO.setSupplierAreaName(orderFinancePO.getVendorSiteName());
        //币种
        payBO.setCurrencyCode(refundFinancePO.getCurrency());
        // The currency name is looked up in the dictionary by code; a code that is not in the map
        // leaves it null.
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        payBO.setCurrencyName(currencTypeMap.get(refundFinancePO.getCurrency()));
        //汇率
        payBO.setRate(refundFinancePO.getExchangeRate());
        //退款本位币
        payBO.setRefundLocalAmt(refundItemPO.getRefundAmtLocal().setScale(2, RoundingMode.HALF_UP));
        //退款
        payBO.setRefundAmt(refundItemPO.getRefundAmt().setScale(2, RoundingMode.HALF_UP));
        //是否代理
        payBO.setIsAgent(refundFinancePO.getIsAgent());
        //代理主体编码
        payBO.setAgentCompanyCode(refundFinancePO.getAgentCompanyCode());
        //代理主体名称
        payBO.setAgentCompanyName(refundFinancePO.getAgentCompanyName());
        //退款方式编码
        payBO.setRefundWayCode(refundFinancePO.getRefundPayMethod());
        // The refund-method name is looked up the same way in its own dictionary.
        Map<String, String> methodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_PAY_METHOD");
        //退款方式名称
        payBO.setRefundWayName(methodMap.get(refundFinancePO.getRefundPayMethod()));
        //资金组织
        payBO.setCashUnitCode(refundFinancePO.getCashUnitCode());
        //资金组织名称
        payBO.setCashUnitName(refundFinancePO.getCashUnitName());
        //财务复核人账号
        payBO.setBizAccountant(refundFinancePO.getFinanceAuditAccount());
        //财务复核人名称
        payBO.setBizAccountantName(refundFinancePO.getFinanceAuditName());

        // As in buildPrePayBO, only the first capital-plan row fills the budget and fund-plan
        // fields, and with no rows they stay unset.
        FscFinanceCapitalPlanPO capitalPlanPO = new FscFinanceCapitalPlanPO();
        capitalPlanPO.setRefundId(refundPO.getRefundId());
        List<FscFinanceCapitalPlanPO> planPOList = fscFinanceCapitalPlanMapper.getList(capitalPlanPO);
        if (!org.springframework.util.CollectionUtils.isEmpty(planPOList)) {
            payBO.setRevenueBudgetProjectName(planPOList.get(0).getPlanItemName());
            payBO.setRevenueBudgetProjectCode(planPOList.get(0).getPlanItemCode());
            payBO.setFundPlanPeriod(planPOList.get(0).getPeriod());
            payBO.setFundBudgetItemCode(planPOList.get(0).getFundBudgetItemCode());
            payBO.setFundBudgetItemName(planPOList.get(0).getFundBudgetItemName());
        }
        return payBO;
    }
}
