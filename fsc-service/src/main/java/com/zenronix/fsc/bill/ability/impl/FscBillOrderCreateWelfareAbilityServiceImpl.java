/*
 * Creates welfare settlement invoice orders from acceptance records through one POST endpoint,
 * dealCreateWelfare. The flow runs in stages. val checks the request fields. The order centre and
 * the settle-type atom confirm the orders. The acceptance data is loaded, and checkOrderParam
 * cross-checks it. The merged data is copied into a business request that the welfare business
 * service persists. Once the business service returns success, sendMq updates order relations,
 * publishes messages and syncs search data and settle types. When the operation side invoices a
 * purchaser and configuration allows, calAutoBillParam builds a second, upstream request that is
 * sent as a message. val and checkOrderParam both write the static UP prefix used in their error
 * messages.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.agreement.ability.api.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.cfc.ability.api.CfcUniteParamQryAutoBillEnableDetailAbilityService;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailForFscAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateWelfareAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderApplyAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.FscBillOrderSettleCheckAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateWelfareBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateWelfareBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateWelfareBusiRspBO;
import com.zenronix.fsc.bo.FscBillOrderQualityBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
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
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcSaleAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneAddReqBo;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscInvoiceCheckMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayForOrderClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaxCodeMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscInvoiceCheckPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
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
import com.zenronix.uoc.common.ability.api.PebExtInspectionDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.PebUpdateOrderAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderQryOperationAreaAbilityService;
import com.zenronix.uoc.common.ability.api.UocPebQryOrderDetailAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionCheckBO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryRspBo;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebUpdateOrderReqBO;
import com.zenronix.uoc.common.ability.bo.PebUpdateOrderRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderItemRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemListAbilityRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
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
 * REST controller whose only mapped endpoint is dealCreateWelfare; queryAutoBillEnableConfig is
 * public but unmapped, and every other method is a private helper of the create flow.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateWelfareAbilityService")
public class FscBillOrderCreateWelfareAbilityServiceImpl implements FscBillOrderCreateWelfareAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateWelfareAbilityServiceImpl.class);

    @Autowired
    private FscBillOrderCreateWelfareBusiService fscBillOrderCreateWelfareBusiService;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    /**
     * Deal description written onto the business request during request assembly, alongside the
     * invoice flow name and code.
     */
    private static final String DEAL_DESC = "开票主单创建";

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Holds the short-lived duplicate-submit rows that dealCreateWelfare inserts before the
     * business call and deletes in a finally block after it.
     */
    @Autowired
    private FscInvoiceCheckMapper fscInvoiceCheckMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    /**
     * Topic for the invoice-apply message, which sendMq publishes only when the e-commerce side
     * makes the invoice; when no property is set, the property name itself is the default topic.
     */
    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;

    /**
     * Tag paired with the invoice-apply topic; it defaults to "*" when the property is absent.
     */
    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    /**
     * Topic for the message that carries the whole upstream request built by calAutoBillParam as
     * JSON.
     */
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;

    /**
     * Producer chosen by bean name; sendMq calls send on it with the invoice-apply topic and tag.
     */
    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;

    /**
     * Producer chosen by bean name for the upstream-create topic; it is used only when the
     * upstream request has aotuBillEnable set to true.
     */
    @Resource(name = "fscDownTakeUpOrderCreateProvider")
    private ProxyMessageProducer fscDownTakeUpOrderCreateProvider;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscBillSendSaleFscOrderApplyAbilityService fscBillSendSaleFscOrderApplyAbilityService;

    @Autowired
    private FscBillSendSaleFscOrderToYCAbilityService fscBillSendSaleFscOrderToYCAbilityService;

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
    private PebUpdateOrderAbilityService pebUpdateOrderAbilityService;

    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;

    /**
     * Atom that checks whether the collected orders may be settled by inspection for the receiver
     * type; dealCreateWelfare aborts on any code other than "0000".
     */
    @Autowired
    private FscBillOrderSettleCheckAtomService fscBillOrderSettleCheckAtomService;

    private static final String ALLOW_DOWN_CREATE_FSC_ORDER = "1";
    private static final Integer ALLOW_UP_NOT_SIGN_DOWN_LAUNCH = 1;
    /**
     * Rule type given to every upstream request built in calAutoBillParam, so val's ruleType check
     * passes for that request.
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;
    /**
     * Written as both fscStatus and fscStatusType on each order after an individually-down invoice
     * has been created.
     */
    private static final String ELEVEN = "11";
    /**
     * Message prefix held in a static field: val and checkOrderParam set it to the upstream phrase
     * when isUp is true and to an empty string otherwise, and most exceptions they raise start
     * with it.
     */
    private static String UP;

    /**
     * Fallback organisation used by calAutoBillParam when the first acceptance record has no
     * operation number; checkInvoiceParam parses it with Long.valueOf, so it must hold only
     * digits.
     */
    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;

    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;

    private static final String DUN = "吨";
    private static final String SHENG = "升";

    @Autowired
    private FscShouldPayForOrderClaimMapper fscShouldPayForOrderClaimMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    @Autowired
    private FscSyncPushYcSaleAbilityService fscSyncPushYcSaleAbilityService;

    /**
     * Supplier id that dealSupplierStart compares with the request's supplierId to pick the
     * supplier flag when a supplier invoices a purchaser.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    @Autowired
    private FscTaxCodeMapper fscTaxCodeMapper;

    @Autowired
    private FscCheckTempMapper fscCheckTempMapper;

    @Autowired
    private PebExtInspectionDetailsListQueryAbilityService pebExtInspectionDetailsListQueryAbilityService;

    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;

    @BigDecimalConvert
    @FscDuplicateCommitLimit
    @PostMapping(value = "dealCreateWelfare")
    public FscBillOrderCreateAbilityRspBO dealCreateWelfare(@RequestBody FscBillOrderCreateAbilityReqBO reqBO) {
        FscBillOrderCreateAbilityRspBO rspBO = new FscBillOrderCreateAbilityRspBO();
        // Validates the required fields first and resets UP to an empty string; its only write is
        // defaulting autoBill to 0, so no lookup runs on an incomplete request.
        val(reqBO, false);
        // A missing orderFlow is filled with the invoice flow code; the business request is later
        // set to the invoice flow either way.
        if (null == reqBO.getOrderFlow()) {
            reqBO.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
        }
        // Quality deductions keyed by acceptance id; Collectors.toMap throws IllegalStateException
        // if two entries share an acceptance id, so duplicates in qualityList fail the request
        // before any remote call.
        Map<Long, FscBillOrderQualityBO> qualityMap = new HashMap();
        if (!CollectionUtils.isEmpty(reqBO.getQualityList()))
            qualityMap = reqBO.getQualityList().stream().collect(Collectors.toMap(FscBillOrderQualityBO::getAcceptOrderId, e -> e));

        List<Long> inspectionVoucherIdList = new ArrayList();
        List<Long> orderIdList = new ArrayList();
        // 调订单中心-订单结算验校校参数
        List<PebExtInspectionCheckBO> inspectionVoucherBos = new ArrayList<>();
        // One pass over every split and its linked orders. It validates the ids, collects
        // acceptance ids and order ids in the same order, attaches quality amounts and builds the
        // list of pairs for the order-centre check.
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            if (null == splitOrderBO.getAmount()) {
                throw new FscBusinessException("191014", "拆分订单金额为空");
            }
            // compareTo >= 0 rejects both zero and negative split amounts, for example 0.00 or -5.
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
                // Both lists keep duplicates, so an acceptance id listed twice makes the later
                // size check against the returned acceptance map fail.
                inspectionVoucherIdList.add(relOrderBO.getAcceptOrderId());
                orderIdList.add(relOrderBO.getOrderId());
                // 设置验收品质扣款金额
                if (qualityMap.get(relOrderBO.getAcceptOrderId()) != null) {
                    FscBillOrderQualityBO qualityBO = qualityMap.get(relOrderBO.getAcceptOrderId());
                    relOrderBO.setQualityAmt(qualityBO.getQualityAmt());
                    relOrderBO.setQualityDate(qualityBO.getQualityDate());
                } else {
                    relOrderBO.setQualityAmt(BigDecimal.ZERO);
                }

                // 调订单中心-订单结算验校校参数
                PebExtInspectionCheckBO bo = new PebExtInspectionCheckBO();
                // Each order/acceptance pair is sent in one batch to checkAcceptOrder, which runs
                // before the settle-type check and all other lookups.
                bo.setOrderId(relOrderBO.getOrderId());
                bo.setInspectionVoucherId(relOrderBO.getAcceptOrderId());
                inspectionVoucherBos.add(bo);
            }
        }

        // 调订单中心-订单结算验校对接接口
        this.checkAcceptOrder(inspectionVoucherBos);

        // 订单结算方式校验参数
        FscBillOrderSettleCheckAtomReqBO checkAtomReqBO = new FscBillOrderSettleCheckAtomReqBO();
        // The settle check covers every collected order id with the inspection settle type and the
        // receiver type; a failing code and message are rethrown unchanged.
        checkAtomReqBO.setOrderIds(orderIdList);
        checkAtomReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
        checkAtomReqBO.setUserType(reqBO.getReceiveType());

        FscBillOrderSettleCheckAtomRspBO atomRspBO = fscBillOrderSettleCheckAtomService.dealOrderSettleCheck(checkAtomReqBO);

        if(!atomRspBO.getRespCode().equals("0000")){
            // 订单结算方式校验失败
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }

        //查询订单运营区域（电商中心使用）
        Integer operationArea = null;
        // Operation area comes from the order centre for the whole id list and is passed unchanged
        // into the business request; it stays null when no order id was collected.
        if (!CollectionUtils.isEmpty(orderIdList)) {
            UocOrderQryOperationAreaAbilityReqBO uocOrderQryOperationAreaAbilityReqBO = new UocOrderQryOperationAreaAbilityReqBO();
            uocOrderQryOperationAreaAbilityReqBO.setOrderIdList(orderIdList);
            log.debug("结算开票查询电商中心-运营区域入参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityReqBO));
            UocOrderQryOperationAreaAbilityRspBO uocOrderQryOperationAreaAbilityRspBO = uocOrderQryOperationAreaAbilityService.qryOperationArea(uocOrderQryOperationAreaAbilityReqBO);
            log.debug("结算开票查询电商中心-运营区域出参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityRspBO));
            operationArea = uocOrderQryOperationAreaAbilityRspBO.getOperationArea();
        }

        // For the individual supermarket order type, buynerNo arrives as an organisation id. It is
        // parsed as a Long, and non-digits throw NumberFormatException. If the organisation is
        // found, buynerNo is replaced by its org code and buynerErpNo by its ERP code.
        // checkInvoice later uses that org code to look up the prepaid account.
        if (FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(reqBO.getOrderType()) && !StringUtils.isEmpty(reqBO.getBuynerNo())) {
            //根据组织id查询组织详情（主要是去获取编码）
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(Long.valueOf(reqBO.getBuynerNo()));
            log.debug("员工福利结算但开票福点发方机构编码查询入参：{}", JSON.toJSONString(umcEnterpriseOrgQryDetailAbilityReqBO));
            UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            log.debug("员工福利结算但开票福点发方机构编码查询出参：{}", JSON.toJSONString(orgQryDetailAbilityRspBO));
            if (orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() != null) {
                reqBO.setBuynerNo(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgCode());
                reqBO.setBuynerErpNo(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode());
            }
        }

        // Queries uncommitted trade-invoice relations for the collected acceptance ids with the
        // invoice type of the request.
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(inspectionVoucherIdList);
        fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
        // A purchaser receipt made by the e-commerce side is looked up under the operation
        // receiver type, while reqBO itself keeps the purchaser type.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        }
        fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
        // Operation receipts clear buyer number and name on reqBO; because the business request is
        // copied from reqBO later, it carries both as null as well.
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            reqBO.setBuynerNo(null);
            reqBO.setBuynerName(null);
        }
        fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        fscAcceptOrderListQueryAtomReqBO.setOpenInvoiceType(reqBO.getOpenInvoiceType());
        FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = new FscAcceptOrderListQueryAtomRspBO();
        // Auto-created orders bring their own acceptance map, so the remote query is skipped;
        // getIsAutoCreateOrder is unboxed here, so it must not be null.
        if (reqBO.getIsAutoCreateOrder()) {
            fscAcceptOrderListQueryAtomRspBO.setFscOrderInfoBoMap(reqBO.getFscOrderInfoBoMap());
        } else {
            log.debug("主单开票查询验收单信息入参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomReqBO));
            fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.queryWelfare(fscAcceptOrderListQueryAtomReqBO);
            log.debug("主单开票查询验收单信息出参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomRspBO));
        }
        // Exactly one map entry is expected per collected acceptance id: three linked orders with
        // two returned entries throws, and so does one id listed twice.
        if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap()
                || fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != inspectionVoucherIdList.size()) {
            throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
        }
        //校验销售 采购 不一致
        validSendAndPurchaseCount(reqBO);
        // Before this, validSendAndPurchaseCount checks ERP stock-in for source "2". The returned
        // baseline record belongs to the first split's first acceptance id. For operation receipts
        // its payType has already been replaced by the protocol pay type, and checkInvoice then
        // uses that value.
        FscOrderInfoBO fscOrderInfoBO = checkOrderParam(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO, false);
        // 校验预存款账户发票抬头
        this.checkInvoice(reqBO, fscOrderInfoBO.getPayType());
        // 金额舍入保留两位
        reqBO.getSplitOrderList().forEach(splitOrderBO -> splitOrderBO.setAmount(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP) ));

        //判断是否可以外部人员发起开票
        if ("1".equals(reqBO.getMemUserType())) {
            // memUserType "1" also let val skip its first taxNo check; here the earliest
            // acceptance record must still fall within the configured billing window.
            this.verifyIsExtPersonal(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO);
        }

        // When orderSource is "2" and the operation side receives, reconciliation results must be
        // equal for every acceptance id before an invoice can be created.
        if("2".equals(reqBO.getOrderSource()) && reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)){
            this.checkResult(reqBO,inspectionVoucherIdList);
        }

        // The JSON round-trip copies same-named properties from reqBO, including split amounts
        // already rounded half-up to two places (12.345 becomes 12.35) and the quality fields set
        // earlier. The setters that follow add or overwrite fields taken from the baseline record.
        FscBillOrderCreateWelfareBusiReqBO fscBillOrderCreateBusiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscBillOrderCreateWelfareBusiReqBO.class);
        fscBillOrderCreateBusiReqBO.setRelType(fscAcceptOrderListQueryAtomReqBO.getRelType());
        fscBillOrderCreateBusiReqBO.setSupplierName(fscOrderInfoBO.getSupplierName());
        fscBillOrderCreateBusiReqBO.setProOrgName(fscOrderInfoBO.getProOrgName());
        fscBillOrderCreateBusiReqBO.setPurchaserName(fscOrderInfoBO.getCompanyName());
        fscBillOrderCreateBusiReqBO.setPurchaserId(fscOrderInfoBO.getCompanyId());
        fscBillOrderCreateBusiReqBO.setAccountSetId(fscOrderInfoBO.getAccountSetId());
        fscBillOrderCreateBusiReqBO.setAccountSetName(fscOrderInfoBO.getAccountSetName());
        fscBillOrderCreateBusiReqBO.setOperationArea(operationArea);
        // proOrgId stays unset when blank; setPayInfo then uses it as payee or payer id in the
        // operation cases.
        if (!StringUtils.isBlank(fscOrderInfoBO.getProOrgId())) {
            fscBillOrderCreateBusiReqBO.setProOrgId(Long.parseLong(fscOrderInfoBO.getProOrgId()));
        }
        fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getPayType());
        fscBillOrderCreateBusiReqBO.setFscOrderInfoBoMap(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
        fscBillOrderCreateBusiReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscBillOrderCreateBusiReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
        fscBillOrderCreateBusiReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
        fscBillOrderCreateBusiReqBO.setDealDesc(DEAL_DESC);
        Map<String, Object> paramMap = new HashMap<>(4);
        // Operation receipts take the protocol pay type; both this value and the earlier one are
        // overwritten with 2 before the business call.
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getProPayType());
        }
        // supplierFlag chooses the approval path in the business service. An operation-made
        // invoice uses the approval flag when isprofess is "0" and the purchaser-no-check flag
        // otherwise. A supplier-made invoice is decided in dealSupplierStart, and an
        // e-commerce-made invoice has its own flag. val admits no other make type.
        if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)) {
            //运营方主动发起
            if ("0".equals(reqBO.getIsprofess())) {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
            } else {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
            }

        } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)) {
            dealSupplierStart(reqBO, paramMap);
        } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE)) {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.ELECTRONIC);
        }
        fscBillOrderCreateBusiReqBO.setParamMap(paramMap);
        // The serial rule key joins receiveType, then TRADE when either the maker or the receiver
        // is the operation side (otherwise MATCHING), then orderSource. For example, receiveType
        // 1, an operation maker and source "2" give "1" + TRADE + "2".
        StringBuffer keySb = new StringBuffer();
        keySb.append(reqBO.getReceiveType());
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            keySb.append(FscConstants.FscBusiModel.TRADE);
        } else {
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        }
        keySb.append(reqBO.getOrderSource());
        // The count requested from the serial service equals the number of splits, one order
        // number per split.
        fscBillOrderCreateBusiReqBO.setOrderNos(this.getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));
        // Must run after the proOrg, supplier and purchaser fields are set, because payee and
        // payer are derived from them.
        this.setPayInfo(fscBillOrderCreateBusiReqBO);

        //判断是运营方发起是否带动上游开票
        FscBillOrderCreateAbilityReqBO upReqBO = null;
        // Only an operation-made invoice received by the purchaser can drive an upstream invoice
        // and use the purchaser-side pay node rule. In every other case upReqBO stays null and the
        // protocol node rule is used.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            // The enable switch is read first. calAutoBillParam still returns a request, with
            // aotuBillEnable false, when the switch is off or no upstream relation is pending.
            Boolean autoEnableBill = this.queryAutoBillEnableConfig(reqBO.getOrderType(), reqBO.getPurchaserId(), reqBO.getOrderSource());
            //判断是否带动上游
            upReqBO = this.calAutoBillParam(reqBO, fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), autoEnableBill);
            //组装数据
            if (autoEnableBill) {
                // autoBill 1 marks the created order as driving an upstream invoice; otherwise the
                // value from reqBO, defaulted to 0 by val, remains.
                fscBillOrderCreateBusiReqBO.setAutoBill(1);
            }
            fscBillOrderCreateBusiReqBO.setPayNodeRule(fscOrderInfoBO.getPayNodeRule());
        } else {
            fscBillOrderCreateBusiReqBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
        }

        //取应付节点的付款比例
        BigDecimal shouldPayRatio = BigDecimal.ZERO;
        // Ratio of the should-pay node: the loop keeps the last matching node, and the ratio stays
        // zero with no pay list or no such node.
        if (!CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())) {
            for (FscPhasePayListBO payListBO : fscOrderInfoBO.getPayList()) {
                if (payListBO.getPayNode().equals(UocCoreConstant.PayNode.SP)) {
                    shouldPayRatio = payListBO.getNodePayRatio();
                }
            }
        }
        //-----------防开票重复提交表插入
        String invoiceOrderId = MD5Util.MD5Encode(JSONObject.toJSONString(orderIdList), null);
        //插入防重复数据
        try {
            // The dedup key is the MD5 of the order id list serialized as JSON, for example
            // "[101,102]". Order matters, so [102,101] gives a different key. The row is stored
            // with the receiver type and exists only while the business call runs.
            FscInvoiceCheckPO invoiceCheckPO = new FscInvoiceCheckPO();
            invoiceCheckPO.setOrderId(invoiceOrderId);
            invoiceCheckPO.setReceiveType(reqBO.getReceiveType());
            invoiceCheckPO.setCreateTime(new Date());
            invoiceCheckPO.setCreateUserId(reqBO.getUserId());
            // A zero count throws inside the try block, and the catch turns that and every other
            // insert failure into the generic busy message with code 198888.
            int count = fscInvoiceCheckMapper.insert(invoiceCheckPO);
            if (count <= 0) {
                throw new FscBusinessException("198888", "插入数据失败！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("198888", "当前系统处理繁忙,请稍后再试！");
        }

        // Individual pay type, inspection settle type, should-pay ratio and the caller identity
        // fields are set directly, after the JSON copy, so they hold the final values.
        fscBillOrderCreateBusiReqBO.setIndividuallyPayType(fscOrderInfoBO.getIndividuallyPayType());
        //设置结算类型：验收结算
        fscBillOrderCreateBusiReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
        fscBillOrderCreateBusiReqBO.setShouldPayRatio(shouldPayRatio);
        fscBillOrderCreateBusiReqBO.setOrgCodeIn(reqBO.getOrgCodeIn());
        fscBillOrderCreateBusiReqBO.setIdNo(reqBO.getIdNo());
        fscBillOrderCreateBusiReqBO.setWebSource(reqBO.getWebSource());
        // The business request's payType is fixed at 2 here, replacing the values taken from the
        // order info and the protocol earlier in the method.
        fscBillOrderCreateBusiReqBO.setPayType(2);
        fscBillOrderCreateBusiReqBO.setBuynerErpNo(reqBO.getBuynerErpNo());
        log.info("00000000000000000000调用生成主票信息：" + JSON.toJSON(fscBillOrderCreateBusiReqBO));
        FscBillOrderCreateWelfareBusiRspBO fscBillOrderCreateBusiRspBO;
        // The dedup row is deleted whether the business call returns or throws, so a retry after a
        // failure is not blocked by a leftover row.
        try {
            fscBillOrderCreateBusiRspBO = fscBillOrderCreateWelfareBusiService.dealCreateWelfare(fscBillOrderCreateBusiReqBO);
        } finally {
            fscInvoiceCheckMapper.deleteByIdAndType(invoiceOrderId, reqBO.getReceiveType());
        }

        // A failed create surfaces the business description under 191014; no side effect after
        // this point runs for it.
        if (!"0000".equals(fscBillOrderCreateBusiRspBO.getRespCode())) {
            //同步错误信息
            throw new FscBusinessException("191014", fscBillOrderCreateBusiRspBO.getRespDesc());
        }
        // Post-create work runs only after a "0000" reply, in order: relation updates, messages,
        // search sync, upstream message, settle-type update.
        this.sendMq(fscBillOrderCreateBusiRspBO, reqBO, upReqBO, orderIdList);

        // 个人开票时将超市订单的fscStatus更新为11
        if (reqBO.getOpenInvoiceType() != null && (reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)) && !CollectionUtils.isEmpty(orderIdList)) {

            // Each order in an individually-down invoice gets status "11"; the first non-"0000"
            // reply throws, and the orders already updated stay updated.
            for(Long orderId : orderIdList){
                PebUpdateOrderReqBO orderReqBO = new PebUpdateOrderReqBO();
                orderReqBO.setOrderId(orderId);
                orderReqBO.setFscStatus(ELEVEN);
                orderReqBO.setFscStatusType(ELEVEN);
                log.debug("员工个人开票、修改超市订单fscStatus入参：{}", JSON.toJSONString(orderReqBO));
                PebUpdateOrderRspBO pebUpdateOrderRspBO = pebUpdateOrderAbilityService.updateFscStatus(orderReqBO);
                if(!pebUpdateOrderRspBO.getRespCode().equals("0000")){
                    throw new FscBusinessException(pebUpdateOrderRspBO.getRespCode(), pebUpdateOrderRspBO.getRespDesc());
                }
            }
        }

        // Refunds tied to the same acceptance ids are resynced once the invoice order exists.
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setAcceptOrderIds(inspectionVoucherIdList);
        List<Long> refundIds = fscOrderRefundMapper.getRefundIds(relationPO);
        if (!CollectionUtils.isEmpty(refundIds)) {
            FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
            syncAbilityReqBO.setRefundIds(refundIds);
            fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
        }

        //operType为0时返回结算单ID，否则生成待办
        if (reqBO.getOperType() != null && 0 == reqBO.getOperType()) {
            // operType 0 ends with only the first created order id in the response and creates no
            // to-do.
            rspBO.setFscOrderId(fscBillOrderCreateBusiRspBO.getFscOrderIds().get(0));
        } else {
            //生成待办
            try {
                // A null or 1 operType adds one to-do per created order for the submitting user.
                // Any other value does neither, and the response then carries no order id.
                if (reqBO.getOperType() == null || reqBO.getOperType() == 1) {
                    for (Long objId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
                        FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo = new FscTodoBusinessWaitDoneAddReqBo();
                        fscTodoBusinessWaitDoneAddReqBo.setHandleOrgName(reqBO.getOrgName());
                        fscTodoBusinessWaitDoneAddReqBo.setHandleOrgNo(reqBO.getOrgCodeIn());
                        fscTodoBusinessWaitDoneAddReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
                        fscTodoBusinessWaitDoneAddReqBo.setHandleUserName(reqBO.getName());
                        fscTodoBusinessWaitDoneAddReqBo.setSubmitUserNo(String.valueOf(reqBO.getUserId()));
                        fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName(reqBO.getName());
                        fscTodoBusinessWaitDoneAddReqBo.setUserId(reqBO.getUserId());
                        fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1020");
                        fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(objId));
                        fscBusinessPendingTodoAbilityService.addWaitDone(fscTodoBusinessWaitDoneAddReqBo);
                    }
                }
            } catch (Exception e) {
                // To-do failures are only logged, so they never fail the request or undo the
                // created invoice.
                log.error(e.getMessage());
            }
        }
        return rspBO;
    }

    /**
     * Builds should-pay records for one invoice order. Each record gets fscOrderPO's invoice
     * number and, when relations exist, the contract fields of the first relation. signTemp
     * supplies the user, company and org on the atom request, and its order id is used to look up
     * acceptance codes. Nothing happens for an empty or null list.
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscOrderPO signTemp, FscOrderPO fscOrderPO) {
        if (!CollectionUtils.isEmpty(fscShouldPayBOS)) {
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
            List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
            for (FscShouldPayBO fscShouldPayBO : fscShouldPayBOS) {
                //给应付数据附上发票号及合同信息
                fscShouldPayBO.setInvoiceNo(fscOrderPO.getInvoiceNo());
                if (!CollectionUtils.isEmpty(relationPOList)) {
                    fscShouldPayBO.setProContractId(relationPOList.get(0).getProContractId());
                    fscShouldPayBO.setProContractName(relationPOList.get(0).getProContractName());
                    fscShouldPayBO.setProContractNo(relationPOList.get(0).getProContractNo());
                    fscShouldPayBO.setProContractType(relationPOList.get(0).getProContractType());
                    fscShouldPayBO.setProContractSource(relationPOList.get(0).getProContractSource());
                }
            }
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            fscPayShouldPayCreateAtomReqBO.setUserId(signTemp.getUserId());
            fscPayShouldPayCreateAtomReqBO.setName(signTemp.getName());
            fscPayShouldPayCreateAtomReqBO.setUserName(signTemp.getUserName());
            fscPayShouldPayCreateAtomReqBO.setCompanyId(signTemp.getCompanyId());
            fscPayShouldPayCreateAtomReqBO.setCompanyName(signTemp.getCompanyName());
            fscPayShouldPayCreateAtomReqBO.setOrgId(signTemp.getOrgId());
            fscPayShouldPayCreateAtomReqBO.setOrgName(signTemp.getOrgName());
            // All records share one comma-joined code string, for example codes A1 and A2 become
            // "A1,A2"; an empty code list yields an empty string.
            List<String> acceptOrderCodes = fscShouldPayMapper.selectAcceptOrderCode(signTemp.getFscOrderId());
            String acceptOrderCode = String.join(",", acceptOrderCodes);
            for (FscShouldPayBO bo : fscShouldPayBOS) {
                bo.setAcceptOrderCode(acceptOrderCode);
            }
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
            // A reply other than "0000" throws 193011 with the atom's description.
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                //同步错误信息
                throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }

    /**
     * Picks supplierFlag for supplier-made invoices. Only the configured operation supplier
     * invoicing a purchaser gets approval, when webSource is present, or no purchaser check, when
     * it is absent. Any other supplier, or a non-purchaser receiver, gets the operation no-check
     * flag. val ensures supplierId is not null before equals is called.
     */
    private void dealSupplierStart(FscBillOrderCreateAbilityReqBO reqBO, Map<String, Object> paramMap) {
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
            //供应商发起 采购方收票
            if (reqBO.getSupplierId().equals(operationSupId)) {
                if (reqBO.getWebSource() != null) {
                    paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
                } else {
                    paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
                }
            } else {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_NOT_CHECK);
            }
        } else {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_NOT_CHECK);
        }
    }

    /**
     * Blocks invoicing when ERP stock-in counts disagree with delivered counts. It applies only
     * for orderSource "2", a purchaser id and an organisation whose erpStorage is "1". Each linked
     * order is queried separately, and only orders with ERP push state 1 are compared. Every
     * mismatch is collected first and then reported in a single 193008 exception.
     */
    private void validSendAndPurchaseCount(FscBillOrderCreateAbilityReqBO reqBO) {
        if (!"2".equals(reqBO.getOrderSource())) {
            return;
        }
        if (Objects.isNull(reqBO.getPurchaserId())) {
            return;
        }
        List<String> errorInfoList = new ArrayList<>();
        //根据组织id查询组织详情
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(reqBO.getPurchaserId());
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        if (Objects.nonNull(orgQryDetailAbilityRspBO) && Objects.nonNull(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO())) {
            if ("1".equals(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpStorage())) {
                reqBO.getSplitOrderList().forEach(splitOrderBO -> {
                    splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                        if (Objects.isNull(relOrderBO.getOrderId())) {
                            return;
                        }
                        List<Long> orderIdList = new ArrayList<>();
                        orderIdList.add(relOrderBO.getOrderId());
                        //查询订单是否推送erp
                        UocQryOrderItemAbilityReqBO uocQryOrderItemAbilityReqBO = new UocQryOrderItemAbilityReqBO();
                        uocQryOrderItemAbilityReqBO.setOrderIdList(orderIdList);
                        UocQryOrderItemListAbilityRspBO uocQryOrderItemListAbilityRspBO = uocPebQryOrderDetailAbilityService.qryOrderItemList(uocQryOrderItemAbilityReqBO);
                        // The push-state map must contain this order with value 1, and the item
                        // map must hold items for it; otherwise the order is skipped silently.
                        if (!CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap()) && !Objects.isNull(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId())) && (1 == uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId()))) {
                            if (!CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap()) && !CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId()))) {
                                List<UocOrderItemRspBO> itemRspBOList = uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId());
                                StringBuilder sb = new StringBuilder();
                                List<String> skuIdList = new ArrayList<>();
                                itemRspBOList.forEach(item -> {
                                    // extField5 holds the stock-in count and is parsed with new
                                    // BigDecimal, which throws on a non-numeric value. Zero
                                    // stock-in skips the item. An item is listed when arrived
                                    // minus returned differs from stock-in: 10 arrived, 2 returned
                                    // and 7 stocked gives 8 against 7. Items without a sku id are
                                    // ignored.
                                    BigDecimal receiptCount = new BigDecimal(item.getExtField5());
                                    //实际入库数量>0
                                    if (receiptCount.compareTo(BigDecimal.ZERO) > 0) {
                                        //到货数量减退货数量与入库数量不一致
                                        if ((((item.getArriveCount().subtract(item.getReturnCount())).compareTo(receiptCount) != 0)) && (!Objects.isNull(item.getSkuId()))) {
                                            skuIdList.add(String.valueOf(item.getSkuId()));
                                        }
                                    }
                                });
                                if (!CollectionUtils.isEmpty(skuIdList)) {
                                    // The message names the order by the first item's sale voucher
                                    // number and falls back to the order id when that number is
                                    // blank.
                                    String orderNo = StringUtils.isNotBlank(itemRspBOList.get(0).getSaleVoucherNo()) ? itemRspBOList.get(0).getSaleVoucherNo() : relOrderBO.getOrderId().toString();
                                    sb.append("订单").append(orderNo).append("中，商品：");
                                    String skuIdInfo = String.join("，", skuIdList);
                                    sb.append(skuIdInfo).append("；");
                                    errorInfoList.add(sb.toString());
                                }
                            }
                        }

                    });
                });
            }
        }
        // The joined entries are prefixed to the fixed guidance text, so one exception lists every
        // mismatching order and sku.
        if (!CollectionUtils.isEmpty(errorInfoList)) {
            String errorInfo = String.join("；", errorInfoList);
            throw new FscBusinessException("193008", errorInfo + "实际入库数量与供应商妥投数量不一致，请在ERP调整出入库数量或在商城进行订单异常变更调整实际到货数量！");
        }
    }


    /**
     * Checks required fields in a fixed order and throws 191000 at the first failure, mostly
     * prefixed by UP. It runs on the incoming request with isUp false and on the generated
     * upstream request with isUp true. Its only write to reqBO is defaulting autoBill to 0.
     */
    private void val(FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {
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
        if (!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
                && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                && !FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
            throw new FscBusinessException("191000", UP + "开票方只能为电商、供应商、运营方");
        }
        if (null == reqBO.getReceiveType()) {
            throw new FscBusinessException("191000", UP + "入参[receiveType]为空");
        }
        if (null == reqBO.getOrderType()) {
            throw new FscBusinessException("191000", UP + "入参[orderType]为空");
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
        // taxNo is optional here only for memUserType "1", but the next block still requires it
        // unless the invoice is individually down.
        if (!"1".equals(reqBO.getMemUserType())) {
            if (null == reqBO.getTaxNo()) {
                throw new FscBusinessException("191000", UP + "入参[taxNo]为空");
            }
        }
        if (StringUtils.isEmpty(reqBO.getBuyName())) {
            throw new FscBusinessException("191000", UP + "入参[buyName]为空");
        }

        if (null == reqBO.getRuleType()) {
            throw new FscBusinessException("191000", UP + "入参[ruleType]为空");
        }

        if (null == reqBO.getInvoiceCategory()) {
            throw new FscBusinessException("191000", UP + "入参[invoiceCategory]为空");
        }
        // Individually-down invoices skip the tax number, address, bank and account checks; a null
        // or any other openInvoiceType requires all four as non-empty.
        if (reqBO.getOpenInvoiceType() == null || !reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN))
        {
            if (StringUtils.isEmpty(reqBO.getTaxNo())) {
                throw new FscBusinessException("191000", UP + "入参[taxNo]为空");
            }
            if (StringUtils.isEmpty(reqBO.getAddress())) {
                throw new FscBusinessException("191000", UP + "入参[address]为空");
            }
            if (StringUtils.isEmpty(reqBO.getBank())) {
                throw new FscBusinessException("191000", UP + "入参[bank]为空");
            }
            if (StringUtils.isEmpty(reqBO.getAccount())) {
                throw new FscBusinessException("191000", UP + "入参[account]为空");
            }
        }
        if (StringUtils.isEmpty(reqBO.getPhone())) {
            throw new FscBusinessException("191000", UP + "入参[phone]为空");
        }
        // invoiceCategory must be one of three values. Electronic needs an email and paper needs a
        // full postal address, while the full-electronic category adds no extra field check.
        if (!FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())
                && !FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())
                && !FscConstants.InvoiceCategory.FULL_ELECTRON.equals(reqBO.getInvoiceCategory())) {
            throw new FscBusinessException("191000", UP + "入参[invoiceCategory]发票类别只能为1或2或3");
        }
        if (FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())) {
            if (StringUtils.isBlank(reqBO.getReceiveEmail())) {
                // An electronic invoice may omit the receive email only when openInvoiceType
                // equals 1.
                if (reqBO.getOpenInvoiceType() == null || reqBO.getOpenInvoiceType() != 1) {
                    throw new FscBusinessException("191000", UP + "提交电票时，收票邮箱不能为空");
                }
            }
        }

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
        if (null == reqBO.getInvoiceType()) {
            throw new FscBusinessException("191000", UP + "入参[invoiceType]为空");
        }
        // When operType is null or not 0 and webSource is AGR_DOWN, department, person and
        // ycUserId are required; these messages carry no UP prefix.
        if (reqBO.getOperType() == null || 0 != reqBO.getOperType()) {
            if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
                if (reqBO.getDeptId() == null) {
                    throw new FscBusinessException("191000", "入参[deptId]为空");
                }
                if (StringUtils.isEmpty(reqBO.getDeptName())) {
                    throw new FscBusinessException("191000", "入参[deptName]为空");
                }
                if (reqBO.getPersonId() == null) {
                    throw new FscBusinessException("191000", "入参[personId]为空");
                }
                if (StringUtils.isEmpty(reqBO.getPersonName())) {
                    throw new FscBusinessException("191000", "入参[personName]为空");
                }
                if (reqBO.getYcUserId() == null) {
                    throw new FscBusinessException("191000", "入参[ycUserId]为空");
                }
            }
        }
        // A missing autoBill becomes 0, so later code can compare it without a null check.
        if (reqBO.getAutoBill() == null) {
            reqBO.setAutoBill(0);
        }

    }

    /**
     * 功能描述: 校验预存款账户的发票抬头与提交的发票抬头是否一致
     */
    private void checkInvoice(FscBillOrderCreateAbilityReqBO reqBO, Integer payType) {
        //预存款
        if ((payType == 3 || payType == 4 || payType == 5)
                && (reqBO.getOrderType() == 0 || reqBO.getOrderType() == 2)
                //采购方收票
                && reqBO.getReceiveType() == 1
                && null != reqBO.getBuynerNo()) {
            // Reached only when payType is 3, 4 or 5, orderType is 0 or 2, receiveType is 1 and
            // buynerNo is set; payType is unboxed, so it must not be null. The account is looked
            // up by buynerNo used as org code.
            FscAccountPO fscAccountPO = new FscAccountPO();
            fscAccountPO.setOrgCode(reqBO.getBuynerNo());
            FscAccountPO modelBy = fscAccountMapper.getModelBy(fscAccountPO);
            if (null != modelBy) {
                if (StringUtils.isBlank(modelBy.getInvoiceTitle())) {
                    throw new FscBusinessException("191000", "该单据对应的预存款账户未配置发票抬头，请联系运营人员进行维护。");
                }
                // Exact String.equals comparison, so a title differing only in spacing or case is
                // rejected; with no account found, both title checks are skipped.
                if (!modelBy.getInvoiceTitle().equals(reqBO.getBuyName())) {
                    throw new FscBusinessException("191000", "发票抬头与电子超市账户的“开票抬头”设置不一致");
                }
            }
        }
    }

    /**
     * Enforces the external-person billing window. The configured ext_person_billing_time day
     * count is added to the earliest inspection time among the acceptance records, and a deadline
     * already past rejects the request. For example, a limit of 7 with the earliest inspection 10
     * days ago puts the deadline 3 days ago, so it throws naming that order. A non-numeric day
     * count throws NumberFormatException.
     */
    private void verifyIsExtPersonal(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //查询能否发起外部个人开票的时限
        FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("ext_person_billing_time");
        String billingTime = configuration.getBillingTime();
        // Comparator.comparing throws NullPointerException on a null inspection time; an empty map
        // leads to the order-not-found exception below.
        Optional<FscOrderInfoBO> min = fscOrderInfoBoMap.values().stream().min(Comparator.comparing(FscOrderInfoBO::getInspectionTime));
        if (min.isPresent()) {
            FscOrderInfoBO fscOrderInfoBO = min.get();
            //1.计算得到验收最晚开票时间的日期
            Calendar cal = new GregorianCalendar();
            cal.setTime(fscOrderInfoBO.getInspectionTime());
            cal.add(Calendar.DATE, Integer.parseInt(billingTime));
            Date latestBillDate = cal.getTime();
            String latestBillDateStr = simpleDateFormat.format(latestBillDate);
            if (log.isDebugEnabled()) {
                log.debug("外部个人可开具发票时限，从验收日起：{} 天内", billingTime);
                log.debug("订单最早验收时间：{} ", fscOrderInfoBO.getInspectionTime());
                log.debug("订单开具发票时限：{} ", latestBillDateStr);
            }
            //2.判断是否超过验收最晚开票时间
            if (latestBillDate.getTime() < System.currentTimeMillis()) {
                throw new FscBusinessException("191014",
                        StrUtil.format("订单[{}]超过可开具发票时限：{}, 最晚开票时间为订单验收日起 {} 天内。", fscOrderInfoBO.getOrderNo(), latestBillDateStr, billingTime));
            }
        } else {
            throw new FscBusinessException("191014", "订单不存在");
        }
    }

    /**
     * 验证电商对账与电商结算是否一致
     */
    private void checkResult(FscBillOrderCreateAbilityReqBO reqBO, List<Long> inspectionVoucherIdList){
        // By Java precedence the condition reads: e-commerce maker, or operation maker with a
        // purchaser receiver; each branch that passes filters results on the equal status.
        if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) ||
                FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderIds(inspectionVoucherIdList);
            // 电商方
            if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()))
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);

            // 运营方 主动发起 结算方式为采购方收票才校验
            if(FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                    && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()))
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);

            // The count of equal results must match the number of acceptance ids exactly, for
            // example 3 ids with 2 equal results throws 191014.
            Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
            log.info("对账一致数量:{}",checkCount);

            if(!checkCount.equals(inspectionVoucherIdList.size())){
                throw new FscBusinessException("191014", "对账不一致，无法开票");
            }
        }
    }

    /**
     * 获取开票限制
     */
    private FscCfcUniteParamQryListDetailExternalRspBO getConfiguration(String cfcParamCodes) {
        // Fetches one parameter by code and throws 191014 with the service description unless the
        // reply is "0000"; callers read fields such as billingTime from the reply.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCodes);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * 生成流水号
     */
    private List<String> getSerial(String key, Integer num) {
        // Asks the encoded-serial service, in the FSC centre with org type "-1", for num serials
        // from the rule that FscBillInvoiceSerial maps the key to.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // The list is accepted when it is non-empty and its first entry is non-blank, and it is
        // returned as received; a null reply or any other case throws 191014.
        if (null != encodedSerialGetServiceRspBO &&
                !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) &&
                !StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            return encodedSerialGetServiceRspBO.getSerialNoList();
        }
        throw new FscBusinessException("191014", "获取配置流水号异常");
    }

    /**
     * 功能描述: 发送mq消息
     *
     * @param fscBillOrderCreateBusiRspBO fsc主票业务处理rspbo
     * @return: void
     */
    private void sendMq(FscBillOrderCreateWelfareBusiRspBO fscBillOrderCreateBusiRspBO,
                        FscBillOrderCreateAbilityReqBO reqBO, FscBillOrderCreateAbilityReqBO upReqBO,
                        List<Long> orderIds) {

        // Relation amounts are updated for every created order before any message is sent; the
        // replies of these calls are not inspected.
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {

            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomReqBO.setAmtType(1);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }

        // Only e-commerce-made invoices publish the apply message; one message whose body is
        // {"orderIds":[...]} lists all created order ids.
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            JSONObject fscOrderIdJson = new JSONObject();
            fscOrderIdJson.put("orderIds", fscBillOrderCreateBusiRspBO.getFscOrderIds());
            fscInvoiceApplyProvider.send(new ProxyMessage(FSC_INVOICE_APLLY_TOPIC, FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
        }

        //同步结算单到ES
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            // Each created order is synced to search separately, whatever the make type.
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }

        //发送mq 通知上游开票生成接口
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            // upReqBO is non-null here because dealCreateWelfare builds it under the same maker
            // and receiver condition; the whole upstream request is sent as JSON only when
            // aotuBillEnable is true.
            if (Boolean.TRUE.equals(upReqBO.getAotuBillEnable())) {
                fscDownTakeUpOrderCreateProvider.send(new ProxyMessage(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC, FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG, JSON.toJSONString(upReqBO)));
            }
        }
        // Marks every source order as inspection-settled for the receiver type; this runs for all
        // make types, after the messages.
        PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
        settleReqBO.setUserType(reqBO.getReceiveType());
        settleReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
        settleReqBO.setOrderIds(orderIds);
        pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
    }

    /**
     * 功能描述: 校验拆分后单据信息
     *
     * @param fscOrderInfoBoMap 验收单ID与单据信息映射
     * @return: com.zenronix.fsc.bo.FscOrderInfoBO
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {

        // Sets UP so that most messages below name the upstream case when isUp is true.
        if (isUp) {
            UP = "下游带动上游开票时，";
        } else {
            UP = "";
        }
        // The baseline is the record of the first split's first linked acceptance id; every
        // record, the baseline included, is compared with it.
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", UP + "查询订单验收单[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId() + "]信息为空");
        }

        // Operation receipts replace the baseline's purchaser-side payment terms with the protocol
        // defaults before the loop, so the period-rule checks compare protocol terms.
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            //当结算方式为运营方收票时，取协议默认值
            fscOrderInfoBO.setPayType(fscOrderInfoBO.getProPayType());
            fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
            fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
            fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
            fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
            fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
        }

        //初始化总开票金额
        BigDecimal[] totalCharge = {BigDecimal.ZERO};
        // Every record needs a positive inspection invoice amount; a zero or negative amount
        // throws naming its acceptance number.
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            if (BigDecimal.ZERO.compareTo(fscOrderInfo.getInspInvoiceMoney()) >= 0) {
                throw new FscBusinessException("191014", UP + "查询订单验收单[" + fscOrderInfo.getAcceptOrderNo() + "]金额为0，无需结算");
            }
            totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspInvoiceMoney());

            // Purchaser receipts compare payType, and other receivers compare proPayType, because
            // their terms come from the protocol.
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
                if (!fscOrderInfoBO.getPayType().equals(fscOrderInfo.getPayType())) {
                    throw new FscBusinessException("191014", UP + "订单付款方式不一致，不允许一起开票");
                }
            } else {
                if (!fscOrderInfoBO.getProPayType().equals(fscOrderInfo.getProPayType())) {
                    throw new FscBusinessException("191014", UP + "订单付款方式不一致，不允许一起开票");
                }
            }


            // Copies the baseline's protocol terms onto each record, so after the loop every
            // record of an operation receipt carries identical terms; the business service
            // receives this modified map.
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                //当结算方式为运营方收票时，取协议默认值
                fscOrderInfo.setPayType(fscOrderInfoBO.getProPayType());
                fscOrderInfo.setPayRule(fscOrderInfoBO.getProPayRule());
                fscOrderInfo.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                fscOrderInfo.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                fscOrderInfo.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
                fscOrderInfo.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
            }

            // Period-payment records must share the pay rule. The business-node rule needs an
            // equal node and equal node days, and the specify rule needs an equal day rule and
            // account day. Any other rule is rejected, naming the purchase order number, or the
            // sale order number for matching trade.
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderInfo.getPayType())) {

                if (null == fscOrderInfoBO.getPayRule() || null == fscOrderInfo.getPayType()) {
                    throw new FscBusinessException("191014", UP + "订单账期支付结算规则返回为空");
                }

                if (!fscOrderInfoBO.getPayRule().equals(fscOrderInfo.getPayRule())) {
                    throw new FscBusinessException("191014", UP + "订单账期支付结算规则不一致，不允许一起开票");
                }

                if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {

                    if (null == fscOrderInfoBO.getPayNodeRule() || null == fscOrderInfo.getPayNodeRule()) {
                        throw new FscBusinessException("191014", UP + "订单账期起算特定业务节点为空");
                    }

                    if (!fscOrderInfoBO.getPayNodeRule().equals(fscOrderInfo.getPayNodeRule())) {
                        throw new FscBusinessException("191014", UP + "订单账期起算特定业务节点不一致，不允许一起开票");
                    }

                    if (null == fscOrderInfoBO.getPayNodeAccountDays() || null == fscOrderInfo.getPayNodeAccountDays()) {
                        throw new FscBusinessException("191014", UP + "订单账期天数为空");
                    }

                    if (!fscOrderInfoBO.getPayNodeAccountDays().equals(fscOrderInfo.getPayNodeAccountDays())) {
                        throw new FscBusinessException("191014", UP + "订单账期天数不一致，不允许一起开票");
                    }

                } else {
                    if (!FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
                        String orderNo = fscOrderInfo.getPurchaseOrderNo();
                        if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfo.getTradeMode())) {
                            orderNo = fscOrderInfo.getSaleOrderNo();
                        }
                        throw new FscBusinessException("191014", UP + "订单【"+orderNo+"】账期支付结算规则【" + fscOrderInfoBO.getPayRule() + "】错误，不允许开票");
                    }

                    if (null == fscOrderInfoBO.getPayAccountDayRule() || null == fscOrderInfo.getPayAccountDayRule()) {
                        throw new FscBusinessException("191014", UP + "订单账期日结算订单规则为空");
                    }

                    if (!fscOrderInfoBO.getPayAccountDayRule().equals(fscOrderInfo.getPayAccountDayRule())) {
                        throw new FscBusinessException("191014", UP + "订单账期日结算订单规则不一致，不允许一起开票");
                    }

                    if (null == fscOrderInfoBO.getPayAccountDay() || null == fscOrderInfo.getPayAccountDay()) {
                        throw new FscBusinessException("191014", UP + "订单指定账期日为空");
                    }

                    if (!fscOrderInfoBO.getPayAccountDay().equals(fscOrderInfo.getPayAccountDay())) {
                        throw new FscBusinessException("191014", UP + "订单指定账期日不一致，不允许一起开票");
                    }
                }
            }

            // Purchaser receipts also require the same buyer number and, when the baseline has an
            // account set, the same account set.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {

                if (!fscOrderInfoBO.getBuynerNo().equals(fscOrderInfo.getBuynerNo())) {
                    throw new FscBusinessException("191014", UP + "收票方为采购单位时，只能选择相同采购单位的订单");
                }

                if (null != fscOrderInfoBO.getAccountSetId() && !fscOrderInfoBO.getAccountSetId().equals(fscOrderInfo.getAccountSetId())) {
                    throw new FscBusinessException("191014", UP + "收票方为采购单位时，只能选择相同账套的订单");
                }
            }

            // Supplier equality is checked only for non-upstream requests that the operation side
            // did not make.
            if (!isUp) {
                //开票方非运营方的情况下校验供应商是否一致
                if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                    if (!fscOrderInfoBO.getSupplierId().equals(fscOrderInfo.getSupplierId())) {
                        throw new FscBusinessException("191014", UP + "开票方为运营方时，只能选择相同供应商的订单");
                    }
                }
            }

        });

        //检查差异金额
        reqBO.getSplitOrderList().forEach(splitOrderBO -> {
            // Per split, the backend amount sums a field chosen by mode: purchase money for
            // purchaser e-commerce or upstream, sale integral money for individually down,
            // integral fee for welfare purchase down, and otherwise inspection invoice money. At
            // two decimals the submitted amount may not exceed this sum: a backend of 100.004
            // becomes 100.00, which allows 100.00 but rejects 100.01.
            BigDecimal[] amount = {BigDecimal.ZERO};
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                if ((FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) || isUp) {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalPurchaseMoney());
                } else if (reqBO.getOpenInvoiceType() != null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)) {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getSaleMoneyIntegral());
                } else if (reqBO.getOpenInvoiceType() != null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.WELFARE_PUR_DOWN)) {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getIntegralFee());
                } else {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspInvoiceMoney());
                }
            });

            if (amount[0].setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) < 0) {
                throw new FscBusinessException("191014", UP + "提交订单金额不能大于后端金额！");
            }
        });
        return fscOrderInfoBO;
    }

    /**
     * 功能描述: 设置收款方
     *
     * @param fscBillOrderCreateBusiReqBO 业务入参
     * @return: void
     */
    private void setPayInfo(FscBillOrderCreateWelfareBusiReqBO fscBillOrderCreateBusiReqBO) {
        //收款方
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateBusiReqBO.getMakeType())) {
            // The payee is the protocol organisation for operation-made invoices and the supplier
            // for the other makers.
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getProOrgName());
        } else {
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }

        //付款方
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            // The payer follows receiveType: the protocol organisation, the purchaser or the
            // supplier; with any other receiver type the payer stays unset.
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

        //保存收款账户名称到主单
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        fscMerchantPo.setOrgId(fscBillOrderCreateBusiReqBO.getPayeeId());
        fscMerchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        fscMerchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);

        // The payee account name comes from a valid, undeleted merchant payee for the payee id; if
        // none is found, the name stays unset.
        FscMerchantPayeePO fscMerchantPayeePo = fscMerchantPayeeMapper.getOneByMerchant(fscMerchantPo);

        if (fscMerchantPayeePo != null) {
            fscBillOrderCreateBusiReqBO.setPayeeAccountName(fscMerchantPayeePo.getPayeeAccountName());
        }
    }

    /**
     * 功能描述: 判断是否需要带动上游，并计算数据
     *
     * @param fscOrderInfoBoMap 验收单ID与单据信息映射
     * @return: 上游开票入参
     */
    private FscBillOrderCreateAbilityReqBO calAutoBillParam(FscBillOrderCreateAbilityReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, Boolean autoEnableBill) {
        //生产上游开票参数
        ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderCreateAbilityReqBO();

        // Keeps only records that have at least one relation of type PRO_INVOICE in UNCOMMITTED
        // state; getFscRelInfoBos must not be null for any record.
        Map<Long, FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfoBO) -> {
            fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType()) && FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())) {
                    fscOrderInfoMap.put(acceptOrderId, fscOrderInfoBO);
                }
            });
        });

        // With no such record, or with the switch off, the method returns a request whose only set
        // field is aotuBillEnable false, which sendMq reads to skip the upstream message;
        // autoEnableBill is unboxed here.
        if (!CollectionUtils.isEmpty(fscOrderInfoMap) && autoEnableBill) {

            // The operation number is taken from the first value of the full map, not the filtered
            // one; an empty value falls back to electricityOrg.
            String operationNo = fscOrderInfoBOS.get(0).getOperationNo();
            if (StringUtils.isEmpty(operationNo)) {
                operationNo = electricityOrg;
            }

            //查询上游默认发票及收票地址
            FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(operationNo);

            //对接上游数据塞值
            fscBillOrderCreateAbilityReqBO.setUserId(reqBO.getUserId());
            fscBillOrderCreateAbilityReqBO.setName(reqBO.getName());
            fscBillOrderCreateAbilityReqBO.setOrgId(reqBO.getOrgId());
            fscBillOrderCreateAbilityReqBO.setOrgName(reqBO.getOrgName());
            fscBillOrderCreateAbilityReqBO.setCompanyId(reqBO.getCompanyId());
            fscBillOrderCreateAbilityReqBO.setCompanyName(reqBO.getCompanyName());
            fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
            fscBillOrderCreateAbilityReqBO.setOrderFlow(reqBO.getOrderFlow());
            // The upstream maker is the e-commerce side for orderSource "2" and the supplier
            // otherwise, and the receiver is always the operation side.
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

            // Invoice header and postal fields come from the upstream organisation's default
            // invoice and address; invoiceClass is parsed with Integer.valueOf, so it must be
            // numeric.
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
            // This split list is replaced further down by one rebuilt split that holds only the
            // pending records.
            fscBillOrderCreateAbilityReqBO.setSplitOrderList(reqBO.getSplitOrderList());
            fscBillOrderCreateAbilityReqBO.setOrderType(reqBO.getOrderType());
            fscBillOrderCreateAbilityReqBO.setAutoBill(1);
            fscBillOrderCreateAbilityReqBO.setOrgPath(reqBO.getOrgPath());
            fscBillOrderCreateAbilityReqBO.setIsprofess(reqBO.getIsprofess());
            fscBillOrderCreateAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);

            //重新组装订单结构
            List<SplitOrderBO> splitOrderList = new ArrayList<>();

            //计算出上游总金额
            BigDecimal totalPurAmt = fscOrderInfoMap.values().stream().map(FscOrderInfoBO::getInspTotalPurchaseMoney).reduce(BigDecimal.ZERO, BigDecimal::add);

            SplitOrderBO splitOrderBO = new SplitOrderBO();
            splitOrderBO.setAmount(totalPurAmt);
            splitOrderBO.setOrderNum(fscOrderInfoMap.size());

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
            // The finished request is then validated with the upstream prefix, so a default
            // invoice missing a field such as phone fails before any order check.
            fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderList);
            //进行开票参数校验
            val(fscBillOrderCreateAbilityReqBO, true);

            if (log.isDebugEnabled()) {
                log.debug("带动上游开票上游入参：{}", JSON.toJSONString(fscBillOrderCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
            }

            if (!CollectionUtils.isEmpty(fscOrderInfoMap)) {
                // Reuses the cross-checks with isUp true, which sums purchase money per split;
                // checkInvoice runs on the downstream request with the first pending record's
                // payType.
                checkOrderParam(fscOrderInfoMap, fscBillOrderCreateAbilityReqBO, true);
                this.checkInvoice(reqBO, fscOrderInfoMap.values().iterator().next().getPayType());
                fscBillOrderCreateAbilityReqBO.setAotuBillEnable(true);
            }
        } else {
            fscBillOrderCreateAbilityReqBO.setAotuBillEnable(false);
        }
        return fscBillOrderCreateAbilityReqBO;
    }

    /**
     * 查询上游默认发票及收票地址，并校验其不为空
     */
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId) {
        // orgId must be numeric. The reply must be "0000" and carry both a default invoice and a
        // default address, and each missing piece raises its own 191014 message.
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(orgId));
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        if (!"0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespDesc());
        } else if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认发票不能为空");
        } else if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认收票地址不能为空");
        }
        return fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;


    }

    /**
     * 查询是否启用带动上游开票
     */
    public Boolean queryAutoBillEnableConfig(Integer orderType, Long orgId, String orderSource) {
        // Builds the FSC configuration query with busiType starting as the orderType text. Source
        // "1" switches the group to AOTU_BILL_APPLY and overwrites busiType with "1"; other
        // sources use AOTU_BILL_ENABLE with the order type. For example, orderType 3 with source
        // "2" sends busiType "3". A null orderSource would throw here, but val rejects blank
        // sources.
        CfcUniteParamQryAutoBillEnableDetailAbilityReqBO abilityReqBO = new CfcUniteParamQryAutoBillEnableDetailAbilityReqBO();
        abilityReqBO.setCenter("FSC");
        abilityReqBO.setBusiType(orderType.toString());
        if (orderSource.equals("1")) {
            abilityReqBO.setGroupCode("AOTU_BILL_APPLY");
            abilityReqBO.setBusiType(orderSource);
        } else {
            abilityReqBO.setGroupCode("AOTU_BILL_ENABLE");
        }

        abilityReqBO.setOrgIgWeb(orgId);
        log.debug("调用会员中心查询是否带动上游配置入参：" + JSONObject.toJSONString(abilityReqBO));
        CfcUniteParamQryAutoBillEnableDetailAbilityRspBO abilityRspBO = cfcUniteParamQryAutoBillEnableDetailAbilityService.qryAutoBillEnableDetail(abilityReqBO);
        log.debug("调用会员中心查询是否带动上游配置出参：" + JSONObject.toJSONString(abilityRspBO));
        // A reply other than "0000" throws 190000 with the service description appended; the
        // Boolean flag in the reply is returned as is.
        if (!abilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "查询配置中心是否带动上游失败！" + abilityRspBO.getRespDesc());
        }

        return abilityRspBO.getAutoBillEnable();
    }

    /**
     * Sends all order/acceptance pairs to the order centre in one call. A failed call throws
     * 198888, and a non-empty sale voucher number in the reply means some acceptance record is
     * missing, which throws 190000 naming it.
     */
    private void checkAcceptOrder(List<PebExtInspectionCheckBO> inspectionVoucherBos){
        PebExtInspectionDetailsListQueryReqBO queryReqBO = new PebExtInspectionDetailsListQueryReqBO();
        queryReqBO.setInspectionVoucherBos(inspectionVoucherBos);

        //调订单中心接口查询
        PebExtInspectionDetailsListQueryRspBo queryRspBo = pebExtInspectionDetailsListQueryAbilityService.getInspectionList(queryReqBO);

        if(!"0000".equals(queryRspBo.getRespCode())){
            throw new FscBusinessException("198888","查询订单验收单校验接口失败：" + queryRspBo.getRespDesc());
        }

        if(!StringUtils.isEmpty(queryRspBo.getSaleVoucherNo())){
            throw new FscBusinessException("190000","订单号：" + queryRspBo.getSaleVoucherNo() + "存在验收单不存在的情况，请运维处理后再发起结算。");
        }
    }
}
