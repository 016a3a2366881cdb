/*
 * Validates a request to settle and invoice acceptance orders grouped into split orders,
 * cross-checks the order data behind it, and creates settlement main orders through
 * FscBillOrderCreateBusiService. dealOrderInvoiceCreate runs the whole path: val checks the
 * request fields, a loop over the lines collects order and acceptance IDs, remote checks and
 * lookups gather order data, and checkOrderParam enforces consistency and amount limits. Serials,
 * payer and payee data and an optional upstream request from calAutoBillParam are then added. A
 * row in the invoice-check table guards the creation call and is removed in a finally block, after
 * which sendMq, notifications and template messages follow.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.agreement.ability.api.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.agreement.ability.bo.AgrAgreementSkuBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.cfc.ability.api.CfcUniteParamQryAutoBillEnableDetailAbilityService;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailForFscAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityRspBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceCreateAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCfcUniteParamQryListDetailRspBO;
import com.zenronix.fsc.bill.atom.api.FscBillOrderSettleCheckAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscBillOrderQualityBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.api.FscWechatTemplateMsgSendAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneAddReqBo;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgDataFieldBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendReqBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendRspBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscTaxCodeCheckPriceEnum;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscInvoiceCheckMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaxCodeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscCheckTempPO;
import com.zenronix.fsc.po.FscInvoiceCheckPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscTaxCodePO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.fsc.utils.MD5Util;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.base.constants.UocCoreConstant;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderQryOperationAreaAbilityService;
import com.zenronix.uoc.common.ability.api.UocPebQryOrderDetailAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderItemRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemListAbilityRspBO;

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
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller whose request path mirrors the service interface name, so its one POST endpoint
 * is that path followed by dealOrderInvoiceCreate. The private helpers are reachable only from
 * inside this class; queryAutoBillEnableConfig, checkPrePayBill and valTaxRate are public.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceCreateAbilityService")
public class FscBillOrderInvoiceCreateAbilityServiceImpl implements FscBillOrderInvoiceCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderInvoiceCreateAbilityServiceImpl.class);

    @Autowired
    private FscBillOrderCreateBusiService fscBillOrderCreateBusiService;

    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    /**
     * Fixed deal description handed to the business service with every create request that
     * dealOrderInvoiceCreate builds.
     */
    private static final String DEAL_DESC = "开票主单创建";

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Serial-number generator used only by getSerial, which asks it for one main-order number per
     * split order.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    /**
     * Topic and tag for the invoice-apply message that sendMq emits when the make type is
     * ELECTRONIC_COMMERCE; the tag falls back to the wildcard "*" when the property is absent.
     */
    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;
    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;
    /**
     * Topic and tag for the message that carries the serialized upstream request built by
     * calAutoBillParam; sendMq uses them only when that request has its aotuBillEnable flag set to
     * true.
     */
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;
    /**
     * Producers are injected by bean name, so each needs a bean defined under exactly that name;
     * fscInvoiceApplyProvider sends the apply message and fscDownTakeUpOrderCreateProvider the
     * upstream create message.
     */
    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;
    @Resource(name = "fscDownTakeUpOrderCreateProvider")
    private ProxyMessageProducer fscDownTakeUpOrderCreateProvider;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscBillSendSaleFscOrderApplyAbilityService fscBillSendSaleFscOrderApplyAbilityService;
    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
    @Autowired
    private CfcUniteParamQryAutoBillEnableDetailAbilityService cfcUniteParamQryAutoBillEnableDetailAbilityService;
    @Autowired
    private CfcUniteParamQryListDetailForFscAbilityService cfcUniteParamQryListDetailAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private UocPebQryOrderDetailAbilityService uocPebQryOrderDetailAbilityService;
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    @Autowired
    private UocOrderQryOperationAreaAbilityService uocOrderQryOperationAreaAbilityService;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;
    @Autowired
    private FscInvoiceCheckMapper fscInvoiceCheckMapper;
    /**
     * Settlement pre-check consulted first in the main flow; any response code other than "0000"
     * aborts with that code and description.
     */
    @Autowired
    private FscBillOrderSettleCheckAtomService fscBillOrderSettleCheckAtomService;
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
    
    private static final String ALLOW_DOWN_CREATE_FSC_ORDER = "1";
    /**
     * Compared with the integer parsed from the allowSettle configuration value in jumpWaitAffirm;
     * only a value of exactly 1 lets the downstream settlement start without upstream sign-off.
     */
    private static final Integer ALLOW_UP_NOT_SIGN_DOWN_LAUNCH = 1;
    /**
     * Rule type written into the upstream request built by calAutoBillParam, which always puts all
     * upstream orders into a single split order.
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;

    /**
     * Error-message prefix shared by every call because it is static: val and checkOrderParam
     * assign it on entry, either the upstream wording when isUp is true or an empty string, and
     * each message they throw afterwards starts with it.
     */
    private static String UP;

    /**
     * Fallback organisation ID, kept as a string, used by calAutoBillParam when the first order
     * has no operation number; checkInvoiceParam parses it with Long.valueOf, so it has to be
     * numeric.
     */
    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;

    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;

    /**
     * Settlement unit names compared with FscOrderItemBO.getSettleUnit in valiOil and checkTaxCode
     * to select the per-ton or per-liter price limits; items in any other unit get no price check.
     */
    private static final String DUN = "吨";
    private static final String SHENG = "升";

    @Autowired
    private FscTaxCodeMapper fscTaxCodeMapper;

    @Autowired
    private FscCheckTempMapper fscCheckTempMapper;
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;
    @Autowired
    private FscWechatTemplateMsgSendAbilityService fscWechatTemplateMsgSendAbilityService;
    /**
     * Creates settlement main orders for the split orders in the request. The response's only
     * field ever set is fscOrderIds, and only on the early return after a failed tax-code check;
     * after a normal creation it comes back empty. Failures throw FscBusinessException instead of
     * returning codes. Step order matters: names go onto the business request before setPayInfo,
     * setPayInfo runs before checkPrePayBill reads the payee, and the duplicate-submission row
     * exists before dealCreate.
     */
    @Override
    @BigDecimalConvert
    @FscDuplicateCommitLimit
    @PostMapping("dealOrderInvoiceCreate")
    public FscBillOrderCreateAbilityRspBO dealOrderInvoiceCreate(@RequestBody FscBillOrderCreateAbilityReqBO reqBO) {
        FscBillOrderCreateAbilityRspBO rspBO = new FscBillOrderCreateAbilityRspBO();
        // 1 入参校验
        val(reqBO,false);
        // A missing order flow is filled with the INVOICE code before anything reads it;
        // calAutoBillParam copies it into the upstream request, while the business request gets
        // its flow set separately further down.
        if (null == reqBO.getOrderFlow()) {
            reqBO.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
        }
        // Both lists get one entry per RelOrderBO across all split orders, in request order, so an
        // order ID repeated on two lines appears twice; orderIdList later drives the remote
        // queries, the size check on the returned order map and the duplicate-submission key.
        List<Long> orderIdList = new ArrayList<>();
        List<Long> saleVoucherIdList = new ArrayList<>();
        Map<Long, FscBillOrderQualityBO> qualityMap = new HashMap<>();
        // Quality data is indexed by acceptance order ID; Collectors.toMap without a merge
        // function throws IllegalStateException when two quality entries share an acceptance order
        // ID.
        if(!CollectionUtils.isEmpty(reqBO.getQualityList())) {
            qualityMap = reqBO.getQualityList().stream().collect(Collectors.toMap(FscBillOrderQualityBO::getAcceptOrderId,e->e));
        }
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            if (null == splitOrderBO.getAmount()) {
                throw new FscBusinessException("191014", "拆分订单金额为空");
            }
            // compareTo ignores scale, so 0, 0.00 and any negative amount are all rejected here,
            // while 0.01 passes.
            if (BigDecimal.ZERO.compareTo(splitOrderBO.getAmount()) >= 0) {
                throw new FscBusinessException("191014", "拆分订单金额必须大于0");
            }
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                if (null == relOrderBO.getAcceptOrderId()) {
                    throw new FscBusinessException("191014", "验收单ID为空");
                }
                if (null == relOrderBO.getOrderId()) {
                    throw new FscBusinessException("191014", "订单ID为空");
                }
                // 获取订单id，并查询订单信息校验
                orderIdList.add(relOrderBO.getOrderId());
                saleVoucherIdList.add(relOrderBO.getAcceptOrderId());
                // Each line takes its quality amount and date from the matching quality entry;
                // lines without one get a zero quality amount and keep whatever quality date they
                // already carried.
                if(qualityMap.get(relOrderBO.getAcceptOrderId()) != null) {
                	FscBillOrderQualityBO qualityBO = qualityMap.get(relOrderBO.getAcceptOrderId());
                	relOrderBO.setQualityAmt(qualityBO.getQualityAmt());
                	relOrderBO.setQualityDate(qualityBO.getQualityDate());
                } else {
                	relOrderBO.setQualityAmt(BigDecimal.ZERO);
                }
            }
        }

        // 订单结算校验
        FscBillOrderSettleCheckAtomReqBO checkAtomReqBO = new FscBillOrderSettleCheckAtomReqBO();
        // The check covers every collected order ID, always with the ORDER settle type, and passes
        // the receive type as the user type.
        checkAtomReqBO.setOrderIds(orderIdList);
        // 统一结算订单结算类型为主订单结算
        checkAtomReqBO.setSettleType(FscConstants.SettleType.ORDER);
        checkAtomReqBO.setUserType(reqBO.getReceiveType());
        FscBillOrderSettleCheckAtomRspBO atomRspBO = fscBillOrderSettleCheckAtomService.dealOrderSettleCheck(checkAtomReqBO);
        if (!atomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
        }

        Integer operationArea = null;
        // operationArea stays null when no order IDs were collected, which happens when every
        // split order has an empty relation list; the null is passed on unchanged to the business
        // request.
        if(!CollectionUtils.isEmpty(orderIdList)){
            UocOrderQryOperationAreaAbilityReqBO uocOrderQryOperationAreaAbilityReqBO = new UocOrderQryOperationAreaAbilityReqBO();
            uocOrderQryOperationAreaAbilityReqBO.setOrderIdList(orderIdList);
            log.debug("结算开票查询电商中心-运营区域入参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityReqBO));
            UocOrderQryOperationAreaAbilityRspBO uocOrderQryOperationAreaAbilityRspBO = uocOrderQryOperationAreaAbilityService.qryOperationArea(uocOrderQryOperationAreaAbilityReqBO);
            log.debug("结算开票查询电商中心-运营区域出参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityRspBO));
            operationArea = uocOrderQryOperationAreaAbilityRspBO.getOperationArea();
        }
        FscSaleOrderListQueryAtomReqBO fscSaleOrderListQueryAtomReqBO = new FscSaleOrderListQueryAtomReqBO();
        fscSaleOrderListQueryAtomReqBO.setOrderIds(orderIdList);
        fscSaleOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
        // For a PURCHASE receiver with an ELECTRONIC_COMMERCE maker the order query is made as
        // OPERATION, but the relation-type choice below still tests the original receive type.
        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())){
            fscSaleOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        }
        // Later checks override earlier ones: TRADE_INVOICE by default; OPERATION gives
        // PRO_INVOICE and clears the buyer number and name on the request; PURCHASE with any maker
        // except OPERTION gives MATCH_INVOICE; INDIVIDUAL gives INDIVIDUAL_TYPE. So PURCHASE with
        // ELECTRONIC_COMMERCE ends as MATCH_INVOICE, and PURCHASE with OPERTION keeps
        // TRADE_INVOICE. The result is copied onto the business request later.
        fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
            reqBO.setBuynerNo(null);
            reqBO.setBuynerName(null);
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
        }
        if(FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())){
            fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
        }
        // Only relations in the UNCOMMITTED state are asked for; if the returned map then holds
        // fewer entries than there are collected lines, the size check below rejects the request.
        fscSaleOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        // 查询订单
        FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = new FscSaleOrderListQueryAtomRspBO();
        // getIsAutoCreateOrder is unboxed, so it must be non-null; when true the order map
        // supplied in the request is used as is and the remote order query is skipped.
        if (reqBO.getIsAutoCreateOrder()) {
            fscSaleOrderListQueryAtomRspBO.setFscOrderInfoBoMap((reqBO.getFscOrderInfoBoMap()));
        } else {
            fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
        }
        // The map is keyed by acceptance order ID, as the lookups in checkOrderParam show, and its
        // size must equal the number of collected lines: three relation lines need three entries,
        // so two lines naming the same acceptance order, which share one map entry, are rejected
        // here.
        if (null == fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap() ||
                !(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() == orderIdList.size())) {
            throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
        }
        // 生大物资 校验 油和非油
        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){
            // Oil and non-oil goods and their price ranges are checked only when the purchaser
            // receives the invoice.
            valiOil(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap(),reqBO);
        }
        validSendAndPurchaseCount(reqBO);
        //校验商品行的税收分类编码+税率和主数据保持一致
        if ((reqBO.getOperType() == null || !Integer.valueOf(0).equals(reqBO.getOperType())) && FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            // Runs only when the maker is OPERTION and operType is not 0, with null counting as
            // not 0. If any item fails, the check rows are stored and their batch ID is returned
            // at once in fscOrderIds, without creating any settlement order.
            Long tempFscOrderId = checkTaxCodeEqualTax(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
            if(tempFscOrderId != null) {
                rspBO.setFscOrderIds(Arrays.asList(tempFscOrderId));
                return rspBO;
            }
        }
        // checkOrderParam returns the order info of the first line of the first split order, which
        // serves as the template for names, pay type and pay rules below. Amounts are rounded to
        // two places HALF_UP only after that check, so 10.005 becomes 10.01, and that rounded
        // value is what the business service receives.
        FscOrderInfoBO fscOrderInfoBO = checkOrderParam(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap() , reqBO, false);
        reqBO.getSplitOrderList().forEach(splitOrderBO1 ->  splitOrderBO1.setAmount(splitOrderBO1.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
        //外部个人校验开票时限
        if("1".equals(reqBO.getMemUserType())){
            // memUserType "1" triggers the time-limit check against the earliest inspection time;
            // val also relaxes its tax-number null check for this value.
            verifyIsExtPersonal(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap(),reqBO);
        }
        //院端收票时需要确认对账数据都一致才能开票
        if("2".equals(reqBO.getOrderSource()) && reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)){
            // With receive type OPERATION, checkResult's condition holds only when the maker is
            // ELECTRONIC_COMMERCE, because its other branch needs a PURCHASE receiver.
            checkResult(reqBO, orderIdList);
        }
        // The request is copied by serializing it to JSON and parsing it as the business request
        // type, so only fields with matching names carry over; everything set on the copy
        // afterwards overrides or adds to those values.
        FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscBillOrderCreateBusiReqBO.class);
        fscBillOrderCreateBusiReqBO.setRelType(fscSaleOrderListQueryAtomReqBO.getRelType());
        // 设置supplierName\proOrgName\purchaserName\purchaserId\accountSetId的值
        fscBillOrderCreateBusiReqBO.setSupplierName(fscOrderInfoBO.getSupplierName());
        fscBillOrderCreateBusiReqBO.setProOrgName(fscOrderInfoBO.getProOrgName());
        fscBillOrderCreateBusiReqBO.setPurchaserName(fscOrderInfoBO.getCompanyName());
        fscBillOrderCreateBusiReqBO.setPurchaserId(fscOrderInfoBO.getCompanyId());
        fscBillOrderCreateBusiReqBO.setAccountSetId(fscOrderInfoBO.getAccountSetId());
        fscBillOrderCreateBusiReqBO.setAccountSetName(fscOrderInfoBO.getAccountSetName());
        fscBillOrderCreateBusiReqBO.setOperationArea(operationArea);
        // proOrgId arrives as a string and is parsed with Long.parseLong; a blank value leaves the
        // copied proOrgId untouched and a non-numeric one throws NumberFormatException.
        if(!StringUtils.isBlank(fscOrderInfoBO.getProOrgId())){
            fscBillOrderCreateBusiReqBO.setProOrgId(Long.parseLong(fscOrderInfoBO.getProOrgId()));
        }
        fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getPayType());
        fscBillOrderCreateBusiReqBO.setFscOrderInfoBoMap(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
        //订单流程
        fscBillOrderCreateBusiReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscBillOrderCreateBusiReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
        fscBillOrderCreateBusiReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
        fscBillOrderCreateBusiReqBO.setDealDesc(DEAL_DESC);
        // paramMap carries only supplierFlag. For maker OPERTION it is OPERATION_APPROVAL when
        // isprofess is "0" and PURCHASE_NOT_CHECK otherwise, null included; SUPPLIER maps to
        // OPERATION_NOT_CHECK and ELECTRONIC_COMMERCE to ELECTRONIC. val admits no other maker, so
        // the map is never left empty.
        Map<String, Object> paramMap = new HashMap<>(4);
        //运营方收票时付款方式以自营付款方式为准
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getProPayType());
        }
        //供应商审核标志
        if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)) {
            if ("0".equals(reqBO.getIsprofess())) {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
            } else {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
            }
        } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)) {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_NOT_CHECK);
        } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE)) {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.ELECTRONIC);
        }
        fscBillOrderCreateBusiReqBO.setParamMap(paramMap);

        // 组合主订单的单据编号前缀
        StringBuffer keySb = new StringBuffer();
        // 收票方
        keySb.append(reqBO.getReceiveType());
        // 业务模式
        if(!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && !FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())){
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        }else {
            keySb.append(FscConstants.FscBusiModel.TRADE);
        }
        // 订单来源
        keySb.append(reqBO.getOrderSource());
        // The serial key is the receive type, then the business model, then the order source,
        // concatenated. MATCHING is used only when the maker is not OPERTION and the receiver is
        // not OPERATION, TRADE otherwise; maker SUPPLIER with receiver PURCHASE thus gives the
        // PURCHASE code, the MATCHING code and the order source, and FscBillInvoiceSerial must
        // recognise that exact string. One serial is requested per split order.
        fscBillOrderCreateBusiReqBO.setOrderNos(getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));
        //设置付款信息
        setPayInfo(fscBillOrderCreateBusiReqBO);
        //组采购是否带动上游开票
        FscBillOrderCreateAbilityReqBO upReqBO = null;
        // The upstream request is built only for maker OPERTION with receiver PURCHASE; upReqBO
        // stays null otherwise. In that branch calAutoBillParam always returns a request, with
        // aotuBillEnable false when nothing goes upstream. autoEnableBill is unboxed in the if
        // below, so the configuration lookup has to return non-null. The pay-node rule comes from
        // the order's own rule here and from the pro rule in every other case.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            //查询自动带动上游开票配置
            Boolean autoEnableBill = queryAutoBillEnableConfig(reqBO.getOrderType(), reqBO.getPurchaserId(), reqBO.getOrderSource());
            // calAutoBillParam validates the upstream request through checkOrderParam with receive
            // type OPERATION, which copies pro pay fields onto the filtered FscOrderInfoBO
            // objects, the same instances already placed on the business request above, before
            // dealCreate reads them.
            upReqBO = calAutoBillParam(reqBO, fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), autoEnableBill);
            if (autoEnableBill) {
                fscBillOrderCreateBusiReqBO.setAutoBill(1);
            }
            fscBillOrderCreateBusiReqBO.setPayNodeRule(fscOrderInfoBO.getPayNodeRule());
        } else {
            fscBillOrderCreateBusiReqBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
        }

        //赋值预付款比例
        BigDecimal shouldPayRatio = BigDecimal.ZERO;
        // shouldPayRatio ends as the nodePayRatio of the last pay-list entry whose pay node is SP,
        // or zero when none matches; every entry's pay node must be non-null for the equals call.
        if(!CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())){
            for(FscPhasePayListBO payListBO : fscOrderInfoBO.getPayList()){
                if(payListBO.getPayNode().equals((UocCoreConstant.PayNode.SP))){
                    shouldPayRatio = payListBO.getNodePayRatio();
                }
            }
        }

        //预收款订单需完成预收认领才允许发起结算
        if(!reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION) && "1".equals(reqBO.getOrderSource()) && reqBO.getOrderType().intValue()==2){
            // Runs only after setPayInfo has set the payee and pay type it receives. Applies when
            // the receiver is not OPERATION, the order source is "1" and the order type is 2;
            // orderType is unboxed here and is non-null after val.
            checkPrePayBill(orderIdList,fscBillOrderCreateBusiReqBO.getPayeeId(),fscBillOrderCreateBusiReqBO.getPayType());
        }

        // 存入数据库,避免订单重复提交,防止重复操作
        String invoiceOrderId = MD5Util.MD5Encode(JSONObject.toJSONString(orderIdList),null);
        // The guard key is the MD5 of the JSON array of order IDs, so it depends on order: [1,2]
        // and [2,1] give different keys. Any exception during the insert, including the zero-count
        // exception thrown inside the try, is replaced by the generic busy message with code
        // 198888.
        try{
            FscInvoiceCheckPO invoiceCheckPO = new FscInvoiceCheckPO();
            invoiceCheckPO.setOrderId(invoiceOrderId);
            invoiceCheckPO.setReceiveType(reqBO.getReceiveType());
            invoiceCheckPO.setCreateTime(new Date());
            invoiceCheckPO.setCreateUserId(reqBO.getUserId());
            int count = fscInvoiceCheckMapper.insert(invoiceCheckPO);
            if(count <=0){
                throw new FscBusinessException("198888","插入数据失败！");
            }
        }catch (Exception e){
            e.printStackTrace();
            throw new FscBusinessException("198888","当前系统处理繁忙,请稍后再试！");
        }
        //设置个人付款类型
        fscBillOrderCreateBusiReqBO.setIndividuallyPayType(fscOrderInfoBO.getIndividuallyPayType());
        //结算方式更新
        fscBillOrderCreateBusiReqBO.setSettleType(FscConstants.SettleType.ORDER);
        fscBillOrderCreateBusiReqBO.setShouldPayRatio(shouldPayRatio);
        //创建结算主单
        FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO;
        // The finally block removes the guard row whether dealCreate returns or throws, so the
        // guard covers only the creation call; the messages and notifications that follow run
        // after it is released.
        try {
            fscBillOrderCreateBusiRspBO = fscBillOrderCreateBusiService.dealCreate(fscBillOrderCreateBusiReqBO);
        } finally {
            fscInvoiceCheckMapper.deleteByIdAndType(invoiceOrderId,reqBO.getReceiveType());
        }
        // A failed creation surfaces the business description under code 191014; reaching sendMq
        // means the main orders exist.
        if (!"0000".equals(fscBillOrderCreateBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscBillOrderCreateBusiRspBO.getRespDesc());
        }
        sendMq(fscBillOrderCreateBusiRspBO, reqBO, upReqBO, orderIdList);
        //需审批时发送销售结算单申请
        if(fscBillOrderCreateBusiRspBO.getApprovalFlag()){
            // getApprovalFlag is unboxed in the condition above, so the business response must
            // always set it; when true the created order IDs go to the sale settlement apply step.
            FscBillSendSaleFscOrderApplyAbilityReqBO sendReqBO = new FscBillSendSaleFscOrderApplyAbilityReqBO();
            sendReqBO.setFscOrderIds(fscBillOrderCreateBusiRspBO.getFscOrderIds());
            fscBillSendSaleFscOrderApplyAbilityService.sendSaleFscOrderApply(sendReqBO);
        }
        // One pending-audit notification is sent per notice order ID, all attributed to the
        // requesting user.
        if (!CollectionUtils.isEmpty(fscBillOrderCreateBusiRspBO.getNoticeOrderIds())) {
            for (Long noticeOrderId : fscBillOrderCreateBusiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
                notificationReqBO.setUserId(reqBO.getUserId());
                notificationReqBO.setObjId(noticeOrderId);
                notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.SALE_WAIT_AUDIT);
                fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
            }
        }

        if (!CollectionUtils.isEmpty(fscBillOrderCreateBusiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            // Entrust notifications go out in a single call for the whole audit notice list, with
            // entrust type 1.
            abilityReqBO.setApproveEntrustType(1);
            abilityReqBO.setAuditNoticeList(fscBillOrderCreateBusiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
        // Template-message failures are only logged; the created orders and the earlier messages
        // stand and the method still returns normally.
        try {
            sendWechatTemplateMsg(fscBillOrderCreateBusiRspBO);
        } catch (Exception e) {
            log.error("统一结算主单创建|微信模板消息发送异常: " + e.getMessage());
        }

        return rspBO;
    }

    /**
     * Registers a to-do entry for one settlement order: handler fields come from the request's
     * organisation and user, the submitter is the requesting user ID, and the object ID is the
     * response's fscOrderId rendered with String.valueOf, so a null ID becomes the text "null".
     */
    private void addWaitDone(FscBillOrderCreateAbilityReqBO reqBO, FscBillOrderCreateAbilityRspBO rspBO) {
        FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo = new FscTodoBusinessWaitDoneAddReqBo();
        fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1020");
        fscTodoBusinessWaitDoneAddReqBo.setHandleOrgName(reqBO.getOrgName());
        fscTodoBusinessWaitDoneAddReqBo.setHandleOrgNo(reqBO.getOrgCodeIn());
        fscTodoBusinessWaitDoneAddReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
        fscTodoBusinessWaitDoneAddReqBo.setHandleUserName(reqBO.getName());
        fscTodoBusinessWaitDoneAddReqBo.setSubmitUserNo(String.valueOf(reqBO.getUserId()));
        fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName(reqBO.getName());
        fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(rspBO.getFscOrderId()));
        fscBusinessPendingTodoAbilityService.addWaitDone(fscTodoBusinessWaitDoneAddReqBo);
    }


    /**
     * Checks each item's tax classification code and rate against the tax-code table and records
     * every mismatch as a check-temp row. All rows of one call share a single new sequence ID as
     * objId, which is returned when at least one row was written and is null when every item
     * passed. Items with a blank code produce a type "2" row in the first pass; the second pass
     * skips them, so they are not recorded twice.
     */
    private Long checkTaxCodeEqualTax(Map<Long, FscOrderInfoBO> map) {
        long fscOrderId = Sequence.getInstance().nextId();
        List<Long> taxCodeList = new ArrayList<>();
        List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
        List<FscCheckTempPO> fscCheckTempPOList = new ArrayList<>();
        for(Map.Entry<Long, FscOrderInfoBO> entry : map.entrySet()){
            FscOrderInfoBO orderInfoBO = entry.getValue();
            fscOrderItemBOS.addAll(orderInfoBO.getFscOrderItemBOS());
            for (FscOrderItemBO fscOrderItemBO : orderInfoBO.getFscOrderItemBOS()) {
                if(StringUtils.isNotBlank(fscOrderItemBO.getTaxCode())){
                    // Long.valueOf throws NumberFormatException for a non-numeric tax code, which
                    // aborts the request before any row is written.
                    taxCodeList.add(Long.valueOf(fscOrderItemBO.getTaxCode()));
                }  else {
                    FscCheckTempPO fscCheckTempPO = new FscCheckTempPO();
                    fscCheckTempPO.setType("2");
                    fscCheckTempPO.setReason("不存在该税收分类编码！");
                    fscCheckTempPO.setObjId(fscOrderId);
                    fscCheckTempPO.setOrderNo(fscOrderItemBO.getOrderCode());
                    fscCheckTempPO.setSkuName(fscOrderItemBO.getSkuName());
                    // createTime holds the text produced by Date.toString, not a formatted
                    // timestamp.
                    fscCheckTempPO.setCreateTime(new Date().toString());
                    fscCheckTempPOList.add(fscCheckTempPO);
                }
            }
        }
        FscTaxCodePO taxCodePO = new FscTaxCodePO();
        taxCodePO.setTaxCodeList(taxCodeList);
        List<FscTaxCodePO> fscTaxCodePOList = fscTaxCodeMapper.getList(taxCodePO);
        // Each tax code maps to every rate listed for it, with trailing zeros stripped so that
        // 13.00 and 13 compare equal.
        Map<Long,List<BigDecimal>> taxCodeAndTax = new HashMap<>();
        if(!CollectionUtils.isEmpty(fscTaxCodePOList)){
            for (FscTaxCodePO fscTaxCodePO : fscTaxCodePOList) {
                List<BigDecimal> bigDecimals = taxCodeAndTax.get(fscTaxCodePO.getTaxCode());
                if(CollectionUtils.isEmpty(bigDecimals)){
                    bigDecimals = new ArrayList<>();
                }
                bigDecimals.add(fscTaxCodePO.getTax().stripTrailingZeros());
                taxCodeAndTax.put(fscTaxCodePO.getTaxCode(),bigDecimals);
            }
        }
        fscOrderItemBOS.forEach(e ->{
            FscCheckTempPO fscCheckTempPO = null;
            List<BigDecimal> sorTax = null;
            //税收分类编码为空,放过
            if(StringUtils.isNotBlank(e.getTaxCode())) {
                // The item rate is a fraction while the table holds percentages: 0.13 times 100
                // gives 13.00, stripped to 13, which matches a table rate of 13.00 stripped to 13.
                // Both sides are stripped because List.contains uses BigDecimal.equals, which also
                // compares scale; 10.00 becomes 1E+1 on both sides and still matches.
                sorTax = taxCodeAndTax.get(Long.valueOf(e.getTaxCode()));
                if (CollectionUtils.isEmpty(sorTax)) {
                    fscCheckTempPO = new FscCheckTempPO();
                    fscCheckTempPO.setType("2");
                    fscCheckTempPO.setReason("不存在该税收分类编码！");
                } else if (!sorTax.contains(e.getTaxRate().multiply(new BigDecimal(100)).stripTrailingZeros())) {
                    fscCheckTempPO = new FscCheckTempPO();
                    fscCheckTempPO.setType("3");
                    fscCheckTempPO.setReason("税收分类编码和税率不匹配！");
                }
                if (fscCheckTempPO != null) {
                    fscCheckTempPO.setObjId(fscOrderId);
                    fscCheckTempPO.setOrderNo(e.getOrderCode());
                    fscCheckTempPO.setSkuName(e.getSkuName());
                    fscCheckTempPO.setTaxCode(Long.valueOf(e.getTaxCode()));
                    fscCheckTempPO.setTax(e.getTaxRate());
                    fscCheckTempPO.setCreateTime(new Date().toString());
                    fscCheckTempPOList.add(fscCheckTempPO);
                }
            }
        });
        // All rows go in one batch insert, and only a non-empty list makes the method return the
        // batch ID.
        if(!CollectionUtils.isEmpty(fscCheckTempPOList)){
            fscCheckTempMapper.insertBatch(fscCheckTempPOList);
            return fscOrderId;
        }
        return null;
    }

    /**
     * Applies only to order source "2" with a purchaser ID, and only when that purchaser's
     * organisation has erpStorage "1". For each relation line it compares the received quantity,
     * read from item extField5, with arrived minus returned quantity; mismatches from all split
     * orders are gathered and reported in one exception.
     */
    private void validSendAndPurchaseCount(FscBillOrderCreateAbilityReqBO reqBO) {
        if(!"2".equals(reqBO.getOrderSource())){
            return;
        }
        if(Objects.isNull(reqBO.getPurchaserId())){
            return;
        }
        List<String> errorInfoList = new ArrayList<>();
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(reqBO.getPurchaserId());
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        if(Objects.nonNull(orgQryDetailAbilityRspBO) && Objects.nonNull(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO())
                && "1".equals(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpStorage())){
            // Each line costs one remote item query; a return inside the lambda just moves on to
            // the next line.
            reqBO.getSplitOrderList().forEach(splitOrderBO -> splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                if(Objects.isNull(relOrderBO.getOrderId())){
                    return;
                }
                List<Long> orderIdList = new ArrayList<>();
                orderIdList.add(relOrderBO.getOrderId());
                UocQryOrderItemAbilityReqBO uocQryOrderItemAbilityReqBO = new UocQryOrderItemAbilityReqBO();
                uocQryOrderItemAbilityReqBO.setOrderIdList(orderIdList);
                // Only orders whose ERP push state is exactly 1 are compared; a missing map, a
                // missing entry or any other state skips the line.
                UocQryOrderItemListAbilityRspBO uocQryOrderItemListAbilityRspBO =  uocPebQryOrderDetailAbilityService.qryOrderItemList(uocQryOrderItemAbilityReqBO);
                // 判断分单ErpPush 状态，只有推送成功才需要比较
                if(CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap())||Objects.isNull(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId())) || 1!=uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId())){
                    return;
                }
                if(CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap())||CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId()))){
                    return;
                }
                List<UocOrderItemRspBO> itemRspBOList =  uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId());
                StringBuilder sb = new StringBuilder();
                List<String> skuIdList = new ArrayList<>();
                itemRspBOList.forEach(item -> {
                    // 扩展字段5存放下游入库数量
                    BigDecimal receiptCount = new BigDecimal(item.getExtField5());
                    // new BigDecimal throws when extField5 is null or not a number. A SKU is
                    // flagged when the receipt count is positive and differs from arrived minus
                    // returned: arrived 10, returned 2, received 7 gives 8 against 7 and is
                    // flagged; a receipt count of 0 is never flagged.
                    if(receiptCount.compareTo(BigDecimal.ZERO) > 0 && item.getArriveCount().subtract(item.getReturnCount()).compareTo(receiptCount) != 0 && Objects.nonNull(item.getSkuId())){
                        skuIdList.add(String.valueOf(item.getSkuId()));
                    }
                });
                if(CollectionUtils.isEmpty(skuIdList)){
                    return;
                }
                // The message names the order by the first item's sale voucher number, falling
                // back to the order ID.
                String orderNo;
                if(StringUtils.isNotBlank(itemRspBOList.get(0).getSaleVoucherNo())){
                     orderNo = itemRspBOList.get(0).getSaleVoucherNo();
                }else {
                     orderNo = relOrderBO.getOrderId().toString();
                }
                sb.append("订单").append(orderNo).append("中，商品：");
                String skuIdInfo = String.join("，", skuIdList);
                sb.append(skuIdInfo).append("；");
                errorInfoList.add(sb.toString());
            }));
        }
        if(!CollectionUtils.isEmpty(errorInfoList)){
            String errorInfo = String.join("；", errorInfoList);
            throw new FscBusinessException("193008", errorInfo + "实际入库数量与供应商妥投数量不一致，请在ERP调整出入库数量或在商城进行订单异常变更调整实际到货数量！");
        }
    }

    /**
     * Returns true only for maker OPERTION with receiver PURCHASE when the settle configuration of
     * the buyer, or of "admin" when the buyer has none, has allowSettle parsing to 1, and the
     * confirmed-equal count for the first split order's acceptance IDs equals the number of those
     * IDs. Only the first split order is counted. The buyer number is taken from the first key of
     * the map's key set, and a blank one becomes "admin". A non-numeric allowSettle throws
     * NumberFormatException.
     */
    private Boolean jumpWaitAffirm(FscBillOrderCreateAbilityReqBO reqBO, FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO) {
        Boolean jumpSign = false;
        //组采购时，查询结算项配置，如果允许上游未签收的情况下，下游可以启动结算流程， 则
        //采购会手动确认每笔验收单，且操作类型必须全部为相同，即一次请求全部为签收或全部为拒收
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            List<Long> collect = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().keySet().stream().collect(Collectors.toList());
            //查询结算项配置
            String buynerNo = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().get(collect.get(0)).getBuynerNo();
            if (StringUtils.isEmpty(buynerNo)) {
                buynerNo = "admin";
            }
            FscCfcUniteParamQryListDetailRspBO fscCfcUniteParamQryListDetailRspBO = queryConfig(buynerNo, "INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE");
            //买受人没有配置时默认查询admin的配置项，判断是否允许上游未回签下游能否启动
            if (fscCfcUniteParamQryListDetailRspBO == null) {
                FscCfcUniteParamQryListDetailRspBO cfcUniteParamQryListDetailRspBO = queryConfig("admin", "INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE");
                if (cfcUniteParamQryListDetailRspBO != null && !StringUtils.isBlank(cfcUniteParamQryListDetailRspBO.getAllowSettle())
                        && ALLOW_UP_NOT_SIGN_DOWN_LAUNCH.equals(Integer.parseInt(cfcUniteParamQryListDetailRspBO.getAllowSettle()))) {
                    List<Long> acceptOrderIds = reqBO.getSplitOrderList().get(0).getRelOrderList().stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
                    int countByAcceptIds = fscCheckResultMapper.selectEqualsConfirmCountByAcceptIds(acceptOrderIds);
                    if (countByAcceptIds == acceptOrderIds.size()) {
                        jumpSign = true;
                    }
                }
            } else if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailRspBO.getAllowSettle())
                    && ALLOW_UP_NOT_SIGN_DOWN_LAUNCH.equals(Integer.parseInt(fscCfcUniteParamQryListDetailRspBO.getAllowSettle()))) {
                List<Long> acceptOrderIds = reqBO.getSplitOrderList().get(0).getRelOrderList().stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
                int countByAcceptIds = fscCheckResultMapper.selectEqualsConfirmCountByAcceptIds(acceptOrderIds);
                if (countByAcceptIds == acceptOrderIds.size()) {
                    jumpSign = true;
                }
            }
        }
        return jumpSign;
    }

    /**
     * Checks request fields in a fixed order and throws code 191000 at the first failure, with the
     * UP prefix on most messages. The same checks guard the upstream request built by
     * calAutoBillParam, which passes isUp true. The method also mutates the request by defaulting
     * autoBill to 0.
     */
    private void val(FscBillOrderCreateAbilityReqBO reqBO,boolean isUp) {
        if (isUp){
            UP = "下游带动上游开票时，";
        }else {
            UP = "";
        }
        if (null == reqBO) {
            throw new FscBusinessException("191000", UP + "入参对象为空");
        }
        if (null == reqBO.getMakeType()) {
            throw new FscBusinessException("191000", UP + "入参[makeType]为空");
        }
        if (!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
                && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                && !FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
            throw new FscBusinessException("191000", UP+"开票方只能为电商、供应商、运营方");
        }
        if (null == reqBO.getReceiveType()) {
            throw new FscBusinessException("191000", UP+"入参[receiveType]为空");
        }
        if (null == reqBO.getOrderType()) {
            throw new FscBusinessException("191000", UP+"入参[orderType]为空");
        }
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", UP+"入参[supplierId]为空");
        }
        if (null == reqBO.getPurchaserId()) {
            throw new FscBusinessException("191000", UP+"入参[purchaserId]为空");
        }
        if (StringUtils.isBlank(reqBO.getOrderSource())) {
            throw new FscBusinessException("191000", UP+"入参[orderSource]为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getSplitOrderList())) {
            throw new FscBusinessException("191000", UP+"入参[splitOrderList]为空");
        }

        // Two tax-number checks overlap: this one needs a non-null value unless memUserType is
        // "1", and the one below needs a non-empty value unless openInvoiceType is
        // INDIVIDUALLY_DOWN. An INDIVIDUALLY_DOWN request with memUserType other than "1" may
        // therefore carry an empty tax number but not a null one.
        if(!"1".equals(reqBO.getMemUserType()) && null == reqBO.getTaxNo()){
            throw new FscBusinessException("191000", UP+"入参[taxNo]为空");
        }
        if (StringUtils.isEmpty(reqBO.getBuyName())) {
            throw new FscBusinessException("191000", UP+"入参[buyName]为空");
        }
        if (null == reqBO.getRuleType()) {
            throw new FscBusinessException("191000", UP+"入参[ruleType]为空");
        }
        if (null == reqBO.getInvoiceCategory()) {
            throw new FscBusinessException("191000", UP + "入参[invoiceCategory]为空");
        }
        //个人带动下游
        if(reqBO.getOpenInvoiceType()==null || !reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)){
            // Tax number, address, bank and account are required for every open-invoice type
            // except INDIVIDUALLY_DOWN, a null type included.
            if (StringUtils.isEmpty(reqBO.getTaxNo())) {
                throw new FscBusinessException("191000", UP+"入参[taxNo]为空");
            }
            if (StringUtils.isEmpty(reqBO.getAddress())) {
                throw new FscBusinessException("191000", UP+"入参[address]为空");
            }

            if (StringUtils.isEmpty(reqBO.getBank())) {
                throw new FscBusinessException("191000", UP+"入参[bank]为空");
            }

            if (StringUtils.isEmpty(reqBO.getAccount())) {
                throw new FscBusinessException("191000", UP+"入参[account]为空");
            }
        }

        if (StringUtils.isEmpty(reqBO.getPhone())) {
            throw new FscBusinessException("191000", UP+"入参[phone]为空");
        }

        // Only ELECTRON, PAPER and FULL_ELECTRON pass; every other invoice category is rejected
        // before the category-specific checks below.
        if (!FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())
                && !FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())
                && !FscConstants.InvoiceCategory.FULL_ELECTRON.equals(reqBO.getInvoiceCategory())) {
            throw new FscBusinessException("191000", UP+"入参[invoiceCategory]发票类别只能为1或2或3");
        }

        //发票类别为电票时，收票邮箱必传
        if (FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory()) && StringUtils.isBlank(reqBO.getReceiveEmail()) && (reqBO.getOpenInvoiceType()==null || reqBO.getOpenInvoiceType()!=1 )){
            // An email is needed for the ELECTRON category unless openInvoiceType is exactly 1;
            // FULL_ELECTRON has no email requirement here.
            throw new FscBusinessException("191000", UP+"提交电票时，收票邮箱不能为空");
        }

        //发票类别为纸票时，收票省市区、收票地址、收票人和收票人手机号必传
        if(FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())){
            // PAPER needs the full postal set, all non-blank: province, city and area with their
            // codes, plus the recipient's address, name and phone.
            if(StringUtils.isBlank(reqBO.getProvince())) {
                throw new FscBusinessException("191000",UP+ "提交纸票时，入参[province]不能为空");
            }
            if(StringUtils.isBlank(reqBO.getProvinceCode())) {
                throw new FscBusinessException("191000",UP+ "提交纸票时，入参[provinceCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getCity())) {
                throw new FscBusinessException("191000",UP+ "提交纸票时，入参[city]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getCityCode())) {
                throw new FscBusinessException("191000",UP+ "提交纸票时，入参[cityCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getArea())) {
                throw new FscBusinessException("191000",UP+ "提交纸票时，入参[area]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getAreaCode())) {
                throw new FscBusinessException("191000",UP+ "提交纸票时，入参[areaCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceiveAddr())) {
                throw new FscBusinessException("191000",UP+ "提交纸票时，入参[receiveAddr]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceiveName())) {
                throw new FscBusinessException("191000",UP+ "提交纸票时，入参[receiveName]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceivePhone())) {
                throw new FscBusinessException("191000",UP+ "提交纸票时，入参[receivePhone]不能为空");
            }
        }

        if (null == reqBO.getInvoiceType()) {
            throw new FscBusinessException("191000", UP+"入参[invoiceType]为空");
        }
        // ======= 代运营合同下游分销/平台代运营 入参校验 =======
        if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)){
            // For web source AGR_DOWN the department, person and ycUserId fields are also
            // required; these five messages are built without the UP prefix.
            if (reqBO.getDeptId() == null) {
                throw new FscBusinessException("191000","入参[deptId]为空");
            }
            if (StringUtils.isEmpty(reqBO.getDeptName())) {
                throw new FscBusinessException("191000","入参[deptName]为空");
            }
            if (reqBO.getPersonId() == null) {
                throw new FscBusinessException("191000","入参[personId]为空");
            }
            if (StringUtils.isEmpty(reqBO.getPersonName())) {
                throw new FscBusinessException("191000","入参[personName]为空");
            }
            if (reqBO.getYcUserId() == null) {
                throw new FscBusinessException("191000","入参[ycUserId]为空");
            }
        }
        // autoBill defaults to 0 only when absent; calAutoBillParam sets 1 on the upstream request
        // before calling val, so that value survives.
        if (reqBO.getAutoBill() == null) {
            reqBO.setAutoBill(0);
        }


    }

    /**
     * The deadline is the earliest inspection time among the orders plus the configured number of
     * days: inspected at 10:00 on the 1st with a 30-day limit gives 10:00 on the 31st, and any
     * request after that instant is rejected, naming the earliest order. An empty order map throws
     * 191019, and billingTime has to parse as an integer or Integer.parseInt throws.
     */
    private void verifyIsExtPersonal(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO) {
        // The formatter only renders the deadline for the logs and the error message; the
        // comparison itself uses epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("ext_person_billing_time");
        String billingTime = configuration.getBillingTime();
        Optional<FscOrderInfoBO> min = fscOrderInfoBoMap.values().stream().min(Comparator.comparing(FscOrderInfoBO::getInspectionTime));
        if(min.isPresent()){
            FscOrderInfoBO fscOrderInfoBO = min.get();
            Calendar cal= new GregorianCalendar();
            cal.setTime(fscOrderInfoBO.getInspectionTime());
            cal.add(Calendar.DATE, Integer.parseInt(billingTime));
            Date latestBillDate = cal.getTime();
            String latestBillDateStr = simpleDateFormat.format(latestBillDate);
            if(log.isDebugEnabled()) {
                log.debug("外部个人可开具发票时限，从验收日起：{} 天内", billingTime);
                log.debug("订单最早验收时间：{} ", fscOrderInfoBO.getInspectionTime());
                log.debug("订单开具发票时限：{} ", latestBillDateStr);
            }

            if (latestBillDate.getTime() < System.currentTimeMillis()) {
                throw new FscBusinessException("191014", StrUtil.format("订单[{}]超过可开具发票时限：{}, 最晚开票时间为订单验收日起 {} 天内。", fscOrderInfoBO.getOrderNo(), latestBillDateStr, billingTime));
            }
            return;
        }
        throw new FscBusinessException("191019", "获取订单为空");
    }

    /**
     * The condition reads as ELECTRONIC_COMMERCE or (OPERTION and PURCHASE), because && binds
     * tighter than ||. Both branches ask for EQUALS status, and the count of matching results must
     * equal the size of orderIds, duplicates included.
     */
    private void checkResult(FscBillOrderCreateAbilityReqBO reqBO, List<Long> orderIds) {
        //电商开票和组采购采购方收票只有对账一致情况下方可进行开票
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
                || FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setOrderIds(orderIds);
            if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())){
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            if(FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
            log.info("对账一致数量:{}", checkCount);
            //如果有一条相对应的结算项其状态不为【对账一致】则报出不能开票的错
            if (!checkCount.equals(orderIds.size())) {
                throw new FscBusinessException("191014", "对账不一致，无法开票");
            }
        }
    }

    /**
     * Looks up a unite parameter by code through the external service and returns the whole
     * response; any code other than "0000" becomes a 191014 error carrying the remote description.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO getConfiguration(String cfcParamCodes) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCodes);
        FscCfcUniteParamQryListDetailExternalRspBO rspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(rspBO.getRespCode())) {
            throw new FscBusinessException("191014", rspBO.getRespDesc());
        }
        return rspBO;
    }

    /**
     * 获取流水号
     *
     * @param key
     * @return
     */
    private List<String> getSerial(String key, Integer num) {
        // Requests num serials under center "FSC" for the rule code that FscBillInvoiceSerial maps
        // the key to. The response must be non-null with a non-empty list whose first entry is
        // non-blank; the list is then returned as received.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        if (null == encodedSerialGetServiceRspBO
                || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())
                || StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
        return encodedSerialGetServiceRspBO.getSerialNoList();
    }

    /**
     * 发送mq，同步ES、回填关联关系并更新订单结算方式
     *
     * @param fscBillOrderCreateBusiRspBO
     */
    private void sendMq(FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO, FscBillOrderCreateAbilityReqBO reqBO,
                        FscBillOrderCreateAbilityReqBO upReqBO, List<Long> orderIds) {
        //电商开票时发送开票申请消息
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            // Runs only after the main orders exist. Steps in order: the invoice-apply message for
            // ELECTRONIC_COMMERCE makers, one dealComOrderSyncEs call per created order, the
            // upstream create message, one relation backfill per created order, and one
            // settle-type update for all order IDs with the ORDER settle type. An exception in any
            // step leaves the orders created, skips the later steps and propagates out of
            // dealOrderInvoiceCreate.
            JSONObject fscOrderIdJson = new JSONObject();
            // The body is a JSON object whose orderIds field lists the created settlement order
            // IDs, for example {"orderIds":[1,2]}.
            fscOrderIdJson.put("orderIds", fscBillOrderCreateBusiRspBO.getFscOrderIds());
            fscInvoiceApplyProvider.send(new ProxyMessage(FSC_INVOICE_APLLY_TOPIC, FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
        }

        //发送ES同步接口
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        //带动开票时发送自动开票的配置
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            //有上游订单，且自动带动上游开票开关开启，且开关参数不为空，且为true
            if (upReqBO != null && upReqBO.getAotuBillEnable() != null && Boolean.TRUE.equals(upReqBO.getAotuBillEnable())) {
                // The upstream request is serialized whole with fastjson, so the message carries
                // every field calAutoBillParam filled in; it is sent only when aotuBillEnable is
                // true.
                fscDownTakeUpOrderCreateProvider.send(new ProxyMessage(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC, FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG, JSON.toJSONString(upReqBO)));
            }
        }

        //回填订单关联的结算单字段
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }

        // 结算状态更新
        PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
        settleReqBO.setUserType(reqBO.getReceiveType());
        settleReqBO.setSettleType(FscConstants.SettleType.ORDER);
        // orderIds is the full line-ordered list from the request, duplicates included.
        settleReqBO.setOrderIds(orderIds);
        pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
    }

    /**
     * Takes the order info for the first line of the first split order as the template. It then
     * walks every order in the map and requires a positive inspection total and, as the receive
     * and make types demand, the same pay type, pay rules, buyer, account set and supplier as the
     * template. Finally it checks that no split order asks for more than its lines make available.
     * It mutates the info objects for OPERATION receivers and returns the template.
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {
        if (isUp){
            UP = "下游带动上游开票时，";
        }else {
            UP = "";
        }
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", UP+"查询订单验收单[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId() + "]信息为空");
        }

        //运营方以自营付款为准
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            // For OPERATION receivers the template's pay fields are replaced by its pro fields, so
            // the comparisons below and all later callers see the pro values.
            fscOrderInfoBO.setPayType(fscOrderInfoBO.getProPayType());
            fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
            fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
            fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
            //账期天数
            fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
            //账期指定日
            fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
        }


        // A one-element array because a lambda can only capture effectively final locals; it
        // accumulates the inspection totals.
        BigDecimal[] totalCharge = {BigDecimal.ZERO};
        // 循环集合判断是否可以生成单据
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            // A zero or negative inspection total on any order rejects the whole request, naming
            // that acceptance order.
            if (BigDecimal.ZERO.compareTo(fscOrderInfo.getInspTotalMoney()) >= 0) {
                throw new FscBusinessException("191014", UP+"查询订单验收单[" + fscOrderInfo.getAcceptOrderNo() + "]金额为0，无需结算");
            }
            // 累加验收单金额
            totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspTotalMoney());
            // 当为采购方收票的时候供应商之间也只能选择同一付款方式的订单，统一收票则不受此限制
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
                // PURCHASE receivers compare the pay type, every other receiver the pro pay type,
                // each against the template.
                if (!fscOrderInfoBO.getPayType().equals(fscOrderInfo.getPayType())) {
                    throw new FscBusinessException("191014", UP+"订单付款方式不一致，不允许一起开票");
                }
            } else {
                //其它收票方时限制自营付款方式一致
                if (!fscOrderInfoBO.getProPayType().equals(fscOrderInfo.getProPayType())) {
                    throw new FscBusinessException("191014", UP+"订单付款方式不一致，不允许一起开票");
                }
            }
            // For OPERATION receivers each order's pay fields are overwritten from the template's
            // pro fields, and the template's own pay fields came from the same values. The
            // equality checks below therefore always pass for them, and only the null checks and
            // the SPECIFY rule check can still reject.
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                fscOrderInfo.setPayType(fscOrderInfoBO.getProPayType());
                fscOrderInfo.setPayRule(fscOrderInfoBO.getProPayRule());
                fscOrderInfo.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                fscOrderInfo.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                //账期天数
                fscOrderInfo.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
                //账期指定日
                fscOrderInfo.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
            }
            // Only period-paid orders are rule-checked. A node-based rule needs an equal node rule
            // and equal account days; any other rule must be SPECIFY and then needs an equal
            // account-day rule and account day. A template with 30 account days and an order with
            // 45, both on the node-based rule, is rejected.
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderInfo.getPayType())) {
                if (null == fscOrderInfoBO.getPayRule() || null == fscOrderInfo.getPayRule()) {
                    throw new FscBusinessException("191014", UP+"订单账期支付结算规则返回为空");
                }
                // 账期结算标准
                if (!fscOrderInfoBO.getPayRule().equals(fscOrderInfo.getPayRule())) {
                    throw new FscBusinessException("191014", UP+"订单账期支付结算规则不一致，不允许一起开票");
                }
                if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
                    if (null == fscOrderInfoBO.getPayNodeRule() || null == fscOrderInfo.getPayNodeRule()) {
                        throw new FscBusinessException("191014", UP+"订单账期起算特定业务节点为空");
                    }
                    // 起算节点一致即可
                    if (!fscOrderInfoBO.getPayNodeRule().equals(fscOrderInfo.getPayNodeRule())) {
                        throw new FscBusinessException("191014", UP+"订单账期起算特定业务节点不一致，不允许一起开票");
                    }
                    if (null == fscOrderInfoBO.getPayNodeAccountDays() || null == fscOrderInfo.getPayNodeAccountDays()) {
                        throw new FscBusinessException("191014", UP+"订单账期天数为空");
                    }
                    if (!fscOrderInfoBO.getPayNodeAccountDays().equals(fscOrderInfo.getPayNodeAccountDays())) {
                        throw new FscBusinessException("191014", UP+"订单账期天数不一致，不允许一起开票");
                    }
                } else {
                    // A rule that is neither node-based nor SPECIFY is rejected, naming the sale
                    // order number for MATCHING trade mode and the purchase order number
                    // otherwise.
                    if (!FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
                        String orderNo=fscOrderInfo.getPurchaseOrderNo();
                        if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfo.getTradeMode())){
                            orderNo=fscOrderInfo.getSaleOrderNo();
                        }
                        throw new FscBusinessException("191014", UP+"订单【"+orderNo+"】账期支付结算规则【"+fscOrderInfoBO.getPayRule()+"】错误，不允许开票");
                    }
                    if (null == fscOrderInfoBO.getPayAccountDayRule() || null == fscOrderInfo.getPayAccountDayRule()) {
                        throw new FscBusinessException("191014", UP+"订单账期日结算订单规则为空");
                    }
                    if (!fscOrderInfoBO.getPayAccountDayRule().equals(fscOrderInfo.getPayAccountDayRule())) {
                        throw new FscBusinessException("191014", UP+"订单账期日结算订单规则不一致，不允许一起开票");
                    }
                    if (null == fscOrderInfoBO.getPayAccountDay() || null == fscOrderInfo.getPayAccountDay()) {
                        throw new FscBusinessException("191014", UP+"订单指定账期日为空");
                    }
                    if (!fscOrderInfoBO.getPayAccountDay().equals(fscOrderInfo.getPayAccountDay())) {
                        throw new FscBusinessException("191014", UP+"订单指定账期日不一致，不允许一起开票");
                    }
                }
            }

            // PURCHASE receivers need the same buyer number on every order; the account set is
            // compared only when the template has one, so a null template account set accepts any.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                if (!fscOrderInfoBO.getBuynerNo().equals(fscOrderInfo.getBuynerNo())) {
                    throw new FscBusinessException("191014", UP+"收票方为采购单位时，只能选择相同采购单位的订单");
                }
                // 账套不为空,校验账套一致性
                if (null != fscOrderInfoBO.getAccountSetId()) {
                    if (!fscOrderInfoBO.getAccountSetId().equals(fscOrderInfo.getAccountSetId())) {
                        throw new FscBusinessException("191014", UP+"收票方为采购单位时，只能选择相同账套的订单");
                    }
                }
            }

            // Upstream checks skip this; downstream requests from any maker except OPERTION need a
            // single supplier across all orders.
            if (!isUp){
                // 供应商也校验(不适用组采购)
                if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                    // 不同供应商开票则抛出异常
                    if (!fscOrderInfoBO.getSupplierId().equals(fscOrderInfo.getSupplierId())) {
                        throw new FscBusinessException("191014", UP+"开票方为运营方时，只能选择相同供应商的订单");
                    }
                }
            }
        });
        // 循环拆分订单判断金额是否充足
        reqBO.getSplitOrderList().forEach(splitOrderBO -> {
            // 循环关联订单id集合取出验收单信息取出可开票金额
            BigDecimal[] amount = {BigDecimal.ZERO};
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                // 收票方为采购单位且开票方为电商，或带动上游开票时，按采购金额计算
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())|| isUp) {
                    // The condition parses as (PURCHASE and ELECTRONIC_COMMERCE) or isUp; those
                    // cases add purchase money. INDIVIDUALLY_DOWN adds integral sale money,
                    // WELFARE_PUR_DOWN the integral fee, and every other case the inspection
                    // total, each looked up by the line's acceptance ID.
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalPurchaseMoney());
                } else if (reqBO.getOpenInvoiceType()!=null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)){
                    //对个人按照积分金额进行验证
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getSaleMoneyIntegral());
                } else if (reqBO.getOpenInvoiceType()!=null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.WELFARE_PUR_DOWN)){
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getIntegralFee());
                } else   {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalMoney());
                }
            });
            // Both sides are rounded to two places HALF_UP, and a split order may ask for at most
            // its available sum: lines worth 100.004 and 50 round to 150.00, so a request for
            // 150.00 passes and 150.01 is rejected.
            if (amount[0].setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) < 0) {
                throw new FscBusinessException("191014", UP+"提交订单金额不能大于后端金额。");
            }
        });
        return fscOrderInfoBO;
    }

    /**
     * 设置付款信息
     *
     * @param fscBillOrderCreateBusiReqBO
     */
    private void setPayInfo(FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO) {
        // 开票方为运营方时，payeeId为运营方
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateBusiReqBO.getMakeType())) {
            // Reads makeType, receiveType and the names set in dealOrderInvoiceCreate, so it must
            // run after those setters. The payee is the pro organisation for maker OPERTION and
            // the supplier otherwise. The payer follows the receiver: OPERATION pays as the pro
            // organisation, PURCHASE as the purchaser, SUPPLIER as the supplier; any other
            // receiver keeps whatever payer the JSON copy carried.
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getProOrgName());
        } else {
            // 开票方为其他类型时，payeeId为供应商
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
        // 判断收票方为不同类型时付款方id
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
        // The payee account name comes from the merchant looked up by payee organisation with
        // VALID status and the NO delete flag; when none is found the field keeps its copied
        // value.
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        //按收款方组织查询商户
        fscMerchantPo.setOrgId(fscBillOrderCreateBusiReqBO.getPayeeId());
        fscMerchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        fscMerchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        FscMerchantPayeePO fscMerchantPayeePo = fscMerchantPayeeMapper.getOneByMerchant(fscMerchantPo);
        if (fscMerchantPayeePo != null) {
            fscBillOrderCreateBusiReqBO.setPayeeAccountName(fscMerchantPayeePo.getPayeeAccountName());
        }
    }

    /**
     * 计算组采购带动上游开票调用启动结算接口所需入参
     *
     * @param reqBO
     * @return
     */
    private FscBillOrderCreateAbilityReqBO calAutoBillParam(FscBillOrderCreateAbilityReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, Boolean autoEnableBill) {
        // Builds the request for billing the upstream side of a downstream purchase. Only orders
        // with an uncommitted PRO_INVOICE relation are carried upstream; when there are none, or
        // autoEnableBill is false, a request whose only set field is aotuBillEnable false comes
        // back, never null. autoEnableBill is unboxed in the condition, so it has to be non-null.
        ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderCreateAbilityReqBO();
        Map<Long, FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
        //筛选存在未提交的运营方开票关系的订单
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfoBO) -> {
            fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType()) && FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())) {
                    fscOrderInfoMap.put(acceptOrderId, fscOrderInfoBO);
                }
            });
        });

        if (!CollectionUtils.isEmpty(fscOrderInfoMap) && autoEnableBill) {
            //查询商品行的运营主体
            String operationNo = fscOrderInfoBOS.get(0).getOperationNo();
            // The operation number comes from the first of all orders, not just the filtered ones,
            // in the map's value order; a blank one falls back to the configured electricityOrg.
            if (StringUtils.isEmpty(operationNo)) {
                operationNo = electricityOrg;
            }

            //入参：组织id 查询开票信息
            FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(operationNo);
            fscBillOrderCreateAbilityReqBO.setUserId(reqBO.getUserId());
            fscBillOrderCreateAbilityReqBO.setName(reqBO.getName());
            fscBillOrderCreateAbilityReqBO.setOrgId(reqBO.getOrgId());
            fscBillOrderCreateAbilityReqBO.setOrgName(reqBO.getOrgName());
            fscBillOrderCreateAbilityReqBO.setCompanyId(reqBO.getCompanyId());
            fscBillOrderCreateAbilityReqBO.setCompanyName(reqBO.getCompanyName());
            fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
            fscBillOrderCreateAbilityReqBO.setOrderFlow(reqBO.getOrderFlow());
            //开票方
            if ("2".equals(reqBO.getOrderSource())) {
                // Order source "2" bills upstream as ELECTRONIC_COMMERCE and any other source as
                // SUPPLIER; the upstream receiver is always OPERATION.
                fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
            } else {
                fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
            }
            //收票方为运营方
            fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            fscBillOrderCreateAbilityReqBO.setOrderSource(reqBO.getOrderSource());
            fscBillOrderCreateAbilityReqBO.setSupplierName(reqBO.getSupplierName());
            fscBillOrderCreateAbilityReqBO.setSupplierId(reqBO.getSupplierId());
            fscBillOrderCreateAbilityReqBO.setPurchaserId(reqBO.getPurchaserId());
            fscBillOrderCreateAbilityReqBO.setMaxCharge(reqBO.getMaxCharge());
            fscBillOrderCreateAbilityReqBO.setMaxOrderCount(reqBO.getMaxOrderCount());
            //收票方的信息从运营方配置中获取
            fscBillOrderCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
            fscBillOrderCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
            fscBillOrderCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass()));
            fscBillOrderCreateAbilityReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId());
            fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
            fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
            fscBillOrderCreateAbilityReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount());
            fscBillOrderCreateAbilityReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress());
            fscBillOrderCreateAbilityReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone());
            fscBillOrderCreateAbilityReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
            fscBillOrderCreateAbilityReqBO.setReceiveAddr(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getAddrDesc());
            fscBillOrderCreateAbilityReqBO.setReceivePhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTel());
            fscBillOrderCreateAbilityReqBO.setReceiveEmail(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());
            fscBillOrderCreateAbilityReqBO.setTownCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownId());
            fscBillOrderCreateAbilityReqBO.setTown(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownName());
            fscBillOrderCreateAbilityReqBO.setAreaCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyId());
            fscBillOrderCreateAbilityReqBO.setArea(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyName());
            fscBillOrderCreateAbilityReqBO.setCityCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityId());
            fscBillOrderCreateAbilityReqBO.setCity(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityName());
            fscBillOrderCreateAbilityReqBO.setProvinceCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceId());
            fscBillOrderCreateAbilityReqBO.setProvince(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceName());
            // The downstream split list set here is replaced further down by the single upstream
            // split order.
            fscBillOrderCreateAbilityReqBO.setSplitOrderList(reqBO.getSplitOrderList());
            fscBillOrderCreateAbilityReqBO.setOrderType(reqBO.getOrderType());
            fscBillOrderCreateAbilityReqBO.setAutoBill(1);
            //采购单位路径
            fscBillOrderCreateAbilityReqBO.setOrgPath(reqBO.getOrgPath());
            //组织机构性质
            fscBillOrderCreateAbilityReqBO.setIsprofess(reqBO.getIsprofess());
            fscBillOrderCreateAbilityReqBO.setSettleType(FscConstants.SettleType.ORDER);
            //构建上游开票的拆分订单集合
            List<SplitOrderBO> splitOrderList = new ArrayList<>();
            //上游应结金额为全部订单采购金额之和
            BigDecimal totalPurAmt = fscOrderInfoMap.values().stream().map(FscOrderInfoBO::getInspTotalPurchaseMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            splitOrderBO.setAmount(totalPurAmt);
            splitOrderBO.setOrderNum(fscOrderInfoMap.size());
            //构建关联订单集合
            List<RelOrderBO> relOrderList = new ArrayList<>();
            for (FscOrderInfoBO fscOrderInfoBO : fscOrderInfoMap.values()) {
                RelOrderBO relOrderBO = new RelOrderBO();
                relOrderBO.setAmount(fscOrderInfoBO.getInspTotalPurchaseMoney());
                relOrderBO.setOrderId(fscOrderInfoBO.getOrderId());
                relOrderBO.setAcceptOrderId(fscOrderInfoBO.getAcceptOrderId());
                relOrderBO.setSupId(Long.valueOf(fscOrderInfoBO.getSupplierId()));
                relOrderBO.setSupName(fscOrderInfoBO.getSupplierName());
                relOrderList.add(relOrderBO);
            }
            splitOrderBO.setRelOrderList(relOrderList);
            splitOrderList.add(splitOrderBO);
            // val and then checkOrderParam validate this request with isUp true, so messages carry
            // the upstream prefix and amounts are checked against purchase money; since the
            // receiver is OPERATION, checkOrderParam also rewrites pay fields on the shared order
            // info objects.
            fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderList);
            //校验上游开票入参
            val(fscBillOrderCreateAbilityReqBO,true);
            if(log.isDebugEnabled()) {
                log.debug("带动上游开票上游入参：{}",JSON.toJSONString(fscBillOrderCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
            }
            //上游参数校验
            if (!CollectionUtils.isEmpty(fscOrderInfoMap)) {
                checkOrderParam(fscOrderInfoMap, fscBillOrderCreateAbilityReqBO, true);
                // An aotuBillEnable of true is what makes sendMq publish this request.
                fscBillOrderCreateAbilityReqBO.setAotuBillEnable(true);
            }
            return fscBillOrderCreateAbilityReqBO;
        } else {
            fscBillOrderCreateAbilityReqBO.setAotuBillEnable(false);
            return fscBillOrderCreateAbilityReqBO;
        }
    }

    /**
     * 调用会员中心查询运营方收票
     *
     * @param orgId
     * @return
     */
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId) {
        // orgId is parsed with Long.valueOf and has to be numeric. The lookup must return "0000"
        // together with both a default invoice and a default invoice address, because
        // calAutoBillParam reads fields of both without further null checks.
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(orgId));
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        if (!"0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespDesc());
        }
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认发票不能为空");
        }
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认收票地址不能为空");
        }

        return fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
    }

    /**
     * 检查订单是否已发起其它类型的结算主单
     *
     * @param reqBO
     * @param orderIdList
     */
    private void checkOrderBillStatus(FscBillOrderCreateAbilityReqBO reqBO, List<Long> orderIdList) {
        // Collects the settlement orders related to the given order IDs and queries those with the
        // INVOICE flow and INSPECTION settle type, handing the cancellation, e-commerce rejection
        // and deletion states to the mapper. Any returned order whose receive type and make type
        // both equal the request's rejects the request.
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setOrderIds(orderIdList);
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            List<Long> fscOrderIds = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(fscOrderIds)) {
                // 根据原单查询实际单 并进行判断
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(fscOrderIds);
                fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
                fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
                // 电商拒绝
                fscOrderPO.setRejectState(FscBillStatus.MAIN_ORDER_ECOM_REJECT.getCode());
                // 已删除
                fscOrderPO.setDelState(FscBillStatus.MAIN_ORDER_DEL.getCode());
                // 只判断检验结算的单据
                fscOrderPO.setSettleType(FscConstants.SettleType.INSPECTION);
                List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
                if (!CollectionUtils.isEmpty(fscOrderPOS)) {
                    fscOrderPOS.forEach(fscOrder -> {
                        if (reqBO.getReceiveType().equals(fscOrder.getReceiveType()) && reqBO.getMakeType().equals(fscOrder.getMakeType())) {
                            throw new FscBusinessException("191014", "存在订单已发起其它类型结算单，不能重复发起不同类型结算！");
                        }
                    });
                }
            }
        }
    }

    /**
     * 查询配置中心结算项配置
     *
     * @param cfcParamCodes
     * @return
     */
    private FscCfcUniteParamQryListDetailRspBO queryConfig(String buynerNo, String cfcParamCodes) {
        // Fetches FSC-center configuration for the parameter code with the buyer number as
        // relation ID and maps its JSON object to FscCfcUniteParamQryListDetailRspBO; a null
        // response, null JSON or empty JSON yields null, which jumpWaitAffirm treats as no
        // buyer-specific setting.
        log.info("查询配置中心入参买受人:" + buynerNo);
        CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO = new CfcUniteParamQryListDetailAbilityReqBO();
        cfcUniteParamQryListDetailAbilityReqBO.setParamCode(cfcParamCodes);
        cfcUniteParamQryListDetailAbilityReqBO.setRelId(String.valueOf(buynerNo));
        cfcUniteParamQryListDetailAbilityReqBO.setCenter("FSC");
        CfcUniteParamQryListDetailAbilityRspBO cfcUniteParamQryListDetailAbilityRspBO = cfcUniteParamQryListDetailAbilityService.qryListDetail(cfcUniteParamQryListDetailAbilityReqBO);
        log.info("查询配置中心出参:" + JSONObject.toJSONString(cfcUniteParamQryListDetailAbilityRspBO));
        if (null != cfcUniteParamQryListDetailAbilityRspBO && null != cfcUniteParamQryListDetailAbilityRspBO.getJsonObject() && !cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().isEmpty()) {
            return JSON.parseObject(cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().toJSONString(), FscCfcUniteParamQryListDetailRspBO.class);
        } else {
            return null;
        }
    }

    /*
     * 查询组采购带动上游开票是否允许带动上游开票的校验
     * */
    public Boolean queryAutoBillEnableConfig(Integer orderType, Long orgId, String orderSource) {
        // busiType starts as the order type. For order source "1" the group is AOTU_BILL_APPLY and
        // busiType is replaced by "1"; otherwise the group is AOTU_BILL_ENABLE and busiType stays
        // the order type. orderType and orderSource must be non-null, which val ensures for the
        // main request. A non-"0000" code throws 190000, and callers unbox the returned Boolean,
        // so it must not be null.
        CfcUniteParamQryAutoBillEnableDetailAbilityReqBO abilityReqBO = new CfcUniteParamQryAutoBillEnableDetailAbilityReqBO();
        //入参：租户标识
        abilityReqBO.setCenter("FSC");
        //入参：1协议 2订单
        abilityReqBO.setBusiType(orderType.toString());

        if (orderSource.equals("1")) {
            abilityReqBO.setGroupCode("AOTU_BILL_APPLY");
            abilityReqBO.setBusiType(orderSource);
        } else {
            abilityReqBO.setGroupCode("AOTU_BILL_ENABLE");
        }
        //入参：会员中心组织id
        abilityReqBO.setOrgIgWeb(orgId);
        log.debug("调用会员中心查询是否带动上游配置入参：" + JSONObject.toJSONString(abilityReqBO));
        CfcUniteParamQryAutoBillEnableDetailAbilityRspBO abilityRspBO = cfcUniteParamQryAutoBillEnableDetailAbilityService.qryAutoBillEnableDetail(abilityReqBO);
        log.debug("调用会员中心查询是否带动上游配置出参：" + JSONObject.toJSONString(abilityRspBO));
        //出参：true开启
        if (!abilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "查询配置中心是否带动上游失败！" + abilityRspBO.getRespDesc());
        }
        return abilityRspBO.getAutoBillEnable();
    }

    /*
     * 预付、分阶段、账期付款的订单需完成预收认领后才可发起结算
     * */
    public void checkPrePayBill(List<Long> orderIdList, Long payeeId, Integer payType) {
        // Applies only to the PREP, STAGE and PERIOD pay types with at least one order ID; payeeId
        // takes no part. Every summed row must have its claimed amount equal to the amount due by
        // compareTo, so 100.0 and 100.00 match, while 100.00 due against 80.00 claimed rejects,
        // naming the row's order codes.
        if (!CollectionUtils.isEmpty(orderIdList) && (FscConstants.FscPayType.FSC_PAY_TYPE_PREP.equals(payType) || FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(payType) || FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(payType))) {
            FscShouldPayPO queryVo = new FscShouldPayPO();
            queryVo.setOrderIds(orderIdList);
            List<FscShouldPayPO> list = fscShouldPayMapper.getAdvanceListSum(queryVo);
            if(!CollectionUtils.isEmpty(list)){
                list.forEach(x -> {
                    if(x.getShouldPayAmount().compareTo(x.getClaimAmt()) != 0){
                        throw new FscBusinessException("190000","订单号：" + x.getOrderCodeStr() + "需要完成预收认领才可以发起结算！");
                    }
                });
            }
        }
    }

    /**
     * 合并开票税率校验
     */
    public String valTaxRate(List<Long> saleVoucherIds, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        // Requires a single tax rate across the selected acceptance orders' items and returns an
        // empty string when it does not throw. With one ID every item must equal the first item's
        // rate; with several, rates go into a set and a second distinct entry throws. Both paths
        // use BigDecimal.equals, which compares scale, so 0.13 and 0.130 count as different rates.
        if(saleVoucherIds.size() == 1){
            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(saleVoucherIds.get(0));
            if(fscOrderInfoBO == null){
                throw new FscBusinessException("193008","获取订单对象为空");
            }
            BigDecimal firstTaxRate = fscOrderInfoBO.getFscOrderItemBOS().get(0).getTaxRate();
            for (FscOrderItemBO item : fscOrderInfoBO.getFscOrderItemBOS()) {
                if(!item.getTaxRate().equals(firstTaxRate)){
                    throw new FscBusinessException("198888","该订单存在明细中税率不同的商品,不允许合并开票！");
                }
            }
        }else {
            Set<BigDecimal> taxRateSet = new HashSet<>();
            for (Long saleVoucherId : saleVoucherIds) {
                FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(saleVoucherId);
                if(fscOrderInfoBO == null){
                    throw new FscBusinessException("193008","获取订单对象为空");
                }
                for (FscOrderItemBO item : fscOrderInfoBO.getFscOrderItemBOS()) {
                    taxRateSet.add(item.getTaxRate());
                    if(taxRateSet.size() > 1){
                        throw new FscBusinessException("193008","多个验收单的明细税率不一致，不允许开票");
                    }
                }
            }
        }
        return "";
    }


    /**
     * Request items whose num is exactly zero by compareTo are indexed by inspection item ID in
     * adjustMap. Order items are looked up there by agreement SKU ID to decide which agreement
     * SKUs are queried, and items whose tax code is listed in FscTaxCodeCheckPriceEnum get a
     * minimum-price check. Mixed oil and non-oil SKUs throw, and oil items absent from adjustMap
     * by order item ID must be priced within the per-ton or per-liter range.
     */
    private void valiOil(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO) {
        Map<Long,FscOrderItemReqBO> adjustMap = new HashMap<>();
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                // getFscOrderItemBOList is iterated directly, so every relation line has to carry
                // a non-null item list.
                for (FscOrderItemReqBO fscOrderItemReqBO : relOrderBO.getFscOrderItemBOList()) {
                    if(fscOrderItemReqBO.getNum() != null && fscOrderItemReqBO.getNum().compareTo(BigDecimal.ZERO) == 0){
                        adjustMap.put(fscOrderItemReqBO.getInspectionItemId(),fscOrderItemReqBO);
                    }
                }
            }
        }
        List<Long> agreementSkuIds = new ArrayList<>();
        for (Long key : fscOrderInfoBoMap.keySet()) {
            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(key);
            if(!CollectionUtils.isEmpty(fscOrderInfoBO.getFscOrderItemBOS())){
                for (FscOrderItemBO itemBO : fscOrderInfoBO.getFscOrderItemBOS()) {
                    if(itemBO.getAgreementSkuId() != null && adjustMap.get(itemBO.getAgreementSkuId()) == null){
                        agreementSkuIds.add(itemBO.getAgreementSkuId());
                    }
                    if (Objects.nonNull(FscTaxCodeCheckPriceEnum.getInstance(itemBO.getTaxCode()))) {
                        //如果税收分类编码为统计到的商品,按单位校验价格区间
                        checkTaxCode(itemBO);
                    }
                }
            }
        }
        List<Long> isOils = new ArrayList<>();
        if(!CollectionUtils.isEmpty(agreementSkuIds)){
            AgrQryAgreementSkuByPageAbilityReqBO qryAgreementSkuByPageAbilityReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
            qryAgreementSkuByPageAbilityReqBO.setAgreementSkuIds(agreementSkuIds);
            // Paging is turned off so that all requested SKUs come back in one response.
            qryAgreementSkuByPageAbilityReqBO.setPageQueryFlag(false);
            AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByPage(qryAgreementSkuByPageAbilityReqBO);
            if(!CollectionUtils.isEmpty(agrQryAgreementSkuByPageAbilityRspBO.getRows())){
                boolean hasNonOil = false;
                for (AgrAgreementSkuBO skuBO : agrQryAgreementSkuByPageAbilityRspBO.getRows()) {
                    // isOil exactly 1 marks oil, while null or any other value counts as non-oil;
                    // one SKU of each kind is enough to reject the request.
                    if(skuBO.getIsOil() != null && skuBO.getIsOil() == 1){
                        isOils.add(skuBO.getAgreementSkuId());
                    } else {
                        hasNonOil = true;
                    }
                }
                if(hasNonOil && !CollectionUtils.isEmpty(isOils)){
                    throw new FscBusinessException("198888","您提交的结算商品中包含成品商品，请分开提交结算。");
                }
            }
        }
        if(!CollectionUtils.isEmpty(isOils)){
            for (Long key : fscOrderInfoBoMap.keySet()) {
                FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(key);
                if (!CollectionUtils.isEmpty(fscOrderInfoBO.getFscOrderItemBOS())) {
                    for (FscOrderItemBO itemBO : fscOrderInfoBO.getFscOrderItemBOS()) {
                        if(itemBO.getAgreementSkuId() != null && isOils.contains(itemBO.getAgreementSkuId()) && adjustMap.get(itemBO.getOrderItemId())==null){
                            // Per ton the price must lie in [1000, 200000] and per liter in [1,
                            // 170], bounds inclusive; a null settle price counts as zero and fails
                            // the lower bound. So 999.99 per ton is rejected, 200000 per ton
                            // passes and 170.01 per liter is rejected.
                            if(DUN.equals(itemBO.getSettleUnit())){
                                if(new BigDecimal("1000").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0){
                                    throw new FscBusinessException("198888","您选择结算单位单价不能低于1000元");
                                }
                                if(new BigDecimal("200000").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) < 0){
                                    throw new FscBusinessException("198888","您选择结算单位单价不能高于20万元/吨");
                                }
                            }
                            if(SHENG.equals(itemBO.getSettleUnit())){
                                if(new BigDecimal("1").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0){
                                    throw new FscBusinessException("198888","您选择结算单位单价不能低于1元");
                                }
                                if(new BigDecimal("170").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) < 0){
                                    throw new FscBusinessException("198888","您选择结算单位单价不能高于170元/升");
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Enforces the enum's minimum price for the item's tax code: its ton price when the unit is
     * the ton constant, its liter price for the liter constant, and no check for other units. The
     * limits are converted with new BigDecimal, and a null settle price counts as zero, so it
     * fails whenever the minimum is positive.
     */
    private void checkTaxCode(FscOrderItemBO itemBO) {
        FscTaxCodeCheckPriceEnum instance = FscTaxCodeCheckPriceEnum.getInstance(itemBO.getTaxCode());
        if(DUN.equals(itemBO.getSettleUnit()) && new BigDecimal(instance.getDunPrice()).compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0){
            throw new FscBusinessException("198888","您选择的"+instance.getCode()+"税收分类编码结算单位单价不能低于"+instance.getDunPrice()+"元");
        }
        if(SHENG.equals(itemBO.getSettleUnit()) && new BigDecimal(instance.getShengPrice()).compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0){
            throw new FscBusinessException("198888","您选择的"+instance.getCode()+"税收分类编码结算单位单价不能低于"+instance.getShengPrice()+"元");
        }
    }

    /**
     * Sends one template message per created settlement order that exists, was made by a SUPPLIER
     * and is still UNBILLED; other orders are logged and skipped. Each message has two fields, the
     * order number and the total charge rounded to two places HALF_UP in plain notation, so 1234.5
     * becomes "1234.50" and 1E+3 becomes "1000.00". A non-"0000" reply is only logged; exceptions
     * reach dealOrderInvoiceCreate, which logs them.
     */
    private void sendWechatTemplateMsg(FscBillOrderCreateBusiRspBO busiRspBO) {
        log.info("统一结算主单创建|微信模板消息发送|开始");
        for (Long fscOrderId : busiRspBO.getFscOrderIds()) {
            FscOrderPO qryFscOrder = new FscOrderPO();
            qryFscOrder.setFscOrderId(fscOrderId);
            // The order is read back by ID alone, and ObjectUtil.isEmpty treats a null result as
            // empty, so a missing order is only logged.
            FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);
            if (ObjectUtil.isEmpty(fscOrderPO)) {
                log.error("统一结算主单创建|微信模板消息发送|获取销售单为空|结算单ID: " + fscOrderId);
                continue;
            }
            if (!FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())) {
                log.error("统一结算主单创建|微信模板消息发送|开票方类型非供应商|结算单ID: " + fscOrderId);
                continue;
            }
            if (!FscConstants.FscInvoiceOrderState.UNBILLED.equals(fscOrderPO.getOrderState())) {
                log.error("统一结算主单创建|微信模板消息发送|结算单状态非待开票|结算单ID: " + fscOrderId);
                continue;
            }
            List<FscWechatTemplateMsgDataFieldBO> templateFieldList = new ArrayList<>(1);
            addWechatTemplateMsg(templateFieldList, "character_string9", fscOrderPO.getOrderNo());
            addWechatTemplateMsg(templateFieldList, "amount4", fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP).toPlainString());
            FscWechatTemplateMsgSendReqBO fscWechatTemplateMsgSendReqBO = new FscWechatTemplateMsgSendReqBO();
            fscWechatTemplateMsgSendReqBO.setTemplateId("YOUR_WECHAT_TEMPLATE_ID");
            fscWechatTemplateMsgSendReqBO.setTemplateFieldList(templateFieldList);
            fscWechatTemplateMsgSendReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
            FscWechatTemplateMsgSendRspBO fscWechatTemplateMsgSendRspBO = fscWechatTemplateMsgSendAbilityService.dealSendWechatTemplateMsg(fscWechatTemplateMsgSendReqBO);
            if (!"0000".equals(fscWechatTemplateMsgSendRspBO.getRespCode())) {
                log.error("统一结算主单创建|调用微信模板消息发送接口|微信模板消息发送失败");
            }
        }
    }

    /**
     * Appends one name-value field to the list, which keeps the order of the calls.
     */
    private void addWechatTemplateMsg(List<FscWechatTemplateMsgDataFieldBO> templateFieldList, String fieldName, String fieldValue) {
        FscWechatTemplateMsgDataFieldBO templateField = new FscWechatTemplateMsgDataFieldBO();
        templateField.setFieldName(fieldName);
        templateField.setFieldValue(fieldValue);
        templateFieldList.add(templateField);
    }
}
