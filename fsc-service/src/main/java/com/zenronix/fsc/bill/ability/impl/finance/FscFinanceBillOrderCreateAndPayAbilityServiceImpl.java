package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.agreement.ability.api.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.cfc.ability.api.CfcUniteParamQryAutoBillEnableDetailAbilityService;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailForFscAbilityService;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAndPayAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillOrderAndPayAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.FscBillOrderSettleCheckAtomService;
import com.zenronix.fsc.bill.busi.api.finance.FscCreateFinanceBillOrderAndPayBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderAndPayBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderAndPayBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscCreateFinanceBillOrderBusiReqBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscWechatTemplateMsgSendAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.dao.FscAccountDistributionMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceCheckMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaxCodeMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscFinancePayCheckUtil;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtInspectionDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderQryOperationAreaAbilityService;
import com.zenronix.uoc.common.ability.api.UocPebQryOrderDetailAbilityService;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomRspBO;
import com.zenronix.fsc.bo.FscBillOrderQualityBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.po.FscInvoiceCheckPO;
import com.zenronix.fsc.utils.MD5Util;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.base.constants.UocCoreConstant;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionCheckBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityRspBO;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import com.zenronix.fsc.bill.ability.bo.finance.FscCreateFinanceBillPayReqBO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;
import com.zenronix.uoc.common.ability.bo.UocOrderItemRspBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemListAbilityRspBO;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.po.FscCheckTempPO;
import com.zenronix.fsc.po.FscTaxCodePO;
import com.zenronix.agreement.ability.bo.AgrAgreementSkuBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.fsc.constants.FscTaxCodeCheckPriceEnum;
import java.util.HashSet;
import java.util.Set;
import cn.hutool.core.util.StrUtil;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.Optional;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryRspBo;
import cn.hutool.core.util.ObjectUtil;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgDataFieldBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendReqBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendRspBO;
import com.zenronix.fsc.po.FscAccountDistributionPO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderPO;
import java.math.RoundingMode;
/**
 * Exposed over HTTP under a path made of the service group, version and interface name, so the
 * endpoint below answers POST requests at that prefix plus createFinanceBillOrderAndPay. Apart
 * from the static UP prefix, every field is an injected collaborator or a configuration value
 * resolved once at startup, so the class keeps no per-request state in instance fields.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceBillOrderCreateAndPayAbilityService")
public class FscFinanceBillOrderCreateAndPayAbilityServiceImpl implements FscFinanceBillOrderCreateAndPayAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceBillOrderCreateAndPayAbilityServiceImpl.class);

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscInvoiceCheckMapper fscInvoiceCheckMapper;

    @Resource
    private FscCreateFinanceBillOrderAndPayBusiService fscCreateFinanceBillOrderAndPayBusiService;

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
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscAccountDistributionMapper fscAccountDistributionMapper;

    /**
     * Publishes the invoice-apply message for bills made by e-commerce; both sendMq overloads send
     * a JSON body with an orderIds key to FSC_INVOICE_APLLY_TOPIC under FSC_INVOICE_APPLY_TAG.
     */
    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;

    /**
     * Publishes the whole upstream auto-bill request as JSON when an operator-made bill to a
     * purchaser is allowed to trigger an upstream bill and upReqBO carries aotuBillEnable true.
     */
    @Resource(name = "fscDownTakeUpOrderCreateProvider")
    private ProxyMessageProducer fscDownTakeUpOrderCreateProvider;

    /**
     * The property name doubles as its default value, so without configuration the topic is
     * literally the text FSC_INVOICE_APLLY_TOPIC; the tag property below falls back to *.
     */
    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;

    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    /**
     * Same pattern as the invoice-apply topic: the default topic is the property name itself and
     * the tag defaults to *.
     */
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;

    /**
     * Set as the rule type of every generated upstream request; val rejects a null ruleType, so
     * the upstream request needs this value before it is validated.
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;

    /**
     * Fallback org id used when the first order info has no operation number; checkInvoiceParam
     * parses it with Long.valueOf, so a non-numeric property value fails with
     * NumberFormatException before any query.
     */
    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;

    /**
     * Compared with the request's supplierId in dealSupplierStart: only a purchaser-receive
     * request from this supplier can get the operation-approval or purchase-not-check flag, and
     * every other supplier gets operation-not-check.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    /**
     * Error-message prefix written at the start of val and of both checkOrderParam overloads: a
     * fixed marker text when an upstream request is validated, empty otherwise. Each exception
     * those methods raise prepends it, so its value is whatever the latest of those calls wrote.
     */
    private static String UP;
    private static final String DUN = "吨";
    private static final String SHENG = "升";
    private static final String DEAL_DESC = "开票主单创建";

    @Autowired
    private FscTaxCodeMapper fscTaxCodeMapper;
    @Autowired
    private FscCheckTempMapper fscCheckTempMapper;
    @Autowired
    private PebExtInspectionDetailsListQueryAbilityService pebExtInspectionDetailsListQueryAbilityService;
    @Autowired
    private CfcUniteParamQryListDetailForFscAbilityService cfcUniteParamQryListDetailAbilityService;

    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    @Autowired
    private FscWechatTemplateMsgSendAbilityService fscWechatTemplateMsgSendAbilityService;

    /**
     * 创建财务开票并付款主单
     */
    @FscDuplicateCommitLimit
    @Override
    @PostMapping(value = "createFinanceBillOrderAndPay")
    public FscCreateFinanceBillOrderAndPayAbilityRspBO createFinanceBillOrderAndPay(
            @RequestBody FscCreateFinanceBillOrderAndPayAbilityReqBO reqBO) {

        // The steps run in a fixed order: assembledOrder validates and builds the bill request,
        // validParam and the local-amount check validate the payment part, dealCreate persists,
        // then the side effects run. Failures in the checks throw before dealCreate, although by
        // then assembledOrder has already inserted its duplicate-submission guard row. Exceptions
        // from sendMq or the refund sync surface after the bill has been created.
        FscCreateFinanceBillOrderAndPayAbilityRspBO rspBO = new FscCreateFinanceBillOrderAndPayAbilityRspBO();

        // 组装开票主单
        FscCreateFinanceBillOrderAbilityReqBO orderAbilityReqBO = reqBO.getOrderReqBO();
        // Empty holder for the upstream auto-bill request; assembledOrder copies the computed
        // request into it with BeanUtils.copyProperties only on the operator-made,
        // purchaser-received path. sendMq reads its aotuBillEnable flag, which otherwise stays
        // null, and then nothing is published upstream.
        FscCreateFinanceBillOrderAbilityReqBO upReqBO = new FscCreateFinanceBillOrderAbilityReqBO();

        // Filled by assembledOrder with one order id per related order, in request order and with
        // duplicates kept. It is reused for the settle check, the operation-area query, the
        // guard-row key and the settle-type update in sendMq.
        List<Long> orderIdList = new ArrayList<>();
        // Filled in step with orderIdList, one acceptance-order id per related order; it drives
        // the acceptance or order lookup and later the refund lookup after the bill exists.
        List<Long> inspectionVoucherIdList = new ArrayList<>();
        FscCreateFinanceBillOrderBusiReqBO orderReqBO = assembledOrder(orderAbilityReqBO, upReqBO, orderIdList, inspectionVoucherIdList);

        // The pay part is checked only after assembledOrder, so a request missing pay fields has
        // already passed through every order query and the guard-row insert before it is rejected
        // here.
        validParam(reqBO.getPayReqBO());

        // 校验是否满足本币申请金额
        FscFinancePayCheckUtil.checkLocalAmountApply(reqBO.getPayReqBO().getFscOrderPayItemBOS(), reqBO.getPayReqBO().getExchangeRate(), reqBO.getPayReqBO().getCurrency());

        // Round-trips the whole ability request through fastjson so same-named fields copy into
        // the busi request; the raw order part is then replaced by the assembled one, which
        // carries relType, payee data, serial numbers and the order-info map.
        FscCreateFinanceBillOrderAndPayBusiReqBO busiReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO),
                FscCreateFinanceBillOrderAndPayBusiReqBO.class);
        busiReqBO.setOrderReqBO(orderReqBO);
        FscCreateFinanceBillOrderAndPayBusiRspBO busiRspBO = fscCreateFinanceBillOrderAndPayBusiService.dealCreate(busiReqBO);
        // Any response code other than 0000 becomes a business exception under code 191014
        // carrying the busi layer's own description, so the caller sees that message unchanged.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191014", busiRspBO.getRespDesc());
        }

        // Only the first created id is written back onto the ability request; sendMq and the
        // response both read it from there, so when dealCreate returns several ids only the first
        // gets the single-id side effects below. An empty id list throws IndexOutOfBoundsException
        // here.
        orderAbilityReqBO.setFscOrderId(busiRspBO.getFscOrderIds().get(0));

        // Receives the same request object that assembledOrder validated, so makeType and
        // receiveType are the caller's values; orderIdList still holds duplicates and is passed
        // unchanged to the settle-type update.
        sendMq(orderAbilityReqBO, upReqBO, orderIdList);

        // Looks up refunds linked to the acceptance orders just billed and hands their ids to the
        // refund sync service; an empty or null result skips the call entirely.
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setAcceptOrderIds(inspectionVoucherIdList);
        List<Long> refundIds = fscOrderRefundMapper.getRefundIds(relationPO);
        if (!CollectionUtils.isEmpty(refundIds)) {
            FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
            syncAbilityReqBO.setRefundIds(refundIds);
            fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
        }
        // 同步订单数据到ES
        if (null != busiRspBO.getFscOrderId()) {
            // getFscOrderId on the busi response is a separate field from the id list; when it is
            // set, it triggers another search-index sync in addition to the one sendMq already ran
            // for the first id.
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(busiRspBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs (fscComOrderListSyncAbilityReqBO);
        }
        
        // 发送微信模板消息
        try {
            // Sending is best effort: any exception is logged with its message only and swallowed,
            // so the response still reports success even if no message went out.
            sendWechatTemplateMsg(busiRspBO);
        } catch (Exception e) {
            log.error("即挂即付提交|微信模板消息发送异常: " + e.getMessage());
            // 不抛出异常，不影响主流程
        }
        
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("即挂即付提交成功");
        // Reads the id set on orderAbilityReqBO earlier; it is the same object as
        // reqBO.getOrderReqBO(), so this is the first created bill id.
        rspBO.setFscOrderId(reqBO.getOrderReqBO().getFscOrderId());
        return rspBO;
    }

    /**
     * Builds the business request for creating invoice bill orders and runs the pre-creation
     * checks. It fills the caller's orderIdList and inspectionVoucherIdList as side effects. Each
     * related order adds one entry to each list, so duplicates are kept. The auto-bill request is
     * copied into the caller's upReqBO.
     */
    private FscCreateFinanceBillOrderBusiReqBO assembledOrder(FscCreateFinanceBillOrderAbilityReqBO reqBO, FscCreateFinanceBillOrderAbilityReqBO upReqBO, List<Long> orderIdList, List<Long> inspectionVoucherIdList) {
        // val runs first with isUp false, which resets UP to empty, rejects missing fields and
        // defaults autoBill to 0; the default order flow is applied only after validation has
        // passed.
        this.val(reqBO, false);
        if (null == reqBO.getOrderFlow()) {
            reqBO.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
        }
        // Quality entries keyed by acceptance-order id; Collectors.toMap throws
        // IllegalStateException when two entries share an acceptance id, so duplicates in
        // qualityList reject the request.
        Map<Long, FscBillOrderQualityBO> qualityMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(reqBO.getQualityList())) {
            qualityMap = reqBO.getQualityList().stream().collect(Collectors.toMap(FscBillOrderQualityBO::getAcceptOrderId, e -> e));
        }
        List<PebExtInspectionCheckBO> inspectionVoucherBos = new ArrayList<>();
        // Each split needs a positive amount, so 0 or -5 is rejected, and every related order
        // needs both an acceptance id and an order id. A split whose relOrderList is null fails
        // with NullPointerException when iterated.
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            if (null == splitOrderBO.getAmount()) {
                throw new FscBusinessException("191014", "拆分订单金额为空");
            }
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
                inspectionVoucherIdList.add(relOrderBO.getAcceptOrderId());
                orderIdList.add(relOrderBO.getOrderId());
                // 获取质保金入参信息并入参
                if (qualityMap.get(relOrderBO.getAcceptOrderId()) != null) {
                    FscBillOrderQualityBO qualityBO = qualityMap.get(relOrderBO.getAcceptOrderId());
                    relOrderBO.setQualityAmt(qualityBO.getQualityAmt());
                    relOrderBO.setQualityDate(qualityBO.getQualityDate());
                } else {
                    relOrderBO.setQualityAmt(BigDecimal.ZERO);
                }
                // One check item per related order pairs the order id with its acceptance id,
                // which checkAcceptOrder uses for the inspection-record query.
                PebExtInspectionCheckBO bo = new PebExtInspectionCheckBO();
                bo.setOrderId(relOrderBO.getOrderId());
                bo.setInspectionVoucherId(relOrderBO.getAcceptOrderId());
                inspectionVoucherBos.add(bo);
            }
        }
        // 校验验收单
        this.checkAcceptOrder(inspectionVoucherBos, reqBO.getSettleType(), reqBO.getReceiveType());

        // 校验订单结算状态
        FscBillOrderSettleCheckAtomReqBO checkAtomReqBO = new FscBillOrderSettleCheckAtomReqBO();
        // The settle check receives the full order id list, duplicates included, with the receive
        // type passed as user type; a code other than 0000 is rethrown with that service's own
        // code and description.
        checkAtomReqBO.setOrderIds(orderIdList);
        checkAtomReqBO.setSettleType(reqBO.getSettleType());
        checkAtomReqBO.setUserType(reqBO.getReceiveType());
        FscBillOrderSettleCheckAtomRspBO atomRspBO = fscBillOrderSettleCheckAtomService.dealOrderSettleCheck(checkAtomReqBO);
        if(!atomRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }

        // 查询运作区域
        Integer operationArea = null;
        // The operation area is queried only for a non-empty order list; when the list is empty it
        // stays null and is still set on the busi request later.
        if (!CollectionUtils.isEmpty(orderIdList)) {
            UocOrderQryOperationAreaAbilityReqBO uocOrderQryOperationAreaAbilityReqBO = new UocOrderQryOperationAreaAbilityReqBO();
            uocOrderQryOperationAreaAbilityReqBO.setOrderIdList(orderIdList);
            log.debug("结算开票查询电商中心-运营区域入参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityReqBO));
            UocOrderQryOperationAreaAbilityRspBO uocOrderQryOperationAreaAbilityRspBO = uocOrderQryOperationAreaAbilityService.qryOperationArea(uocOrderQryOperationAreaAbilityReqBO);
            log.debug("结算开票查询电商中心-运营区域出参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityRspBO));
            operationArea = uocOrderQryOperationAreaAbilityRspBO.getOperationArea();
        }

        // 员工福利订单
        if (FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(reqBO.getOrderType()) && !StringUtils.isEmpty(reqBO.getBuynerNo())) {
            // For individual-supermarket orders with a buyer number, that number is parsed as a
            // long org id, so non-numeric text throws NumberFormatException; it is replaced by the
            // returned org code, and the original stays when no detail comes back.
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(Long.valueOf(reqBO.getBuynerNo()));
            log.debug("员工福利结算但开票福点发方机构编码查询入参：{}", JSON.toJSONString(umcEnterpriseOrgQryDetailAbilityReqBO));
            UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            log.debug("员工福利结算但开票福点发方机构编码查询出参：{}", JSON.toJSONString(orgQryDetailAbilityRspBO));
            if (orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() != null) {
                reqBO.setBuynerNo(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgCode());
            }
        }

        // 配置类别类型
        Integer relType = FscConstants.FscRelType.TRADE_INVOICE;
        // relType starts as trade invoice and later branches override it, so the last matching
        // rule wins: operation receive gives pro invoice, purchaser receive with a make type other
        // than operator gives match invoice, individual receive gives the individual type.
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            relType = FscConstants.FscRelType.PRO_INVOICE;
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            relType = FscConstants.FscRelType.MATCH_INVOICE;
        }
        if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
            relType = FscConstants.FscRelType.INDIVIDUAL_TYPE;
        }

        // val has already rejected a null purchaserId, so the purchaser query runs for every
        // request; the ERP org code is kept only when the response code is 0000.
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = new UmcEnterpriseOrgQryDetailAbilityRspBO();
        String buynerErpNo = null;
        if (Objects.nonNull(reqBO.getPurchaserId())){
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(reqBO.getPurchaserId());
            orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            if (Objects.nonNull(orgQryDetailAbilityRspBO) && "0000".equals(orgQryDetailAbilityRspBO.getRespCode())){
                buynerErpNo = orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpOrgCode();
            }
        }
        // Reuses the purchaser detail fetched above instead of querying again; the check acts only
        // for order source 2 and purchasers whose ERP storage flag is 1, comparing shipped and
        // stocked quantities per order item.
        validSendAndPurchaseCount(reqBO, orgQryDetailAbilityRspBO);

        // 查询订单信息
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = this.getFscOrderInfo(reqBO, relType, inspectionVoucherIdList, orderIdList);
        //判断是否可以开票,并返回订单信息
        FscOrderInfoBO fscOrderInfoBO = this.checkOrderParam(fscOrderInfoBoMap, reqBO, false);
        // Receives the reference entry's pay type, which checkOrderParam has already replaced with
        // the pro pay type when the receive type is operation.
        this.checkInvoice(reqBO, fscOrderInfoBO.getPayType());
        // 拆分订单金额保留两位小数
        reqBO.getSplitOrderList().forEach(splitOrderBO1 -> splitOrderBO1.setAmount(splitOrderBO1.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
        // memUserType 1 also relaxes the null taxNo check in val; here it adds the billing-time
        // limit counted from the earliest inspection time among the orders.
        if ("1".equals(reqBO.getMemUserType())) {
            verifyIsExtPersonal(fscOrderInfoBoMap, reqBO);
        }
        // With receive type operation, only make type e-commerce satisfies checkResult's own
        // condition, so for other make types this call does nothing.
        if ("2".equals(reqBO.getOrderSource()) && reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            checkResult(reqBO, inspectionVoucherIdList);
        }
        // A JSON round trip copies same-named fields into the busi request; the setters that
        // follow override copied values, replacing supplier, purchaser and account-set data from
        // the caller with the reference order info.
        FscCreateFinanceBillOrderBusiReqBO fscBillOrderCreateBusiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscCreateFinanceBillOrderBusiReqBO.class);
        fscBillOrderCreateBusiReqBO.setRelType(relType);
        fscBillOrderCreateBusiReqBO.setSupplierName(fscOrderInfoBO.getSupplierName());
        fscBillOrderCreateBusiReqBO.setProOrgName(fscOrderInfoBO.getProOrgName());
        fscBillOrderCreateBusiReqBO.setPurchaserName(fscOrderInfoBO.getCompanyName());
        fscBillOrderCreateBusiReqBO.setPurchaserId(fscOrderInfoBO.getCompanyId());
        fscBillOrderCreateBusiReqBO.setAccountSetId(fscOrderInfoBO.getAccountSetId());
        fscBillOrderCreateBusiReqBO.setAccountSetName(fscOrderInfoBO.getAccountSetName());
        fscBillOrderCreateBusiReqBO.setOperationArea(operationArea);
        // proOrgId arrives as text and is parsed only when not blank, so a non-numeric value
        // throws NumberFormatException while a blank one leaves the field as copied.
        if (!StringUtils.isBlank(fscOrderInfoBO.getProOrgId())) {
            fscBillOrderCreateBusiReqBO.setProOrgId(Long.parseLong(fscOrderInfoBO.getProOrgId()));
        }
        // chType 1 forces the pre-store pay type regardless of the order's own pay type, and
        // checkOrderParam skips its pay-type match in the same case; for operation receive the pro
        // pay type set below overrides both.
        if (Objects.nonNull(reqBO.getChType()) && reqBO.getChType() == 1) {
            fscBillOrderCreateBusiReqBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE);
        } else {
            fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getPayType());
        }
        fscBillOrderCreateBusiReqBO.setFscOrderInfoBoMap(fscOrderInfoBoMap);
        fscBillOrderCreateBusiReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscBillOrderCreateBusiReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
        fscBillOrderCreateBusiReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
        fscBillOrderCreateBusiReqBO.setDealDesc("开票主单创建");
        if (!CollectionUtils.isEmpty(fscOrderInfoBO.getPayList()) && fscOrderInfoBO.getPayList().get(0).getPayType() == 1) {
            fscBillOrderCreateBusiReqBO.setIsQuality(1);
        }
        // Holds only the supplierFlag key; val restricts make type to the three handled below, so
        // the map always gets one flag.
        Map<String, Object> paramMap = new HashMap<>(4);

        // For operation receive the pay type becomes the pro pay type, overriding the chType
        // choice above.
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getProPayType());
        }

        // 获取供应商标识
        if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)) {
            // Any value other than "0", including null, selects PURCHASE_NOT_CHECK.
            if ("0".equals(reqBO.getIsprofess())) {
                // 运营审批
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
            } else {
                // 采购不审批
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
            }
        } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)) {
            // 供应商
            dealSupplierStart(reqBO, paramMap);
        } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE)) {
            // 电商
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.ELECTRONIC);
        }
        fscBillOrderCreateBusiReqBO.setParamMap(paramMap);

        // 填装流水号
        StringBuffer keySb = new StringBuffer();
        // The serial-rule key is receive type, then a business-model code, then order source,
        // concatenated as text; the model is matching when the make type is not operator and the
        // receive type is not operation, and trade otherwise.
        keySb.append(reqBO.getReceiveType());
        if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && !FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        } else {
            keySb.append(FscConstants.FscBusiModel.TRADE);
        }
        keySb.append(reqBO.getOrderSource());
        // One serial number is requested per split order, so e.g. three splits ask for three
        // numbers; getSerial maps the key through FscBillInvoiceSerial to the encoded rule code.
        fscBillOrderCreateBusiReqBO.setOrderNos(getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));
        // 设置支付账户信息
        this.setPayInfo(fscBillOrderCreateBusiReqBO);


        // 自动请款配置
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            // Only operator-made bills received by a purchaser consult the auto-bill config;
            // queryAutoBillEnableConfig throws when the config service answers with a code other
            // than 0000.
            Boolean autoEnableBill = this.queryAutoBillEnableConfig(reqBO.getOrderType(), reqBO.getPurchaserId(), reqBO.getOrderSource());
            // 获取自动请款入参
            BeanUtils.copyProperties(this.calAutoBillParam(reqBO, fscOrderInfoBoMap, autoEnableBill), upReqBO);
            // autoBill 1 on the downstream request marks that upstream billing is enabled;
            // calAutoBillParam has already validated the upstream request and returned one with
            // aotuBillEnable false when no order has an uncommitted pro-invoice relation.
            if (autoEnableBill) {
                fscBillOrderCreateBusiReqBO.setAutoBill(1);
            }
            // 设置付款接点
            fscBillOrderCreateBusiReqBO.setPayNodeRule(fscOrderInfoBO.getPayNodeRule());
        } else {
            // 设置付款接点
            fscBillOrderCreateBusiReqBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
        }

        // 取付款节点 SP 的付款比例
        BigDecimal shouldPayRatio = BigDecimal.ZERO;
        // Scans the whole pay list and keeps the last SP node's ratio, since the loop never
        // breaks; with no SP node the ratio stays 0, and an entry with a null pay node throws
        // NullPointerException.
        if (!CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())) {
            Iterator iterator = fscOrderInfoBO.getPayList().iterator();
            while (iterator.hasNext()) {
                FscPhasePayListBO payListBO = (FscPhasePayListBO) iterator.next();
                if (payListBO.getPayNode().equals(UocCoreConstant.PayNode.SP)) {
                    shouldPayRatio = payListBO.getNodePayRatio();
                }
            }
        }

        // Prepayment claims are checked only when the receive type is not operation, confirmType
        // is absent, order source is 1 and order type is 2; payee id and pay type are read after
        // setPayInfo and the pay-type overrides ran.
        if (!reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            if (reqBO.getConfirmType() == null) {
                if ("1".equals(reqBO.getOrderSource()) && reqBO.getOrderType() == 2) {
                    // 校验预付款单
                    this.checkPrePayBill(orderIdList, fscBillOrderCreateBusiReqBO.getPayeeId(), fscBillOrderCreateBusiReqBO.getPayType());
                }
            }
        }

        // 电子超市订单开票
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscOrderSourceEnum.ELECTRIC_MARKET.getCode().toString().equals(reqBO.getOrderSource())) {
            // 核销金额校验
            this.checkWriteOffAmount(fscBillOrderCreateBusiReqBO);
        }

        // 发票校验
        String invoiceOrderId = MD5Util.MD5Encode(JSONObject.toJSONString(orderIdList), null);
        int count = 0;
        try {
            FscInvoiceCheckPO invoiceCheckPO = new FscInvoiceCheckPO();
            invoiceCheckPO.setOrderId(invoiceOrderId);
            invoiceCheckPO.setReceiveType(reqBO.getReceiveType());
            invoiceCheckPO.setCreateTime(new Date());
            invoiceCheckPO.setCreateUserId(reqBO.getUserId());
            // Inserting this row acts as a guard against concurrent duplicate submission for the
            // same orders and receive type. Any failure reports the system as busy; the row is
            // deleted only when this request wrote it.
            count = fscInvoiceCheckMapper.insert(invoiceCheckPO);
            // An insert count of 0 is treated like an exception and lands in the catch below,
            // which replaces it with the generic busy message under code 198888.
            if (count <= 0) {
               throw new FscBusinessException("198888","插入数据失败！");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 删除数据
            if (count > 0) {
                fscInvoiceCheckMapper.deleteByIdAndType(invoiceOrderId, reqBO.getReceiveType());
            }

            throw new FscBusinessException("198888","当前系统处理繁忙,请稍后再试！");
        }

        fscBillOrderCreateBusiReqBO.setIndividuallyPayType(fscOrderInfoBO.getIndividuallyPayType());
        fscBillOrderCreateBusiReqBO.setSettleType(reqBO.getSettleType());
        // The SP ratio found above, or 0 when the pay list has no SP node.
        fscBillOrderCreateBusiReqBO.setShouldPayRatio(shouldPayRatio);
        fscBillOrderCreateBusiReqBO.setOrgCodeIn(reqBO.getOrgCodeIn());
        fscBillOrderCreateBusiReqBO.setIdNo(reqBO.getIdNo());
        fscBillOrderCreateBusiReqBO.setWebSource(reqBO.getWebSource());
        fscBillOrderCreateBusiReqBO.setBuynerErpNo(buynerErpNo);
        log.info("00000000000000000000调用生成主票信息：" + JSON.toJSON(fscBillOrderCreateBusiReqBO));
        return fscBillOrderCreateBusiReqBO;
    }

    /**
     * Requires each pay-side field the create-and-pay flow relies on and fails with code 191000 on
     * the first missing one, in this order. StringUtils.isEmpty rejects null and empty text but
     * lets whitespace-only text through; a null reqBO throws NullPointerException.
     */
    private void validParam(FscCreateFinanceBillPayReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getFinanceDeptId())) {
            throw new FscBusinessException("191000", "入参[financeDeptId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getFinanceDeptName())) {
            throw new FscBusinessException("191000", "入参[financeDeptName]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getBusinessItemCode())) {
            throw new FscBusinessException("191000", "入参[businessItemCode]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getBusinessItemName())) {
            throw new FscBusinessException("191000", "入参[businessItemName]不能为空！");
        }
        if (reqBO.getExchangeRate() == null) {
            throw new FscBusinessException("191000", "入参[exchangeRate]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getCurrency())) {
            throw new FscBusinessException("191000", "入参[currency]不能为空！");
        }
        if (reqBO.getPayDate() == null) {
            throw new FscBusinessException("191000", "入参[payDate]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getNote())) {
            throw new FscBusinessException("191000", "入参[note]不能为空！");
        }
        // Uses the commons-collections isEmpty, which treats a null list and an empty list alike.
        if (org.apache.commons.collections.CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
            throw new FscBusinessException("191000", "入参[fscOrderPayItemBOS]不能为空！");
        }
    }

    /**
     * 校验发货数量与入库数量：订单商品扩展字段5记录了发货数量，
     * 若采购单位推ERP入库单且订单已推ERP，则要求 到货数量-退货数量 等于 发货数量，否则订单无法付款
     */
    private void validSendAndPurchaseCount(FscCreateFinanceBillOrderAbilityReqBO reqBO, List<FscOrderRelationTempPO> fscOrderRelationTempPOList) {
        // Acts only for order source 2 with a purchaser id; otherwise it returns before any query.
        if (!"2".equals(reqBO.getOrderSource())) {
            return;
        }
        if (Objects.isNull(reqBO.getPurchaserId())) {
            return;
        }
        //订单无法付款原因
        List<String> errorInfoList = new ArrayList<>();
        //根据采购单位id查询采购单位信息
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(reqBO.getPurchaserId());
        // This overload queries the purchaser itself, whereas the overload used by assembledOrder
        // receives the detail from its caller.
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        //是否推ERP入库单
        if (Objects.nonNull(orgQryDetailAbilityRspBO) && Objects.nonNull(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO()) && "1".equals(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpStorage())) {
            //逐个订单校验
            fscOrderRelationTempPOList.forEach(relOrderBO -> {
                if (Objects.isNull(relOrderBO.getOrderId())) {
                    return;
                }
                List<Long> orderIdList = new ArrayList<>();
                orderIdList.add(relOrderBO.getOrderId());
                UocQryOrderItemAbilityReqBO uocQryOrderItemAbilityReqBO = new UocQryOrderItemAbilityReqBO();
                uocQryOrderItemAbilityReqBO.setOrderIdList(orderIdList);
                UocQryOrderItemListAbilityRspBO uocQryOrderItemListAbilityRspBO = uocPebQryOrderDetailAbilityService.qryOrderItemList(uocQryOrderItemAbilityReqBO);
                // Only orders whose ERP push state in the response is 1 are compared; any other
                // state, or a missing entry, skips the order.
                if (!CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap()) && !Objects.isNull(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId())) && 1 == uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId())) {
                    if (!CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap()) && !CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId()))) {
                        List<UocOrderItemRspBO> itemRspBOList = uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId());
                        StringBuilder sb = new StringBuilder();
                        //订单下不相等的商品id
                        List<String> skuIdList = new ArrayList<>();
                        //判断数量
                        itemRspBOList.forEach(item -> {
                            //发货总数量
                            BigDecimal receiptCount = new BigDecimal(item.getExtField5());
                            // extField5 holds the shipped quantity as text and is parsed with new
                            // BigDecimal, so non-numeric text throws. A SKU is listed when shipped
                            // exceeds 0 and arrived minus returned differs, e.g. shipped 10,
                            // arrived 10, returned 2 gives 8 and is listed; shipped 0 skips the
                            // item.
                            if (receiptCount.compareTo(BigDecimal.ZERO) > 0 && item.getArriveCount().subtract(item.getReturnCount()).compareTo(receiptCount) != 0 && Objects.nonNull(item.getSkuId())) {
                                skuIdList.add(String.valueOf(item.getSkuId()));
                            }
                        });
                        if (!CollectionUtils.isEmpty(skuIdList)) {
                            // The message names the sale voucher number of the first item, falling
                            // back to the order id when that number is blank.
                            String orderNo = StringUtils.isNotBlank(itemRspBOList.get(0).getSaleVoucherNo()) ? itemRspBOList.get(0).getSaleVoucherNo() : relOrderBO.getOrderId().toString();
                            sb.append("订单").append(orderNo).append("中，商品：");
                            String skuIdInfo = String.join("，", skuIdList);
                            sb.append(skuIdInfo).append("；");
                            errorInfoList.add(sb.toString());
                        }
                    }
                }
            });
        }
        // Mismatches from all orders are joined into one exception under code 193008, so the
        // caller sees every offending order at once rather than only the first.
        if (!CollectionUtils.isEmpty(errorInfoList)) {
            String errorInfo = String.join("；", errorInfoList);
            throw new FscBusinessException("193008", errorInfo + "实际入库数量与供应商妥投数量不一致，请在ERP调整出入库数量或在商城进行订单异常变更调整实际到货数量！");
        }
    }

    /**
     * Variant that takes the reference entry by an explicit acceptId, requires a positive
     * inspection total rather than invoice money, has no chType exemption and does not compare
     * split amounts with backend amounts; calAutoBillParam's acceptId overload calls it.
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscCreateFinanceBillOrderAbilityReqBO reqBO, boolean isUp, Long acceptId) {
        if (isUp) {
            UP = "下游带动上游开票时，";
        } else {
            UP = "";
        }
        // 根据校验规则校验订单信息是否合规
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptId);
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", UP + "查询订单验收单[" + acceptId + "]信息为空");
        }

        //收票方为运营方时
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            fscOrderInfoBO.setPayType(fscOrderInfoBO.getProPayType());
            fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
            fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
            fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
            fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
            fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
        }

        // A lambda cannot reassign a local, so the running total lives in a one-element array.
        BigDecimal[] totalCharge = {BigDecimal.ZERO};
        // 判断付款结算协议条款是否都一致
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            //金额为0则不可付款
            if (BigDecimal.ZERO.compareTo(fscOrderInfo.getInspTotalMoney()) >= 0) {
                throw new FscBusinessException("191014", UP + "查询订单验收单[" + fscOrderInfo.getAcceptOrderNo() + "]金额为0，无需结算");
            }
            totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspTotalMoney());
            // 判断付款方式是否一致
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
                if (!fscOrderInfoBO.getPayType().equals(fscOrderInfo.getPayType())) {
                    throw new FscBusinessException("191014", UP + "订单付款方式不一致，不允许一起开票");
                }
            } else {
                // 否则判断上游付款方式是否一致
                if (!fscOrderInfoBO.getProPayType().equals(fscOrderInfo.getProPayType())) {
                    throw new FscBusinessException("191014", UP + "订单付款方式不一致，不允许一起开票");
                }
            }
            // For operation receive each entry is overwritten with the reference entry's pro
            // terms, not its own, so afterwards it carries the same pay type and rules as the
            // reference.
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                fscOrderInfo.setPayType(fscOrderInfoBO.getProPayType());
                fscOrderInfo.setPayRule(fscOrderInfoBO.getProPayRule());
                fscOrderInfo.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                fscOrderInfo.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                fscOrderInfo.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
                fscOrderInfo.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
            }

            // 如果是账期支付需要判断账期结算规则是否一致
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderInfo.getPayType())) {
                // Only period payment needs matching rules: the business-node rule also needs
                // equal node and day count, the specified rule needs equal day rule and account
                // day, and any other rule is rejected naming the purchase order number, or the
                // sale order number in matching trade mode.
                if (null == fscOrderInfoBO.getPayRule() || null == fscOrderInfo.getPayType()) {
                    throw new FscBusinessException("191014", UP + "订单账期支付结算规则返回为空");
                }
                if (!fscOrderInfoBO.getPayRule().equals(fscOrderInfo.getPayRule())) {
                    throw new FscBusinessException("191014", UP + "订单账期支付结算规则不一致，不允许一起开票");
                }

                // 指定特定业务节点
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
                } else if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
                    // 指定固定账期日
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
                } else {
                    String orderNo = fscOrderInfo.getPurchaseOrderNo();
                    // 取销售单号
                    if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfo.getTradeMode())) {
                        orderNo = fscOrderInfo.getSaleOrderNo();
                    }
                    throw new FscBusinessException("191014", UP + "订单【" + orderNo + "】账期支付结算规则【" + fscOrderInfoBO.getPayRule() + "】错误，不允许开票");
                }
            }

            //收票方为采购单位时：收票方一致、账套一致
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                // 判断收票方是否一致（采购单位）
                if (!fscOrderInfoBO.getBuynerNo().equals(fscOrderInfo.getBuynerNo())) {
                    throw new FscBusinessException("191014", UP + "收票方为采购单位时，只能选择相同采购单位的订单");
                }
                // 判断账套是否一致(如果有值则判断)
                if (null != fscOrderInfoBO.getAccountSetId()) {
                    // Purchaser receive requires one buyer number across entries; the account set
                    // is compared only when the reference entry has one, so a null reference
                    // account set lets entries with different sets pass.
                    if (!fscOrderInfoBO.getAccountSetId().equals(fscOrderInfo.getAccountSetId())) {
                        throw new FscBusinessException("191014", UP + "收票方为采购单位时，只能选择相同账套的订单");
                    }
                }
            }

            // 校验供应商是否一致
            if (!isUp && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                // Supplier equality is skipped when validating an upstream request and when the
                // operator makes the bill, so those bills may mix suppliers.
                if (!fscOrderInfoBO.getSupplierId().equals(fscOrderInfo.getSupplierId())) {
                    throw new FscBusinessException("191014", UP + "开票方为运营方时，只能选择相同供应商的订单");
                }
            }
        });
        return fscOrderInfoBO;
    }

    /**
     * 设置支付信息
     */
    private void setPayInfo(FscCreateFinanceBillOrderBusiReqBO fscCreateFinanceBillOrderBusiReqBO) {
        //处理收款方信息 makeType
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscCreateFinanceBillOrderBusiReqBO.getMakeType())) {
            //组织模式 运营商
            fscCreateFinanceBillOrderBusiReqBO.setPayeeId(fscCreateFinanceBillOrderBusiReqBO.getProOrgId());
            fscCreateFinanceBillOrderBusiReqBO.setPayeeName(fscCreateFinanceBillOrderBusiReqBO.getProOrgName());
        } else {
            //平台化
            fscCreateFinanceBillOrderBusiReqBO.setPayeeId(fscCreateFinanceBillOrderBusiReqBO.getSupplierId());
            fscCreateFinanceBillOrderBusiReqBO.setPayeeName(fscCreateFinanceBillOrderBusiReqBO.getSupplierName());
        }

        //处理付款方信息 receiveType
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscCreateFinanceBillOrderBusiReqBO.getReceiveType())) {
            // Receive types other than operation, purchaser and supplier leave the payer unset,
            // e.g. individual receive gets no payer here.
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
        //根据收款方id查询商家信息
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        // The payee account name comes from the valid, undeleted merchant of the payee org; when
        // none is found the name stays unset and no error is raised.
        fscMerchantPo.setOrgId(fscCreateFinanceBillOrderBusiReqBO.getPayeeId());
        fscMerchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        fscMerchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        FscMerchantPayeePO fscMerchantPayeePo = fscMerchantPayeeMapper.getOneByMerchant(fscMerchantPo);
        if (fscMerchantPayeePo != null) {
            fscCreateFinanceBillOrderBusiReqBO.setPayeeAccountName(fscMerchantPayeePo.getPayeeAccountName());
        }
    }

    /**
     * 查询配置中心的自动开单配置
     */
    public Boolean queryAutoBillEnableConfig(Integer orderType, Long orgId, String orderSource) {
        // busiType starts as the order type; order source 1 switches to the AOTU_BILL_APPLY group
        // and uses the source itself as busiType, while any other source uses AOTU_BILL_ENABLE
        // with the order type. A null orderType or orderSource throws NullPointerException.
        CfcUniteParamQryAutoBillEnableDetailAbilityReqBO abilityReqBO = new CfcUniteParamQryAutoBillEnableDetailAbilityReqBO();
        abilityReqBO.setCenter("FSC");
        abilityReqBO.setBusiType(orderType.toString());
        if (orderSource.equals("1")) {
            abilityReqBO.setGroupCode("AOTU_BILL_APPLY");
            abilityReqBO.setBusiType(orderSource);
        } else
            abilityReqBO.setGroupCode("AOTU_BILL_ENABLE");
        abilityReqBO.setOrgIgWeb(orgId);

        log.debug("调用会员中心查询是否带动上游配置入参：" + JSONObject.toJSONString(abilityReqBO));
        CfcUniteParamQryAutoBillEnableDetailAbilityRspBO abilityRspBO =
                cfcUniteParamQryAutoBillEnableDetailAbilityService.qryAutoBillEnableDetail(abilityReqBO);
        log.debug("调用会员中心查询是否带动上游配置出参：" + JSONObject.toJSONString(abilityRspBO));
        // A code other than 0000 throws 190000 with the service description appended, which aborts
        // the whole bill creation.
        if (!abilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "查询配置中心是否带动上游失败！" + abilityRspBO.getRespDesc());
        }
        return abilityRspBO.getAutoBillEnable();
    }

    /**
     * 发送MQ
     */
    private void sendMq(FscCreateFinanceBillOrderAbilityReqBO reqBO, FscCreateFinanceBillOrderAbilityReqBO upReqBO, List<Long> orderIds) {
        // Bills made by e-commerce trigger automatic invoice application for the single fscOrderId
        // carried on the request.
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            //自动协同发票
            JSONObject fscOrderIdJson = new JSONObject();
            fscOrderIdJson.put("orderIds", reqBO.getFscOrderId());
            fscInvoiceApplyProvider.send(new ProxyMessage(FSC_INVOICE_APLLY_TOPIC, FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
        }
        //同步订单到ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // Syncs only the single id on the request; createFinanceBillOrderAndPay may run another
        // sync afterwards for the busi response's own fscOrderId.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // The upstream request is published only on the operator-made, purchaser-received path and
        // only when its flag is TRUE; a null upReqBO or a null or false flag sends nothing.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            if (upReqBO != null && upReqBO.getAotuBillEnable() != null && Boolean.TRUE.equals(upReqBO.getAotuBillEnable())) {
                fscDownTakeUpOrderCreateProvider.send(new ProxyMessage(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC, FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG, JSON.toJSONString(upReqBO)));
            }
        }
        //订单关联数据修改服务
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        // Updates the order relations of the new bill before the settle-type change below.
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        //同步订单结算方式
        PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
        // Sets settle type ORDER on every billed order, using the list with duplicates kept; the
        // 4-argument sendMq sets INSPECTION instead.
        settleReqBO.setUserType(reqBO.getReceiveType());
        settleReqBO.setSettleType(FscConstants.SettleType.ORDER);
        settleReqBO.setOrderIds(orderIds);
        pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
    }

	/**
	 * 计算自动开票参数
	 */
	private FscCreateFinanceBillOrderAbilityReqBO calAutoBillParam(FscCreateFinanceBillOrderAbilityReqBO reqBO,Map<Long,FscOrderInfoBO> fscOrderInfoBoMap,Boolean autoEnableBill,Long acceptId){
		// Variant taking acceptId, which it forwards to the 4-argument checkOrderParam; it builds
		// the upstream request with settle type ORDER and checks the original order infos, whereas
		// the 3-argument overload used by assembledOrder uses INSPECTION, checks copies and also
		// runs checkInvoice.
		ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
		FscCreateFinanceBillOrderAbilityReqBO billReqBO = new FscCreateFinanceBillOrderAbilityReqBO();
		
		//筛选存在未提交的上游开票关联的单据
		Map<Long,FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
		// An order qualifies for upstream billing when any of its relation records is a
		// pro-invoice relation still uncommitted; a qualifying order is stored once under its key
		// even if several relations match.
		fscOrderInfoBoMap.forEach((acceptOrderId,fscOrderInfoBO) ->{
			fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo->{
				if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType())
					&& FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())) {
						fscOrderInfoMap.put(acceptOrderId,fscOrderInfoBO);
					}
			});
		});
		// Without a qualifying order, or with auto billing disabled, the returned request carries
		// only aotuBillEnable false.
		if (!CollectionUtils.isEmpty(fscOrderInfoMap) && autoEnableBill) {
			// The operation number comes from the first value in the map's iteration order, which
			// may be an order that does not qualify.
			String operationNo = fscOrderInfoBOS.get(0).getOperationNo();
			if(StringUtils.isEmpty(operationNo)){
				operationNo = electricityOrg;
			}
			// Throws unless the upstream org has a default invoice and a default receive address,
			// both read below without further checks.
			FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(operationNo);
			billReqBO.setUserId(reqBO.getUserId());
			billReqBO.setName(reqBO.getName());
			billReqBO.setOrgId(reqBO.getOrgId());
			billReqBO.setOrgName(reqBO.getOrgName());
			billReqBO.setCompanyId(reqBO.getCompanyId());
			billReqBO.setCompanyName(reqBO.getCompanyName());
			billReqBO.setRuleType(GROUPWAY_NOSPLIT);
			billReqBO.setOrderFlow(reqBO.getOrderFlow());
            // Order source 2 makes the upstream bill e-commerce-made and any other source
            // supplier-made; the receiver is always the operation side.
            if("2".equals(reqBO.getOrderSource())){
                billReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
            }else{
                billReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
            }
			billReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            billReqBO.setOrderSource(reqBO.getOrderSource());
            billReqBO.setSupplierName(reqBO.getSupplierName());
			billReqBO.setSupplierId(reqBO.getSupplierId());
			billReqBO.setPurchaserId(reqBO.getPurchaserId());
			billReqBO.setMaxCharge(reqBO.getMaxCharge());
			billReqBO.setMaxOrderCount(reqBO.getMaxOrderCount());

			// Invoice title, type, class, tax id, bank, account, address and phone come from the
			// upstream org's default invoice; the class is parsed with Integer.valueOf, so
			// non-numeric text throws NumberFormatException.
			billReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
			billReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
			billReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass()));
			billReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId());
			billReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
			billReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
			billReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount());
			billReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress());
			billReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone());


			// Receiver contact and region fields come from the upstream default receive address;
			// val requires the region and recipient fields only when the invoice category is
			// paper.
			billReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
			billReqBO.setReceiveAddr(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getAddrDesc());
			billReqBO.setReceivePhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTel());
			billReqBO.setReceiveEmail(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());

			billReqBO.setTownCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownId());
			billReqBO.setTown(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownName());
			billReqBO.setAreaCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyId());
			billReqBO.setArea(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyName());
			billReqBO.setCityCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityId());
			billReqBO.setCity(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityName());
			billReqBO.setProvinceCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceId());
			billReqBO.setProvince(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceName());

			// The caller's split list is set here and then replaced further down by a single split
			// holding all qualifying orders.
			billReqBO.setSplitOrderList(reqBO.getSplitOrderList());
            billReqBO.setOrderType(reqBO.getOrderType());
            billReqBO.setAutoBill(1);
			billReqBO.setOrgPath(reqBO.getOrgPath());
			billReqBO.setIsprofess(reqBO.getIsprofess());
			billReqBO.setSettleType(FscConstants.SettleType.ORDER);
			List<SplitOrderBO> splitOrderList = new ArrayList<>();


			//汇总金额，并组装关联订单（金额、订单id、验收单id、供应商）
			BigDecimal totalPurAmt = fscOrderInfoMap.values().stream().map(FscOrderInfoBO::getInspTotalPurchaseMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
			SplitOrderBO splitOrderBO = new SplitOrderBO();
			splitOrderBO.setAmount(totalPurAmt);
			splitOrderBO.setOrderNum(fscOrderInfoMap.size());
			List<RelOrderBO> relOrderList = new ArrayList<>();
			for(FscOrderInfoBO fscOrderInfoBO : fscOrderInfoMap.values()){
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
			billReqBO.setSplitOrderList(splitOrderList);
			// Validated with isUp true, so each val error carries the upstream prefix.
			val(billReqBO,true);
			if (log.isDebugEnabled()) {
				log.debug("带动上游开票上游入参：{}",
						JSON.toJSONString(billReqBO,
								SerializerFeature.WriteMapNullValue));
			}
			// The outer condition already required a non-empty map, so this check always runs;
			// with receive type operation it rewrites pay terms on the order infos shared with the
			// downstream map.
			if(!CollectionUtils.isEmpty(fscOrderInfoMap)){
				checkOrderParam(fscOrderInfoMap,billReqBO,true,acceptId);
				billReqBO.setAotuBillEnable(true);
			}
			return billReqBO;
		}else {
			billReqBO.setAotuBillEnable(false);
			return billReqBO;
		}

	}

	/**
	 * 检查订单税收分类编码与税率是否匹配
	 */
	private Long checkTaxCodeEqualTax(Map<Long, FscOrderInfoBO> map,FscCreateFinanceBillOrderAbilityReqBO reqBO){
		// A fresh sequence id groups the mismatch rows written by this call and is returned so
		// they can be found later; null comes back when every item matches.
		long fscOrderId = Sequence.getInstance().nextId();
		List<Long> taxCodeList = new ArrayList<>();
		List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
		for (Map. Entry<Long, FscOrderInfoBO> entry : map.entrySet()) {
			FscOrderInfoBO orderInfoBO= entry.getValue();
			fscOrderItemBOS.addAll(orderInfoBO.getFscOrderItemBOS());


			for(FscOrderItemBO fscOrderItemBO : fscOrderItemBOS){
				// Tax codes are parsed with Long.valueOf, so a non-numeric tax code throws
				// NumberFormatException before the table lookup.
				taxCodeList.add(Long.valueOf(fscOrderItemBO.getTaxCode()));
			}
		}

		//查询税收分类编码表
		FscTaxCodePO taxCodePO = new FscTaxCodePO ();
		taxCodePO.setTaxCodeList(taxCodeList);
		List<FscTaxCodePO> fscTaxCodePOList = fscTaxCodeMapper.getList(taxCodePO);

		// 放入map集合中，key值为taxCode，value值为tax；
		Map<Long,BigDecimal> taxCodeAndTax = new HashMap <>();

		// Rates keyed by tax code; when the table returns the same code twice, the last row read
		// wins.
		if(!CollectionUtils.isEmpty(fscTaxCodePOList)){
			for(FscTaxCodePO fscTaxCodePO : fscTaxCodePOList){
				taxCodeAndTax.put(fscTaxCodePO.getTaxCode(),fscTaxCodePO.getTax());
			}
		}

		// 将处理后结果存入以下集合中；
		List<FscCheckTempPO> fscCheckTempPOList = new ArrayList<>();

		fscOrderItemBOS.forEach(e ->{
			FscCheckTempPO fscCheckTempPO = null;
			BigDecimal sorTax = null;
			sorTax = taxCodeAndTax.get(Long.valueOf(e.getTaxCode()));
			// Type 2 rows mark codes missing from the table; type 3 rows mark a table rate that
			// differs from the item rate times 100, e.g. table 13 matches item rate 0.13
			// regardless of scale, while 0.09 gives 9 and is recorded.
			if(sorTax == null){
				 fscCheckTempPO = new FscCheckTempPO();
				 // 不存在入库标识；
				 fscCheckTempPO.setType("2");
				 fscCheckTempPO.setReason("不存在该税收分类编码！");
			} else if(!(sorTax.compareTo(e.getTaxRate().multiply(new BigDecimal(100)))==0)){
				fscCheckTempPO = new FscCheckTempPO();
				// 税率不匹配入库标识；
				fscCheckTempPO.setType("3");
				fscCheckTempPO.setReason("税收分类编码和税率不匹配！");
			}
			// 有一个有值都添数据，为空不需要添加；
			if(fscCheckTempPO != null){
				fscCheckTempPO.setObjId(fscOrderId);
				fscCheckTempPO.setOrderNo(e.getOrderCode());
				fscCheckTempPO.setSkuName(e.getSkuName());
				fscCheckTempPO.setTaxCode(Long.valueOf(e.getTaxCode()));
				fscCheckTempPO.setTax(e.getTaxRate());
				// The create time is stored as Date.toString text rather than a formatted
				// timestamp.
				fscCheckTempPO.setCreateTime(new Date().toString());
				fscCheckTempPOList.add(fscCheckTempPO);
			}
		});

		if(!CollectionUtils.isEmpty(fscCheckTempPOList)){
			//批量入库
			fscCheckTempMapper.insertBatch (fscCheckTempPOList);
			return fscOrderId;
		}
		return null;

	}

	/**
	 * Copies submitted quantity and amount onto the matching order-info items before evaluating
	 * the tax-code rule; it needs every related order to carry a non-null fscOrderItemBOList and
	 * the response map to be non-null.
	 */
	private boolean checkTaxCode(FscAcceptOrderListQueryAtomRspBO respBo,FscCreateFinanceBillOrderAbilityReqBO reqBO){
		// 如果有一些商品数量为0，则不参与校验；
		FscOrderItemBO  orderItem = new FscOrderItemBO();
		List<SplitOrderBO> splitOrderBOList = reqBO.getSplitOrderList();

		List<RelOrderBO> relOrderList = new ArrayList<>();
		for(SplitOrderBO list : splitOrderBOList){
			relOrderList.addAll(list.getRelOrderList());
		}
		List<FscOrderItemReqBO> fscOrderItemBOList = new ArrayList<>();
		for(RelOrderBO relOrderBO : relOrderList){
			fscOrderItemBOList.addAll(relOrderBO.getFscOrderItemBOList());
		}
		Map<Long,FscOrderInfoBO> map = respBo.getFscOrderInfoBoMap();
		List<FscOrderItemBO> list = new ArrayList<>();
		for(Map.Entry<Long,FscOrderInfoBO> entry : map.entrySet()){
			FscOrderInfoBO orderInfoBO= entry.getValue();
			list.addAll(orderInfoBO.getFscOrderItemBOS());
		}

		// Request values overwrite the matching order-info items in place, so items absent from
		// the request keep their original quantity and amount.
		for(FscOrderItemReqBO fscOrderItemReqBO : fscOrderItemBOList){
			for(FscOrderItemBO fscOrderItemBO : list){
				if(fscOrderItemReqBO.getInspectionItemId().intValue() == fscOrderItemBO.getOrderItemId().intValue()){
					fscOrderItemBO.setNum(fscOrderItemReqBO.getNum());
					fscOrderItemBO.setAmt(fscOrderItemReqBO.getAmt());
				}
			}
		}

		// 找出第一个税收分类编码、数量、金额都有值且数量、金额不为0的行项目
		for(FscOrderItemBO entity : list){
			if(entity.getTaxCode() != null && entity.getAmt() != null && entity.getNum() != null
					&& entity.getAmt().compareTo(BigDecimal.ZERO) != 0 && entity.getNum().compareTo(BigDecimal.ZERO) != 0
			){
				orderItem = entity;
				break;
			}
		}

		if(!CollectionUtils.isEmpty(list)){
			for(FscOrderItemBO entity : list){

				if(entity.getTaxCode() != null && (entity.getTaxCode().indexOf("10701010") == 0 && entity.getTaxCode().indexOf("10701010") != 0
						&& entity.getNum() != null && entity.getNum().compareTo(BigDecimal.ZERO) != 0
						&& entity.getAmt() != null && entity.getAmt().compareTo(BigDecimal.ZERO) != 0
				|| entity.getTaxCode().indexOf("10701010") != 0 && entity.getTaxCode().indexOf("10701010") == 0
						&& entity.getNum() != null && entity.getNum().compareTo(BigDecimal.ZERO) != 0
						&& entity.getAmt() != null && entity.getAmt().compareTo(BigDecimal.ZERO) != 0)){
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * 对supplierFlag 字段进行处理，此条件规定开票记录是否可以让运营商审核
	 */
	private void dealSupplierStart(FscCreateFinanceBillOrderAbilityReqBO reqBO, Map<String, Object> paramMap) {
		// Purchaser receive from the configured operation supplier depends on webSource: present
		// gives operation approval, absent gives purchase-not-check; every other combination gets
		// operation-not-check. supplierId is compared with equals against the Long property.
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

    private void valiOil(Map<Long,FscOrderInfoBO> fscOrderInfoBoMap, FscCreateFinanceBillOrderAbilityReqBO reqBO) {
        // Items submitted with a quantity of exactly 0, keyed by inspection item id, are excluded
        // from the agreement lookup and the oil price bounds, though the tax-code floor check
        // below still applies to them.
        Map<Long,FscOrderItemReqBO> adjustMap = new HashMap<>();
        // 1.获取结算调整单头和行，判断结算数量是否是0，是0则放过
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            for (RelOrderBO nowRelOrderBO : splitOrderBO.getRelOrderList()) {
                if (!CollectionUtils.isEmpty(nowRelOrderBO.getFscOrderItemBOList())) {
                    for (FscOrderItemReqBO nowFscOrderItemReqBO : nowRelOrderBO.getFscOrderItemBOList()) {
                        if (nowFscOrderItemReqBO.getNum() != null && nowFscOrderItemReqBO.getNum().compareTo(BigDecimal.ZERO) == 0) {
                            adjustMap.put(nowFscOrderItemReqBO.getInspectionItemId(),nowFscOrderItemReqBO);
                        }
                    }
                }
            }
        }
        List<Long> agreementSkuIds = new ArrayList<>();
        for (Long key : fscOrderInfoBoMap.keySet()) {
            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(key);
            if (!CollectionUtils.isEmpty(fscOrderInfoBO.getFscOrderItemBOS())) {
                for (FscOrderItemBO itemBO : fscOrderInfoBO.getFscOrderItemBOS()) {
                    if (itemBO.getAgreementSkuId()!= null && adjustMap.get(itemBO.getOrderItemId()) == null){
                        agreementSkuIds.add(itemBO.getAgreementSkuId());
                    }
                    // 税收分类编码单价下限校验
                    if (Objects.nonNull(FscTaxCodeCheckPriceEnum.getInstance(itemBO.getTaxCode()))){
                        // Only tax codes known to FscTaxCodeCheckPriceEnum get a per-unit price
                        // floor check; others pass untouched.
                        checkTaxCode(itemBO);
                    }
                }
            }
        }
        List<Long> isOils = new ArrayList<>();
        Set<Integer> isOilsType = new HashSet<>();
        // One unpaged query fetches all collected agreement SKUs; each returned SKU adds 1 or 0 to
        // a set of oil flags.
        if (!CollectionUtils.isEmpty(agreementSkuIds)) {
            AgrQryAgreementSkuByPageAbilityReqBO qryAgreementSkuByPageAbilityReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
            qryAgreementSkuByPageAbilityReqBO.setAgreementSkuIds(agreementSkuIds);
            qryAgreementSkuByPageAbilityReqBO.setPageQueryFlag(false);
            log.info("查询协议明细入参："+JSONObject.toJSONString(qryAgreementSkuByPageAbilityReqBO));
            AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByPage(qryAgreementSkuByPageAbilityReqBO);
            log.info("查询协议明细出参："+JSONObject.toJSONString(agrQryAgreementSkuByPageAbilityRspBO));
            if (!CollectionUtils.isEmpty(agrQryAgreementSkuByPageAbilityRspBO.getRows())) {
                for (AgrAgreementSkuBO skuBO :agrQryAgreementSkuByPageAbilityRspBO.getRows()) {
                    if (skuBO.getIsOil() != null && skuBO.getIsOil() == (byte)1){
                        isOils.add(skuBO.getAgreementSkuId());
                        isOilsType.add(1);
                    } else {
                        isOilsType.add(0);
                    }
                }
            }
        }
        // A set holding both 1 and 0 means oil and non-oil SKUs were mixed, which is rejected; all
        // of one kind passes.
        if (!CollectionUtils.isEmpty(isOilsType) && isOilsType.size() > 1) {
            throw new FscBusinessException("198888","您提交的结算商品中包含成品商品，请分开提交结算。");
        }
        // Bounds apply only to oil SKUs not excluded as zero quantity: per ton 1000 to 200000
        // inclusive, per liter 1 to 170 inclusive. A null settle price counts as 0 and fails the
        // lower bound, and other units are not checked.
        if (!CollectionUtils.isEmpty(isOils)) {
            for (Long key : fscOrderInfoBoMap.keySet()) {
                FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(key);
                if (!CollectionUtils.isEmpty(fscOrderInfoBO.getFscOrderItemBOS())) {
                    for (FscOrderItemBO itemBO : fscOrderInfoBO.getFscOrderItemBOS()) {
                        if (itemBO.getAgreementSkuId()!=null && isOils.contains(itemBO.getAgreementSkuId()) && adjustMap.get(itemBO.getOrderItemId()) == null) {
                            // 结算单位为“吨”,结算单价应限制在1000元至200000元，即1000元/吨至20万元/吨之间。
                            // 结算单位为“升”,结算单价应限制在1元至170元之间，即1元/升至170元/升。
                            if ("吨".equals(itemBO.getSettleUnit())) {
                                if (new BigDecimal("1000").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO :itemBO.getSettlePrice())>0) {
                                    throw new FscBusinessException("198888","您选择结算单位单价不能低于1000元");
                                }
                                if (new BigDecimal("200000").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO :itemBO.getSettlePrice())<0) {
                                    throw new FscBusinessException("198888","您选择结算单位单价不能高于20万元/吨");
                                }
                            }
                            if ("升".equals(itemBO.getSettleUnit())) {
                                if (new BigDecimal("1").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO :itemBO.getSettlePrice())>0) {
                                    throw new FscBusinessException("198888","您选择结算单位单价不能低于1元");
                                }
                                if (new BigDecimal("170").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO :itemBO.getSettlePrice())<0) {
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
     * Applies only lower bounds from the enum entry for ton and liter units; a null settle price
     * counts as 0. Callers check that the enum has an entry for the tax code before calling.
     */
    private void checkTaxCode(FscOrderItemBO itemBO) {
        FscTaxCodeCheckPriceEnum instance = FscTaxCodeCheckPriceEnum.getInstance(itemBO.getTaxCode());
        if ("吨".equals(itemBO.getSettleUnit()) && new BigDecimal(instance.getDunPrice()).compareTo(itemBO.getSettlePrice() ==null?BigDecimal.ZERO:itemBO.getSettlePrice())>0) {
            throw new FscBusinessException("198888","您选择的"+instance.getCode()+"税收分类编码结算单位单价不能低于"+instance.getDunPrice()+"元");
        }
        if ("升".equals(itemBO.getSettleUnit()) && new BigDecimal(instance.getShengPrice()).compareTo(itemBO.getSettlePrice() ==null?BigDecimal.ZERO:itemBO.getSettlePrice())>0) {
            throw new FscBusinessException("198888","您选择的"+instance.getCode()+"税收分类编码结算单位单价不能低于"+instance.getShengPrice()+"元");
        }
    }

    /**
     * Same comparison as the list overload, but walks every related order of every split and
     * reuses the purchaser detail passed in, so it queries order items once per related order,
     * duplicates included, and never the purchaser.
     */
    private void validSendAndPurchaseCount(FscCreateFinanceBillOrderAbilityReqBO reqBO, UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO) {
        if (!"2".equals(reqBO.getOrderSource())) {
            return;
        }
        if (Objects.isNull(reqBO.getPurchaserId())) {
            return;
        }
        List<String> errorInfoList = new ArrayList<>();

        if (Objects.nonNull(orgQryDetailAbilityRspBO)
                && Objects.nonNull(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO())
                && "1".equals(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpStorage())) {
            reqBO.getSplitOrderList().forEach(splitOrderBO -> splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                if (Objects.isNull(relOrderBO.getOrderId())) {
                    return;
                }
                List<Long> orderIdList = new ArrayList<>();
                orderIdList.add(relOrderBO.getOrderId());
                UocQryOrderItemAbilityReqBO uocQryOrderItemAbilityReqBO = new UocQryOrderItemAbilityReqBO();
                uocQryOrderItemAbilityReqBO.setOrderIdList(orderIdList);
                UocQryOrderItemListAbilityRspBO uocQryOrderItemListAbilityRspBO = uocPebQryOrderDetailAbilityService.qryOrderItemList(uocQryOrderItemAbilityReqBO);
                // Returns inside the lambda skip only the current related order, not the remaining
                // ones.
                if (CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap())
                        || Objects.isNull(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId()))
                        || 1 != uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId())) {
                    return;
                }

                if (CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap())
                        || CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId()))) {
                    return;
                }

                List<UocOrderItemRspBO> itemRspBOList = uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId());

                StringBuilder sb = new StringBuilder();
                // 订单中，商品：16447355，32198826，实际入库数量与供应商妥投数量不一致，请在ERP调整出入库数量或在商城进行订单异常变更调整实际到货数量！
                List<String> skuIdList = new ArrayList<>();
                itemRspBOList.forEach(item -> {
                    // Shipped quantity comes from extField5 as in the other overload; e.g. shipped
                    // 5, arrived 6, returned 1 gives 5 and the SKU is not listed.
                    BigDecimal receiptCount = new BigDecimal(item.getExtField5());
                    if (receiptCount.compareTo(BigDecimal.ZERO) > 0
                            && item.getArriveCount().subtract(item.getReturnCount()).compareTo(receiptCount) != 0
                            && Objects.nonNull(item.getSkuId())) {
                        skuIdList.add(String.valueOf(item.getSkuId()));
                    }
                });

                if (!CollectionUtils.isEmpty(skuIdList)) {
                    String orderNo = StringUtils.isNotBlank(itemRspBOList.get(0).getSaleVoucherNo()) ?
                            itemRspBOList.get(0).getSaleVoucherNo() : relOrderBO.getOrderId().toString();
                    sb.append("订单").append(orderNo).append("中，商品：");
                    String skuIdInfo = String.join("，", skuIdList);
                    sb.append(skuIdInfo).append("；");
                    errorInfoList.add(sb.toString());
                }
            }));
        }

        if (!CollectionUtils.isEmpty(errorInfoList)) {
            String errorInfo = String.join("；", errorInfoList);
            throw new FscBusinessException("193008", errorInfo + "实际入库数量与供应商妥投数量不一致，请在ERP调整出入库数量或在商城进行订单异常变更调整实际到货数量！");
        }
    }

	/**
	 * Checks run in a fixed sequence and the first failure throws 191000 with UP prepended; the
	 * only change made to the request is defaulting autoBill to 0.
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
		if (null == reqBO.getMakeType()) {
			throw new FscBusinessException("191000", UP + "入参[makeType]为空");
		}
		if (StringUtils.isEmpty(reqBO.getCwOrgId())) {
			throw new FscBusinessException("191000", UP + "入参核算实体ID[cwOrgId]为空");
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
		//memUserType为1时不校验税号
		if (!"1".equals(reqBO.getMemUserType()) && null == reqBO.getTaxNo()) {
			throw new FscBusinessException("191000", UP + "入参[taxNo]为空");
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

		// Tax number, address, bank and account are required unless openInvoiceType equals
		// INDIVIDUALLY_DOWN, even when memUserType 1 skipped the null taxNo check above; phone is
		// required in every case.
		if (reqBO.getOpenInvoiceType() == null
				|| !reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)) {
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
		// The invoice category must be one of electronic, paper or full electronic; any other
		// value is rejected.
		if (!FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())
				&& !FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())
				&& !FscConstants.InvoiceCategory.FULL_ELECTRON.equals(reqBO.getInvoiceCategory())) {
			throw new FscBusinessException("191000", UP + "入参[invoiceCategory]发票类别只能为1、2、3");
		}

		// Electronic invoices need a receive email unless openInvoiceType is 1; a null
		// openInvoiceType still requires the email.
		if (FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())
				&& StringUtils.isBlank(reqBO.getReceiveEmail())
				&& (reqBO.getOpenInvoiceType() == null || reqBO.getOpenInvoiceType() != 1)) {
			throw new FscBusinessException("191000", UP + "提交电票时，收票邮箱不能为空");
		}

		// Paper invoices need the full mailing region and recipient, checked with isBlank so
		// whitespace-only values are rejected.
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
		// An absent autoBill becomes 0; calAutoBillParam sets 1 before calling val, so upstream
		// requests keep 1.
		if (reqBO.getAutoBill() == null) {
			reqBO.setAutoBill(0);
		}
	}

	/**
	 * 校验发票抬头与预存款账户配置的开票抬头一致
	 */
	private void checkInvoice(FscCreateFinanceBillOrderAbilityReqBO reqBO, Integer payType) {
		// Applies only for pay types 3, 4 or 5, order types 0 or 2, receive type 1 and a non-null
		// buyer number; a null payType, orderType or receiveType throws NullPointerException on
		// unboxing.
		if ((payType == 3 || payType == 4 || payType == 5)
				&& (reqBO.getOrderType() == 0 || reqBO.getOrderType() == 2)
				&& reqBO.getReceiveType() == 1 && null != reqBO.getBuynerNo()) {
			FscAccountPO fscAccountPO = new FscAccountPO();
			fscAccountPO.setOrgCode(reqBO.getBuynerNo());
			// No account for the buyer org code means nothing to compare and the check passes; an
			// account with a blank title, or a title not exactly equal to buyName, is rejected.
			FscAccountPO modelBy = fscAccountMapper.getModelBy(fscAccountPO);

			if (null != modelBy) {
				if (StringUtils.isBlank(modelBy.getInvoiceTitle())) {
					throw new FscBusinessException("191000", "该单据对应的预存款账户未配置发票抬头，请联系运营人员进行维护。");
				}
				if (!modelBy.getInvoiceTitle().equals(reqBO.getBuyName())) {
					throw new FscBusinessException("191000", "发票抬头与电子超市账户的“开票抬头”设置不一致");
				}
			}
		}
	}

	/**
	 * 外部人员不能超期开票
	 */
	private void verifyIsExtPersonal(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscCreateFinanceBillOrderAbilityReqBO reqBO) {
		SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// 外部个人开票时限限制，动态配置
		FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("ext_person_billing_time");
		// billingTime is the configured number of days and must be integer text, otherwise
		// Integer.parseInt throws NumberFormatException.
		String billingTime = configuration.getBillingTime();
		// The deadline counts from the earliest inspection time across all orders, e.g. inspection
		// on day 0 at 10:00 plus 30 days gives day 30 at 10:00, and a request after that instant
		// is rejected. A null inspection time in any entry throws in the comparator.
		Optional<FscOrderInfoBO> min = fscOrderInfoBoMap.values().stream().min(Comparator.comparing(FscOrderInfoBO::getInspectionTime));
		if (min.isPresent()) {
			FscOrderInfoBO fscOrderInfoBO = min.get();
			Calendar cal = new GregorianCalendar();
			cal.setTime(fscOrderInfoBO.getInspectionTime());
			// 最早验收时间增加{x}天
			cal.add(Calendar.DATE,  Integer.parseInt(billingTime));
			Date latestBillDate = cal.getTime();
			String latestBillDateStr = simpleDateFormat.format(latestBillDate);
			if (log.isDebugEnabled()) {
				log.debug("外部个人可开具发票时限，从验收日起：{} 天内", billingTime);
				log.debug("订单最早验收时间：{} ", fscOrderInfoBO.getInspectionTime());
				log.debug("订单开具发票时限：{} ", latestBillDateStr);
			}
			if (latestBillDate.getTime() < System.currentTimeMillis()) {
				throw new FscBusinessException("191014", StrUtil.format("订单[{}]超过可开具发票时限：{}, 最晚开票时间为订单验收日起 {} 天内。",
						 fscOrderInfoBO.getOrderNo(), latestBillDateStr, billingTime));
			}
		} else {
			// An empty map has no minimum and is reported as a missing order.
			throw new FscBusinessException("191014", "订单不存在");
		}
	}

	/**
	 * Runs for e-commerce-made bills or operator-made bills to purchasers, both counting records
	 * with status EQUALS; the count must equal the number of acceptance ids, duplicates included,
	 * e.g. 3 ids with 2 equal records fail.
	 */
	private void checkResult(FscCreateFinanceBillOrderAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {
		if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())
				|| FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
			FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
			fscCheckResultPO.setAcceptOrderIds(inspectionVoucherIdList);
			if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
				fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
			}
			if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
				fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
			}
			Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
			log.info("对账一致数量:{}",checkCount);
			if (!checkCount.equals(inspectionVoucherIdList.size())) {
				throw new FscBusinessException("191014", "对账不一致，无法开票");
			}
		}
	}

	/**
	 * Any code other than 0000 throws 191014 with the service description; otherwise the whole
	 * response is returned so the caller can read fields such as billingTime.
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
	 * 获取编码流水号
	 * @param key
	 * @return
	 */
	private List<String> getSerial(String key,Integer num) {
		// Requests num serial numbers from the FSC center under the rule code mapped from key;
		// success needs a non-null response whose first serial is not blank, and the list is
		// returned without checking that its length equals num.
		CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
		encodedSerialGetServiceReqBO.setCenter("FSC");
		encodedSerialGetServiceReqBO.setOrgType("-1");
		encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
		encodedSerialGetServiceReqBO.setNum(num);
		CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
		if (null != encodedSerialGetServiceRspBO && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) && !StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
			return encodedSerialGetServiceRspBO.getSerialNoList();
		}
		throw new FscBusinessException("191014", "获取配置流水号异常");
	}

    /**
     * 发送MQ
     *
     * @param fscBillOrderCreateBusiRspBO
     * @param reqBO
     */
    private void sendMq(FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO, FscCreateFinanceBillOrderAbilityReqBO reqBO, FscCreateFinanceBillOrderAbilityReqBO upReqBO, List<Long> orderIds) {
        // 根据fscOrderId更新关联关系状态
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            // Variant that handles every created fscOrderId: a relation update per id, one
            // invoice-apply message with the full id list, a search sync per id, then the upstream
            // publish and a settle-type update to INSPECTION.
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }
        // 开票方为电商时，发送开票申请消息
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            /*
             * 调发送开票的mq
             */
            JSONObject fscOrderIdJson = new JSONObject();
            fscOrderIdJson.put("orderIds", fscBillOrderCreateBusiRspBO.getFscOrderIds());
            fscInvoiceApplyProvider
                    .send(new ProxyMessage(FSC_INVOICE_APLLY_TOPIC, FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
        }

        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            // 同步结算单到ES
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }

        // 账单生成后，触发MQ
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && Boolean.TRUE.equals(upReqBO.getAotuBillEnable())) {
            // Unlike the 3-argument sendMq, this variant reads upReqBO's flag directly, so its
            // callers must pass a non-null upReqBO.
            fscDownTakeUpOrderCreateProvider.send(new ProxyMessage(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC, FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG, JSON.toJSONString(upReqBO)));
        }

        PebExtOrderSettleTypeUpdateAbilityReqBO pebExtOrderSettleTypeUpdateAbilityReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
        pebExtOrderSettleTypeUpdateAbilityReqBO.setUserType(reqBO.getReceiveType());
        pebExtOrderSettleTypeUpdateAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
        pebExtOrderSettleTypeUpdateAbilityReqBO.setOrderIds(orderIds);
        pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(pebExtOrderSettleTypeUpdateAbilityReqBO);
    }

    /**
     * The reference entry is the info of the first related order of the first split, and every
     * entry must agree with it; unlike the 4-argument overload this one exempts chType 1 and
     * compares split amounts with backend amounts.
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscCreateFinanceBillOrderAbilityReqBO reqBO, boolean isUp) {
        if (isUp) {
            UP = "\u4e0b\u6e38\u5e26\u52a8\u4e0a\u6e38\u5f00\u7968\u65f6\uff0c";
        } else {
            UP = "";
        }
        // An empty relation list on the first split throws IndexOutOfBoundsException before any
        // lookup.
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", UP + "\u67e5\u8be2\u8ba2\u5355\u9a8c\u6536\u5355[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId() + "]\u4fe1\u606f\u4e3a\u7a7a");
        }
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            fscOrderInfoBO.setPayType(fscOrderInfoBO.getProPayType());
            fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
            fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
            fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
            fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
            fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
        }
        // Totals here use invoice money rather than the inspection total checked by the 4-argument
        // overload; zero or negative invoice money on any entry rejects the bill.
        final BigDecimal[] totalCharge = {BigDecimal.ZERO};
        //校验订单状态
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            //账单开票金额为0不能结算
            if (BigDecimal.ZERO.compareTo(fscOrderInfo.getInspInvoiceMoney()) >= 0) {
                throw new FscBusinessException("191014", UP + "\u67e5\u8be2\u8ba2\u5355\u9a8c\u6536\u5355[" + fscOrderInfo.getAcceptOrderNo() + "]\u91d1\u989d\u4e3a0\uff0c\u65e0\u9700\u7ed3\u7b97");
            }
            totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspInvoiceMoney());
            // 付款方式不一致时，不允许一起提交
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
                //chType为1时不校验付款方式
                if ((Objects.isNull(reqBO.getChType()) || reqBO.getChType().intValue() != 1) && !fscOrderInfoBO.getPayType().equals(fscOrderInfo.getPayType())) {
                    // Fires only when chType is not 1 and the pay types differ, matching the
                    // pre-store pay type assembledOrder sets for chType 1.
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u4ed8\u6b3e\u65b9\u5f0f\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                }
            } else {
                if (!fscOrderInfoBO.getProPayType().equals(fscOrderInfo.getProPayType())) {
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u4ed8\u6b3e\u65b9\u5f0f\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                }
            }

            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                fscOrderInfo.setPayType(fscOrderInfoBO.getProPayType());
                fscOrderInfo.setPayRule(fscOrderInfoBO.getProPayRule());
                fscOrderInfo.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                fscOrderInfo.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                fscOrderInfo.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
                fscOrderInfo.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
            }
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderInfo.getPayType())) {
                // 付款方式为账期时 验证账期规则是否一致
                if (null == fscOrderInfoBO.getPayRule() || null == fscOrderInfo.getPayType()) {
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u652f\u4ed8\u7ed3\u7b97\u89c4\u5219\u8fd4\u56de\u4e3a\u7a7a");
                } else if (!fscOrderInfoBO.getPayRule().equals(fscOrderInfo.getPayRule())) {
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u652f\u4ed8\u7ed3\u7b97\u89c4\u5219\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                }
                // 特定业务节点比较
                if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
                    // 判断特定业务节点
                    if (null == fscOrderInfoBO.getPayNodeRule() || null == fscOrderInfo.getPayNodeRule()) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u8d77\u7b97\u7279\u5b9a\u4e1a\u52a1\u8282\u70b9\u4e3a\u7a7a");
                    } else if (!fscOrderInfoBO.getPayNodeRule().equals(fscOrderInfo.getPayNodeRule())) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u8d77\u7b97\u7279\u5b9a\u4e1a\u52a1\u8282\u70b9\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }
                    // 节点天数比较
                    if (null == fscOrderInfoBO.getPayNodeAccountDays() || null == fscOrderInfo.getPayNodeAccountDays()) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u5929\u6570\u4e3a\u7a7a");
                    } else if (!fscOrderInfoBO.getPayNodeAccountDays().equals(fscOrderInfo.getPayNodeAccountDays())) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u5929\u6570\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }
                } else if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())){
                    // 日结算和指定账期 判断日结算规则和指定账期日
                    // 日结算比较
                    if (null == fscOrderInfoBO.getPayAccountDayRule() || null == fscOrderInfo.getPayAccountDayRule()) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u65e5\u7ed3\u7b97\u8ba2\u5355\u89c4\u5219\u4e3a\u7a7a");
                    } else if (!fscOrderInfoBO.getPayAccountDayRule().equals(fscOrderInfo.getPayAccountDayRule())) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u65e5\u7ed3\u7b97\u8ba2\u5355\u89c4\u5219\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }

                    // 指定账期比较
                    if (null == fscOrderInfoBO.getPayAccountDay() || null == fscOrderInfo.getPayAccountDay()) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u6307\u5b9a\u8d26\u671f\u65e5\u4e3a\u7a7a");
                    } else if (!fscOrderInfoBO.getPayAccountDay().equals(fscOrderInfo.getPayAccountDay())) {
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u6307\u5b9a\u8d26\u671f\u65e5\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }
                } else {
                    //报错退出
                    String orderNo = fscOrderInfo.getPurchaseOrderNo();
                    if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfo.getTradeMode())) {
                        orderNo = fscOrderInfo.getSaleOrderNo();
                    }
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u3010" + orderNo + "\u3011\u8d26\u671f\u652f\u4ed8\u7ed3\u7b97\u89c4\u5219\u3010" + fscOrderInfoBO.getPayRule() + "\u3011\u9519\u8bef\uff0c\u4e0d\u5141\u8bb8\u5f00\u7968");
                }
            }
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) { // 收票方为采购单位时，只能选择相同采购单位的订单
                if (!fscOrderInfoBO.getBuynerNo().equals(fscOrderInfo.getBuynerNo())) {
                    throw new FscBusinessException("191014", UP + "\u6536\u7968\u65b9\u4e3a\u91c7\u8d2d\u5355\u4f4d\u65f6\uff0c\u53ea\u80fd\u9009\u62e9\u76f8\u540c\u91c7\u8d2d\u5355\u4f4d\u7684\u8ba2\u5355");
                }
                // 判断账套是否相同（兼容保存账户为空的异常数据）
                if (null != fscOrderInfoBO.getAccountSetId() && !fscOrderInfoBO.getAccountSetId().equals(fscOrderInfo.getAccountSetId())) {
                    throw new FscBusinessException("191014", UP + "\u6536\u7968\u65b9\u4e3a\u91c7\u8d2d\u5355\u4f4d\u65f6\uff0c\u53ea\u80fd\u9009\u62e9\u76f8\u540c\u8d26\u5957\u7684\u8ba2\u5355");
                }
            }
            if (!isUp && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && !fscOrderInfoBO.getSupplierId().equals(fscOrderInfo.getSupplierId())) {//开票方为运营方是可以选择多个供应商开票
                throw new FscBusinessException("191014", UP + "\u5f00\u7968\u65b9\u4e3a\u8fd0\u8425\u65b9\u65f6\uff0c\u53ea\u80fd\u9009\u62e9\u76f8\u540c\u4f9b\u5e94\u5546\u7684\u8ba2\u5355");
            }
        });
        // 校验拆单提交金额不大于后端金额
        reqBO.getSplitOrderList().forEach(splitOrderBO -> {
            // Per split, backend money of its related orders is summed from a field chosen by
            // context: purchase money for e-commerce bills to purchasers and upstream checks,
            // sale-money integral for INDIVIDUALLY_DOWN, integral fee for WELFARE_PUR_DOWN,
            // invoice money otherwise.
            BigDecimal[] amount = {BigDecimal.ZERO};
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                if ((FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()))||isUp) {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalPurchaseMoney());
                } else if(reqBO.getOpenInvoiceType() != null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)){
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getSaleMoneyIntegral());
                } else if(reqBO.getOpenInvoiceType() != null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.WELFARE_PUR_DOWN)){
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getIntegralFee());
                }else {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspInvoiceMoney());
                }

            });
            // Both sides are rounded half up to two decimals before comparing, e.g. backend 99.994
            // and submitted 99.99 pass, submitted 100.00 against backend 99.99 fails. A related
            // order missing from the map throws NullPointerException.
            if (amount[0].setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) < 0) {
                throw new FscBusinessException("191014", UP + "\u63d0\u4ea4\u8ba2\u5355\u91d1\u989d\u4e0d\u80fd\u5927\u4e8e\u540e\u7aef\u91d1\u989d\uff01");
            }
        });
        return fscOrderInfoBO;
    }

    /**
     * <p>Title: setPayInfo</p>
     * <p>Description: 根据开票方和收票方设置收付款方信息，并查询收款方商户的收款账户名称</p>
     *
     * @param fscBillOrderCreateBusiReqBO
     */
    private void setPayInfo(FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO) {
        // 收款方：开票方为运营方时取运营组织，否则取供应商
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateBusiReqBO.getMakeType())) {
            // Payee and payer rules and the merchant lookup are the same as in the setPayInfo
            // overload for FscCreateFinanceBillOrderBusiReqBO.
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getProOrgName());
        } else {
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }

        // 付款方：按收票方类型设置
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) {
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getProOrgName());
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) { // 付款方为采购单位
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getPurchaserId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getPurchaserName());
        }
        if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscBillOrderCreateBusiReqBO.getReceiveType())) { // 付款方为供应商
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
        // 按收款方组织查询有效商户的收款信息
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        fscMerchantPo.setOrgId(fscBillOrderCreateBusiReqBO.getPayeeId());
        fscMerchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        fscMerchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        FscMerchantPayeePO fscMerchantPayeePo = fscMerchantPayeeMapper.getOneByMerchant(fscMerchantPo);
        if (fscMerchantPayeePo != null) {
            fscBillOrderCreateBusiReqBO.setPayeeAccountName(fscMerchantPayeePo.getPayeeAccountName());
        }
    }

    /**
     * 下游订单满足开票，带动开票参数计算
     */
    private FscCreateFinanceBillOrderAbilityReqBO calAutoBillParam(
            FscCreateFinanceBillOrderAbilityReqBO reqBO,
            Map<Long, FscOrderInfoBO> fscOrderInfoBoMap,
            Boolean autoEnableBill) {
        // A snapshot of all order infos, used only to read the first one's operation number; it
        // includes orders that do not qualify for upstream billing.
        ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
        FscCreateFinanceBillOrderAbilityReqBO newReqBO = new FscCreateFinanceBillOrderAbilityReqBO();
        // 筛选存在未提交的上游开票关联的订单
        Map<Long, FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfoBO) ->
                fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                    if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType())
                            && FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())){
                        fscOrderInfoMap.put(acceptOrderId, fscOrderInfoBO);}
                }));
            // Returns below with aotuBillEnable false when no order qualifies or auto billing is
            // off; assembledOrder copies whichever request comes back into upReqBO.
            if (!CollectionUtils.isEmpty(fscOrderInfoMap) && autoEnableBill) {
                String operationNo = fscOrderInfoBOS.get(0).getOperationNo();
                // 未配置运营主体时，走默认电商作为上游主体
                if (StringUtils.isEmpty(operationNo)) {
                    operationNo = electricityOrg;
                }
                // 校验开票信息，获取参数
                FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO invoiceRspBO = checkInvoiceParam(operationNo);
                // Operator, org and company identity are taken from the downstream request, so the
                // upstream bill is created under the same user.
                newReqBO.setUserId(reqBO.getUserId());
                newReqBO.setName(reqBO.getName());
                newReqBO.setOrgId(reqBO.getOrgId());
                newReqBO.setOrgName(reqBO.getOrgName());
                newReqBO.setCompanyId(reqBO.getCompanyId());
                newReqBO.setCompanyName(reqBO.getCompanyName());
                newReqBO.setRuleType(GROUPWAY_NOSPLIT);
                newReqBO.setOrderFlow(reqBO.getOrderFlow());
                if ("2".equals(reqBO.getOrderSource())) {
                    newReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
                } else {
                    newReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
                }
                newReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
                newReqBO.setOrderSource(reqBO.getOrderSource());
                newReqBO.setSupplierName(reqBO.getSupplierName());
                newReqBO.setSupplierId(reqBO.getSupplierId());
                newReqBO.setPurchaserId(reqBO.getPurchaserId());
                newReqBO.setMaxCharge(reqBO.getMaxCharge());
                newReqBO.setMaxOrderCount(reqBO.getMaxOrderCount());
                newReqBO.setBuyName(invoiceRspBO.getAccountInvoiceBO().getInvoiceTitle());
                newReqBO.setInvoiceType(invoiceRspBO.getAccountInvoiceBO().getInvoiceType());
                newReqBO.setInvoiceCategory(Integer.valueOf(invoiceRspBO.getAccountInvoiceBO().getInvoiceClass()));
                newReqBO.setTaxNo(invoiceRspBO.getAccountInvoiceBO().getTaxpayerId());
                newReqBO.setBank(invoiceRspBO.getAccountInvoiceBO().getBank());
                newReqBO.setBank(invoiceRspBO.getAccountInvoiceBO().getBank());
                newReqBO.setAccount(invoiceRspBO.getAccountInvoiceBO().getAccount());
                newReqBO.setAddress(invoiceRspBO.getAccountInvoiceBO().getAddress());
                newReqBO.setPhone(invoiceRspBO.getAccountInvoiceBO().getPhone());
                newReqBO.setReceiveName(invoiceRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
                newReqBO.setReceiveAddr(invoiceRspBO.getUmcInvoiceAddressBO().getAddrDesc());
                newReqBO.setReceivePhone(invoiceRspBO.getUmcInvoiceAddressBO().getTel());
                newReqBO.setReceiveEmail(invoiceRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());
                newReqBO.setTownCode(invoiceRspBO.getUmcInvoiceAddressBO().getTownId());
                newReqBO.setTown(invoiceRspBO.getUmcInvoiceAddressBO().getTownName());
                newReqBO.setAreaCode(invoiceRspBO.getUmcInvoiceAddressBO().getCountyId());
                newReqBO.setArea(invoiceRspBO.getUmcInvoiceAddressBO().getCountyName());
                newReqBO.setCityCode(invoiceRspBO.getUmcInvoiceAddressBO().getCityId());
                newReqBO.setCity(invoiceRspBO.getUmcInvoiceAddressBO().getCityName());
                newReqBO.setProvinceCode(invoiceRspBO.getUmcInvoiceAddressBO().getProvinceId());
                newReqBO.setProvince(invoiceRspBO.getUmcInvoiceAddressBO().getProvinceName());
                newReqBO.setSplitOrderList(reqBO.getSplitOrderList());
                newReqBO.setOrderType(reqBO.getOrderType());
                newReqBO.setAutoBill(1);
                newReqBO.setOrgPath(reqBO.getOrgPath());
                newReqBO.setIsprofess(reqBO.getIsprofess());
                // Settle type INSPECTION here, whereas the 4-argument calAutoBillParam sets ORDER.
                newReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
                List<SplitOrderBO> splitOrderList = new ArrayList<>();
                // 拆单组数据
                BigDecimal totalPurAmt = fscOrderInfoMap.values().stream().map(FscOrderInfoBO::getInspTotalPurchaseMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
                // The single split's amount is the sum of qualifying orders' inspection purchase
                // money, e.g. 120.00 and 80.00 give 200.00 with order count 2.
                SplitOrderBO splitOrderBO = new SplitOrderBO();
                // 设置金额
                splitOrderBO.setAmount(totalPurAmt);
                // 设置订单数量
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
                // Replaces the downstream split list set earlier, then val checks the upstream
                // request with isUp true so its errors carry the upstream prefix.
                newReqBO.setSplitOrderList(splitOrderList);
                // 参数校验
                val(newReqBO, true);
                if (log.isDebugEnabled()) {
                    log.debug("带动上游开票上游入参：{}", JSON.toJSONString(newReqBO, SerializerFeature.WriteMapNullValue));
                }
                if (!CollectionUtils.isEmpty(fscOrderInfoMap)) {
                    // 校验订单数据是否满足
                    // The upstream check runs on copies, so the pro pay terms it writes do not
                    // reach the order infos the downstream bill is built from.
                    Map<Long, FscOrderInfoBO> upOrderInfoMap = new HashMap<>(16);
                    // checkOrderParam then runs with isUp true on the copies, and checkInvoice
                    // receives the pay type of one copy picked by iteration order, already
                    // switched to the pro pay type because the upstream receive type is operation.
                    fscOrderInfoMap.forEach((upAcceptId, upInfo) -> upOrderInfoMap.put(upAcceptId, JSON.parseObject(JSON.toJSONString(upInfo), FscOrderInfoBO.class)));
                    checkOrderParam(upOrderInfoMap, newReqBO, true);
                    // 校验下游发票
                    checkInvoice(reqBO, upOrderInfoMap.values().iterator().next().getPayType());
                    newReqBO.setAotuBillEnable(true);
                }
                return newReqBO;
            }
            newReqBO.setAotuBillEnable(false);
            return newReqBO;
    }

    /**
     * 校验上游发票
     */
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId) {
        //1.查询上游配置的发票
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO invoiceReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        // The org id text is parsed as a long, so a non-numeric operation number or fallback
        // property throws NumberFormatException before the query.
        invoiceReqBO.setOrgId(Long.valueOf(orgId));
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO invoiceRspBO =
                fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(invoiceReqBO);
        // Requires code 0000, a default invoice and a default receive address; calAutoBillParam
        // reads fields from both objects without further null checks.
        if (!"0000".equals(invoiceRspBO.getRespCode())) {
            throw new FscBusinessException("191014", invoiceRspBO.getRespDesc());
        }
        if (null == invoiceRspBO.getAccountInvoiceBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认发票不能为空");
        }
        if (null == invoiceRspBO.getUmcInvoiceAddressBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认收票地址不能为空");
        }
        return invoiceRspBO;
    }

    /**
     * 预付、分阶段、账期付款时，校验订单预收是否已完成认领
     */
    public void checkPrePayBill(List<Long> orderIdList, Long payeeId, Integer payType) {
        // Only prepay, staged and period pay types with a non-empty order list are checked; each
        // summary row needs claim amount equal to payable amount, e.g. payable 500 with 300
        // claimed fails naming that row's order codes.
        if (!CollectionUtils.isEmpty(orderIdList) &&
                (FscConstants.FscPayType.FSC_PAY_TYPE_PREP.equals(payType) ||
                        FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(payType) ||
                        FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(payType))) {
            // 查询应付汇总
            FscShouldPayPO queryVo = new FscShouldPayPO();
            queryVo.setOrderIds(orderIdList);
            List<FscShouldPayPO> list = fscShouldPayMapper.getAdvanceListSum(queryVo);
            if (!CollectionUtils.isEmpty(list)) {
                list.forEach(x -> {
                    if (x.getShouldPayAmount().compareTo(x.getClaimAmt()) != 0) {
                        throw new FscBusinessException("190000", "订单号：" + x.getOrderCodeStr() + "需要完成预收认领才可以发起结算！");
                    }
                });
            }
        }
    }

    private void checkAcceptOrder(List<PebExtInspectionCheckBO> inspectionVoucherBos, Integer settleType,Integer receiveType) {
        // Settle-by-order requests only need the sale-order query to return some order info, after
        // duplicate order ids are removed; other settle types ask the inspection service, which
        // reports a sale voucher number when an acceptance record is missing.
        if (FscConstants.SettleType.ORDER.equals(settleType)) {
            List<Long> orderIdList = inspectionVoucherBos.stream().map(PebExtInspectionCheckBO::getOrderId).distinct().collect(Collectors.toList());
            FscSaleOrderListQueryAtomReqBO fscSaleOrderListQueryAtomReqBO = new FscSaleOrderListQueryAtomReqBO();
            fscSaleOrderListQueryAtomReqBO.setOrderIds(orderIdList);
            fscSaleOrderListQueryAtomReqBO.setReceiveType(receiveType);
            log.debug("依据订单发起即挂即付查询订单信息入参：{}",JSON.toJSONString(fscSaleOrderListQueryAtomReqBO));
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
            log.debug("依据订单发起即挂即付查询订单信息出参：{}",JSON.toJSONString(fscSaleOrderListQueryAtomRspBO));
            // A non-empty map passes even if some orders are missing; getFscOrderInfo compares the
            // count later.
            if (Objects.isNull(fscSaleOrderListQueryAtomRspBO) || CollectionUtils.isEmpty(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap())){
                throw new FscBusinessException("190000", "未查询到对应的订单信息！");
            }
        } else {
            PebExtInspectionDetailsListQueryReqBO queryReqBO = new PebExtInspectionDetailsListQueryReqBO();
            queryReqBO.setInspectionVoucherBos(inspectionVoucherBos);
            PebExtInspectionDetailsListQueryRspBo queryRspBo = pebExtInspectionDetailsListQueryAbilityService.getInspectionList(queryReqBO);
            if (!"0000".equals(queryRspBo.getRespCode())) {
                throw new FscBusinessException("198888", "查询订单验收单校验接口失败：" + queryRspBo.getRespDesc());
            }
            if (!StringUtils.isEmpty(queryRspBo.getSaleVoucherNo())) {
                throw new FscBusinessException("190000", "订单号：" + queryRspBo.getSaleVoucherNo() + "存在验收单不存在的情况，请运维处理后再发起结算。");
            }
        }
    }

    /**
     * 校验核销金额
     * @param reqBO 请求入参
     */
    private void checkWriteOffAmount(FscCreateFinanceBillOrderBusiReqBO reqBO){
        // 支付方式为3、4、5时校验剩余核销金额
        if(reqBO.getPayType() == 3 || reqBO.getPayType() == 4 || reqBO.getPayType() == 5){
            // The amounts of all split orders are summed and checked against the balance. Throws
            // if the list is null.
            BigDecimal totalCharge = reqBO.getSplitOrderList().stream().map(x -> x.getAmount()).reduce(BigDecimal.ZERO, BigDecimal::add);
            //根据客户编码查询认领明细，并合并上级部门的认领明细
            FscClaimDetailPO fscClaimDetail = new FscClaimDetailPO();
            // Claims are gathered for the buyer number and, through account distribution records,
            // for each non-empty parent dept code of that buyer.
            fscClaimDetail.setBuyerNo(reqBO.getBuynerNo());
            List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getAllByBuynerNo(fscClaimDetail);
            FscAccountDistributionPO distributionPO = new FscAccountDistributionPO();
            distributionPO.setUseDeptCode(reqBO.getBuynerNo());
            List<FscAccountDistributionPO> fscAccountDistributionPOS = fscAccountDistributionMapper.selectByCondition(distributionPO);
            if(!CollectionUtils.isEmpty(fscAccountDistributionPOS)){
                fscClaimDetail.setUseDeptCodeList(fscAccountDistributionPOS.stream().filter(x -> !StringUtils.isEmpty(x.getParentDeptCode())).map(FscAccountDistributionPO::getParentDeptCode).collect(Collectors.toList()));
                List<FscClaimDetailPO> parentClaimPoList = fscClaimDetailMapper.getAllByBuynerNoParent(fscClaimDetail);
                if(!CollectionUtils.isEmpty(parentClaimPoList)){
                    fscClaimDetailPOList.addAll(parentClaimPoList);
                }
            }
            // Only posted claims (status 1) count toward the balance; unposted ones (null or 0)
            // are only reported in the error, and any other status is ignored.
            List<FscClaimDetailPO> fscClaimDetailPOList1 = fscClaimDetailPOList.stream().filter(x -> "1".equals(x.getPostingStatus())).collect(Collectors.toList());
            List<FscClaimDetailPO> fscClaimDetailPOList2 = fscClaimDetailPOList.stream().filter(x -> Objects.isNull(x.getPostingStatus()) || "0".equals(x.getPostingStatus())).collect(Collectors.toList());
            // Balance is claim minus write-off summed over posted claims, e.g. 1000 with 400
            // written off plus 500 with 0 gives 1100, so a 1200 total charge is rejected.
            BigDecimal totalSum = fscClaimDetailPOList1.stream().map(x -> x.getClaimAmt().subtract(x.getWriteOffAmount())).reduce(BigDecimal.ZERO,BigDecimal::add);
            if(totalSum.compareTo(totalCharge) < 0){
                // The error reports either the posted balance alone, or also the unposted claim
                // numbers joined with their remaining amount.
                if(CollectionUtils.isEmpty(fscClaimDetailPOList2)){
                    throw new FscBusinessException("191014","该账户剩余核销金额为"+totalSum.stripTrailingZeros().toString()+"元，无法满足"+totalCharge.toString() + "元的结算单发起，请充值后再提交开票！");
                }else{
                    String claimNo = fscClaimDetailPOList2.stream().map(FscClaimDetailPO::getClaimNo).collect(Collectors.joining("、"));
                    BigDecimal totalSumNoPos = fscClaimDetailPOList2.stream().map(x -> x.getClaimAmt().subtract(x.getWriteOffAmount())).reduce(BigDecimal.ZERO,BigDecimal::add);
                    throw new FscBusinessException("191014","该账户有效核销金额为"+totalSum.stripTrailingZeros().toString()+"元，无法满足"+totalCharge.toString()+"元的结算单发起，其中"+claimNo+"未过账，未过账剩余核销"+totalSumNoPos.stripTrailingZeros().toString()+"元!");
                }

            }
        }
    }

    /**
     * 查询结算单/验收单信息
     */
    private Map<Long, FscOrderInfoBO> getFscOrderInfo(FscCreateFinanceBillOrderAbilityReqBO reqBO, Integer relType, List<Long> inspectionVoucherIdList, List<Long> orderIdList) {
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
        // 查询订单中心服务对应的结算单信息
        if (FscConstants.SettleType.ORDER.equals(reqBO.getSettleType())) {
            FscSaleOrderListQueryAtomReqBO fscSaleOrderListQueryAtomReqBO = new FscSaleOrderListQueryAtomReqBO();
            fscSaleOrderListQueryAtomReqBO.setOrderIds(orderIdList);
            fscSaleOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            //制单方式
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                // Purchaser bills made by e-commerce query with receive type operation instead of
                // purchaser.
                fscSaleOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            }
            // In the order branch relType is chosen again with the same last-match-wins rules as
            // assembledOrder; the acceptance branch instead reuses the relType passed in.
            fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
            //查询客采订单的结算单
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
                // Clearing the buyer fields on the caller's request also affects checkInvoice and
                // the busi request built from reqBO afterwards.
                reqBO.setBuynerNo(null);
                reqBO.setBuynerName(null);
            }
            //采购类型且制单方式非运营
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
            }
            //个人采购
            if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                fscSaleOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
            }
            //待开票状态
            fscSaleOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            log.debug("主单开票查询订单信息入参：{}", JSON.toJSONString(fscSaleOrderListQueryAtomReqBO));
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
            log.debug("主单开票查询订单信息出参：{}", JSON.toJSONString(fscSaleOrderListQueryAtomRspBO));
            // 查询出的结算单为空或数量不一致
            if (null == fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != orderIdList.size()) {
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        } else {
            //获取订单中心服务对应的验收单信息
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(inspectionVoucherIdList);
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
            }
            //福利性质的员工协议
            if (StringUtils.isNotBlank(reqBO.getPersonalOrWelfareStaffAgrFree())) {
                fscAcceptOrderListQueryAtomReqBO.setPersonalOrWelfareStaffAgrFree(reqBO.getPersonalOrWelfareStaffAgrFree());
            }
            fscAcceptOrderListQueryAtomReqBO.setRelType(relType);
            //查询客采订单的验收单
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                //客采代销订单需要传入多个单据类型
                if (Objects.nonNull(reqBO.getOrderSource()) && "1".equals(reqBO.getOrderSource()) && Objects.nonNull(reqBO.getOrderType()) && (reqBO.getOrderType() == 4 || reqBO.getOrderType() == 5)) {
                    // Order source 1 with order types 4 or 5 queries several relation types at
                    // once: 1 and 3 for operation receive, 4 and 3 for individual receive.
                    List<Integer> relTypeList = new ArrayList<>();
                    relTypeList.add(1);
                    relTypeList.add(3);
                    fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeList);
                }
                reqBO.setBuynerNo(null);
                reqBO.setBuynerName(null);

            }
            //个人采购-客采代销订单需要传入多个单据类型
            if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType()) && Objects.nonNull(reqBO.getOrderSource()) && "1".equals(reqBO.getOrderSource()) && Objects.nonNull(reqBO.getOrderType()) && (reqBO.getOrderType() == 4 || reqBO.getOrderType() == 5)) {
                List<Integer> relTypeList = new ArrayList<>();
                relTypeList.add(4);
                relTypeList.add(3);
                fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeList);
            }
            //待开票状态
            fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            fscAcceptOrderListQueryAtomReqBO.setOpenInvoiceType(reqBO.getOpenInvoiceType());
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = new FscAcceptOrderListQueryAtomRspBO();
            log.debug("主单开票查询验收单信息入参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomReqBO));
            fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            log.debug("主单开票查询验收单信息出参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomRspBO));
            if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != inspectionVoucherIdList.size()) {
                throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
            }
            fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        }
        return fscOrderInfoBoMap;
    }

    /**
     * 调用微信模板消息发送接口
     */
    private void sendWechatTemplateMsg(FscCreateFinanceBillOrderAndPayBusiRspBO busiRspBO) {
        log.info("即挂即付提交|微信模板消息发送|开始");

        // One message per created id; an order that is missing, not supplier-made or not in
        // UNBILLED state is skipped with an error log, and a failed send is logged without
        // stopping the loop.
        for (Long fscOrderId : busiRspBO.getFscOrderIds()) {
            // 查询主单信息
            FscOrderPO qryFscOrder = new FscOrderPO();
            qryFscOrder.setFscOrderId(fscOrderId);
            FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);

            // 获取为空则跳过
            if (ObjectUtil.isEmpty(fscOrderPO)) {
                log.error("即挂即付提交|微信模板消息发送|获取销售单为空|结算单ID: " + fscOrderId);
                continue;
            }

            // 开票方类型不为供应商则跳过
            if (!FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())) {
                log.error("即挂即付提交|微信模板消息发送|开票方类型非供应商|结算单ID: " + fscOrderId);
                continue;
            }

            // 结算单状态不为待开票则跳过
            if (!FscConstants.FscInvoiceOrderState.UNBILLED.equals(fscOrderPO.getOrderState())) {
                log.error("即挂即付提交|微信模板消息发送|结算单状态非待开票|结算单ID: " + fscOrderId);
                continue;
            }

            // 封装微信模板消息字段
            List<FscWechatTemplateMsgDataFieldBO> templateFieldList = new ArrayList<>(1);
            addWechatTemplateMsg(templateFieldList, "character_string9", fscOrderPO.getOrderNo());
            // The amount is rounded half up to two decimals and printed without exponent, e.g.
            // 1234.5 becomes 1234.50; a null total charge throws, which the caller catches and
            // logs, so the remaining ids get no message.
            addWechatTemplateMsg(templateFieldList, "amount4", fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP).toPlainString());

            // 调用微信模板消息发送接口
            FscWechatTemplateMsgSendReqBO fscWechatTemplateMsgSendReqBO = new FscWechatTemplateMsgSendReqBO();

            fscWechatTemplateMsgSendReqBO.setTemplateId("YOUR_WECHAT_TEMPLATE_ID");
            fscWechatTemplateMsgSendReqBO.setTemplateFieldList(templateFieldList);
            fscWechatTemplateMsgSendReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
            FscWechatTemplateMsgSendRspBO fscWechatTemplateMsgSendRspBO = fscWechatTemplateMsgSendAbilityService.dealSendWechatTemplateMsg(fscWechatTemplateMsgSendReqBO);

            // 模板消息发送错误
            // "0000"表示成功
            if (!"0000".equals(fscWechatTemplateMsgSendRspBO.getRespCode())) {
                log.error("即挂即付提交|调用微信模板消息发送接口|微信模板消息发送失败");
            }
        }
    }

    /**
     * 添加微信模板消息必要字段
     *
     * @param templateFieldList 微信模板消息必要字段集合
     * @param fieldName         字段名称
     * @param fieldValue        字段值
     */
    private void addWechatTemplateMsg(List<FscWechatTemplateMsgDataFieldBO> templateFieldList, String fieldName, String fieldValue) {
        // Appends one name/value pair to the caller's list in call order, with no check for
        // duplicate names or null values.
        FscWechatTemplateMsgDataFieldBO templateField = new FscWechatTemplateMsgDataFieldBO();
        templateField.setFieldName(fieldName);
        templateField.setFieldValue(fieldValue);
        templateFieldList.add(templateField);
    }
}
