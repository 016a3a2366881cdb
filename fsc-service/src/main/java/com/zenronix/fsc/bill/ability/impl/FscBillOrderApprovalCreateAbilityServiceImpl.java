/*
 * Exposes two POST endpoints that create settlement approval orders and then settlement orders
 * from acceptance (inspection) orders. dealApprovalCreate picks a relation type, loads the
 * purchaser's auto-payment rule, and may rebuild the split list from inspection records. It splits
 * the request by that rule, validates it against the order center, and creates the approval order
 * through the busi service. Then it either creates settlement orders for each split copy or syncs
 * the approval order to ES. delCreate rebuilds a creation request from a stored settlement order,
 * invoice and items, creates the orders, and moves the approval order to approved. The static UP
 * prefix is written by val and checkOrderParam and read by the error messages that follow them.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.ohaotian.plugin.mq.proxy.ProxySendResult;
import com.zenronix.cfc.ability.api.CfcQryAutoPaymentRuleAbilityService;
import com.zenronix.cfc.ability.api.CfcQryFinancialTypeListAbilityService;
import com.zenronix.cfc.ability.api.CfcQryFinancialTypeMapAbilityService;
import com.zenronix.cfc.ability.api.CfcUpdateFinancialTypeUseAbleAbilityService;
import com.zenronix.cfc.ability.api.CrcQryFinancialTypeStatusAbilityService;
import com.zenronix.cfc.ability.bo.CfcQryAutoPaymentRuleAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryAutoPaymentRuleAbilityRspBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeListAbilityRspBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityRspBO;
import com.zenronix.dyc.oc.service.order.bo.UocOrderRelUpdateExtReqBo;
import com.zenronix.fsc.bill.ability.api.FscBillOrderApprovalCreateAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.api.FscSplitOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscAutoPaymentRuleBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderApprovalCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderApprovalCreateAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderApprovalDealCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscSplitOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSplitOrderAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderApprovalCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocProQryAcceptOrderListAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscQrySaleOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocQryAcceptOrderListReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocSaleOrderInfoBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocAcceptOrderCommodityInfoExtBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcGetSbuByUserIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryCorporationDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcGetSbuByUserIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcGetSbuByUserIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorporationDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryCorporationDetailAbilityRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The mapping path carries the service interface name, and each public method adds its own POST
 * sub-path under it, so both abilities are reached over HTTP with a JSON body.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderApprovalCreateAbilityService")
public class FscBillOrderApprovalCreateAbilityServiceImpl implements FscBillOrderApprovalCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderApprovalCreateAbilityServiceImpl.class);

    @Autowired
    private FscBillOrderApprovalCreateBusiService fscBillOrderApprovalCreateBusiService;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    /**
     * Handling description stored on the approval order through setDealDesc when
     * dealApprovalCreate builds the busi request.
     */
    private static final String DEAL_DESC = "开票主单创建";

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Serial-number service used only by getSerial to issue approval order numbers under a rule
     * code looked up from FscBillInvoiceSerial.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    /**
     * Each topic property defaults to its own name, and each tag property defaults to the wildcard
     * "*" when not configured.
     */
    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;

    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;

    /**
     * Selected by bean name because several ProxyMessageProducer beans are injected into this
     * class under different names.
     */
    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;

    @Resource(name = "fscDownTakeUpOrderCreateProvider")
    private ProxyMessageProducer fscDownTakeUpOrderCreateProvider;

    /**
     * Pushes one settlement order at a time to ES; called from sendMq and from the loop in
     * delCreate.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;

    @Autowired
    private CfcUpdateFinancialTypeUseAbleAbilityService cfcUpdateFinancialTypeUseAbleAbilityService;

    /**
     * Creates the actual settlement orders; both endpoints call its dealCreate once per split copy
     * and treat any code other than "0000" as failure.
     */
    @Autowired
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private FscUocProQryAcceptOrderListAtomService fscUocProQryAcceptOrderListAtomService;

    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    @Autowired
    private UmcGetSbuByUserIdAbilityService umcGetSbuByUserIdAbilityService;

    @Autowired
    private CrcQryFinancialTypeStatusAbilityService crcQryFinancialTypeStatusAbilityService;

    @Autowired
    private CfcQryFinancialTypeListAbilityService cfcQryFinancialTypeListAbilityService;

    private static final String ALLOW_DOWN_CREATE_FSC_ORDER = "1";

    /**
     * Rule type written into the upstream request built by calAutoBillParam, where the purchase
     * amount goes into a single split entry.
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;

    /**
     * Static, so one value is shared by every request this bean handles; val and checkOrderParam
     * overwrite it at entry and their messages prepend it.
     */
    private static String UP;

    @Value("${DL_SEND_PAYMENT_ORDER_URL}")
    private String DL_SEND_PAYMENT_ORDER_URL;

    @Autowired
    private FscSplitOrderAbilityService fscSplitOrderAbilityService;

    @Autowired
    private CfcQryAutoPaymentRuleAbilityService cfcQryAutoPaymentRuleAbilityService;

    @Autowired
    private UmcQryCorporationDetailAbilityService umcQryCorporationDetailAbilityService;

    @Autowired
    private CfcQryFinancialTypeMapAbilityService cfcQryFinancialTypeMapAbilityService;

    @Autowired
    private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;

    /**
     * Tenant id compared with the request's sysTenantId: for this tenant, purchase-receive
     * requests get invoice type "04", and val skips the tax number, buyer name and invoice
     * category/type checks.
     */
    @Value("${HK.sysTenantId:1104853665419067393}")
    private Long hkSysTenantId;

    /**
     * Producer used only by sendMqToInspOrder to report a failed submission back to the order
     * center, on the topic and tag configured below.
     */
    @Resource(name = "syncOrderRelInfoProvider")
    private ProxyMessageProducer syncOrderRelInfoProvider;

    // 同步更新订单关联信息
    @Value("${sync.fsc.order.rel.update.topic:SYNC_FSC_ORDER_REL_UPDATE_TOPIC}")
    private String syncFscOrderRelUpdateTopic;

    @Value("${sync.fsc.order.rel.update.tag:*}")
    private String syncFscOrderRelUpdateTag;

    /**
     * 结算审批单-结算单-创建
     *
     * @param reqBO
     * @return
     */
    @BigDecimalConvert
    @FscDuplicateCommitLimit
    @PostMapping("dealApprovalCreate")
    @Override
    public FscBillOrderApprovalCreateAbilityRspBO dealApprovalCreate(@RequestBody FscBillOrderApprovalCreateAbilityReqBO reqBO) {
        // The response is returned on both success and failure; the outer catch fills respCode
        // "198888" and the exception message instead of rethrowing.
        FscBillOrderApprovalCreateAbilityRspBO rspBO = new FscBillOrderApprovalCreateAbilityRspBO();
        // The later checks override the earlier ones, so their order matters. Receive PURCHASE
        // with make SUPPLIER ends as MATCH_INVOICE, receive PURCHASE with make OPERTION stays
        // PRO_INVOICE, receive OPERATION gives PRO_INVOICE, and any other receive type keeps
        // TRADE_INVOICE.
        Integer relType = FscConstants.FscRelType.TRADE_INVOICE;
        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){
            relType = FscConstants.FscRelType.PRO_INVOICE;
        }
        if(FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())){
            relType = FscConstants.FscRelType.PRO_INVOICE;
        }
        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())){
            relType = FscConstants.FscRelType.MATCH_INVOICE;
        }
     // purId is the corporation id for the auto-payment rule lookup and for createSplitOrderList,
     // so it falls back to purchaserId before either runs.
     if(ObjectUtil.isEmpty(reqBO.getPurId())){
         reqBO.setPurId(reqBO.getPurchaserId());
     }
        // Every step below runs inside this try; any exception, including business validation
        // errors, ends in the catch that reports the failure per acceptance order over MQ.
        try {

            //走配置信息
            CfcQryAutoPaymentRuleAbilityRspBO autoPaymentRuleBO = getCfcAutoPaymentRule(reqBO);

            // The rule lookup just above throws when the purchaser has no business unit
            // configured. The request is copied to the user-centre request type by a JSON round
            // trip, so properties with matching names carry over; orgIdWeb is then taken from
            // orgId.
            UmcGetSbuByUserIdAbilityReqBO umcGetSbuByUserIdAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), UmcGetSbuByUserIdAbilityReqBO.class);
            umcGetSbuByUserIdAbilityReqBO.setOrgIdWeb(reqBO.getOrgId());
            UmcGetSbuByUserIdAbilityRspBO abilityRspBO = umcGetSbuByUserIdAbilityService.getSbuByUserId(umcGetSbuByUserIdAbilityReqBO);
            // 电力结算入参处理
            if (abilityRspBO.getIsElectric() && reqBO.getIsAutoCreate().equals(0) && !ObjectUtil.isEmpty(reqBO.getDocIds())) {
                // 入参以及订单拆分
                getInspOrderList(reqBO);
                // In this branch getInspOrderList has replaced splitOrderList with one entry per
                // inspection record of the given documents. The other branch needs merge mode "4"
                // with "2" in orderMergeBusiness and rebuilds the list from the business order
                // numbers.
                log.info("电力创建结算入参:{}", JSON.toJSONString(reqBO));
            }
            else if (reqBO.getIsAutoCreate().equals(0) && "4".equals(autoPaymentRuleBO.getOrderMerge())
                    && !ObjectUtil.isEmpty(reqBO.getBusiOrderNos()) && ObjectUtil.isNotEmpty(autoPaymentRuleBO.getOrderMergeBusiness())
                    && JSONObject.parseArray(autoPaymentRuleBO.getOrderMergeBusiness()).stream().anyMatch(bo ->"2".equals(bo))) {
                // 按业务单号合并时的入参以及订单拆分
                getAllInspOrderList(reqBO);
            }
            // Holds the requests that actually become settlement orders; each copy may carry a
            // different subset of split entries.
            List<FscBillOrderApprovalCreateAbilityReqBO> fscBillOrderApprovalCreateAbilityReqBOS = new ArrayList<>();
            // Forced before val so that purchase-receive requests for this tenant always carry an
            // invoice type.
            if(hkSysTenantId.equals(reqBO.getSysTenantId()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){
                reqBO.setInvoiceType("04");
            }
            // Evaluated as (makeType neither e-commerce nor supplier, or receive not OPERATION, or
            // source neither "3" nor "2") and not auto-created and not active. For example,
            // supplier to operation with source "3", manual and inactive, takes the else branch
            // with autoCreateOrder 1; supplier to purchase is split by rule.
            if ((!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) && !FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())
                    || !FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())
                    || !"3".equals(reqBO.getOrderSource()) && !"2".equals(reqBO.getOrderSource()))
                    && reqBO.getIsAutoCreate() != 1
                    && !reqBO.getIsActive()) {
                // 按配置规则拆分结算单
                fscBillOrderApprovalCreateAbilityReqBOS = createSplitOrderList(reqBO, autoPaymentRuleBO);
            } else {
                // The request is used unsplit; autoCreateOrder is 1 only for a manual, inactive
                // submission and 0 otherwise.
                if(reqBO.getIsAutoCreate() != 1 && !reqBO.getIsActive()) {
                    reqBO.setAutoCreateOrder(1);
                } else {
                    reqBO.setAutoCreateOrder(0);
                }
                fscBillOrderApprovalCreateAbilityReqBOS.add(reqBO);
            }
            log.info("拆分结算出参:{}", JSON.toJSONString(fscBillOrderApprovalCreateAbilityReqBOS));

            // 1、校验入参
            val(reqBO, false);
            // 2、默认流程
            if(null == reqBO.getOrderFlow()){
                // val has just run with isUp false, which clears UP. Validation, amount checks and
                // approval creation below all work on reqBO itself; the split copies are used only
                // in the final creation loop.
                reqBO.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
            }
            // 3、收集验收单id集合,查询订单中心用
            List<Long> inspectionVoucherIdList = new ArrayList<>();
            // 收集电商的验收单
            List<Long> ecomInspOrderIdList = new ArrayList<>();
            // Each split entry must have a positive amount: null is rejected, and 0.00 is rejected
            // because compareTo returns 0.
            for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
                if (null == splitOrderBO.getAmount()) {
                    throw new FscBusinessException("191014", "拆分订单金额为空");
                }
                if (BigDecimal.ZERO.compareTo(splitOrderBO.getAmount()) >= 0) {
                    throw new FscBusinessException("191014", "拆分订单金额必须大于0");
                }
                splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                    if (null == relOrderBO.getAcceptOrderId()) {
                        throw new FscBusinessException("191014", "验收单ID为空");
                    }
                    // Ids are collected without removing duplicates. If two rel orders share
                    // acceptance id 10, the list has two entries while the order-center map can
                    // hold one, and the size check below fails.
                    inspectionVoucherIdList.add(relOrderBO.getAcceptOrderId());
                    // Only entries with order source "2" are collected for the reconciliation
                    // check in checkResult.
                    if("2".equals(splitOrderBO.getOrderSource())){
                        ecomInspOrderIdList.add(relOrderBO.getAcceptOrderId());
                    }
                });


            }

            // 校验是否已发起结算审批
            if(ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
                // Runs only when no fscOrderId is supplied, so a request that already carries a
                // settlement order id skips the duplicate-approval check.
                checkOrderBillStatus(reqBO, inspectionVoucherIdList);
            }

            // 4、查询订单中心
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            // The order center returns a map keyed by acceptance order id, which checkOrderParam
            // and the busi service both read.
            fscAcceptOrderListQueryAtomReqBO.setInspOrderIdList(inspectionVoucherIdList);
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            // Every collected id must come back. For example, 3 ids with a map of 2 entries
            // throws, as does any duplicate id in the list.
            if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap()
                    || fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != inspectionVoucherIdList.size()) {
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            // 5、检验订单参数
            FscOrderInfoBO fscOrderInfoBO = checkOrderParam(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO, false);
            // 拆分金额保留两位小数
            reqBO.getSplitOrderList()
                    .forEach(splitOrderBO -> splitOrderBO.setAmount(splitOrderBO.getAmount().setScale(2, RoundingMode.HALF_UP)));


            // 外部个人开票时限校验
            if ("1".equals(reqBO.getMemUserType())) {
                // Only member user type "1" is limited by the configured number of days after
                // inspection.
                verifyIsExtPersonal(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO);
            }
            // 电商验收单校验对账结果
            if (ObjectUtil.isNotEmpty(ecomInspOrderIdList)) {
                // The reconciliation check applies only to acceptance orders from split entries
                // with source "2", and only for the make and receive types that checkResult tests.
                checkResult(reqBO, ecomInspOrderIdList);
            }

            // Copies reqBO by JSON round trip, then overwrites supplier, purchaser, account set
            // and pay type from the reference order that checkOrderParam returned (the first rel
            // order of the first split entry).
            FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscBillOrderCreateBusiReqBO.class);
            fscBillOrderCreateBusiReqBO.setRelType(relType);

            fscBillOrderCreateBusiReqBO.setSupplierName(fscOrderInfoBO.getSupplierName());
            fscBillOrderCreateBusiReqBO.setProOrgName(fscOrderInfoBO.getProOrgName());
            fscBillOrderCreateBusiReqBO.setPurchaserName(fscOrderInfoBO.getCompanyName());
            fscBillOrderCreateBusiReqBO.setPurchaserId(fscOrderInfoBO.getCompanyId());
            fscBillOrderCreateBusiReqBO.setAccountSetId(fscOrderInfoBO.getAccountSetId());
            fscBillOrderCreateBusiReqBO.setAccountSetName(fscOrderInfoBO.getAccountSetName());
            if (!StringUtils.isBlank(fscOrderInfoBO.getProOrgId())) {
                // proOrgId is a string in the order info; a non-numeric value throws here and is
                // reported through the outer catch.
                fscBillOrderCreateBusiReqBO.setProOrgId(Long.parseLong(fscOrderInfoBO.getProOrgId()));
            }
            fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getPayType());
            // Passes the map already fetched, so the order data used to create the approval order
            // is the same data that was validated above.
            fscBillOrderCreateBusiReqBO.setFscOrderInfoBoMap(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
            //流程标识-开票主单
            fscBillOrderCreateBusiReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE_APPROVAL);
            //业务标识-开票
            fscBillOrderCreateBusiReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
            // The business code is the string form of the INVOICE flow code, and the business name
            // is its description.
            fscBillOrderCreateBusiReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
            fscBillOrderCreateBusiReqBO.setDealDesc(DEAL_DESC);
            // supplierFlag by make and receive type: supplier to purchase gives PURCHASE_START,
            // supplier to operation gives NOT_CHECK, operation to purchase gives ELECTRONIC, and
            // e-commerce to any receiver gives ELECTRONIC. Other combinations leave the map empty.
            Map<String, Object> paramMap = new HashMap<>(4);
            if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                    //开票方：供应商  交付方：采购单位
                    paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_START);
                } else if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                    //开票方：供应商  交付方：运营方
                    paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.NOT_CHECK);
                }
            }
            //开票方：运营方  交付方：采购单位
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                paramMap.put("supplierFlag" ,FscConstants.BillOrderSupplieFlag.ELECTRONIC);
            }
            if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) ){
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.ELECTRONIC);
            }
            fscBillOrderCreateBusiReqBO.setParamMap(paramMap);
            // 生成流水号
            StringBuilder keySb = new StringBuilder();
            // Asks for one serial under the APPROVAL business model key; getSerial throws if none
            // comes back.
            keySb.append(FscConstants.FscBusiModel.APPROVAL);
            fscBillOrderCreateBusiReqBO.setOrderNos(this.getSerial(keySb.toString(), 1 , reqBO.getSysTenantId()));
            // Must follow the setters above, because payee and payer are copied from
            // proOrgId/proOrgName, supplier and purchaser fields set there.
            this.setPayInfo(fscBillOrderCreateBusiReqBO);
            FscBillOrderApprovalCreateAbilityReqBO upReqBO = null;
            // 6、调用busi组装数据，创建结算审批单
            FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO = fscBillOrderApprovalCreateBusiService.dealApprovalCreate(fscBillOrderCreateBusiReqBO);
            log.info("结算审批-结算单回显参数:{}",JSON.toJSONString(fscBillOrderCreateBusiReqBO));
            // An approval order number in the response marks the approval path; the approval order
            // id returned is the first of fscOrderIds.
            if (!ObjectUtil.isEmpty(fscBillOrderCreateBusiRspBO.getApprovalOrderNo())){
                rspBO.setApprovalOrderNo(fscBillOrderCreateBusiRspBO.getApprovalOrderNo());
                rspBO.setApprovalOrderId(fscBillOrderCreateBusiRspBO.getFscOrderIds().get(0));
                rspBO.setApproval(true);
            }
            // A request that carries fscOrderMapBOS is always created directly, whatever the busi
            // service decided.
            reqBO.setApproval(fscBillOrderCreateBusiReqBO.getApproval());
            if (!ObjectUtil.isEmpty(reqBO.getFscOrderMapBOS())){
                reqBO.setApproval(false);
            }
            List<Long> returnFscOrderId = new ArrayList<>();
            List<String> returnFscOrderNo = new ArrayList<>();
            // Without approval, each split copy becomes a dealCreate call. With approval, each
            // iteration only syncs the approval orders from the single busi response, so n copies
            // sync the same orders n times.
            for(FscBillOrderApprovalCreateAbilityReqBO fscBillOrderApprovalCreateAbilityReqBO:fscBillOrderApprovalCreateAbilityReqBOS){
                if(!reqBO.getApproval()){
                    // 无需审批，直接创建结算单
                    FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = JSONObject.parseObject(JSON.toJSONString(fscBillOrderApprovalCreateAbilityReqBO), FscBillOrderCreateAbilityReqBO.class);
                    fscBillOrderCreateAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                    // When the rule produced several copies, each is marked auto-created before it
                    // goes to dealCreate.
                    if (fscBillOrderApprovalCreateAbilityReqBOS.size() > 1) {
                        fscBillOrderCreateAbilityReqBO.setIsAutoCreate(1);
                    }
                    if (!ObjectUtil.isEmpty(fscBillOrderCreateBusiRspBO.getFscOrderIds())) {
                        // Links each created settlement order to the first order id that the busi
                        // service returned.
                        fscBillOrderCreateAbilityReqBO.setFscOrderId(fscBillOrderCreateBusiRspBO.getFscOrderIds().get(0));
                    }
                    fscBillOrderCreateAbilityReqBO.setSwapUserId(reqBO.getSwapUserId());
                    log.info("确认开票入参:{}",JSON.toJSONString(fscBillOrderCreateAbilityReqBO));

                    FscBillOrderCreateAbilityRspBO fscBillOrderCreateAbilityRspBO = null;
                        // A thrown error first records a sync failure reason on the linked
                        // approval order, then becomes a business exception; the outer catch turns
                        // it into the error response.
                        try {
                            fscBillOrderCreateAbilityRspBO  = fscBillOrderCreateAbilityService.dealCreate(fscBillOrderCreateAbilityReqBO);
                        } catch (Exception e) {
                            // 接口报错
                            if (!ObjectUtil.isEmpty(fscBillOrderCreateAbilityReqBO.getFscOrderId())) {
                                fscBillOrderApprovalCreateBusiService.updateApprovalOrderSyncFailReason(fscBillOrderCreateAbilityReqBO.getFscOrderId(), reqBO.getSysTenantId(), reqBO.getSysTenantName());
                            }
                            throw new FscBusinessException("191014",e.getMessage());
                        }
                        // Converted by JSON to the approval response type only to read respCode
                        // and respDesc; any code other than "0000" is treated like a thrown error.
                        FscBillOrderApprovalCreateAbilityRspBO fscBillOrderApprovalCreateAbilityRspBO = JSONObject.parseObject(JSON.toJSONString(fscBillOrderCreateAbilityRspBO), FscBillOrderApprovalCreateAbilityRspBO.class);
                        // 响应报错
                        if(!"0000".equals(fscBillOrderApprovalCreateAbilityRspBO.getRespCode())){
                            if (!ObjectUtil.isEmpty(fscBillOrderCreateAbilityReqBO.getFscOrderId())) {
                                fscBillOrderApprovalCreateBusiService.updateApprovalOrderSyncFailReason(fscBillOrderCreateAbilityReqBO.getFscOrderId(), reqBO.getSysTenantId(), reqBO.getSysTenantName());
                            }
                            throw new FscBusinessException("191014",fscBillOrderApprovalCreateAbilityRspBO.getRespDesc());
                        }
                    // Ids and numbers from every copy are accumulated, so a rule split into 3
                    // copies can return ids from all 3 calls.
                    returnFscOrderId.addAll(fscBillOrderCreateAbilityRspBO.getFscOrderIds());
                    returnFscOrderNo.addAll(fscBillOrderCreateAbilityRspBO.getFscOrderNo());
                    rspBO.setApproval(false);
                }else{
                    // On the approval path, the busi response code is checked once per copy before
                    // the ES sync.
                    if (!"0000".equals(fscBillOrderCreateBusiRspBO.getRespCode())) {
                        throw new FscBusinessException("191014", fscBillOrderCreateBusiRspBO.getRespDesc());
                    }
                    // 7、同步至ES
                    sendMq(fscBillOrderCreateBusiRspBO, reqBO, upReqBO);
                }
            }
            // Both lists stay empty on the approval path, where only approvalOrderId and
            // approvalOrderNo identify the result.
            rspBO.setFscOrderIds(returnFscOrderId);
            rspBO.setFscOrderNo(returnFscOrderNo);
        } catch (Exception e) {
            e.printStackTrace();
            // Failure handling: every acceptance order in the split list gets an MQ message
            // carrying the error text, keyed by its order id.
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(e.getMessage());
            // A null split list is treated as empty, so no messages are sent and the error
            // response is still returned.
            List<SplitOrderBO> splitOrderBOList = null == reqBO.getSplitOrderList() ? new ArrayList<>() : reqBO.getSplitOrderList();
            // The order info map is normally empty on reqBO, so it is queried again, this time
            // with the tenant id, to find each acceptance order's order id.
            if(ObjectUtil.isEmpty(reqBO.getFscOrderInfoBoMap())){
                List<Long> inspectionVoucherIdList = new ArrayList<>();
                for (SplitOrderBO splitOrderBO : splitOrderBOList) {
                    for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                        inspectionVoucherIdList.add(relOrderBO.getAcceptOrderId());
                    }
                }
                if(ObjectUtil.isNotEmpty(inspectionVoucherIdList)){
                    FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
                    fscAcceptOrderListQueryAtomReqBO.setInspOrderIdList(inspectionVoucherIdList);
                    fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
                    fscAcceptOrderListQueryAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                    FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
                    if(null != fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap()){
                        reqBO.setFscOrderInfoBoMap(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
                    }
                }
            }
            // Rel orders without an entry in the map are skipped, because the message needs the
            // order id.
            for (SplitOrderBO splitOrderBO : splitOrderBOList) {
                for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                    if(ObjectUtil.isNotEmpty(reqBO.getFscOrderInfoBoMap()) && null != reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId())){
                        Long orderId = reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId()).getOrderId();
                        String message = "";
                        if(ObjectUtil.isNotEmpty(e.getMessage())){
                            // Remark text is capped at 255 characters; for example, a
                            // 300-character message sends only its first 255.
                            message = e.getMessage().length()>255 ? e.getMessage().substring(0,255) : e.getMessage();
                        }
                        // An exception thrown here is not caught inside this catch block, so it
                        // leaves the method instead of the error response.
                        sendMqToInspOrder(relType,message, orderId ,relOrderBO.getAcceptOrderId(),reqBO.getSysTenantId(), reqBO.getSysTenantName());
                    }
                }
            }

        }
        return rspBO;
    }

    /**
     * Turns an approved approval order into settlement orders. It loads the stored order, invoice
     * and items and merges them into a creation request with one split entry per acceptance order.
     * It splits that request by the purchaser's rule, calls dealCreate and syncs ES for each copy,
     * then moves the approval order to approved. Unlike dealApprovalCreate, it has no outer catch,
     * so failures reach the caller as exceptions.
     */
    @BigDecimalConvert
    @FscDuplicateCommitLimit
    @PostMapping("delCreate")
    @Override
    public FscBillOrderApprovalCreateAbilityRspBO delCreate(@RequestBody FscBillOrderApprovalDealCreateAbilityReqBO reqBO){
        // UP is not set in this method, so the prefix is whatever the last val or checkOrderParam
        // call left.
        if (ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
            throw new FscBusinessException("191000", UP + "入参[结算单id]为空");
        }
        // 查询结算单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // Lookups are scoped by both settlement order id and tenant; a missing order, invoice or
        // item list stops the method with code "8888".
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
        if (ObjectUtil.isEmpty(fscOrder)) {
            log.info("结算单id:{},不存在", reqBO.getFscOrderId());
            throw new FscBusinessException("8888", "未查询到结算单");
        }
        log.info("结算单出参:{}",fscOrder);
        // 查询结算单发票
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoicePo.setSysTenantId(reqBO.getSysTenantId());
        FscOrderInvoicePO fscOrderInvoice = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (ObjectUtil.isEmpty(fscOrderInvoice)) {
            log.info("结算单id:{},发票信息不存在", reqBO.getFscOrderId());
            throw new FscBusinessException("8888", "未查询到结算单发票");
        }
        log.info("发票信息出参:{}",fscOrderInvoice);
        // 查询结算单明细
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderItemPo.setSysTenantId(reqBO.getSysTenantId());
        // Items can repeat an acceptance id, so the id list collected below may hold duplicates.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPo);
        List<Long> inspectionVoucherIdList = new ArrayList<>();
        if (ObjectUtil.isEmpty(fscOrderItemPOList)) {
            log.info("结算单id:{},验收单id不存在", reqBO.getFscOrderId());
            throw new FscBusinessException("8888", "未查询到验收单id");
        }
        fscOrderItemPOList.forEach(item -> inspectionVoucherIdList.add(item.getAcceptOrderId()));
        log.info("结算审批-结算单明细出参:{}",fscOrderItemPOList);
        // 查询订单中心
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        // The order center is queried by relation id (the settlement order id as a string), not by
        // the acceptance id list.
        fscAcceptOrderListQueryAtomReqBO.setRelId(reqBO.getFscOrderId().toString());
        fscAcceptOrderListQueryAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
        log.info("结算审批-订单查询入参:{}",fscAcceptOrderListQueryAtomReqBO);
        FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        log.info("结算审批-订单查询结果:{}",fscAcceptOrderListQueryAtomRspBO);
        // The set removes duplicates before the size check. For example, 3 items for acceptance 7
        // and 2 for acceptance 8 give a list of 5, a set of 2, and the map must hold 2.
        Set<Long> inspectionVoucherIdSet = new HashSet<>(inspectionVoucherIdList);
        if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap()
                || fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != inspectionVoucherIdSet.size()) {
            throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
        }
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderCreateAbilityReqBO();
        // Merges three JSON objects into one: text like {"a":1}{"b":2}{"c":3} becomes
        // {"a":1,"b":2,"c":3}, so one parse fills fields from the request, the stored order and
        // the invoice.
        String str = JSON.toJSONString(reqBO) + JSON.toJSONString(fscOrder) + JSON.toJSONString(fscOrderInvoice);
        if (str.contains("}{")) {
            str = str.replace("}{", ",");
        }
        fscBillOrderCreateAbilityReqBO = JSONObject.parseObject(str, FscBillOrderCreateAbilityReqBO.class);
        // Set explicitly after the merge so the id and purchaser come from the request and the
        // stored order, whatever the merged text held.
        fscBillOrderCreateAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillOrderCreateAbilityReqBO.setPurId(fscOrder.getPurchaserId());
        log.info("结算审批-开票入参信息:{}",fscBillOrderCreateAbilityReqBO);
        List<SplitOrderBO> splitOrderBOList = new ArrayList<>();
        // The TreeSet ordered by acceptOrderId keeps the first item for each acceptance id and
        // sorts them in ascending order, so each acceptance order yields exactly one split entry.
        List<FscOrderItemPO> fscOrderItemPOList1 = fscOrderItemPOList.stream().collect(Collectors.collectingAndThen(
                Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(FscOrderItemPO::getAcceptOrderId))), ArrayList::new));
        for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOList1) {
            log.info("验收单id:{}", fscOrderItemPO);
            log.info("查询验收单信息:{}", fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
            // The size check above ensures that every deduplicated acceptance id has an entry in
            // the map.
            FscOrderInfoBO fscOrderInfoBO = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().get(fscOrderItemPO.getAcceptOrderId());
            log.info("结算审批-验收单明细:{}", fscOrderInfoBO);
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            List<RelOrderBO> relOrderList = new ArrayList<>();
            BigDecimal totalMoney = BigDecimal.ZERO;
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setAcceptOrderId(fscOrderInfoBO.getAcceptOrderId());
            relOrderBO.setOrderId(fscOrderInfoBO.getOrderId());
            relOrderBO.setPurchaserId(Long.parseLong(fscOrderInfoBO.getPurchaserId()));
            // The amount is the inspection sale money; with one rel order per entry, the split
            // amount equals the rel amount.
            relOrderBO.setAmount(fscOrderInfoBO.getInspTotalSaleMoney());
            relOrderList.add(relOrderBO);
            totalMoney = totalMoney.add(fscOrderInfoBO.getInspTotalSaleMoney());
            splitOrderBO.setAmount(totalMoney);
            splitOrderBO.setRelOrderList(relOrderList);
            splitOrderBO.setPayRule(fscOrderInfoBO.getPayRule());
            log.info("makeType:{}",fscOrder.getMakeType());
            // 电商开票只取订单业务类型，其余同时取验收业务类型
            if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrder.getMakeType())){
                splitOrderBO.setOrderBusiType(ObjectUtil.isEmpty(fscOrderItemPO.getOrderBusiType()) ? "" : fscOrderItemPO.getOrderBusiType());
                splitOrderBO.setOrderBusiTypeStr(ObjectUtil.isEmpty(fscOrderItemPO.getOrderBusiTypeName()) ? "" : fscOrderItemPO.getOrderBusiTypeName());
                splitOrderBO.setFscBusiTypeName(fscOrderItemPO.getOrderBusiTypeName());
            }else{
                splitOrderBO.setOrderBusiType(ObjectUtil.isEmpty(fscOrderItemPO.getOrderBusiType()) ? "" : fscOrderItemPO.getOrderBusiType());
                splitOrderBO.setOrderBusiTypeStr(ObjectUtil.isEmpty(fscOrderItemPO.getOrderBusiTypeName()) ? "" : fscOrderItemPO.getOrderBusiTypeName());
                splitOrderBO.setInspectionBusiType(ObjectUtil.isEmpty(fscOrderItemPO.getInspectionBusiType()) ? "" : fscOrderItemPO.getInspectionBusiType());
                splitOrderBO.setInspectionBusiTypeStr(ObjectUtil.isEmpty(fscOrderItemPO.getInspectionBusiTypeName()) ? "" : fscOrderItemPO.getInspectionBusiTypeName());
                splitOrderBO.setFscBusiTypeName(fscOrderItemPO.getInspectionBusiTypeName());
            }
            splitOrderBOList.add(splitOrderBO);
        }

        fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderBOList);
        // A null or empty invoice memo is sent as "". Auto-create and auto-bill are off, and rule
        // type 0 is fixed for this path.
        fscBillOrderCreateAbilityReqBO.setInvoiceMemo(ObjectUtil.isEmpty(fscOrderInvoice.getMemo()) ? "" : fscOrderInvoice.getMemo());
        fscBillOrderCreateAbilityReqBO.setIsAutoCreateOrder(false);
        fscBillOrderCreateAbilityReqBO.setAotuBillEnable(false);
        fscBillOrderCreateAbilityReqBO.setRuleType(0);
        log.info("确认开票入参:{}",fscBillOrderCreateAbilityReqBO);
        FscBillOrderCreateAbilityRspBO fscBillOrderCreateAbilityRspBO = null;
            List<FscBillOrderApprovalCreateAbilityReqBO> fscBillOrderApprovalCreateAbilityReqBOS;
            log.info("拆分结算入参:{}", fscBillOrderCreateAbilityReqBO);
            // Passing a null rule makes createSplitOrderList look up the purchaser's rule itself
            // from purId, which was set from the stored order above.
            FscBillOrderApprovalCreateAbilityReqBO fscBillOrderApprovalCreateAbilityReqBO = JSON.parseObject(JSON.toJSONString(fscBillOrderCreateAbilityReqBO), FscBillOrderApprovalCreateAbilityReqBO.class);
            fscBillOrderApprovalCreateAbilityReqBOS = createSplitOrderList(fscBillOrderApprovalCreateAbilityReqBO, null);
            log.info("拆分结算出参:{}", fscBillOrderApprovalCreateAbilityReqBOS);
            FscBillOrderApprovalCreateAbilityRspBO fscBillOrderApprovalCreateAbilityRspBO = new FscBillOrderApprovalCreateAbilityRspBO();
            // createSplitOrderList always returns at least one request, so the loop runs and the
            // returned response is the last copy's result.
            for(FscBillOrderApprovalCreateAbilityReqBO item : fscBillOrderApprovalCreateAbilityReqBOS){
                if (fscBillOrderApprovalCreateAbilityReqBOS.size() > 1) {
                    item.setIsAutoCreate(1);
                }
                fscBillOrderCreateAbilityReqBO = JSON.parseObject(JSON.toJSONString(item),FscBillOrderCreateAbilityReqBO.class);
                fscBillOrderCreateAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                // A thrown error or a code other than "0000" records a sync failure reason on the
                // approval order and stops the method. Copies already handled stay handled, and
                // the approval status is not advanced.
                try {
                    fscBillOrderCreateAbilityRspBO  = fscBillOrderCreateAbilityService.dealCreate(fscBillOrderCreateAbilityReqBO);
                } catch (Exception e) {
                    // 接口报错
                    fscBillOrderApprovalCreateBusiService.updateApprovalOrderSyncFailReason(reqBO.getFscOrderId(), reqBO.getSysTenantId(), reqBO.getSysTenantName());
                    throw new FscBusinessException("191014","结算单生成失败");
                }
                fscBillOrderApprovalCreateAbilityRspBO = JSONObject.parseObject(JSON.toJSONString(fscBillOrderCreateAbilityRspBO), FscBillOrderApprovalCreateAbilityRspBO.class);
                // 响应报错
                if(!"0000".equals(fscBillOrderCreateAbilityRspBO.getRespCode())){
                    fscBillOrderApprovalCreateBusiService.updateApprovalOrderSyncFailReason(reqBO.getFscOrderId(), reqBO.getSysTenantId(), reqBO.getSysTenantName());
                    throw new FscBusinessException("191014",fscBillOrderCreateAbilityRspBO.getRespDesc());
                }
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
                fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
                // The ES sync is keyed by the approval order id, not by the new settlement order
                // ids.
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            }
        // 审批单状态流转为通过
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        // Runs only after every copy succeeded, and moves the approval order to the ACCESS audit
        // state with itself as the audit object.
        Map<String, Object> paramMap = new HashMap<>(2);
        paramMap.put("auditFlag", FscConstants.APPROVAL_ORDER_STATUS.ACCESS);
        paramMap.put("auditObjId", reqBO.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        return fscBillOrderApprovalCreateAbilityRspBO;
    }

    /**
     * 1、 参数校验
     *
     * @param reqBO
     */
    private void val(FscBillOrderApprovalCreateAbilityReqBO reqBO, boolean isUp) {
        // Sets UP first, so every message below gets the upstream prefix when isUp is true. Checks
        // are ordered and the first failing one throws with code "191000".
        if (isUp) {
            UP = "下游带动上游开票时，";
        } else {
            UP = "";
        }
        if (null == reqBO) {
            throw new FscBusinessException("191000", UP + "入参对象为空");
        }
        if (null == reqBO.getMakeType()) {
            throw new FscBusinessException("191000", UP + "入参[makeType]为空");
        }
        // makeType must be e-commerce, operation or supplier; any other value is rejected.
        if (!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) &&
                !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) &&
                !FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
            throw new FscBusinessException("191000", UP + "开票方只能为电商、供应商、运营方");
        }
        if (null == reqBO.getReceiveType()) {
            throw new FscBusinessException("191000", UP + "入参[receiveType]为空");
        }
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", UP + "入参[supplierId]为空");
        }
        if (null == reqBO.getPurchaserId()) {
            throw new FscBusinessException("191000", UP + "入参[purchaserId]为空");
        }
        if (StringUtils.isBlank(reqBO.getOrderSource())) {
            throw new FscBusinessException("191000", UP + "入参[orderSource]为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getSplitOrderList())) {
            throw new FscBusinessException("191000", UP + "入参[splitOrderList]为空");
        }
        // For the configured tenant these four fields are not required. Because invoiceCategory
        // may then be null, neither the electronic nor the paper check below applies.
        if (!hkSysTenantId.equals(reqBO.getSysTenantId())) {
            // External personal members (type "1") may omit the tax number, but the buyer name is
            // still required.
            if (!"1".equals(reqBO.getMemUserType())) { // 非外部个人必传税号
                if (null == reqBO.getTaxNo()) {
                    throw new FscBusinessException("191000", UP + "入参[taxNo]为空");
                }
            }
            if (ObjectUtil.isEmpty(reqBO.getBuyName())) {
                throw new FscBusinessException("191000", UP + "入参[buyName]为空");
            }
            if (null == reqBO.getInvoiceCategory()) {
                throw new FscBusinessException("191000", UP + "入参[invoiceCategory]为空");
            }
            if (ObjectUtil.isEmpty(reqBO.getInvoiceType())) {
                throw new FscBusinessException("191000", UP + "入参[invoiceType]为空");
            }
        }
        if (null == reqBO.getRuleType()) {
            throw new FscBusinessException("191000", UP + "入参[ruleType]为空");
        }
        // Electronic invoices need a receiving email; paper invoices need the full
        // province/city/area names and codes plus the address, receiver name and phone.
        if (FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory()) && StringUtils.isBlank(reqBO.getReceiveEmail())) {
            throw new FscBusinessException("191000", UP + "提交电票时，收票邮箱不能为空");
        }
        // 纸票判空
        if (FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())) {
            if (StringUtils.isBlank(reqBO.getProvince())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[province]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getProvinceCode())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[provinceCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getCity())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[city]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getCityCode())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[cityCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getArea())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[area]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getAreaCode())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[areaCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceiveAddr())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[receiveAddr]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceiveName())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[receiveName]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceivePhone())) {
                throw new FscBusinessException("191000", UP + "提交纸票时，入参[receivePhone]不能为空");
            }
        }
    }

    // 外部个人开票时限校验
    private void verifyIsExtPersonal(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderApprovalCreateAbilityReqBO reqBO) {
        // The format is used only to render the deadline in the debug log and in the error
        // message.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // 外部个人可开具发票时限，从验收日起 N 天内
        FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("ext_person_billing_time", reqBO.getSysTenantId());
        // The configured value must be a whole number of days, because Integer.parseInt below
        // throws otherwise.
        String billingTime = configuration.getBillingTime();

        // The earliest inspection across all orders sets the deadline. For example, with an
        // inspection 10 days ago, 7 days gives a deadline 3 days ago and is rejected, while 15
        // days passes.
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.values().stream().min(Comparator.comparing(FscOrderInfoBO::getInspectionTime)).get();
        Calendar cal = new GregorianCalendar();
        cal.setTime(fscOrderInfoBO.getInspectionTime()); //设置起时间
        cal.add(Calendar.DATE, Integer.parseInt(billingTime));
        Date latestBillDate = cal.getTime();

        String latestBillDateStr = simpleDateFormat.format(latestBillDate);

        if (log.isDebugEnabled()) {
            log.debug("外部个人可开具发票时限，从验收日起：{} 天内", billingTime);
            log.debug("订单最早验收时间：{} ", fscOrderInfoBO.getInspectionTime());
            log.debug("订单开具发票时限：{} ", latestBillDateStr);
        }

        // Compared in epoch milliseconds against the current time, so the deadline includes the
        // time of day of the inspection.
        if (latestBillDate.getTime() < System.currentTimeMillis()) {
            throw new FscBusinessException("191014", StrUtil.format("订单[{}]超过可开具发票时限：{}, 最晚开票时间为订单验收日起 {} 天内。", fscOrderInfoBO.getOrderNo(), latestBillDateStr, billingTime));
        }
    }

    // 校验对账结果，全部对账一致才允许开票
    private void checkResult(FscBillOrderApprovalCreateAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {
        // Parsed as e-commerce OR (operation AND purchase receive); other make/receive
        // combinations skip the check entirely.
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
                || FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderIds(inspectionVoucherIdList);
            fscCheckResultPO.setSysTenantId(reqBO.getSysTenantId());
            if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                    && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            // Counts reconciliation results with status EQUALS for the given ids. The count must
            // equal the number of ids; for example, 3 ids with 2 matching rows is rejected.
            Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
            log.info("对账一致数量:{}", checkCount);
            if (!checkCount.equals(inspectionVoucherIdList.size())) {
                throw new FscBusinessException("191014", "对账不一致，无法开票");
            }
        }
    }

    /**
     * 查询平台配置参数
     *
     * @param cfcParamCodes
     * @return
     */
    private FscCfcUniteParamQryListDetailExternalRspBO getConfiguration(String cfcParamCodes,Long sysTenantId) {
        // Looks up a platform parameter by code for the tenant; any response code other than
        // "0000" becomes a business exception carrying the response description.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCodes);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        // 调用公共查询服务
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    // 获取流水号
    private List<String> getSerial(String key, Integer num, Long sysTenantId) {
        // Fixed centre "FSC" and organisation type "-1"; num is how many serials to issue, and
        // dealApprovalCreate asks for 1.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setSysTenantId(sysTenantId);
        encodedSerialGetServiceReqBO.setNum(num);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);

        // Rejects a null response, an empty list or a blank first serial, so callers can use the
        // first entry directly.
        if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList();
    }

    /**
     * Syncs each settlement order id returned by the busi service to ES; reqBO supplies only the
     * tenant id and name.
     */
    private void sendMq(FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO, FscBillOrderApprovalCreateAbilityReqBO reqBO, FscBillOrderApprovalCreateAbilityReqBO upReqBO){
        // 逐个结算单同步至ES
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
    }

    /**
     * 2、校验订单参数
     *
     * @param fscOrderInfoBoMap
     * @param reqBO
     * @return
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderApprovalCreateAbilityReqBO reqBO, boolean isUp) {
        // Sets UP first. isUp also changes which money field the amount check below sums.
        if (isUp) {
            UP = "下游带动上游开票时，";
        } else {
            UP = "";
        }

        // The reference order is the first rel order of the first split entry; every other order
        // is compared with it, and it is returned to the caller.
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", UP + "查询订单验收单[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId() + "]信息为空");
        }

        // 累计总金额
        BigDecimal[] totalCharge = {BigDecimal.ZERO};
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            // 校验订单金额
            if (BigDecimal.ZERO.compareTo(fscOrderInfo.getInspTotalMoney()) >= 0) {
                throw new FscBusinessException("191014", UP + "查询订单验收单[" + fscOrderInfo.getAcceptOrderNo() + "]金额为0，无需结算");
            }
            totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspTotalMoney());
            //判断付款方式是否一致
            if (!fscOrderInfoBO.getPayType().equals(fscOrderInfo.getPayType())) {
                throw new FscBusinessException("191014", UP + "订单付款方式不一致，不允许一起开票");
            }
            // 如果是账期则校验支付结算规则
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderInfo.getPayType())) {
                if (null == fscOrderInfoBO.getPayRule() || null == fscOrderInfo.getPayType()) {
                    throw new FscBusinessException("191014", UP + "订单账期支付结算规则返回为空");
                }
                // 特定业务节点
                if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
                    if (null == fscOrderInfoBO.getPayNodeRule() || null == fscOrderInfo.getPayNodeRule()) {
                        throw new FscBusinessException("191014", UP + "订单账期起算特定业务节点为空");
                    }
                    if (null == fscOrderInfoBO.getPayAccountDay() || null == fscOrderInfo.getPayAccountDay()) {
                        throw new FscBusinessException("191014", UP + "订单账期天数为空");
                    }
                } else if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
                    // 指定账期日
                    if (null == fscOrderInfoBO.getPayAccountDayRule() || null == fscOrderInfo.getPayAccountDayRule()) {
                        throw new FscBusinessException("191014", UP + "订单账期日结算订单规则为空");
                    }
                    if (null == fscOrderInfoBO.getPayAccountDay() || null == fscOrderInfo.getPayAccountDay()) {
                        throw new FscBusinessException("191014", UP + "订单指定账期日为空");
                    }
                } else {
                    String orderNo = fscOrderInfo.getPurchaseOrderNo();
                    if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfo.getTradeMode())) {
                        orderNo = fscOrderInfo.getSaleOrderNo();
                    }
                    throw new FscBusinessException("191014", UP + "订单【" + orderNo + "】账期支付结算规则【" + fscOrderInfoBO.getPayRule() + "】错误，不允许开票");
                }
            }
            // 收票方为采购单位时，校验采购单位以及账套是否一致，未启用多账套时账套id为空，跳过验证
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                if (!fscOrderInfoBO.getCompanyId().equals(fscOrderInfo.getCompanyId())) {
                    throw new FscBusinessException("191014", UP + "收票方为采购单位时，只能选择相同采购单位的订单");
                }
                if (null != fscOrderInfoBO.getAccountSetId()) {
                    if (!fscOrderInfoBO.getAccountSetId().equals(fscOrderInfo.getAccountSetId())) {
                        throw new FscBusinessException("191014", UP + "收票方为采购单位时，只能选择相同账套的订单");
                    }
                }
            }
        });
        // 校验订单金额一致
        reqBO.getSplitOrderList().forEach(splitOrderBO -> {
            BigDecimal[] amount = {BigDecimal.ZERO};

            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                // 电商或供应商向运营方开票的电商、线下订单，使用订单采购金额
                if (("2".equals(splitOrderBO.getOrderSource()) || "3".equals(splitOrderBO.getOrderSource()))
                        && (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
                        || FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()))
                        && FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())
                ) {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalPurchaseMoney());
                } else {
                    // Parsed as (purchase receive AND e-commerce make) OR isUp: these use purchase
                    // money, and everything else uses sale money.
                    if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) &&
                            FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) || isUp) {
                        amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalPurchaseMoney());
                    } else {
                        amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalSaleMoney());
                    }
                }
            });
            log.info("amount[0]=" + amount[0] + "-----splitOrderBO.getAmount()=" + splitOrderBO.getAmount());
            // 如果结算金额不一致
            if (amount[0].setScale(2, RoundingMode.HALF_UP).compareTo(splitOrderBO.getAmount().setScale(2, RoundingMode.HALF_UP)) != 0) {
                throw new FscBusinessException("191014", UP + "提交订单金额与后端不一致");
            }
            // 赋币种
            splitOrderBO.setCurrency(fscOrderInfoBO.getCurrency());
        });

        return fscOrderInfoBO;
    }

    /**
     * 设置收付款信息
     *
     * @param fscBillOrderCreateBusiReqBO
     */
    private void setPayInfo(FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO) {
        // 收款方
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateBusiReqBO.getMakeType())) {
            // The payee is the operating org when the operation side makes the invoice, and the
            // supplier otherwise.
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getProOrgName());
        } else {
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
        // 付款方
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getProOrgName());
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getPurchaserId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getPurchaserName());
        }
        if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
    }

    // 下游带动上游开票时，组装上游开票入参
    private FscBillOrderApprovalCreateAbilityReqBO calAutoBillParam(FscBillOrderApprovalCreateAbilityReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        // Builds an upstream request from orders whose upstream invoice relation is PRO_INVOICE
        // and still UNCOMMITTED. If none match, it returns a request with aotuBillEnable false and
        // no other fields set.
        ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
        FscBillOrderApprovalCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderApprovalCreateAbilityReqBO();
        Map<Long, FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
        // 只取上游开票关系未提交的验收单
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> fscOrderInfo.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
            if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType())
                    && FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())) {
                fscOrderInfoMap.put(acceptOrderId, fscOrderInfo);
            }
        }));
        if (CollectionUtils.isEmpty(fscOrderInfoMap)) {
            fscBillOrderCreateAbilityReqBO.setAotuBillEnable(false);
            return fscBillOrderCreateAbilityReqBO;
        }
        // Invoice details come from the proOrgId of the first order in the full map, not the
        // filtered one, and checkInvoiceParam throws if that org has no default invoice or
        // address.
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO mainAccountInvoiceRspBO = checkInvoiceParam(fscOrderInfoBOS.get(0).getProOrgId(), reqBO.getSysTenantId());
        fscBillOrderCreateAbilityReqBO.setUserId(reqBO.getUserId());
        fscBillOrderCreateAbilityReqBO.setName(reqBO.getName());
        fscBillOrderCreateAbilityReqBO.setOrgId(reqBO.getOrgId());
        fscBillOrderCreateAbilityReqBO.setOrgName(reqBO.getOrgName());
        fscBillOrderCreateAbilityReqBO.setCompanyId(reqBO.getCompanyId());
        fscBillOrderCreateAbilityReqBO.setCompanyName(reqBO.getCompanyName());
        fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
        fscBillOrderCreateAbilityReqBO.setOrderFlow(reqBO.getOrderFlow());
        // Source "2" bills as e-commerce, any other source as supplier; the receiver is always the
        // operating side.
        if ("2".equals(reqBO.getOrderSource())) {
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
        } else {
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
        }
        fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        fscBillOrderCreateAbilityReqBO.setOrderSource(reqBO.getOrderSource());
        fscBillOrderCreateAbilityReqBO.setSupplierName(reqBO.getSupplierName());
        fscBillOrderCreateAbilityReqBO.setSupplierId(reqBO.getSupplierId());
        fscBillOrderCreateAbilityReqBO.setPurchaserId(reqBO.getPurchaserId());
        fscBillOrderCreateAbilityReqBO.setMaxCharge(reqBO.getMaxCharge());
        fscBillOrderCreateAbilityReqBO.setMaxOrderCount(reqBO.getMaxOrderCount());
        fscBillOrderCreateAbilityReqBO.setBuyName(mainAccountInvoiceRspBO.getAccountInvoiceBO().getInvoiceTitle());
        fscBillOrderCreateAbilityReqBO.setInvoiceType(mainAccountInvoiceRspBO.getAccountInvoiceBO().getInvoiceType());
        // The invoice class is parsed to an Integer, so a non-numeric class throws
        // NumberFormatException.
        fscBillOrderCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(mainAccountInvoiceRspBO.getAccountInvoiceBO().getInvoiceClass()));
        fscBillOrderCreateAbilityReqBO.setTaxNo(mainAccountInvoiceRspBO.getAccountInvoiceBO().getTaxpayerId());
        fscBillOrderCreateAbilityReqBO.setBank(mainAccountInvoiceRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateAbilityReqBO.setBank(mainAccountInvoiceRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateAbilityReqBO.setAccount(mainAccountInvoiceRspBO.getAccountInvoiceBO().getAccount());
        fscBillOrderCreateAbilityReqBO.setAddress(mainAccountInvoiceRspBO.getAccountInvoiceBO().getAddress());
        fscBillOrderCreateAbilityReqBO.setPhone(mainAccountInvoiceRspBO.getAccountInvoiceBO().getPhone());
        fscBillOrderCreateAbilityReqBO.setReceiveName(mainAccountInvoiceRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
        fscBillOrderCreateAbilityReqBO.setReceiveAddr(mainAccountInvoiceRspBO.getUmcInvoiceAddressBO().getAddrDesc());
        fscBillOrderCreateAbilityReqBO.setReceivePhone(mainAccountInvoiceRspBO.getUmcInvoiceAddressBO().getTel());
        fscBillOrderCreateAbilityReqBO.setReceiveEmail(mainAccountInvoiceRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());
        fscBillOrderCreateAbilityReqBO.setTownCode(mainAccountInvoiceRspBO.getUmcInvoiceAddressBO().getTownId());
        fscBillOrderCreateAbilityReqBO.setTown(mainAccountInvoiceRspBO.getUmcInvoiceAddressBO().getTownName());
        fscBillOrderCreateAbilityReqBO.setAreaCode(mainAccountInvoiceRspBO.getUmcInvoiceAddressBO().getCountyId());
        fscBillOrderCreateAbilityReqBO.setArea(mainAccountInvoiceRspBO.getUmcInvoiceAddressBO().getCountyName());
        fscBillOrderCreateAbilityReqBO.setCityCode(mainAccountInvoiceRspBO.getUmcInvoiceAddressBO().getCityId());
        fscBillOrderCreateAbilityReqBO.setCity(mainAccountInvoiceRspBO.getUmcInvoiceAddressBO().getCityName());
        fscBillOrderCreateAbilityReqBO.setProvinceCode(mainAccountInvoiceRspBO.getUmcInvoiceAddressBO().getProvinceId());
        fscBillOrderCreateAbilityReqBO.setProvince(mainAccountInvoiceRspBO.getUmcInvoiceAddressBO().getProvinceName());
        fscBillOrderCreateAbilityReqBO.setSplitOrderList(reqBO.getSplitOrderList());
        List<SplitOrderBO> splitOrderList = new ArrayList<>();
        // The filtered orders go into one split entry whose amount is their total purchase money.
        // For example, orders of 40 and 60 give one entry of 100 with orderNum 2.
        BigDecimal totalPurAmt = fscOrderInfoMap.values().stream().map(FscOrderInfoBO::getInspTotalPurchaseMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
        SplitOrderBO splitOrderBO = new SplitOrderBO();
        splitOrderBO.setAmount(totalPurAmt);
        splitOrderBO.setOrderNum(fscOrderInfoMap.size());
        List<RelOrderBO> relOrderList = new ArrayList<>();
        for (FscOrderInfoBO fscOrderInfoBO : fscOrderInfoMap.values()) {
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setOrderId(fscOrderInfoBO.getOrderId());
            relOrderBO.setAcceptOrderId(fscOrderInfoBO.getAcceptOrderId());
            relOrderList.add(relOrderBO);
        }
        splitOrderBO.setRelOrderList(relOrderList);
        splitOrderList.add(splitOrderBO);
        // Replaces the list copied from reqBO a few lines above, so only the filtered orders are
        // billed upstream.
        fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderList);
        // Validated with isUp true, so errors carry the upstream prefix; checkOrderParam then sums
        // purchase money, which matches the total built above.
        val(fscBillOrderCreateAbilityReqBO, true);
        if (log.isDebugEnabled()) {
            log.debug("带动上游开票上游入参：{}", JSON.toJSONString(fscBillOrderCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
        }
        if (!CollectionUtils.isEmpty(fscOrderInfoMap)) {
            checkOrderParam(fscOrderInfoMap, fscBillOrderCreateAbilityReqBO, true);
            fscBillOrderCreateAbilityReqBO.setAotuBillEnable(true);
        }
        return fscBillOrderCreateAbilityReqBO;
    }

    // 查询上游默认发票及收票地址
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId, Long sysTenantId) {
        // orgId arrives as a string and is parsed with Long.valueOf, so a non-numeric value throws
        // before the remote call.
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO mainAccountInvoiceReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        mainAccountInvoiceReqBO.setOrgId(Long.valueOf(orgId));
        mainAccountInvoiceReqBO.setSysTenantId(sysTenantId);
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO mainAccountInvoiceRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(mainAccountInvoiceReqBO);
        // A response code other than "0000", a missing default invoice or a missing default
        // address each stop upstream billing with code "191014".
        if (!"0000".equals(mainAccountInvoiceRspBO.getRespCode())) {
            throw new FscBusinessException("191014", mainAccountInvoiceRspBO.getRespDesc());
        }
        if (null == mainAccountInvoiceRspBO.getAccountInvoiceBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认发票不能为空");
        }
        if (null == mainAccountInvoiceRspBO.getUmcInvoiceAddressBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认收票地址不能为空");
        }
        return mainAccountInvoiceRspBO;
    }

    /**
     * Rejects a new submission when an acceptance order already has a non-cancelled settlement
     * approval order with the same receive and make types.
     */
    private void checkOrderBillStatus(FscBillOrderApprovalCreateAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {

        if (ObjectUtils.isEmpty(inspectionVoucherIdList)) throw new FscBusinessException("191014", "验收单id不能为空");
        // 查询重复
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setAcceptOrderIds(inspectionVoucherIdList);
        fscOrderRelationPO.setSysTenantId(reqBO.getSysTenantId());
        // Relation rows link acceptance ids to settlement order ids; with no rows there is nothing
        // to conflict with.
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        log.info("重复提交审批验证：{}", fscOrderRelationPOS);
        // 1、假如存在已发起结算结单
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            // 2、拿到结算单id
            Set<Long> fscOrderIds = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toSet());
            if (!CollectionUtils.isEmpty(fscOrderIds)) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(new ArrayList<>(fscOrderIds));
                // 排除已作废的结算单
                fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
                // 只用查询结算审批的结算单是否存在
                fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE_APPROVAL);
                fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
                log.info("重复提交审批验证fscOrderPOS：{}",fscOrderPOS);
                if (!CollectionUtils.isEmpty(fscOrderPOS)) {
                    // Offline orders (source "3") from supplier or operation to purchase conflict
                    // only with a matching order not in MAIN_ORDER_AUDIT. Every other case
                    // conflicts with any matching order. A different make or receive type never
                    // conflicts.
                    fscOrderPOS.forEach(fscOrder -> {
                        // 供应商/运营方向采购单位开票的线下订单，审批中的结算单不算重复
                        if ((FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())
                                || FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && "3".equals(reqBO.getOrderSource())) {
                            if (reqBO.getReceiveType().equals(fscOrder.getReceiveType()) && reqBO.getMakeType().equals(fscOrder.getMakeType()) && !fscOrder.getOrderState().equals(FscBillStatus.MAIN_ORDER_AUDIT.getCode())) {
                                throw new FscBusinessException("191014", "存在订单已发起结算审批单，不能重复发起订单结算");
                            }
                        } else if (reqBO.getReceiveType().equals(fscOrder.getReceiveType()) && reqBO.getMakeType().equals(fscOrder.getMakeType())) {
                            throw new FscBusinessException("191014", "存在订单已发起结算审批单，不能重复发起订单结算");
                        }
                    });
                }
            }
        }

    }

    // 入参以及订单拆分
    private void getInspOrderList(FscBillOrderApprovalCreateAbilityReqBO reqBO) {
        // Document ids take precedence over order ids. The query reads a single page of up to 1000
        // rows and is limited to rows with an inspection purchase fee of at least 1.
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
        if (!ObjectUtil.isEmpty(reqBO.getDocIds())) {
            fscUocInspectionDetailsListPageQueryReqBO.setDocIds(reqBO.getDocIds());
        } else if (!ObjectUtil.isEmpty(reqBO.getOrderIds())) {
            fscUocInspectionDetailsListPageQueryReqBO.setOrderIdList(reqBO.getOrderIds());
        }
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(1000);
        // 不按是否可以创建结算单过滤
        fscUocInspectionDetailsListPageQueryReqBO.setIsCreateFsc(false);

        // 只查验收费>0的
        fscUocInspectionDetailsListPageQueryReqBO.setInspPurchaseFeeBegin(1L);
        fscUocInspectionDetailsListPageQueryReqBO.setSysTenantId(reqBO.getSysTenantId());
        log.info("电力验收单查询入参:{}", fscUocInspectionDetailsListPageQueryReqBO);
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
            log.info("电力查询验收单失败");
            throw new FscBusinessException("198888", "电力查询验收单失败");
        }
        if (ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())) {
            log.info("电力查询验收单为空");
            throw new FscBusinessException("198888", "电力查询验收单为空");
        }
        List<FscUocInspectionDetailsListBO> allList = new ArrayList<>();
        // 已验收完成的销售单，电商订单部分验收也算
        Set<Long> allSaleOrderId = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().filter(o -> "XS_YS_YS".equals(o.getSaleOrderState()) || "2".equals(o.getOrderSource()) && "XS_YS_BFYS".equals(o.getSaleOrderState())).map(FscUocInspectionDetailsListBO::getSaleOrderId).collect(Collectors.toSet());
        // 订单聚合，整单的销售单全部验收完成才纳入
        Map<Long, List<FscUocInspectionDetailsListBO>> listMap = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.groupingBy(FscUocInspectionDetailsListBO::getOrderId));
        for (Map.Entry<Long, List<FscUocInspectionDetailsListBO>> entry : listMap.entrySet()) {
            List<FscUocInspectionDetailsListBO> inspList = entry.getValue();
            Set<String> saleOrderId = new HashSet<>();
            for (FscUocInspectionDetailsListBO item : inspList) {
                if (!ObjectUtil.isEmpty(item.getAllSaleOrderId())) {
                    saleOrderId.addAll(item.getAllSaleOrderId());
                }
            }
            // Sale order ids in allSaleOrderId are strings and are parsed to Long before lookup; a
            // non-numeric id throws.
            boolean containsAll = saleOrderId.stream().allMatch(e -> allSaleOrderId.contains(Long.parseLong(e)));
            if (!containsAll) {
                continue;
            }
            allList.addAll(inspList);
        }
        if (ObjectUtil.isEmpty(allList)) {
            throw new ZTBusinessException("整单未对账一致,无法发起结算");
        }
        List<SplitOrderBO> splitOrderList = new ArrayList<>();
        for (FscUocInspectionDetailsListBO item : allList) {
            // 供应商/运营方向采购单位开票的线下订单不校验对账状态
            if ((!FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) ||
                    !FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) ||
                    !"3".equals(item.getOrderSource())) && !"1".equals(String.valueOf(item.getCheckState()))) {
                throw new FscBusinessException("198888", "整单未对账一致，不能生成结算单");
            }
            // 查询资金类型
            CfcQryFinancialTypeListAbilityReqBO cfcQryFinancialTypeListAbilityReqBO = new CfcQryFinancialTypeListAbilityReqBO();
            cfcQryFinancialTypeListAbilityReqBO.setCorporationId(item.getPurOrgId());
            cfcQryFinancialTypeListAbilityReqBO.setOrgId(item.getSecondOrgId());
            CfcQryFinancialTypeListAbilityRspBO cfcQryFinancialTypeListAbilityRspBO = cfcQryFinancialTypeListAbilityService.qryFinancialTypeList(cfcQryFinancialTypeListAbilityReqBO);
            log.info("费用类型是否开启:{}",cfcQryFinancialTypeListAbilityRspBO);
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            // Pay rule is fixed at 1 for every entry built from inspection records.
            splitOrderBO.setPayRule(1);
            List<RelOrderBO> relOrderList = new ArrayList<>();
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setAcceptOrderId(item.getAcceptOrderId());
            relOrderBO.setOrderId(item.getOrderId());
            relOrderBO.setPurchaserId(item.getPurCompanyId());
            // 运营方交付的订单 订单来源是电商或者线下的 金额取销售金额字段
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && ("2".equals(item.getOrderSource()) || "3".equals(item.getOrderSource()))) {
                splitOrderBO.setAmount(item.getInspTotalSalefee());
                relOrderBO.setAmount(item.getInspTotalSalefee());
            } else {
                splitOrderBO.setAmount(item.getInspTotalPurchaseFee());
                relOrderBO.setAmount(item.getInspTotalPurchaseFee());
            }
            relOrderList.add(relOrderBO);
            splitOrderBO.setRelOrderList(relOrderList);
            // 资金类型开启时查询类型名称
            if (!ObjectUtil.isEmpty(cfcQryFinancialTypeListAbilityRspBO.getRows()) && cfcQryFinancialTypeListAbilityRspBO.getStatus().equals(0)) {
                Set<String> financialTypeCodesSet = new HashSet<>();
                if (!ObjectUtil.isEmpty(item.getOrderType())) {
                    financialTypeCodesSet.add(item.getOrderType());
                }
                if (!ObjectUtil.isEmpty(item.getInspType())) {
                    financialTypeCodesSet.add(item.getInspType());
                }
                CfcQryFinancialTypeMapAbilityReqBO cfcQryFinancialTypeMapAbilityReqBO = new CfcQryFinancialTypeMapAbilityReqBO();
                cfcQryFinancialTypeMapAbilityReqBO.setFinancialTypeCodes(new ArrayList<>(financialTypeCodesSet));
                CfcQryFinancialTypeMapAbilityRspBO financialTypeMapAbilityRspBO = cfcQryFinancialTypeMapAbilityService.qryFinancialTypeMap(cfcQryFinancialTypeMapAbilityReqBO);
                if (!"0000".equals(financialTypeMapAbilityRspBO.getRespCode())) {
                    throw new ZTBusinessException(financialTypeMapAbilityRspBO.getRespDesc());
                }
                Map<String, String> financialTypeMapAbilityRspBOReturnMap = financialTypeMapAbilityRspBO.getReturnMap();
                splitOrderBO.setOrderBusiType(item.getOrderType());
                splitOrderBO.setOrderBusiTypeStr(item.getOrderTypeStr());
                splitOrderBO.setInspectionBusiType(item.getInspType());
                splitOrderBO.setInspectionBusiTypeStr(item.getInspTypeStr());
                // 查询订单类型字段转换以后的字段
                if (!ObjectUtil.isEmpty(item.getOrderType())) {
                    String orderBusiTypeStr = ObjectUtil.isEmpty(financialTypeMapAbilityRspBOReturnMap.get(item.getOrderType())) ? "" : financialTypeMapAbilityRspBOReturnMap.get(item.getOrderType());
                    splitOrderBO.setOrderBusiTypeStr(orderBusiTypeStr);
                }
                // 查询验收类型字段转换以后的字段
                if (!ObjectUtil.isEmpty(item.getInspType())) {
                    String inspectionBusiTypeStr = ObjectUtil.isEmpty(financialTypeMapAbilityRspBOReturnMap.get(item.getInspType())) ? "" : financialTypeMapAbilityRspBOReturnMap.get(item.getInspType());
                    splitOrderBO.setInspectionBusiTypeStr(inspectionBusiTypeStr);
                }
            } else {
                splitOrderBO.setOrderBusiType("");
                splitOrderBO.setOrderBusiTypeStr("");
                splitOrderBO.setInspectionBusiType("");
                splitOrderBO.setInspectionBusiTypeStr("");
            }
            splitOrderList.add(splitOrderBO);
        }
        // The caller's split list is replaced entirely by one entry per kept inspection row.
        reqBO.setSplitOrderList(splitOrderList);
    }

    // 获取业务单号关联的所有验收单
    private void getAllInspOrderList(FscBillOrderApprovalCreateAbilityReqBO reqBO) {
        // Collects every inspection record for the given business order numbers, then requires all
        // of their sale orders and sale-order items to be fully inspected before rebuilding the
        // split list.
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
        if (!ObjectUtil.isEmpty(reqBO.getBusiOrderNos())) {
            fscUocInspectionDetailsListPageQueryReqBO.setBusiOrderNos(reqBO.getBusiOrderNos());
        }
        // 保留传入订单信息
        List<SplitOrderBO> reqSplitOrderList = reqBO.getSplitOrderList();
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(1000);
        // 只查验收费>0的
        fscUocInspectionDetailsListPageQueryReqBO.setInspPurchaseFeeBegin(1L);
        fscUocInspectionDetailsListPageQueryReqBO.setSysTenantId(reqBO.getSysTenantId());
        log.info("星河验收单查询入参:{}", fscUocInspectionDetailsListPageQueryReqBO);
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
            log.info("查询验收单失败");
            throw new FscBusinessException("198888", "星河查询验收单失败");
        }
        if (ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())) {
            log.info("查询验收单为空");
            throw new FscBusinessException("198888", "星河查询验收单为空");
        }
        // 通过订单中心接口查询销售单
        List<FscUocSaleOrderInfoBO> saleOrderInfoBOS = getSaleOrderList(reqBO.getBusiOrderNos());
        // 取消状态
        List<String> saleOrderCancelStatus = Arrays.asList("XS_SPLIT", "FH_FH_JS", "XS_DH_JS", "XS_QX_QX", "XS_XD_SB", "XS_SP_BH");
        // Sale orders in the listed cancellation-like states are ignored; every other sale order
        // must appear among the inspection rows.
        List<Long> allSaleOrderIdList = saleOrderInfoBOS.stream().filter(bo -> !saleOrderCancelStatus.contains(bo.getSaleOrderState())).map(FscUocSaleOrderInfoBO::getSaleOrderId).collect(Collectors.toList());
        List<Long> inspSaleOrderIdList = new ArrayList<>();
        List<FscUocAcceptOrderCommodityInfoExtBO> inspItemList = new ArrayList<>();
        fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().forEach(bo -> {
            inspItemList.addAll(bo.getAcceptOrderCommodityInfo());
            inspSaleOrderIdList.add(bo.getSaleOrderId());
        });
        if (!inspSaleOrderIdList.containsAll(allSaleOrderIdList)) {
            throw new FscBusinessException("198888", "按业务单元订单查看，有未完成验收的订单");
        }
        // Commodity lines are grouped by sale order item, and the first line's purchase count must
        // equal the sum of inspected counts. For example, purchase 10 with inspections 4 and 6
        // passes, but 4 and 5 is rejected.
        Map<Long, List<FscUocAcceptOrderCommodityInfoExtBO>> saleItemGroup = inspItemList.stream().collect(Collectors.groupingBy(goc -> goc.getSaleOrderItemId()));
        saleItemGroup.forEach((key, item) -> {
            if (item.get(0).getPurchaseCount().compareTo(item.stream().map(mapBo -> mapBo.getInspCount()).reduce(BigDecimal.ZERO, BigDecimal::add)) != 0) {
                throw new FscBusinessException("198888", "按业务单元订单查看，有未完成验收的单据");
            }
        });

        List<SplitOrderBO> splitOrderList = new ArrayList<>();
        List<Long> inspOrderList = new ArrayList<>();
        // Builds entries like getInspOrderList but without the check-state test, and records each
        // acceptance id so that originals can be filtered below.
        for (FscUocInspectionDetailsListBO item : fscUocInspectionDetailsListPageQueryRspBO.getRows()) {
            // 查询资金类型
            CfcQryFinancialTypeListAbilityReqBO cfcQryFinancialTypeListAbilityReqBO = new CfcQryFinancialTypeListAbilityReqBO();
            cfcQryFinancialTypeListAbilityReqBO.setCorporationId(item.getPurOrgId());
            cfcQryFinancialTypeListAbilityReqBO.setOrgId(item.getSecondOrgId());
            CfcQryFinancialTypeListAbilityRspBO cfcQryFinancialTypeListAbilityRspBO = cfcQryFinancialTypeListAbilityService.qryFinancialTypeList(cfcQryFinancialTypeListAbilityReqBO);
            log.info("费用类型是否开启:{}",cfcQryFinancialTypeListAbilityRspBO);
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            splitOrderBO.setPayRule(1);
            List<RelOrderBO> relOrderList = new ArrayList<>();
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setAcceptOrderId(item.getAcceptOrderId());
            inspOrderList.add(item.getAcceptOrderId());
            relOrderBO.setOrderId(item.getOrderId());
            relOrderBO.setPurchaserId(item.getPurCompanyId());
            // 运营方交付的订单 订单来源是电商或者线下的 金额取销售金额字段
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && ("2".equals(item.getOrderSource()) || "3".equals(item.getOrderSource()))) {
                splitOrderBO.setAmount(item.getInspTotalSalefee());
                relOrderBO.setAmount(item.getInspTotalSalefee());
            } else {
                splitOrderBO.setAmount(item.getInspTotalPurchaseFee());
                relOrderBO.setAmount(item.getInspTotalPurchaseFee());
            }
            relOrderList.add(relOrderBO);
            splitOrderBO.setRelOrderList(relOrderList);
            // 资金类型开启时查询类型名称
            if (!ObjectUtil.isEmpty(cfcQryFinancialTypeListAbilityRspBO.getRows()) && cfcQryFinancialTypeListAbilityRspBO.getStatus().equals(0)) {
                Set<String> financialTypeCodesSet = new HashSet<>();
                if (!ObjectUtil.isEmpty(item.getOrderType())) {
                    financialTypeCodesSet.add(item.getOrderType());
                }
                if (!ObjectUtil.isEmpty(item.getInspType())) {
                    financialTypeCodesSet.add(item.getInspType());
                }
                CfcQryFinancialTypeMapAbilityReqBO cfcQryFinancialTypeMapAbilityReqBO = new CfcQryFinancialTypeMapAbilityReqBO();
                cfcQryFinancialTypeMapAbilityReqBO.setFinancialTypeCodes(new ArrayList<>(financialTypeCodesSet));
                CfcQryFinancialTypeMapAbilityRspBO financialTypeMapAbilityRspBO = cfcQryFinancialTypeMapAbilityService.qryFinancialTypeMap(cfcQryFinancialTypeMapAbilityReqBO);
                if (!"0000".equals(financialTypeMapAbilityRspBO.getRespCode())) {
                    throw new ZTBusinessException(financialTypeMapAbilityRspBO.getRespDesc());
                }
                Map<String, String> financialTypeMapAbilityRspBOReturnMap = financialTypeMapAbilityRspBO.getReturnMap();
                splitOrderBO.setOrderBusiType(item.getOrderType());
                splitOrderBO.setOrderBusiTypeStr(item.getOrderTypeStr());
                splitOrderBO.setInspectionBusiType(item.getInspType());
                splitOrderBO.setInspectionBusiTypeStr(item.getInspTypeStr());
                // 查询订单类型字段转换以后的字段
                if (!ObjectUtil.isEmpty(item.getOrderType())) {
                    String orderBusiTypeStr = ObjectUtil.isEmpty(financialTypeMapAbilityRspBOReturnMap.get(item.getOrderType())) ? "" : financialTypeMapAbilityRspBOReturnMap.get(item.getOrderType());
                    splitOrderBO.setOrderBusiTypeStr(orderBusiTypeStr);
                }
                // 查询验收类型字段转换以后的字段
                if (!ObjectUtil.isEmpty(item.getInspType())) {
                    String inspectionBusiTypeStr = ObjectUtil.isEmpty(financialTypeMapAbilityRspBOReturnMap.get(item.getInspType())) ? "" : financialTypeMapAbilityRspBOReturnMap.get(item.getInspType());
                    splitOrderBO.setInspectionBusiTypeStr(inspectionBusiTypeStr);
                }
            } else {
                splitOrderBO.setOrderBusiType("");
                splitOrderBO.setOrderBusiTypeStr("");
                splitOrderBO.setInspectionBusiType("");
                splitOrderBO.setInspectionBusiTypeStr("");
            }
            splitOrderList.add(splitOrderBO);
        }
        // 未查到的传入验收单保留
        reqSplitOrderList.forEach(bo -> {
            List<RelOrderBO> relOrderList = new ArrayList<>();
            bo.getRelOrderList().forEach(rel -> {
                if (!inspOrderList.contains(rel.getAcceptOrderId())) {
                    relOrderList.add(rel);
                }
            });
            if (!relOrderList.isEmpty()) {
                bo.setRelOrderList(relOrderList);
                splitOrderList.add(bo);
            }
        });

        reqBO.setSplitOrderList(splitOrderList);
    }

    // 按自动结算配置规则拆分结算单
    private List<FscBillOrderApprovalCreateAbilityReqBO> createSplitOrderList(FscBillOrderApprovalCreateAbilityReqBO reqBO,CfcQryAutoPaymentRuleAbilityRspBO autoPaymentRuleBO){

        // Returns the request unchanged, as a one-element list, when no rule status exists or the
        // rule's business type does not match the order source. Otherwise it asks the split
        // service for groups and builds one request copy per group.
        List<FscBillOrderApprovalCreateAbilityReqBO> fscBillOrderApprovalCreateAbilityReqBOS = new ArrayList<>();
        // delCreate passes null, so the rule is looked up here in the same way
        // getCfcAutoPaymentRule does it, including the missing business-unit error.
        if(null == autoPaymentRuleBO){
            CfcQryAutoPaymentRuleAbilityReqBO cfcQryAutoPaymentRuleAbilityReqBO = new CfcQryAutoPaymentRuleAbilityReqBO();
            cfcQryAutoPaymentRuleAbilityReqBO.setCorporationId(reqBO.getPurId());
            UmcQryCorporationDetailAbilityReqBO umcQryCorporationDetailAbilityReqBO = new UmcQryCorporationDetailAbilityReqBO();
            umcQryCorporationDetailAbilityReqBO.setCorporationId(reqBO.getPurId());
            UmcQryCorporationDetailAbilityRspBO umcQryCorporationDetailAbilityRspBO = umcQryCorporationDetailAbilityService.qryCorporationDetail(umcQryCorporationDetailAbilityReqBO);
            if (ObjectUtil.isEmpty(umcQryCorporationDetailAbilityRspBO.getUmcCorporationInfoBO()) || ObjectUtil.isEmpty(umcQryCorporationDetailAbilityRspBO.getUmcCorporationInfoBO().getBusinessUnit())) {
                throw new ZTBusinessException("该采购单位:" + reqBO.getPurId() + "未配置二级sbu");
            }
            cfcQryAutoPaymentRuleAbilityReqBO.setOrgIdWeb(umcQryCorporationDetailAbilityRspBO.getUmcCorporationInfoBO().getBusinessUnit());
            cfcQryAutoPaymentRuleAbilityReqBO.setIsEnable("1");
            cfcQryAutoPaymentRuleAbilityReqBO.setAutoOrManual("2");
            autoPaymentRuleBO = cfcQryAutoPaymentRuleAbilityService.qryAutoPaymentRule(cfcQryAutoPaymentRuleAbilityReqBO);
            log.info("配置出参:{}", JSON.toJSONString(autoPaymentRuleBO));
        }

        // An empty status means no rule is configured; the request is marked isConfig false and is
        // not split.
        if(ObjectUtils.isEmpty(autoPaymentRuleBO.getStatus())) {
            reqBO.setIsConfig(false);
            fscBillOrderApprovalCreateAbilityReqBOS.add(reqBO);
            return fscBillOrderApprovalCreateAbilityReqBOS;
        }else {
            // Business type "1" splits only source "2", and "2" splits only source "3"; other
            // business types go on to the split call.
            if ("1".equals(autoPaymentRuleBO.getBusinessType())) {
                if (!"2".equals(reqBO.getOrderSource())) {
                    fscBillOrderApprovalCreateAbilityReqBOS.add(reqBO);
                    return fscBillOrderApprovalCreateAbilityReqBOS;
                }
            } else if ("2".equals(autoPaymentRuleBO.getBusinessType())) {
                if (!"3".equals(reqBO.getOrderSource())) {
                    fscBillOrderApprovalCreateAbilityReqBOS.add(reqBO);
                    return fscBillOrderApprovalCreateAbilityReqBOS;
                }
            }
        }

        FscAutoPaymentRuleBO fscAutoPaymentRuleBO = JSON.parseObject(JSON.toJSONString(autoPaymentRuleBO), FscAutoPaymentRuleBO.class);
        FscSplitOrderAbilityReqBO fscSplitOrderAbilityReqBO = new FscSplitOrderAbilityReqBO();
        fscSplitOrderAbilityReqBO.setOldSplitOrderBOList(reqBO.getSplitOrderList());
        fscSplitOrderAbilityReqBO.setMakeType(reqBO.getMakeType());
        fscSplitOrderAbilityReqBO.setReceiveType(reqBO.getReceiveType());
        fscSplitOrderAbilityReqBO.setOrderSource(reqBO.getOrderSource());
        fscSplitOrderAbilityReqBO.setAutoPaymentRuleBO(fscAutoPaymentRuleBO);
        List<Long> inspOrderIdList = new ArrayList<>();
        for(SplitOrderBO item : reqBO.getSplitOrderList()){
            inspOrderIdList.addAll(item.getRelOrderList().stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
        }
        fscSplitOrderAbilityReqBO.setInspOrderIdList(inspOrderIdList);
        fscSplitOrderAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        // Sends the original entries, all their acceptance ids and the converted rule; each list
        // in resultList becomes one request copy.
        FscSplitOrderAbilityRspBO fscSplitOrderAbilityRspBO = fscSplitOrderAbilityService.splitOrder(fscSplitOrderAbilityReqBO);
        if (!ObjectUtil.isEmpty(fscSplitOrderAbilityRspBO.getResultList())) {
            for (List<SplitOrderBO> item : fscSplitOrderAbilityRspBO.getResultList()) {
                // Each copy is a JSON deep copy of reqBO, so changing one copy does not affect the
                // others or reqBO. The supplier comes from the group's first entry when present.
                FscBillOrderApprovalCreateAbilityReqBO reqBOCopy = JSON.parseObject(JSON.toJSONString(reqBO), FscBillOrderApprovalCreateAbilityReqBO.class);
                log.info("参数22222---：{}", JSON.toJSONString(item));
                if (ObjectUtil.isNotEmpty(item.get(0).getSupplierId())) {
                    reqBOCopy.setSupplierId(Long.parseLong(item.get(0).getSupplierId()));
                }
                reqBOCopy.setSplitOrderList(item);
                // The total and count are the group's own. For example, entries of 30.00 and 20.50
                // give totalCharge 50.50 and maxOrderCount 2.
                BigDecimal allTotalCharge = item.stream().map(SplitOrderBO::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
                reqBOCopy.setTotalCharge(allTotalCharge);
                reqBOCopy.setMaxOrderCount(item.size());
                reqBOCopy.setFinancialType(fscSplitOrderAbilityRspBO.getFinancialType());
                log.info("参数1111---：{}", JSON.toJSONString(reqBOCopy));
                // 配置了申请人时以申请人身份发起
                if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getApplicantUserId())) {
                    reqBOCopy.setUserId(Long.parseLong(autoPaymentRuleBO.getApplicantUserId()));
                    reqBOCopy.setName(autoPaymentRuleBO.getApplicantUserName());
                    // 查询人员单位信息
                    UmcDycMemberQryDetailAbilityReqBO abilityReqBO = new UmcDycMemberQryDetailAbilityReqBO();
                    abilityReqBO.setMemId(Long.parseLong(autoPaymentRuleBO.getApplicantUserId()));
                    UmcDycMemberQryDetailAbilityRspBO umcMemRsp = umcDycMemberQryDetailAbilityService.qryMemberDetail(abilityReqBO);
                    reqBOCopy.setOrgId(Long.parseLong(autoPaymentRuleBO.getApplicantOrgId()));
                    reqBOCopy.setOrgName(umcMemRsp.getMemberBO().getOrgName());
                    reqBOCopy.setCompanyId(Long.parseLong(autoPaymentRuleBO.getApplicantOrgId()));
                    reqBOCopy.setCompanyName(umcMemRsp.getMemberBO().getOrgName());
                }
                // 发票维护信息
                if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getMaintainInvoice()) && "1".equals(autoPaymentRuleBO.getMaintainInvoice())) {
                    reqBOCopy.setBuyName(autoPaymentRuleBO.getInvoiceTitle());
                    reqBOCopy.setTaxNo(autoPaymentRuleBO.getTaxpayerId());
                    if ("00".equals(autoPaymentRuleBO.getInvoiceType())) {
                        reqBOCopy.setInvoiceType("00");
                    } else {
                        reqBOCopy.setInvoiceType("01");
                    }
                    reqBOCopy.setInvoiceCategory(0);
                    reqBOCopy.setBank(autoPaymentRuleBO.getBank());
                    reqBOCopy.setAccount(autoPaymentRuleBO.getAccount());
                    reqBOCopy.setAddress(autoPaymentRuleBO.getUnifyInvoiceAddress());
                    reqBOCopy.setPhone(autoPaymentRuleBO.getInvoicePhone());
                }
                // Maintained address data replaces all receiving fields, including the email,
                // which takes the rule's invoiceAddress value.
                if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getMaintainAddress()) && "1".equals(autoPaymentRuleBO.getMaintainAddress())) {
                    // 收票地址维护信息
                    reqBOCopy.setReceiveName(autoPaymentRuleBO.getUserName());
                    reqBOCopy.setProvince(autoPaymentRuleBO.getProvinceName());
                    reqBOCopy.setProvinceCode(autoPaymentRuleBO.getProvinceId());
                    reqBOCopy.setCity(autoPaymentRuleBO.getCityName());
                    reqBOCopy.setCityCode(autoPaymentRuleBO.getCityId());
                    reqBOCopy.setArea(autoPaymentRuleBO.getCountyName());
                    reqBOCopy.setAreaCode(autoPaymentRuleBO.getCountyId());
                    reqBOCopy.setTown(autoPaymentRuleBO.getTownName());
                    reqBOCopy.setTownCode(autoPaymentRuleBO.getTownId());
                    reqBOCopy.setReceiveAddr(autoPaymentRuleBO.getAddress());
                    reqBOCopy.setReceivePhone(autoPaymentRuleBO.getPhone());
                    reqBOCopy.setReceiveEmail(autoPaymentRuleBO.getInvoiceAddress());
                }
                // Defaults to 2 when agreementPurchase is empty; a non-numeric value throws
                // NumberFormatException.
                reqBOCopy.setConfigCreateOrderSource(ObjectUtil.isEmpty(autoPaymentRuleBO.getAgreementPurchase()) ? 2 : Integer.parseInt(autoPaymentRuleBO.getAgreementPurchase()));
                reqBOCopy.setAutoCreateOrder(1);
                reqBOCopy.setAgreementVariety(ObjectUtil.isEmpty(reqBO.getAgreementVariety()) ? "" : reqBO.getAgreementVariety());
                fscBillOrderApprovalCreateAbilityReqBOS.add(reqBOCopy);
            }
        }else{
            // An empty split result falls back to the unsplit request, so the list is never empty.
            fscBillOrderApprovalCreateAbilityReqBOS.add(reqBO);
        }

        return fscBillOrderApprovalCreateAbilityReqBOS;
    }

    /**
     * Reports a failed submission for one acceptance order to the order center as an inspection
     * relation update. The remark carries the error text, and relState ends as 0, the later of the
     * two assignments.
     */
    private void sendMqToInspOrder(Integer relType, String message, Long orderId, Long objId,Long sysTenantId, String sysTenantName){
        UocOrderRelUpdateExtReqBo uocOrderRelUpdateReqBo = new UocOrderRelUpdateExtReqBo();
        uocOrderRelUpdateReqBo.setOrderId(orderId);
        uocOrderRelUpdateReqBo.setRelType(relType);
        uocOrderRelUpdateReqBo.setObjId(objId);
        uocOrderRelUpdateReqBo.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);
        uocOrderRelUpdateReqBo.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        uocOrderRelUpdateReqBo.setRelState(0);

        uocOrderRelUpdateReqBo.setRemark(message);
        uocOrderRelUpdateReqBo.setSysTenantId(sysTenantId);
        uocOrderRelUpdateReqBo.setSysTenantName(sysTenantName);
        log.debug("调用订单中心入参：{}", JSON.toJSONString(uocOrderRelUpdateReqBo));
        ProxySendResult proxySendResult = new ProxySendResult();
        // Any send status other than "SEND_OK" throws code "193207".
        proxySendResult = syncOrderRelInfoProvider.send(new ProxyMessage(syncFscOrderRelUpdateTopic, syncFscOrderRelUpdateTag, JSONObject.toJSONString(uocOrderRelUpdateReqBo)));
        if(!"SEND_OK".equals(proxySendResult.getStatus())){
            log.info("同步更新订单出错");
            throw new FscBusinessException("193207", StrUtil.format("同步更新订单出错"));
        }
    }

    // 获取配置中心配置
    private CfcQryAutoPaymentRuleAbilityRspBO getCfcAutoPaymentRule(FscBillOrderApprovalCreateAbilityReqBO reqBO) {
        // Looks up the enabled rule (isEnable "1", autoOrManual "2") for the purchaser's business
        // unit. A purchaser without a business unit throws instead of returning.
        CfcQryAutoPaymentRuleAbilityReqBO cfcQryAutoPaymentRuleAbilityReqBO = new CfcQryAutoPaymentRuleAbilityReqBO();
        cfcQryAutoPaymentRuleAbilityReqBO.setCorporationId(reqBO.getPurId());
        UmcQryCorporationDetailAbilityReqBO umcQryCorporationDetailAbilityReqBO = new UmcQryCorporationDetailAbilityReqBO();
        umcQryCorporationDetailAbilityReqBO.setCorporationId(reqBO.getPurId());
        UmcQryCorporationDetailAbilityRspBO umcQryCorporationDetailAbilityRspBO = umcQryCorporationDetailAbilityService.qryCorporationDetail(umcQryCorporationDetailAbilityReqBO);
        if (!ObjectUtil.isEmpty(umcQryCorporationDetailAbilityRspBO.getUmcCorporationInfoBO()) && !ObjectUtil.isEmpty(umcQryCorporationDetailAbilityRspBO.getUmcCorporationInfoBO().getBusinessUnit())) {
            cfcQryAutoPaymentRuleAbilityReqBO.setOrgIdWeb(umcQryCorporationDetailAbilityRspBO.getUmcCorporationInfoBO().getBusinessUnit());
            cfcQryAutoPaymentRuleAbilityReqBO.setIsEnable("1");
            cfcQryAutoPaymentRuleAbilityReqBO.setAutoOrManual("2");
            CfcQryAutoPaymentRuleAbilityRspBO autoPaymentRuleBO = cfcQryAutoPaymentRuleAbilityService.qryAutoPaymentRule(cfcQryAutoPaymentRuleAbilityReqBO);
            log.info("配置出参:{}",JSON.toJSONString(autoPaymentRuleBO));
            return autoPaymentRuleBO;
        }
        throw new ZTBusinessException("该采购单位:"+reqBO.getPurId()+"未配置二级sbu");

    }

    // 查询销售单列表
    private List<FscUocSaleOrderInfoBO> getSaleOrderList(List<String> busiOrderNos){
        // Reads at most 1000 sale orders for the business order numbers. A response code other
        // than "0000" throws, and empty rows return an empty list, so the caller can stream the
        // result directly.
        FscUocQryAcceptOrderListReqBO fscUocQryAcceptOrderListReqBO = new FscUocQryAcceptOrderListReqBO();
        fscUocQryAcceptOrderListReqBO.setSize(1000);
        fscUocQryAcceptOrderListReqBO.setBusiOrderNos(busiOrderNos);
        fscUocQryAcceptOrderListReqBO.setCode("951184533233897472");
        log.info("查询销售单信息入参：{}", JSON.toJSONString(fscUocQryAcceptOrderListReqBO));
        FscQrySaleOrderListRspBO fscQryAcceptOrderListRspBO = fscUocProQryAcceptOrderListAtomService.qrySaleOrderList(fscUocQryAcceptOrderListReqBO);
        log.debug("查询销售单信息出参：{}", JSON.toJSONString(fscQryAcceptOrderListRspBO));
        if (!"0000".equals(fscQryAcceptOrderListRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "查询验收单异常");
        }
        if (!ObjectUtil.isEmpty(fscQryAcceptOrderListRspBO.getRows())) {
            return fscQryAcceptOrderListRspBO.getRows();
        }
        return new ArrayList<>();
    }
}
