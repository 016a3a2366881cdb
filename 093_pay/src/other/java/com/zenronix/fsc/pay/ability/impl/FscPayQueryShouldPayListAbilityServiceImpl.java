/*
 * Serves a POST endpoint that returns one page of invoice-flow should-pay records, scoped by who
 * asks, with each row filled with labels, payee bank details, a PDF link, an invoice flag and
 * payer-on-behalf details. qryShouldPayList first calls getConfigurationMode, whose tenant setting
 * decides whether rows are filtered by creator or by organization, unless the caller is user 1 or
 * holds the tenant-manage role. Before the loop it loads the dictionaries, the operations
 * withdrawal setting, the payment-behalf configs and supplier bank accounts once each. Inside the
 * loop, every row triggers its own attachment, dictionary, invoice and account queries. The rows
 * and the paging counts held by the shared Page go into the response.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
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
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityRspBO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.umc.general.ability.api.CrcQryCorporationListAbilityService;
import com.zenronix.umc.general.ability.api.CrcQrySupplierBankListAbilityService;
import com.zenronix.umc.general.ability.bo.CorPorationBO;
import com.zenronix.umc.general.ability.bo.CrcQryCorporationListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryCorporationListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcSupplierPayeeAccountBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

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

/**
 * Exposed as a Spring REST controller under a path built from the service interface name, so
 * remote callers reach qryShouldPayList by posting the request BO as JSON.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService")
public class FscPayQueryShouldPayListAbilityServiceImpl implements FscPayQueryShouldPayListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayQueryShouldPayListAbilityServiceImpl.class);

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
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
    /**
     * Used twice per row: once to count the purchaser's valid category-1 accounts, and once to
     * list the accounts of the payers found in the payment-behalf configs.
     */
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Value("${enabled.pingAn.account:true}")
    private Boolean enabledPingAnAccount;

    /**
     * Account type code given to rows whose payee details come from the operations withdrawal
     * setting; defaults to "2" when the property is absent.
     */
    @Value("${pro.account.no.type:2}")
    private String proAccountNoType;

    /**
     * Display label paired with proAccountNoType for those same operations-configured rows.
     */
    @Value("${pro.account.no.type.str:监管账户}")
    private String proAccountNoTypeStr;

    /**
     * Role key compared with each entry of the caller's roleAuths; a match treats the caller as a
     * tenant manager and lifts the creator and organization filters.
     */
    @Value("${auth.tenant.manage:auth:tenant:manage}")
    private String authTenantManage;

    @BigDecimalConvert(2)
    @PostMapping("qryShouldPayList")
    public FscPayQueryShouldPayListAbilityRspBO qryShouldPayList(@RequestBody FscPayQueryShouldPayListAbilityReqBO abilityReqBO) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // Copies the properties whose names match from the request into the query PO, so most
        // request filters become mapper criteria without being set one by one.
        BeanUtils.copyProperties(abilityReqBO, fscShouldPayPO);
        if (fscShouldPayPO.getCreateTimeEnd() != null && (Object) fscShouldPayPO.getCreateTimeEnd() instanceof Long) {
            fscShouldPayPO.setCreateTimeEnd(new Date(Long.valueOf(fscShouldPayPO.getCreateTimeEnd().toString())));
        }
        if (fscShouldPayPO.getCreateTimeStart() != null && (Object) fscShouldPayPO.getCreateTimeEnd() instanceof Long) {
            fscShouldPayPO.setCreateTimeEnd(new Date(Long.valueOf(fscShouldPayPO.getCreateTimeEnd().toString())));
        }
        //获取当前租户配置
        String configurationMode = getConfigurationMode(abilityReqBO);
        //判断当前登录用户是否是租户管理员
        boolean tenantManage = !CollectionUtils.isEmpty(abilityReqBO.getRoleAuths()) && abilityReqBO.getRoleAuths().stream().anyMatch(authorityInfo -> authTenantManage.equals(authorityInfo.getKey()));

        // The request's objectNo has no same-named property on the PO, so copyProperties does not
        // carry it; it is mapped onto shouldPayNo by hand.
        fscShouldPayPO.setShouldPayNo(abilityReqBO.getObjectNo());
        // Three cases decide the scope. User id 1 or a tenant manager clears createOrgId. Any mode
        // other than "0" filters by creator. Mode "0" filters by organization. For example, user
        // 42 with mode "1" gets createId 42, while the same user with mode "0" gets createOrgId
        // set to the request's orgId.
        if ((!ObjectUtil.isEmpty(abilityReqBO.getUserId()) && abilityReqBO.getUserId().equals(1L)) || tenantManage) {
            //如果用户id为1,说明是管理员不做过滤
            fscShouldPayPO.setCreateOrgId(null);
        } else if (!"0".equals(configurationMode)) {
            //否则按创建人过滤
            fscShouldPayPO.setCreateId(abilityReqBO.getUserId());
        } else {
            //如果配置按照组织机构过滤
            fscShouldPayPO.setCreateOrgId(abilityReqBO.getOrgId());
        }
        //增加过滤条件,只取开票流程
        fscShouldPayPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);

        // The mapper receives this Page, and the response later reads pageNo, totalCount and
        // totalPages from it, so the same instance must be passed to the query.
        Page page = new Page(abilityReqBO.getPageNo(), abilityReqBO.getPageSize());
        List<FscShouldPayPO> listPage = null;
        log.info("应付入参:{}", JSON.toJSON(abilityReqBO));
        //查询登录人所属组织机构法人公司
        CrcQryCorporationListAbilityReqBO crcQryCorporationListAbilityReqBO = JSONObject.parseObject(JSON.toJSONString(abilityReqBO), CrcQryCorporationListAbilityReqBO.class);
        crcQryCorporationListAbilityReqBO.setLocalOrgId(ObjectUtil.isEmpty(abilityReqBO.getUserOrgId())?abilityReqBO.getOrgId():abilityReqBO.getUserOrgId());
        log.info("当前登录人所属组织机构法人公司查询入参:{}",crcQryCorporationListAbilityReqBO);
        CrcQryCorporationListAbilityRspBO crcQryCorporationListAbilityRspBO = crcQryCorporationListAbilityService.qryCorporationList(crcQryCorporationListAbilityReqBO);
        log.info("当前登录人所属组织机构法人公司查询出参:{}",crcQryCorporationListAbilityRspBO);
        if(!ObjectUtil.isEmpty(crcQryCorporationListAbilityRspBO.getCorPorationBOList())){
            List<Long> purchaserIds = crcQryCorporationListAbilityRspBO.getCorPorationBOList().stream().map(CorPorationBO::getCorporationId).collect(Collectors.toList());
            log.info("法人机构id：{}",purchaserIds);
        }
        log.info("应付单查询入参:{}", fscShouldPayPO);
        //若传入付款项目id则关联付款项目查询
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())){
            // Only the plain query gets a minimum to-pay amount of 0 as a criterion. The
            // payment-item query receives the PO without it.
            fscShouldPayPO.setToPayAmountMinValue(new BigDecimal(0));
            listPage = fscShouldPayMapper.getListPage(fscShouldPayPO,page);
        }else {
            listPage = fscShouldPayMapper.getListPageWhthPayItem(fscShouldPayPO, page);
        }
        // Turns the PO list into BOs through a JSON round trip, so fields are matched by name;
        // BO-only fields start empty and are filled in the loop below.
        List<FscShouldPayBO> fscShouldPayBOs = JSON.parseArray(JSON.toJSONString(listPage),FscShouldPayBO.class);

        // Both dictionaries map a string code to a label. Lookups later append "" to the numeric
        // value, so status 2 is looked up as key "2" and a null status as key "null".
        Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC","SHOULD_PAY_TYPE",abilityReqBO.getSysTenantId());
        log.debug("应付类型:{}",shouldPayTypeMap);
        Map<String, String> shouldPayStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC","SHOULD_PAY_STATUS",abilityReqBO.getSysTenantId());
        log.debug("应付状态:{}",shouldPayStatusMap);
        log.debug("结算单查询结果为:{}",fscShouldPayBOs);

        //获取运营提现配置
        CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO = new CfcUniteParamQryListPageAbilityReqBO();
        // Loads the operations withdrawal setting by the SALE_ORDER_FEE id. Only its first row is
        // used later, for payee bank name and account of operator-made purchase rows. When there
        // are no rows, this is only logged and those rows get empty strings.
        cfcUniteParamQryListPageAbilityReqBO.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
        CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
        log.info("获取运营提现配置出参:{}", JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()));
        if(ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())){
            log.info("YY009未配置");
        }
        //发票类型
        Map<String, String> invoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY",abilityReqBO.getSysTenantId());
        //账户类型
        Map<String, String> accountNoType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ACCOUNT_ACCOUNT_NO_TYPE",abilityReqBO.getSysTenantId());

        //获取所有的代付配置
        // 代付配置查询入参
        CrcQryAllPaymentBehalfListAbilityReqBO crcQryPaymentBehalfAbilityReqBO = new CrcQryAllPaymentBehalfListAbilityReqBO();
        // An empty request fetches every payment-behalf config. Any response code other than
        // "0000" aborts the whole query with a business exception.
        CrcQryAllPaymentBehalfListAbilityRspBO crcQryAllPaymentBehalfListAbilityRspBO = crcQryAllPaymentBehalfListAbilityService.qryAllPaymentBehalfList(crcQryPaymentBehalfAbilityReqBO);
        log.info("代付配置查询出参:{}", JSON.toJSONString(crcQryAllPaymentBehalfListAbilityRspBO));
        if (!"0000".equals(crcQryAllPaymentBehalfListAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("代付单位查询错误");
        }

        //获取有效的流程代付信息
        List<CfcUniteParamBO> allCfcUniteParamList = crcQryAllPaymentBehalfListAbilityRspBO.getCfcUniteParamBOS().stream()
                .filter(o -> o.getIsDel().equals(Integer.parseInt("0"))) // 逻辑删除状态 0:非删除  1:删除
                .collect(Collectors.toList());


        // Fetches supplier bank info with an empty request into two lists, each keyed by supId.
        // When a supId repeats, the first entry is kept. A null response leaves both maps empty,
        // so no row gets bank data from this source.
        UmcQrySupBankInfoAbilityServiceReqBO umcReqBO = new UmcQrySupBankInfoAbilityServiceReqBO();
        UmcQrySupBankInfoAbilityServiceRspBO umcRspBO = umcQrySupBankInfoAbilityService.qrySupBankInfo(umcReqBO);
        Map<Long, UmcSupBankBO> maoyiList = new HashMap<>();
        Map<Long, UmcSupBankBO> cuoheList = new HashMap<>();
        if (null != umcRspBO) {
            maoyiList = umcRspBO.getMaoyiList().stream().collect(Collectors.toMap(UmcSupBankBO::getSupId, o -> o, (v1, v2) -> v1));
            cuoheList = umcRspBO.getCuoheList().stream().collect(Collectors.toMap(UmcSupBankBO::getSupId, o -> o, (v1, v2) -> v1));
        }

        // One batch call covers the distinct payee ids of the current page. Results are grouped by
        // supplierId because a payee may have several accounts.
        CrcQrySupplierBankListAbilityReqBO umcBankQryReqBO = new CrcQrySupplierBankListAbilityReqBO();
        umcBankQryReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
        umcBankQryReqBO.setSupplierIds(fscShouldPayBOs.stream().map(FscShouldPayBO::getPayeeId).distinct().collect(Collectors.toList()));
        CrcQrySupplierBankListAbilityRspBO umcBankBO = crcQrySupplierBankListAbilityService.qryBankList(umcBankQryReqBO);
        Map<Long, List<UmcSupplierPayeeAccountBO>> supplierPayeeMap = new HashMap<>();
        if (null != umcBankBO && ObjectUtil.isNotEmpty(umcBankBO.getBankAccountList())) {
            supplierPayeeMap = umcBankBO.getBankAccountList().stream().collect(Collectors.groupingBy(UmcSupplierPayeeAccountBO::getSupplierId));
        }
        // Each row is enriched in place; a single row triggers up to five queries: attachments,
        // the order-state dictionary, invoices, the account check and possibly behalf-payer
        // accounts.
        for (FscShouldPayBO fscShouldPayBO : fscShouldPayBOs) {
            if(fscShouldPayBO.getOrderId() == null) {
                // Rows with no orderId fall back to objectId, the same id used below for the
                // attachment and invoice lookups.
                fscShouldPayBO.setOrderId(fscShouldPayBO.getObjectId());
            }
            fscShouldPayBO.setShouldPayStatusStr(shouldPayStatusMap.get(fscShouldPayBO.getShouldPayStatus()+""));
            fscShouldPayBO.setShouldPayTypeStr(shouldPayTypeMap.get(fscShouldPayBO.getShouldPayType()+""));
            // Rows with no invoice category get "" rather than a dictionary lookup.
            fscShouldPayBO.setInvoiceCategoryStr(ObjectUtil.isEmpty(fscShouldPayBO.getInvoiceCategory())?"":invoiceCategoryMap.get(String.valueOf(fscShouldPayBO.getInvoiceCategory())));
            //采购场景取出收款信息
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscShouldPayBO.getReceiveType()) && (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscShouldPayBO.getMakeType()) || FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscShouldPayBO.getMakeType()))) {
                // Purchase rows made by a supplier or through e-commerce take bank details from
                // cuoheList. They are marked with account type "3" and its dictionary label, and
                // currency 0, but only when the payee has an entry.
                UmcSupBankBO umcSupBankBO = cuoheList.get(fscShouldPayBO.getPayeeId());
                if (null != umcSupBankBO) {
                    fscShouldPayBO.setPayeeBankName(umcSupBankBO.getBankName());
                    fscShouldPayBO.setSubAccountNo(umcSupBankBO.getBankCardNum());
                    fscShouldPayBO.setAccountNoType("3");
                    fscShouldPayBO.setAccountNoTypeStr(accountNoType.getOrDefault("3", null));
                    fscShouldPayBO.setPayeeAccountCurrency(0);

                }
            } else if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscShouldPayBO.getReceiveType()) && (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscShouldPayBO.getMakeType()) || FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscShouldPayBO.getMakeType()))) {

                // Operation rows with the same make types read maoyiList instead, with the same
                // account type "3", label and currency 0.
                UmcSupBankBO umcSupBankBO = maoyiList.get(fscShouldPayBO.getPayeeId());
                if (null != umcSupBankBO) {
                    fscShouldPayBO.setPayeeBankName(umcSupBankBO.getBankName());
                    fscShouldPayBO.setSubAccountNo(umcSupBankBO.getBankCardNum());
                    fscShouldPayBO.setAccountNoType("3");
                    fscShouldPayBO.setAccountNoTypeStr(accountNoType.getOrDefault("3", null));
                    fscShouldPayBO.setPayeeAccountCurrency(0);

                }
            }
            //收款账号为空时
            if (ObjectUtil.isEmpty(fscShouldPayBO.getSubAccountNo())) {
                //采购业务运营开单 收款信息取运营配置
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscShouldPayBO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(fscShouldPayBO.getMakeType()) && ("2".equals(fscShouldPayBO.getOrderSource().toString()) || "3".equals(fscShouldPayBO.getOrderSource().toString()))) {
                    // Operator-made purchase rows with order source "2" or "3" take bank name and
                    // account from the first row of the operations setting, cast to JSONObject.
                    // They also get the configured account type and label, and currency 0.
                    fscShouldPayBO.setPayeeBankName(ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())?"":((JSONObject)cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeBankName").toString());
                    fscShouldPayBO.setSubAccountNo(ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())?"":((JSONObject)cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountNo").toString());
                    fscShouldPayBO.setAccountNoType(proAccountNoType);
                    fscShouldPayBO.setAccountNoTypeStr(proAccountNoTypeStr);
                    fscShouldPayBO.setPayeeAccountCurrency(0);

                } else {
                    FscMerchantPayeePO fscMerchantPayeePo = new FscMerchantPayeePO();
                    fscMerchantPayeePo.setOrgId(fscShouldPayBO.getPayeeId());
                    // Uses the batch-loaded supplier accounts. Type "1" accounts, labelled 监管账户
                    // below, are preferred, and the remaining types are used only when none exist.
                    // Bank names, account numbers and types are deduplicated and joined with
                    // commas, but labels are not. Two type "1" accounts at bank X with numbers A
                    // and B give bank "X", accounts "A,B", type "1" and label "监管账户,监管账户".
                    List<UmcSupplierPayeeAccountBO> supplierPayee = supplierPayeeMap.get(fscShouldPayBO.getPayeeId());
                    if (ObjectUtil.isNotEmpty(supplierPayee)) {
                        //优先取监管账户，没有则取非监管账户
                        List<UmcSupplierPayeeAccountBO> supplierPayee1 = supplierPayee.stream().filter(bo -> "1".equals(bo.getPayAccountType())).collect(Collectors.toList());
                        if (ObjectUtil.isEmpty(supplierPayee1)) {
                            supplierPayee1 = supplierPayee.stream().filter(bo -> !"1".equals(bo.getPayAccountType())).collect(Collectors.toList());
                        }
                        fscShouldPayBO.setPayeeBankName(supplierPayee1.stream().map(UmcSupplierPayeeAccountBO::getAccountBankName).distinct().collect(Collectors.joining(",")));

                        fscShouldPayBO.setSubAccountNo(supplierPayee1.stream().map(UmcSupplierPayeeAccountBO::getPayAccount).distinct().collect(Collectors.joining(",")));
                        fscShouldPayBO.setAccountNoType(supplierPayee1.stream().map(UmcSupplierPayeeAccountBO::getPayAccountType).distinct().collect(Collectors.joining(",")));
                        fscShouldPayBO.setAccountNoTypeStr(supplierPayee1.stream().map(bo -> "1".equals(bo.getPayAccountType()) ? "监管账户" : "非监管账户").collect(Collectors.joining(",")));
                        // Currency comes from extColumn1 of the first chosen account. A
                        // non-numeric value is swallowed and leaves the currency unchanged.
                        if (ObjectUtil.isNotEmpty(supplierPayee1.get(0).getExtColumn1())) {
                            try {
                                fscShouldPayBO.setPayeeAccountCurrency(Integer.valueOf(supplierPayee1.get(0).getExtColumn1()));
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                }
            }
            FscAttachmentPO fscAttachmentPo=new FscAttachmentPO();
            // The PDF link is looked up by objectId, the order PDF attachment type and the tenant.
            // Only the first match's URL is used, and with no match the link stays unset.
            fscAttachmentPo.setFscOrderId(fscShouldPayBO.getObjectId());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
            fscAttachmentPo.setSysTenantId(abilityReqBO.getSysTenantId());
            List<FscAttachmentPO> fscAttachmentPoList=fscAttachmentMapper.getList(fscAttachmentPo);
            if(!ObjectUtil.isEmpty(fscAttachmentPoList)) {
                fscShouldPayBO.setFscOrderPdfUrl(fscAttachmentPoList.get(0).getAttachmentUrl());
            }
            //查询结算单状态
            Map<String, String> orderStateMap;
            //采购电商
            if (0 == fscShouldPayBO.getOrderFlow() && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscShouldPayBO.getMakeType())) {
                // The order-state dictionary depends on orderFlow and makeType. Flow 0 with
                // e-commerce uses the e-commerce purchase states, flow 0 with any other make type
                // uses the order list states, and any other flow uses the service list states.
                // Each branch reloads its dictionary per row.
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE", abilityReqBO.getSysTenantId());
            }//采购非电商
            else if (0 == fscShouldPayBO.getOrderFlow() && !(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscShouldPayBO.getMakeType()))) {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", abilityReqBO.getSysTenantId());
            }//运营
            else {
                orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", abilityReqBO.getSysTenantId());
            }
            fscShouldPayBO.setOrderStateStr(orderStateMap.get(fscShouldPayBO.getOrderState() + ""));
             //根据发票号和发票代码判断是否已有发票

            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            // Invoices are looked up by objectId. hasItem is YES only when the first invoice
            // returned has an invoice code or an invoice number. No invoices, or a first invoice
            // with neither, gives NO.
            fscInvoicePO.setFscOrderId(fscShouldPayBO.getObjectId());
            fscInvoicePO.setSysTenantId(abilityReqBO.getSysTenantId());
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            if (!ObjectUtil.isEmpty(fscInvoicePOList) && (!ObjectUtil.isEmpty(fscInvoicePOList.get(0).getInvoiceCode()) || !ObjectUtil.isEmpty(fscInvoicePOList.get(0).getInvoiceNo()))) {
                fscShouldPayBO.setHasItem(FscConstants.FSC_ORDER_INVOICE_ITEM_TYPE.YES);
            } else {
                fscShouldPayBO.setHasItem(FscConstants.FSC_ORDER_INVOICE_ITEM_TYPE.NO);
            }

            /**代付信息处理 - start**/

            StringBuffer payerNameList = new StringBuffer();
            StringBuffer payerNameSB = new StringBuffer();
            StringBuffer bankName = new StringBuffer();


            // Counts the purchaser's valid accounts of category 1 in this tenant. A positive count
            // skips the behalf-payer search, so the row keeps its own payer name and empty behalf
            // bank fields.
            FscAccountPO paymentPo = new FscAccountPO();
            paymentPo.setOrgId(fscShouldPayBO.getPurchaserId());
            paymentPo.setStatus(FscConstants.AccountStatus.VALID);
            paymentPo.setAccountCategory(Integer.parseInt("1"));
            paymentPo.setSysTenantId(abilityReqBO.getSysTenantId());
            int paymentCheckResult = fscAccountMapper.getCheckBy(paymentPo);


            String behalfPayerName = fscShouldPayBO.getPayerName();
            String behalfPayerBankName = "";
            String behalfPayerBankAccount = "";

            if (paymentCheckResult <= 0) {


                List<Long> paymentIds = new ArrayList<>();
                // Scans configs in order, checking relId against the purchaserId, then against the
                // secondOrgId. The first config that matches and still has non-frozen behalf
                // entries supplies all payers, and break ends the scan. A matching config whose
                // entries are all frozen does not stop it.
                for (CfcUniteParamBO cfcUniteParamBO : allCfcUniteParamList) {

                    // relId is a string, so the purchaser id is compared through toString; an
                    // empty purchaserId skips this check.
                    if (!ObjectUtil.isEmpty(fscShouldPayBO.getPurchaserId()) && cfcUniteParamBO.getRelId().equals(fscShouldPayBO.getPurchaserId().toString())
                            && cfcUniteParamBO.getIsDel().equals(Integer.parseInt("0"))) {

                        List<CfcPaymentBehalfBO> tempList = cfcUniteParamBO.getCfcPaymentBehalfBOS();
                        List<CfcPaymentBehalfBO> cfcPaymentBehalfBOList = tempList.stream()
                                .filter(o -> o.getFreezeFlag().equals(FscConstants.CONFIG_STATUS_TO_PAY.NO))
                                .collect(Collectors.toList());

                        if (!ObjectUtil.isEmpty(cfcPaymentBehalfBOList)) {

                            cfcPaymentBehalfBOList.forEach(it -> {
                                // Each name is followed by a comma, which is trimmed once after
                                // the loop. The payment ids are gathered for the account query.
                                payerNameList.append(it.getPaymentName());
                                payerNameList.append(",");
                                paymentIds.add(it.getPaymentId());
                            });
                            break;
                        }
                    }
                    if (!ObjectUtil.isEmpty(fscShouldPayBO.getSecondOrgId()) && cfcUniteParamBO.getRelId().equals(fscShouldPayBO.getSecondOrgId().toString())
                            && cfcUniteParamBO.getIsDel().equals(Integer.parseInt("0"))) {
                        List<CfcPaymentBehalfBO> tempList = cfcUniteParamBO.getCfcPaymentBehalfBOS();
                        List<CfcPaymentBehalfBO> cfcPaymentBehalfBOList = tempList.stream()
                                .filter(o -> o.getFreezeFlag().equals(FscConstants.CONFIG_STATUS_TO_PAY.NO))
                                .collect(Collectors.toList());
                        if (!ObjectUtil.isEmpty(cfcPaymentBehalfBOList)) {
                            cfcPaymentBehalfBOList.forEach(it -> {
                                payerNameList.append(it.getPaymentName());
                                payerNameList.append(",");
                                paymentIds.add(it.getPaymentId());
                            });
                            break;
                        }
                    }
                }
                // With payers "A" and "B", payerNameList is "A,B," and the name becomes "A,B".
                // Their accounts with status 1 give comma-joined bank names and account numbers in
                // the order returned. No accounts leaves both as "".
                if (ObjectUtil.isNotEmpty(paymentIds)) {
                    FscAccountPO behalfPayerFscAccountPO = new FscAccountPO();
                    behalfPayerFscAccountPO.setOrgIdS(paymentIds);
                    behalfPayerFscAccountPO.setStatus(1);
                    behalfPayerFscAccountPO.setSysTenantId(abilityReqBO.getSysTenantId());
                    List<FscAccountPO> behalfPayerFscAccountPOList = fscAccountMapper.getList(behalfPayerFscAccountPO);

                    behalfPayerName = ObjectUtil.isEmpty(payerNameList) ? fscShouldPayBO.getPayerName() : payerNameList.toString().substring(0, payerNameList.toString().length() - 1);
                    behalfPayerBankName = ObjectUtil.isEmpty(behalfPayerFscAccountPOList) ? "" :
                            behalfPayerFscAccountPOList.stream().map(FscAccountPO::getDepositBankName).collect(Collectors.joining(","));
                    behalfPayerBankAccount = ObjectUtil.isEmpty(behalfPayerFscAccountPOList) ? "" :
                            behalfPayerFscAccountPOList.stream().map(FscAccountPO::getAccountNo).collect(Collectors.joining(","));
                }
            }
            // Always set, so rows without a behalf payer show their own payer name and empty
            // behalf bank fields.
            fscShouldPayBO.setBehalfPayerName(behalfPayerName);
            fscShouldPayBO.setBehalfPayerBankName(behalfPayerBankName);
            fscShouldPayBO.setBehalfPayerBankAccount(behalfPayerBankAccount);

            /**代付信息处理 - end**/

        }
        FscPayQueryShouldPayListAbilityRspBO abilityRspBO = new FscPayQueryShouldPayListAbilityRspBO();
        // Paging figures are read from the Page after the query. The response code "0000" matches
        // the success code this method expects from the services it calls.
        abilityRspBO.setPageNo(page.getPageNo());
        abilityRspBO.setRecordsTotal(page.getTotalCount());
        abilityRspBO.setTotal(page.getTotalPages());
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("应付记录查询成功");
        abilityRspBO.setRows(fscShouldPayBOs);
        return abilityRspBO;
    }

    /**
     * 获取当前租户配置
     *
     * @param abilityReqBO
     * @return
     */
    private String getConfigurationMode(FscPayQueryShouldPayListAbilityReqBO abilityReqBO) {
        // Reads the "bill_auth" parameter for the request's companyId within the tenant. A null
        // companyId is sent as the text "null", because String.valueOf is used.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("bill_auth");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(abilityReqBO.getCompanyId()));
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A non-"0000" response, or an empty payApplyReq, raises FscBusinessException "191202", so
        // the listing never runs without a filtering mode. The returned value is compared with "0"
        // by the caller to choose organization filtering.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191202", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        if (StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyReq())) {
            throw new FscBusinessException("191202", "查询配置[payApplyReq]返回为空");
        }
        return fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyReq();
    }

}
