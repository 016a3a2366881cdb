/*
 * Pushes account charges (advance deposits) to the finance share system through REST endpoints. A
 * single push loads the charge and its finance-share record by charge id and rejects a charge that
 * was already pushed. It then builds the prepay bill from a header, pay items, draft details,
 * capital plans and uploaded attachments, fetches a share token and hands everything to the
 * pay-bill business service. When that service returns a log id, the print-bill link is synced. An
 * init endpoint sends a smaller payload of the charge, its remaining amount and its capital plan
 * lines, and a batch endpoint runs the single push once per id and gathers the failures into one
 * message.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceAttachmentBO;
import com.zenronix.fsc.bo.FscPushFinanceAttachmentBO;
import com.zenronix.fsc.bo.FscPushFinancePayCapitalBO;
import com.zenronix.fsc.bo.FscPushFinancePayDraftBO;
import com.zenronix.fsc.bo.FscPushFinancePayItemBO;
import com.zenronix.fsc.bo.FscPushFinancePrePayBO;
import com.zenronix.fsc.bo.FscPushFinanceInitChargeBO;
import com.zenronix.fsc.bo.FscPushFinanceInitChargeItemBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushPayBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushPayBillRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinancePushPayBillService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceFileUploadAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePrintBillSyncAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePushChargeAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintBillSyncReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushChargeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushChargeAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.enums.FscFundsclaimBillTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePushPayBillBusiService;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePushPayBillBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.finance.FscFinancePushPayBillBusiRspBO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each public method is a POST endpoint under this path, and the JSON request body binds to
 * FscFinancePushChargeAbilityReqBO.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePushChargeAbilityService")
public class FscFinancePushChargeAbilityServiceImpl implements FscFinancePushChargeAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePushChargeAbilityServiceImpl.class);
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    /**
     * Used by the prepay push and by the failure path. It receives the assembled JSON together
     * with the token, order id, order number, pay method and flow node, and its updateFailLog
     * records build failures.
     */
    @Autowired
    private FscFinancePushPayBillBusiService fscFinancePushPayBillBusiService;
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;
    /**
     * Turns codes into display names for the payment phase, the currency and the pay method. A
     * code that is missing from the returned map yields a null name rather than an error.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscFinanceFileUploadAbilityService fscFinanceFileUploadAbilityService;
    /**
     * Capital plans are queried by charge id both in the init build and in the prepay build,
     * through the same getListWithPay call.
     */
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    /**
     * Called only after a prepay push, and only when the business response carries a log id.
     */
    @Autowired
    private FscFinancePrintBillSyncAbilityService fscFinancePrintBillSyncAbilityService;
    /**
     * Used only by dealPushChargeInit. That method sends the init payload with a token and passes
     * the remote code and description back unchanged.
     */
    @Autowired
    private FscFinancePushPayBillService fscFinancePushPayBillService;

    /**
     * Pushes one charge as a prepay bill. The charge id is required, the charge row must exist and
     * so must its finance-share record, and a record whose push status is SUCCESS is refused so a
     * bill is not sent twice. Each of these checks throws FscBusinessException with code 198888.
     * All later work is handed to dealPushPrePay, which reports failures in the response instead
     * of throwing.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping(path = "dealPushCharge")
    public FscFinancePushChargeAbilityRspBO dealPushCharge(@RequestBody FscFinancePushChargeAbilityReqBO reqBO) {
        if (reqBO.getChargeId() == null) {
            throw new FscBusinessException("198888", "入参[chargeId]不能为空！");
        }
        // 查询充值单据信息
        FscAccountChargePO chargePO = new FscAccountChargePO();
        chargePO.setChargeId(reqBO.getChargeId());
        chargePO = fscAccountChargeMapper.getModelBy(chargePO);
        if (chargePO == null) {
            throw new FscBusinessException("198888", "查询充值单据信息为空！");
        }
        // 查询财务共享信息
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        // The finance record is keyed by the charge: its fscOrderId holds the charge id.
        financePO.setFscOrderId(reqBO.getChargeId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        if (financePO == null) {
            throw new FscBusinessException("198888", "查询账户充值财务共享信息为空");
        }
        // The constant is on the left of equals, so a null push status counts as not yet pushed
        // and the push goes ahead.
        if (FscConstants.FscPushStatus.SUCCESS.equals(financePO.getPushFinanceStatus())) {
            throw new FscBusinessException("198888", "当前单据已推送成功，请勿重复推送！");
        }
        // The loaded charge and finance rows are passed along, so the builders do not query them
        // again.
        return dealPushPrePay(reqBO, chargePO, financePO);
    }

    /**
     * Pushes one account charge to the finance share as initialisation data (the charge with its
     * remaining amount and capital plans). The charge row and its finance record must both exist.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping(path = "dealPushChargeInit")
    public FscFinancePushChargeAbilityRspBO dealPushChargeInit(@RequestBody FscFinancePushChargeAbilityReqBO reqBO) {
        if (reqBO.getChargeId() == null) {
            throw new FscBusinessException("198888", "入参[chargeId]不能为空！");
        }
        // 查询充值单据信息
        FscAccountChargePO chargePO = new FscAccountChargePO();
        chargePO.setChargeId(reqBO.getChargeId());
        chargePO = fscAccountChargeMapper.getModelBy(chargePO);
        if (chargePO == null) {
            throw new FscBusinessException("198888", "查询充值单据信息为空！");
        }
        // 查询财务共享信息
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(reqBO.getChargeId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        if (financePO == null) {
            throw new FscBusinessException("198888", "查询账户充值财务共享信息为空");
        }
        // This path has no push-status check and no try/catch, unlike dealPushCharge. Any
        // exception from building, from the token lookup or from the remote push reaches the
        // caller directly.
        FscPushFinanceInitChargeBO initChargeBO = buildInitChargeInfo(chargePO, financePO, reqBO);
        // 查询财务共享TOKEN
        FscFinanceShareTokenRspBO shareToken = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        // A null or empty token stops the call, and the token service's own description is added
        // to the error message.
        if (StringUtils.isEmpty(shareToken.getToken())) {
            throw new FscBusinessException("198888", "获取财务共享token信息失败：" + shareToken.getRespDesc());
        }
        FscFinancePushPayBillReqBO pushReqBO = new FscFinancePushPayBillReqBO();
        pushReqBO.setToken(shareToken.getToken());
        pushReqBO.setInitChargeBO(initChargeBO);
        // The remote code and description are copied straight into the response. No push status or
        // log is written here.
        FscFinancePushPayBillRspBO pushRspBO = fscFinancePushPayBillService.dealPushChargeInit(pushReqBO);
        FscFinancePushChargeAbilityRspBO rspBO = new FscFinancePushChargeAbilityRspBO();
        rspBO.setRespCode(pushRspBO.getRespCode());
        rspBO.setRespDesc(pushRspBO.getRespDesc());
        return rspBO;
    }

    // 构建充值单初始化信息
    private FscPushFinanceInitChargeBO buildInitChargeInfo(FscAccountChargePO chargePO, FscOrderFinancePO financePO, FscFinancePushChargeAbilityReqBO reqBO) {
        FscPushFinanceInitChargeBO initBO = new FscPushFinanceInitChargeBO();
        initBO.setSrcSys("EB");
        initBO.setSrcBillId(chargePO.getChargeId() + "");
        initBO.setSrcBillCode(chargePO.getAdvanceDepositNo());
        initBO.setUniqueIndex(chargePO.getChargeId() + "");
        initBO.setBizDeptCode(financePO.getBizDeptCode());
        initBO.setBizDeptName(financePO.getBizDeptName());
        initBO.setBizTypeCode(financePO.getBizTypeCode());
        initBO.setBizTypeName(financePO.getBizTypeName());
        initBO.setBizItemCode(financePO.getBusinessItemCode());
        initBO.setBizItemName(financePO.getBusinessItemName());
        initBO.setNote(financePO.getNote());
        initBO.setBillTypeCode(FscFundsclaimBillTypeEnum.ADV_PAY_BILL_TYPE_USED_CONTRACT.getName());
        initBO.setBillTypeName(FscFundsclaimBillTypeEnum.ADV_PAY_BILL_TYPE_USED_CONTRACT.getDescription());
        initBO.setContractCode(chargePO.getContractNo());
        initBO.setContractId(chargePO.getContractId() + "");
        initBO.setContractName(chargePO.getContractName());
        initBO.setSupplierCode(financePO.getExt1());
        initBO.setSupplierName(chargePO.getRecvDeptName());
        // String concatenation turns a null vendor site id into the text "null" instead of
        // failing.
        initBO.setSupplierAreaCode(financePO.getVendorSiteId() + "");
        initBO.setSupplierAreaName(financePO.getVendorSiteName());
        initBO.setDueDate(DateUtil.dateToStrYYYYMMdd(financePO.getBusinessDate()));
        initBO.setHandlingPersonnelCode(financePO.getFinanceUserId());
        initBO.setHandlingPersonnelName(financePO.getFinanceUserName());
        // The remaining amount is what is left of the charge after its write-offs.
        BigDecimal chargeAmt = chargePO.getChargeAmount() == null ? BigDecimal.ZERO : chargePO.getChargeAmount();
        BigDecimal writeOffAmt = chargePO.getWriteOffAmount() == null ? BigDecimal.ZERO : chargePO.getWriteOffAmount();
        initBO.setInvoiceValue(chargeAmt);
        initBO.setRemaindAmt(chargeAmt.subtract(writeOffAmt));
        // 资金计划明细
        List<FscPushFinanceInitChargeItemBO> detailList = new ArrayList<>();
        FscFinanceCapitalPlanPO queryVo = new FscFinanceCapitalPlanPO();
        queryVo.setFscOrderId(reqBO.getChargeId());
        // This is the same query that buildCaptialInfo runs. A null or empty result gives an empty
        // detail list, not null, and each line carries only the pay method and the fund plan code
        // and name.
        List<FscFinanceCapitalPlanPO> poList = fscFinanceCapitalPlanMapper.getListWithPay(queryVo);
        if (!CollectionUtils.isEmpty(poList)) {
            for (FscFinanceCapitalPlanPO po : poList) {
                FscPushFinanceInitChargeItemBO itemBO = new FscPushFinanceInitChargeItemBO();
                itemBO.setPayTypeCode(po.getPayMethodCode());
                itemBO.setPayTypeName(po.getPayMethodName());
                itemBO.setFundPlanCode(po.getPlanItemCode());
                itemBO.setFundPlanName(po.getPlanItemName());
                detailList.add(itemBO);
            }
        }
        initBO.setBillInfoDetailList(detailList);
        return initBO;
    }

    // 推送预付单
    private FscFinancePushChargeAbilityRspBO dealPushPrePay(FscFinancePushChargeAbilityReqBO reqBO, FscAccountChargePO chargePO, FscOrderFinancePO financePO) {
        try {
            FscFinancePayItemPO queryVo = new FscFinancePayItemPO();
            queryVo.setFscOrderId(reqBO.getChargeId());
            // The pay items are loaded once. The same list feeds both the item list and the
            // local-amount total below, so both always cover the same rows.
            List<FscFinancePayItemPO> payItemList = fscFinancePayItemMapper.getList(queryVo);
            FscPushFinancePrePayBO prePayBO = buildPrePayInfo(chargePO, financePO, reqBO);
            List<FscPushFinancePayItemBO> itemList = buildPayItemInfo(chargePO, payItemList);
            List<FscPushFinancePayDraftBO> draftList = buildDraftInfo(reqBO);
            List<FscPushFinancePayCapitalBO> capitalList = buildCaptialInfo(reqBO);
            // Sums getPayAmountLocal over the pay items, starting from zero. Items of 300 and 200
            // give 500, and an empty list gives 0. A null local amount makes BigDecimal.add throw,
            // and the catch below handles it.
            BigDecimal payLocalAmt = payItemList.stream().map(FscFinancePayItemPO::getPayAmountLocal).reduce(BigDecimal.ZERO, BigDecimal::add);
            prePayBO.setAdvPayLocalAmt(payLocalAmt);
            // Attachments are uploaded to the finance share at this step, before the token is
            // fetched. attachmentNum is the number of files the upload returned, not the number of
            // attachment rows.
            List<FscPushFinanceAttachmentBO> fileList = buildAttachmentInfo(reqBO, financePO);
            prePayBO.setAttachmentNum(fileList.size());
            // Header, pay items, draft details, cash plans and attachments go into one request
            // object under five keys. The draft and cash plan lists are stored as null when no
            // rows exist.
            JSONObject reqObj = new JSONObject();
            reqObj.put("baseInfoData", prePayBO);
            reqObj.put("cmRpList", itemList);
            reqObj.put("cmRpBillDetailList", draftList);
            reqObj.put("cmCashPlanList", capitalList);
            reqObj.put("cmAttachmentList", fileList);
            // 查询财务共享TOKEN
            FscFinanceShareTokenRspBO shareToken = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
            if (StringUtils.isEmpty(shareToken.getToken())) {
                throw new FscBusinessException("198888", "获取财务共享token信息失败：" + shareToken.getRespDesc());
            }
            FscFinancePushPayBillBusiReqBO busiReqBO = new FscFinancePushPayBillBusiReqBO();
            busiReqBO.setFscOrderId(reqBO.getChargeId());
            busiReqBO.setReqData(reqObj);
            busiReqBO.setToken(shareToken.getToken());
            busiReqBO.setOrderNo(chargePO.getAdvanceDepositNo());
            // The pay method is fixed to PRE_PAY. The flow node is taken from the request as it
            // is, and the header built earlier carries it too.
            busiReqBO.setShouldPayMethod(FscConstants.PaymentMethod.PRE_PAY);
            busiReqBO.setFlowNode(reqBO.getFlowNode());
            FscFinancePushPayBillBusiRspBO busiRspBO = fscFinancePushPayBillBusiService.dealPushPayBill(busiReqBO);
            // 打印回单连接同步
            if (busiRspBO.getLogId() != null) {
                FscFinancePrintBillSyncReqBO syncReqBO = new FscFinancePrintBillSyncReqBO();
                syncReqBO.setLogId(busiRspBO.getLogId());
                syncReqBO.setBillId(busiReqBO.getFscOrderId());
                syncReqBO.setBillNo(busiReqBO.getOrderNo());
                syncReqBO.setBillType(busiRspBO.getBillType());
                fscFinancePrintBillSyncAbilityService.syncPrintBill(syncReqBO);
            }
            FscFinancePushChargeAbilityRspBO rspBO = new FscFinancePushChargeAbilityRspBO();
            // The voucher info, code and description are returned unchanged. A non-0000 code from
            // the push therefore reaches the caller without an exception.
            rspBO.setFscFinanceCmVoucherInfoBO(busiRspBO.getFscFinanceCmVoucherInfoBO());
            rspBO.setRespCode(busiRspBO.getRespCode());
            rspBO.setRespDesc(busiRspBO.getRespDesc());
            return rspBO;
        } catch (Exception e) {
            // When the flow node is "START", the failure is only returned and not recorded. Any
            // other flow node, including null, goes through dealBuildFail, which also writes the
            // failure log.
            if (!"START".equals(reqBO.getFlowNode())) {
                return dealBuildFail(chargePO, e);
            }
            FscFinancePushChargeAbilityRspBO rspBO = new FscFinancePushChargeAbilityRspBO();
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("构建推送共享充值单参数异常：" + e.getMessage());
            return rspBO;
        }
    }

    // 构建预付单信息
    private FscPushFinancePrePayBO buildPrePayInfo(FscAccountChargePO chargePO, FscOrderFinancePO financePO, FscFinancePushChargeAbilityReqBO reqBO) {
        FscPushFinancePrePayBO payBO = new FscPushFinancePrePayBO();
        payBO.setSrcSys("EB");
        payBO.setSrcBillId(chargePO.getChargeId() + "");
        payBO.setSrcBillCode(chargePO.getAdvanceDepositNo());
        payBO.setFlowNode(reqBO.getFlowNode());
        payBO.setCreateUser(financePO.getFinanceUserId());
        payBO.setCreateUserName(financePO.getFinanceUserName());
        payBO.setCreateDate(DateUtil.dateToStrLong(chargePO.getCreateTime()));
        payBO.setDeptCode(financePO.getFinanceDeptId());
        payBO.setDeptName(financePO.getFinanceDeptName());
        payBO.setOrgId(financePO.getFinanceOrgId());
        payBO.setOrgName(financePO.getFinanceOrgName());
        payBO.setBillDate(DateUtil.dateToStrYYYYMMdd(chargePO.getCreateTime()));
        payBO.setBizDeptCode(financePO.getBizDeptCode());
        payBO.setBizDeptName(financePO.getBizDeptName());
        payBO.setBizTypeCode(financePO.getBizTypeCode());
        payBO.setBizTypeName(financePO.getBizTypeName());
        payBO.setBizItemCode(financePO.getBusinessItemCode());
        payBO.setBizItemName(financePO.getBusinessItemName());
        payBO.setNote(financePO.getNote());
        payBO.setSegmentCode(financePO.getSegmentCode());
        payBO.setSegmentName(financePO.getSegmentName());
        // Calendar.getInstance uses the JVM's default time zone, so the bill year is the year of
        // the creation time in that zone. A null creation time makes setTime throw, and
        // dealPushPrePay catches the exception.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(chargePO.getCreateTime());
        payBO.setBillYear(calendar.get(Calendar.YEAR) + "");
        payBO.setBillTypeCode(FscFundsclaimBillTypeEnum.ADV_PAY_BILL_TYPE_USED_CONTRACT.getName());
        payBO.setBillTypeName(FscFundsclaimBillTypeEnum.ADV_PAY_BILL_TYPE_USED_CONTRACT.getDescription());
        payBO.setSegCompanyCode(financePO.getCompanySegmentCode());
        payBO.setSegCompanyName(financePO.getCompanySegmentName());
        payBO.setSegProjectCode(financePO.getProjectSegmentCode());
        payBO.setSegProjectName(financePO.getProjectSegmentName());
        payBO.setSegContractCode(financePO.getContractSegmentCode());
        payBO.setSegContractName(financePO.getContractSegmentName());
        // The product, subject, correspondent, cost, stage and spare segments are sent as explicit
        // nulls. Only the company, project and contract segments carry values.
        payBO.setSegProductCode(null);
        payBO.setSegProductName(null);
        payBO.setSegMainSubjectName(null);
        payBO.setSegMainSubjectCode(null);
        payBO.setSegSubSubjectCode(null);
        payBO.setSegSubSubjectName(null);
        payBO.setSegCorrespondentCode(null);
        payBO.setSegCorrespondentName(null);
        payBO.setSegCalcCostCode(null);
        payBO.setSegCalcCostName(null);
        payBO.setSegProduceStageCode(null);
        payBO.setSegProduceStageName(null);
        payBO.setSegBakCode(null);
        payBO.setSegBakName(null);
        // Looks up the payment phase name by the finance record's phase code in the
        // FSC_FINANCE_PAYMENT_PHASE dictionary. The dictionary is queried again on every build.
        Map<String, String> paymentPhaseMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAYMENT_PHASE");
        payBO.setPayStageCode(financePO.getPaymentPhase());
        payBO.setPayStageName(paymentPhaseMap.get(financePO.getPaymentPhase()));
        payBO.setContractName(chargePO.getContractName());
        payBO.setContractCode(chargePO.getContractNo());
        payBO.setContractId(chargePO.getContractId() + "");
        payBO.setSupplierCode(financePO.getExt1());
        payBO.setSupplierName(chargePO.getRecvDeptName());
        payBO.setSupplierAreaCode(financePO.getVendorSiteId() + "");
        payBO.setSupplierAreaName(financePO.getVendorSiteName());
        // The currency name is looked up the same way in FSC_MONEY_UNIT. The exchange rate is
        // copied as stored, with no conversion here.
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        payBO.setCurrencyCode(financePO.getCurrency());
        payBO.setCurrencyName(currencTypeMap.get(financePO.getCurrency()));
        payBO.setRate(financePO.getExchangeRate());
        // The advance pay amount is the full charge amount, with no write-offs subtracted, unlike
        // the init bill's remaining amount. The local amount is set later in dealPushPrePay from
        // the pay items.
        payBO.setAdvPayAmt(chargePO.getChargeAmount());
        payBO.setAdvPayDate(DateUtil.dateToStrYYYYMMdd(chargePO.getPayTime()));
        // A null agent flag is sent as the text "null".
        payBO.setIsAgent(financePO.getIsAgent() + "");
        payBO.setAgentCompanyCode(financePO.getAgentCompanyCode());
        payBO.setAgentCompanyName(financePO.getAgentCompanyName());
        payBO.setCashUnitCode(financePO.getCashUnitCode());
        payBO.setCashUnitName(financePO.getCashUnitName());
        payBO.setCashItemCode(financePO.getCashItemCode());
        payBO.setCashItemName(financePO.getCashItemName());
        payBO.setCashItemDetailCode(financePO.getCashDetailCode());
        payBO.setCashItemDetailName(financePO.getCashDetailName());
        payBO.setBizAccountant(financePO.getFinanceAuditAccount());
        payBO.setBizAccountantName(financePO.getFinanceAuditName());
        payBO.setPanDueDate(DateUtil.dateToStrYYYYMMdd(financePO.getBusinessDate()));
        return payBO;
    }

    // 构建付款单明细信息
    private List<FscPushFinancePayItemBO> buildPayItemInfo(FscAccountChargePO chargePO, List<FscFinancePayItemPO> poList) {
        // The list must be non-null, because its size sets the initial capacity.
        List<FscPushFinancePayItemBO> itemList = new ArrayList<>(poList.size());
        Map<String, String> paymethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAY_METHOD");
        for (FscFinancePayItemPO po : poList) {
            FscPushFinancePayItemBO itemBO = new FscPushFinancePayItemBO();
            itemBO.setGuid(po.getFinancePayItemId() + "");
            itemBO.setReceiverAccountCode(po.getRecvBankAccountCode());
            itemBO.setReceiverBankAccountNum(po.getRecvBankAccount());
            itemBO.setReceiverAccountName(po.getRecvBankAccountName());
            itemBO.setReceiverLinkbankCode(po.getRecvBankLinkCode());
            itemBO.setReceiverBankName(po.getRecvBankName());
            itemBO.setReceiverBankCode(po.getRecvBankCode());
            itemBO.setReceiverName(chargePO.getRecvDeptName());
            itemBO.setPayMethodCode(po.getFinancePayMethod());
            itemBO.setPayMethodName(paymethodMap.get(po.getFinancePayMethod()));
            itemBO.setPayerAccountCode(po.getPayerAccountCode());
            itemBO.setPayerAccountName(po.getPayerAccountName());
            itemBO.setPayerBankCode(po.getPayerBankCode());
            itemBO.setPayerBankName(po.getPayerBankName());
            itemBO.setPayerLinkbankCode(po.getPayerLinkBankCode());
            itemBO.setPayerBankAccountNum(po.getPayerBankAccountNum());
            itemBO.setPayOriginAmt(po.getPayAmount());
            itemBO.setPayLocalAmt(po.getPayAmountLocal());
            itemBO.setAcceptBillTypeCode(po.getAcceptBillTypeCode());
            itemBO.setAcceptBillTypeName(po.getAcceptBillTypeName());
            itemBO.setAcceptBillOpenCode(po.getAcceptBillOpenCode());
            itemBO.setAcceptBillOpenName(po.getAcceptBillOpenName());
            // The pledge code, bill code, residue amount and bill flow guid are left null on the
            // item. The per-bill values travel in the draft details instead.
            itemBO.setAcceptBillPledgeCode(null);
            itemBO.setAcceptBillCode(null);
            itemBO.setAcceptBillResidueAmt(null);
            itemBO.setSupplyChainFinancePlatformCode(po.getFinancePlatformCode());
            itemBO.setSupplyChainFinancePlatformName(po.getFinancePlatformName());
            itemBO.setBankNote(po.getBankRemark());
            itemBO.setIsBuyExchange(po.getIsBuyExchange());
            itemBO.setBillFlowGuid(null);
            itemList.add(itemBO);
        }
        return itemList;
    }

    // 构建汇票详情信息
    private List<FscPushFinancePayDraftBO> buildDraftInfo(FscFinancePushChargeAbilityReqBO reqBO) {
        FscFinanceDraftInfoPO queryVo = new FscFinanceDraftInfoPO();
        queryVo.setFscOrderId(reqBO.getChargeId());
        List<FscFinanceDraftInfoPO> poList = fscFinanceDraftInfoMapper.getListWithPay(queryVo);
        if (CollectionUtils.isEmpty(poList)) {
            return null;
        }
        List<FscPushFinancePayDraftBO> draftList = new ArrayList<>();
        for (FscFinanceDraftInfoPO po : poList) {
            FscPushFinancePayDraftBO draftBO = new FscPushFinancePayDraftBO();
            draftBO.setGuid(po.getDraftId() + "");
            draftBO.setCmRpGuid(po.getFinancePayItemId() + "");
            draftBO.setCmRpCode(po.getPayItemNo());
            draftBO.setAcceptBillTypeCode(po.getBillType());
            draftBO.setAcceptBillTypeName(po.getBillTypeName());
            draftBO.setTicketCode(po.getBillNo());
            // Holds both the bill's remaining balance and the amount used by this payment, in
            // original currency and local currency.
            draftBO.setAcceptBillResidueAmt(po.getRemainingAmount());
            draftBO.setCurrentPayAmt(po.getOccAmt());
            draftBO.setCurrentPayLocalAmt(po.getOccAmtLocal());
            draftBO.setHolderName(po.getHolderName());
            draftBO.setHolderNameCode(po.getHolderNameCode());
            draftBO.setHolderBranchBankName(po.getHolderBranchBankName());
            draftBO.setHolderAccountNo(po.getHolderAccountNo());
            draftBO.setHldrCnapsNo(po.getHolderCnapsNo());
            draftBO.setPlatformCode(po.getFinancePlatformCode());
            draftBO.setPlatformName(po.getFinancePlatformName());
            draftBO.setBizBlAmt(po.getBillAmount());
            draftBO.setBillFlowGuid(po.getGuid());
            draftList.add(draftBO);
        }
        return draftList;
    }

    // 构建资金计划信息
    private List<FscPushFinancePayCapitalBO> buildCaptialInfo(FscFinancePushChargeAbilityReqBO reqBO) {
        FscFinanceCapitalPlanPO queryVo = new FscFinanceCapitalPlanPO();
        queryVo.setFscOrderId(reqBO.getChargeId());
        List<FscFinanceCapitalPlanPO> poList = fscFinanceCapitalPlanMapper.getListWithPay(queryVo);
        if (CollectionUtils.isEmpty(poList)) {
            return null;
        }
        List<FscPushFinancePayCapitalBO> capitalList = new ArrayList<>(poList.size());
        for (FscFinanceCapitalPlanPO po : poList) {
            FscPushFinancePayCapitalBO capitalBO = new FscPushFinancePayCapitalBO();
            capitalBO.setGuid(po.getCaptialId() + "");
            capitalBO.setDetailGuid(po.getFinancePayItemId() + "");
            capitalBO.setDetailCode(po.getPayItemNo());
            // Hyphens are removed from the period, so "12-34" becomes "1234". A null period throws
            // NullPointerException here, and dealPushPrePay catches it.
            capitalBO.setFundPlanPeriod(po.getPeriod().replace("-", ""));
            capitalBO.setFundBudgetItemCode(po.getFundBudgetItemCode());
            capitalBO.setFundBudgetItemName(po.getFundBudgetItemName());
            capitalBO.setFundPlanItemCode(po.getPlanItemCode());
            capitalBO.setFundPlanItemName(po.getPlanItemName());
            capitalBO.setCapitalPayItemCode(po.getCapitalPayItemCode());
            capitalBO.setCapitalPayItemName(po.getCapitalPayItemName());
            capitalBO.setFundPlanAmt(po.getBalAmount());
            capitalBO.setFundUseAmt(po.getOccAmount());
            capitalBO.setPayMethodCode(po.getPayMethodCode());
            capitalBO.setPayMethodName(po.getPayMethodName());
            capitalList.add(capitalBO);
        }
        return capitalList;
    }

    // 构建异常，更新结果
    private FscFinancePushChargeAbilityRspBO dealBuildFail(FscAccountChargePO chargePO, Exception e) {
        log.debug("构建推送共享充值单据参数异常：{}", e);
        FscFinancePushPayBillBusiReqBO busiReqBO = new FscFinancePushPayBillBusiReqBO();
        busiReqBO.setFscOrderId(chargePO.getChargeId());
        busiReqBO.setOrderNo(chargePO.getAdvanceDepositNo());
        busiReqBO.setFailRemark(e.getMessage());
        fscFinancePushPayBillBusiService.updateFailLog(busiReqBO);
        FscFinancePushChargeAbilityRspBO rspBO = new FscFinancePushChargeAbilityRspBO();
        rspBO.setRespCode("198888");
        rspBO.setRespDesc("构建推送共享充值单参数异常：" + e.getMessage());
        return rspBO;
    }
    // 构建附件信息
    private List<FscPushFinanceAttachmentBO> buildAttachmentInfo(FscFinancePushChargeAbilityReqBO reqBO, FscOrderFinancePO financePO) {

        FscAttachmentPO queryVo = new FscAttachmentPO();
        queryVo.setObjId(reqBO.getChargeId());
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(queryVo);
        if (CollectionUtils.isEmpty(attachmentPOList)) {
            return new ArrayList<>();
        }
        // The fastjson round trip copies only the properties whose names match between
        // FscAttachmentPO and AttachmentBO. All other properties are left unset.
        List<AttachmentBO> boList = JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class);
        FscFinanceFileUploadAbilityReqBO abilityReqBO = new FscFinanceFileUploadAbilityReqBO();
        abilityReqBO.setFileList(boList);
        FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(abilityReqBO);
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "调用财务共享附件上传失败：" + abilityRspBO.getRespDesc());
        }
        // After a successful upload, the returned file list must be non-null, because its size
        // sets the initial capacity here.
        List<FscPushFinanceAttachmentBO> fileList = new ArrayList<>(abilityRspBO.getFileList().size());
        for (FscFinanceAttachmentBO bo : abilityRspBO.getFileList()) {
            FscPushFinanceAttachmentBO pushBo = new FscPushFinanceAttachmentBO();
            pushBo.setFileId(bo.getFileId());
            pushBo.setFileName(bo.getFileName());
            pushBo.setFileSize(bo.getFileSize());
            pushBo.setCreateUserName(financePO.getFinanceUserName());
            pushBo.setCreateUser(financePO.getFinanceUserId());
            fileList.add(pushBo);
        }
        return fileList;
    }

    /**
     * Pushes each charge id in turn through dealPushCharge. The list of ids must not be empty.
     * Each call gets a new request holding only that id, so its flow node is null and every prepay
     * failure is logged through dealBuildFail.
     */
    @FscDuplicateCommitLimit
    @PostMapping(path = "dealPushFinancePayBatch")
    public FscFinancePushChargeAbilityRspBO dealPushFinancePayBatch(@RequestBody FscFinancePushChargeAbilityReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getChargeIds())) {
            throw new FscBusinessException("198888", "入参[fscOrderIds]不能为空！");
        }
        // Gathers the failure messages back to back with no separator. An empty buffer at the end
        // means every id succeeded.
        StringBuffer sb = new StringBuffer();
        for (Long chargeId : reqBO.getChargeIds()) {
            FscFinancePushChargeAbilityReqBO abilityReqBO = new FscFinancePushChargeAbilityReqBO();
            abilityReqBO.setChargeId(chargeId);
            // dealPushCharge throws for a missing charge, a missing finance record or an already
            // pushed charge. That exception is caught here and recorded as a failure for this id,
            // so the later ids are still pushed.
            FscFinancePushChargeAbilityRspBO abilityRspBO;
            try {
                abilityRspBO = dealPushCharge(abilityReqBO);
            } catch (Exception e) {
                sb.append("单据[").append(chargeId).append("]推送失败：").append(e.getMessage());
                continue;
            }
            // Failures that do not throw are collected as well, such as a 198888 response from
            // dealPushPrePay or a non-0000 code from the push.
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                sb.append("单据[").append(chargeId).append("]推送失败：").append(abilityRspBO.getRespDesc());
            }
        }
        FscFinancePushChargeAbilityRspBO rspBO = new FscFinancePushChargeAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Example: for ids 7 and 9, where 9 was already pushed, the result is code 190000 and a
        // description that names only id 9. When every id succeeds, the result is code 0000.
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(sb.toString());
        }
        return rspBO;
    }
}
