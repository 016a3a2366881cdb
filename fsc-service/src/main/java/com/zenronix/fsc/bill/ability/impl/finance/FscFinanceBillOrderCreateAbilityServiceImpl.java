/*
 * Exposes POST endpoints that save, delete and query temporary settlement-bill relation data and
 * create a finance bill order, passing the persistence work to
 * FscFinanceBillOrderCreateBusiService. The temp endpoints validate their input, then copy the
 * request and the reply between layer objects by fastjson round trips. Bill creation validates
 * input and loads the temp relation rows for the bill id. It then fetches and cross-checks order
 * or acceptance data, builds the business request (relation type, payer, payee, serial, flags) and
 * calls the business service while a guard row exists. On success it closes pending tasks,
 * publishes messages, syncs data and sends notifications. saveFinanceTemp caches acceptance ids
 * per bill id, and createFinanceBillOrder reads that entry later.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.agreement.ability.api.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.cfc.ability.api.CfcUniteParamQryAutoBillEnableDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscDeleteFinanceTempAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscDeleteFinanceTempAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscQueryFinanceTempAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscQueryFinanceTempAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscSaveFinanceTempAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscSaveFinanceTempAbilityRspBO;
import com.zenronix.fsc.bill.ability.enums.FscSettleStateEnum;
import com.zenronix.fsc.bill.atom.api.FscBillOrderSettleCheckAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinanceBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscDeleteFinanceTempBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscDeleteFinanceTempBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscQueryFinanceTempBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscQueryFinanceTempBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscSaveFinanceTempBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscSaveFinanceTempBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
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
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.api.FscWechatTemplateMsgSendAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneDealReqBo;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgDataFieldBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendReqBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendRspBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscTaxCodeCheckPriceEnum;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscInvoiceCheckMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscInvoiceCheckPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;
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
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring REST controller whose request mapping path carries the fully qualified interface name, so
 * each method is reached as that path plus the method's own segment. All collaborators are
 * injected fields. The class keeps no per-request state in fields, except the static UP prefix
 * that val and checkOrderParam overwrite before they build their messages.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAbilityService")
public class FscFinanceBillOrderCreateAbilityServiceImpl implements FscFinanceBillOrderCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceBillOrderCreateAbilityServiceImpl.class);

    @Resource
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Resource
    private FscAccountMapper fscAccountMapper;
    @Resource
    private FscCheckResultMapper fscCheckResultMapper;
    @Resource
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;
    @Resource
    private FscInvoiceCheckMapper fscInvoiceCheckMapper;
    @Resource
    private FscFinanceBillOrderCreateBusiService fscFinanceBillOrderCreateBusiService;
    @Resource
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Resource
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    @Autowired
    private FscBillOrderSettleCheckAtomService fscBillOrderSettleCheckAtomService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private UocOrderQryOperationAreaAbilityService uocOrderQryOperationAreaAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;
    @Autowired
    private UocPebQryOrderDetailAbilityService uocPebQryOrderDetailAbilityService;
    @Autowired
    private CfcUniteParamQryAutoBillEnableDetailAbilityService cfcUniteParamQryAutoBillEnableDetailAbilityService;
    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;
    /**
     * Producer for the invoice-apply topic; sendMq uses it only when the biller make type is
     * ELECTRONIC_COMMERCE, and the message body is the bill id under the key "orderIds".
     */
    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;

    /**
     * Producer used by sendMq to hand the upstream bill request built by calAutoBillParam to an
     * asynchronous consumer, instead of creating the upstream bill in the same call.
     */
    @Resource(name = "fscDownTakeUpOrderCreateProvider")
    private ProxyMessageProducer fscDownTakeUpOrderCreateProvider;

    /**
     * Topic and tag names come from configuration; each falls back to the literal after the colon,
     * and "*" is the default tag for both producers.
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
     * Cache shared by the two endpoints: saveFinanceTemp writes the acceptance id list under the
     * bill id, and createFinanceBillOrder reads it in dealBusinessWaitDone to close the related
     * pending tasks.
     */
    @Autowired
    private CacheClient cacheClient;

    /**
     * Rule type written into the upstream request built by calAutoBillParam; that request always
     * carries a single split holding every qualifying acceptance entry.
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;
    /**
     * Fallback organisation code for the upstream invoice lookup when the first order info carries
     * no operation number; checkInvoiceParam parses it with Long.valueOf, so the configured value
     * must be numeric.
     */
    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;
    /**
     * Supplier id that dealSupplierStart compares with the request's supplierId when the receiver
     * is a purchasing unit, to choose between the two approval flags.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    /**
     * Message prefix for validation errors. It is empty for the caller's own request and non-empty
     * while the upstream request from calAutoBillParam is being checked, which lets the user tell
     * which of the two bills failed.
     */
    private static String UP;
    /**
     * Settlement units that checkTaxCode matches exactly against FscOrderItemBO.getSettleUnit to
     * choose the minimum-price field of the tax-code enum.
     */
    private final static String DUN = "吨";
    private final static String SHENG = "升";
    private static final String DEAL_DESC = "开票主单创建";

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscWechatTemplateMsgSendAbilityService fscWechatTemplateMsgSendAbilityService;


    /**
     * Saves temp relation rows for a bill. An empty relation list returns success without calling
     * the business service or touching the cache. An update, meaning the bill id is present, must
     * also carry a contract id. Quality-settlement requests are refused while any of the orders
     * still has an acceptance settlement in transit.
     */
    @PostMapping(value = "saveFinanceTemp")
    public FscSaveFinanceTempAbilityRspBO saveFinanceTemp(@RequestBody FscSaveFinanceTempAbilityReqBO reqBO) {
        if (Objects.isNull(reqBO)) {
            throw new FscBusinessException("191000", "入参不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getRelOrderList())) {
            FscSaveFinanceTempAbilityRspBO rspBO = new FscSaveFinanceTempAbilityRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        if (Objects.nonNull(reqBO.getFscOrderId()) && Objects.isNull(reqBO.getContractId())) {
            throw new FscBusinessException("191000", "更新操作合同ID不能为空！");
        }
        if (FscSettleStateEnum.QUALITY.getCode().equals(reqBO.getSettleState())) {
            // Order ids are deduplicated before the in-transit query; the bill id is passed as
            // well, so the mapper can leave out this bill's own relations.
            List<Long> orderIdList = reqBO.getRelOrderList().stream().map(RelOrderBO::getOrderId).distinct().collect(Collectors.toList());
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setOrderIds(orderIdList);
            fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderRelationPO> orderRelationPOList = fscOrderRelationMapper.checkIntransitSettleCount(fscOrderRelationPO);
            if (!CollectionUtils.isEmpty(orderRelationPOList)) {
                // Every conflicting relation's order number is joined into one error message, so
                // the user sees all blocking orders at once and not only the first.
                String orderNoList = orderRelationPOList.stream().map(FscOrderRelationPO::getOrderNo).collect(Collectors.joining(","));
                throw new FscBusinessException("191000", "存在结算单编码【" + orderNoList + "】验收结算流程未结束，不允许发起质保结算");
            }
        }

        // The ability and business request types differ, so the request is serialized and parsed;
        // only the JSON properties that both classes share reach the business layer.
        FscSaveFinanceTempBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSaveFinanceTempBusiReqBO.class);
        FscSaveFinanceTempBusiRspBO rspBO = fscFinanceBillOrderCreateBusiService.saveFinanceTemp(busiReqBO);
        // The cache is written after the business save returns without throwing. A failed save
        // therefore leaves no cached ids behind for createFinanceBillOrder to act on.
        dealBusinessWaitDoneCache(reqBO);

        return JSON.parseObject(JSON.toJSONString(rspBO), FscSaveFinanceTempAbilityRspBO.class);
    }

    /**
     * Deletes temp relation data after checkDeleteInput has demanded the request, the bill id and
     * the contract id; the rest is a JSON copy into the business type, the call, and a copy back.
     */
    @PostMapping(value = "deleteFinanceTemp")
    public FscDeleteFinanceTempAbilityRspBO deleteFinanceTemp(@RequestBody FscDeleteFinanceTempAbilityReqBO reqBO) {
        this.checkDeleteInput(reqBO);
        FscDeleteFinanceTempBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscDeleteFinanceTempBusiReqBO.class);
        FscDeleteFinanceTempBusiRspBO rspBO = fscFinanceBillOrderCreateBusiService.deleteFinanceTemp(busiReqBO);
        return JSON.parseObject(JSON.toJSONString(rspBO), FscDeleteFinanceTempAbilityRspBO.class);
    }

    @BigDecimalConvert(2)
    @PostMapping(value = "queryFinanceTemp")
    public FscQueryFinanceTempAbilityRspBO queryFinanceTemp(@RequestBody FscQueryFinanceTempAbilityReqBO reqBO) {
        // checkQueryInput also requires a settle type, which the delete check does not, before the
        // request is copied to the business layer.
        this.checkQueryInput(reqBO);
        FscQueryFinanceTempBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscQueryFinanceTempBusiReqBO.class);
        FscQueryFinanceTempBusiRspBO rspBO = fscFinanceBillOrderCreateBusiService.queryFinanceTemp(busiReqBO);
        return JSON.parseObject(JSON.toJSONString(rspBO), FscQueryFinanceTempAbilityRspBO.class);
    }

    /**
     * Main flow. Validate, then load the temp rows for fscOrderId; at least one must exist. Run
     * the settle check, resolve the operation area and relation type, then cross-check order data.
     * Next build the business request, reserve the guard row and call the business service.
     * Follow-up calls run only after a "0000" reply. The returned object is the empty one created
     * at entry.
     */
    @FscDuplicateCommitLimit
    @PostMapping(value = "createFinanceBillOrder")
    public FscCreateFinanceBillOrderAbilityRspBO createFinanceBillOrder(@RequestBody FscCreateFinanceBillOrderAbilityReqBO reqBO) {
        FscCreateFinanceBillOrderAbilityRspBO rspBO = new FscCreateFinanceBillOrderAbilityRspBO();

        // val throws on the first missing or invalid field and also sets autoBill to 0 when it is
        // null, so later code can read it without a null check.
        val(reqBO, false);
        // A missing orderFlow defaults to the invoice flow; this value is what calAutoBillParam
        // copies into the upstream request. The business request gets the invoice flow set
        // explicitly further down either way.
        if (null == reqBO.getOrderFlow()) {
            reqBO.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
        }

        FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
        fscOrderRelationTempPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationTempPO> fscOrderRelationTempPOList = fscOrderRelationTempMapper.getList(fscOrderRelationTempPO);
        if (CollectionUtils.isEmpty(fscOrderRelationTempPOList)) {
            throw new FscBusinessException("190000", "未查询到开票明细信息，请检查后重新提交");
        }
        // Both lists are taken row by row without deduplication, so position i in each comes from
        // the same temp row; the first acceptance id later serves as the reference entry for
        // checkOrderParam.
        List<Long> inspectionVoucherIdList = fscOrderRelationTempPOList.stream().map(FscOrderRelationTempPO::getAcceptOrderId).collect(Collectors.toList());
        List<Long> orderIdList = fscOrderRelationTempPOList.stream().map(FscOrderRelationTempPO::getOrderId).collect(Collectors.toList());

        FscBillOrderSettleCheckAtomReqBO checkAtomReqBO = new FscBillOrderSettleCheckAtomReqBO();
        checkAtomReqBO.setOrderIds(orderIdList);
        checkAtomReqBO.setSettleType(reqBO.getSettleType());
        checkAtomReqBO.setUserType(reqBO.getReceiveType());
        // Any reply code other than "0000" is rethrown with that service's own code and
        // description, which stops creation before anything is written.
        FscBillOrderSettleCheckAtomRspBO atomRspBO = fscBillOrderSettleCheckAtomService.dealOrderSettleCheck(checkAtomReqBO);
        if (!atomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }

        // Stays null when no order id list is available; the value is copied as-is into the
        // business request.
        Integer operationArea = null;
        if (!CollectionUtils.isEmpty(orderIdList)) {
            UocOrderQryOperationAreaAbilityReqBO uocOrderQryOperationAreaAbilityReqBO = new UocOrderQryOperationAreaAbilityReqBO();
            uocOrderQryOperationAreaAbilityReqBO.setOrderIdList(orderIdList);
            log.debug("结算开票查询电商中心-运营区域入参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityReqBO));
            UocOrderQryOperationAreaAbilityRspBO uocOrderQryOperationAreaAbilityRspBO = uocOrderQryOperationAreaAbilityService.qryOperationArea(uocOrderQryOperationAreaAbilityReqBO);
            log.debug("结算开票查询电商中心-运营区域出参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityRspBO));
            operationArea = uocOrderQryOperationAreaAbilityRspBO.getOperationArea();
        }

        // Later matches override earlier ones. Receive type OPERATION gives PRO_INVOICE. PURCHASE
        // with a non-OPERTION biller gives MATCH_INVOICE. INDIVIDUAL gives INDIVIDUAL_TYPE. Every
        // other case stays TRADE_INVOICE, for example PURCHASE with an OPERTION biller.
        Integer relType = FscConstants.FscRelType.TRADE_INVOICE;
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            relType = FscConstants.FscRelType.PRO_INVOICE;
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            relType = FscConstants.FscRelType.MATCH_INVOICE;
        }
        if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
            relType = FscConstants.FscRelType.INDIVIDUAL_TYPE;
        }

        // Runs before any order info is fetched, so an ERP quantity mismatch is reported before
        // the slower lookups and checks.
        this.validSendAndPurchaseCount(reqBO, fscOrderRelationTempPOList);

        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = this.getFscOrderInfo(reqBO, relType, inspectionVoucherIdList, orderIdList);

        // checkOrderParam may copy the pro-side payment fields onto every map entry for OPERATION
        // receivers. checkInvoice therefore sees the already overridden pay type, and the mutated
        // map is what is passed on in the business request.
        FscOrderInfoBO fscOrderInfoBO = this.checkOrderParam(fscOrderInfoBoMap, reqBO, false, inspectionVoucherIdList.get(0));
        checkInvoice(reqBO, fscOrderInfoBO.getPayType());
        // Member user type "1" adds a deadline check against the earliest inspection time; that
        // type is also the one for which val skips its first tax-number check.
        if ("1".equals(reqBO.getMemUserType())) {
            verifyIsExtPersonal(fscOrderInfoBoMap, reqBO);
        }
        // Reconciliation results are checked only for order source "2" with an OPERATION receiver;
        // checkResult further narrows this by make type.
        if ("2".equals(reqBO.getOrderSource()) && reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            this.checkResult(reqBO, inspectionVoucherIdList);
        }
        // The business request starts as a JSON copy of the caller's request, which now includes
        // any changes made above, such as the buyer number that getFscOrderInfo clears. Fields
        // resolved from order data are then set on top.
        FscCreateFinanceBillOrderBusiReqBO fscCreateFinanceBillOrderBusiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscCreateFinanceBillOrderBusiReqBO.class);
        fscCreateFinanceBillOrderBusiReqBO.setRelType(relType);
        fscCreateFinanceBillOrderBusiReqBO.setSupplierName(fscOrderInfoBO.getSupplierName());
        fscCreateFinanceBillOrderBusiReqBO.setProOrgName(fscOrderInfoBO.getProOrgName());
        fscCreateFinanceBillOrderBusiReqBO.setPurchaserName(fscOrderInfoBO.getCompanyName());
        fscCreateFinanceBillOrderBusiReqBO.setPurchaserId(fscOrderInfoBO.getCompanyId());
        fscCreateFinanceBillOrderBusiReqBO.setAccountSetId(fscOrderInfoBO.getAccountSetId());
        fscCreateFinanceBillOrderBusiReqBO.setAccountSetName(fscOrderInfoBO.getAccountSetName());
        fscCreateFinanceBillOrderBusiReqBO.setOperationArea(operationArea);
        if (!StringUtils.isBlank(fscOrderInfoBO.getProOrgId())) {
            fscCreateFinanceBillOrderBusiReqBO.setProOrgId(Long.parseLong(fscOrderInfoBO.getProOrgId()));
        }
        // Channel type 1 forces the pre-store pay type; otherwise the reference order's pay type
        // is used. For OPERATION receivers both are replaced a few lines below by the pro pay
        // type.
        if (Objects.nonNull(reqBO.getChType()) && reqBO.getChType() == 1) {
            fscCreateFinanceBillOrderBusiReqBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE);
        } else {
            fscCreateFinanceBillOrderBusiReqBO.setPayType(fscOrderInfoBO.getPayType());
        }
        fscCreateFinanceBillOrderBusiReqBO.setFscOrderInfoBoMap(fscOrderInfoBoMap);
        fscCreateFinanceBillOrderBusiReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscCreateFinanceBillOrderBusiReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
        fscCreateFinanceBillOrderBusiReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
        fscCreateFinanceBillOrderBusiReqBO.setDealDesc(DEAL_DESC);


        Map<String, Object> paramMap = new HashMap<>(4);

        // This runs after the chType branch, so for OPERATION receivers the pro pay type wins even
        // when chType is 1.
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            fscCreateFinanceBillOrderBusiReqBO.setPayType(fscOrderInfoBO.getProPayType());
        }

        // supplierFlag decides the approval path downstream. An OPERTION biller chooses by the
        // isprofess flag: "0" gives OPERATION_APPROVAL, anything else PURCHASE_NOT_CHECK. A
        // SUPPLIER biller is handled by dealSupplierStart. ELECTRONIC_COMMERCE gets ELECTRONIC.
        // Any other make type leaves the map empty, but val only admits these three.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            if ("0".equals(reqBO.getIsprofess())) {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
            } else {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
            }
        }
        else if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
            this.dealSupplierStart(reqBO, paramMap);
        } else if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.ELECTRONIC);
        }

        // For OPERATION receivers getFscOrderInfo has already cleared buynerNo on the request, so
        // this lookup is skipped for them. The ERP code is copied only when the reply exists and
        // its code is "0000".
        if (StringUtils.isNotBlank(reqBO.getBuynerNo())) {
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgCode(reqBO.getBuynerNo());
            UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            log.debug("根据买受人编码查询机构详情出参：{}", JSON.toJSONString(orgQryDetailAbilityRspBO));
            if (Objects.nonNull(orgQryDetailAbilityRspBO)) {
                if (StringUtils.equals("0000", orgQryDetailAbilityRspBO.getRespCode())) {
                    fscCreateFinanceBillOrderBusiReqBO.setBuynerErpNo(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode());
                }
            }
        }
        fscCreateFinanceBillOrderBusiReqBO.setParamMap(paramMap);
        // The serial rule key is the receive type, then TRADE when either side is OPERATION
        // (otherwise MATCHING), then the order source, all concatenated as text. For example
        // receive type R, TRADE and source "2" give R + TRADE + "2", which FscBillInvoiceSerial
        // maps to an encoding rule.
        StringBuffer keySb = new StringBuffer();
        keySb.append(reqBO.getReceiveType());
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            keySb.append(FscConstants.FscBusiModel.TRADE);
        } else {
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        }
        keySb.append(reqBO.getOrderSource());
        fscCreateFinanceBillOrderBusiReqBO.setOrderNos(this.getSerial(keySb.toString(), 1));
        // Must run after the business request holds the supplier, pro-org and purchaser ids and
        // names, because setPayInfo derives payer and payee from those fields.
        setPayInfo(fscCreateFinanceBillOrderBusiReqBO);
        FscCreateFinanceBillOrderAbilityReqBO upReqBO = null;
        // Only an OPERTION biller invoicing a PURCHASE receiver can drive an upstream bill.
        // calAutoBillParam runs even when the config is off and then just returns a request with
        // aotuBillEnable false, which sendMq skips.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            Boolean autoEnableBill = this.queryAutoBillEnableConfig(reqBO.getOrderType(), reqBO.getPurchaserId(), reqBO.getOrderSource());
            upReqBO = calAutoBillParam(reqBO, fscOrderInfoBoMap, autoEnableBill, inspectionVoucherIdList.get(0));
            if (autoEnableBill) {
                fscCreateFinanceBillOrderBusiReqBO.setAutoBill(1);
            }
            fscCreateFinanceBillOrderBusiReqBO.setPayNodeRule(fscOrderInfoBO.getPayNodeRule());
        } else {
            fscCreateFinanceBillOrderBusiReqBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
        }

        // Takes the ratio of the payment node equal to PayNode.SP; if several nodes match, the
        // last one in the list wins, and with no match or no list the ratio stays zero.
        BigDecimal shouldPayRatio = BigDecimal.ZERO;
        if (!CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())) {
            for (FscPhasePayListBO payListBO : fscOrderInfoBO.getPayList()) {
                if (payListBO.getPayNode().equals(UocCoreConstant.PayNode.SP)) {
                    shouldPayRatio = payListBO.getNodePayRatio();
                }
            }
        }

        // The guard key is the MD5 of the JSON array of order ids in temp-row order, so [1,2] and
        // [2,1] give different keys; together with the receive type it marks this submission until
        // the finally block removes it.
        String invoiceOrderId = MD5Util.MD5Encode(JSONObject.toJSONString(orderIdList), null);
        // Any exception during the insert, including the one thrown for a zero row count, is
        // caught here and turned into the same "busy" error, so a second concurrent submission
        // with the same key fails before the business call.
        try {
            FscInvoiceCheckPO invoiceCheckPO = new FscInvoiceCheckPO();
            invoiceCheckPO.setOrderId(invoiceOrderId);
            invoiceCheckPO.setReceiveType(reqBO.getReceiveType());
            invoiceCheckPO.setCreateTime(new Date());
            invoiceCheckPO.setCreateUserId(reqBO.getUserId());
            int count = fscInvoiceCheckMapper.insert(invoiceCheckPO);
            if (count <= 0) {
                throw new FscBusinessException("198888", "插入数据失败！");
            }
        } catch (Exception e) {
            log.error("防止幂等处理异常：" + e);
            throw new FscBusinessException("198888", "当前系统处理繁忙,请稍后再试！");
        }

        fscCreateFinanceBillOrderBusiReqBO.setIndividuallyPayType(fscOrderInfoBO.getIndividuallyPayType());
        fscCreateFinanceBillOrderBusiReqBO.setSettleType(reqBO.getSettleType());
        fscCreateFinanceBillOrderBusiReqBO.setShouldPayRatio(shouldPayRatio);
        fscCreateFinanceBillOrderBusiReqBO.setOrgCodeIn(reqBO.getOrgCodeIn());
        fscCreateFinanceBillOrderBusiReqBO.setIdNo(reqBO.getIdNo());
        fscCreateFinanceBillOrderBusiReqBO.setWebSource(reqBO.getWebSource());
        log.info("00000000000000000000调用生成主票信息：" + JSON.toJSON(fscCreateFinanceBillOrderBusiReqBO));
        FscCreateFinanceBillOrderBusiRspBO fscCreateFinanceBillOrderBusiRspBO;
        // The guard row is removed as soon as the business call returns or throws, whatever code
        // it returns.
        try {
            fscCreateFinanceBillOrderBusiRspBO = fscFinanceBillOrderCreateBusiService.createFinanceBillOrder(fscCreateFinanceBillOrderBusiReqBO);
        } finally {
            fscInvoiceCheckMapper.deleteByIdAndType(invoiceOrderId, reqBO.getReceiveType());
        }
        // A non-"0000" reply is turned into a 191014 exception. Because this comes after the guard
        // row's removal, a retry is not blocked by a stale row.
        if (!"0000".equals(fscCreateFinanceBillOrderBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCreateFinanceBillOrderBusiRspBO.getRespDesc());
        }

        // Everything from here on runs only after the bill was created: the cached pending tasks
        // are closed, messages are sent, and the order relations and settle types are updated.
        dealBusinessWaitDone(reqBO);
        sendMq(reqBO, upReqBO, orderIdList);

        // One sale-wait-audit notification goes out per bill id the business layer flags for
        // notice; the user id from the request is the recipient context for each.
        if (!CollectionUtils.isEmpty(fscCreateFinanceBillOrderBusiRspBO.getNoticeOrderIds())) {
            for (Long fscOrderId : fscCreateFinanceBillOrderBusiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
                notificationReqBO.setUserId(reqBO.getUserId());
                notificationReqBO.setObjId(fscOrderId);
                notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.SALE_WAIT_AUDIT);
                fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
            }
        }
        // Entrusted approvers get a single batched notification carrying the whole audit notice
        // list, with entrust type 1.
        if (!CollectionUtils.isEmpty(fscCreateFinanceBillOrderBusiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(1);
            abilityReqBO.setAuditNoticeList(fscCreateFinanceBillOrderBusiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }

        // Refund records tied to the same acceptance ids are looked up and, if any exist, pushed
        // to the refund sync service so refund data reflects the new bill.
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setAcceptOrderIds(inspectionVoucherIdList);
        List<Long> refundIds = fscOrderRefundMapper.getRefundIds(relationPO);
        if (!CollectionUtils.isEmpty(refundIds)) {
            FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
            syncAbilityReqBO.setRefundIds(refundIds);
            fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
        }

        // Template-message failures are only logged, so a messaging problem never turns a created
        // bill into an error reply.
        try {
            sendWechatTemplateMsg(fscCreateFinanceBillOrderBusiRspBO);
        } catch (Exception e) {
            log.error("财务共享结算单创建|微信模板消息发送异常: " + e.getMessage());
        }
        return rspBO;
    }

    /**
     * Closes pending tasks with busi code "3087", one per acceptance id that saveFinanceTemp
     * cached under this bill id. A null bill id, a missing entry or an empty cached value makes
     * this a no-op. The cached value must be a JSON array text, since it is parsed with
     * JSON.parseArray.
     */
    private void dealBusinessWaitDone(FscCreateFinanceBillOrderAbilityReqBO reqBO) {
        log.error("开始取消3087业务代办：{}", JSON.toJSONString(reqBO));
        Long fscOrderId = reqBO.getFscOrderId();
        if (fscOrderId == null) {
            return;
        }
        Object obj = cacheClient.get(String.valueOf(fscOrderId));
        if (obj == null) {
            return;
        }
        if (ObjectUtils.isEmpty(obj)) {
            return;
        }
        String acceptOrderIdsStr = obj.toString();
        List<String> acceptOrderIds = JSON.parseArray(acceptOrderIdsStr, String.class);
        // The user name fills both the deal and handle user numbers, and each acceptance id
        // becomes the object id of one dealWaitDone call; the cache entry itself is left in place
        // here.
        for (String acceptOrderId : acceptOrderIds) {
            FscTodoBusinessWaitDoneDealReqBo fscTodoBusinessWaitDoneDealReqBo = new FscTodoBusinessWaitDoneDealReqBo();
            fscTodoBusinessWaitDoneDealReqBo.setBusiCode("3087");
            fscTodoBusinessWaitDoneDealReqBo.setDealUserNo(String.valueOf(reqBO.getUserName()));
            fscTodoBusinessWaitDoneDealReqBo.setDealUserName(reqBO.getName());
            fscTodoBusinessWaitDoneDealReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
            fscTodoBusinessWaitDoneDealReqBo.setObjId(String.valueOf(acceptOrderId));
            fscBusinessPendingTodoAbilityService.dealWaitDone(fscTodoBusinessWaitDoneDealReqBo);
        }
    }

    /**
     * Stores the request's acceptance ids as a JSON array under String.valueOf(fscOrderId),
     * replacing any earlier value for that bill. The expiry argument is 10000 in the cache
     * client's unit. A null bill id yields the key "null".
     */
    private void dealBusinessWaitDoneCache(FscSaveFinanceTempAbilityReqBO reqBO) {
        List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
        if (CollectionUtils.isEmpty(relOrderList)) {
            return;
        }
        List<Long> collect = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(collect)) {
            return;
        }
        String acceptOrderIdsStr = JSON.toJSONString(collect);
        cacheClient.set(String.valueOf(reqBO.getFscOrderId()), acceptOrderIdsStr, 10000);
    }

    /**
     * Loads order info from one of two sources. The ORDER settle type queries sales orders by
     * order id; any other settle type queries acceptance orders by acceptance id. The returned map
     * must contain exactly as many entries as ids passed in, repeats included, or it throws
     * 191014. Side effect: for OPERATION receivers it clears buynerNo and buynerName on the
     * request.
     */
    private Map<Long, FscOrderInfoBO> getFscOrderInfo(FscCreateFinanceBillOrderAbilityReqBO reqBO, Integer relType,
                                                      List<Long> inspectionVoucherIdList, List<Long> orderIdList) {
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
        if (FscConstants.SettleType.ORDER.equals(reqBO.getSettleType())) {
            FscSaleOrderListQueryAtomReqBO fscSaleOrderListQueryAtomReqBO = new FscSaleOrderListQueryAtomReqBO();
            fscSaleOrderListQueryAtomReqBO.setOrderIds(orderIdList);
            fscSaleOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());

            // A PURCHASE receiver with an ELECTRONIC_COMMERCE biller is queried as OPERATION; the
            // request's own receiveType stays unchanged, so only this query sees the substitution.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                fscSaleOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            }
            // Rebuilds the same relation-type rules as the caller, because this branch ignores the
            // relType argument; in the acceptance branch the caller's relType is used directly.
            fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                reqBO.setBuynerNo(null);
                reqBO.setBuynerName(null);
            }

            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
            }

            if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
            }


            // Only relations still UNCOMMITTED are returned, so orders already attached to a
            // submitted bill make the size check fail.
            fscSaleOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);

            log.debug("主单开票查询订单信息入参：{}", JSON.toJSONString(fscSaleOrderListQueryAtomReqBO));
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
            log.debug("主单开票查询订单信息出参：{}", JSON.toJSONString(fscSaleOrderListQueryAtomRspBO));
            if (null == fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap() ||
                    fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != orderIdList.size()) {
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        } else {
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(inspectionVoucherIdList);
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            }


            if (StringUtils.isNotBlank(reqBO.getPersonalOrWelfareStaffAgrFree())) {
                fscAcceptOrderListQueryAtomReqBO.setPersonalOrWelfareStaffAgrFree(reqBO.getPersonalOrWelfareStaffAgrFree());
            }
            fscAcceptOrderListQueryAtomReqBO.setRelType(relType);
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                // For order source "1" with order type 4 or 5, the query takes a relation-type
                // list instead of one type: {1, 3} for OPERATION receivers here and {4, 3} for
                // INDIVIDUAL receivers below.
                if (Objects.nonNull(reqBO.getOrderSource()) && "1".equals(reqBO.getOrderSource()) && Objects.nonNull(reqBO.getOrderType())) {
                    if (4 == reqBO.getOrderType() || 5 == reqBO.getOrderType()) {
                        List<Integer> relTypeQryList = new ArrayList<>();
                        relTypeQryList.add(1);
                        relTypeQryList.add(3);
                        fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeQryList);
                    }
                }
                reqBO.setBuynerNo(null);
                reqBO.setBuynerName(null);
            }


            if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                if (Objects.nonNull(reqBO.getOrderSource()) && "1".equals(reqBO.getOrderSource()) && Objects.nonNull(reqBO.getOrderType())) {
                    if (4 == reqBO.getOrderType() || 5 == reqBO.getOrderType()) {
                        List<Integer> relTypeQryList = new ArrayList<>();
                        relTypeQryList.add(4);
                        relTypeQryList.add(3);
                        fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeQryList);
                    }
                }
            }

            fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            fscAcceptOrderListQueryAtomReqBO.setOpenInvoiceType(reqBO.getOpenInvoiceType());
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = new FscAcceptOrderListQueryAtomRspBO();


            log.debug("主单开票查询验收单信息入参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomReqBO));
            fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            log.debug("主单开票查询验收单信息出参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomRspBO));

            // A null map, or fewer or more entries than acceptance ids passed in, ends creation
            // with "order info empty".
            if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap() ||
                    fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != inspectionVoucherIdList.size()) {
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        }
        return fscOrderInfoBoMap;
    }

    /**
     * Delete needs the request, the bill id and the contract id; each missing value throws 191000
     * with its own message, checked in that order.
     */
    private void checkDeleteInput(FscDeleteFinanceTempAbilityReqBO reqBO) {
        if (Objects.isNull(reqBO)) {
            throw new FscBusinessException("191000", "入参不能为空！");
        }
        if (Objects.isNull(reqBO.getFscOrderId())) {
            throw new FscBusinessException("191000", "入参结算单ID不能为空！");
        }
        if (Objects.isNull(reqBO.getContractId())) {
            throw new FscBusinessException("191000", "入参合同ID不能为空！");
        }

    }

    /**
     * Same checks as delete plus a required settle type, which the business query needs.
     */
    private void checkQueryInput(FscQueryFinanceTempAbilityReqBO reqBO) {
        if (Objects.isNull(reqBO)) {
            throw new FscBusinessException("191000", "入参不能为空！");
        }
        if (Objects.isNull(reqBO.getFscOrderId())) {
            throw new FscBusinessException("191000", "入参结算单ID不能为空！");
        }
        if (Objects.isNull(reqBO.getContractId())) {
            throw new FscBusinessException("191000", "入参合同ID不能为空！");
        }
        if (Objects.isNull(reqBO.getSettleType())) {
            throw new FscBusinessException("191000", "入参结算类型不能为空！");
        }
    }

    /**
     * Validates a bill request in a fixed order and throws 191000 on the first failure. isUp is
     * true only for the upstream request from calAutoBillParam and sets the UP prefix. For
     * example, a missing makeType fails before receiveType is checked, and a makeType outside the
     * three allowed values fails right after that.
     */
    private void val(FscCreateFinanceBillOrderAbilityReqBO reqBO, boolean isUp) {
        if (isUp) {
            UP = "下游带动上游开票时，";
        } else {
            UP = "";
        }
        if (null == reqBO) {
            throw new FscBusinessException("191000", UP + "入参对象为空");
        }
        if (Objects.isNull(reqBO.getFscOrderId())) {
            throw new FscBusinessException("191000", UP + "入参结算单ID为空");
        }
        if (null == reqBO.getMakeType()) {
            throw new FscBusinessException("191000", UP + "入参[makeType]为空");
        }
        if (!(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) ||
                FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) ||
                FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()))) {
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
        // The tax number is checked twice. It may be absent only if memUserType is "1" and
        // openInvoiceType equals INDIVIDUALLY_DOWN. Any other request without it fails here or in
        // the following block.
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
        // Unless the open-invoice type is INDIVIDUALLY_DOWN, the tax number, address, bank and
        // account must all be non-empty; a null openInvoiceType counts as not INDIVIDUALLY_DOWN.
        if (!(reqBO.getOpenInvoiceType() != null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN))) {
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
        // Only ELECTRON, PAPER and FULL_ELECTRON categories pass. An electronic invoice also needs
        // an email, except when openInvoiceType is 1. A paper invoice needs the full postal
        // address and receiver contact fields.
        if (!(FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())
                || FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())
                || FscConstants.InvoiceCategory.FULL_ELECTRON.equals(reqBO.getInvoiceCategory()))) {
            throw new FscBusinessException("191000", UP + "入参[invoiceCategory]发票类别只能为1或2或3");
        }
        if (FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory()) && StringUtils.isBlank(reqBO.getReceiveEmail())) {
            if (!(reqBO.getOpenInvoiceType() != null
                    && reqBO.getOpenInvoiceType().intValue() == 1)) {
                throw new FscBusinessException("191000", UP + "提交电票时，收票邮箱不能为空");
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

        // When operType is null or non-zero and the web source is AGR_DOWN, department and person
        // ids and names are required; these messages have no UP prefix.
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
            }
        }

        if (reqBO.getAutoBill() == null) {
            reqBO.setAutoBill(0);
        }
    }

    /**
     * Looks up the tax-code enum entry and rejects a settle price below its minimum for the unit.
     * A null settle price counts as zero. For example, with a minimum of 100 for the ton unit, a
     * price of 80 throws 198888. Units other than ton and litre are not checked.
     */
    private void checkTaxCode(FscOrderItemBO itemBO) {
        FscTaxCodeCheckPriceEnum instance = FscTaxCodeCheckPriceEnum.getInstance(itemBO.getTaxCode());
        if (DUN.equals(itemBO.getSettleUnit()) && new BigDecimal(instance.getDunPrice()).compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
            throw new FscBusinessException("198888", "您选择的" + instance.getCode() + "税收分类编码结算单位单价不能低于" + instance.getDunPrice() + "元");
        }
        if (SHENG.equals(itemBO.getSettleUnit()) && new BigDecimal(instance.getShengPrice()).compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
            throw new FscBusinessException("198888", "您选择的" + instance.getCode() + "税收分类编码结算单位单价不能低于" + instance.getShengPrice() + "元");
        }
    }

    /**
     * Applies only to order source "2" with a purchaser whose organisation has erpStorage "1". For
     * each temp row it fetches that order's items, one call per row, repeats included. Orders
     * whose ERP push state is 1 have item quantities compared. Every mismatch is collected, and
     * then a single 193008 exception lists them all.
     */
    private void validSendAndPurchaseCount(FscCreateFinanceBillOrderAbilityReqBO reqBO, List<FscOrderRelationTempPO> fscOrderRelationTempPOList) {
        if (!"2".equals(reqBO.getOrderSource())) {
            return;
        }
        if (Objects.isNull(reqBO.getPurchaserId())) {
            return;
        }
        List<String> errorInfoList = new ArrayList<>();
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(reqBO.getPurchaserId());
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        if (Objects.nonNull(orgQryDetailAbilityRspBO) && Objects.nonNull(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO())) {
            if ("1".equals(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpStorage())) {
                // The returns inside this lambda only skip the current row, so a row without an
                // order id or without items is ignored and the loop goes on.
                fscOrderRelationTempPOList.forEach(relOrderBO -> {
                    if (Objects.isNull(relOrderBO.getOrderId())) {
                        return;
                    }
                    List<Long> orderIdList = new ArrayList<>();
                    orderIdList.add(relOrderBO.getOrderId());
                    UocQryOrderItemAbilityReqBO uocQryOrderItemAbilityReqBO = new UocQryOrderItemAbilityReqBO();
                    uocQryOrderItemAbilityReqBO.setOrderIdList(orderIdList);
                    UocQryOrderItemListAbilityRspBO uocQryOrderItemListAbilityRspBO = uocPebQryOrderDetailAbilityService.qryOrderItemList(uocQryOrderItemAbilityReqBO);
                    if (!CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap()) && !Objects.isNull(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId())) && 1 == uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId())) {
                        if (CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap()) || CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId()))) {
                            return;
                        }
                        List<UocOrderItemRspBO> itemRspBOList = uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId());
                        StringBuilder sb = new StringBuilder();
                        List<String> skuIdList = new ArrayList<>();
                        itemRspBOList.forEach(item -> {
                            // extField5 holds the received quantity as text and is parsed
                            // directly; a null or non-numeric value makes new BigDecimal throw.
                            // Items with zero received quantity are not compared.
                            BigDecimal receiptCount = new BigDecimal(item.getExtField5());
                            if (receiptCount.compareTo(BigDecimal.ZERO) > 0) {
                                // Delivered minus returned must equal the received quantity. For
                                // example arrive 10, return 2 and receipt 7 gives 8 against 7, so
                                // the sku id is listed. Items without a sku id are left out of the
                                // message even when they mismatch.
                                if (item.getArriveCount().subtract(item.getReturnCount()).compareTo(receiptCount) != 0) {
                                    if (Objects.nonNull(item.getSkuId())) {
                                        skuIdList.add(String.valueOf(item.getSkuId()));
                                    }
                                }
                            }
                        });
                        if (!CollectionUtils.isEmpty(skuIdList)) {
                            // The message names the order by the first item's sale voucher number,
                            // or by the order id when that number is blank.
                            String orderNo = StringUtils.isNotBlank(itemRspBOList.get(0).getSaleVoucherNo()) ? itemRspBOList.get(0).getSaleVoucherNo() : relOrderBO.getOrderId().toString();
                            sb.append("订单").append(orderNo).append("中，商品：");
                            String skuIdInfo = String.join("，", skuIdList);
                            sb.append(skuIdInfo).append("；");

                            errorInfoList.add(sb.toString());
                        }
                    }
                });
            }
        }

        if (!CollectionUtils.isEmpty(errorInfoList)) {
            String errorInfo = String.join("；", errorInfoList);
            throw new FscBusinessException("193008", errorInfo + "实际入库数量与供应商妥投数量不一致，请在ERP调整出入库数量或在商城进行订单异常变更调整实际到货数量！");
        }
    }

    /**
     * Picks the entry for acceptId as reference and mutates the map in place. For OPERATION
     * receivers the pro payment fields replace the normal ones on the reference and on every
     * entry. Each entry must have a positive inspection total. PURCHASE receivers also need the
     * same buyer number and, if the reference has one, the same account set. Outside the upstream
     * check, a non-OPERTION biller needs a single supplier.
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscCreateFinanceBillOrderAbilityReqBO reqBO, boolean isUp, Long acceptId) {
        if (isUp) {
            UP = "下游带动上游开票时，";
        } else {
            UP = "";
        }


        // The reference must be in the map; in the upstream check acceptId is the caller's first
        // acceptance id, so if that entry has no uncommitted pro relation this throws with the
        // upstream prefix.
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptId);
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", UP + "查询订单验收单["+acceptId+"]信息为空");
        }

        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            fscOrderInfoBO.setPayType(fscOrderInfoBO.getProPayType());
            fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
            fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
            fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
            fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
            fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
        }

        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            // Zero or negative totals are rejected, e.g. an inspection total of 0.00 throws and
            // names that acceptance order.
            if(BigDecimal.ZERO.compareTo(fscOrderInfo.getInspTotalMoney()) >= 0){
                throw new FscBusinessException("191014", UP + "查询订单验收单[" + fscOrderInfo.getAcceptOrderNo() + "]金额为0，无需结算");
            }

            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                fscOrderInfo.setPayType(fscOrderInfoBO.getProPayType());
                fscOrderInfo.setPayRule(fscOrderInfoBO.getProPayRule());
                fscOrderInfo.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                fscOrderInfo.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                fscOrderInfo.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
                fscOrderInfo.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
            }
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                if (!fscOrderInfoBO.getBuynerNo().equals(fscOrderInfo.getBuynerNo())) {
                    throw new FscBusinessException("191014", UP + "收票方为采购单位时，只能选择相同采购单位的订单");
                }
                if (null != fscOrderInfoBO.getAccountSetId() && !fscOrderInfoBO.getAccountSetId().equals(fscOrderInfo.getAccountSetId())) {
                    throw new FscBusinessException("191014", UP + "收票方为采购单位时，只能选择相同账套的订单");
                }
            }
            if (!isUp && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && !fscOrderInfoBO.getSupplierId().equals(fscOrderInfo.getSupplierId())) {
                throw new FscBusinessException("191014", UP + "开票方为运营方时，只能选择相同供应商的订单");
            }
        });

        return fscOrderInfoBO;
    }

    /**
     * For a SUPPLIER biller: a PURCHASE receiver whose supplier equals operationSupId gets
     * OPERATION_APPROVAL when a web source is set and PURCHASE_NOT_CHECK otherwise; every other
     * case gets OPERATION_NOT_CHECK.
     */
    private void dealSupplierStart(FscCreateFinanceBillOrderAbilityReqBO reqBO, Map<String, Object> paramMap) {
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE) && reqBO.getSupplierId().equals(operationSupId)) {
            if (reqBO.getWebSource() != null) {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
            } else {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
            }
        } else {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_NOT_CHECK);
        }
    }

    /**
     * Runs only when pay type is 3, 4 or 5, order type is 0 or 2, receive type is 1 and a buyer
     * number exists. If an account for that org code is found, its invoice title must be set and
     * equal buyName exactly; no account means no check.
     */
    private void checkInvoice(FscCreateFinanceBillOrderAbilityReqBO reqBO, Integer payType) {
        if (!(payType == 3 || payType == 4 || payType == 5)) {
            return ;
        }
        if(!(reqBO.getOrderType() == 0 ||  reqBO.getOrderType() == 2)){
            return ;
        }
        if(!(reqBO.getReceiveType() == 1)){
            return ;
        }
        if (null == reqBO.getBuynerNo() ) {
            return ;
        }
        FscAccountPO  fscAccountPO = new FscAccountPO();
        fscAccountPO.setOrgCode(reqBO.getBuynerNo());
        FscAccountPO modelBy = fscAccountMapper.getModelBy(fscAccountPO);
        if (null == modelBy) {
            return ;
        }
        if (StringUtils.isBlank(modelBy.getInvoiceTitle())) {
            throw new FscBusinessException("191000", "该单据对应的预存款账户未配置发票抬头，请联系运营人员进行维护。");
        }
        if (!modelBy.getInvoiceTitle().equals(reqBO.getBuyName())) {
            throw new FscBusinessException("191000", "发票抬头与电子超市账户的“开票抬头”设置不一致");
        }

    }


    /**
     * Finds the earliest inspection time among all entries, adds the configured number of days,
     * and rejects if that deadline has passed. For example, inspected on day 0 at 10:00 with a
     * setting of "30" gives a deadline of day 30 at 10:00. The setting is parsed as an integer,
     * and an empty map throws "order not found".
     */
    private void verifyIsExtPersonal(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscCreateFinanceBillOrderAbilityReqBO reqBO) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("ext_person_billing_time");
        String billingTime = configuration.getBillingTime();
        Optional<FscOrderInfoBO> min = fscOrderInfoBoMap.values().stream().min(Comparator.comparing(FscOrderInfoBO::getInspectionTime));
        if (min.isPresent()) {
            FscOrderInfoBO fscOrderInfoBO = min.get();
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
            if (latestBillDate.getTime() < System.currentTimeMillis()) {
                throw new FscBusinessException("191014", StrUtil.format("订单[{}]超过可开具发票时限：{}, 最晚开票时间为订单验收日起 {} 天内。", fscOrderInfoBO.getOrderNo(),
                        latestBillDateStr, billingTime));
            }
        } else {
            throw new FscBusinessException("191014", "订单不存在");
        }
    }

    /**
     * Reads one parameter group by code and throws 191014 with the reply's description when the
     * code is not "0000", so callers can use the returned fields directly.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO getConfiguration(String cfcParamCodes) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCodes);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * Applies to ELECTRONIC_COMMERCE billers, or OPERTION billers with PURCHASE receivers. Both
     * cases ask for results with status EQUALS. The count must equal the number of acceptance ids;
     * for example 3 ids with 2 matching results throws "reconciliation mismatch".
     */
    private void checkResult(FscCreateFinanceBillOrderAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) || (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()))) {

            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderIds(inspectionVoucherIdList);
            if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                    && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }

            Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
            log.info("对账一致数量:{}", checkCount);
            if (!checkCount.equals(inspectionVoucherIdList.size())) {
                throw new FscBusinessException("191014", "对账不一致，无法开票");
            }
        }
    }


    /**
     * Asks the serial service for serialNum codes under the rule mapped from key. A null reply, an
     * empty list or a blank first entry throws 191014, so callers always get a list whose first
     * element is usable.
     */
    private List<String> getSerial(String key, Integer serialNum) {
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(serialNum);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        if (null != encodedSerialGetServiceRspBO && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) && !StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            return encodedSerialGetServiceRspBO.getSerialNoList();
        } else {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
    }

    /**
     * The payee is the pro-org for OPERTION billers and the supplier otherwise. The payer follows
     * the receive type: pro-org, purchaser or supplier. Any other receive type keeps the payer
     * copied from the request. The payee account name comes from the payee's merchant record only
     * when a valid, undeleted one is found.
     */
    private void setPayInfo(FscCreateFinanceBillOrderBusiReqBO fscCreateFinanceBillOrderBusiReqBO) {
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscCreateFinanceBillOrderBusiReqBO.getMakeType())) {
            fscCreateFinanceBillOrderBusiReqBO.setPayeeId(fscCreateFinanceBillOrderBusiReqBO.getProOrgId());
            fscCreateFinanceBillOrderBusiReqBO.setPayeeName(fscCreateFinanceBillOrderBusiReqBO.getProOrgName());
        } else {
            fscCreateFinanceBillOrderBusiReqBO.setPayeeId(fscCreateFinanceBillOrderBusiReqBO.getSupplierId());
            fscCreateFinanceBillOrderBusiReqBO.setPayeeName(fscCreateFinanceBillOrderBusiReqBO.getSupplierName());
        }
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscCreateFinanceBillOrderBusiReqBO.getReceiveType())) {
            fscCreateFinanceBillOrderBusiReqBO.setPayerId(fscCreateFinanceBillOrderBusiReqBO.getProOrgId());
            fscCreateFinanceBillOrderBusiReqBO.setPayerName(fscCreateFinanceBillOrderBusiReqBO.getProOrgName());
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscCreateFinanceBillOrderBusiReqBO.getReceiveType())) {
            fscCreateFinanceBillOrderBusiReqBO.setPayerId(fscCreateFinanceBillOrderBusiReqBO.getPurchaserId());
            fscCreateFinanceBillOrderBusiReqBO.setPayerName(fscCreateFinanceBillOrderBusiReqBO.getPurchaserName());
        }
        if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscCreateFinanceBillOrderBusiReqBO.getReceiveType())) {
            fscCreateFinanceBillOrderBusiReqBO.setPayerId(fscCreateFinanceBillOrderBusiReqBO.getSupplierId());
            fscCreateFinanceBillOrderBusiReqBO.setPayerName(fscCreateFinanceBillOrderBusiReqBO.getSupplierName());
        }
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        fscMerchantPo.setOrgId(fscCreateFinanceBillOrderBusiReqBO.getPayeeId());
        fscMerchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        fscMerchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        FscMerchantPayeePO fscMerchantPayeePo = fscMerchantPayeeMapper.getOneByMerchant(fscMerchantPo);
        if (fscMerchantPayeePo != null) {
            fscCreateFinanceBillOrderBusiReqBO.setPayeeAccountName(fscMerchantPayeePo.getPayeeAccountName());
        }
    }

    /**
     * Reads whether creating this bill should also drive an upstream bill. Order source "1" uses
     * group AOTU_BILL_APPLY with the source as business type. Other sources use AOTU_BILL_ENABLE
     * with the order type. A non-"0000" reply throws 190000. The Boolean comes back unchanged.
     */
    public Boolean queryAutoBillEnableConfig(Integer orderType, Long orgId, String orderSource) {

        CfcUniteParamQryAutoBillEnableDetailAbilityReqBO abilityReqBO = new CfcUniteParamQryAutoBillEnableDetailAbilityReqBO();
        abilityReqBO.setCenter("FSC");
        abilityReqBO.setBusiType(orderType.toString());
        if(orderSource.equals("1")){
            abilityReqBO.setGroupCode("AOTU_BILL_APPLY");
            abilityReqBO.setBusiType(orderSource);
        }else {
            abilityReqBO.setGroupCode("AOTU_BILL_ENABLE");
        }
        abilityReqBO.setOrgIgWeb(orgId);

        log.debug("调用会员中心查询是否带动上游配置入参：" + JSONObject.toJSONString(abilityReqBO));
        CfcUniteParamQryAutoBillEnableDetailAbilityRspBO abilityRspBO = cfcUniteParamQryAutoBillEnableDetailAbilityService.qryAutoBillEnableDetail(abilityReqBO);
        log.debug("调用会员中心查询是否带动上游配置出参：" + JSONObject.toJSONString(abilityRspBO));
        if (!abilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "查询配置中心是否带动上游失败！" + abilityRspBO.getRespDesc());
        }
        return abilityRspBO.getAutoBillEnable();
    }

    /**
     * Post-creation side effects in sequence. ELECTRONIC_COMMERCE billers publish an invoice-apply
     * message. The bill is always synced to search. The upstream request is published only for
     * OPERTION-to-PURCHASE bills whose auto flag is true. Order relations are then updated for the
     * bill, and the settle type is set on the orders.
     */
    private void sendMq(FscCreateFinanceBillOrderAbilityReqBO reqBO, FscCreateFinanceBillOrderAbilityReqBO upReqBO, List<Long> orderIds) {
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            JSONObject fscOrderIdJson = new JSONObject();
            fscOrderIdJson.put("orderIds", reqBO.getFscOrderId());
            fscInvoiceApplyProvider.send(new ProxyMessage(FSC_INVOICE_APLLY_TOPIC, FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
        }

        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            if (upReqBO != null && upReqBO.getAotuBillEnable() != null && Boolean.TRUE.equals(upReqBO.getAotuBillEnable())) {
                fscDownTakeUpOrderCreateProvider.send(new ProxyMessage(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC,
                        FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG, JSON.toJSONString(upReqBO)));
            }
        }

        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);

        PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
        settleReqBO.setUserType(reqBO.getReceiveType());
        settleReqBO.setSettleType(reqBO.getSettleType());
        settleReqBO.setOrderIds(orderIds);
        pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
    }

    /**
     * Collects acceptance entries with an uncommitted PRO_INVOICE relation. When some exist and
     * auto billing is enabled, it builds an OPERATION-receiver request from the upstream org's
     * default invoice and address. That request carries a single split summing their purchase
     * amounts and is validated as upstream. Otherwise it returns a request whose only meaningful
     * field is aotuBillEnable false.
     */
    private FscCreateFinanceBillOrderAbilityReqBO calAutoBillParam(FscCreateFinanceBillOrderAbilityReqBO reqBO,
                                                                   Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, Boolean autoEnableBill, Long acceptId) {

        ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
        FscCreateFinanceBillOrderAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscCreateFinanceBillOrderAbilityReqBO();

        Map<Long, FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfoBO1) -> fscOrderInfoBO1.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
            if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType()) && FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())) {
                fscOrderInfoMap.put(acceptOrderId, fscOrderInfoBO1);
            }
        }));

        if (!CollectionUtils.isEmpty(fscOrderInfoMap) && autoEnableBill) {

            // The operation number is taken from the first value of the whole down-stream map in
            // its iteration order, not only from the qualifying entries; a blank value falls back
            // to the configured electricity org.
            String operationNo = fscOrderInfoBOS.get(0).getOperationNo();

            if (StringUtils.isEmpty(operationNo)) {
                operationNo = this.electricityOrg;
            }
            FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(operationNo);
            fscBillOrderCreateAbilityReqBO.setUserId(reqBO.getUserId());
            fscBillOrderCreateAbilityReqBO.setName(reqBO.getName());
            fscBillOrderCreateAbilityReqBO.setOrgId(reqBO.getOrgId());
            fscBillOrderCreateAbilityReqBO.setOrgName(reqBO.getOrgName());
            fscBillOrderCreateAbilityReqBO.setCompanyId(reqBO.getCompanyId());
            fscBillOrderCreateAbilityReqBO.setCompanyName(reqBO.getCompanyName());
            fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
            fscBillOrderCreateAbilityReqBO.setOrderFlow(reqBO.getOrderFlow());
            // The upstream biller is ELECTRONIC_COMMERCE for order source "2" and SUPPLIER
            // otherwise, and the receiver is always OPERATION, so val's make-type rule accepts it.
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

            // Invoice and address fields come from the upstream org's main account.
            // checkInvoiceParam has already ensured both objects exist, but their individual
            // fields may still fail the val checks below.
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

            fscBillOrderCreateAbilityReqBO.setSplitOrderList(reqBO.getSplitOrderList());
            fscBillOrderCreateAbilityReqBO.setOrderType(reqBO.getOrderType());
            fscBillOrderCreateAbilityReqBO.setAutoBill(1);
            fscBillOrderCreateAbilityReqBO.setOrgPath(reqBO.getOrgPath());
            fscBillOrderCreateAbilityReqBO.setIsprofess(reqBO.getIsprofess());
            fscBillOrderCreateAbilityReqBO.setSettleType(FscConstants.SettleType.ORDER);

            List<SplitOrderBO> splitOrderList = new ArrayList<>();
            // Sums the purchase-side inspection totals of qualifying entries only, e.g. 100.00 and
            // 50.50 give a split amount of 150.50 with an order count of 2.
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

            fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderList);
            // Validating here makes a bad upstream configuration fail the down-stream creation
            // before its guard row and business call, with the upstream prefix in the message.
            val(fscBillOrderCreateAbilityReqBO, true);

            if (log.isDebugEnabled()) {
                log.debug("带动上游开票上游入参：{}", JSON.toJSONString(fscBillOrderCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
            }

            if (!CollectionUtils.isEmpty(fscOrderInfoMap)) {
                Map<Long, FscOrderInfoBO> upOrderInfoMap = new HashMap<>(16);
                // Entries are deep-copied through JSON so that checkOrderParam's pro-field
                // overrides act on the copies and the down-stream map sent to the business layer
                // stays unchanged.
                fscOrderInfoMap.forEach((upAcceptId, upInfo) -> upOrderInfoMap.put(upAcceptId, JSON.parseObject(JSON.toJSONString(upInfo), FscOrderInfoBO.class)));
                this.checkOrderParam(upOrderInfoMap, fscBillOrderCreateAbilityReqBO, true, acceptId);
                fscBillOrderCreateAbilityReqBO.setAotuBillEnable(true);
            }
            return fscBillOrderCreateAbilityReqBO;
        }

        fscBillOrderCreateAbilityReqBO.setAotuBillEnable(false);
        return fscBillOrderCreateAbilityReqBO;
    }

    /**
     * Parses the org code with Long.valueOf, so a non-numeric value throws NumberFormatException.
     * It then requires a "0000" reply plus both the default invoice and the default receiving
     * address, throwing 191014 otherwise.
     */
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId) {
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
     * For each bill id the business layer created, loads the bill and sends a template message
     * only when it exists, its make type is SUPPLIER and its state is UNBILLED; skipped bills are
     * logged and the loop continues.
     */
    private void sendWechatTemplateMsg(FscCreateFinanceBillOrderBusiRspBO busiRspBO) {
        log.info("财务共享结算单创建|微信模板消息发送|开始");
        for (Long fscOrderId : busiRspBO.getFscOrderIds()) {
            FscOrderPO qryFscOrder = new FscOrderPO();
            qryFscOrder.setFscOrderId(fscOrderId);
            FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);
            if (ObjectUtil.isEmpty(fscOrderPO)) {
                log.error("财务共享结算单创建|微信模板消息发送|获取销售单为空|结算单ID: " + fscOrderId);
                continue;
            }
            if (!FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())) {
                log.error("财务共享结算单创建|微信模板消息发送|开票方类型非供应商|结算单ID: " + fscOrderId);
                continue;
            }
            if (!FscConstants.FscInvoiceOrderState.UNBILLED.equals(fscOrderPO.getOrderState())) {
                log.error("财务共享结算单创建|微信模板消息发送|结算单状态非待开票|结算单ID: " + fscOrderId);
                continue;
            }
            List<FscWechatTemplateMsgDataFieldBO> templateFieldList = new ArrayList<>(1);
            addWechatTemplateMsg(templateFieldList,
                    "character_string9", fscOrderPO.getOrderNo());
            // The amount field is the bill total rounded half-up to two places, e.g. 12.345
            // becomes "12.35", and toPlainString avoids exponent notation.
            addWechatTemplateMsg(templateFieldList,
                    "amount4", fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP).toPlainString());
            FscWechatTemplateMsgSendReqBO fscWechatTemplateMsgSendReqBO = new FscWechatTemplateMsgSendReqBO();
            fscWechatTemplateMsgSendReqBO.setTemplateId("YOUR_WECHAT_TEMPLATE_ID");
            fscWechatTemplateMsgSendReqBO.setTemplateFieldList(templateFieldList);
            fscWechatTemplateMsgSendReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
            FscWechatTemplateMsgSendRspBO fscWechatTemplateMsgSendRspBO = fscWechatTemplateMsgSendAbilityService.dealSendWechatTemplateMsg(fscWechatTemplateMsgSendReqBO);
            // A failed send is only logged; the remaining bills are still processed.
            if (!"0000".equals(fscWechatTemplateMsgSendRspBO.getRespCode())) {
                log.error("财务共享结算单创建|调用微信模板消息发送接口|微信模板消息发送失败");
            }
        }
    }

    /**
     * Appends one name/value pair to the template field list that the message request carries.
     */
    private void addWechatTemplateMsg(List<FscWechatTemplateMsgDataFieldBO> templateFieldList, String fieldName, String fieldValue) {
        FscWechatTemplateMsgDataFieldBO templateField = new FscWechatTemplateMsgDataFieldBO();
        templateField.setFieldName(fieldName);
        templateField.setFieldValue(fieldValue);
        templateFieldList.add(templateField);
    }
}
