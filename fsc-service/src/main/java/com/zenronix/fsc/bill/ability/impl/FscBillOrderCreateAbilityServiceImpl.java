/*
 * Creates invoice settlement master orders from accepted inspection vouchers, and exposes two more
 * endpoints: one grades the advance-receipt state of orders and one acknowledges to-do creation.
 * dealCreate validates the request and loads the accepted-order data for every voucher. It then
 * runs a chain of private checks that may change both that data and the request. Next it builds a
 * business request with serial numbers, payer and payee, and calls the business service while a
 * lock row keyed by the order ids exists. On success it sends relation updates, queue messages,
 * index syncs, notifications and to-dos. Each validation call resets a static message prefix that
 * its error messages read.
 */
package com.zenronix.fsc.bill.ability.impl;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.agreement.ability.api.AgrQryAgreementSkuByPageAbilityService;
import com.zenronix.cfc.ability.api.CfcUniteParamQryAutoBillEnableDetailAbilityService;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailForFscAbilityService;
import com.zenronix.contract.ability.ContractDetailQueryAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderApplyAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCAbilityService;
import com.zenronix.fsc.bill.atom.api.FscBillOrderSettleCheckAtomService;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateBusiService;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcSaleAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.api.FscWechatTemplateMsgSendAbilityService;
import com.zenronix.fsc.dao.FscAccountDistributionMapper;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceCheckMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRecvClaimChangeMapper;
import com.zenronix.fsc.dao.FscShouldPayForOrderClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaxCodeMapper;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtInspectionDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.PebUpdateOrderAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderQryOperationAreaAbilityService;
import com.zenronix.uoc.common.ability.api.UocPebQryOrderDetailAbilityService;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderSettleCheckAtomRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscBillOrderQualityBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncPushYcSaleAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceCheckPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.fsc.utils.MD5Util;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.base.constants.UocCoreConstant;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionCheckBO;
import com.zenronix.uoc.common.ability.bo.PebUpdateOrderReqBO;
import com.zenronix.uoc.common.ability.bo.PebUpdateOrderRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderQryOperationAreaAbilityRspBO;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneAddReqBo;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneDealReqBo;
import com.zenronix.fsc.po.FscCheckTempPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscTaxCodePO;
import com.zenronix.agreement.ability.bo.AgrAgreementSkuBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityReqBO;
import com.zenronix.agreement.ability.bo.AgrQryAgreementSkuByPageAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscCfcUniteParamQryListDetailRspBO;
import com.zenronix.fsc.constants.FscTaxCodeCheckPriceEnum;
import com.zenronix.uoc.common.ability.bo.UocOrderItemRspBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemListAbilityRspBO;
import java.util.Collection;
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
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityRspBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckUnAdvanceReceiptsAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckUnAdvanceReceiptsAbilityRspBO;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryRspBo;
import cn.hutool.core.util.ObjectUtil;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractDetailQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgDataFieldBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendReqBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendRspBO;
import com.zenronix.fsc.po.FscAccountDistributionPO;
import java.math.RoundingMode;
import cn.hutool.core.convert.Convert;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bo.FscOrderInvoiceBO;
import com.zenronix.fsc.bo.FscTodoBO;
import java.util.Collections;
import java.util.function.Function;
import org.springframework.context.annotation.Lazy;
import com.zenronix.cfc.ability.api.CfcQueryAccountingPeriodSettlementDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcQueryAccountingPeriodSettlementDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQueryAccountingPeriodSettlementDetailAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscAccountSettleBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.busibase.comb.api.FscPushNcFinanceIntfCombService;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscPushNcFinanceIntfCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import org.springframework.beans.BeanUtils;
import com.zenronix.authority.busi.api.SelectAlreadyUser;
import com.zenronix.authority.busi.bo.HasUserListBO;
import com.zenronix.authority.busi.bo.SelectAlreadyAndNorUsersReqBO;
import com.zenronix.cfc.ability.api.CfcUpdateFinancialTypeUseAbleAbilityService;
import com.zenronix.cfc.ability.bo.CfcUpdateFinancialTypeUseAbleAbilityReqBO;
import com.zenronix.fsc.bill.ability.api.FscBillOrderPrintPreviewAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderPrintPreviewAbilityReqBO;
import com.zenronix.fsc.bo.FscGoodsDeductionRecordOrderBO;
import com.zenronix.fsc.bo.FscGoodsDeductionRecordRelBO;
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombRspBO;
import com.zenronix.fsc.dao.FscGoodsDeductionRecordMapper;
import com.zenronix.fsc.po.FscGoodsDeductionRecordPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcQrySupplierLinkManAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierLinkManAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierLinkManAbilityRspBO;
import java.util.ArrayDeque;
import java.util.Deque;
import org.springframework.util.ObjectUtils;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.zenronix.dyc.authority.service.user.AuthGetUserByRoleAndOrgService;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgReqBo;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongCreateTransFeeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateTransFeeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateTransFeeBusiRspBO;
import com.zenronix.fsc.bo.FscGeminiSendFuncReqBo;
import com.zenronix.fsc.bo.FscGeminiSendFuncReqReceiveBo;
import com.zenronix.fsc.bo.FscGeminiSendFuncRspBo;
import com.zenronix.fsc.common.ability.api.FscGeminiSendFunction;
import com.zenronix.fsc.dao.FscTaskInfoMapper;
import com.zenronix.fsc.po.FscTaskInfoPO;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
/**
 * Exposed as a REST controller under a versioned service path, so remote callers reach this
 * implementation through that path. The class, as shown, only declares collaborators and constants
 * and defines no methods of its own.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public class FscBillOrderCreateAbilityServiceImpl implements FscBillOrderCreateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateAbilityServiceImpl.class);
    /**
     * The only call that persists a master order. dealCreate invokes it once, after every check
     * has passed and while the lock row exists. Any respCode other than 0000 counts as failure.
     * The lock row is removed in a finally block whether this call returns or throws, so the
     * business service decides alone what is stored.
     */
    @Autowired
    private FscBillOrderCreateBusiService fscBillOrderCreateBusiService;
    /**
     * Loads the accepted-order data, keyed by inspection voucher id, for both dealCreate and
     * checkUnAdvanceReceipts. dealCreate skips the query when the request is auto-created and
     * already carries that map. Both callers treat a map whose size differs from the number of
     * requested vouchers as an error.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Fixed business description for invoice master-order creation, shared by every use in this
     * class.
     */
    private static final String DEAL_DESC = "开票主单创建";

    /**
     * checkResult reads reconciliation results for the vouchers through this mapper.
     * jumpWaitAffirm counts, through the same mapper, the vouchers whose confirmed quantity
     * matches. Both callers compare the count they get with the number of voucher ids they passed
     * in.
     */
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    /**
     * Used only by checkOrderBillStatus to find the settlement orders already related to a set of
     * order ids, before those settlements are filtered by state and settle type.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * addWaitDone and sendWechatTemplateMsg read settlement orders back by id through this mapper
     * right after creation. checkOrderBillStatus lists the related settlements through it. The
     * state read here decides which to-do code is added and whether a template message is sent.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * checkInvoice looks up the prepaid account through this mapper by the buyer's org code, so
     * that it can compare the account's configured invoice title with the requested buyer name.
     */
    @Autowired
    private FscAccountMapper fscAccountMapper;
    /**
     * setPayInfo reads, through this mapper, the payee account name of the valid, undeleted
     * merchant payee that belongs to the payee org chosen just before the lookup.
     */
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    /**
     * All advance and prepaid checks query payable rows through this mapper: both forms of
     * checkPrePayBill and checkUnAdvanceReceipts. Each uses a different query, and the filters are
     * filled on a FscShouldPayPO.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Holds the short-lived lock row of an invoice run. dealCreate inserts a row keyed by a digest
     * of the order id list and the receive type before calling the business service, and deletes
     * it by the same key afterward, also when the call throws.
     */
    @Autowired
    private FscInvoiceCheckMapper fscInvoiceCheckMapper;
    /**
     * Issues serial numbers for new master orders. Both getSerial methods request one number per
     * split order under center FSC and org type -1, and they reject a response whose first number
     * is blank.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    /**
     * Each topic and tag falls back to a literal default when the property is absent. A tag of "*"
     * matches every tag on the topic, so consumers filtering by tag receive all messages unless
     * the property is set.
     */
    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;
    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;
    /**
     * Topic and tag of the message that asks for an upstream bill to be created from a downstream
     * one. Both fall back to literal defaults in the same way as the invoice-apply pair, and both
     * sendMq methods publish the whole serialized upstream request here.
     */
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;
    /**
     * Injected by bean name rather than by type, because two ProxyMessageProducer beans exist.
     * Renaming either bean without updating this name makes startup fail.
     */
    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;
    /**
     * Bound by name for the same reason as the invoice-apply producer. Swapping the two names
     * would send messages to the wrong topic without any error.
     */
    @Resource(name = "fscDownTakeUpOrderCreateProvider")
    private ProxyMessageProducer fscDownTakeUpOrderCreateProvider;
    /**
     * Refreshes the search index entry of a settlement order. Both sendMq methods call it once per
     * created order, and sendEsMq calls it once for each freight order produced on the pool
     * thread.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /**
     * Reads unified configuration parameters by code. getConfiguration, its tenant-scoped variant
     * and checkUpIsSign each reject any response code other than 0000 and report the service's
     * description as a business error.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscBillSendSaleFscOrderApplyAbilityService fscBillSendSaleFscOrderApplyAbilityService;
    @Autowired
    private FscBillSendSaleFscOrderToYCAbilityService fscBillSendSaleFscOrderToYCAbilityService;
    /**
     * Returns the default invoice and the default receiving address of an org. checkInvoiceParam
     * wraps this call and requires both parts to be present, because every upstream request
     * builder dereferences them without further checks.
     */
    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
    /**
     * Answers whether upstream auto-billing is enabled for an order type and org.
     * queryAutoBillEnableConfig is its only caller here, and dealCreate acts on that answer only
     * for operator-made bills received by a purchaser.
     */
    @Autowired
    private CfcUniteParamQryAutoBillEnableDetailAbilityService cfcUniteParamQryAutoBillEnableDetailAbilityService;
    /**
     * queryConfig calls this with a parameter code, a buyer number as relation id and center FSC.
     * The response carries a JSON object, which is parsed into the settlement config type, or null
     * is returned when the object is empty.
     */
    @Autowired
    private CfcUniteParamQryListDetailForFscAbilityService cfcUniteParamQryListDetailAbilityService;
    /**
     * Resolves enterprise org details. dealCreate uses it to replace a supermarket buyer id with
     * that org's code. validSendAndPurchaseCount uses it to read whether the purchaser org has ERP
     * storage switched on.
     */
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    /**
     * validSendAndPurchaseCount calls this once per related order, to get that order's items and
     * the ERP push state it compares receipt quantities against.
     */
    @Autowired
    private UocPebQryOrderDetailAbilityService uocPebQryOrderDetailAbilityService;
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    /**
     * Gives the operation area for all related orders in one call. The value is copied unchanged
     * onto the business request, and it stays null when no order ids were collected.
     */
    @Autowired
    private UocOrderQryOperationAreaAbilityService uocOrderQryOperationAreaAbilityService;
    /**
     * Updates the order relations of a settlement order: once per created id in the four-argument
     * sendMq, and with submitted state in the one-argument syncOrderStatus.
     */
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    /**
     * Sets the supermarket order's settlement status when invoicing is individually-down.
     * dealCreate makes one call per order id and stops at the first answer other than 0000.
     */
    @Autowired
    private PebUpdateOrderAbilityService pebUpdateOrderAbilityService;
    /**
     * After creation, the four-argument sendMq uses this service to set the settle type of every
     * related order to inspection, in one request with the full order id list.
     */
    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;
    /**
     * Runs before the accepted-order query to confirm the orders may be settled by inspection for
     * the given user type. An answer other than 0000 is rethrown with the service's own code and
     * description rather than a local code.
     */
    @Autowired
    private FscBillOrderSettleCheckAtomService fscBillOrderSettleCheckAtomService;
    /**
     * Compared as a String, so a numeric 1 from another source will not match it with equals.
     */
    private static final String ALLOW_DOWN_CREATE_FSC_ORDER = "1";
    /**
     * Boxed Integer, so comparisons should use equals. Using == only works by accident within the
     * small-integer cache.
     */
    private static final Integer ALLOW_UP_NOT_SIGN_DOWN_LAUNCH = 1;
    //拆分标识 0-不拆分 1-拆分
    private static final Integer GROUPWAY_NOSPLIT = 0;
    /**
     * A two-character String constant, compared as text rather than as a number.
     */
    private static final String ELEVEN = "11";
    /**
     * Static and never assigned here, so it stays null. Being static, any value set elsewhere is
     * shared by all instances.
     */
    private static String UP;
    /**
     * Kept as a String rather than a number, so comparisons against it must be string equality.
     * The default 100100 applies when the property is missing.
     */
    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;
    /**
     * Parsed into a Long at injection time. A non-numeric property value stops the bean from being
     * created rather than failing later.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * valiOil queries agreement SKUs through this service, with paging switched off, to learn
     * which items are finished goods and which are raw material before it applies the per-unit
     * price bands.
     */
    @Autowired
    private AgrQryAgreementSkuByPageAbilityService agrQryAgreementSkuByPageAbilityService;
    //吨
    private static final String DUN = "吨";
    //升
    private static final String SHENG = "升";
    @Autowired
    private FscShouldPayForOrderClaimMapper fscShouldPayForOrderClaimMapper;

    /**
     * After a successful creation, dealCreate reads through this mapper the refund ids linked to
     * the request's inspection vouchers.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    /**
     * Receives the refund ids found after creation in one call, so that linked refunds are synced
     * only once the master orders exist.
     */
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    /**
     * Called once per created order id, and only when the business service reports its approval
     * flag as set.
     */
    @Autowired
    private FscSyncPushYcSaleAbilityService fscSyncPushYcSaleAbilityService;
    // 运营商供应商ID
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;
    /**
     * Supplies the allowed tax rates for each tax code to checkTaxCodeEqualTax, in one query for
     * all codes collected from the items.
     */
    @Autowired
    private FscTaxCodeMapper fscTaxCodeMapper;
    /**
     * Stores the failed tax-code rows written by checkTaxCodeEqualTax. Every row of one run shares
     * a single batch id, and dealCreate returns that id to the caller instead of creating orders.
     */
    @Autowired
    private FscCheckTempMapper fscCheckTempMapper;
    /**
     * checkUnAdvanceReceipts looks up, by order id, the orders that already have a second
     * confirmation. Any hit ends that endpoint early with check type 2.
     */
    @Autowired
    private FscRecvClaimChangeMapper fscRecvClaimChangeMapper;
    /**
     * checkFuncAccount reads the contract's account set through this service, and only when the
     * first order's settle platform is 2.
     */
    @Autowired
    private ContractDetailQueryAbilityService contractDetailQueryAbilityService;
    /**
     * checkAcceptOrder sends every order and voucher pair here in one request, before any other
     * remote call of dealCreate. A non-empty sales voucher number in the answer blocks the run.
     */
    @Autowired
    private PebExtInspectionDetailsListQueryAbilityService pebExtInspectionDetailsListQueryAbilityService;
    /**
     * Provides claim details by order for checkUnAdvanceReceipts, and by buyer and parent
     * department for checkWriteOffAmount.
     */
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    /**
     * checkWriteOffAmount finds the buyer's parent departments through this mapper, so that claims
     * held by those departments also count toward the prepaid balance.
     */
    @Autowired
    private FscAccountDistributionMapper fscAccountDistributionMapper;
    /**
     * Creates one in-site notification of type sale-waiting-audit for each notice order id the
     * business service returns, addressed to the requesting user.
     */
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;
    /**
     * Receives the business service's audit notice list in a single call with entrust type 1, and
     * only when that list is non-empty.
     */
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
    /**
     * Adds and closes to-dos. addWaitDone and dealBusinessWaitDone call it from inside one try
     * block whose failures are only logged, so to-do problems never fail a creation.
     */
    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;
    /**
     * Sends the template message that sendWechatTemplateMsg builds for each created order that is
     * supplier-made and still unbilled.
     */
    @Autowired
    private FscWechatTemplateMsgSendAbilityService fscWechatTemplateMsgSendAbilityService;

    /**
     * On success it returns respCode 0000 and a success description, and carries the first created
     * id only when operType is 0. The single early return skips creation: it carries the batch id
     * of failed tax checks in fscOrderIds and leaves respCode unset. Every other failure is thrown
     * as FscBusinessException. Once the business service has succeeded, a later throw does not
     * undo the created orders.
     */
    @Override
    @BigDecimalConvert
    @FscDuplicateCommitLimit
    @PostMapping("dealCreate")
    public FscBillOrderCreateAbilityRspBO dealCreate(@RequestBody FscBillOrderCreateAbilityReqBO reqBO) {
        FscBillOrderCreateAbilityRspBO rspBO = new FscBillOrderCreateAbilityRspBO();
        // Validation comes first, so every later step can rely on makeType, receiveType,
        // orderType, supplier, purchaser, order source and a non-empty split list being present.
        // The call also resets the shared message prefix to empty, so errors raised here carry no
        // upstream prefix.
        val(reqBO, false);
        // A request without an order flow is treated as the invoice flow. The business request
        // later gets the invoice flow set again, whatever value is on the request.
        if (null == reqBO.getOrderFlow()) {
            reqBO.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
        }
        // 质检金额、质检时间转map方便取值
        Map<Long, FscBillOrderQualityBO> qualityMap = new HashMap<>();
        // Collectors.toMap rejects duplicate keys, so two quality entries for the same accepted
        // order id throw IllegalStateException before any relation is processed.
        if (!CollectionUtils.isEmpty(reqBO.getQualityList())) {
            qualityMap = reqBO.getQualityList().stream().collect(Collectors.toMap(FscBillOrderQualityBO::getAcceptOrderId, e -> e));
        }

        // These three lists grow together, one entry per related order, and they keep duplicates.
        // The size of the voucher id list is compared later with the size of the returned order
        // map, so a voucher listed twice makes the run fail with the empty-order error.
        List<Long> inspectionVoucherIdList = new ArrayList<>();
        List<Long> orderIdList = new ArrayList<>();
        List<PebExtInspectionCheckBO> inspectionVoucherBos = new ArrayList<>();

        // 校验
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            // Amounts are checked per split before any remote call, so a single bad split fails
            // the whole request early and nothing downstream is queried.
            if (null == splitOrderBO.getAmount()) {
                throw new FscBusinessException("191014", "拆分订单金额为空");
            }
            // BigDecimal.ZERO.compareTo(amount) >= 0 holds when the amount is zero or negative. An
            // amount of 0 or -5 is rejected, and 0.01 passes.
            if (BigDecimal.ZERO.compareTo(splitOrderBO.getAmount())>=0) {
                throw new FscBusinessException("191014", "拆分订单金额必须大于0");
            }
            // A split whose relation list is null throws NullPointerException here, because val
            // only checks that the split list itself is not empty.
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                if (null == relOrderBO.getAcceptOrderId()) {
                    throw new FscBusinessException("191014", "验收单ID为空");
                }
                if (null == relOrderBO.getOrderId()) {
                    throw new FscBusinessException("191014", "订单ID为空");
                }

                inspectionVoucherIdList.add(relOrderBO.getAcceptOrderId());
                orderIdList.add(relOrderBO.getOrderId());
                // Each relation gets the quality amount and quality date from its quality entry.
                // Without an entry the amount is set to zero and the date is left as the caller
                // sent it.
                if (qualityMap.get(relOrderBO.getAcceptOrderId()) != null) {
                    FscBillOrderQualityBO qualityBO = qualityMap.get(relOrderBO.getAcceptOrderId());
                    relOrderBO.setQualityAmt(qualityBO.getQualityAmt());
                    relOrderBO.setQualityDate(qualityBO.getQualityDate());
                } else {
                    relOrderBO.setQualityAmt(BigDecimal.ZERO);
                }
                // One check entry per relation is built for checkAcceptOrder, pairing the order id
                // with its voucher id. Repeated pairs are sent as they are.
                PebExtInspectionCheckBO bo = new PebExtInspectionCheckBO();
                bo.setOrderId(relOrderBO.getOrderId());
                bo.setInspectionVoucherId(relOrderBO.getAcceptOrderId());
                inspectionVoucherBos.add(bo);
            }
        }
        // Every voucher must exist before the settle check and the accepted-order query run, so a
        // missing voucher stops the request before any settlement data is read.
        checkAcceptOrder(inspectionVoucherBos);

        // The settle check receives the full order id list, duplicates included, under settle type
        // inspection, and receives the receive type as the user type.
        FscBillOrderSettleCheckAtomReqBO checkAtomReqBO = new FscBillOrderSettleCheckAtomReqBO();
        checkAtomReqBO.setOrderIds(orderIdList);
        checkAtomReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
        checkAtomReqBO.setUserType(reqBO.getReceiveType());
        FscBillOrderSettleCheckAtomRspBO atomRspBO = fscBillOrderSettleCheckAtomService.dealOrderSettleCheck(checkAtomReqBO);
        if (!atomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }

        // The area is requested for all order ids in one call, and only the single area value of
        // the response is kept for the business request.
        Integer operationArea = null;
        if (!CollectionUtils.isEmpty(orderIdList)) {
            UocOrderQryOperationAreaAbilityReqBO uocOrderQryOperationAreaAbilityReqBO = new UocOrderQryOperationAreaAbilityReqBO();
            uocOrderQryOperationAreaAbilityReqBO.setOrderIdList(orderIdList);
            log.debug("结算开票查询电商中心-运营区域入参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityReqBO));
            UocOrderQryOperationAreaAbilityRspBO uocOrderQryOperationAreaAbilityRspBO = uocOrderQryOperationAreaAbilityService.qryOperationArea(uocOrderQryOperationAreaAbilityReqBO);
            log.debug("结算开票查询电商中心-运营区域出参：{}", JSON.toJSONString(uocOrderQryOperationAreaAbilityRspBO));

            operationArea = uocOrderQryOperationAreaAbilityRspBO.getOperationArea();
        }

        //超市开票查询发票机构编码
        if(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(reqBO.getOrderType())
                && !StringUtils.isEmpty(reqBO.getBuynerNo())) {
            // buynerNo is parsed as an org id for this lookup, so a non-numeric value throws
            // NumberFormatException. When a detail comes back, buynerNo is overwritten with the
            // org code. checkInvoice and, through the copied business request, checkWriteOffAmount
            // then use that code as the buyer code.
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(Long.valueOf(reqBO.getBuynerNo()));
            log.debug("员工福利结算但开票福点发方机构编码查询入参：{}", JSONObject.toJSONString(umcEnterpriseOrgQryDetailAbilityReqBO));
            UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            log.debug("员工福利结算但开票福点发方机构编码查询出参：{}", JSONObject.toJSONString(orgQryDetailAbilityRspBO));
            if(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() != null) {
                reqBO.setBuynerNo(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgCode());
            }
        }

        // The query request starts with the request's own receive type and voucher ids. The
        // branches below may replace its receive type and its relation type before it is sent.
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(inspectionVoucherIdList);
        fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
        //电子超市发起的采购结算开票，按运营类型查询验收单
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            // Only the query's receive type changes here. reqBO keeps the purchase receive type,
            // so the later purchase-only checks still run for this request.
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        }
        // The staff agreement filter is forwarded to the query only when it is non-blank.
        // Otherwise the query request leaves it unset.
        if (StringUtils.isNotBlank(reqBO.getPersonalOrWelfareStaffAgrFree())) {
            fscAcceptOrderListQueryAtomReqBO.setPersonalOrWelfareStaffAgrFree(reqBO.getPersonalOrWelfareStaffAgrFree());
        }
        // Trade invoice is the default relation type. The branches below override it in order:
        // operator receipt picks the professional-invoice type, purchaser receipt with a
        // non-operator maker picks matching, and individual receipt picks the individual type. The
        // value they settle on is also copied onto the business request.
        fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
        // 运营结算开票
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
            //个人+超市开票
            if (Objects.nonNull(reqBO.getOrderSource())
                    && "1".equals(reqBO.getOrderSource())
                    && Objects.nonNull(reqBO.getOrderType())
                    && (reqBO.getOrderType() == 4 || reqBO.getOrderType() == 5)) {
                // For order source 1 with order type 4 or 5, a relation type list of 1 and 3 is
                // sent as well, together with the order type as a filter.
                List<Integer> relTypeList = new ArrayList<>();
                relTypeList.add(1);
                relTypeList.add(3);
                fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeList);
                fscAcceptOrderListQueryAtomReqBO.setOrderType(reqBO.getOrderType());
            }
            // 运营结算开票清空采购方编码和名称
            reqBO.setBuynerNo(null);
            // Buyer code and name are cleared for operator receipt after the supermarket org-code
            // lookup above has run, so for operator receipt that lookup's result is discarded.
            reqBO.setBuynerName(null);
        }
        // 自主结算开票，关系类型
        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())){
            // An electronic-commerce maker with purchaser receipt lands here too. This test reads
            // reqBO's receive type, which stays purchase, so matching applies even though that
            // query's receive type was switched to operation above.
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
        }
        //员工福利开票
        if(FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())){
            // Individual receipt uses its own relation type. For order source 1 with order type 4
            // or 5, relation types 4 and 3 are listed as well, and unlike the operator branch no
            // order type filter is set.
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
            //个人+超市开票
            if (Objects.nonNull(reqBO.getOrderSource())
                    && "1".equals(reqBO.getOrderSource())
                    && Objects.nonNull(reqBO.getOrderType())
                    && (reqBO.getOrderType() == 4 || reqBO.getOrderType() == 5)) {
                List<Integer> relTypeList = new ArrayList<>();
                relTypeList.add(4);
                relTypeList.add(3);
                fscAcceptOrderListQueryAtomReqBO.setRelTypeList(relTypeList);
            }
        }
        // Only uncommitted relations are fetched. Vouchers already tied to a submitted settlement
        // drop out of the result, which makes the map smaller than the voucher list and ends the
        // run with the empty-order error.
        fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        fscAcceptOrderListQueryAtomReqBO.setOpenInvoiceType(reqBO.getOpenInvoiceType());
        // For auto-created requests the order map the caller supplies stands in for the query
        // result, so no accepted-order query is made and the caller's map must already hold every
        // voucher.
        FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = new FscAcceptOrderListQueryAtomRspBO();
        //如果是自动生成开票单
        if (reqBO.getIsAutoCreateOrder()){
            fscAcceptOrderListQueryAtomRspBO.setFscOrderInfoBoMap(reqBO.getFscOrderInfoBoMap());
        }else {
            log.debug("主单开票查询验收单信息入参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomReqBO));
            fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            log.debug("主单开票查询验收单信息出参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomRspBO));
        }
        //订单不为空，才进行下一步操作
        if ((null != fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap()) && (fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() == inspectionVoucherIdList.size())) {
            //主单开票
            if (null == reqBO.getOperType() || !Integer.valueOf(0).equals(reqBO.getOperType())) {
                //运营活动开票校验：税号和订单上的税号一致时直接返回已有开票单
                if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                    // Operator-made requests run this check unless operType is 0. A non-null
                    // result means some items failed the tax code or rate check, and the batch id
                    // of those failure rows is returned instead of creating any order.
                    Long tempFscOrderId = checkTaxCodeEqualTax(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
                    if (tempFscOrderId != null) {
                        // On this path rspBO leaves respCode and description unset, and no lock
                        // row has been written yet.
                        rspBO.setFscOrderIds(Arrays.asList(tempFscOrderId));
                        return rspBO;
                    }
                }
            }

                //采购结算开票校验：成品油类商品的校验
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                    // The oil checks use the settle prices and units of the queried items. The
                    // submitted quantities are used only to skip zero-quantity lines.
                    valiOil(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO);
                }

                // 校验一起只能开相同税号的
                if (!checkTaxCode(fscAcceptOrderListQueryAtomRspBO, reqBO)) {
                    // checkTaxCode also copies the submitted num and amt onto the matching queried
                    // items. Those updated items reach the business service through the order map
                    // that is set on the business request below.
                    throw new FscBusinessException("190000", "成品油类的商品不能和其他类的商品一起发起结算开票，请重新勾选发起");
                }
                //代采结算开票控制次数
                validSendAndPurchaseCount(reqBO);


                // 校验订单参数是否一致
                FscOrderInfoBO fscOrderInfoBO = checkOrderParam(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(),
                        reqBO, false);
                // 校验开票信息
                checkInvoice(reqBO, fscOrderInfoBO.getPayType());

                // 转化金额精度（小数点两位）
                reqBO.getSplitOrderList().forEach(splitOrderBO -> {
                    // Rounding happens after checkOrderParam, which rounds both sides itself when
                    // it compares. From here on each split amount has two decimals, so 10.005
                    // becomes 10.01 and 10.004 becomes 10.00.
                    splitOrderBO.setAmount(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
                });

                //校验非个人
                if("1".equals(reqBO.getMemUserType())){
                    // Only member user type 1 is held to the invoicing deadline, which is counted
                    // from the earliest inspection time among the orders.
                    verifyIsExtPersonal(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO);
                }

                // 运营结算开票的验收单校验
                if ("2".equals(reqBO.getOrderSource()) && reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                    // checkResult acts only for an electronic-commerce maker, or for an operator
                    // maker with purchaser receipt. This call requires operator receipt, so here
                    // only the electronic-commerce case compares reconciliation counts.
                    checkResult(reqBO, inspectionVoucherIdList);
                }

                //校验资金账户
                checkFuncAccount(reqBO.getUnifyOrgId() == null ? "" : reqBO.getUnifyOrgId()+"", reqBO.getUnifyOrgName(), fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());

                // The business request is filled by serializing reqBO to JSON and parsing it back,
                // so fields carry over by name only. The setters below then overwrite the fields
                // taken from the reference order and the query.
                FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscBillOrderCreateBusiReqBO.class);
                fscBillOrderCreateBusiReqBO.setRelType(fscAcceptOrderListQueryAtomReqBO.getRelType());
                fscBillOrderCreateBusiReqBO.setSupplierName(fscOrderInfoBO.getSupplierName());
                fscBillOrderCreateBusiReqBO.setProOrgName(fscOrderInfoBO.getProOrgName());
                fscBillOrderCreateBusiReqBO.setPurchaserName(fscOrderInfoBO.getCompanyName());
                fscBillOrderCreateBusiReqBO.setPurchaserId(fscOrderInfoBO.getCompanyId());
                fscBillOrderCreateBusiReqBO.setAccountSetId(fscOrderInfoBO.getAccountSetId());
                fscBillOrderCreateBusiReqBO.setAccountSetName(fscOrderInfoBO.getAccountSetName());
                fscBillOrderCreateBusiReqBO.setOperationArea(operationArea);
                // proOrgId is kept as a string on the order and parsed here. A blank value leaves
                // the business request's org id as it was copied from the request.
                if (!StringUtils.isBlank(fscOrderInfoBO.getProOrgId())) {
                    fscBillOrderCreateBusiReqBO.setProOrgId(Long.parseLong(fscOrderInfoBO.getProOrgId()));
                }
                // With chType 1, pay types 3, 4 and 5 are all recorded as the prepaid-store type.
                // Every other combination keeps the reference order's pay type.
                if (Objects.nonNull(reqBO.getChType()) && reqBO.getChType() == 1 &&
                        (fscOrderInfoBO.getPayType() == 3 || fscOrderInfoBO.getPayType() == 4 || fscOrderInfoBO.getPayType() == 5)) {
                    fscBillOrderCreateBusiReqBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE);
                } else {
                    fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getPayType());
                }
                fscBillOrderCreateBusiReqBO.setFscOrderInfoBoMap(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
                fscBillOrderCreateBusiReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
                fscBillOrderCreateBusiReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
                fscBillOrderCreateBusiReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
                fscBillOrderCreateBusiReqBO.setDealDesc("开票主单创建");
                Map<String, Object> paramMap = new HashMap<>(4);
                // 运营结算开票时，使用运营的支付方式
                if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                    // For operator receipt this replaces the pay type chosen above, so the chType
                    // substitution has no effect in that case.
                    fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getProPayType());
                }
                // 依据开票方设置supplierFlag
                if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)) {
                    // For the operator maker, isprofess 0 selects operation approval. Any other
                    // value, including null, selects purchase-not-check.
                    if ("0".equals(reqBO.getIsprofess())) {
                        paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
                    } else {
                        paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
                    }
                } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)) {
                    // Supplier-made requests get their flag from dealSupplierStart. val allows
                    // only these three makers, so exactly one branch runs.
                    dealSupplierStart(reqBO, paramMap);
                } else if (reqBO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE)) {
                    paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.ELECTRONIC);
                }
                fscBillOrderCreateBusiReqBO.setParamMap(paramMap);

                // 生成单号
                StringBuffer keySb = new StringBuffer();
                // The serial key is the receive type, then MATCHING when neither maker nor
                // receiver is the operator and TRADE otherwise, then the order source. For receive
                // type 1, the matching model and source 2, the key is those three values joined as
                // text, and FscBillInvoiceSerial maps it to an encoding rule code.
                keySb.append(reqBO.getReceiveType());
                if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                        && !FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                    keySb.append(FscConstants.FscBusiModel.MATCHING);
                } else {
                    keySb.append(FscConstants.FscBusiModel.TRADE);
                }
                keySb.append(reqBO.getOrderSource());
                // One serial is requested per split, so the business request gets as many order
                // numbers as there are splits.
                fscBillOrderCreateBusiReqBO.setOrderNos(getSerial(keySb.toString(), reqBO.getSplitOrderList().size()));
                //设置付款信息
                setPayInfo(fscBillOrderCreateBusiReqBO);

                //如果是运营结算且是采购结算生成的开票单则走此处
                FscBillOrderCreateAbilityReqBO upReqBO = null;
                // upReqBO stays null outside operator-made purchaser receipt. sendMq reads it only
                // when these same two conditions hold.
                if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                    // autoEnableBill is a Boolean and the test below unboxes it, so a null answer
                    // from the config service throws NullPointerException at that point.
                    Boolean autoEnableBill = queryAutoBillEnableConfig(reqBO.getOrderType(), reqBO.getPurchaserId(), reqBO.getOrderSource());
                    //根据响应参构建修改入参
                    upReqBO = calAutoBillParam(reqBO, fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), autoEnableBill);
                    //开启自动生成开票单则标记自动开票
                    if (autoEnableBill) {
                        fscBillOrderCreateBusiReqBO.setAutoBill(1);
                    }
                    // Purchaser receipt keeps the purchaser-side node rule, and every other path
                    // uses the operator-side rule.
                    fscBillOrderCreateBusiReqBO.setPayNodeRule(fscOrderInfoBO.getPayNodeRule());
                } else {
                    fscBillOrderCreateBusiReqBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                }

                // 触发节点付款比例
                BigDecimal shouldPayRatio = BigDecimal.ZERO;
                // The ratio of the SP node is taken. If several nodes are SP, the last one wins,
                // and with no SP node the ratio stays zero. A pay list of SP at 30 and another
                // node at 70 gives 30. payNode must be non-null, since equals is called on it.
                if (!CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())) {
                    for (FscPhasePayListBO payListBO : fscOrderInfoBO.getPayList()) {
                        if (payListBO.getPayNode().equals(UocCoreConstant.PayNode.SP)) {
                            shouldPayRatio = payListBO.getNodePayRatio();
                        }
                    }
                }

                // 运营结算不需要校验，只有自主结算发起单独结算进行校验确定可以操作预付款
                if (!reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION) &&
                        reqBO.getConfirmType() == null && "1".equals(reqBO.getOrderSource()) && reqBO.getOrderType() == 2) {
                    // This runs only for non-operator receipt with no confirm type, source 1 and
                    // order type 2. It uses the payee and pay type already set on the business
                    // request, not those of reqBO.
                    checkPrePayBill(orderIdList, fscBillOrderCreateBusiReqBO.getPayeeId(), fscBillOrderCreateBusiReqBO.getPayType());
                }

                //若是采购结算开票的电子超市开票单，校验核销金额的大小
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) &&
                        FscOrderSourceEnum.ELECTRIC_MARKET.getCode().toString().equals(reqBO.getOrderSource())) {
                    // Only purchaser receipt from the electric-market source checks the prepaid
                    // balance. The check uses the business request's rounded split amounts and
                    // buyer code.
                    checkWriteOffAmount(fscBillOrderCreateBusiReqBO);
                }
                // 开票加锁
                String invoiceOrderId = MD5Util.MD5Encode(JSONObject.toJSONString(orderIdList), null);
                // The lock key is an MD5 digest of the JSON form of the order id list, so the same
                // ids in a different order give a different key. Any exception from the insert,
                // including the count check's own exception, is replaced by the busy message, and
                // the original cause is only printed.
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
                    e.printStackTrace();
                    throw new FscBusinessException("198888", "当前系统处理繁忙,请稍后再试！");
                }

                // These fields are set after the lock is taken and before the business call, so
                // the business service sees them while the lock row exists.
                fscBillOrderCreateBusiReqBO.setIndividuallyPayType(fscOrderInfoBO.getIndividuallyPayType());
                fscBillOrderCreateBusiReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
                fscBillOrderCreateBusiReqBO.setShouldPayRatio(shouldPayRatio);
                // 增加企业中心参数
                fscBillOrderCreateBusiReqBO.setOrgCodeIn(reqBO.getOrgCodeIn());
                fscBillOrderCreateBusiReqBO.setIdNo(reqBO.getIdNo());
                fscBillOrderCreateBusiReqBO.setWebSource(reqBO.getWebSource());
                log.info("00000000000000000000调用生成主票信息："+ JSON.toJSON(fscBillOrderCreateBusiReqBO));
                FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO;
                // The lock covers only the business call. The finally block deletes it by key and
                // receive type even when the call throws, so a failed run can be retried at once.
                try {
                    fscBillOrderCreateBusiRspBO = fscBillOrderCreateBusiService.dealCreate(fscBillOrderCreateBusiReqBO);
                } finally {
                    //开票结束后删除锁
                    fscInvoiceCheckMapper.deleteByIdAndType(invoiceOrderId, reqBO.getReceiveType());
                }
                //返回成功，才可以走后面的逻辑
                if ("0000".equals(fscBillOrderCreateBusiRspBO.getRespCode())) {
                    // Relation updates, messages, index sync and the settle type update happen
                    // first. An exception there leaves the created orders in place, and the later
                    // pushes and notifications do not run.
                    sendMq(fscBillOrderCreateBusiRspBO, reqBO, upReqBO, orderIdList);
                    //审批标识为真时推送销售单
                    if (fscBillOrderCreateBusiRspBO.getApprovalFlag()) {
                        // One push request is made per created order id, and pushes happen only
                        // when the business answer's approval flag is set.
                        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
                            FscSyncPushYcSaleAbilityReqBO saleAbilityReqBO = new FscSyncPushYcSaleAbilityReqBO();
                            saleAbilityReqBO.setFscOrderId(fscOrderId);
                            fscSyncPushYcSaleAbilityService.syncPushYcSale(saleAbilityReqBO);
                        }
                    }
                    //发送到企业中心进行待办处理
                    if (!CollectionUtils.isEmpty(fscBillOrderCreateBusiRspBO.getAuditNoticeList())) {
                        // The whole audit notice list is sent in one request with entrust type 1.
                        FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
                        abilityReqBO.setApproveEntrustType(1);
                        abilityReqBO.setAuditNoticeList(fscBillOrderCreateBusiRspBO.getAuditNoticeList());
                        fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
                    }
                    //创建站内信
                    if (!CollectionUtils.isEmpty(fscBillOrderCreateBusiRspBO.getNoticeOrderIds())) {
                        // Each notice goes to the requesting user, with one notification per order
                        // id.
                        for (Long noticeOrderId : fscBillOrderCreateBusiRspBO.getNoticeOrderIds()) {
                            FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
                            notificationReqBO.setUserId(reqBO.getUserId());
                            notificationReqBO.setObjId(noticeOrderId);
                            //销售待审核
                            notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.SALE_WAIT_AUDIT);
                            fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
                        }
                    }
                    // For individually-down invoicing, every order's settlement status and status
                    // type are set to 11, one call per order id. The first answer other than 0000
                    // throws, and orders earlier in the list keep the new status.
                    if (reqBO.getOpenInvoiceType() != null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)) {
                        if (!CollectionUtils.isEmpty(orderIdList)) {
                            for (Long orderId : orderIdList) {
                                //修改超市订单fscStatus
                                PebUpdateOrderReqBO orderReqBO = new PebUpdateOrderReqBO();
                                orderReqBO.setOrderId(orderId);
                                orderReqBO.setFscStatus("11");
                                orderReqBO.setFscStatusType("11");
                                log.debug("员工个人开票、修改超市订单fscStatus入参：{}", JSON.toJSONString(orderReqBO));
                                PebUpdateOrderRspBO pebUpdateOrderRspBO = pebUpdateOrderAbilityService.updateFscStatus(orderReqBO);
                                if (!pebUpdateOrderRspBO.getRespCode().equals("0000")) {
                                    throw new FscBusinessException(pebUpdateOrderRspBO.getRespCode(), pebUpdateOrderRspBO.getRespDesc());
                                }
                            }
                        }
                    }
                    //同步验收单关联的退款单
                    FscOrderRelationPO relationPO = new FscOrderRelationPO();
                    // Refunds are found by the voucher ids of this request, and they are synced in
                    // one call only when at least one exists.
                    relationPO.setAcceptOrderIds(inspectionVoucherIdList);
                    List<Long> refundIds = fscOrderRefundMapper.getRefundIds(relationPO);
                    if (!CollectionUtils.isEmpty(refundIds)) {
                        FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
                        syncAbilityReqBO.setRefundIds(refundIds);
                        fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
                    }
                    //operType为0时返回主单id
                    if (reqBO.getOperType() != null && Integer.valueOf(0).equals(reqBO.getOperType())) {
                        // Only the first created id is returned, even when the business service
                        // created several orders.
                        rspBO.setFscOrderId(fscBillOrderCreateBusiRspBO.getFscOrderIds().get(0));
                    }
                    //处理待办事宜
                    try {
                        //待确认
                        addWaitDone(reqBO, fscBillOrderCreateBusiRspBO);

                        //辅助企业中心已办
                        dealBusinessWaitDone(reqBO);
                    } catch (Exception e) {
                        log.error("开票申请待确认-电子超市", e);
                    }
                } else {
                    // A business answer other than 0000 is rethrown with the service's
                    // description. The lock row is already gone by this point, so the request can
                    // be sent again.
                    throw new FscBusinessException("191014", fscBillOrderCreateBusiRspBO.getRespDesc());
                }

                //处理消息推送
                try {
                    // WeChat messages are the last side effect. Any exception here is logged and
                    // the request still reports success.
                    sendWechatTemplateMsg(fscBillOrderCreateBusiRspBO);
                } catch (Exception e) {
                    log.error("开票主单创建|微信模板消息发送异常: " + e.getMessage());
                }

                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                return rspBO;
        }
        // Reached when the order map is null or its size differs from the number of voucher ids.
        // For example, two relations that share one voucher id give a list of 2 but a map of 1.
        throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
    }

    /**
     * Closes the 3087 to-do for every accepted order referenced by the request, using the request
     * user as both dealer and handler.
     */
    private void dealBusinessWaitDone(FscBillOrderCreateAbilityReqBO reqBO) {
        // Logs at error level on every call, with the whole request serialized.
        log.error("开始取消3087业务代办：{}", JSON.toJSONString(reqBO));

        List<SplitOrderBO> splitOrderList = reqBO.getSplitOrderList();
        // A request without splits has nothing to close.
        if (CollectionUtils.isEmpty(splitOrderList)) {
            return;
        }
        for (SplitOrderBO splitOrderBO : splitOrderList) {
            List<RelOrderBO> relOrderList = splitOrderBO.getRelOrderList();
            if (CollectionUtils.isEmpty(relOrderList)) {
                // An empty relation list ends the whole method, not just this split, so splits
                // after it get no to-do closed.
                return;
            }
            for (RelOrderBO relOrderBO : relOrderList) {
                FscTodoBusinessWaitDoneDealReqBo fscTodoBusinessWaitDoneDealReqBo = new FscTodoBusinessWaitDoneDealReqBo();
                // Each related voucher gets its own close request under business code 3087, with
                // the voucher id as object id. The deal user number and the handle user number
                // both come from the request's user name.
                fscTodoBusinessWaitDoneDealReqBo.setBusiCode("3087");
                // String.valueOf turns a null user name into the text "null" instead of throwing.
                fscTodoBusinessWaitDoneDealReqBo.setDealUserNo(String.valueOf(reqBO.getUserName()));
                fscTodoBusinessWaitDoneDealReqBo.setDealUserName(reqBO.getName());
                fscTodoBusinessWaitDoneDealReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
                fscTodoBusinessWaitDoneDealReqBo.setObjId(String.valueOf(relOrderBO.getAcceptOrderId()));
                fscBusinessPendingTodoAbilityService.dealWaitDone(fscTodoBusinessWaitDoneDealReqBo);
            }

        }

    }

    /**
     * Adds one to-do per created order, with the order id as object id. The to-do code follows the
     * order state read back from the database, and the handling and submitting user details come
     * from the request.
     */
    private void addWaitDone(FscBillOrderCreateAbilityReqBO reqBO, FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO) {
        // To-dos are only added when operType is absent or 1.
        if (reqBO.getOperType() == null || Integer.valueOf(1).equals(reqBO.getOperType())) {
            // One request object is reused for every order. busiCode and objId are set again on
            // each pass before addWaitDone is called.
            FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo = new FscTodoBusinessWaitDoneAddReqBo();
            fscTodoBusinessWaitDoneAddReqBo.setHandleOrgName(reqBO.getOrgName());
            fscTodoBusinessWaitDoneAddReqBo.setHandleOrgNo(reqBO.getOrgCodeIn());
            fscTodoBusinessWaitDoneAddReqBo.setHandleUserNo(String.valueOf(reqBO.getUserName()));
            fscTodoBusinessWaitDoneAddReqBo.setHandleUserName(reqBO.getName());
            fscTodoBusinessWaitDoneAddReqBo.setSubmitUserNo(String.valueOf(reqBO.getUserId()));
            fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName(reqBO.getName());
            fscTodoBusinessWaitDoneAddReqBo.setUserId(reqBO.getUserId());

            for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                // The order is read back from the database, so the state reflects what was saved
                // before this call.
                fscOrderPO= fscOrderMapper.getModelBy(fscOrderPO);
                // An order awaiting bill confirmation gets a code chosen by orderType, and an
                // unbilled or billing order gets 1020. Any other state logs and ends the whole
                // loop, so later orders get no to-do.
                if (FscConstants.FscInvoiceOrderState.BILL_UN_CONFIRMED.equals(fscOrderPO.getOrderState())) {
                    // orderType is converted with toString, so a null order type throws
                    // NullPointerException. Order types other than 0 and 2 keep whatever code an
                    // earlier pass set, or none on the first pass.
                    if ("0".equals(fscOrderPO.getOrderType().toString())) {
                        fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1034");
                    } else if ("2".equals(fscOrderPO.getOrderType().toString())) {
                        fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1035");
                    }

                    fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(fscOrderId));
                } else if (FscConstants.FscInvoiceOrderState.UNBILLED.equals(fscOrderPO.getOrderState())
                        || FscConstants.FscInvoiceOrderState.BILLING.equals(fscOrderPO.getOrderState())) {
                    fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1020");
                    fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(fscOrderId));

                } else {
                    log.error("结算单状态不用推送待办{}", JSON.toJSONString(fscOrderPO));
                    return;
                }
                // The same request object is sent on each pass, so the service sees the code and
                // object id current at that call.
                fscBusinessPendingTodoAbilityService.addWaitDone(fscTodoBusinessWaitDoneAddReqBo);
            }
        }
    }

    /**
     * Checks each queried item's tax code and rate against the tax code table and stores the
     * failures as temporary rows. Items come from every order in the map, and each failing item is
     * recorded once, as type 2 or type 3.
     */
    private Long checkTaxCodeEqualTax(Map<Long, FscOrderInfoBO> map) {
        // One id is taken for the whole run and written as objId on every check row, so all
        // failures from this call can be read back together. It is returned only when rows were
        // written; null means every item passed.
        long fscOrderId = Sequence.getInstance().nextId();
        // Codes are collected as numbers for the table lookup, while the items are kept in one
        // flat list for the second pass.
        List<Long> taxCodeList = new ArrayList<>();
        List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
        List<FscCheckTempPO> fscCheckTempPOList = new ArrayList<>();
        for (Map.Entry<Long, FscOrderInfoBO> entry : map.entrySet()) {
            FscOrderInfoBO orderInfoBO = entry.getValue();
            fscOrderItemBOS.addAll(orderInfoBO.getFscOrderItemBOS());
            for (FscOrderItemBO fscOrderItemBO : orderInfoBO.getFscOrderItemBOS()) {

                if (StringUtils.isNotBlank(fscOrderItemBO.getTaxCode())) {
                    // Long.valueOf throws NumberFormatException on a non-numeric code, which
                    // aborts the whole check.
                    taxCodeList.add(Long.valueOf(fscOrderItemBO.getTaxCode()));
                } else {
                    // Items with no tax code are recorded here as type 2. The later pass skips
                    // blank codes, so each such item is recorded only once.
                    FscCheckTempPO fscCheckTempPO = new FscCheckTempPO();
                    fscCheckTempPO.setType("2");
                    fscCheckTempPO.setReason("不存在该税收分类编码！");
                    fscCheckTempPO.setObjId(fscOrderId);
                    fscCheckTempPO.setOrderNo(fscOrderItemBO.getOrderCode());
                    fscCheckTempPO.setSkuName(fscOrderItemBO.getSkuName());
                    fscCheckTempPO.setCreateTime(new Date().toString());
                    fscCheckTempPOList.add(fscCheckTempPO);
                }
            }


        }
        FscTaxCodePO taxCodePO = new FscTaxCodePO();
        taxCodePO.setTaxCodeList(taxCodeList);
        // All codes go to the table in a single query, and the result is regrouped into a map from
        // code to rates.
        List<FscTaxCodePO> fscTaxCodePOList = fscTaxCodeMapper.getList(taxCodePO);
        Map<Long, List<BigDecimal>> taxCodeAndTax = new HashMap<>();
        if (!CollectionUtils.isEmpty(fscTaxCodePOList)) {
            for (FscTaxCodePO fscTaxCodePO : fscTaxCodePOList) {
                // One tax code can have several rows, so each code maps to a list of allowed
                // rates, and an item passes if its rate matches any of them.
                List<BigDecimal> bigDecimals = taxCodeAndTax.get(fscTaxCodePO.getTaxCode());
                if (CollectionUtils.isEmpty(bigDecimals)) {
                    bigDecimals = new ArrayList<>();
                }
                // Trailing zeros are stripped here so the stored rates compare equal to the scaled
                // item rates below, whatever scale the column returns.
                bigDecimals.add(fscTaxCodePO.getTax().stripTrailingZeros());
                taxCodeAndTax.put(fscTaxCodePO.getTaxCode(), bigDecimals);
            }
        }
        // This runs over every item from every order after the table lookup, so a code missing
        // from the table is type 2 and a code whose rate does not match is type 3.
        fscOrderItemBOS.forEach(e -> {
            FscCheckTempPO fscCheckTempPO1 = null;
            List<BigDecimal> sorTax = null;
            if (StringUtils.isNotBlank(e.getTaxCode())) {
                // Long.valueOf is applied again here, so an item's code must be numeric on both
                // passes.
                sorTax = taxCodeAndTax.get(Long.valueOf(e.getTaxCode()));
                if (CollectionUtils.isEmpty(sorTax)) {
                    fscCheckTempPO1 = new FscCheckTempPO();
                    fscCheckTempPO1.setType("2");
                    fscCheckTempPO1.setReason("不存在该税收分类编码！");
                } else if (!sorTax.contains(e.getTaxRate().multiply(new BigDecimal(100)).stripTrailingZeros())) {
                    fscCheckTempPO1 = new FscCheckTempPO();
                    fscCheckTempPO1.setType("3");
                    fscCheckTempPO1.setReason("税收分类编码和税率不匹配！");

                }
                if (fscCheckTempPO1 != null) {
                    fscCheckTempPO1.setObjId(fscOrderId);
                    fscCheckTempPO1.setOrderNo(e.getOrderCode());
                    fscCheckTempPO1.setSkuName(e.getSkuName());
                    fscCheckTempPO1.setTaxCode(Long.valueOf(e.getTaxCode()));
                    fscCheckTempPO1.setTax(e.getTaxRate());
                    fscCheckTempPO1.setCreateTime(new Date().toString());
                    fscCheckTempPOList.add(fscCheckTempPO1);
                }

            }

        });
        // Rows are inserted only when at least one item failed, so an empty run writes nothing and
        // returns null.
        if (!CollectionUtils.isEmpty(fscCheckTempPOList)) {
            fscCheckTempMapper.insertBatch(fscCheckTempPOList);
            return fscOrderId;
        } else {
            return null;
        }
    }

    /**
     * Returns true unless an item in the accepted-order data meets the tax-code and nonzero
     * quantity and amount condition below. A null split list, a null rel-order list or a null item
     * list throws here.
     */
    private boolean checkTaxCode(FscAcceptOrderListQueryAtomRspBO respBo, FscBillOrderCreateAbilityReqBO reqBO) {
        List<SplitOrderBO> splitOrderBOList = reqBO.getSplitOrderList();
        List<RelOrderBO> relOrderList = new ArrayList<>();
        // Request items are gathered across every split and relation. A relation with a null item
        // list throws NullPointerException in addAll.
        for (SplitOrderBO list : splitOrderBOList) {
            relOrderList.addAll(list.getRelOrderList());
        }
        List<FscOrderItemReqBO> fscOrderItemBOList = new ArrayList<>();
        for (RelOrderBO relOrderBO : relOrderList) {
            fscOrderItemBOList.addAll(relOrderBO.getFscOrderItemBOList());
        }
        //验收单数据
        Map<Long, FscOrderInfoBO> map = respBo.getFscOrderInfoBoMap();
        List<FscOrderItemBO> list = new ArrayList<>();
        for (Map.Entry<Long, FscOrderInfoBO> entry : map.entrySet()) {
            FscOrderInfoBO orderInfoBO = entry.getValue();
            list.addAll(orderInfoBO.getFscOrderItemBOS());
        }
        // Every request line is compared with every queried item, so the cost grows with the
        // product of the two counts.
        for (FscOrderItemReqBO fscOrderItemReqBO : fscOrderItemBOList) {
            for (FscOrderItemBO fscOrderItemBO : list) {
                // Request lines are matched to accepted-order items by comparing the ids' int
                // values. A matching item gets the request's num and amt written into it, which
                // changes the objects held in respBo's map.
                if (fscOrderItemReqBO.getInspectionItemId().intValue() == fscOrderItemBO.getOrderItemId().intValue()) {
                    fscOrderItemBO.setNum(fscOrderItemReqBO.getNum());
                    fscOrderItemBO.setAmt(fscOrderItemReqBO.getAmt());
                }
            }
        }

        FscOrderItemBO orderItemFirst = new FscOrderItemBO();
        for (FscOrderItemBO entity : list) {
            // The first item with a tax code and a nonzero amount and quantity is picked. When
            // none qualifies, an empty item is kept.
            if (entity.getTaxCode() != null && entity.getAmt() != null && entity.getNum() != null && entity.getAmt().compareTo(BigDecimal.ZERO) != 0 && entity.getNum().compareTo(BigDecimal.ZERO) != 0) {
                orderItemFirst = entity;
                break;
            }
        }
        if (!CollectionUtils.isEmpty(list)) {
            for (FscOrderItemBO entity : list) {
                // An item fails when its quantity and amount are nonzero and exactly one of it and
                // the picked first item has a code starting with 10701010. For example, a first
                // item coded 107010101 and another item coded 109 with num 2 and amt 10 give
                // false. If both codes start with 10701010, or the other item has amount 0, the
                // result stays true.
                if (entity.getTaxCode() != null && (
                        (entity.getTaxCode().indexOf("10701010") == 0 &&
                                !StringUtils.startsWith(orderItemFirst.getTaxCode(), "10701010") &&
                                (
                                        (entity.getNum() != null && entity.getNum().compareTo(BigDecimal.ZERO) != 0 && entity.getAmt() != null && entity.getAmt().compareTo(BigDecimal.ZERO) != 0)
                                )) ||
                        ((entity.getTaxCode().indexOf("10701010") != 0 &&
                                StringUtils.startsWith(orderItemFirst.getTaxCode(), "10701010") && (
                                entity.getNum() != null && entity.getNum().compareTo(BigDecimal.ZERO) != 0 && entity.getAmt() != null && entity.getAmt().compareTo(BigDecimal.ZERO) != 0
                        ))))
                ) {

                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Chooses the supplier flag for supplier-made requests and writes it into paramMap under
     * supplierFlag, which the business request then carries.
     */
    private void dealSupplierStart(FscBillOrderCreateAbilityReqBO reqBO, Map<String, Object> paramMap) {
        // receiveType and supplierId must be non-null, since equals is called on them. Only the
        // purchase receive type combined with the configured operation supplier id, which defaults
        // to 1001693 when the property is unset, takes the first branch.
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE) && reqBO.getSupplierId().equals(operationSupId)) {
            // Inside that case, a request with any webSource goes to operation approval, and one
            // without it is marked purchase-not-check.
            if (reqBO.getWebSource() != null) {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_APPROVAL);
            } else {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_NOT_CHECK);
            }

        } else {
            // Every other supplier or receive type is marked operation-not-check.
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.OPERATION_NOT_CHECK);
        }
    }

    /**
     * 油品结算
     *
     * @param reqBO
     */
    private void valiOil(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO) {

        // 数量为零的明细不参与校验
        Map<Long, FscOrderItemReqBO> adjustMap = new HashMap();
        // Collects items whose submitted quantity is exactly zero, keyed by inspection item id;
        // later loops skip an item when its order item id is a key here, so zero-quantity lines
        // take no part in the oil checks.
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            // A relation without items contributes nothing here. A null relation list still
            // throws.
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                if (!CollectionUtils.isEmpty(relOrderBO.getFscOrderItemBOList())) {
                    for (FscOrderItemReqBO fscOrderItemReqBO : relOrderBO.getFscOrderItemBOList()) {
                        // A null quantity is not treated as zero, so such an item is still
                        // validated.
                        if (fscOrderItemReqBO.getNum() != null && fscOrderItemReqBO.getNum().compareTo(BigDecimal.ZERO) == 0) {
                            // Keys are inspection item ids, and they are later matched against
                            // order item ids. A zero line is skipped only when those two ids are
                            // equal.
                            adjustMap.put(fscOrderItemReqBO.getInspectionItemId(), fscOrderItemReqBO);
                        }
                    }
                }
            }
        }

        List<Long> agreementSkuIds = new ArrayList();
        for (Long key : fscOrderInfoBoMap.keySet()) {
            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(key);
            if (!CollectionUtils.isEmpty(fscOrderInfoBO.getFscOrderItemBOS())) {
                for (FscOrderItemBO itemBO : fscOrderInfoBO.getFscOrderItemBOS()) {
                    // An item joins the agreement lookup only when it has an agreement SKU id and
                    // no zero-quantity entry; the tax-code floor check below runs for every item
                    // regardless.
                    if (itemBO.getAgreementSkuId() != null && adjustMap.get(itemBO.getOrderItemId()) == null) {
                        agreementSkuIds.add(itemBO.getAgreementSkuId());
                    }
                    // Only tax codes known to FscTaxCodeCheckPriceEnum get a minimum settle price
                    // check; unknown codes pass.
                    if (Objects.nonNull(FscTaxCodeCheckPriceEnum.getInstance(itemBO.getTaxCode()))) {
                        //校验税分类的结算最低单价
                        checkTaxCode(itemBO);
                    }
                }
            }

        }
        List<Long> isOils = new ArrayList<>();
        // 是否成品与原料（当为1时代表成品，为0时代表原料）
        Set<Integer> isOilsType = new HashSet<>();

        // With no SKU ids the agreement service is never called, so both the oil set and the type
        // set stay empty and no oil rule applies.
        if (!CollectionUtils.isEmpty(agreementSkuIds)) {
            AgrQryAgreementSkuByPageAbilityReqBO qryAgreementSkuByPageAbilityReqBO = new AgrQryAgreementSkuByPageAbilityReqBO();
            qryAgreementSkuByPageAbilityReqBO.setAgreementSkuIds(agreementSkuIds);
            // Paging is switched off so every requested SKU comes back in one response.
            qryAgreementSkuByPageAbilityReqBO.setPageQueryFlag(false);

            log.info("查询协议明细入参：" + JSONObject.toJSONString(qryAgreementSkuByPageAbilityReqBO));

            // rows is read directly from the response, so a null response throws
            // NullPointerException.
            AgrQryAgreementSkuByPageAbilityRspBO agrQryAgreementSkuByPageAbilityRspBO = agrQryAgreementSkuByPageAbilityService.qryAgreementSkuByPage(qryAgreementSkuByPageAbilityReqBO);

            log.info("查询协议明细出参：" + JSONObject.toJSONString(agrQryAgreementSkuByPageAbilityRspBO));

            if (!CollectionUtils.isEmpty(agrQryAgreementSkuByPageAbilityRspBO.getRows())) {
                for (AgrAgreementSkuBO skuBO : agrQryAgreementSkuByPageAbilityRspBO.getRows()) {

                    // A null isOil counts as raw material (type 0), the same as any value other
                    // than 1.
                    if (skuBO.getIsOil() != null && skuBO.getIsOil() == 1) {
                        // Only SKU ids marked as oil are kept. Raw-material SKUs add nothing here,
                        // so no price band applies to them.
                        isOils.add(skuBO.getAgreementSkuId());
                        isOilsType.add(1);
                    } else {
                        isOilsType.add(0);
                    }
                }
            }
        }

        // Mixing finished goods (1) and raw material (0) in one submission is rejected; a set of
        // size one, of either type, passes.
        if (!CollectionUtils.isEmpty(isOilsType)) {
            if (isOilsType.size() > 1) {
                // For example, one SKU with isOil 1 and another with 0 give the set {0, 1}, and
                // the request is rejected. Two oil SKUs give {1} and pass.
                throw new FscBusinessException("198888", "您提交的结算商品中包含成品商品，请分开提交结算。");
            }
        }

        // Price bands apply only to items whose agreement SKU was marked isOil = 1, again skipping
        // zero-quantity lines.
        if (!CollectionUtils.isEmpty(isOils)) {
            for (Long key : fscOrderInfoBoMap.keySet()) {
                FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(key);
                if (!CollectionUtils.isEmpty(fscOrderInfoBO.getFscOrderItemBOS())) {
                    for (FscOrderItemBO itemBO : fscOrderInfoBO.getFscOrderItemBOS()) {
                        if (itemBO.getAgreementSkuId() != null && isOils.contains(itemBO.getAgreementSkuId()) && adjustMap.get(itemBO.getOrderItemId()) == null) {
                            // Per ton the settle price must lie in 1000 to 200000 inclusive; a
                            // null price counts as 0 and so fails the lower bound. Units other
                            // than ton or liter are not range checked.
                            if ("吨".equals(itemBO.getSettleUnit())) {
                                // For example, 999.99 per ton fails the lower bound and 200000.01
                                // fails the upper one. 1000 and 200000 both pass.
                                if (new BigDecimal("1000").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
                                    throw new FscBusinessException("198888", "您选择结算单位单价不能低于1000元");
                                } else if (new BigDecimal("200000").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) < 0) {
                                    throw new FscBusinessException("198888", "您选择结算单位单价不能高于20万元/吨");
                                }
                            }
                            // Per liter the band is 1 to 170 inclusive, with a null price again
                            // failing the lower bound.
                            if ("升".equals(itemBO.getSettleUnit())) {
                                // For example, 0.5 per liter fails, 170 passes and 170.01 fails.
                                if (new BigDecimal("1").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
                                    throw new FscBusinessException("198888", "您选择结算单位单价不能低于1元");
                                } else if (new BigDecimal("170").compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) < 0) {
                                    throw new FscBusinessException("198888", "您选择结算单位单价不能高于170元/升");
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Only enforces a lower bound, taken from the enum's per-ton or per-liter price string; there
     * is no upper bound here. Callers must pass an item whose tax code resolves to an enum
     * instance.
     */
    private void checkTaxCode(FscOrderItemBO itemBO) {
        // The enum's prices are strings, parsed with new BigDecimal on each call. A non-numeric
        // price string throws NumberFormatException.
        FscTaxCodeCheckPriceEnum instance = FscTaxCodeCheckPriceEnum.getInstance(itemBO.getTaxCode());
        if ("吨".equals(itemBO.getSettleUnit())) {
            // If the enum's per-ton price is 3000, a settle price of 2999 is rejected and 3000
            // passes. The message names the tax code and that price.
            if (new BigDecimal(instance.getDunPrice())
                    .compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
                throw new FscBusinessException("198888", "您选择的" + instance.getCode() + "税收分类编码结算单位单价不能低于" + instance.getDunPrice() + "元");
            }
        } else if ("升".equals(itemBO.getSettleUnit())) {
            if (new BigDecimal(instance.getShengPrice())
                    .compareTo(itemBO.getSettlePrice() == null ? BigDecimal.ZERO : itemBO.getSettlePrice()) > 0) {
                throw new FscBusinessException("198888", "您选择的" + instance.getCode() + "税收分类编码结算单位单价不能低于" + instance.getShengPrice() + "元");

            }
        }
    }

    /**
     * 商城对接的下单数量需要与erp对应的出入库数量一致
     *
     * @param reqBO
     */
    private void validSendAndPurchaseCount(FscBillOrderCreateAbilityReqBO reqBO) {
        // Only order source "2" with a purchaser id is checked; anything else returns without
        // querying.
        if(!"2".equals(reqBO.getOrderSource())){
            return;
        }
        if(Objects.isNull(reqBO.getPurchaserId())){
            return;
        }
        // Mismatch lines from all orders collect here and are thrown together after the loops.
        List<String> errorInfoList = new ArrayList<>();
        //查询单位信息
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(reqBO.getPurchaserId());
        // The check runs only when the purchaser organisation has ERP storage flagged "1"; a null
        // response or detail skips it.
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        //单位开启ERP入库时校验
        if (Objects.nonNull(orgQryDetailAbilityRspBO)
                && Objects.nonNull(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO())
                && "1".equals(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getErpStorage())) {
            // Orders are queried one at a time; a relation without an order id is skipped.
            // Mismatches from all orders are gathered and reported in a single exception at the
            // end.
            reqBO.getSplitOrderList().forEach(splitOrderBO -> {
                splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                    if (Objects.isNull(relOrderBO.getOrderId())) {
                        return;
                    }
                    List<Long> orderIdList = new ArrayList<>();
                    orderIdList.add(relOrderBO.getOrderId());
                    //查询订单
                    UocQryOrderItemAbilityReqBO uocQryOrderItemAbilityReqBO = new UocQryOrderItemAbilityReqBO();
                    uocQryOrderItemAbilityReqBO.setOrderIdList(orderIdList);
                    // One query is made per relation, so a split with many orders makes many
                    // remote calls. getOrderErpPushStateMap is read directly, so a null response
                    // throws.
                    UocQryOrderItemListAbilityRspBO uocQryOrderItemListAbilityRspBO = uocPebQryOrderDetailAbilityService.qryOrderItemList(uocQryOrderItemAbilityReqBO);
                    // Only orders whose ERP push state is 1 (pushed) are compared; a missing state
                    // means no check.
                    if (!CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap()) && !Objects.isNull(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId()))) {
                        //判断erp推送状态
                        if (1 == uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(relOrderBO.getOrderId())) {
                            //已推送
                            if (!CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap()) && !CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId()))) {
                                List<UocOrderItemRspBO> itemRspBOList = uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(relOrderBO.getOrderId());
                                // 校验处理
                                StringBuilder sb = new StringBuilder();
                                List<String> skuIdList = new ArrayList<>();
                                // extField5 holds the receipt quantity as text and must parse as a
                                // decimal. A null or non-numeric value makes new BigDecimal throw.
                                itemRspBOList.forEach(item -> {
                                    //入库数量
                                    BigDecimal receiptCount = new BigDecimal(item.getExtField5());
                                    // A receipt quantity of zero or less is not compared, so items
                                    // not yet received never block settlement.
                                    if (receiptCount.compareTo(BigDecimal.ZERO) > 0) {
                                        //到货数减退货数与入库数量不一致
                                        if (item.getArriveCount().subtract(item.getReturnCount()).compareTo(receiptCount) != 0) {
                                            // For example, 10 arrived, 2 returned and 7 received
                                            // gives 8 against 7, so the SKU id is listed, while 8
                                            // received would pass. Items without a SKU id are not
                                            // named even when their quantities differ.
                                            if (Objects.nonNull(item.getSkuId())) {
                                                skuIdList.add(String.valueOf(item.getSkuId()));
                                            }
                                        }
                                    }
                                });
                                if (!CollectionUtils.isEmpty(skuIdList)) {
                                    String orderNo;
                                    // The first item's sale voucher number labels the order in the
                                    // message, falling back to the order id.
                                    if (StringUtils.isNotBlank(itemRspBOList.get(0).getSaleVoucherNo())) {
                                        orderNo = itemRspBOList.get(0).getSaleVoucherNo();
                                    } else {
                                        orderNo = relOrderBO.getOrderId().toString();
                                    }
                                    // The message gives the order number, then the SKU ids joined
                                    // by a full-width comma, then a full-width semicolon.
                                    sb.append("订单").append(orderNo).append("中，商品：");
                                    String skuIdInfo = String.join("，", skuIdList);
                                    sb.append(skuIdInfo).append("；");
                                    errorInfoList.add(sb.toString());
                                }
                            }
                        }
                    }
                });
            });
        }
        if (!CollectionUtils.isEmpty(errorInfoList)) {
            String errorInfo = String.join("；", errorInfoList);
            // Entries are joined with "；" and each already ends in "；", giving a doubled separator
            // between orders.
            throw new FscBusinessException("193008", errorInfo + "实际入库数量与供应商妥投数量不一致，请在ERP调整出入库数量或在商城进行订单异常变更调整实际到货数量！");
        }
    }

    /**
     * 是否跳过待确认
     * @param reqBO
     * @param fscAcceptOrderListQueryAtomRspBO
     * @return
     */
    private Boolean jumpWaitAffirm(FscBillOrderCreateAbilityReqBO reqBO,FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO){
        // Skipping the wait-for-confirmation step is considered only for operation-made documents
        // received by the purchaser; all other cases return false.
        Boolean jumpSign = false;
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            // Takes the buyer number from whichever order the map yields first, which assumes all
            // orders share one buyer; an empty map throws here.
            List<Long> collect = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().keySet().stream().collect(Collectors.toList());
            String buynerNo = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().get(collect.get(0)).getBuynerNo();
            // A blank buyer number falls back to the platform-level "admin" configuration.
            if (StringUtils.isEmpty(buynerNo)) {
                buynerNo = "admin";
            }
            //查询是否配置是否需要跳过待确认
            FscCfcUniteParamQryListDetailRspBO fscCfcUniteParamQryListDetailRspBO = queryConfig(buynerNo, "INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE");
            // When the buyer has no configuration entry, the platform entry is used instead; if
            // the buyer entry exists, its value wins even when it does not allow skipping.
            if (fscCfcUniteParamQryListDetailRspBO == null) {
                //查询不到就直接查询平台的
                FscCfcUniteParamQryListDetailRspBO cfcUniteParamQryListDetailRspBO = queryConfig("admin", "INDIVIDUAL_DOWNSTREAM_MANUAL_AFFIRM_SETTLE");
                // allowSettle must parse as an integer; a non-numeric value throws
                // NumberFormatException.
                if (cfcUniteParamQryListDetailRspBO != null && !StringUtils.isBlank(cfcUniteParamQryListDetailRspBO.getAllowSettle()) && ALLOW_UP_NOT_SIGN_DOWN_LAUNCH.equals(Integer.parseInt(cfcUniteParamQryListDetailRspBO.getAllowSettle()))) {
                    //查询数量已签收数量一致
                    List<Long> acceptOrderIds = reqBO.getSplitOrderList().get(0).getRelOrderList().stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
                    // Only the first split's relations are counted, so later splits take no part
                    // in the decision.
                    int countByAcceptIds = fscCheckResultMapper.selectEqualsConfirmCountByAcceptIds(acceptOrderIds);
                    // For example, three voucher ids with three equal-confirmed results skip
                    // confirmation, and two out of three do not.
                    if (countByAcceptIds == acceptOrderIds.size()) {
                        jumpSign = true;
                    }
                }
            } else {
                if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailRspBO.getAllowSettle()) && ALLOW_UP_NOT_SIGN_DOWN_LAUNCH.equals(Integer.parseInt(fscCfcUniteParamQryListDetailRspBO.getAllowSettle()))) {
                    List<Long> acceptOrderIds = reqBO.getSplitOrderList().get(0).getRelOrderList().stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
                    int countByAcceptIds = fscCheckResultMapper.selectEqualsConfirmCountByAcceptIds(acceptOrderIds);
                    if (countByAcceptIds == acceptOrderIds.size()) {
                        jumpSign = true;
                    }
                }
            }
        }
        return jumpSign;
    }

    /**
     * Fails fast on the first missing or invalid field, so only one error is reported per call.
     * When isUp is set, every message except the department and person checks is prefixed so the
     * caller can tell it came from the upstream run. As a side effect, a null autoBill is set to
     * 0.
     */
    private void val(FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {
        if (isUp) {
            // The prefix is kept in a static field, so it is shared by all instances and calls.
            UP = "下游带动上游开票时，";
        } else {
            UP = "";
        }
        if (null == reqBO) {
            throw new FscBusinessException("191000", UP + "入参对象为空");
        }
        if (null == reqBO.getMakeType()) {
            throw new FscBusinessException("191000", UP + "入参[makeType]为空");
        } else {
            if (!(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) ||
                    FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) ||
                    FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()))) {
                // Only the electronic-commerce, operator and supplier makers are accepted.
                throw new FscBusinessException("191000", UP + "开票方只能为电商、供应商、运营方");
            }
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
        // 会员类型不为 1 时税号必填
        if (!"1".equals(reqBO.getMemUserType()) &&
                null == reqBO.getTaxNo()) {
            // For member types other than 1, a null tax number fails here. A blank one passes this
            // check but fails the later one, unless the open invoice type is individually-down.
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
        // Tax number, address, bank and account are required unless the open invoice type is
        // individually-down. A null type counts as not individually-down.
        if (reqBO.getOpenInvoiceType() == null || !reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)) {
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
        // A phone number is required for every request, including individually-down ones.
        if (StringUtils.isEmpty(reqBO.getPhone())) {
            throw new FscBusinessException("191000", UP + "入参[phone]为空");
        }
        // Three invoice categories are allowed: electronic, paper and full electronic. Full
        // electronic needs neither the email nor the mailing address checked below.
        if (!(FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory()) || FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory()) || FscConstants.InvoiceCategory.FULL_ELECTRON.equals(reqBO.getInvoiceCategory()))) {
            throw new FscBusinessException("191000", UP + "入参[invoiceCategory]发票类别只能为1或2或3");
        }
        if (FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())) {
            // Electronic invoices need a receive email unless the open invoice type is 1.
            if (StringUtils.isBlank(reqBO.getReceiveEmail()) && (reqBO.getOpenInvoiceType() == null || reqBO.getOpenInvoiceType() != 1)) {
                throw new FscBusinessException("191000", UP + "提交电票时，收票邮箱不能为空");
            }
        }
        // Paper invoices need the full mailing address, from region names and codes through
        // recipient name and phone.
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
        // The department and person fields are checked only when operType is not 0 and the request
        // comes from AGR_DOWN. A null operType counts as not 0.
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

        if (reqBO.getAutoBill() == null) {
            reqBO.setAutoBill(0);
        }

    }

    /**
     * 预存款账户配置的发票抬头需与本次开票抬头一致，对不上的就提示：“发票抬头与电子超市账户的“开票抬头”设置不一致”。
     */
    private void checkInvoice(FscBillOrderCreateAbilityReqBO reqBO, Integer payType) {
        // The title check applies only to pay types 3, 4 and 5, order types 0 and 2, receive type
        // 1, and a present buyer number. Any other combination passes unchecked.
        if (payType.intValue() == 3 ||
                payType.intValue() == 4 ||
                payType.intValue() == 5) {
            // orderType and receiveType are read with intValue. val has already made sure both are
            // present.
            if ((reqBO.getOrderType().intValue() == 0 || reqBO.getOrderType().intValue() == 2) && reqBO.getReceiveType().intValue() == 1 &&
                    null != reqBO.getBuynerNo()) {
                FscAccountPO fscAccountPO = new FscAccountPO();
                fscAccountPO.setOrgCode(reqBO.getBuynerNo());
                // The account is looked up by buyer code. For supermarket orders, that code may be
                // the org code that dealCreate set.
                FscAccountPO modelBy = fscAccountMapper.getModelBy(fscAccountPO);
                // If no account is found for the buyer number, the title is not compared and the
                // request passes.
                if (null != modelBy) {
                    if (StringUtils.isBlank(modelBy.getInvoiceTitle())) {
                        throw new FscBusinessException("191000","该单据对应的预存款账户未配置发票抬头，请联系运营人员进行维护。");
                    }
                    // The title must match the buyer name exactly, with case and whitespace
                    // included.
                    if (!modelBy.getInvoiceTitle().equals(reqBO.getBuyName())) {
                        throw new FscBusinessException("191000","发票抬头与电子超市账户的“开票抬头”设置不一致");
                    }
                }
            }
        }
    }

    /**
     * Applies to external personal buyers: invoicing must happen within the configured number of
     * days after inspection. The day limit is read from the ext_person_billing_time parameter.
     */
    private void verifyIsExtPersonal(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO) {
        // A new formatter is created on each call, because SimpleDateFormat cannot be shared
        // between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 开票时限（天），编码：ext_person_billing_time
        FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("ext_person_billing_time");
        // billingTime is read as text and parsed only after the minimum is found, so an empty
        // order map throws its missing-order error before the setting is parsed.
        String billingTime = configuration.getBillingTime();

        // Only the earliest inspection time is checked, because if the oldest order is still
        // within the limit, every later one is too. A null inspection time makes the comparator
        // throw.
        Optional<FscOrderInfoBO> min = fscOrderInfoBoMap.values().stream().min(Comparator.comparing(FscOrderInfoBO::getInspectionTime));
        if (min.isPresent()) {
            FscOrderInfoBO fscOrderInfoBO = min.get();
            Calendar cal = new GregorianCalendar();
            cal.setTime(fscOrderInfoBO.getInspectionTime());
            // The configured value must parse as an integer, or parsing throws. A negative value
            // moves the deadline before the inspection date.
            cal.add(Calendar.DATE, Integer.parseInt(billingTime));
            Date latestBillDate = cal.getTime();
            // The formatted deadline is used only in the log and in the error message. The
            // comparison uses the Date itself.
            String latestBillDateStr = simpleDateFormat.format(latestBillDate);
            if (log.isDebugEnabled()) {
                log.debug("外部个人可开具发票时限，从验收日起：{} 天内", billingTime);
                log.debug("订单最早验收时间：{} ", fscOrderInfoBO.getInspectionTime());
                log.debug("订单开具发票时限：{} ", latestBillDateStr);
            }

            // The deadline is inspection time plus the configured days, so an order inspected at
            // 2023-01-10 10:00 with a limit of 30 days may be invoiced until 2023-02-09 10:00;
            // once the current time passes that instant, the whole request is rejected.
            if (latestBillDate.getTime() < System.currentTimeMillis()) {
                throw new FscBusinessException("191014", StrUtil.format("订单[{}]超过可开具发票时限：{}, 最晚开票时间为订单验收日起 {} 天内。", fscOrderInfoBO.getOrderNo(), latestBillDateStr, billingTime));
            }
        } else {
            // An empty order map gives no minimum and is reported as a missing order.
            throw new FscBusinessException("191014", "订单不存在");
        }

    }

    /**
     * Counts the reconciliation results marked equal for the request's vouchers, and fails when
     * that count differs from the number of vouchers.
     */
    private void checkResult(FscBillOrderCreateAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {
        // 电商直接做对账一致验证，运营方采购结算
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) || (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()))) {
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderIds(inspectionVoucherIdList);
            if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            }
            // checkCount is compared with equals, so a null count from the mapper throws
            // NullPointerException.
            Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
            log.info("对账一致数量:{}", checkCount);
            // The count of matching check results must equal the number of inspection voucher ids.
            // A duplicate id in the list, or any voucher with no matching result, makes the counts
            // differ and blocks invoicing.
            if (!checkCount.equals(inspectionVoucherIdList.size())) {
                //如果可结算的验收单与对账单对应的验收单id数量不一致
                throw new FscBusinessException("191014", "对账不一致，无法开票");
            }
        }
    }

    /**
     * 查询公共配置参数
     */
    private FscCfcUniteParamQryListDetailExternalRspBO getConfiguration(String cfcParamCodes) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCodes);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // Any response code other than "0000" is turned into a business error that carries the
        // service's own description. This means callers may assume the returned object succeeded.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * Returns num serial numbers for the given key from the encoding service.
     */
    private List<String> getSerial(String key, Integer num) {
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        // The key is mapped to an encoding rule code through FscBillInvoiceSerial. The center is
        // fixed to FSC and the org type to "-1".
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // The serial list is accepted when its first entry is not blank. Later entries are not
        // checked, and the list size is not compared with num.
        if (null != encodedSerialGetServiceRspBO && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) &&
                !StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            return encodedSerialGetServiceRspBO.getSerialNoList();
        } else {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
    }

    /**
     * 发送订单MQ
     * @param fscBillOrderCreateBusiRspBO 账单ID信息
     * @param reqBO 请求实体
     * @param upReqBO 上游实体
     * @param orderIds 订单ID列表
     */
    private void sendMq(FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO, FscBillOrderCreateAbilityReqBO reqBO, FscBillOrderCreateAbilityReqBO upReqBO, List<Long> orderIds) {
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO;
        // Order relations are updated for every created bill before any message is sent or the
        // index is synced.
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            // Each update carries only the settlement id and the FSC_ORDER operation type.
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }
        //电子商城开票时发送开票申请
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            JSONObject fscOrderIdJson = new JSONObject();
            fscOrderIdJson.put("orderIds", fscBillOrderCreateBusiRspBO.getFscOrderIds());
            // The payload is a JSON object with a single "orderIds" array holding the created bill
            // ids.
            fscInvoiceApplyProvider.send(new ProxyMessage(this.FSC_INVOICE_APLLY_TOPIC, this.FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
        }

        // 订单同步es
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            // After this index sync, the upstream message is sent only for an operator maker with
            // purchaser receipt. Those two conditions are checked first, so upReqBO, which
            // dealCreate leaves null in every other case, is read only when it was built.
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            //同步订单es信息
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }

        //运营方开票，采购单位收票，且开启自动开票，则发送MQ由下游带动上游开票
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && Boolean.TRUE.equals(upReqBO.getAotuBillEnable())) {
            // The whole upstream request is serialized as the message body. The consumer gets
            // every field of upReqBO, not just ids.
            fscDownTakeUpOrderCreateProvider.send(new ProxyMessage(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC, FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG, JSON.toJSONString(upReqBO)));
        }

        //创建开票后。更新订单结算方式
        PebExtOrderSettleTypeUpdateAbilityReqBO reqBo = new PebExtOrderSettleTypeUpdateAbilityReqBO();
        // The user type is taken from the receive type, and this update runs for every created
        // bill whatever its make type.
        reqBo.setUserType(reqBO.getReceiveType());
        // After a bill is created, the orders' settle type is always set to inspection.
        reqBo.setSettleType(FscConstants.SettleType.INSPECTION);
        // The full order id list, including duplicates, is sent in one request.
        reqBo.setOrderIds(orderIds);
        pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(reqBo);

    }

    /**
     * 账单创建初始化数据获取和数据校验
     * @param fscOrderInfoBoMap 订单信息
     * @param reqBO 账单信息
     * @param isUp true: 下游带动上游开票时的校验 false: 普通开票校验
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {

        // UP is a static field shared by every call. It is reset on each call so that a prefix set
        // by an earlier isUp call does not carry into the messages of a later ordinary call.
        if (isUp) {
            UP = "\u4e0b\u6e38\u5e26\u52a8\u4e0a\u6e38\u5f00\u7968\u65f6\uff0c";
        }else{
            UP = "";
        }
        // The first related order of the first split order is the reference that every order in
        // the map is compared against. Both lists must be non-empty, or get(0) throws before any
        // validation runs.
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());



        // A missing reference order throws with its voucher id in the message, before any order is
        // compared.
        if (null == fscOrderInfoBO) {
            throw new FscBusinessException("191014", UP + "\u67e5\u8be2\u8ba2\u5355\u9a8c\u6536\u5355[" + reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId() + "]\u4fe1\u606f\u4e3a\u7a7a");
        }

        //若果为运营方向开票，则取运营方信息的付款方式
        if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)){
            // This overwrites the reference order's own payment fields with the operator-side
            // values, before the loop runs. Every later comparison against fscOrderInfoBO then
            // uses operator-side terms rather than purchaser terms.
            fscOrderInfoBO.setPayType(fscOrderInfoBO.getProPayType());
            fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
            fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
            fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
            fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
            fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
        }

        // A one-element array lets the lambda accumulate a total, since captured locals must be
        // effectively final.
        BigDecimal[] totalCharge = {BigDecimal.ZERO};
        //校验订单信息对象是否满足开票条件
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfo) -> {
            //判断验收单金额是否合法
            if (BigDecimal.ZERO.compareTo(fscOrderInfo.getInspInvoiceMoney()) >= 0) {
                // Any voucher with an invoice amount of zero or less stops the run. A null amount
                // throws NullPointerException in compareTo.
                throw new FscBusinessException("191014", UP + "\u67e5\u8be2\u8ba2\u5355\u9a8c\u6536\u5355[" + fscOrderInfo.getAcceptOrderNo() + "]\u91d1\u989d\u4e3a0\uff0c\u65e0\u9700\u7ed3\u7b97");
            }
            totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspInvoiceMoney());
            //校验相同付款方式
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
                // When chType is 1, purchaser receipt skips the pay-type match. Null or any other
                // value enforces it.
                if ((Objects.isNull(reqBO.getChType()) || reqBO.getChType() != 1) && !fscOrderInfoBO.getPayType().equals(fscOrderInfo.getPayType())) {
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u4ed8\u6b3e\u65b9\u5f0f\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                }
            } else {
                if (!fscOrderInfoBO.getProPayType().equals(fscOrderInfo.getProPayType())) {
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u4ed8\u6b3e\u65b9\u5f0f\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                }
            }

            //若果为运营方向开票，则取运营方信息的付款方式
            if (reqBO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)){
                // After the pay-type check passes, each order copies the reference's operator-side
                // values. For operation receipt, the rule, node and day comparisons below
                // therefore always match. Only their null checks can still fail.
                fscOrderInfo.setPayType(fscOrderInfoBO.getProPayType());
                fscOrderInfo.setPayRule(fscOrderInfoBO.getProPayRule());
                fscOrderInfo.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                fscOrderInfo.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                fscOrderInfo.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
                fscOrderInfo.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
            }

            //账期支付的订单，校验账期结算规则一致
            if ( FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderInfo.getPayType())){
                // A null rule on either side throws before the comparison, so two orders that both
                // lack a rule are still rejected.
                if (null == fscOrderInfoBO.getPayRule() || null == fscOrderInfo.getPayRule()){
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u652f\u4ed8\u7ed3\u7b97\u89c4\u5219\u8fd4\u56de\u4e3a\u7a7a");
                }

                //账期结算规则不一致，则不能在同一结算单内创建
                if (!fscOrderInfoBO.getPayRule().equals(fscOrderInfo.getPayRule())){
                    throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u652f\u4ed8\u7ed3\u7b97\u89c4\u5219\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                }

                //订单账期结算规则为业务节点特定，起算业务节点相同
                if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())){

                    // Node-based rules must also share the node and the account days.
                    if (null == fscOrderInfoBO.getPayNodeRule() || null == fscOrderInfo.getPayNodeRule()){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u8d77\u7b97\u7279\u5b9a\u4e1a\u52a1\u8282\u70b9\u4e3a\u7a7a");
                    }

                    if (!fscOrderInfoBO.getPayNodeRule().equals(fscOrderInfo.getPayNodeRule())){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u8d77\u7b97\u7279\u5b9a\u4e1a\u52a1\u8282\u70b9\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }

                    //账期天数相同
                    if (null == fscOrderInfoBO.getPayNodeAccountDays() || null == fscOrderInfo.getPayNodeAccountDays()){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u5929\u6570\u4e3a\u7a7a");
                    }

                    // Account days are compared with equals, so they must match exactly in type
                    // and value.
                    if (!fscOrderInfoBO.getPayNodeAccountDays().equals(fscOrderInfo.getPayNodeAccountDays())){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u5929\u6570\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }

                }else if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())){

                    //订单账期结算规则为指定账期日，结算订单规则及账期日相同
                    if (null == fscOrderInfoBO.getPayAccountDayRule() || null == fscOrderInfo.getPayAccountDayRule()){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u65e5\u7ed3\u7b97\u8ba2\u5355\u89c4\u5219\u4e3a\u7a7a");
                    }

                    if (!fscOrderInfoBO.getPayAccountDayRule().equals(fscOrderInfo.getPayAccountDayRule())){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u8d26\u671f\u65e5\u7ed3\u7b97\u8ba2\u5355\u89c4\u5219\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }

                    if (null == fscOrderInfoBO.getPayAccountDay() || null == fscOrderInfo.getPayAccountDay()){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u6307\u5b9a\u8d26\u671f\u65e5\u4e3a\u7a7a");
                    }

                    if (!fscOrderInfoBO.getPayAccountDay().equals(fscOrderInfo.getPayAccountDay())){
                        throw new FscBusinessException("191014", UP + "\u8ba2\u5355\u6307\u5b9a\u8d26\u671f\u65e5\u4e0d\u4e00\u81f4\uff0c\u4e0d\u5141\u8bb8\u4e00\u8d77\u5f00\u7968");
                    }

                }else{
                    //如若不是以上两条规则，说明订单付款方式不正确，直接抛异常。
                    String orderNo = fscOrderInfo.getPurchaseOrderNo();
                    // Matching trade mode identifies the order by its sale order number. Every
                    // other mode uses the purchase order number.
                    if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfo.getTradeMode())){
                        orderNo = fscOrderInfo.getSaleOrderNo();
                    }
                    throw new FscBusinessException("191014",UP + "\u8ba2\u5355\u3010" + orderNo + "\u3011\u8d26\u671f\u652f\u4ed8\u7ed3\u7b97\u89c4\u5219\u3010" + fscOrderInfoBO.getPayRule() + "\u3011\u9519\u8bef\uff0c\u4e0d\u5141\u8bb8\u5f00\u7968");
                }
            }

            //校验相同采购单位及账套
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                // The reference order's buyer number is dereferenced, so a null buyer number on it
                // throws NullPointerException here.
                if (!fscOrderInfoBO.getBuynerNo().equals(fscOrderInfo.getBuynerNo())) {
                    throw new FscBusinessException("191014", UP + "\u6536\u7968\u65b9\u4e3a\u91c7\u8d2d\u5355\u4f4d\u65f6\uff0c\u53ea\u80fd\u9009\u62e9\u76f8\u540c\u91c7\u8d2d\u5355\u4f4d\u7684\u8ba2\u5355");
                }
                // The account-set match is enforced only when the reference order has an account
                // set. If the reference's is null, any value is accepted.
                if (null != fscOrderInfoBO.getAccountSetId() && !fscOrderInfoBO.getAccountSetId().equals(fscOrderInfo.getAccountSetId())) {
                    throw new FscBusinessException("191014", UP + "\u6536\u7968\u65b9\u4e3a\u91c7\u8d2d\u5355\u4f4d\u65f6\uff0c\u53ea\u80fd\u9009\u62e9\u76f8\u540c\u8d26\u5957\u7684\u8ba2\u5355");
                }
            }
            //校验相同供应商
            if (!isUp) {
                // Up-driven runs skip the supplier match entirely. Ordinary runs also skip it when
                // the operator is the invoicing party.
                if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && !fscOrderInfoBO.getSupplierId().equals(fscOrderInfo.getSupplierId())) {
                    // supplierId is compared with equals on the reference order, so a null
                    // supplier id on it throws.
                    throw new FscBusinessException("191014", UP + "\u5f00\u7968\u65b9\u4e3a\u8fd0\u8425\u65b9\u65f6\uff0c\u53ea\u80fd\u9009\u62e9\u76f8\u540c\u4f9b\u5e94\u5546\u7684\u8ba2\u5355");
                }
            }
        });

        //采购单位收票且电商开票，或下游带动上游开票：使用采购金额；否则按开票类型取金额，默认验收金额
        reqBO.getSplitOrderList().forEach(splitOrderBO -> {
            // The amount is summed per split order, so each split is checked against only its own
            // related orders.
            BigDecimal[] amount = {BigDecimal.ZERO};
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                // This branch takes precedence over openInvoiceType. Purchaser receipt with mall
                // invoicing, or any up-driven run, always sums the purchase money.
                if ((FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) || isUp) {
                    // Every related acceptance order must be a key in the map. A missing one makes
                    // get return null and fails here.
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalPurchaseMoney());
                } else if (reqBO.getOpenInvoiceType() != null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN)) {
                    // Individually-down invoicing sums the sale money in points, welfare
                    // purchase-down sums the points fee, and every other case sums the inspection
                    // invoice money.
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getSaleMoneyIntegral());
                } else if (reqBO.getOpenInvoiceType() != null && reqBO.getOpenInvoiceType().equals(FscConstants.OpenInvoiceType.WELFARE_PUR_DOWN)) {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getIntegralFee());
                } else {
                    amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspInvoiceMoney());
                }
            });
            // Both sides are rounded to 2 places half-up before comparing. Equal amounts pass, and
            // only a submitted amount above the backend total is rejected. Example: backend
            // 100.004 gives 100.00, submitted 100.005 gives 100.01, so the call throws.
            if (amount[0].setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) < 0) {
                throw new FscBusinessException("191014", UP + "\u63d0\u4ea4\u8ba2\u5355\u91d1\u989d\u4e0d\u80fd\u5927\u4e8e\u540e\u7aef\u91d1\u989d\uff01");
            }
        });
        // The caller receives the reference order itself, including any operator-side pay values
        // written into it above.
        return fscOrderInfoBO;
    }

    /**
     * Fills in the payee and payer on the request in place. The payee is the professional org for
     * OPERTION make type and the supplier otherwise. The payer is set only for the three known
     * receive types; any other value leaves the payer as the caller gave it.
     */
    private void setPayInfo(FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO) {
        // 收款方与付款方
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateBusiReqBO.getMakeType())) {
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getProOrgName());
        } else {
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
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
        // 账户信息
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        // Looks up the account under the payee just chosen, so the payee branch must run before
        // this lookup.
        fscMerchantPo.setOrgId(fscBillOrderCreateBusiReqBO.getPayeeId());
        fscMerchantPo.setStatus(FscConstants.MerchantStatus.VALID);
        fscMerchantPo.setDelFlag(FscConstants.MerchantDeleteFlag.NO);
        // The lookup returns one payee for the payee org, among valid, undeleted merchants.
        FscMerchantPayeePO fscMerchantPayeePo = fscMerchantPayeeMapper.getOneByMerchant(fscMerchantPo);
        // When no valid, undeleted merchant payee is found, the account name is left unchanged
        // rather than cleared.
        if (fscMerchantPayeePo != null) {
            fscBillOrderCreateBusiReqBO.setPayeeAccountName(fscMerchantPayeePo.getPayeeAccountName());
        }
    }

    /**
     * @param reqBO          结算主表必传参数
     * @param fscOrderInfoBoMap    验收单ID与订单信息
     * @param autoEnableBill 是否开启上游开票标识
     * @return com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO
     * @Description 带动上游开票服务-计算参数
     */
    private FscBillOrderCreateAbilityReqBO calAutoBillParam(FscBillOrderCreateAbilityReqBO reqBO,
                                                            Map<Long, FscOrderInfoBO> fscOrderInfoBoMap,
                                                            Boolean autoEnableBill) {
        ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderCreateAbilityReqBO();

        //查询是否存在集团存在上游带动开票的订单
        Map<Long, FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
        // Collects the qualifying orders keyed by acceptance order id. An order with several
        // matching relations is put again under the same key, so it counts once. A null
        // getFscRelInfoBos() on any entry throws here.
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfoBO) -> fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
            if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType())
                    && FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())) {
                fscOrderInfoMap.put(acceptOrderId, fscOrderInfoBO);
            }
        }));
        // Auto-billing is built only when the flag is on and at least one acceptance order has an
        // uncommitted upstream-invoice relation. Otherwise the returned object carries only
        // aotuBillEnable=false, and none of the other fields are filled. autoEnableBill is unboxed
        // here, so a null flag throws a NullPointerException once the map is non-empty.
        if (!CollectionUtils.isEmpty(fscOrderInfoMap) && autoEnableBill) {
            // 基础数据准备-校验上游部分默认开票信息
            String operationNo = fscOrderInfoBOS.get(0).getOperationNo();
            // The operation number comes from an arbitrary first entry of the HashMap values, not
            // from the qualifying orders. When it is null or empty, the configured electricityOrg
            // (default 100100) is used instead.
            if (StringUtils.isEmpty(operationNo)) {
                operationNo = electricityOrg;
            }
            // The upstream buyer's invoice title, tax number, bank, account and address, and the
            // receiving-address fields below, all come from this one response.
            FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(operationNo);
            // 组装部分参数
            fscBillOrderCreateAbilityReqBO.setUserId(reqBO.getUserId());
            fscBillOrderCreateAbilityReqBO.setName(reqBO.getName());
            fscBillOrderCreateAbilityReqBO.setOrgId(reqBO.getOrgId());
            fscBillOrderCreateAbilityReqBO.setOrgName(reqBO.getOrgName());
            fscBillOrderCreateAbilityReqBO.setCompanyId(reqBO.getCompanyId());
            fscBillOrderCreateAbilityReqBO.setCompanyName(reqBO.getCompanyName());
            // GROUPWAY_NOSPLIT is 0, so the upstream request asks for no splitting.
            fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
            fscBillOrderCreateAbilityReqBO.setOrderFlow(reqBO.getOrderFlow());

            // Only orderSource "2" makes the upstream bill an ELECTRONIC_COMMERCE make type; any
            // other value, including null, falls back to SUPPLIER. The receive type is always
            // OPERATION.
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
            /**
             * 发票信息-组装默认的开票信息
             */
            fscBillOrderCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle()); //开票单位
            fscBillOrderCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType()); // 发票类型
            // invoiceClass must parse as an integer. A null or non-numeric value throws
            // NumberFormatException while the request is being assembled.
            fscBillOrderCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass())); // 开票种类
            fscBillOrderCreateAbilityReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId()); // 纳税人识别号
            fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank()); // 开户银行
            fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank()); // 开户银行
            fscBillOrderCreateAbilityReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount()); // 银行账号

            fscBillOrderCreateAbilityReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress()); // 发票地址
            fscBillOrderCreateAbilityReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone()); // 电话号码

            fscBillOrderCreateAbilityReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb()); // 收票人姓名
            fscBillOrderCreateAbilityReqBO.setReceiveAddr(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getAddrDesc()); // 收票人地址
            fscBillOrderCreateAbilityReqBO.setReceivePhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTel()); // 收票人手机号
            fscBillOrderCreateAbilityReqBO.setReceiveEmail(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail()); // 电子发票邮箱

            fscBillOrderCreateAbilityReqBO.setTownCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownId()); // 收票人镇编码
            fscBillOrderCreateAbilityReqBO.setTown(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownName()); // 收票人镇
            fscBillOrderCreateAbilityReqBO.setAreaCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyId()); // 收票人县编码
            fscBillOrderCreateAbilityReqBO.setArea(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyName()); // 收票人县

            fscBillOrderCreateAbilityReqBO.setCityCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityId()); // 收票人所在市编码
            fscBillOrderCreateAbilityReqBO.setCity(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityName()); // 收票人所在市

            fscBillOrderCreateAbilityReqBO.setProvinceCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceId()); // 收票人所在省编码
            fscBillOrderCreateAbilityReqBO.setProvince(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceName()); // 收票人所在省

            // This value is overwritten below by the single aggregated split order, so the
            // caller's split list never reaches the result.
            fscBillOrderCreateAbilityReqBO.setSplitOrderList(reqBO.getSplitOrderList());
            fscBillOrderCreateAbilityReqBO.setOrderType(reqBO.getOrderType());
            fscBillOrderCreateAbilityReqBO.setAutoBill(1);
            fscBillOrderCreateAbilityReqBO.setOrgPath(reqBO.getOrgPath());
            fscBillOrderCreateAbilityReqBO.setIsprofess(reqBO.getIsprofess());
            // The upstream request is marked auto-billed and settled by inspection, and it keeps
            // the downstream order type, org path and isprofess.
            fscBillOrderCreateAbilityReqBO.setSettleType(FscConstants.SettleType.INSPECTION);
            // 关联订单关系处理
            List<SplitOrderBO> splitOrderList = new ArrayList<>();
            //总采购金额
            BigDecimal totalPurAmt = fscOrderInfoMap.values().stream()
                    .map(FscOrderInfoBO::getInspTotalPurchaseMoney)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // All qualifying orders go into one split. This matches ruleType GROUPWAY_NOSPLIT, set
            // above.
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            // For example, two qualifying orders with purchase money 300 and 200 give one split of
            // 500 that holds two relations.
            splitOrderBO.setAmount(totalPurAmt);
            splitOrderBO.setOrderNum(fscOrderInfoMap.size());
            //组装关系订单信息
            List<RelOrderBO> relOrderList = new ArrayList<>();
            for (FscOrderInfoBO fscOrderInfoBO : fscOrderInfoMap.values()) {
                RelOrderBO relOrderBO = new RelOrderBO();
                // Each relation carries the order's purchase money, its order and voucher ids and
                // its supplier.
                relOrderBO.setAmount(fscOrderInfoBO.getInspTotalPurchaseMoney());
                relOrderBO.setOrderId(fscOrderInfoBO.getOrderId());
                relOrderBO.setAcceptOrderId(fscOrderInfoBO.getAcceptOrderId());
                // The supplier id is stored as a string on the order and must be numeric, or
                // Long.valueOf throws.
                relOrderBO.setSupId(Long.valueOf(fscOrderInfoBO.getSupplierId()));
                relOrderBO.setSupName(fscOrderInfoBO.getSupplierName());
                relOrderList.add(relOrderBO);
            }
            splitOrderBO.setRelOrderList(relOrderList);
            splitOrderList.add(splitOrderBO);
            fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderList);

            //校验必参
            val(fscBillOrderCreateAbilityReqBO, true);
            // Serialization with null values included is done only when debug is enabled, so its
            // cost is avoided otherwise.
            if (log.isDebugEnabled()) {
                log.debug("带动上游开票上游入参：{}", JSON.toJSONString(fscBillOrderCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
            }

            //账期校验与发票信息校验
            if (!CollectionUtils.isEmpty(fscOrderInfoMap)) {
                // With isUp true, checkOrderParam skips the supplier match and compares each split
                // against purchase money. It also resets the shared prefix to the upstream text.
                checkOrderParam(fscOrderInfoMap, fscBillOrderCreateAbilityReqBO, true);
                // 取第一条订单的付款方式
                checkInvoice(reqBO, fscOrderInfoMap.values().iterator().next().getPayType());
                fscBillOrderCreateAbilityReqBO.setAotuBillEnable(true);
            }
        } else {
            // This flag is the only signal to the caller that upstream auto-billing was not set
            // up.
            fscBillOrderCreateAbilityReqBO.setAotuBillEnable(false);
        }
        return fscBillOrderCreateAbilityReqBO;
    }

    /**
     * @param orgId 中台配置的机构id
     * @return com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO
     * @Description 基础数据准备-校验上游部分默认开票信息（发票信息）
     */
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId) {
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        // The org id must be a numeric string. Long.valueOf throws NumberFormatException for a
        // non-numeric operationNo or config value, before any remote call is made.
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(orgId));
        // A single remote call returns both the default invoice and the default receiving address.
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        // Any response code other than "0000" aborts with the remote description. A null response
        // throws a NullPointerException here instead.
        if (!"0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespDesc());
        }
        // Both the default invoice and the default receiving address must exist. Every setter
        // below dereferences them without further checks.
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认发票不能为空");
        }
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认收票地址不能为空");
        }
        return fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
    }

    /**
     * @Description 校验订单是否已发起其它类型结算单
     */
    private void checkOrderBillStatus(FscBillOrderCreateAbilityReqBO reqBO, List<Long> orderIds) {
        // Finds the existing settlement orders linked to these order ids, then narrows them by
        // state and by settleType ORDER with the INVOICE flow. The state codes are passed to the
        // mapper, and their filtering semantics live in the query.
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setOrderIds(orderIds);
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            // Every related settlement id is collected, including duplicates, for one list query.
            List<Long> fscOrderIds = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(fscOrderIds)) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(fscOrderIds);
                fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
                fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
                fscOrderPO.setRejectState(FscBillStatus.MAIN_ORDER_ECOM_REJECT.getCode());
                fscOrderPO.setDelState(FscBillStatus.MAIN_ORDER_DEL.getCode());
                fscOrderPO.setSettleType(FscConstants.SettleType.ORDER);
                List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
                if (!CollectionUtils.isEmpty(fscOrderPOS)) {
                    fscOrderPOS.forEach(fscOrder -> {
                        // Rejects when a matching settlement already has the same receive type and
                        // make type as the request. reqBO's receive and make types must be
                        // non-null, or equals throws. The first match throws from inside forEach,
                        // and the remaining entries are not checked.
                        if (reqBO.getReceiveType().equals(fscOrder.getReceiveType()) && reqBO.getMakeType().equals(fscOrder.getMakeType())) {
                            throw new FscBusinessException("191014", "存在订单已发起其它类型结算单，不能发起不通类型订单结算");
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns the configuration for a buyer number and parameter code, or null when none is found.
     */
    private FscCfcUniteParamQryListDetailRspBO queryConfig(String buynerNo, String cfcParamCodes){

            //按买受人查询配置中心
            log.info("查询配置中心入参买受人:" + buynerNo);
            CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO = new CfcUniteParamQryListDetailAbilityReqBO();
            cfcUniteParamQryListDetailAbilityReqBO.setParamCode(cfcParamCodes);
            // String.valueOf leaves a String unchanged, except that a null buyer number becomes
            // the text null.
            cfcUniteParamQryListDetailAbilityReqBO.setRelId(String.valueOf(buynerNo));//买受人
            cfcUniteParamQryListDetailAbilityReqBO.setCenter("FSC");
            CfcUniteParamQryListDetailAbilityRspBO cfcUniteParamQryListDetailAbilityRspBO = cfcUniteParamQryListDetailAbilityService.qryListDetail(cfcUniteParamQryListDetailAbilityReqBO);
            log.info("查询配置中心出参:" + JSONObject.toJSONString(cfcUniteParamQryListDetailAbilityRspBO));
            // Returns null when the config center gives no response or an empty JSON object.
            // Callers must handle null.
            if (null != cfcUniteParamQryListDetailAbilityRspBO && null != cfcUniteParamQryListDetailAbilityRspBO.getJsonObject() && ! cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().isEmpty()) {
                // The JSON object is serialized again and parsed into the settlement config type,
                // so only fields whose names match are filled.
                return JSON.parseObject(cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().toJSONString(),FscCfcUniteParamQryListDetailRspBO.class);
            }
        return null;
    }

    /**
     * Asks the config service whether upstream auto-billing is enabled for an order type, org and
     * order source. The answer is returned as given and may be null.
     */
    public Boolean queryAutoBillEnableConfig(Integer orderType,Long orgId,String orderSource) {
        CfcUniteParamQryAutoBillEnableDetailAbilityReqBO abilityReqBO = new CfcUniteParamQryAutoBillEnableDetailAbilityReqBO();
        abilityReqBO.setCenter("FSC");
        abilityReqBO.setBusiType(orderType.toString());
        // Order source "1" selects the apply group and sends the source itself as the business
        // type, replacing the order type set above. A null orderSource throws
        // NullPointerException.
        if(orderSource.equals("1")) {
            abilityReqBO.setGroupCode("AOTU_BILL_APPLY");
            abilityReqBO.setBusiType(orderSource);
        }else{
            abilityReqBO.setGroupCode("AOTU_BILL_ENABLE");
        }
        // The org id goes into the org web id field of the request.
        abilityReqBO.setOrgIgWeb(orgId);
        log.debug("调用会员中心查询是否带动上游配置入参：" + JSONObject.toJSONString(abilityReqBO));
        CfcUniteParamQryAutoBillEnableDetailAbilityRspBO abilityRspBO = cfcUniteParamQryAutoBillEnableDetailAbilityService.qryAutoBillEnableDetail(abilityReqBO);
        log.debug("调用会员中心查询是否带动上游配置出参：" + JSONObject.toJSONString(abilityRspBO));
        // Any response code other than "0000" is raised as a business error, with the remote
        // description appended to the message.
        if (!abilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "查询配置中心是否带动上游失败！" + abilityRspBO.getRespDesc());
        }
        // The flag is passed through unchanged, and dealCreate then unboxes it.
        return abilityRspBO.getAutoBillEnable();
    }

    /**
     * Returns the payable rows that should be frozen for these inspections. It returns an empty
     * list when no inspection ids are given.
     */
    public List<FscShouldPayPO> checkPrePayBill(List<Long> inspectionIdList){
        List<FscShouldPayPO> updateList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inspectionIdList)) {
            FscShouldPayPO queryVo = new FscShouldPayPO();
            queryVo.setInspectionIdList(inspectionIdList);
            //查询全部预付款单据
            List<Integer> shouldPayTypes = new ArrayList<>(2);
            // Three payable types are listed: acceptance, deposit and arrival. The list grows past
            // its initial capacity of 2.
            shouldPayTypes.add(FscConstants.ShouldPayType.ACCEPT_SHOULD_PAY);
            shouldPayTypes.add(FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY);
            shouldPayTypes.add(FscConstants.ShouldPayType.ARRIVAL_SHOULD_PAY);
            // Only payables whose payee is the configured operation org, 1000000074 unless set,
            // are examined.
            queryVo.setPayeeId(operationOrgId);
            queryVo.setShouldPayTypes(shouldPayTypes);

            List<FscShouldPayPO> list = fscShouldPayMapper.getList(queryVo);
            // Any row with a positive in-transit amount aborts the whole check. Rows already
            // collected for freezing are discarded with the exception.
            for (FscShouldPayPO fscShouldPayPO : list) {
                //校验预付款在途金额，如果大于0，则表示此次发起结算的订单存在在途金额，不允许调用
                if (fscShouldPayPO.getPayingAmount().compareTo(BigDecimal.ZERO) > 0) {
                    throw new FscBusinessException("190000", "预付款单据[" + fscShouldPayPO.getShouldPayNo() + "]正在付款中,不能发起对账申请！");
                }else if(fscShouldPayPO.getPayingAmount().compareTo(BigDecimal.ZERO)==0 &&
                        fscShouldPayPO.getShouldPayStatus().equals(FscConstants.ShouldPayStatus.TO_PAY)){//预付款冻结校验
                    // The status changes only on the returned objects. Nothing is written back
                    // here, so the caller has to persist the freeze.
                    fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_FREEZE);// 冻结
                    updateList.add(fscShouldPayPO);
                }
            }
        }
        return updateList;
    }

    /**
     * Checks that the items of the given vouchers share one tax rate, and returns an empty string
     * when they do.
     */
    public String valTaxRate(List<Long> inspectionVoucherIdList,Map<Long,FscOrderInfoBO> fscOrderInfoBoMap) {
        // With one voucher, all of its items must share the first item's tax rate. An empty item
        // list throws IndexOutOfBoundsException at get(0).
        if(inspectionVoucherIdList.size() == 1){
            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(inspectionVoucherIdList.get(0));
            if(fscOrderInfoBO == null){
                throw new FscBusinessException("193008","获取订单对象为空");
            }
            //判断明细税率是否相等问题
            BigDecimal firstTaxRate = fscOrderInfoBO.getFscOrderItemBOS().get(0).getTaxRate();
            for(FscOrderItemBO item : fscOrderInfoBO.getFscOrderItemBOS()){
                // equals is scale-sensitive here too, so 0.13 and 0.130 differ. An item with a
                // null rate throws NullPointerException.
                if(!item.getTaxRate().equals(firstTaxRate)){
                    throw new FscBusinessException("198888","该订单存在明细中税率不同的商品");
                }
            }
        }else{
            // With several vouchers, all items across all vouchers must share a single rate. The
            // check fails as soon as a second distinct rate appears. BigDecimal equality is
            // scale-sensitive, so 0.13 and 0.130 count as different rates.
            Set<BigDecimal> taxRateSet = new HashSet<>();
            for(Long inspectionVoucherId : inspectionVoucherIdList){
                FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(inspectionVoucherId);
                if(fscOrderInfoBO == null){
                    throw new FscBusinessException("193008","获取订单对象为空");
                }
                for(FscOrderItemBO item : fscOrderInfoBO.getFscOrderItemBOS()){
                    // For example, rates 0.13, 0.13 and 0.09 pass the first two items and fail on
                    // the third.
                    taxRateSet.add(item.getTaxRate());
                    if(taxRateSet.size() > 1){
                        throw new FscBusinessException("193008","多个验收单的明细税率不一致，不允许开票");
                    }
                }
            }
        }
        // Every failure is reported by exception. The returned empty string carries no result.
        return "";
    }

    /**
     * 发起结算时，判断是否需要关联预收款，如果需要则判断对应的预收款是否已认领，已认领则通过
     *
     * @param orderIdList 订单主表id列表
     * @param payeeId     收款方
     * @param payType     付款方式
     */
    public void checkPrePayBill(List<Long> orderIdList, Long payeeId, Integer payType) {
        if (!CollectionUtils.isEmpty(orderIdList)) {
            // Only prepaid, staged and period pay types are checked. Any other pay type returns
            // without a query.
            if (FscConstants.FscPayType.FSC_PAY_TYPE_PREP.equals(payType) || FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(payType)
                    || FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(payType)) {
                FscShouldPayPO queryVo = new FscShouldPayPO();
                queryVo.setOrderIds(orderIdList);
                //查询预收款是否认领
                List<FscShouldPayPO> list =  fscShouldPayMapper.getAdvanceListSum(queryVo);
                if (!CollectionUtils.isEmpty(list)) {
                    //判断订单应付金额是否等于预收款认领金额
                    list.forEach(x -> {
                        // Uses compareTo, so amounts that differ only in scale, such as 100 and
                        // 100.00, still count as equal.
                        if (x.getShouldPayAmount().compareTo(x.getClaimAmt()) != 0) {// 订单应付金额 <> 预收款认领金额总和
                            // The first mismatch throws and names that row's order codes. Rows
                            // after it are not checked.
                            throw new FscBusinessException("190000", "订单号：" + x.getOrderCodeStr() + "需要完成预收认领才可以发起结算！");
                        }
                    });
                }
            }
        }
    }

    /**
     * 校验订单的验收单是否都存在
     * @param inspectionVoucherBos
     */
    private void checkAcceptOrder(List<PebExtInspectionCheckBO> inspectionVoucherBos) {
        PebExtInspectionDetailsListQueryReqBO queryReqBO = new PebExtInspectionDetailsListQueryReqBO();
        queryReqBO.setInspectionVoucherBos(inspectionVoucherBos);
        PebExtInspectionDetailsListQueryRspBo queryRspBo = pebExtInspectionDetailsListQueryAbilityService.getInspectionList(queryReqBO);
        // An answer other than 0000 fails with the service's description appended.
        if(!"0000".equals(queryRspBo.getRespCode())){
            throw new FscBusinessException("198888","查询订单验收单校验接口失败："+queryRspBo.getRespDesc());
        }
        // A non-empty sales voucher number in the response means some order lacks an inspection
        // voucher, and the check fails.
        if(!StringUtils.isEmpty(queryRspBo.getSaleVoucherNo())){
            throw new FscBusinessException("190000", "订单号："+queryRspBo.getSaleVoucherNo()+"存在验收单不存在的情况，请运维处理后再发起结算。");
        }
    }

    /**
     * Grades the advance-payment state of the orders behind the given vouchers. Check type 1
     * passes, 2 means claims differ from payables or a second confirmation exists, and 3 means
     * nothing has been claimed. orderNoList names the orders for types 2 and 3.
     */
    @Override
    @PostMapping("checkUnAdvanceReceipts")
    public FscCheckUnAdvanceReceiptsAbilityRspBO checkUnAdvanceReceipts(@RequestBody FscCheckUnAdvanceReceiptsAbilityReqBO reqBO) {
        // Rejects a null request or an empty voucher list before any remote call is made.
        if(reqBO==null|| CollectionUtils.isEmpty(reqBO.getInspectionVoucherIdList())){
            throw new FscBusinessException("191014","校验订单预付是否存在未完成入参不可为空");
        }
        FscCheckUnAdvanceReceiptsAbilityRspBO rspBO=new FscCheckUnAdvanceReceiptsAbilityRspBO();
        // Defaults to 1. This value is returned whenever no advance check applies, or when none of
        // the stricter outcomes below matches.
        rspBO.setCheckType(1);
        //通过验收单查询订单信息
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(reqBO.getInspectionVoucherIdList());
        fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        log.debug("主单开票查询验收单信息入参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomReqBO));
        FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        log.debug("主单开票查询验收单信息出参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomRspBO));
        // Fails unless every requested inspection voucher maps to one order. For example, three
        // ids with only two orders returned is rejected. Duplicate ids in the request also make
        // the sizes differ.
        if(null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != reqBO.getInspectionVoucherIdList().size()){
            throw new FscBusinessException("191014","调用订单中心查询订单信息为空");
        }
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        Map<Long, String> map=new HashMap<>();
        List<Integer> payTypeList=new ArrayList<>();
        // Keys on order id, so several inspection vouchers of the same order collapse into one
        // entry. The pay type list, however, keeps one element per voucher.
        fscOrderInfoBoMap.forEach((key,value)->{
            map.put(value.getOrderId(),value.getOrderNo());
            payTypeList.add(value.getPayType());
        });
        List<String> oneOrderNoList=new ArrayList<>();
        List<String> twoOrderNoList=new ArrayList<>();
        List<String> threeOrderNoList=new ArrayList<>();
        List<FscShouldPayPO> list=new ArrayList<>();
        // Only the first order's pay type decides whether the advance checks run. The code assumes
        // all selected orders share one pay type, and orders with a different type are not
        // examined separately.
        if (FscConstants.FscPayType.FSC_PAY_TYPE_PREP.equals(payTypeList.get(0)) || FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(payTypeList.get(0))
                || FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(payTypeList.get(0))) {
            FscShouldPayPO queryVo = new FscShouldPayPO();
            // The order ids sent are the distinct keys of the map built above.
            queryVo.setOrderIds(new ArrayList<>(map.keySet()));
            // Only advances payable to the configured operation org are considered.
            queryVo.setPayeeId(operationOrgId);
            list = fscShouldPayMapper.getAdvanceListSumOther(queryVo);
            if(!CollectionUtils.isEmpty(list)){
                //查询订单的认领明细金额
                FscClaimDetailPO fscClaimDetailPO=new FscClaimDetailPO();
                fscClaimDetailPO.setOrderIds(map.keySet());
                // Only proprietary receipt claims are read for the second unclaimed test.
                fscClaimDetailPO.setClaimType(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode());
                List<FscClaimDetailPO> fscClaimDetailPOS = fscClaimDetailMapper.selectClaimDetailListByOrderIds(fscClaimDetailPO);
                Map<String, BigDecimal> claimOrderCodeAndAmtMap=null;
                if(!CollectionUtils.isEmpty(fscClaimDetailPOS)){
                    // Collectors.toMap throws IllegalStateException if two claim-detail rows share
                    // an order code. The query is therefore expected to return at most one row per
                    // order code.
                    claimOrderCodeAndAmtMap = fscClaimDetailPOS.stream().collect(Collectors.toMap(FscClaimDetailPO::getOrderCode, FscClaimDetailPO::getClaimAmt));
                }
                // The lambda below needs an effectively final reference. A null map means no claim
                // details were found, and every order then falls back to zero.
                Map<String, BigDecimal> finalClaimOrderCodeAndAmtMap = claimOrderCodeAndAmtMap;
                list.forEach(x->{
                    BigDecimal bigDecimal=BigDecimal.ZERO;
                    if(finalClaimOrderCodeAndAmtMap != null){
                        bigDecimal = finalClaimOrderCodeAndAmtMap.getOrDefault(x.getOrderCodeStr(), BigDecimal.ZERO);
                    }
                    //应付金额已全部认领且已全部付款
                    if(x.getShouldPayAmount().compareTo(x.getClaimAmt())==0 && x.getShouldPayAmount().compareTo(x.getPaidAmount())==0){
                        oneOrderNoList.add(x.getOrderCodeStr());
                    }
                    //未认领任何金额
                    if(x.getClaimAmt().compareTo(BigDecimal.ZERO) == 0 && bigDecimal.compareTo(BigDecimal.ZERO) == 0){
                        twoOrderNoList.add(x.getOrderCodeStr());
                    }
                    //应付金额与认领金额不一致
                    if(x.getShouldPayAmount().compareTo(x.getClaimAmt())!=0){
                        threeOrderNoList.add(x.getOrderCodeStr());
                    }
                });
            }
            //判断所选订单号是否有二次确认订单
            List<String> orderCodeList = fscRecvClaimChangeMapper.selectChangOrderIdByChangOrderCode(new ArrayList<>(map.keySet()));
            if(!CollectionUtils.isEmpty(orderCodeList)){
                rspBO.setCheckType(2);
                rspBO.setOrderNoList(orderCodeList);
                return rspBO;
            }
        }
        // Only one outcome applies, checked in this order. Code 1 means every advance row is fully
        // claimed and paid. Code 3 means none is claimed in either source. Code 2 means every
        // row's claim differs from its payable amount. Mixed results leave the default 1. When the
        // advance query returns nothing, all three tests fail and code 1 stands.
        if(!CollectionUtils.isEmpty(oneOrderNoList) && !CollectionUtils.isEmpty(list) && oneOrderNoList.size() == list.size()){
            rspBO.setCheckType(1);
        }else if(!CollectionUtils.isEmpty(twoOrderNoList) && !CollectionUtils.isEmpty(list) && twoOrderNoList.size() == list.size()){
            rspBO.setCheckType(3);
            rspBO.setOrderNoList(twoOrderNoList);
        }else if(!CollectionUtils.isEmpty(threeOrderNoList) && !CollectionUtils.isEmpty(list) && threeOrderNoList.size() == list.size()){
            rspBO.setCheckType(2);
            rspBO.setOrderNoList(threeOrderNoList);
        }
        return rspBO;
    }

    /**
     * 校验预存款账户下有效开票金额
     */
    private void checkWriteOffAmount(FscBillOrderCreateBusiReqBO reqBO) {

        // Only pay types 3, 4 and 5 draw on the prepaid account; every other pay type skips the
        // balance check entirely. getPayType() must be non-null here, since comparing it with an
        // int unboxes it.
        if (reqBO.getPayType() == 3 || reqBO.getPayType() == 4 || reqBO.getPayType() == 5) {
            // The charge is the sum of all split orders' amounts; the split list must be non-null.
            BigDecimal totalCharge = reqBO.getSplitOrderList().stream().map(x -> x.getAmount()).reduce(BigDecimal.ZERO, BigDecimal::add);
            FscClaimDetailPO fscClaimDetail = new FscClaimDetailPO();
            // Claims are found by buyer code, so the org code that dealCreate sets for supermarket
            // buyers decides which claims count.
            fscClaimDetail.setBuyerNo(reqBO.getBuynerNo());
            List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getAllByBuynerNo(fscClaimDetail);

            //根据部门查询所有父级部门
            FscAccountDistributionPO distributionPO = new FscAccountDistributionPO();
            distributionPO.setUseDeptCode(reqBO.getBuynerNo());
            // Distribution rows are looked up with the buyer code as the using department.
            List<FscAccountDistributionPO> fscAccountDistributionPOS = fscAccountDistributionMapper.selectByCondition(distributionPO);
            if (!CollectionUtils.isEmpty(fscAccountDistributionPOS)) {
                // Parent department codes with empty values are dropped, so claims held by the
                // buyer's parent departments are also counted toward the balance.
                fscClaimDetail.setUseDeptCodeList(fscAccountDistributionPOS.stream().filter(x -> !StringUtils.isEmpty(x.getParentDeptCode())).map(FscAccountDistributionPO::getParentDeptCode).collect(Collectors.toList()));
                List<FscClaimDetailPO> parentClaimPoList = fscClaimDetailMapper.getAllByBuynerNoParent(fscClaimDetail);
                if (!CollectionUtils.isEmpty(parentClaimPoList)) {
                    // Parent-department claims are appended to the buyer's own list, so a claim
                    // returned by both queries would be counted twice.
                    fscClaimDetailPOList.addAll(parentClaimPoList);
                }
            }

            //过账完成
            List<FscClaimDetailPO> fscClaimDetailPOList1 = fscClaimDetailPOList.stream().filter(x -> "1".equals(x.getPostingStatus())).collect(Collectors.toList());
            //未过账
            List<FscClaimDetailPO> fscClaimDetailPOList2 = fscClaimDetailPOList.stream().filter(x -> (Objects.isNull(x.getPostingStatus()) || "0".equals(x.getPostingStatus()))).collect(Collectors.toList());
            // Remaining balance per posted claim is claimAmt minus writeOffAmount; both must be
            // non-null or the subtraction throws. Example: claims of 500 with 200 written off and
            // 300 with 0 written off give 600 available.
            BigDecimal totalSum = fscClaimDetailPOList1.stream().map(x -> x.getClaimAmt().subtract(x.getWriteOffAmount())).reduce(BigDecimal.ZERO, BigDecimal::add);
            // Only posted claims count toward the available amount; unposted ones are listed in
            // the error message but never added to the total. The check passes when the total
            // equals the charge exactly.
            if (totalSum.compareTo(totalCharge) < 0) {
                if (CollectionUtils.isEmpty(fscClaimDetailPOList2)) {
                    // For example, an available 600 against a charge of 750.00 reports both
                    // numbers. The available sum is printed without trailing zeros and the charge
                    // as given.
                    throw new FscBusinessException("191014", "预存款账户下有效开票金额为" + totalSum.stripTrailingZeros().toPlainString() + "元，无法发起开票金额" + totalCharge.toPlainString() + "元的结算单。");
                } else {
                    // The unposted claim numbers are joined with an enumeration comma.
                    String claimNo = fscClaimDetailPOList2.stream().map(FscClaimDetailPO::getClaimNo).collect(Collectors.joining("、"));
                    // Reported separately so the caller can see how much would become usable once
                    // those claims are posted; this sum never affects whether the check fails.
                    BigDecimal totalSumNoPos = fscClaimDetailPOList2.stream().map(x -> x.getClaimAmt().subtract(x.getWriteOffAmount())).reduce(BigDecimal.ZERO, BigDecimal::add);
                    throw new FscBusinessException("191014", "预存款账户下有效开票金额为" + totalSum.stripTrailingZeros().toPlainString() + "元，无法发起开票金额" + totalCharge.toPlainString() + "元的结算单。" + "同时账户下存在充值认领未过账的收款单：" + claimNo + "，未过账总金额" + totalSumNoPos.stripTrailingZeros().toPlainString() + "元。");
                }
            }
        }
    }

    /**
     * 校验结算账套
     * @param funcAccountId 结算单账套Id
     * @param funcAccountName 结算单账套名称
     * @param fscOrderInfoBoMap 订单合同信息
     */
    private void checkFuncAccount(String funcAccountId, String funcAccountName, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {

        // Only the first entry of the map is inspected; every order in the request is assumed to
        // share the same settle platform and contract.
        FscOrderInfoBO fscOrderInfoBO = null;
        Collection<FscOrderInfoBO> values = fscOrderInfoBoMap.values();
        if (!CollectionUtils.isEmpty(values)) {
            for (FscOrderInfoBO value : values) {
                fscOrderInfoBO = value;
                break;
            }
        }

        // The account-set check applies only when the settle platform is 2; an empty map or any
        // other platform returns without checking.
        if (fscOrderInfoBO != null && fscOrderInfoBO.getSettlePlatform() != null && fscOrderInfoBO.getSettlePlatform() == 2) {
            if (StringUtils.isBlank(funcAccountId)) {
                // funcAccountId arrives as an empty string when the request had no unified org id,
                // so that case fails here whenever the settle platform is 2.
                throw new FscBusinessException("191014", "结算账套不可为空！");
            } else {
                if (fscOrderInfoBO.getContractId() == null) {
                    throw new FscBusinessException("193008", "获取订单合同信息为空");
                }
                Long contractId = fscOrderInfoBO.getContractId();
                ContractDetailQueryAbilityReqBO contractDetailQueryAbilityReqBO = new ContractDetailQueryAbilityReqBO();
                contractDetailQueryAbilityReqBO.setContractId(contractId);
                ContractDetailQueryAbilityRspBO contractDetailQueryAbilityRspBO = contractDetailQueryAbilityService.contractDetailQuery(contractDetailQueryAbilityReqBO);

                if (contractDetailQueryAbilityRspBO == null) {
                    throw new FscBusinessException("193008", "获取合同信息为空");
                }
                String conFuncAccountId = "";
                String conFuncAccountName = "";
                // The contract's account set counts only when its extension exists and its id is
                // non-blank. Otherwise both values stay empty.
                if (contractDetailQueryAbilityRspBO.getContractInfoExtBO() != null && StringUtils.isNotBlank(contractDetailQueryAbilityRspBO.getContractInfoExtBO().getFuncAccountId())) {
                    conFuncAccountId = contractDetailQueryAbilityRspBO.getContractInfoExtBO().getFuncAccountId();
                    conFuncAccountName = contractDetailQueryAbilityRspBO.getContractInfoExtBO().getFuncAccountName();
                }
                // If the contract has no account set recorded, any non-blank account set on the
                // settlement order is accepted.
                if (!"".equals(conFuncAccountId)) {
                    // For example, a settlement account set 10 against contract account set 12
                    // fails. An equal pair, or a contract with no account set, passes.
                    if (!funcAccountId.equals(conFuncAccountId)) {
                        // The message shows the contract's account-set name, which is read only
                        // when the contract's id is non-blank, so it may be null.
                        throw new FscBusinessException("193008", "该结算单账套是：" + funcAccountName + "，合同账套是：" + conFuncAccountName + "，存在两个账套不一致情况，请核对后提交。");
                    }
                }
                return;
            }
        } else {
            return;
        }
    }

    /**
     * 发送WeChat模板消息
     */
    private void sendWechatTemplateMsg(FscBillOrderCreateBusiRspBO busiRspBO) {

        log.info("开票主单创建|微信模板消息发送|开始");

        // 遍历结算单集合
        for (Long fscOrderId : busiRspBO.getFscOrderIds()) {

            // 根据结算单ID查询结算单
            FscOrderPO qryFscOrder = new FscOrderPO();
            qryFscOrder.setFscOrderId(fscOrderId);
            // Each order is read back on its own. Three filters below skip it unless it exists, is
            // supplier-made and is still unbilled.
            FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);

            // 如果销售单为空，记录日志
            if (ObjectUtil.isEmpty(fscOrderPO)) {
                // A missing order is logged and skipped so that one bad id does not stop
                // notifications for the rest.
                log.error("开票主单创建|微信模板消息发送|获取销售单为空|结算单ID: " + fscOrderId);
                continue;
            }

            // 如果开票方类型不是供应商，记录日志
            if (!FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())) {
                log.error("开票主单创建|微信模板消息发送|开票方类型非供应商|结算单ID: " + fscOrderId);
                continue;
            }

            // 如果结算单状态不是待开票，记录日志
            if (!FscConstants.FscInvoiceOrderState.UNBILLED.equals(fscOrderPO.getOrderState())) {
                log.error("开票主单创建|微信模板消息发送|结算单状态非待开票|结算单ID: " + fscOrderId);
                continue;
            }

            // The list starts with capacity 1 but grows as the two fields are added.
            List<FscWechatTemplateMsgDataFieldBO> templateFieldList = new ArrayList<>(1);
            //结算单编号
            addWechatTemplateMsg(templateFieldList, "character_string9", fscOrderPO.getOrderNo());
            //结算总金额
            addWechatTemplateMsg(templateFieldList, "amount4", fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP).toPlainString());

            // The two fields hold the order number and the total charge, rounded half-up to two
            // places and printed without exponent, so 1234.5 is sent as 1234.50. A null total
            // charge throws.
            FscWechatTemplateMsgSendReqBO fscWechatTemplateMsgSendReqBO = new FscWechatTemplateMsgSendReqBO();
            fscWechatTemplateMsgSendReqBO.setTemplateId("YOUR_WECHAT_TEMPLATE_ID");
            fscWechatTemplateMsgSendReqBO.setTemplateFieldList(templateFieldList);
            // The settlement id travels with the template request alongside the field list.
            fscWechatTemplateMsgSendReqBO.setFscOrderId(fscOrderPO.getFscOrderId());

            // A failed send is only logged and never thrown, so notification problems do not undo
            // order creation. The response must be non-null or getRespCode() throws.
            FscWechatTemplateMsgSendRspBO fscWechatTemplateMsgSendRspBO = fscWechatTemplateMsgSendAbilityService.dealSendWechatTemplateMsg(fscWechatTemplateMsgSendReqBO);

            // 判断返回结果
            if (!"0000".equals(fscWechatTemplateMsgSendRspBO.getRespCode())) {
                log.error("开票主单创建|调用微信模板消息发送接口|微信模板消息发送失败");
            }

        }

    }

    /**
     * 添加微信模板信息
     */
    private void addWechatTemplateMsg(List<FscWechatTemplateMsgDataFieldBO> templateFieldList, String fieldName, String fieldValue) {

        FscWechatTemplateMsgDataFieldBO templateField = new FscWechatTemplateMsgDataFieldBO();
        templateField.setFieldName(fieldName);
        templateField.setFieldValue(fieldValue);
        templateFieldList.add(templateField);

    }

    /**
     * Publishes to-do status changes. The three-argument sendMq is its only caller, with one
     * message per to-do item.
     */
    @Resource(name = "fscTodoSyncProvider")
    private ProxyMessageProducer fscTodoSyncProvider;

    /**
     * The to-do topic and tag both default to literal names when unset, unlike the invoice-apply
     * tag, which defaults to *.
     */
    @Value("${FSC_TODO_SYNC_TOPIC:FSC_TODO_SYNC_TOPIC}")
    private String fscTodoSyncTopic;

    @Value("${FSC_TODO_SYNC_TAG:FSC_TODO_SYNC_TAG}")
    private String fscTodoSyncTag;

    @Lazy
    @Autowired
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;

    /**
     * Returns 0000 and a success description without reading the request or creating anything.
     */
    @Override
    @PostMapping(value = "dealCreateTodo")
    public JSONObject dealCreateTodo(@RequestBody JSONObject reqBO) {
        /*待办创建入口，直接返回成功*/
        JSONObject rspBO = new JSONObject();
        rspBO.put("respCode", "0000");
        rspBO.put("respDesc", "成功");
        return rspBO;
    }

    /**
     * 上游已签收未发起结算的数据中有选择单位未签收发票 需要进行拦截
     *
     * @param reqBO
     * @param fscAcceptOrderListQueryAtomRspBO
     */
    private void checkUpIsSign(FscBillOrderCreateAbilityReqBO reqBO, FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO) {
        // 查询单位设置是否允许先签收后结算
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        // The setting is read by parameter code individual_settle with the purchaser id as
        // relation id. Convert.toStr turns a null id into null.
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("individual_settle");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(Convert.toStr(reqBO.getPurchaserId()));
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        //如果设置需要上游同意签收，才走此逻辑
        if (!"1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getAllowSettle()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            // For purchaser receipt with a setting other than 1, every trade-mode order needs a
            // signed professional-invoice relation, and the first order without one throws.
            for (FscOrderInfoBO fscOrderInfoBO : fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().values()) {
                // 贸易模式下上游未签收发票时拦截
                if (notAllowSettle(fscOrderInfoBO) && FscConstants.FscBusiModel.TRADE.equals(fscOrderInfoBO.getTradeMode())) {
                    throw new FscBusinessException("191014", "上游未签收发票，下游不允许结算");
                }
            }
        }
    }

    /**
     * 判断是否允许下游开票
     * true 不允许下游开票   false 允许下游开票
     * @param fscOrderInfoBO
     * @return
     */
    private boolean notAllowSettle(FscOrderInfoBO fscOrderInfoBO) {
        // Returns true when no relation has state SIGN together with type PRO_INVOICE. The two are
        // compared as one text of state, comma, type, so both must match on the same relation. A
        // null relation list throws.
        return fscOrderInfoBO.getFscRelInfoBos().stream().noneMatch(e -> (FscConstants.FscRelStatus.SIGN + "," + FscConstants.FscRelType.PRO_INVOICE).equals(e.getRelState() + "," + e.getRelType()));
    }

    /**
     * 是否为运营方代采购单位发起结算
     * @param reqBO
     * @return
     */
    private boolean isProProxyPurSubmit(FscBillOrderCreateAbilityReqBO reqBO) {
        // The operator maker, purchaser receipt and isprofess 0 must all hold. A null isprofess
        // gives false.
        return FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && "0".equals(reqBO.getIsprofess());
    }

    /**
     * 填充开票信息
     *
     * @param fscAcceptOrderListQueryAtomRspBO
     * @param reqBO
     */
    private void populateInvoice(FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO, FscBillOrderCreateAbilityReqBO reqBO) {
        // 填充发票开票信息
        Map<String,FscOrderInfoBO> invoiceBuyNameMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().values().stream().collect(Collectors.toMap(FscOrderInfoBO::getBuyName, Function.identity(), (old, cur) -> old));
        // When several orders share a buy name, the map keeps the first one met in value order.
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            FscOrderInvoiceBO fscOrderInvoiceBO = JUtil.js(reqBO, FscOrderInvoiceBO.class);
            // FSC_MAIN uses the request's buy name for every split, and stores the supplier id as
            // text, with null staying null.
            if (FscConstants.FscInvoiceGetType.FSC_MAIN.equals(reqBO.getInvoiceGetType())){
                fscOrderInvoiceBO.setBuyName(reqBO.getBuyName());
                splitOrderBO.setFscOrderInvoiceBO(fscOrderInvoiceBO);
                splitOrderBO.setSupplierId(reqBO.getSupplierId() == null ? null : String.valueOf(reqBO.getSupplierId()));
                splitOrderBO.setSupplierName(reqBO.getSupplierName());
            }else if(FscConstants.FscInvoiceGetType.SPILT_RESULT.equals(reqBO.getInvoiceGetType())){
                fscOrderInvoiceBO.setBuyName(splitOrderBO.getInvoiceTittleStr());
                fscOrderInvoiceBO.setTaxNo(splitOrderBO.getTaxNo());
                fscOrderInvoiceBO.setInvoiceType(splitOrderBO.getInvoiceType());
                fscOrderInvoiceBO.setInvoiceCategory(splitOrderBO.getInvoiceCategory());
                fscOrderInvoiceBO.setBank(splitOrderBO.getBank());
                fscOrderInvoiceBO.setAccount(splitOrderBO.getAccount());
                fscOrderInvoiceBO.setAddress(splitOrderBO.getAddress());
                fscOrderInvoiceBO.setPhone(splitOrderBO.getPhone());
                splitOrderBO.setFscOrderInvoiceBO(fscOrderInvoiceBO);
            }else {
                // In the remaining case, the split's title selects an order by buy name. An
                // unknown title leaves the other invoice fields as they were first built.
                FscOrderInfoBO fscOrderInfoBO = invoiceBuyNameMap.get(splitOrderBO.getInvoiceTittleStr());
                fscOrderInvoiceBO.setBuyName(splitOrderBO.getInvoiceTittleStr());
                if (null != fscOrderInfoBO) {
                    fscOrderInvoiceBO.setTaxNo(fscOrderInfoBO.getTaxNo());
                    fscOrderInvoiceBO.setInvoiceType(fscOrderInfoBO.getInvoiceType());
                    fscOrderInvoiceBO.setInvoiceCategory(fscOrderInfoBO.getInvoiceCategory());
                    fscOrderInvoiceBO.setBank(fscOrderInfoBO.getBank());
                    fscOrderInvoiceBO.setAccount(fscOrderInfoBO.getAccount());
                    fscOrderInvoiceBO.setAddress(fscOrderInfoBO.getAddress());
                    fscOrderInvoiceBO.setPhone(fscOrderInfoBO.getFixPhone());
                }
                splitOrderBO.setFscOrderInvoiceBO(fscOrderInvoiceBO);
            }
        }
    }

    /**
     * 校验开票信息
     *
     * @param splitOrderBO
     */
    private void valInvoice(SplitOrderBO splitOrderBO, boolean isUp) {
        // The split must already carry an invoice, as populateInvoice sets it. A null invoice
        // throws NullPointerException at the first check.
        FscOrderInvoiceBO fscOrderInvoiceBO = splitOrderBO.getFscOrderInvoiceBO();

        if(isUp){
            UP = "下游带动上游开票时，";
        }else{
            UP = "";
        }
        if (null == fscOrderInvoiceBO.getBuyName()) {
            throw new FscBusinessException("191000", UP+"入参[buyName]为空");
        }
        if (null == fscOrderInvoiceBO.getInvoiceCategory()) {
            throw new FscBusinessException("191000", UP+"入参[invoiceCategory]为空");
        }
        // Only electronic and paper are accepted here, unlike val, which also allows full
        // electronic.
        if (!FscConstants.InvoiceCategory.ELECTRON.equals(fscOrderInvoiceBO.getInvoiceCategory()) && !FscConstants.InvoiceCategory.PAPER.equals(fscOrderInvoiceBO.getInvoiceCategory())) {
            throw new FscBusinessException("191000", UP+"入参[invoiceCategory]发票类别只能为1或2");
        }
        // In this method an electronic invoice always needs an email, and no open invoice type
        // waives it.
        if (FscConstants.InvoiceCategory.ELECTRON.equals(fscOrderInvoiceBO.getInvoiceCategory()) && StringUtils.isBlank(fscOrderInvoiceBO.getReceiveEmail())) {
            throw new FscBusinessException("191000", UP+"提交电票时，收票邮箱不能为空");
        }
        if (FscConstants.InvoiceCategory.PAPER.equals(fscOrderInvoiceBO.getInvoiceCategory())){
            if (StringUtils.isBlank(fscOrderInvoiceBO.getProvince())) {
                throw new FscBusinessException("191000", UP+"提交纸票时，入参[province]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getProvinceCode())) {
                throw new FscBusinessException("191000", UP+"提交纸票时，入参[provinceCode]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getCity())) {
                throw new FscBusinessException("191000", UP+"提交纸票时，入参[city]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getCityCode())) {
                throw new FscBusinessException("191000", UP+"提交纸票时，入参[cityCode]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getArea())) {
                throw new FscBusinessException("191000", UP+"提交纸票时，入参[area]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getAreaCode())) {
                throw new FscBusinessException("191000", UP+"提交纸票时，入参[areaCode]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getReceiveAddr())) {
                throw new FscBusinessException("191000",UP+ "提交纸票时，入参[receiveAddr]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getReceiveName())) {
                throw new FscBusinessException("191000",UP+ "提交纸票时，入参[receiveName]不能为空");
            }
            if (StringUtils.isBlank(fscOrderInvoiceBO.getReceivePhone())) {
                throw new FscBusinessException("191000", UP+"提交纸票时，入参[receivePhone]不能为空");
            }
        }
    }

    /**
     * 发送MQ,同步数据、带动上游发起结算单、更新待办状态
     *
     * @param fscBillOrderCreateBusiRspBO
     * @param reqBO
     */
    private void sendMq(FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO, FscBillOrderCreateAbilityReqBO reqBO,FscBillOrderCreateAbilityReqBO upReqBO) {
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            // 发送电票申请消息
            JSONObject fscOrderIdJson = new JSONObject();
            fscOrderIdJson.put("orderIds", fscBillOrderCreateBusiRspBO.getFscOrderIds());
            fscInvoiceApplyProvider.send(new ProxyMessage(FSC_INVOICE_APLLY_TOPIC, FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
        }

        // es数据同步
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()){
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            // The index sync request carries the send time and this class's name. The
            // four-argument version leaves both unset.
            fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
            fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        //带动上游发起结算
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && Boolean.TRUE.equals(upReqBO.getAotuBillEnable())){
           // upReqBO must be non-null whenever the first two conditions hold, because
           // getAotuBillEnable is called on it.
           fscDownTakeUpOrderCreateProvider.send(new ProxyMessage(FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC, FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG,JSON.toJSONString(upReqBO)));
        }

        // One to-do sync message is sent per to-do item, holding the new status, the settlement
        // id, the send time and this class's name.
        if(!CollectionUtils.isEmpty(fscBillOrderCreateBusiRspBO.getFscTodoBOS())){
            for (FscTodoBO fscTodoBO : fscBillOrderCreateBusiRspBO.getFscTodoBOS()){
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("newStatus",fscTodoBO.getNewStatus());
                jsonObject.put("fscOrderId",fscTodoBO.getFscOrderId());
                jsonObject.put("createTime",new Date());
                jsonObject.put("sendService",this.getClass().getName());
                fscTodoSyncProvider.send(new ProxyMessage(fscTodoSyncTopic, fscTodoSyncTag, JSON.toJSONString(jsonObject)));
            }
        }
    }

    /**
     * 构造自动生成开票主单的入参参数
     * @param reqBO
     * @param fscOrderInfoBoMap
     */
    private FscBillOrderCreateAbilityReqBO calAutoBillParam(FscBillOrderCreateAbilityReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        // Unlike the three-argument version, this one reads no enable flag. Any uncommitted
        // professional-invoice relation is enough to build the upstream request.
        ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderCreateAbilityReqBO();
        //过滤未提交 订单
        Map<Long, FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
        fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfoBO) -> {
            fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType()) && FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())){
                    fscOrderInfoMap.put(acceptOrderId, fscOrderInfoBO);
                }
            });
        });
        // 若不存在未提交
        if (CollectionUtils.isEmpty(fscOrderInfoMap)) {
            fscBillOrderCreateAbilityReqBO.setAotuBillEnable(false);
            return fscBillOrderCreateAbilityReqBO;
        }

        //查询上游默认开票信息和收票地址
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(fscOrderInfoBOS.get(0).getProOrgId());

        // The upstream invoice data comes from the professional org of the first order in value
        // order, with no fallback org. A blank org id makes the parse in checkInvoiceParam throw.
        fscBillOrderCreateAbilityReqBO.setUserId(reqBO.getUserId());
        fscBillOrderCreateAbilityReqBO.setName(reqBO.getName());
        fscBillOrderCreateAbilityReqBO.setOrgId(reqBO.getOrgId());
        fscBillOrderCreateAbilityReqBO.setOrgName(reqBO.getOrgName());
        fscBillOrderCreateAbilityReqBO.setCompanyId(reqBO.getCompanyId());
        fscBillOrderCreateAbilityReqBO.setCompanyName(reqBO.getCompanyName());
        //不支持拆分订单
        fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
        fscBillOrderCreateAbilityReqBO.setOrderFlow(reqBO.getOrderFlow());
        //根据订单来源确定上游开票方
        if ("2".equals(reqBO.getOrderSource())) {
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
        }else {
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
        }
        //上游收票方为运营方
        fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        fscBillOrderCreateAbilityReqBO.setOrderSource(reqBO.getOrderSource());

        fscBillOrderCreateAbilityReqBO.setSupplierName(reqBO.getSupplierName());
        fscBillOrderCreateAbilityReqBO.setSupplierId(reqBO.getSupplierId());

        fscBillOrderCreateAbilityReqBO.setPurchaserId(reqBO.getPurchaserId());
        fscBillOrderCreateAbilityReqBO.setMaxCharge(reqBO.getMaxCharge());
        fscBillOrderCreateAbilityReqBO.setMaxOrderCount(reqBO.getMaxOrderCount());
        //上游单位开票信息
        fscBillOrderCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
        fscBillOrderCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
        fscBillOrderCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass()));
        fscBillOrderCreateAbilityReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId());
        fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateAbilityReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount());
        fscBillOrderCreateAbilityReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress());
        fscBillOrderCreateAbilityReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone());

        //收票地址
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
        // This list is replaced below by the single merged split.
        fscBillOrderCreateAbilityReqBO.setSplitOrderList(reqBO.getSplitOrderList());
        //封装splitOrderList对象
        List<SplitOrderBO> splitOrderList = new ArrayList<>();
        BigDecimal totalPurAmt = fscOrderInfoMap.values().stream().map(FscOrderInfoBO::getInspTotalPurchaseMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
        SplitOrderBO splitOrderBO = new SplitOrderBO();
        splitOrderBO.setAmount(totalPurAmt);
        splitOrderBO.setOrderNum(fscOrderInfoMap.size());
        List<RelOrderBO> relOrderList = new ArrayList<>();
        // Relations here carry only the order and voucher ids. Amount and supplier are not set,
        // unlike in the three-argument version.
        for (FscOrderInfoBO fscOrderInfoBO : fscOrderInfoMap.values()) {
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setOrderId(fscOrderInfoBO.getOrderId());
            relOrderBO.setAcceptOrderId(fscOrderInfoBO.getAcceptOrderId());
            relOrderList.add(relOrderBO);
        }
        splitOrderBO.setRelOrderList(relOrderList);
        splitOrderList.add(splitOrderBO);
        fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderList);
        // 校验参数
        val(fscBillOrderCreateAbilityReqBO, true);
        if(log.isDebugEnabled()){
            log.debug("带动上游开票上游入参：{}",JSON.toJSONString(fscBillOrderCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
        }
        // checkOrderParam compares the one merged split against purchase money, and then the flag
        // is set true. No invoice title check runs in this version.
        if (!CollectionUtils.isEmpty(fscOrderInfoMap)) {
            // 校验订单和金额
            checkOrderParam(fscOrderInfoMap, fscBillOrderCreateAbilityReqBO,true);
            fscBillOrderCreateAbilityReqBO.setAotuBillEnable(true);
        }
        return fscBillOrderCreateAbilityReqBO;
    }

	@Autowired
	private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;

	@Autowired
	private FscPushNcFinanceIntfCombService fscPushNcFinanceIntfCombService;

	@Autowired
	private CfcQueryAccountingPeriodSettlementDetailAbilityService cfcQueryAccountingPeriodSettlementDetailAbilityService;

	@Value("${ACCOUNT_SETTLE_ID:1111}")
	private Long accountSettleId;

	//拼装上游采购单数据
	private List<SplitOrderBO> buildPurchaseSplitOrderInfo(FscBillOrderCreateAbilityReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
		// Relations are copied with BeanUtils.copyProperties, which copies property values
		// shallowly, so nested objects are shared with the request.
		List<SplitOrderBO> splitOrderBOList = new ArrayList<>();
		List<RelOrderBO> relOrderBOList = new ArrayList<>();
		Integer orderNum = 0;
		for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
			splitOrderBO.getRelOrderList().forEach(r -> {
				RelOrderBO relOrderBO = new RelOrderBO();
				BeanUtils.copyProperties(r, relOrderBO);
				relOrderBOList.add(relOrderBO);
			});
			// orderNum counts relations, including repeats, while the amount below sums purchase
			// money over every order in the map, whatever the relations say.
			orderNum += splitOrderBO.getRelOrderList().size();
		}
		BigDecimal totalPurAmt = fscOrderInfoBoMap.values().stream().map(FscOrderInfoBO::getInspTotalPurchaseMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
		SplitOrderBO orderBO = new SplitOrderBO();
		orderBO.setAmount(totalPurAmt);
		orderBO.setOrderNum(orderNum);
		// The merged split records a single purchaser.
		orderBO.setPurchaserNum(1);
		orderBO.setRelOrderList(relOrderBOList);
		splitOrderBOList.add(orderBO);
		return splitOrderBOList;
	}

	/**
	 * Builds the upstream invoice and receiving address from the org defaults. invoiceClass must
	 * parse as an integer, and both parts of the response must be non-null.
	 */
	private OrderInvoiceBO buildInvoiceBO(FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO res) {
		OrderInvoiceBO invoiceBO = new OrderInvoiceBO();
		invoiceBO.setBuyName(res.getAccountInvoiceBO().getInvoiceTitle());
		invoiceBO.setInvoiceType(res.getAccountInvoiceBO().getInvoiceType());
		invoiceBO.setInvoiceCategory(Integer.valueOf(res.getAccountInvoiceBO().getInvoiceClass()));
		invoiceBO.setTaxNo(res.getAccountInvoiceBO().getTaxpayerId());
		invoiceBO.setBank(res.getAccountInvoiceBO().getBank());
		invoiceBO.setBank(res.getAccountInvoiceBO().getBank());
		invoiceBO.setAccount(res.getAccountInvoiceBO().getAccount());
		invoiceBO.setAddress(res.getAccountInvoiceBO().getAddress());
		invoiceBO.setPhone(res.getAccountInvoiceBO().getPhone());
		//收货地址信息
		invoiceBO.setReceiveName(res.getUmcInvoiceAddressBO().getContactNameWeb());
		invoiceBO.setReceiveAddr(res.getUmcInvoiceAddressBO().getAddrDesc());
		invoiceBO.setReceivePhone(res.getUmcInvoiceAddressBO().getTel());
		invoiceBO.setReceiveEmail(res.getUmcInvoiceAddressBO().getElcInvoiceEmail());
		invoiceBO.setTownCode(res.getUmcInvoiceAddressBO().getTownId());
		invoiceBO.setTown(res.getUmcInvoiceAddressBO().getTownName());
		invoiceBO.setAreaCode(res.getUmcInvoiceAddressBO().getCountyId());
		invoiceBO.setArea(res.getUmcInvoiceAddressBO().getCountyName());
		invoiceBO.setCityCode(res.getUmcInvoiceAddressBO().getCityId());
		invoiceBO.setCity(res.getUmcInvoiceAddressBO().getCityName());
		invoiceBO.setProvinceCode(res.getUmcInvoiceAddressBO().getProvinceId());
		invoiceBO.setProvince(res.getUmcInvoiceAddressBO().getProvinceName());
		return invoiceBO;
	}

	//获取结算天数信息
	private FscAccountSettleBO qryCfcAccountSettle(Long id) {
		CfcQueryAccountingPeriodSettlementDetailAbilityReqBO cfcQueryAccountingReqBO = new CfcQueryAccountingPeriodSettlementDetailAbilityReqBO();
		cfcQueryAccountingReqBO.setId(id);
		CfcQueryAccountingPeriodSettlementDetailAbilityRspBO cfcQueryAccountingRspBO = cfcQueryAccountingPeriodSettlementDetailAbilityService.queryAccountingDetail(cfcQueryAccountingReqBO);
		if (cfcQueryAccountingRspBO != null && !"0000".equals(cfcQueryAccountingRspBO.getRespCode())) {
			throw new FscBusinessException(cfcQueryAccountingRspBO.getRespCode(), cfcQueryAccountingRspBO.getRespDesc());
		}
		FscAccountSettleBO fscAccountSettleBO = new FscAccountSettleBO();
		// Both periods arrive as strings and must parse as integers, or parseInt throws
		// NumberFormatException.
		fscAccountSettleBO.setBillDay(Integer.parseInt(cfcQueryAccountingRspBO.getAccountingPeriod()));
		fscAccountSettleBO.setReconciliationPeriod(Integer.parseInt(cfcQueryAccountingRspBO.getReconciliationPeriod()));
		return fscAccountSettleBO;
	}

    @Autowired
    private FscGoodsDeductionRecordMapper fscGoodsDeductionRecordMapper;

    @Autowired
    private FscBillOrderPrintPreviewAbilityService fscBillOrderPrintPreviewAbilityService;

    @Autowired
    private CfcUpdateFinancialTypeUseAbleAbilityService cfcUpdateFinancialTypeUseAbleAbilityService;

    /**
     * 异常提示前缀
     */
    private static String upPrefix;

    /**
     * sendMessage hands the message list it builds to this service.
     */
    @Autowired
    private FscSendInvoiceMessageAtomService fscSendInvoiceMessageAtomService;

    /**
     * sendMessage looks up the supplier's member through this service to address the notice.
     */
    @Autowired
    private UmcQrySupplierLinkManAbilityService umcQrySupplierLinkManAbilityService;

    @Autowired
    private SelectAlreadyUser selectAlreadyUser;

    /**
     * checkReqParam skips the tax number, buy name, invoice category and invoice type checks for
     * requests from this tenant id.
     */
    @Value("${HK.sysTenantId:1104853665419067393}")
    private Long hkSysTenantId;

    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;

    /**
     * Merges the request's splits into one split per group of order source, pay rule and currency,
     * replacing the split list. It returns the business type codes collected along the way.
     */
    public List<String> splitOrderByOrderBusiType(FscBillOrderCreateAbilityReqBO reqBO) {
        // Splits without a pay rule get rule 1 first, so they group with splits already on rule 1.
        reqBO.getSplitOrderList().forEach(item->{
            if(ObjectUtils.isEmpty(item.getPayRule())){
                item.setPayRule(1);
            }
        });
        // The key joins order source, pay rule and currency with dashes, and for the operator
        // maker the source part is empty. Source 2, rule 1 and no currency give 2-1-null, and the
        // same split under the operator maker gives -1-null.
        Map<String, List<SplitOrderBO>> splitListMap = reqBO.getSplitOrderList().stream().collect(Collectors.groupingBy(bo -> ((FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()))?"":bo.getOrderSource()) + "-" +  bo.getPayRule() + "-" + bo.getCurrency()));

        List<String> orderBusiTypeList = new ArrayList<>();
        List<SplitOrderBO> copySplitOrderBoList = new ArrayList<>();
        splitListMap.forEach((k,v)->{
            log.info("账期支付类型：{}", k);
            List<SplitOrderBO> splitOrderBOListAll = v;
            Map<String,List<SplitOrderBO>> stringListMap = new HashMap<>();
            //判断传入的业务分类
            if(ObjectUtil.isEmpty(reqBO.getFinancialType())){
                // makeType is compared with 1 and 2. Maker 1 uses the order business type and
                // maker 2 the inspection business type.
                if(reqBO.getMakeType()==1){
                    stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(o1 -> o1.getOrderBusiType()+"-"+o1.getOrderItemBusiType()));
                }else if(reqBO.getMakeType()==2){
                    stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(o1 -> o1.getInspectionBusiType()+"-"+o1.getOrderItemBusiType()));
                } else{
                    // For any other maker, each test replaces the map built by the one before, so
                    // a present order business type wins over the inspection type.
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())){
                        stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(o1 -> o1.getInspectionBusiType()+"-"+o1.getOrderItemBusiType()));
                    }
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(o1 -> o1.getOrderBusiType()+"-"+o1.getOrderItemBusiType()));
                    }
                    if(ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())
                            && ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        splitOrderBOListAll.stream().forEach(item->{
                            // When both types are empty, the display text is cleared on every
                            // split before grouping.
                            item.setOrderBusiTypeStr("");
                        });
                        stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(o1 -> o1.getOrderBusiType()+"-"+o1.getOrderItemBusiType()));
                    }
                }
            }else{
                if(reqBO.getMakeType()==1){
                    stringListMap.put(splitOrderBOListAll.get(0).getOrderBusiType()+"-"+splitOrderBOListAll.get(0).getOrderItemBusiType(),splitOrderBOListAll);
                }else if(reqBO.getMakeType()==2){
                    stringListMap.put(splitOrderBOListAll.get(0).getInspectionBusiType()+"-"+splitOrderBOListAll.get(0).getOrderItemBusiType(),splitOrderBOListAll);
                }else{
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())){
                        stringListMap.put(splitOrderBOListAll.get(0).getInspectionBusiType()+"-"+splitOrderBOListAll.get(0).getOrderItemBusiType(),splitOrderBOListAll);
                    }
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        stringListMap.put(splitOrderBOListAll.get(0).getOrderBusiType()+"-"+splitOrderBOListAll.get(0).getOrderItemBusiType(),splitOrderBOListAll);
                    }
                    if(ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())
                            && ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        splitOrderBOListAll.stream().forEach(item->{
                            item.setOrderBusiTypeStr("");
                        });
                        stringListMap.put(splitOrderBOListAll.get(0).getOrderBusiType()+"-"+splitOrderBOListAll.get(0).getOrderItemBusiType(),splitOrderBOListAll);
                    }
                }
            }
            //按照流程 找到对应的流程
            if(null==stringListMap || stringListMap.size()==0){
                return ;
            }
            stringListMap.forEach((key,value)->{
                // Only the first dash-separated part of each key is kept. A null business type
                // becomes the text null, so a key of null-5 adds null.
                if (!ObjectUtils.isEmpty(key) && key.split("-").length>0) {
                    orderBusiTypeList.add(ObjectUtils.isEmpty(key.split("-")[0])?"":key.split("-")[0]);
                }
            });
            //拼接数据 并拷贝出所有数据
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            // All splits of the outer group are merged into one, whatever sub-groups were found
            // above. Amounts add up and relations are concatenated.
            List<SplitOrderBO> tempSplitOrderBoList = splitOrderBOListAll;
            List<RelOrderBO> tempRelOrderBOList = new ArrayList<>();
            BigDecimal amount =BigDecimal.ZERO;
            String fscBusiTypeName = "";
            //遍历同一账期支付类型下 拆单，然后合并数据
            for (SplitOrderBO item: tempSplitOrderBoList){
                // For example, splits of 100 and 50.50 in one group merge into one split of
                // 150.50.
                amount = amount.add(item.getAmount());
                tempRelOrderBOList.addAll(item.getRelOrderList());
            }
            splitOrderBO.setAmount(amount);
            splitOrderBO.setPayRule(v.get(0).getPayRule());
            //电商开票
            if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())){
                // The electronic-commerce maker takes the first entry of the shared type list,
                // which holds the types of every group processed so far.
                splitOrderBO.setOrderBusiType(ObjectUtils.isEmpty(orderBusiTypeList)?"":orderBusiTypeList.get(0));
                splitOrderBO.setOrderBusiTypeStr(tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                splitOrderBO.setFscBusiTypeName(tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                splitOrderBO.setFscBusiTypeItemName(tempSplitOrderBoList.get(0).getOrderItemBusiTypeStr());
                splitOrderBO.setOrderItemBusiTypeStr(tempSplitOrderBoList.get(0).getOrderItemBusiTypeStr());
                splitOrderBO.setOrderItemBusiType(tempSplitOrderBoList.get(0).getOrderItemBusiType());

                //供应商开票
            }else if(FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())){
                splitOrderBO.setOrderBusiType(tempSplitOrderBoList.get(0).getOrderBusiType());
                splitOrderBO.setOrderBusiTypeStr(tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                splitOrderBO.setInspectionBusiType(ObjectUtils.isEmpty(orderBusiTypeList)?"":orderBusiTypeList.get(0));
                splitOrderBO.setInspectionBusiTypeStr(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                splitOrderBO.setFscBusiTypeName(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                splitOrderBO.setFscBusiTypeItemName(tempSplitOrderBoList.get(0).getOrderItemBusiTypeStr());
                splitOrderBO.setOrderItemBusiTypeStr(tempSplitOrderBoList.get(0).getOrderItemBusiTypeStr());
                splitOrderBO.setOrderItemBusiType(tempSplitOrderBoList.get(0).getOrderItemBusiType());
                //运营方开票
            }else{
                splitOrderBO.setInspectionBusiType(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getInspectionBusiType()) ? "" : tempSplitOrderBoList.get(0).getInspectionBusiType());
                splitOrderBO.setInspectionBusiTypeStr(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr()) ? "" : tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                splitOrderBO.setOrderBusiType(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getOrderBusiType()) ? "" : tempSplitOrderBoList.get(0).getOrderBusiType());
                splitOrderBO.setOrderBusiTypeStr(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getOrderBusiTypeStr())?"":tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                splitOrderBO.setFscBusiTypeName(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr()) ? tempSplitOrderBoList.get(0).getOrderBusiTypeStr() : tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                splitOrderBO.setFscBusiTypeItemName(tempSplitOrderBoList.get(0).getOrderItemBusiTypeStr());
                splitOrderBO.setOrderItemBusiTypeStr(tempSplitOrderBoList.get(0).getOrderItemBusiTypeStr());
                splitOrderBO.setOrderItemBusiType(tempSplitOrderBoList.get(0).getOrderItemBusiType());
            }
            splitOrderBO.setRelOrderList(tempRelOrderBOList);
            // Supplier, currency and source are taken from the first split of the group.
            splitOrderBO.setSupplierId(tempSplitOrderBoList.get(0).getSupplierId());
            splitOrderBO.setCurrency(tempSplitOrderBoList.get(0).getCurrency());
            splitOrderBO.setOrderSource(tempSplitOrderBoList.get(0).getOrderSource());
            copySplitOrderBoList.add(splitOrderBO);
        });

        // The request's split list is replaced, so callers that read it afterward see the merged
        // splits.
        reqBO.setSplitOrderList(copySplitOrderBoList);
        return orderBusiTypeList;
    }

    /**
     * A static variant that also keys groups by supplier id, and emits one merged split per
     * business type within each group.
     */
    public static List<String> splitOrderByOrderBusiTypeOld(FscBillOrderCreateAbilityReqBO reqBO) {
        reqBO.getSplitOrderList().forEach(item->{
            if(ObjectUtils.isEmpty(item.getPayRule())){
                item.setPayRule(1);
            }
        });
        // For non-operator makers the key also holds the supplier id, so source 2, supplier 9,
        // rule 1 and no currency give 2-9-1-null.
        Map<String, List<SplitOrderBO>> splitListMap = reqBO.getSplitOrderList().stream().collect(Collectors.groupingBy(bo -> ((FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()))?"":bo.getOrderSource()+"-"+bo.getSupplierId()) + "-" +  bo.getPayRule() + "-" + bo.getCurrency()));

        List<String> orderBusiTypeList = new ArrayList<>();
        List<SplitOrderBO> copySplitOrderBoList = new ArrayList<>();
        splitListMap.forEach((k,v)->{
            log.info("账期支付类型：{}", k);
            List<SplitOrderBO> splitOrderBOListAll = v;
            Map<String,List<SplitOrderBO>> stringListMap = new HashMap<>();
            //判断传入的业务分类
            if(ObjectUtil.isEmpty(reqBO.getFinancialType())){
                if(reqBO.getMakeType()==1){
                    // Collectors.groupingBy rejects a null key, so a split without an order
                    // business type throws NullPointerException here.
                    stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(SplitOrderBO::getOrderBusiType));
                }else if(reqBO.getMakeType()==2){
                    stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(SplitOrderBO::getInspectionBusiType));
                } else{
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())){
                        stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(SplitOrderBO::getInspectionBusiType));
                    }
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(SplitOrderBO::getOrderBusiType));
                    }
                    if(ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())
                            && ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        splitOrderBOListAll.stream().forEach(item->{
                            item.setOrderBusiTypeStr("");
                        });
                        stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(SplitOrderBO::getOrderBusiTypeStr));
                    }
                }
            }else{
                if(reqBO.getMakeType()==1){
                    stringListMap.put(splitOrderBOListAll.get(0).getOrderBusiType(),splitOrderBOListAll);
                }else if(reqBO.getMakeType()==2){
                    stringListMap.put(splitOrderBOListAll.get(0).getInspectionBusiType(),splitOrderBOListAll);
                }else{
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())){
                        stringListMap.put(splitOrderBOListAll.get(0).getInspectionBusiType(),splitOrderBOListAll);
                    }
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        stringListMap.put(splitOrderBOListAll.get(0).getOrderBusiType(),splitOrderBOListAll);
                    }
                    if(ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())
                            && ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        splitOrderBOListAll.stream().forEach(item->{
                            item.setOrderBusiTypeStr("");
                        });
                        stringListMap.put(splitOrderBOListAll.get(0).getOrderBusiTypeStr(),splitOrderBOListAll);
                    }
                }
            }
            //按照流程 找到对应的流程
            if(null==stringListMap || stringListMap.size()==0){
                return ;
            }
            // Each sub-group becomes its own merged split, and its key is added to the returned
            // list as is.
            stringListMap.forEach((key,value)->{
                orderBusiTypeList.add(key);
                //拼接数据 并拷贝出所有数据
                SplitOrderBO splitOrderBO = new SplitOrderBO();
                List<SplitOrderBO> tempSplitOrderBoList = value;
                List<RelOrderBO> tempRelOrderBOList = new ArrayList<>();
                BigDecimal amount =BigDecimal.ZERO;
                String fscBusiTypeName = "";
                //遍历同一账期支付类型下 拆单，然后合并数据
                for (SplitOrderBO item: tempSplitOrderBoList){
                    amount = amount.add(item.getAmount());
                    fscBusiTypeName = item.getFscBusiTypeName();
                    tempRelOrderBOList.addAll(item.getRelOrderList());
                }
                splitOrderBO.setAmount(amount);
                // The pay rule comes from the first split of the outer group.
                splitOrderBO.setPayRule(v.get(0).getPayRule());
                //电商开票
                if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())){
                    splitOrderBO.setOrderBusiType(key);
                    splitOrderBO.setOrderBusiTypeStr(tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                    splitOrderBO.setFscBusiTypeName(tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                    //供应商开票
                }else if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())){
                    splitOrderBO.setOrderBusiType(tempSplitOrderBoList.get(0).getOrderBusiType());
                    splitOrderBO.setOrderBusiTypeStr(tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                    splitOrderBO.setInspectionBusiType(key);
                    splitOrderBO.setInspectionBusiTypeStr(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                    splitOrderBO.setFscBusiTypeName(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                    //运营方开票
                }else{
                    splitOrderBO.setInspectionBusiType(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getInspectionBusiType()) ? "" : tempSplitOrderBoList.get(0).getInspectionBusiType());
                    splitOrderBO.setInspectionBusiTypeStr(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr()) ? "" : tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                    splitOrderBO.setOrderBusiType(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getOrderBusiType()) ? "" : tempSplitOrderBoList.get(0).getOrderBusiType());
                    splitOrderBO.setOrderBusiTypeStr(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getOrderBusiTypeStr())?"":tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                    splitOrderBO.setFscBusiTypeName(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr()) ? tempSplitOrderBoList.get(0).getOrderBusiTypeStr() : tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                }
                splitOrderBO.setOrderItemBusiTypeStr(tempSplitOrderBoList.get(0).getOrderItemBusiTypeStr());
                splitOrderBO.setOrderItemBusiType(tempSplitOrderBoList.get(0).getOrderItemBusiType());

                splitOrderBO.setRelOrderList(tempRelOrderBOList);
                splitOrderBO.setSupplierId(tempSplitOrderBoList.get(0).getSupplierId());
                splitOrderBO.setCurrency(tempSplitOrderBoList.get(0).getCurrency());
                splitOrderBO.setOrderSource(tempSplitOrderBoList.get(0).getOrderSource());
                copySplitOrderBoList.add(splitOrderBO);
            });
        });

        reqBO.setSplitOrderList(copySplitOrderBoList);
        return orderBusiTypeList;
    }

    /**
     * Checks a create request field by field and throws at the first failure. Messages carry the
     * upstream prefix when isUp is set, and that prefix is kept in the static upPrefix.
     */
    private void checkReqParam(FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {
        if(isUp){
            upPrefix = "下游带动上游开票时，";
        }else {
            upPrefix = "";
        }
        if (null == reqBO) {
            throw new FscBusinessException("191000", upPrefix + "入参对象为空");
        }
        if(null == reqBO.getMakeType()){
            throw new FscBusinessException("191000", upPrefix + "入参[makeType]为空");
        }
        if(!(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) || FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) || FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()))){
            throw new FscBusinessException("191000", upPrefix + "开票方只能为电商、供应商、运营方");
        }
        if (null == reqBO.getReceiveType()){
            throw new FscBusinessException("191000", upPrefix + "入参[receiveType]为空");
        }
        if (null == reqBO.getSupplierId()){
            throw new FscBusinessException("191000", upPrefix + "入参[supplierId]为空");
        }
        if (null == reqBO.getPurchaserId()){
            throw new FscBusinessException("191000", upPrefix + "入参[purchaserId]为空");
        }

        if (StringUtils.isBlank(reqBO.getOrderSource())){
            throw new FscBusinessException("191000", upPrefix + "入参[orderSource]为空");
        }
        if(CollectionUtils.isEmpty(reqBO.getSplitOrderList())){
            throw new FscBusinessException("191000", upPrefix + "入参[splitOrderList]为空");
        }

        // The tenant ids are compared with Long.equals, so a null tenant on the request counts as
        // a different tenant and the invoice fields are checked.
        if (!(hkSysTenantId.equals(reqBO.getSysTenantId()))) {
            if (!"1".equals(reqBO.getMemUserType())) {
                if (null == reqBO.getTaxNo()) {
                    throw new FscBusinessException("191000", upPrefix + "入参[taxNo]为空");
                }
            }
            if (null == reqBO.getBuyName()){
                throw new FscBusinessException("191000", upPrefix + "入参[buyName]为空");
            }
            if (null == reqBO.getInvoiceCategory()){
                throw new FscBusinessException("191000", upPrefix + "入参[invoiceCategory]为空");
            }
            if(ObjectUtil.isEmpty(reqBO.getInvoiceType())){
                throw new FscBusinessException("191000", upPrefix + "入参[invoiceType]为空");
            }
        }


        if (null == reqBO.getRuleType()){
            throw new FscBusinessException("191000", upPrefix + "入参[ruleType]为空");
        }

        //校验收票邮箱
        if (FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())){
            // Unlike val, this method lets no open invoice type waive the email.
            if (StringUtils.isBlank(reqBO.getReceiveEmail())){
                throw new FscBusinessException("191000", upPrefix + "提交电票时，收票邮箱不能为空");
            }
        }
        //校验收票地址等信息
        if (FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())){
            if (StringUtils.isBlank(reqBO.getProvince())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[province]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getProvinceCode())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[provinceCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getCity())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[city]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getCityCode())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[cityCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getArea())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[area]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getAreaCode())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[areaCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceiveAddr())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[receiveAddr]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceiveName())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[receiveName]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceivePhone())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[receivePhone]不能为空");
            }
        }
    }

    /**
     * 查询开票权限配置
     *
     * @param abilityReqBO
     */
    private void verifyPayAuth(FscBillOrderCreateAbilityReqBO abilityReqBO) {
        // Only failure matters here. The configuration is fetched and discarded, so an answer
        // other than 0000 throws and any other answer passes.
        getConfiguration("bill_auth", abilityReqBO.getSysTenantId());
    }

    /**
     * Works like the single-argument form, but scoped to a tenant id.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO getConfiguration(String cfcParamCodes, Long sysTenantId) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCodes);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * Gives each split its own serial number, requesting one batch per order source. The business
     * request's split list is then replaced with the numbered splits.
     */
    private void getSerial(FscBillOrderCreateAbilityReqBO reqBO, FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO) {
        List<SplitOrderBO> splitOrderBOList = new ArrayList<>();
        //因为按照订单来源和订单生成单号的配置来获取流水号库存，所以订单来源也需要作为key
        Deque<String> serialNoDeque = new ArrayDeque<>();
        // Collectors.groupingBy rejects a null key, so every split needs an order source.
        Map<String, List<SplitOrderBO>> sourceGroupMap = fscBillOrderCreateBusiReqBO.getSplitOrderList().stream().collect(Collectors.groupingBy(bo -> bo.getOrderSource()));
        sourceGroupMap.forEach((orderSource, splitList) -> {
            StringBuilder keySb = new StringBuilder();
            keySb.append(reqBO.getReceiveType());
            // The key uses TRADE when either the maker or the receiver is the operator. For
            // receive type 1, a non-operator maker and source 2, it reads 1, then the MATCHING
            // value, then 2.
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                keySb.append(FscConstants.FscBusiModel.TRADE);
            } else {
                keySb.append(FscConstants.FscBusiModel.MATCHING);
            }
            keySb.append(orderSource);
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(keySb.toString()).getDesc());
            encodedSerialGetServiceReqBO.setNum(splitList.size());
            encodedSerialGetServiceReqBO.setSysTenantId(reqBO.getSysTenantId());
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            if (null != encodedSerialGetServiceRspBO && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) && !StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
                // One deque serves all groups. pop throws NoSuchElementException if fewer numbers
                // come back than the group has splits.
                serialNoDeque.addAll(encodedSerialGetServiceRspBO.getSerialNoList());
                splitList.forEach(bo -> {
                    bo.setFscOrderNo(serialNoDeque.pop());
                });
                splitOrderBOList.addAll(splitList);
                // return ends only this lambda pass, and the next source group is processed after
                // it.
                return;
            }
            throw new FscBusinessException("191014", "获取配置流水号异常");
        });
        // The new list follows the map's group order, not the original split order.
        fscBillOrderCreateBusiReqBO.setSplitOrderList(splitOrderBOList);
    }

    /**
     * Marks the relations of each settlement order as submitted with operation type ORDER. It
     * makes one call per id and does not check the responses.
     */
    private void syncOrderStatus(List<Long> fscOrderIds) {
        fscOrderIds.forEach(fscOrderId -> {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            //已提交
            fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.orderRelState.submitted);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        });
    }

    /**
     * 同步更新订单状态
     *
     * @param fscOrderIds
     * @param makeType
     */
    private void syncOrderStatus(List<Long> fscOrderIds, Integer makeType,FscBillOrderCreateAbilityReqBO reqBO) {
        fscOrderIds.forEach(fscOrderId -> {
            FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
            fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
            // Each call commits the relations with operation type FSC_ORDER and the request's
            // tenant.
            fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.COMMITTED);
            fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateCombReqBO.setMakeType(makeType);
            fscUocOrderRelUpdateCombReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscUocOrderRelUpdateCombReqBO.setSysTenantName(reqBO.getSysTenantName());
            FscUocOrderRelUpdateCombRspBO fscUocOrderRelUpdateCombRspBO = fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
            if(!"0000".equals(fscUocOrderRelUpdateCombRspBO.getRespCode())){
                // The first failure throws, and ids already processed stay committed.
                throw new FscBusinessException("193207", StrUtil.format("同步更新订单出错：{}", fscUocOrderRelUpdateCombRspBO.getRespDesc()));
            }
        });
    }

    /**
     * Matches the supplier's unprocessed goods deduction records from the previous month to the
     * items of each split. It records the resulting deductions, and a negative adjust amount, on
     * the split.
     */
    private void getBoodsRecord(FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO){
        log.info("fscBillOrderCreateBusiReqBO:{}",JSONObject.toJSONString(fscBillOrderCreateBusiReqBO));
        FscGoodsDeductionRecordPO fscGoodsDeductionRecordPo = new FscGoodsDeductionRecordPO();
        fscGoodsDeductionRecordPo.setStatus(FscConstants.GoodsRecordStatus.NO_DEAL);
        fscGoodsDeductionRecordPo.setSupplierId(fscBillOrderCreateBusiReqBO.getSupplierId());
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date());
        // Going back one month also rolls the year, so a run in the first month of a year looks up
        // the last month of the year before.
        curDate.add(Calendar.MONTH,-1);
        fscGoodsDeductionRecordPo.setEditYear(DateUtil.dateToStr(curDate.getTime(),"yyyy"));
        fscGoodsDeductionRecordPo.setEditMonth(Long.parseLong(DateUtil.dateToStr(curDate.getTime(),"MM")));
        List<FscGoodsDeductionRecordPO> goodsRecordPOList = fscGoodsDeductionRecordMapper.getList(fscGoodsDeductionRecordPo);
        //存在未处理的冲抵明细，去匹配其商品明细
        Map<String, List<FscGoodsDeductionRecordPO>> itemGroupMap = goodsRecordPOList.stream().collect(Collectors.groupingBy(bo ->
                bo.getSkuCode() + "-" + bo.getPrice().setScale(2, BigDecimal.ROUND_HALF_UP) + "-" + bo.getTaxRate().setScale(2, BigDecimal.ROUND_HALF_UP) + "-" + bo.getUnit()));
        // Records are grouped by SKU code, price and tax rate at two decimals, and unit, so the
        // order item key built below must match that text form.
        if(ObjectUtil.isNotEmpty(goodsRecordPOList)){
            for (SplitOrderBO splitOrderBO : fscBillOrderCreateBusiReqBO.getSplitOrderList()) {
                List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
                List<FscGoodsDeductionRecordOrderBO> goodsRecordOrderBOList = new ArrayList<>();
                List<FscGoodsDeductionRecordRelBO> goodsRecordRelBOList = new ArrayList<>();
                for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                    // Items are deep-copied through JSON, so the quantity changes below affect
                    // only these copies and not the order map.
                    List<FscOrderItemBO> fscOrderItemBOS1 = JSONObject.parseArray(JSONObject.toJSONString(fscBillOrderCreateBusiReqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId()).getFscOrderItemBOS()), FscOrderItemBO.class);
                    Date inspectionTime = fscBillOrderCreateBusiReqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId()).getInspectionTime();
                    fscOrderItemBOS1.forEach(bo -> {
                        bo.setInspectionTime(inspectionTime);
                    });
                    fscOrderItemBOS.addAll(fscOrderItemBOS1);
                }
                //只处理一个拆分单下的数据确定明细关系
                Map<String, List<FscOrderItemBO>> fscOrderItemBOMap = fscOrderItemBOS.stream().collect(Collectors.groupingBy(bo -> bo.getSkuNo() + "-" + bo.getPurchasePrice().setScale(2, BigDecimal.ROUND_HALF_UP) + "-" + bo.getTaxRate().setScale(2, BigDecimal.ROUND_HALF_UP) + "-" + bo.getUnit()));
                log.info("fscOrderItemBOMap:{}",JSONObject.toJSONString(fscOrderItemBOMap));
                log.info("itemGroupMap:{}",JSONObject.toJSONString(itemGroupMap));
                BigDecimal adjustAmount = BigDecimal.ZERO;
                for (String skukey : fscOrderItemBOMap.keySet()) {
                    List<FscGoodsDeductionRecordPO> recordPOList = itemGroupMap.get(skukey);
                    if(ObjectUtil.isEmpty(recordPOList)){
                        continue;
                    }
                    List<FscOrderItemBO> fscOrderItemBOList = fscOrderItemBOMap.get(skukey);
                    // purchareNum is the total quantity of the matching items and stays fixed.
                    // purchareResidueNum is what is left for further records.
                    BigDecimal purchareNum = fscOrderItemBOList.stream().map(FscOrderItemBO::getNum).reduce(BigDecimal.ZERO,BigDecimal::add);
                    List<FscOrderItemBO> fscOrderItemBOSortList = fscOrderItemBOList.stream().sorted(Comparator.comparing(FscOrderItemBO::getInspectionTime)).collect(Collectors.toList());
                    BigDecimal purchareResidueNum = purchareNum;
                    //冲抵明细按汇总数量倒序处理
                    List<FscGoodsDeductionRecordPO> recordPOSortList = recordPOList.stream().sorted(Comparator.comparing(FscGoodsDeductionRecordPO::getSummaryNum).reversed()).collect(Collectors.toList());
                    log.info("recordPOSortList:{}",JSONObject.toJSONString(recordPOSortList));
                    log.info("recordPOList:{}",JSONObject.toJSONString(recordPOList));
                    log.info("residueNum:{}",purchareResidueNum) ;
                    for (FscGoodsDeductionRecordPO fscGoodsDeductionRecordPO : recordPOSortList) {
                        //首先明确能对应上的 完整满足的冲抵明细
                        if(fscGoodsDeductionRecordPO.getSummaryNum().compareTo(purchareResidueNum) <=0){
                            FscGoodsDeductionRecordOrderBO fscGoodsDeductionRecordOrderBO = new FscGoodsDeductionRecordOrderBO();
                            BeanUtils.copyProperties(fscGoodsDeductionRecordPO,fscGoodsDeductionRecordOrderBO);
                            //实际对应上的数量使用结算单实际数量
                            fscGoodsDeductionRecordOrderBO.setNextAcceptNum(purchareNum);
                            fscGoodsDeductionRecordOrderBO.setStatus(FscConstants.GoodsRecordStatus.DEALED);
                            goodsRecordOrderBOList.add(fscGoodsDeductionRecordOrderBO);
                            //结算金额是冲抵金额总和
                            adjustAmount = adjustAmount.add(fscGoodsDeductionRecordPO.getSummaryAmount());

                            BigDecimal goodsRecordResidueNum = fscGoodsDeductionRecordPO.getSummaryNum();
                            // Items are consumed oldest inspection first, and items already at
                            // zero are passed over.
                            for (FscOrderItemBO fscOrderItemBO : fscOrderItemBOSortList) {
                                //将订单明细数量逐步吸收
                                if(fscOrderItemBO.getNum().compareTo(BigDecimal.ZERO) > 0 && goodsRecordResidueNum.compareTo(BigDecimal.ZERO) > 0){
                                    FscGoodsDeductionRecordRelBO goodsRecordRelBO = new FscGoodsDeductionRecordRelBO();
                                    BeanUtils.copyProperties(fscOrderItemBO,goodsRecordRelBO);
                                    // When an item holds no more than the remaining record
                                    // quantity, it is emptied and the remainder shrinks by its
                                    // quantity.
                                    BigDecimal deductionNum = fscOrderItemBO.getNum();
                                    //当前数量大于剩余满足数量
                                    if(fscOrderItemBO.getNum().compareTo(goodsRecordResidueNum) > 0){
                                        deductionNum = goodsRecordResidueNum;
                                        fscOrderItemBO.setNum(fscOrderItemBO.getNum().subtract(goodsRecordResidueNum));
                                    } else{
                                        goodsRecordResidueNum = goodsRecordResidueNum.subtract(fscOrderItemBO.getNum());
                                        fscOrderItemBO.setNum(BigDecimal.ZERO);
                                    }
                                    goodsRecordRelBO.setAdjustSummaryId(fscGoodsDeductionRecordPO.getAdjustSummaryId());
                                    goodsRecordRelBO.setDeductionNum(deductionNum);
                                    goodsRecordRelBOList.add(goodsRecordRelBO);
                                }
                            }
                            purchareResidueNum = purchareResidueNum.subtract(fscGoodsDeductionRecordPO.getSummaryNum());
                        }
                    }
                }

                splitOrderBO.setGoodsRecordOrderBOList(goodsRecordOrderBOList);
                // The adjust amount is stored negated, so deductions that total 120 give -120.
                splitOrderBO.setAdjustAmount(BigDecimal.ZERO.subtract(adjustAmount));
                splitOrderBO.setGoodsRecordRelBOList(goodsRecordRelBOList);
            }
        }
    }

    /**
     * 发送邮箱
     *
     * @param fscOrderPO
     */
    private void sendMessage(FscOrderPO fscOrderPO) {
        FscSendMessageAtomReqBO fscSendMessageAtomReqBO = new FscSendMessageAtomReqBO();
        List<SendMessageBO> sendMessageBOList = new ArrayList<>();
        SendMessageBO sendMessageBO = new SendMessageBO();
        // One message goes to one receiver, the supplier's member, under task code
        // INVOICE_APPLICATION_NOTICE and from sender id 1.
        sendMessageBO.setFscOrderNo(fscOrderPO.getOrderNo());
        sendMessageBO.setPurchaserName(fscOrderPO.getPurchaserName());
        sendMessageBO.setTaskCode("INVOICE_APPLICATION_NOTICE");
        sendMessageBO.setSendId("1");
        sendMessageBO.setSendName("系统管理员");
        //根据供应商id查询供应商会员信息
        String receiverId = "";
        String email = "";
        String createOperName = "";
        UmcQrySupplierLinkManAbilityReqBO umcReqBo = new UmcQrySupplierLinkManAbilityReqBO();
        umcReqBo.setSupplierId(fscOrderPO.getSupplierId());
        log.info("查询供应商会员信息入参：{}", JSON.toJSONString(umcReqBo));
        UmcQrySupplierLinkManAbilityRspBO umcRspBo = umcQrySupplierLinkManAbilityService.qrySupplierLinkMan(umcReqBo);
        log.info("查询供应商会员信息出参：{}",JSON.toJSONString(umcRspBo));
        // Without a member, the receiver id, name and email stay empty strings, and the message is
        // still sent.
        if (ObjectUtil.isNotEmpty(umcRspBo) && !ObjectUtil.isEmpty(umcRspBo.getUmcMemberBO())) {
            receiverId = String.valueOf(umcRspBo.getUmcMemberBO().getMemId());
            createOperName = umcRspBo.getUmcMemberBO().getMemName2();
            email = umcRspBo.getUmcMemberBO().getRegEmail();
        }
        List<SendMessageReceiverBO> sendMessageReceiverBOList = new ArrayList<>();
        SendMessageReceiverBO sendMessageReceiverBO = new SendMessageReceiverBO();
        sendMessageReceiverBO.setReceiverId(receiverId);
        sendMessageReceiverBO.setReceiverName(createOperName);
        sendMessageReceiverBO.setEMail(email);
        sendMessageReceiverBOList.add(sendMessageReceiverBO);
        sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);
        sendMessageBOList.add(sendMessageBO);
        fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
        log.info("发送站内信入参:{}",JSON.toJSONString(fscSendMessageAtomReqBO));
        fscSendInvoiceMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
        
    }

    private static final Integer UPSTREAM_ECOMMERCE = 0;

    private static final Integer TRIPARTITE_TRANSACTION = 2;

    private static final Integer QUERY_CONDITION_GENERATION_YES = 1;

    /**
     * Read once at class load, and the message pool below sizes itself from it.
     */
    private final static int CPU = Runtime.getRuntime().availableProcessors();

    /**
     * With 4 processors, this gives 4 core threads, up to 8 threads and a queue of 100. Extra
     * threads start only once the queue is full, and a task beyond that makes execute throw
     * RejectedExecutionException. Idle extra threads end after 200 seconds, and every thread
     * carries the same fixed name.
     */
    private final static ExecutorService EXECUTORSERVICE = new ThreadPoolExecutor(CPU, 2 * CPU,
            200L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(100),
            new ThreadFactoryBuilder().setNameFormat("推送采购商确认短信消息").build(),
            new ThreadPoolExecutor.AbortPolicy());

    /**
     * When eight freight tasks are already running or queued, the next submission is rejected, and
     * execute throws RejectedExecutionException to the caller.
     */
    private final static ExecutorService EXECUTORSERVICETRANSFEE = new ThreadPoolExecutor(2, 5,
            2L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(3),
            new ThreadFactoryBuilder().setNameFormat("生成运费对账单").build(),
            new ThreadPoolExecutor.AbortPolicy());

    /**
     * The role whose users in the org receive the confirmation message in refundCallBack.
     */
    @Value("${roleId:434395663384109057}")
    private Long roleId;

    @Autowired
    private FscGeminiSendFunction dycGeminiSendFunction;

    @Autowired
    private AuthGetUserByRoleAndOrgService authGetUserByRoleAndOrgService;

    @Autowired
    private FscTaskInfoMapper fscTaskInfoMapper;

    @Autowired
    private FscLianDongCreateTransFeeBusiService fscLianDongCreateTransFeeBusiService;

    //异步为生成的主单创建运费对账单
    private void  createTransFeeFscOrder(List<Long> fscOrderIds) {
        // All ids run in one task on the freight pool, one after another. An exception inside the
        // task ends it, and the remaining ids are skipped.
        EXECUTORSERVICETRANSFEE.execute(() -> {
                fscOrderIds.forEach(fscOrderId -> {
                    FscLianDongCreateTransFeeBusiReqBO fscLianDongCreateTransFeeBusiReqBo = new FscLianDongCreateTransFeeBusiReqBO();
                    fscLianDongCreateTransFeeBusiReqBo.setFscOrderId(fscOrderId);
                    // Each request asks for the freight order of one settlement id, with upOrDown
                    // 1.
                    fscLianDongCreateTransFeeBusiReqBo.setUpOrDown(1);
                    FscLianDongCreateTransFeeBusiRspBO fscLianDongCreateTransFeeBusiRspBo = fscLianDongCreateTransFeeBusiService.createTransFee(fscLianDongCreateTransFeeBusiReqBo);
                    // A failed answer is only logged at debug level, and the returned id is still
                    // checked below.
                    if(!"0000".equals(fscLianDongCreateTransFeeBusiRspBo.getRespCode())){
                        log.debug("对账单确认生成运费对账单失败");
                    }
                    if(fscLianDongCreateTransFeeBusiRspBo.getFscOrderId()!=null){
                        //推送es
                        sendEsMq(fscLianDongCreateTransFeeBusiRspBo.getFscOrderId());
                    }
                });
            }
        );
    }

    /**
     * Refreshes the search index for one settlement order, without checking the response.
     */
    private void sendEsMq(Long fscOrderId) {
        //刷新es
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Marks the task named by reqBO's taskId as state 1 with the current update time. An update
     * that touches no row throws.
     */
    private void upadateTask(FscBillOrderCreateAbilityReqBO reqBO) {
        FscTaskInfoPO fscTaskInfoPoWhere = new FscTaskInfoPO();
        fscTaskInfoPoWhere.setTaskId(reqBO.getTaskId());
        FscTaskInfoPO fscTaskInfoPoSet = new FscTaskInfoPO();
        fscTaskInfoPoSet.setTaskUpdateTime(new Date());
        fscTaskInfoPoSet.setTaskState(1);
        int update = fscTaskInfoMapper.updateBy(fscTaskInfoPoSet, fscTaskInfoPoWhere);
        if (update < 1) {
            throw new FscBusinessException("190000", "失败");
        }
    }

    /**
     * 功能描述 多线程通知外部客商推送采购商确认短信消息
     *
     * @param messageMap 主单编号与机构ID
     */
    private void refundCallBack(HashMap<String, Long> messageMap) {
        // The whole map is handled in one pooled task. A failure for one entry is printed, and the
        // loop moves on to the next.
        EXECUTORSERVICE.execute(() -> {
            // Keys are master order numbers and values are org ids, as the method's own
            // description states.
            messageMap.forEach((key, value) -> {
                try {
                    log.debug("开启多线程通知外部客商推送采购商确认短信消息");
                    FscGeminiSendFuncReqBo fscGeminiSendFuncReqBo = new FscGeminiSendFuncReqBo();
                    fscGeminiSendFuncReqBo.setSendName("系统管理员");
                    fscGeminiSendFuncReqBo.setSendId("1");
                    fscGeminiSendFuncReqBo.setTitle("对账单确认");
                    fscGeminiSendFuncReqBo.setTaskCode("comfirmPurchaser");
                    JSONObject fscOrderNo = new JSONObject();
                    fscOrderNo.put("fscOrderNo", key);
                    fscGeminiSendFuncReqBo.setData(JSON.toJSONString(fscOrderNo));
                    List<FscGeminiSendFuncReqReceiveBo> fscGeminiSendFuncReqReceiveBos = new ArrayList<>();
                    AuthGetUserByRoleAndOrgReqBo authGetUserByRoleAndOrgReqBo = new AuthGetUserByRoleAndOrgReqBo();
                    authGetUserByRoleAndOrgReqBo.setOrgIdWeb(value);
                    // The receivers are the users who hold the configured role in the entry's org.
                    authGetUserByRoleAndOrgReqBo.setRoleIds(Collections.singletonList(roleId));
                    log.debug("开启多线程通知外部客商推送采购商确认查询会员入参{}", authGetUserByRoleAndOrgReqBo);
                    AuthGetUserByRoleAndOrgRspBo userByRoleAndOrg = authGetUserByRoleAndOrgService.getUserByRoleAndOrg(authGetUserByRoleAndOrgReqBo);
                    log.debug("开启多线程通知外部客商推送采购商确认查询会员出参{}", userByRoleAndOrg);
                    // When no users are found, the message is still sent with an empty receiver
                    // list.
                    if (!CollectionUtils.isEmpty(userByRoleAndOrg.getRows())) {
                        fscGeminiSendFuncReqReceiveBos.addAll(userByRoleAndOrg.getRows().stream()
                                .map(authByRoleAndOrgQryUserInfoBo -> {
                                    FscGeminiSendFuncReqReceiveBo fscGeminiSendFuncReqReceiveBo = new FscGeminiSendFuncReqReceiveBo();
                                    fscGeminiSendFuncReqReceiveBo.setReceiverId(Convert.toStr(authByRoleAndOrgQryUserInfoBo.getUserId()));
                                    fscGeminiSendFuncReqReceiveBo.setReceiverName(authByRoleAndOrgQryUserInfoBo.getCustName());
                                    fscGeminiSendFuncReqReceiveBo.setEMail(authByRoleAndOrgQryUserInfoBo.getCustEmail());
                                    fscGeminiSendFuncReqReceiveBo.setMobileNumber(authByRoleAndOrgQryUserInfoBo.getCellPhone());
                                    return fscGeminiSendFuncReqReceiveBo;
                                }).collect(Collectors.toList()));
                    }
                    fscGeminiSendFuncReqBo.setReceivers(fscGeminiSendFuncReqReceiveBos);
                    log.debug("开启多线程通知外部客商推送采购商确认短信消息入参{}", fscGeminiSendFuncReqBo);
                    // The send response is only logged.
                    FscGeminiSendFuncRspBo fscGeminiSendFuncRspBo = dycGeminiSendFunction.sendMessage(fscGeminiSendFuncReqBo);
                    log.debug("开启多线程通知外部客商推送采购商确认短信消息出参{}", fscGeminiSendFuncRspBo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        });
    }
}
