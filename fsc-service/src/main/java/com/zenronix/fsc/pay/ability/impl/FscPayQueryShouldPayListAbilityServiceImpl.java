/*
 * Answers a paged query for payable records and dresses each row for display. The request is first
 * turned into a FscShouldPayPO filter: a configuration lookup decides whether rows are limited to
 * the caller as creator, the isprofess flag picks a buyer-org list, a payee or a widened payer
 * list, and busiType picks a set of order types. Without fscOrderIds the list mapper runs with
 * fixed exclusions; with them a variant that joins pay items runs instead, and more per-order data
 * (finance, ext, plan items, settlement and engineering details) becomes available. Each row then
 * has its amounts normalised and is copied to a BO that gets dictionary labels, payee and contract
 * names, item numbers, posting status and local-currency amounts. The response carries the page
 * counters and the sums of pay amounts in original and local currency.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.contract.ability.ContractAbatchQryCodeAbilityService;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityRspBO;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscContractSettlementDetailMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscPayItemSerialMapper;
import com.zenronix.fsc.dao.FscPlanPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.enums.FscPostingStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscContractSettlementDetailPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscPayItemSerialPO;
import com.zenronix.fsc.po.FscPlanPayItemPo;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcBuyerPermissionRecvAcceptQryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryRspBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;
import com.zenronix.uoc.base.constants.PebExtConstant;
import com.zenronix.uoc.common.ability.api.UocGetOrdContractAbilityService;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.umc.general.ability.api.CrcQryCorporationListAbilityService;
import com.zenronix.umc.general.ability.bo.CorPorationBO;
import com.zenronix.umc.general.ability.bo.CrcQryCorporationListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryCorporationListAbilityRspBO;
import java.util.Date;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.api.CrcQryAllPaymentBehalfListAbilityService;
import com.zenronix.cfc.ability.api.UmcQrySupBankInfoAbilityService;
import com.zenronix.cfc.ability.bo.CfcPaymentBehalfBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.cfc.ability.bo.CrcQryAllPaymentBehalfListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryAllPaymentBehalfListAbilityRspBO;
import com.zenronix.cfc.ability.bo.UmcQrySupBankInfoAbilityServiceReqBO;
import com.zenronix.cfc.ability.bo.UmcQrySupBankInfoAbilityServiceRspBO;
import com.zenronix.cfc.ability.bo.UmcSupBankBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.umc.general.ability.api.CrcQrySupplierBankListAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcSupplierPayeeAccountBO;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
/**
 * <p> 功能描述：应付记录查询
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService")
public class FscPayQueryShouldPayListAbilityServiceImpl implements FscPayQueryShouldPayListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayQueryShouldPayListAbilityServiceImpl.class);

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscContractSettlementDetailMapper fscContractSettlementDetailMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;
    @Resource
    private FscPayItemSerialMapper fscPayItemSerialMapper;
    @Autowired
    private ContractAbatchQryCodeAbilityService contractAbatchQryCodeAbilityService;
    @Autowired
    private UmcBuyerPermissionRecvAcceptQryAbilityService umcBuyerPermissionRecvAcceptQryAbilityService;
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;
    /**
     * Passed as the tab id of the inspection-details query in getErpCode; the value comes from
     * configuration with 80013 as its default.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;
    @Autowired
    private FscPlanPayItemMapper fscPlanPayItemMapper;
    @Autowired
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private UocGetOrdContractAbilityService uocGetOrdContractAbilityService;
    /**
     * Compared with each row's payerId to pick the operate plan-pay query and to return raw plan
     * items instead of a summed schedule.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * Comma-separated id list that is parsed to Longs when isprofess is "0"; every entry must be
     * numeric, or Long.valueOf throws and the query fails.
     */
    @Value("${BUSI_TYPE_PAYER_ID:100124,100074,100075,1076210431259742208}")
    private String payerIds;

    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;


    /**
     * Builds the filter, runs one of two paged mapper queries, then enriches rows with several
     * batch lookups and some per-row queries. The order matters: amounts are normalised on the POs
     * before they are copied to BOs, and getErpCode writes into the POs before that copy so its
     * values carry over.
     */
    @Override
    @BigDecimalConvert(2)
    @PostMapping("qryShouldPayList")
    public FscPayQueryShouldPayListAbilityRspBO qryShouldPayList(@RequestBody FscPayQueryShouldPayListAbilityReqBO abilityReqBO) {
        // Same-named properties of the request become filter fields here; everything set
        // afterwards overrides or adds to that copy.
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        BeanUtils.copyProperties(abilityReqBO, fscShouldPayPO);
        // getConfigurationMode throws when the parameter service fails or has no payApplyReq, so
        // every query needs that configuration; any mode other than "0" restricts rows to those
        // created by the calling user.
        String configurationMode = getConfigurationMode(abilityReqBO);
        if (!"0".equals(configurationMode)) {
            fscShouldPayPO.setCreateId(abilityReqBO.getUserId());
        }
        //点击全部应付的时候判断一下 是不是专业管控（0：其他 1：购买方点击 2:销售方点击'）
        if ("1".equals(abilityReqBO.getIsprofess()) && abilityReqBO.getPayBuyerFlag()) {
            // Runs only when isprofess is "1" and the buyer flag is set; the caller's user name is
            // sent as the ERP code and the result becomes the buyer-side filter.
            UmcBuyerPermissionRecvAcceptQryReqBO umcBuyerPermissionRecvAcceptQryReqBO = new UmcBuyerPermissionRecvAcceptQryReqBO();
            umcBuyerPermissionRecvAcceptQryReqBO.setErpCode(abilityReqBO.getUserName());
            umcBuyerPermissionRecvAcceptQryReqBO.setPageSize(100);
            UmcBuyerPermissionRecvAcceptQryRspBO qryRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(umcBuyerPermissionRecvAcceptQryReqBO);
            // 买受人权限按每页100条分页，取完全部页
            for (int buyerPageNo = 2; "0000".equals(qryRspBO.getRespCode()) && qryRspBO.getRows() != null && qryRspBO.getRows().size() == 100 * (buyerPageNo - 1); buyerPageNo++) {
                // The loop keeps going while the rows gathered so far equal 100 times the pages
                // read, meaning every page was full: after page 1 returns 100 rows page 2 is
                // fetched, and if it returns 40 the total of 140 is not 200 so the loop ends. A
                // failing or empty page also ends it.
                umcBuyerPermissionRecvAcceptQryReqBO.setPageNo(buyerPageNo);
                UmcBuyerPermissionRecvAcceptQryRspBO buyerPageRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(umcBuyerPermissionRecvAcceptQryReqBO);
                if (!"0000".equals(buyerPageRspBO.getRespCode()) || CollectionUtils.isEmpty(buyerPageRspBO.getRows())) {
                    break;
                }
                // Later pages are appended to the first response's row list, so that list collects
                // every page.
                qryRspBO.getRows().addAll(buyerPageRspBO.getRows());
            }
            // Only a successful, non-empty result replaces the filter; otherwise the payerId
            // copied from the request stays in force.
            if (qryRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(qryRspBO.getRows())) {
                List<String> buyerNoList = new ArrayList<>();
                for (UmcBuyerPermissionRecvAcceptBO umcBuyerPermissionRecvAcceptBO : qryRspBO.getRows()) {
                    // String.valueOf turns a null buyer org id into the text "null" rather than
                    // skipping it.
                    buyerNoList.add(String.valueOf(umcBuyerPermissionRecvAcceptBO.getBuyerOrgId()));
                }
                abilityReqBO.setBuyerNoList(buyerNoList);
                // The single payer filter is cleared so that the buyer org list is the only
                // buyer-side condition, and the operator is set to the calling user.
                fscShouldPayPO.setPayerId(null);
                fscShouldPayPO.setBuyerNoList(buyerNoList);
                fscShouldPayPO.setOperatorId(abilityReqBO.getUserId());
            }
        }
        //点击全部应付的时候判断一下 是不是专业管控（0：其他 1：购买方点击 2:销售方点击'）
        if (!StringUtils.isEmpty(abilityReqBO.getIsprofess()) && "2".equals(abilityReqBO.getIsprofess())) {
            // For isprofess "2" the payee from the request is set as the filter.
            fscShouldPayPO.setPayeeId(abilityReqBO.getPayeeId());
        }

        if (!StringUtils.isEmpty(abilityReqBO.getIsprofess()) && "0".equals(abilityReqBO.getIsprofess()) && Objects.nonNull(abilityReqBO.getPayerId())) {
            //配置的付款方与当前付款方一并查询
            fscShouldPayPO.setPayerIds(Stream.of(payerIds.split(",")).map(Long::valueOf).collect(Collectors.toList()));
            fscShouldPayPO.getPayerIds().add(abilityReqBO.getPayerId());
            fscShouldPayPO.setPayerId(null);
        }
        // 固定业务类型查询
        if (abilityReqBO.getBusiType() != null && abilityReqBO.getBusiType().toString().equals("1")) {
            // busiType is compared through toString, so an Integer 1 matches "1"; this case limits
            // to two agreement order types and sets noSettlePlatform to 2.
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR_GOODS);
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR);
            fscShouldPayPO.setOrderTypeList(orderTypeList);
            fscShouldPayPO.setNoSettlePlatform(2);
        } else if (abilityReqBO.getBusiType() != null && abilityReqBO.getBusiType().toString().equals("2")) {
            // busiType "2" limits to three order types and leaves the payer and payee filters
            // untouched.
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.TH);
            orderTypeList.add(PebExtConstant.OrderType.GC);
            orderTypeList.add(PebExtConstant.OrderType.FL);
            fscShouldPayPO.setOrderTypeList(orderTypeList);
        } else if (abilityReqBO.getBusiType() != null && abilityReqBO.getBusiType().toString().equals("10")) {
            // busiType "10" drops every payer and payee filter and instead requires tradeMode 2
            // and settlePlatform 2 on the two order types.
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.CX_AGR);
            orderTypeList.add(PebExtConstant.OrderType.DLCG);
            fscShouldPayPO.setOrderTypeList(orderTypeList);
            fscShouldPayPO.setPayerId(null);
            fscShouldPayPO.setPayeeId(null);
            fscShouldPayPO.setPayeeIds(null);
            fscShouldPayPO.setTradeMode(2);
            fscShouldPayPO.setSettlePlatform(2);
        } else if (abilityReqBO.getBusiType() != null && abilityReqBO.getBusiType().toString().equals("11")) {
            // busiType "11" limits to one order type and tradeMode 2 while keeping the payer and
            // payee filters.
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(PebExtConstant.OrderType.FL);
            fscShouldPayPO.setOrderTypeList(orderTypeList);
            fscShouldPayPO.setTradeMode(2);
        } else if (abilityReqBO.getBusiType() != null) {
            // Any other non-null busiType is used directly as the single order type; a null
            // busiType adds no order-type filter.
            List<Integer> orderTypeList = new ArrayList<>();
            orderTypeList.add(abilityReqBO.getBusiType());
            fscShouldPayPO.setOrderTypeList(orderTypeList);
        }

        // The page object is handed to the mapper, which fills in the total counts read back when
        // the response is built.
        Page<FscShouldPayPO> page = new Page<>(abilityReqBO.getPageNo().intValue(), abilityReqBO.getPageSize().intValue());
        List<FscShouldPayPO> listPage = null;

        // Without requested order ids the plain list query runs with exclusions; with them the
        // pay-item variant runs with none of these exclusions.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            //未指定时分期付款应付不查
            List<Integer> shouldPayTypeNotList = new ArrayList<>();
            // Instalment payables are left out unless the request's shouldPayTypes names them;
            // advance payables and contract-type objects are left out in every case of this
            // branch.
            if (CollectionUtils.isEmpty(abilityReqBO.getShouldPayTypes()) || !abilityReqBO.getShouldPayTypes().contains(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY)) {
                shouldPayTypeNotList.add(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY);
            }
            //已生成应付的预付款不查
            shouldPayTypeNotList.add(FscConstants.ShouldPayType.PAYMENT_ADVANCE_PAY);
            fscShouldPayPO.setShouldPayTypeNotList(shouldPayTypeNotList);
            //销售合同不查出来
            List<Integer> objectTypeNotList=new ArrayList<>();
            objectTypeNotList.add(FscConstants.ShouldObjectType.CONTRACT);
            fscShouldPayPO.setObjectTypeNotList(objectTypeNotList);
            listPage = fscShouldPayMapper.getListPage(fscShouldPayPO, page);
        } else {
            listPage = fscShouldPayMapper.getListPageWhthPayItem(fscShouldPayPO, page);
            //如果是销售记录不处理供应商验收单号
            if (!CollectionUtils.isEmpty(listPage) && !FscConstants.ShouldObjectType.CONTRACT.equals(listPage.get(0).getObjectType())) {
                getErpCode(listPage);
            }
        }
        // fscOrderIdList gathers objectIds of rows whose payment method is 2 for the
        // posting-status lookup; contractIdList gathers contract ids for one batch name query.
        List<Long> fscOrderIdList = new ArrayList<>();
        List<Long> contractIdList = new ArrayList<>();
        // 获取本币金额
        List<FscOrderFinancePO> fscOrderFinancePOList = new ArrayList<>();
        // These finance rows, keyed later by fscOrderId, drive the local-currency amounts; with no
        // requested ids the list stays empty and the per-row loop stops before that part.
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            fscOrderFinancePOList = fscOrderFinanceMapper.getListByFscOrderIds(abilityReqBO.getFscOrderIds());
        }

        BigDecimal totalPayAmount = BigDecimal.ZERO;
        BigDecimal totalPayAmountLocal = BigDecimal.ZERO;

        for (FscShouldPayPO po : listPage) {
            // A row's payMethod, when present, replaces shouldPayMethod, so the method-2 test
            // below sees the overriding value.
            if (null != po.getPayMethod()) {
                po.setShouldPayMethod(po.getPayMethod());
            }

            // 付款方式为2的记录后续查询结算单过账状态
            if (po.getShouldPayMethod() != null && po.getShouldPayMethod() == 2) {
                fscOrderIdList.add(po.getObjectId());
            }

            if (po.getContractId() != null) {
                contractIdList.add(po.getContractId());
            }
            // The amount still to pay is net of refunds, e.g. 100 with 30 refunded becomes 70; a
            // result at or below zero, such as 20 − 30 = −10, is clamped to 0.
            if (po.getToPayAmount() != null && po.getRefundAmount() != null) {
                po.setToPayAmount(po.getToPayAmount().subtract(po.getRefundAmount()));
            }

            if (po.getToPayAmount() != null && po.getToPayAmount().compareTo(BigDecimal.ZERO) <= 0) {
                po.setToPayAmount(BigDecimal.ZERO);
            }

            // A positive refundAmt (a separate field from refundAmount) forces the amount to pay
            // to 0 whatever the subtraction gave.
            if (po.getRefundAmt() != null && po.getRefundAmt().compareTo(BigDecimal.ZERO) > 0) {
                po.setToPayAmount(BigDecimal.ZERO);
            }
        }


        List<FscOrderPO> fscOrderPOList = null;
        // Orders for method-2 rows are read in one batch only when such rows exist; the list stays
        // null otherwise and the posting-status step is skipped.
        if (!CollectionUtils.isEmpty(fscOrderIdList)) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderIdList);
            fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
        }


        // The BOs are copied by matching JSON field names from the normalised POs, so the amount
        // changes and ERP codes above are carried over.
        List<FscShouldPayBO> fscShouldPayBOs = JSON.parseArray(JSON.toJSONString(listPage), FscShouldPayBO.class);
        // Each dictionary maps a code as text to its label; rows are later looked up with
        // String.valueOf, so a null code becomes the key "null".
        Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC", "SHOULD_PAY_TYPE");
        Map<String, String> shouldPayStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC", "SHOULD_PAY_STATUS");
        Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC", "FSC_ORDER_TYPE");

        // Payee ids of the page go to one batch name lookup; a failed response or empty map leaves
        // orgMap empty and payee names as the query returned them.
        List<Long> orgIdList = fscShouldPayBOs.stream().map(FscShouldPayBO::getPayeeId).collect(Collectors.toList());
        UmcEnterpriseOrgNameListQryAbilityReqBO orgListQryAbilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
        orgListQryAbilityReqBO.setOrgIdList(orgIdList);
        UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(orgListQryAbilityReqBO);
        Map<Long, UmcDycEnterpriseOrgBO> orgMap = new HashMap<>();
        if (rspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(rspBO.getOrgMap())) {
            orgMap = rspBO.getOrgMap();
        }
        ContractAbatchQryCodeAbilityRspBO contractAbatchQryCodeAbilityRspBO = null;
        if (!CollectionUtils.isEmpty(contractIdList)) {
            ContractAbatchQryCodeAbilityReqBO contractReqBO = new ContractAbatchQryCodeAbilityReqBO();
            contractReqBO.setContractId(contractIdList);
            contractAbatchQryCodeAbilityRspBO = contractAbatchQryCodeAbilityService.qryContractCodeList(contractReqBO);
            // This service must answer with respCode "0"; a null response or any other code throws
            // and fails the whole query.
            if (contractAbatchQryCodeAbilityRspBO == null || !"0".equals(contractAbatchQryCodeAbilityRspBO.getRespCode())) {
                throw new BusinessException("8888", "查询订单合同编码报错");
            }
        }

        Map<Long, String> contractMap = null;

        if(ObjectUtil.isNotNull(contractAbatchQryCodeAbilityRspBO) && !CollectionUtils.isEmpty(contractAbatchQryCodeAbilityRspBO.getRows())){
             // Collectors.toMap throws on a duplicate contract id or a null contract name in the
             // returned rows.
             contractMap = contractAbatchQryCodeAbilityRspBO.getRows().stream().collect(Collectors.toMap(ContractAbatchQryCodeBO::getContractId, ContractAbatchQryCodeBO::getContractName));
        }

        // Distinct objectIds are used for a second finance lookup, which is keyed by fscOrderId
        // but read later by each row's objectId; a duplicate fscOrderId in the result makes toMap
        // throw.
        List<Long> fscOrderIds = fscShouldPayBOs.stream()
                .map(FscShouldPayBO::getObjectId)
                .distinct()
                .collect(Collectors.toList());
        Map<Long, FscOrderFinancePO> orderFinanceMap = new HashMap<>();
        if(CollUtil.isNotEmpty(fscOrderIds)){
            List<FscOrderFinancePO> orderFinanceList = fscOrderFinanceMapper.getListByFscOrderIds(fscOrderIds);
            orderFinanceMap = orderFinanceList.stream()
                    .collect(Collectors.toMap(FscOrderFinancePO::getFscOrderId, Function.identity()));
        }

        //工程分期
        Map<Long, String> engineeringPanelPointNameMap = new HashMap<>();
        // The first requested order's orderFlow decides whether the engineering path applies; the
        // page's objectIds are then treated as settlement detail ids and mapped to panel point
        // names, with the later entry kept on duplicate ids.
        List<FscOrderPO> fscOrderPOS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(abilityReqBO.getFscOrderIds());
            fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
            if (!CollectionUtils.isEmpty(fscOrderPOS) && FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPOS.get(0).getOrderFlow())) {
                List<Long> detailIds = listPage.stream()
                        .map(FscShouldPayPO::getObjectId)
                        .collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(detailIds)) {
                    FscContractSettlementDetailPO fscContractSettlementDetailPO = new FscContractSettlementDetailPO();
                    fscContractSettlementDetailPO.setDetailIds(detailIds);
                    List<FscContractSettlementDetailPO> fscContractSettlementDetailPOList = fscContractSettlementDetailMapper.queryPayNode(fscContractSettlementDetailPO);
                    if (!CollectionUtils.isEmpty(fscContractSettlementDetailPOList)) {
                        engineeringPanelPointNameMap = fscContractSettlementDetailPOList.stream().collect(Collectors.toMap(FscContractSettlementDetailPO::getId, FscContractSettlementDetailPO::getPanelPointName, (o1, o2) -> o2));
                    }
                }
            }
        }

        Map<String, String> shouldPayItemNoMap = new HashMap<>();
        // Item numbers are built only when no order ids are requested; otherwise each row falls
        // back to its shouldPayNo further down.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            // 应付项No
            List<String> shouldPayNos = fscShouldPayBOs.stream()
                    .map(FscShouldPayBO::getShouldPayNo)
                    .collect(Collectors.toList());

            if (!CollectionUtils.isEmpty(shouldPayNos)) {
                shouldPayItemNoMap = getShouldPayItemNo(shouldPayNos);
            }
        }

        Map<Long, FscOrderExtPO> fscOrderExtPOMap = null;
        // The ext map stays null without requested ids; with them it is keyed by fscOrderId and
        // toMap throws if two ext rows share one.
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
            fscOrderExtPO.setFscOrderIds(abilityReqBO.getFscOrderIds());
            List<FscOrderExtPO> list = fscOrderExtMapper.getList(fscOrderExtPO);
            if (!CollectionUtils.isEmpty(list)) {
                fscOrderExtPOMap = list.stream().collect(Collectors.toMap(FscOrderExtPO::getFscOrderId, e -> e));
            }
        }

        // Each BO is filled in place, and the same list is returned as the response rows.
        for (FscShouldPayBO fscShouldPayBO : fscShouldPayBOs) {
            //质保金展示应付
            if (FscPayTypeEnum.WARRANTY.getCode().equals(fscShouldPayBO.getShouldPayMethod())) {
                fscShouldPayBO.setShouldPayMethod(FscPayTypeEnum.SHOULD_PAY.getCode());
            }

            fscShouldPayBO.setShouldPayMethodStr(Objects.nonNull(FscPayTypeEnum.getEnum(fscShouldPayBO.getShouldPayMethod())) ? FscPayTypeEnum.getEnum(fscShouldPayBO.getShouldPayMethod()).getDesc() : null);

            // Rows without an orderId fall back to their objectId.
            if (fscShouldPayBO.getOrderId() == null) {
                fscShouldPayBO.setOrderId(fscShouldPayBO.getObjectId());
            }
            fscShouldPayBO.setShouldPayStatusStr(shouldPayStatusMap.get(String.valueOf(fscShouldPayBO.getShouldPayStatus())));
            fscShouldPayBO.setShouldPayTypeStr(shouldPayTypeMap.get(String.valueOf(fscShouldPayBO.getShouldPayType())));
            if (fscShouldPayBO.getOrderType() != null) {
                fscShouldPayBO.setOrderTypeStr(orderTypeMap.get(fscShouldPayBO.getOrderType().toString()));
                // Order type 2 or 9 with tradeMode 2 and settlePlatform 2 gets the fixed label
                // "自需采购" in place of the dictionary label, and its agreement id and number are
                // cleared.
                if (fscShouldPayBO.getOrderType() != null && ((fscShouldPayBO.getOrderType().intValue() == 2) || (fscShouldPayBO.getOrderType().intValue() == 9)) && fscShouldPayBO.getTradeMode() != null && fscShouldPayBO.getTradeMode().intValue() == 2 && fscShouldPayBO.getSettlePlatform() != null && fscShouldPayBO.getSettlePlatform().intValue() == 2) {
                    fscShouldPayBO.setOrderTypeStr("自需采购");
                    fscShouldPayBO.setAgreementId(null);
                    fscShouldPayBO.setAgreementNo(null);
                }
            }
            if (orgMap.get(fscShouldPayBO.getPayeeId()) != null) {
                fscShouldPayBO.setPayeeName(orgMap.get(fscShouldPayBO.getPayeeId()).getOrgName());
            }
            // One trailing comma is removed from the invoice list, e.g. "A,B," becomes "A,B"; text
            // without it is kept.
            if ((!StringUtils.isEmpty(fscShouldPayBO.getInvoiceNo())) && fscShouldPayBO.getInvoiceNo().endsWith(",")) {
                fscShouldPayBO.setInvoiceNo(fscShouldPayBO.getInvoiceNo().substring(0, fscShouldPayBO.getInvoiceNo().length() - 1));
            }

            if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
                fscShouldPayBO.setShouldPayItemNo(shouldPayItemNoMap.get(fscShouldPayBO.getShouldPayNo()));
            }
            // Any row still without an item number, including every row when order ids were
            // requested, shows its shouldPayNo instead.
            if (StringUtils.isEmpty(fscShouldPayBO.getShouldPayItemNo())) {
                fscShouldPayBO.setShouldPayItemNo(fscShouldPayBO.getShouldPayNo());
            }

            if (abilityReqBO.getUpdateFlag() && Objects.nonNull(fscShouldPayBO.getPayAmount())) {
                //修改时将本次付款金额从付款中金额退回到待付金额
                fscShouldPayBO.setPayingAmount(fscShouldPayBO.getPayingAmount().subtract(fscShouldPayBO.getPayAmount()));
                fscShouldPayBO.setToPayAmount(fscShouldPayBO.getToPayAmount().add(fscShouldPayBO.getPayAmount()));
            }

            // 分期付款应付展示账单编号
            if (FscConstants.ShouldPayType.PAYMENT_GRADING_PAY.equals(fscShouldPayBO.getShouldPayType()) &&
                    FscPayTypeEnum.SHOULD_PAY.getCode().equals(fscShouldPayBO.getPayMethod())) {
                // Instalment payables paid as should-pay show the bill order number; the objectId
                // is swapped for the bill order id only when that id holds a single value, so
                // "123" becomes 123 while "123,456" keeps the old objectId.
                fscShouldPayBO.setObjectNo(fscShouldPayBO.getFscBillOrderNo());
                if (Objects.nonNull(fscShouldPayBO.getFscBillOrderId()) && !fscShouldPayBO.getFscBillOrderId().contains(",")) {
                    fscShouldPayBO.setObjectId(Long.valueOf(fscShouldPayBO.getFscBillOrderId()));
                }
            }

            // The bill order id falls back to the objectId as text, so a null objectId yields
            // "null".
            if (StringUtils.isEmpty(fscShouldPayBO.getFscBillOrderId())) {
                fscShouldPayBO.setFscBillOrderId(String.valueOf(fscShouldPayBO.getObjectId()));
            }
            // Spring's StringUtils.isEmpty treats only null or an empty string as empty; an
            // agreement or contract number is cleared when its id is missing.
            if (StringUtils.isEmpty(fscShouldPayBO.getAgreementId())) {
                fscShouldPayBO.setAgreementNo(null);
            }
            if (StringUtils.isEmpty(fscShouldPayBO.getContractId())) {
                fscShouldPayBO.setContractNo(null);
            }
            if (org.apache.commons.lang3.StringUtils.isBlank(fscShouldPayBO.getFuncAccountId())) {
                // The funding account falls back to the order ext's funcAccountId, then to its
                // unifyOrgId joined with an empty string, which turns a null id into "null";
                // without an ext row the field stays blank.
                if (fscOrderExtPOMap != null && fscOrderExtPOMap.get(fscShouldPayBO.getFscOrderId()) != null) {
                    FscOrderExtPO fscOrderExtPO = fscOrderExtPOMap.get(fscShouldPayBO.getFscOrderId());
                    fscShouldPayBO.setFuncAccountId(org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderExtPO.getFuncAccountId()) ? fscOrderExtPO.getFuncAccountId() : fscOrderExtPO.getUnifyOrgId() + "");
                }
            }
            if (org.apache.commons.lang3.StringUtils.isBlank(fscShouldPayBO.getFuncAccountName())) {
                // The account name follows the same fallback, to the ext's funcAccountName and
                // then its unifyOrgName.
                if (fscOrderExtPOMap != null && fscOrderExtPOMap.get(fscShouldPayBO.getFscOrderId()) != null) {
                    FscOrderExtPO fscOrderExtPO = fscOrderExtPOMap.get(fscShouldPayBO.getFscOrderId());
                    fscShouldPayBO.setFuncAccountName(org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderExtPO.getFuncAccountName()) ? fscOrderExtPO.getFuncAccountName() : fscOrderExtPO.getUnifyOrgName());
                }
            }

            // 订单合同名称
            if (!StringUtils.isEmpty(fscShouldPayBO.getContractId()) && !StringUtils.isEmpty(fscShouldPayBO.getContractNo())) {
                // The contract name is filled only when both id and number are present and a
                // contract map was built from a non-empty lookup.
                if(contractMap != null){
                    fscShouldPayBO.setContractName(contractMap.get(fscShouldPayBO.getContractId()));
                }
            }

            // 付款方式为2且应付类型为16时展示结算单编号
            if (fscShouldPayBO.getPayMethod() != null && fscShouldPayBO.getPayMethod() == 2) {
                // For payment method 2 with payable type 16, the first pay detail of the first
                // requested order and this payable gives a settleId; when its order exists, the
                // row shows that settlement order's id and number, each kept from the row when
                // blank. This issues up to two queries per matching row.
                if (fscShouldPayBO.getShouldPayType() != null && fscShouldPayBO.getShouldPayType() == 16) {
                    if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
                        FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                        fscOrderPayDetailPO.setFscOrderId(abilityReqBO.getFscOrderIds().get(0));
                        fscOrderPayDetailPO.setShouldPayId(fscShouldPayBO.getShouldPayId());
                        List<FscOrderPayDetailPO> list = fscOrderPayDetailMapper.getList(fscOrderPayDetailPO);
                        if (!CollectionUtils.isEmpty(list)) {
                            Long settleId = list.get(0).getSettleId();
                            if (settleId != null) {
                                FscOrderPO fscOrderPO = fscOrderMapper.qryByFscOrderId(settleId);
                                if (fscOrderPO != null) {
                                    fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId() != null ? fscOrderPO.getFscOrderId() : fscShouldPayBO.getObjectId());
                                    fscShouldPayBO.setObjectNo(org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderPO.getOrderNo()) ? fscOrderPO.getOrderNo() : fscShouldPayBO.getObjectNo());
                                }
                            }
                        }
                    }
                }
            }

            // 计划付款相关
            if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
                // Plan items are read per row; settlePlatform 2, or the configured operation org
                // as payer with tradeMode 1, uses the operate query, and all other rows use the
                // plain one.
                if (fscShouldPayBO.getFscOrderId() != null && fscShouldPayBO.getShouldPayId() != null) {
                    FscPlanPayItemPo fscPlanPayItemPo = new FscPlanPayItemPo();
                    fscPlanPayItemPo.setShouldPayId(fscShouldPayBO.getShouldPayId());
                    fscPlanPayItemPo.setFscOrderId(fscShouldPayBO.getFscOrderId());
                    List<FscPlanPayItemPo> planPayItemList = new ArrayList<>();
                    if ((fscShouldPayBO.getSettlePlatform() != null && fscShouldPayBO.getSettlePlatform() == 2) || (operationOrgId.equals(fscShouldPayBO.getPayerId()) && fscShouldPayBO.getTradeMode() != null && fscShouldPayBO.getTradeMode() == 1)) {
                        planPayItemList = fscPlanPayItemMapper.getOperatePlanPayList(fscPlanPayItemPo);
                    } else {
                        planPayItemList = fscPlanPayItemMapper.getPlanPayList(fscPlanPayItemPo);
                    }
                    if (!CollectionUtils.isEmpty(planPayItemList)) {
                        if (operationOrgId.equals(fscShouldPayBO.getPayerId()) && fscShouldPayBO.getTradeMode() != null && fscShouldPayBO.getTradeMode() == 1) {
                            // For the operation org with tradeMode 1 the plan items are returned
                            // as they are, with no summed amount or schedule text.
                            fscShouldPayBO.setPlanItemBOs(JSON.parseArray(JSONObject.toJSONString(planPayItemList), FscContractPlanItemBO.class));
                        } else {
                            BigDecimal planAmt = BigDecimal.ZERO;
                            StringBuilder schedulePlan = new StringBuilder();
                            for (FscPlanPayItemPo itemPo : planPayItemList) {
                                // Plan amounts are summed with nulls as zero and rounded half up
                                // to two places, e.g. 10.005 + 5 gives 15.005, shown as "15.01";
                                // periods are joined with commas and the last comma is cut, so
                                // "1,2," becomes "1,2".
                                planAmt = planAmt.add(itemPo.getPlanAmount() == null ? BigDecimal.ZERO : itemPo.getPlanAmount());
				                if (!StringUtils.isEmpty(itemPo.getPeriod())) {
				                    schedulePlan = schedulePlan.append(itemPo.getPeriod()).append(",");
				                }
                            }

                            planAmt = planAmt.setScale(2, BigDecimal.ROUND_HALF_UP);
                            fscShouldPayBO.setScheduleAmount(planAmt.toString());
                            String s = schedulePlan.toString();
			                if (!StringUtils.isEmpty(s)) {
			                    s = s.substring(0, s.length() -1);
			                    fscShouldPayBO.setSchedulePlan(s);
			                }
                            //设置合同期次id
                            if (planPayItemList.size() > 0 && planPayItemList.get(0).getContractCapitalPlanId() != null) {
                                // The plan id is taken from the first item only.
                                fscShouldPayBO.setSchedulePlanId(String.valueOf(planPayItemList.get(0).getContractCapitalPlanId()));
                            }
                            // For settlePlatform 2 the joined schedule is replaced by the first
                            // item's name and period.
                            if (fscShouldPayBO.getSettlePlatform() != null && fscShouldPayBO.getSettlePlatform() == 2) {
                                fscShouldPayBO.setSchedulePlan(planPayItemList.get(0).getItemName());
                                fscShouldPayBO.setPeriod(planPayItemList.get(0).getPeriod());
                            }
                        }
                    }
                }
            }

            //取对应结算单的过账状态
            if (!CollectionUtils.isEmpty(fscOrderPOList)) {
                // The posting status comes from the matching method-2 order; the value "1" shows
                // "已过账" and any other non-null value "未过账", and the scan stops at the first match.
                for (FscOrderPO po : fscOrderPOList) {
                    if (Objects.nonNull(fscShouldPayBO.getObjectId()) && po.getFscOrderId().equals(fscShouldPayBO.getObjectId())) {
                        fscShouldPayBO.setPostingStatus(po.getPostingStatus());
                        if (Objects.nonNull(po.getPostingStatus())) {
                            fscShouldPayBO.setPostingStatusStr("1".equals(po.getPostingStatus()) ? "已过账" : "未过账");
                        }
                        break;
                    }
                }
            }

            // 组装财务信息
            Long objectId = fscShouldPayBO.getObjectId();
            Integer settlePlatform = fscShouldPayBO.getSettlePlatform();
            // For settlePlatform 3 the finance row found by objectId supplies the finance fields,
            // and its posting status replaces any set by the method-2 step, with the label taken
            // from the posting-status enum.
            if (Objects.equals(settlePlatform, Integer.valueOf(3))) {
                FscOrderFinancePO fscOrderFinancePO = orderFinanceMap.get(objectId);
                if (fscOrderFinancePO != null) {
                    fscShouldPayBO.setBusinessItemCode(fscOrderFinancePO.getBusinessItemCode());
                    fscShouldPayBO.setBusinessItemName(fscOrderFinancePO.getBusinessItemName());
                    fscShouldPayBO.setBizTypeCode(fscOrderFinancePO.getBizTypeCode());
                    fscShouldPayBO.setBizTypeName(fscOrderFinancePO.getBizTypeName());
                    fscShouldPayBO.setCashItemCode(fscOrderFinancePO.getCashItemCode());
                    fscShouldPayBO.setCashItemName(fscOrderFinancePO.getCashItemName());
                    fscShouldPayBO.setCashDetailCode(fscOrderFinancePO.getCashDetailCode());
                    fscShouldPayBO.setCashDetailName(fscOrderFinancePO.getCashDetailName());
                    fscShouldPayBO.setCurrency(fscOrderFinancePO.getCurrency());
                    fscShouldPayBO.setExchangeRate(fscOrderFinancePO.getExchangeRate());
                    fscShouldPayBO.setPostingStatus(fscOrderFinancePO.getPostingStatus());
                    if (!StringUtils.isEmpty(fscShouldPayBO.getPostingStatus())) {
                        fscShouldPayBO.setPostingStatusStr(FscPostingStatusEnum.getCodeDesc(fscShouldPayBO.getPostingStatus()));
                    }
                }
            }

            // Without finance rows for the requested orders the rest of the loop body is skipped
            // for the row, which includes the attachment step at its end.
            if (CollectionUtils.isEmpty(fscOrderFinancePOList)) {
                continue;
            }
            //生成本币金额
            FscOrderFinancePO orderFinancePO = fscOrderFinancePOList.stream().filter(fscOderFinance -> Objects.equals(fscOderFinance.getFscOrderId(), fscShouldPayBO.getFscOrderId())).findFirst().orElse(null);
            // The finance row is matched by the BO's fscOrderId, first match wins; local amounts
            // are computed only for a positive exchange rate.
            if (Objects.nonNull(orderFinancePO)) {
                if (Objects.nonNull(orderFinancePO.getExchangeRate()) && orderFinancePO.getExchangeRate().compareTo(BigDecimal.ZERO) > 0) {
                    // Only a positive pay amount counts toward the totals: pay amount 100 at rate
                    // 7.1 gives a local amount of 710, adding 100 to the original total and 710 to
                    // the local one.
                    if (fscShouldPayBO.getPayAmount() != null && fscShouldPayBO.getPayAmount().compareTo(BigDecimal.ZERO) > 0) {
                        fscShouldPayBO.setPayAmountLocal(fscShouldPayBO.getPayAmount().multiply(orderFinancePO.getExchangeRate()));
                        totalPayAmount = totalPayAmount.add(fscShouldPayBO.getPayAmount());
                        totalPayAmountLocal = totalPayAmountLocal.add(fscShouldPayBO.getPayAmount().multiply(orderFinancePO.getExchangeRate()));
                    }
                    if (fscShouldPayBO.getPaidAmount().compareTo(BigDecimal.ZERO) > 0) {
                        fscShouldPayBO.setPaidAmountLocal(fscShouldPayBO.getPaidAmount().multiply(orderFinancePO.getExchangeRate()));
                    }
                    if (fscShouldPayBO.getToPayAmount().compareTo(BigDecimal.ZERO) > 0) {
                        fscShouldPayBO.setToPayAmountLocal(fscShouldPayBO.getToPayAmount().multiply(orderFinancePO.getExchangeRate()));
                    }
                    if (fscShouldPayBO.getPayingAmount().compareTo(BigDecimal.ZERO) > 0) {
                        fscShouldPayBO.setPayingAmountLocal(fscShouldPayBO.getPayingAmount().multiply(orderFinancePO.getExchangeRate()));
                    }
                }

                // On the engineering path the phase label is the panel point name of the row's
                // objectId; otherwise the phase code is looked up in a dictionary that is read
                // again for every row.
                if (!StringUtils.isEmpty(fscShouldPayBO.getPaymentPhase())) {
                    if (!CollectionUtils.isEmpty(fscOrderPOS) && FscConstants.OrderFlow.ENGINEERING_SERVICE_PAY.equals(fscOrderPOS.get(0).getOrderFlow())) {
                        if (engineeringPanelPointNameMap.containsKey(fscShouldPayBO.getObjectId())) {
                            fscShouldPayBO.setPaymentPhaseStr(engineeringPanelPointNameMap.get(fscShouldPayBO.getObjectId()));
                        }
                    } else {
                        Map<String, String> financePayMethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAYMENT_PHASE");
                        fscShouldPayBO.setPaymentPhaseStr(financePayMethodMap.get(fscShouldPayBO.getPaymentPhase()));
                    }
                }

                // The reduce flag label comes from another dictionary, also read once per row that
                // has the flag.
                if (!Objects.isNull(fscShouldPayBO.getIsReduce())) {
                    Map<String, String> isReduceMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_IS_REDUCE");
                    fscShouldPayBO.setIsReduceStr(isReduceMap.get(String.valueOf(fscShouldPayBO.getIsReduce())));
                }

                if (orderFinancePO.getSource() != null) {
                    fscShouldPayBO.setPaymentPhaseStr(fscShouldPayBO.getPaymentPhaseStr());
                }
            }

            // When the request carries a contractId, attachments are read per row by its
            // fscOrderId with the contract as object id; rows with none get an empty list rather
            // than null.
            if (Objects.nonNull(abilityReqBO.getContractId())) {
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                attachmentPO.setFscOrderId(fscShouldPayBO.getFscOrderId());
                attachmentPO.setObjId(abilityReqBO.getContractId());
                List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(attachmentPO);
                List<AttachmentBO> attachmentBOS = new ArrayList<>();
                if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
                    fscAttachmentPOList.stream().forEach(item -> {
                        AttachmentBO attachmentBO = new AttachmentBO();
                        BeanUtils.copyProperties(item, attachmentBO);
                        attachmentBOS.add(attachmentBO);
                    });
                }

                fscShouldPayBO.setAttachmentBOs(attachmentBOS);
            }
        }


        // The totals stay zero when no row reached the local-currency step; the page counters come
        // from the page object filled by the list query.
        FscPayQueryShouldPayListAbilityRspBO abilityRspBO = new FscPayQueryShouldPayListAbilityRspBO();
        abilityRspBO.setTotalPayAmount(totalPayAmount);
        abilityRspBO.setTotalPayAmountLocal(totalPayAmountLocal);
        abilityRspBO.setPageNo(page.getPageNo());
        abilityRspBO.setRecordsTotal(page.getTotalCount());
        abilityRspBO.setTotal(page.getTotalPages());
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("应付记录查询成功");
        abilityRspBO.setRows(fscShouldPayBOs);
        return abilityRspBO;
    }

    /**
     * @Description 通过验收单查询验收详细信息, 获取erpCode
     * @Param [listPage]
     * @Return void
     */
    private void getErpCode(List<FscShouldPayPO> listPage) {
        // Uses each row's order code as a sale voucher number in one inspection query with a page
        // size of 100000, then groups the results by order id.
        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
        List<String> orderCodeStrList = listPage.stream().map(FscShouldPayPO::getOrderCodeStr).collect(Collectors.toList());
        List<UocInspectionDetailsListBO> rows = null;
        if (!CollectionUtils.isEmpty(orderCodeStrList)) {
            uocInspectionDetailsListPageQueryReqBO.setSaleVoucherNoList(orderCodeStrList);
            uocInspectionDetailsListPageQueryReqBO.setIsAfterSales(false);
            uocInspectionDetailsListPageQueryReqBO.setTabId(TAB_ID);
            uocInspectionDetailsListPageQueryReqBO.setPageNo(1);
            uocInspectionDetailsListPageQueryReqBO.setPageSize(100000);
            UocInspectionDetailsListPageQueryRspBO inspectionDetailsList = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
            rows = inspectionDetailsList.getRows();
            log.debug("订单es查询结果" + JSON.toJSONString(rows));
        }
        if (!org.apache.commons.collections4.CollectionUtils.isEmpty(rows)) {
            // Collectors.groupingBy throws if any returned row has a null orderId.
            Map<String, List<UocInspectionDetailsListBO>> collect = rows.stream().collect(Collectors.groupingBy(UocInspectionDetailsListBO::getOrderId));
            for (FscShouldPayPO po : listPage) {
                // Rows are matched by their orderId as text, and the ERP voucher codes of all
                // matching inspections are joined with commas, e.g. "E1,E2"; unmatched rows keep
                // their current value.
                if (po.getOrderId() != null && !CollectionUtils.isEmpty(collect.get(po.getOrderId().toString()))) {
                    List<UocInspectionDetailsListBO> uocInspectionDetailsListBOS = collect.get(po.getOrderId().toString());
                    if (!CollectionUtils.isEmpty(uocInspectionDetailsListBOS)) {
                        List<String> erpCode = uocInspectionDetailsListBOS.stream().map(UocInspectionDetailsListBO::getErpInspectionVoucherCode).collect(Collectors.toList());
                        po.setErpInspectionVoucherCode(String.join(",", erpCode));
                    }
                }
            }
        }
    }

    /**
     * Reads the "bill_auth" parameter for the request's company id as text, so a null id is sent
     * as "null"; a failed call or an empty payApplyReq throws with code 191202, otherwise
     * payApplyReq is the mode returned.
     */
    private String getConfigurationMode(FscPayQueryShouldPayListAbilityReqBO abilityReqBO) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("bill_auth");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(abilityReqBO.getCompanyId()));
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191202", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        if (StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyReq())) {
            throw new FscBusinessException("191202", "查询配置[payApplyReq]返回为空");
        }
        return fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyReq();
    }

    /**
     * @return 应付项编号
     * @描述 查询应付项编号
     */
    public Map<String, String> getShouldPayItemNo(List<String> shouldPayNos) {
        // Maps each payable number to the next item number, the stored serial plus one padded to
        // two digits: "SP001" with serial 3 gives "SP001-04", and a number with no serial gives
        // "SP001-01"; serial 99 gives "-100". toMap throws if two serial rows share a payable
        // number, while repeated input numbers just write the same key again.
        Map<String, String> dataMap = new HashMap<>();
        List<FscPayItemSerialPO> fscPayItemSerialPOList = fscPayItemSerialMapper.queryByShouldPayNos(shouldPayNos);
        Map<String, Integer> serialMap = fscPayItemSerialPOList.stream()
                .collect(Collectors.toMap(FscPayItemSerialPO::getShouldPayNo,
                        FscPayItemSerialPO::getSerialNumber));
        for (String shouldPayNo : shouldPayNos) {
            int serialNumber = 0;
            if (serialMap.containsKey(shouldPayNo)) {
                serialNumber = serialMap.get(shouldPayNo);
            }
            dataMap.put(shouldPayNo, new StringBuilder().append(shouldPayNo).append("-").append(String.format("%02d", ++serialNumber)).toString());
        }
        return dataMap;
    }

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

   @Autowired
   private CrcQryCorporationListAbilityService crcQryCorporationListAbilityService;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;

    @Autowired
    private CrcQryAllPaymentBehalfListAbilityService crcQryAllPaymentBehalfListAbilityService;

    @Autowired
    private UmcQrySupBankInfoAbilityService umcQrySupBankInfoAbilityService;

    @Autowired
    private CrcQrySupplierBankListAbilityService crcQrySupplierBankListAbilityService;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Value("${enabled.pingAn.account:true}")
    private Boolean enabledPingAnAccount;

    @Value("${pro.account.no.type:2}")
    private String proAccountNoType;

    @Value("${pro.account.no.type.str:监管账户}")
    private String proAccountNoTypeStr;

    @Value("${auth.tenant.manage:auth:tenant:manage}")
    private String authTenantManage;
}
