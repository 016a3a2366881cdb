package com.zenronix.fsc.bill.ability.impl.finance;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bill.ability.api.finance.FscFinancePushSettleAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityReqBO;
import com.zenronix.fsc.bo.FscFinancePayItemBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscPushFinanceBankBO;
import com.zenronix.fsc.bo.FscPushFinancePayItemBO;
import com.zenronix.fsc.bo.FscPushSettlePayBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.enums.FscFundsclaimBillTypeEnum;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityReqBO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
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
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;

    /**
     * 组装电子流的结算付款单基础信息
     * */
    private FscPushSettlePayBaseBO buildBaseInfo(FscOrderFinancePO financePO, FscOrderPO orderPO,
                                                 Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap,
                                                 FscOrderRelationPO orderRelationPO, BigDecimal amount){
        FscPushSettlePayBaseBO baseInfoBO=new FscPushSettlePayBaseBO();
        baseInfoBO.setSrcSys("EB");
        // The source bill id is the order id as text; a null id becomes "null".
        baseInfoBO.setSrcBillId(orderPO.getFscOrderId()+"");
        baseInfoBO.setSrcBillCode(orderPO.getOrderNo());
        baseInfoBO.setCreateUser(financePO.getFinanceUserId());
        baseInfoBO.setCreateUserName(financePO.getFinanceUserName());
        baseInfoBO.setCreateDate(DateUtil.dateToStrLong(orderPO.getCreateTime()));
        baseInfoBO.setDeptCode(financePO.getFinanceDeptId());
        baseInfoBO.setDeptName(financePO.getFinanceDeptName());
        baseInfoBO.setOrgId(financePO.getFinanceOrgId());
        baseInfoBO.setOrgName(financePO.getFinanceOrgName());
        baseInfoBO.setBillDate(DateUtil.dateToStrYYYYMMdd(orderPO.getCreateTime()));
        // 业务主体直接取的financePO里的字段
        baseInfoBO.setBizDeptCode(financePO.getBizDeptCode());
        // The business dept name is taken from the finance dept name while the code comes from the
        // business dept code, so the code and the name may come from different depts.
        baseInfoBO.setBizDeptName(financePO.getFinanceDeptName());
        baseInfoBO.setBizTypeCode(financePO.getBizTypeCode());
        baseInfoBO.setBizTypeName(financePO.getBizTypeName());

        baseInfoBO.setBizItemCode(financePO.getBusinessItemCode());
        baseInfoBO.setBizItemName(financePO.getBusinessItemName());
        baseInfoBO.setNote(financePO.getNote());



        baseInfoBO.setSegmentCode(financePO.getSegmentCode());
        baseInfoBO.setSegmentName(financePO.getSegmentName());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(orderPO.getCreateTime());
        // The bill year comes from the order creation time in the default time zone of the JVM,
        // the same instant used for the create date and bill date above.
        baseInfoBO.setBillYear(calendar.get(Calendar.YEAR)+"");
        // Only the contract-based settle pay bill type is used here; the code and name come from
        // the same enum constant.
        baseInfoBO.setBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_PAY_BILL_TYPE_USED_CONTRACT.getName());
        baseInfoBO.setBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_PAY_BILL_TYPE_USED_CONTRACT.getDescription());
        baseInfoBO.setSegCompanyCode(financePO.getCompanySegmentCode());
        baseInfoBO.setSegCompanyName(financePO.getCompanySegmentName());
        baseInfoBO.setSegProjectCode(financePO.getProjectSegmentCode());
        baseInfoBO.setSegProjectName(financePO.getProjectSegmentName());
        baseInfoBO.setSegContractCode(financePO.getContractSegmentCode());
        baseInfoBO.setSegContractName(financePO.getContractSegmentName());
        // Segments without a source on the finance record are set to null explicitly, so every
        // segment field is present on the pushed bill.
        baseInfoBO.setSegProductCode(null);
        baseInfoBO.setSegProductName(null);
        baseInfoBO.setSegMainSubjectName(null);
        baseInfoBO.setSegMainSubjectCode(null);
        baseInfoBO.setSegSubSubjectCode(null);
        baseInfoBO.setSegSubSubjectName(null);
        baseInfoBO.setSegCorrespondentCode(null);
        baseInfoBO.setSegCorrespondentName(null);
        baseInfoBO.setSegCalcCostCode(null);
        baseInfoBO.setSegCalcCostName(null);
        baseInfoBO.setSegProduceStageCode(null);
        baseInfoBO.setSegProduceStageName(null);
        baseInfoBO.setSegBakCode(null);
        baseInfoBO.setSegBakName(null);
        // 支付阶段名称从字典中取
        Map<String, String> paymentPhaseMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAYMENT_PHASE");
        baseInfoBO.setPayStageCode(financePO.getPaymentPhase());
        // A payment phase missing from the dictionary leaves the stage name null; the code is
        // still sent.
        baseInfoBO.setPayStageName(paymentPhaseMap.get(financePO.getPaymentPhase()));

        // The contract id is set from the relation first and may be overwritten below with the
        // external contract id; String.valueOf turns a null id into the text "null" rather than
        // leaving the field null.
        baseInfoBO.setContractId(String.valueOf(orderRelationPO.getContractId()));
        baseInfoBO.setContractCode(orderRelationPO.getContractNo());
        // The map is keyed by the internal contract id, so lookups must use the relation's id, not
        // the external id that may replace it on the bill.
        if (contractMap.containsKey(orderRelationPO.getContractId())) {
            baseInfoBO.setContractName(contractMap.get(orderRelationPO.getContractId()).getContractName());
            // The contract amount is divided by 10000 with no scale or rounding mode, so a result
            // with a non-terminating decimal expansion throws ArithmeticException; the scale of
            // the result is the smallest that holds the exact quotient, e.g. 1234567 becomes
            // 123.4567. A null contract amount in the map entry throws NullPointerException here.
            baseInfoBO.setContractAmt(contractMap.get(orderRelationPO.getContractId()).getContractAmount().divide(new BigDecimal(10000)));
            if (!StringUtils.isEmpty(contractMap.get(orderRelationPO.getContractId()).getOutContractId())) {
                // 将外部合同id替换进行传递
                baseInfoBO.setContractId(contractMap.get(orderRelationPO.getContractId()).getOutContractId());
            }
        } else {
            // Without a contract-query entry, only the name comes from the relation, and the
            // contract amount is left unset.
            baseInfoBO.setContractName(orderRelationPO.getContractName());
        }
        baseInfoBO.setSupplierCode(financePO.getExt1());
        baseInfoBO.setSupplierName(orderPO.getPayeeName());
        // String concatenation turns a null vendor site id into the text "null", not an empty
        // value; the same applies to pay type, the agent flag and the ids built with +"" below.
        baseInfoBO.setSupplierAreaCode(financePO.getVendorSiteId()+"");
        baseInfoBO.setSupplierAreaName(financePO.getVendorSiteName());
        Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
        baseInfoBO.setCurrencyCode(financePO.getCurrency());
        // As with the payment phase, an unknown currency leaves only the name null.
        baseInfoBO.setCurrencyName(currencTypeMap.get(financePO.getCurrency()));
        baseInfoBO.setRate(financePO.getExchangeRate());
        // 金额有值时才设置
        if (amount != null) {
            baseInfoBO.setSettlePayAmt(amount);
            // 本位币金额保留两位小数
            baseInfoBO.setSettlePayLocalAmt(amount.multiply(financePO.getExchangeRate()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        baseInfoBO.setPayDate(DateUtil.dateToStrYYYYMMdd(financePO.getPayDate()));
        baseInfoBO.setPayType(financePO.getPaymentType()+"");
        baseInfoBO.setIsAgent(financePO.getIsAgent()+"");
        baseInfoBO.setAgentCompanyCode(financePO.getAgentCompanyCode());
        baseInfoBO.setAgentCompanyName(financePO.getAgentCompanyName());
        baseInfoBO.setCashItemCode(financePO.getCashItemCode());
        baseInfoBO.setCashItemName(financePO.getCashItemName());
        baseInfoBO.setCashUnitCode(financePO.getCashUnitCode());
        baseInfoBO.setCashUnitName(financePO.getCashUnitName());
        baseInfoBO.setBizDate(DateUtil.dateToStrYYYYMMdd(financePO.getBusinessDate()));
        baseInfoBO.setBizAccountant(financePO.getFinanceAuditAccount());
        baseInfoBO.setBizAccountantName(financePO.getFinanceAuditName());
        return baseInfoBO;
    }

    /**
     * 组装推送到电子流的付款项
     * */
    private List<FscPushFinancePayItemBO> buildPayItemInfo(List<FscFinancePayItemPO> poList, FscOrderPO orderPO){
        // Builds one push item for each stored pay item in input order; an empty list gives an
        // empty result, and a null list throws NullPointerException.
        List<FscPushFinancePayItemBO> itemList = new ArrayList<>(poList.size());
        Map<String, String> paymethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAY_METHOD");
        for (FscFinancePayItemPO po : poList) {
            FscPushFinancePayItemBO itemBO = new FscPushFinancePayItemBO();
            itemBO.setGuid(po.getFinancePayItemId()+"");
            itemBO.setReceiverAccountCode(po.getRecvBankAccountCode());
            itemBO.setReceiverBankAccountNum(po.getRecvBankAccount());
            itemBO.setReceiverAccountName(po.getRecvBankAccountName());
            itemBO.setReceiverLinkbankCode(po.getRecvBankLinkCode());
            itemBO.setReceiverBankName(po.getRecvBankName());
            itemBO.setReceiverBankCode(po.getRecvBankCode());
            // The receiver name always comes from the order payee, not from the pay item's bank
            // account name.
            itemBO.setReceiverName(orderPO.getPayeeName());

            itemBO.setPayMethodCode(po.getFinancePayMethod());
            // An unknown pay method code leaves the method name null.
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
            itemBO.setAcceptBillPledgeCode(po.getPledgeNo());
            // Acceptance bill code, residue amount and bill flow guid are never filled from the
            // item and are always sent as null.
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

    /**
     * 通过预览接口组装推送到电子流的付款项
     * */
    private List<FscPushFinancePayItemBO> buildPayItemInfoByPreview(FscFinancePushSettleAbilityReqBO reqBO,FscOrderPO orderPO){
        // Same mapping as the stored-item version, but the items are flattened from every order
        // pay item of the request in request order, so duplicates across order items are kept.
        List<FscPushFinancePayItemBO> itemList = new ArrayList<>();
        Map<String, String> paymethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAY_METHOD");
        for(FscOrderPayItemBO fscOrderPayItemBO:reqBO.getFscOrderPayItemBOS()){
            // A null finance item list on any order pay item throws NullPointerException.
            for (FscFinancePayItemBO po : fscOrderPayItemBO.getFinanceItemList()) {
                FscPushFinancePayItemBO itemBO = new FscPushFinancePayItemBO();
                itemBO.setGuid(po.getFinancePayItemId()+"");
                itemBO.setReceiverAccountCode(po.getRecvBankAccountCode());
                itemBO.setReceiverBankAccountNum(po.getRecvBankAccount());
                itemBO.setReceiverAccountName(po.getRecvBankAccountName());
                itemBO.setReceiverLinkbankCode(po.getRecvBankLinkCode());
                itemBO.setReceiverBankName(po.getRecvBankName());
                itemBO.setReceiverBankCode(po.getRecvBankCode());
                itemBO.setReceiverName(orderPO.getPayeeName());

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
                itemBO.setAcceptBillPledgeCode(po.getPledgeNo());
                itemBO.setAcceptBillCode(null);
                itemBO.setAcceptBillResidueAmt(null);
                itemBO.setSupplyChainFinancePlatformCode(po.getFinancePlatformCode());
                itemBO.setSupplyChainFinancePlatformName(po.getFinancePlatformName());

                itemBO.setBankNote(po.getBankRemark());
                itemBO.setIsBuyExchange(po.getIsBuyExchange());
                itemBO.setBillFlowGuid(null);
                itemList.add(itemBO);
            }
        }
        return itemList;
    }

    /**
     * 组装推送到电子流的银行核对项
     * */
    private List<FscPushFinanceBankBO> buildBankInfo(Long payFscOrderId){
        // Bank check items are looked up by the fsc order id alone; a null id is passed to the
        // query as it is.
        FscFinanceBankStatementPO queryVo = new FscFinanceBankStatementPO();
        queryVo.setFscOrderId(payFscOrderId);
        List<FscFinanceBankStatementPO> bankPoList = fscFinanceBankStatementMapper.getList(queryVo);
        // An empty or null query result gives a new empty list rather than null, so callers can
        // iterate without a check.
        if (CollectionUtils.isEmpty(bankPoList)) {
            return new ArrayList<>();
        }
        List<FscPushFinanceBankBO> bankList = new ArrayList<>(bankPoList.size());
        for (FscFinanceBankStatementPO po : bankPoList) {
            FscPushFinanceBankBO bankBO = new FscPushFinanceBankBO();
            // The statement id is sent as the guid, while the statement's own guid is sent
            // separately as the bank flow guid.
            bankBO.setGuid(po.getStatementId()+"");
            bankBO.setFlowNo(po.getBankFlowNum());
            bankBO.setFlowDate(DateUtil.dateToStrYYYYMMdd(po.getBankFlowDate()));
            // The summary field is filled from ext1 of the statement.
            bankBO.setSummary(po.getExt1());
            bankBO.setCurrencyCode(po.getCurrencyCode());
            bankBO.setCurrencyName(po.getCurrencyName());
            bankBO.setOurAccountName(po.getOursidAccName());
            bankBO.setOurAccountNum(po.getOursidBankAcc());
            bankBO.setOurBankName(po.getOursidAccOpebnkName());
            bankBO.setOurOpeningBank(po.getOursidAccOpebnk());
            bankBO.setCounterpartyAccountNum(po.getOppsidBankAcc());
            bankBO.setCounterpartyAccountName(po.getOppsidAccName());
            bankBO.setCounterpartyOpeningBank(po.getOppsidAccOpebnk());
            bankBO.setCounterpartyBankName(po.getOppsidAccOpebnkName());
            bankBO.setBankFlowDirectionCode(po.getFlowDirFlag());
            bankBO.setBankFlowDirectionName(po.getFlowDirFlagName());
            bankBO.setTransactionAmt(po.getAmount());
            // Claimable amounts are the statement's unclaimed amounts, and the current claim
            // amounts are its occupied amounts, in both original and local currency.
            bankBO.setClaimableAmt(po.getAmountUnclaimed());
            bankBO.setClaimableLocalAmt(po.getAmountUnclaimedLocal());
            bankBO.setCurrentClaimOriginalAmt(po.getOccAmt());
            bankBO.setCurrentClaimOriginalLocalAmt(po.getOccAmtLocal());
            bankBO.setIsAgent(po.getIsAgent()+"");
            bankBO.setBankFlowGuid(po.getGuid());
            bankBO.setFinancialDetailGuid(po.getExtId());
            bankList.add(bankBO);
        }
        return bankList;
    }

    /**
     * 组装推送到电子流的银行核对项
     * */
    private List<FscPushFinanceBankBO> buildBankInfo(FscFinancePushPayBillAbilityReqBO reqBO){
        // Same as the id-based version, taking the order id from the pay bill request.
        FscFinanceBankStatementPO queryVo = new FscFinanceBankStatementPO();
        queryVo.setFscOrderId(reqBO.getFscOrderId());
        List<FscFinanceBankStatementPO> bankPoList = fscFinanceBankStatementMapper.getList(queryVo);
        if (CollectionUtils.isEmpty(bankPoList)) {
            return new ArrayList<>();
        }
        List<FscPushFinanceBankBO> bankList = new ArrayList<>(bankPoList.size());
        for (FscFinanceBankStatementPO po : bankPoList) {
            FscPushFinanceBankBO bankBO = new FscPushFinanceBankBO();
            bankBO.setGuid(po.getStatementId()+"");
            bankBO.setFlowNo(po.getBankFlowNum());
            bankBO.setFlowDate(DateUtil.dateToStrYYYYMMdd(po.getBankFlowDate()));
            bankBO.setSummary(po.getExt1());
            bankBO.setCurrencyCode(po.getCurrencyCode());
            bankBO.setCurrencyName(po.getCurrencyName());
            bankBO.setOurAccountName(po.getOursidAccName());
            bankBO.setOurAccountNum(po.getOursidBankAcc());
            bankBO.setOurBankName(po.getOursidAccOpebnkName());
            bankBO.setOurOpeningBank(po.getOursidAccOpebnk());
            bankBO.setCounterpartyAccountNum(po.getOppsidBankAcc());
            bankBO.setCounterpartyAccountName(po.getOppsidAccName());
            bankBO.setCounterpartyOpeningBank(po.getOppsidAccOpebnk());
            bankBO.setCounterpartyBankName(po.getOppsidAccOpebnkName());
            bankBO.setBankFlowDirectionCode(po.getFlowDirFlag());
            bankBO.setBankFlowDirectionName(po.getFlowDirFlagName());
            bankBO.setTransactionAmt(po.getAmount());
            bankBO.setClaimableAmt(po.getAmountUnclaimed());
            bankBO.setClaimableLocalAmt(po.getAmountUnclaimedLocal());
            bankBO.setCurrentClaimOriginalAmt(po.getOccAmt());
            bankBO.setCurrentClaimOriginalLocalAmt(po.getOccAmtLocal());
            bankBO.setIsAgent(po.getIsAgent()+"");
            bankBO.setBankFlowGuid(po.getGuid());
            bankBO.setFinancialDetailGuid(po.getExtId());
            bankList.add(bankBO);
        }
        return bankList;
    }

}
