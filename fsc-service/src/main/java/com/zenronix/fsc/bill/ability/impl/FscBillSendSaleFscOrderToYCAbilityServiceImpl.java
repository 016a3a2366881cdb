/*
 * Pushes sale settlement orders to the external YC settlement service and records the write-off of
 * received payments against them, one order id at a time. For each order it loads the order,
 * invoice and item rows, checks the linked sale or acceptance orders, and builds a payload with a
 * header, material lines and payment lines. It then allocates claimed payments to the order: from
 * refund relations, or from claim details under a Redisson lock keyed by the buyer number, plus
 * advance claims for some pay types. dealParamToYc encrypts and sends the payload and fills a push
 * log. Only after a successful push does it persist write-offs, push attachments and run the order
 * and invoice sync services. The map of remaining advance-claim amounts lives for the whole
 * request and is shared by all orders in it.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderToYCAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderToYCAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillSendSaleFscOrderToYCBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderToYCBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderToYCBusiRspBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderUpdateBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCInvoiceItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCSettlementInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCVerificationBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleDecryptionRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleEncryPtionRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillTaxSendSaleFscOrderToYCService;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushYcAttachmentAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountDistributionMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscInvoiceCustomerMappingMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscRefundWriteRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAccountDistributionPO;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscPushLogPO;
import com.zenronix.fsc.po.FscRefundWriteRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscWriteOffPO;
import com.zenronix.fsc.util.AmountUtils;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcBuyerCustomerQueryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtInspectionDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionCheckBO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtInspectionDetailsListQueryRspBo;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionItemListBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPhasePayListBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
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

/**
 * Spring REST controller; the single endpoint is sendSaleFscOrder, and every collaborator is
 * field-injected. Instance fields are configuration or injected services only, so the per-request
 * state (remainWriteMap, lists, accumulators) lives in local variables and the controller can
 * serve concurrent requests.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCAbilityService")
public class FscBillSendSaleFscOrderToYCAbilityServiceImpl implements FscBillSendSaleFscOrderToYCAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSendSaleFscOrderToYCAbilityServiceImpl.class);

    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBillTaxSendSaleFscOrderToYCService fscBillTaxSendSaleFscOrderToYCService;
    @Autowired
    private FscOrderUpdateBusiService fscOrderUpdateBusiService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscBillSendSaleFscOrderToYCBusiService fscBillSendSaleFscOrderToYCBusiService;
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;

    @Autowired
    private UmcBuyerCustomerQueryAbilityService umcBuyerCustomerQueryAbilityService;

    /**
     * Business name handed to the order status flow service when a previously pushed, failed order
     * is moved on without a new push.
     */
    private static final String BUSI_NAME = "推送税控开票";

    /**
     * 运行环境
     */
    @Value("${OPER_ORG_ID}")
    private String operOrgId;
    /**
     * Together with operOrgId, copied into ORG_ID and ORG_NAME of every settlement header, so all
     * pushes from one deployment carry the same organisation values.
     */
    @Value("${OPER_ORG_NAME}")
    private String operOrgName;
    @Value("${INDIVIDUALLY_CUSTOMER_ID:9615}")
    private String individuallyCustomerId;
    @Value("${INDIVIDUALLY_CUSTOMER_NAME:个人}")
    private String individuallyCustomerName;

    /**
     * 检查客户名称是否存在
     */
    @Value("${INVOICE_TITLE_CUSTOMER_CHECK:true}")
    private Boolean invoiceTitleCheck;

    /**
     * Required property with no default; its value goes unchanged into PRICE_MODE of each
     * settlement header.
     */
    @Value("${fsc.invoice.priceMode}")
    private String priceMode;


    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    @Autowired
    private FscInvoiceCustomerMappingMapper fscInvoiceCustomerMappingMapper;

    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;



    @Autowired
    private PebExtInspectionDetailsListQueryAbilityService pebExtInspectionDetailsListQueryAbilityService;


    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    /**
     * Tab id passed to the inspection details query when the order settles by inspection or has no
     * settle type; overridable by configuration.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;
    /**
     * Tab id passed to the sale order details query for orders with a settle type other than
     * INSPECTION.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    @Autowired
    private FscGetErpCustInfoService fscGetErpCustInfoService;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    /**
     * When the order source is 1 and operationNo is non-empty and differs from this value, the
     * settlement name is built from item order codes instead of the settlement order number.
     */
    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;

    /**
     * Supplies the per-buyer lock that serialises claim-detail write-off between concurrent pushes
     * for the same buyer number.
     */
    @Autowired
    private RedissonClient redissonClient;

    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    @Autowired
    private FscAccountDistributionMapper fscAccountDistributionMapper;

    @Autowired
    private FscSyncPushYcAttachmentAbilityService fscSyncPushYcAttachmentAbilityService;

    @Autowired
    private FscRefundWriteRelationMapper fscRefundWriteRelationMapper;

    /**
     * Placed under the STAGE key of the JSON object that dealParamToYc encrypts and sends.
     */
    @Value("${settle.stage.num:2}")
    private String settleStage;


    /***
     * @description 负责业财接口推送开票
     **/
    @Override
    @PostMapping("sendSaleFscOrder")
    public FscBillSendSaleFscOrderToYCAbilityRspBO sendSaleFscOrder(@RequestBody FscBillSendSaleFscOrderToYCAbilityReqBO reqBO) {
        // The response is only filled in after every order id has been handled; any failure for
        // any order throws out of the method, so a returned success means no order raised an
        // error, including orders skipped because of their state.
        FscBillSendSaleFscOrderToYCAbilityRspBO rspBO = new FscBillSendSaleFscOrderToYCAbilityRspBO();

        // All external dictionary rows for system code "YC" are loaded once per request and
        // filtered in memory per order, by pCode and code, to map settle types and invoice types.
        FscDicDictionaryExernalPO dicDictionaryExernalPO = new FscDicDictionaryExernalPO();
        dicDictionaryExernalPO.setExernalSysCode("YC");
        List<FscDicDictionaryExernalPO> fscDicDictionaryExernalPOList = fscDicDictionaryExernalMapper.getListByCondition(dicDictionaryExernalPO);

        // Keyed by claim detail id; holds the remaining unwritten amount of each advance claim
        // after an order uses it. When an entry exists it replaces claimAmt minus writeOffAmount
        // from the database, so later orders in the same request continue from the amounts earlier
        // orders left.
        Map<Long,BigDecimal> remainWriteMap = new HashMap<>();

        // Captured before the loop because reqBO.setAgentAccount is overwritten per order; when
        // the caller gave no account, each order then gets its own user's agent account instead of
        // the first order's.
        String inputAgentAccount = reqBO.getAgentAccount();

        // Orders are processed strictly in request order; an exception for one order aborts the
        // rest, while orders already pushed keep their persisted results.
        for (Long fscOrderId : reqBO.getFscOrderIds()){
            /**
             * 查询业财推送订单信息
             */
            FscOrderPO sendTemp = fscOrderMapper.getOrderSendTemp(fscOrderId);

            reqBO.setUserId(sendTemp.getUserId());

            reqBO.setUserName(sendTemp.getUserName());

            reqBO.setName(sendTemp.getName());

            reqBO.setCompanyId(sendTemp.getCompanyId());

            reqBO.setCompanyName(sendTemp.getCompanyName());

            reqBO.setOrgId(sendTemp.getOrgId());

            reqBO.setOrgName(sendTemp.getOrgName());

            // Long.parseLong throws NumberFormatException for a null or non-numeric department id,
            // and the same holds for the person id and YC user id below.
            reqBO.setDeptId(Long.parseLong(sendTemp.getYcDeptId()));

            reqBO.setDeptName(sendTemp.getYcDeptName());

            reqBO.setPersonId(Long.parseLong(sendTemp.getYcPersonId()));

            reqBO.setPersonName(sendTemp.getYcPersonName());

            reqBO.setYcUserId(Long.parseLong(sendTemp.getYcUserId()));

            reqBO.setBuynerNo(sendTemp.getBuynerNo());

            reqBO.setBuynerName(sendTemp.getBuynerName());

            // An agent account supplied in the request is kept for every order; otherwise the
            // account comes from this order's user.
            if (StringUtils.isEmpty(inputAgentAccount)) {
                reqBO.setAgentAccount(sendTemp.getUserAgentAccount());
            }

            // Validation runs after the copy, so it checks the values taken from the order record;
            // an empty person or department name on the record stops the whole request.
            val(reqBO);

            FscOrderPO fscOrderPO = new FscOrderPO();
            //订单id
            fscOrderPO.setFscOrderId(fscOrderId);
            //查询订单详情
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            // Only orders in UNBILLED, BILLFAIL, AUDITING or APPROVAL_PASS state are handled; a
            // missing order or any other state is skipped without error, push or sync.
            if (null != fscOrderPO && (FscConstants.FscInvoiceOrderState.UNBILLED.equals(fscOrderPO.getOrderState()) ||
                    FscConstants.FscInvoiceOrderState.BILLFAIL.equals(fscOrderPO.getOrderState()) ||
                    FscConstants.FscInvoiceOrderState.AUDITING.equals(fscOrderPO.getOrderState()) ||
                    FscConstants.FscInvoiceOrderState.APPROVAL_PASS.equals(fscOrderPO.getOrderState()))) {

                // The last SETTLE-type push log for this order decides between re-pushing and only
                // advancing status; the success path below writes a log of the same type, so a
                // second call sees it.
                FscPushLogPO queryVo = new FscPushLogPO();
                queryVo.setObjectId(fscOrderPO.getFscOrderId());
                queryVo.setType(FscConstants.FscPushType.SETTLE);
                // 分类型查询最后一次推送记录
                FscPushLogPO lastPushLog = fscPushLogMapper.getLastPushLogByObjectAndType(queryVo);

                // A successful earlier push is never repeated. Only when pushFlag is empty and the
                // order is in BILLFAIL is the status flow service called; in every other case the
                // order is left unchanged.
                if (lastPushLog != null && lastPushLog.getStatus().equals(FscConstants.FscPushStatus.SUCCESS)) {
                    if (StringUtils.isEmpty(reqBO.getPushFlag())) {
                        if (FscConstants.FscInvoiceOrderState.BILLFAIL.equals(fscOrderPO.getOrderState())) {
                            /**
                             * 调用订单状态处理原子服务
                             */
                            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                            //业务描述
                            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
                            //订单ID
                            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
                            //当前订单状态
                            fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
                            // A response code other than "0000" from the status flow service is
                            // turned into error 193011 carrying the service's description.
                            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
                            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                                throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
                            }
                        }
                    }
                } else {
                    // No successful push yet: build the full payload from the order's invoice row
                    // and items.
                    FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
                    fscOrderInvoicePo.setFscOrderId(fscOrderId);
                    //获取订单发票信息
                    FscOrderInvoicePO fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);

                    //获取订单ID对应的所有明细
                    FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                    fscOrderItemPO.setFscOrderId(fscOrderId);
                    // Items are loaded before checkAcceptOrder so the linked sale or acceptance
                    // orders are checked before any payload, lock or write-off work starts.
                    List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);

                    checkAcceptOrder(fscOrderItemPOList, fscOrderPO.getSettleType());

                    //订单来源
                    Integer orderSource = fscOrderPO.getOrderType();
                    //结算订单结算类型编码
                    List<String> fscTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals("FSC_ORDER_SOURCE"))
                            .filter(p -> p.getCode().equals(orderSource + "")).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());
                    //寻源协议寻源推送开票
                    if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(fscOrderPO.getTradeMode())) {
                        // Matchmaking-mode orders replace that lookup with one under
                        // FSC_MATCH_ORDER_SOURCE keyed by orderSource followed by orderType, e.g.
                        // source 1 and type 2 give key "12".
                        String key = fscOrderPO.getOrderSource() + "" + fscOrderPO.getOrderType();
                        fscTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals("FSC_MATCH_ORDER_SOURCE"))
                                .filter(p -> p.getCode().equals(key)).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());
                    }

                    //发票类型编码
                    String invoiceKey;
                    // The invoice dictionary group depends on the invoice category: ELEC and FULL
                    // each have their own group, and any other category, null included, uses the
                    // plain sale group; the invoice type is then looked up inside that group.
                    if (FscConstants.FscInvoiceCategory.ELEC.equals(fscOrderInvoicePO.getInvoiceCategory())) {
                        invoiceKey = "FSC_INVOICE_TYPE_SALE_ELECTORNIC";
                    } else if (FscConstants.FscInvoiceCategory.FULL.equals(fscOrderInvoicePO.getInvoiceCategory())) {
                        invoiceKey = "FSC_INVOICE_TYPE_ELECTRONIC_FULL";
                    } else {
                        invoiceKey = "FSC_INVOICE_TYPE_SALE";
                    }
                    String invoiceType = fscOrderInvoicePO.getInvoiceType();
                    List<String> invoiceTypeList = fscDicDictionaryExernalPOList.stream().filter(p -> p.getPCode().equals(invoiceKey))
                            .filter(p -> p.getCode().equals(invoiceType)).map(FscDicDictionaryExernalPO::getExernalCode).collect(Collectors.toList());

                    // Both lookups must find a row, else error 193128 naming the dictionary table;
                    // when several rows match, only the first is used in the header and lines.
                    if (CollectionUtils.isEmpty(fscTypeList)) {
                        throw new FscBusinessException("193128", "结算类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
                    }
                    if (CollectionUtils.isEmpty(invoiceTypeList)) {
                        throw new FscBusinessException("193128", "发票类型未匹配到码值，请通知运维维护[SYS_DIC_DICTIONARY_EXERNAL]");
                    }

                    // Running totals over the material lines, later written into
                    // THIS_BILL_AMT_IN_TAX and THIS_BILL_AMT_NO_TAX of the header.
                    BigDecimal thisBillAmtInTax = new BigDecimal(0);
                    BigDecimal thisBillAmtNoTax = new BigDecimal(0);

                    //调用业财开票服务入参
                    FscBillTaxSendSaleFscOrderToYCReqBO fscBillTaxSendSaleFscOrderToYCReqBO = new FscBillTaxSendSaleFscOrderToYCReqBO();
                    //结算信息表
                    FscBillTaxSendSaleFscOrderToYCSettlementInfoBO saleSettlementInfo = new FscBillTaxSendSaleFscOrderToYCSettlementInfoBO();
                    //初始化标识
                    saleSettlementInfo.setINIT_FLAG(reqBO.getInitFlag());
                    //运行环境 相当于组织的索引
                    saleSettlementInfo.setORG_ID(operOrgId);
                    saleSettlementInfo.setORG_NAME(operOrgName);
                    //采购申请单部门
                    saleSettlementInfo.setDEPT_ID(reqBO.getDeptId() + "");
                    //采购申请单部门名称
                    saleSettlementInfo.setDEPT_NAME(reqBO.getDeptName());
                    //责任人ID
                    saleSettlementInfo.setCHARGEMAN_ID(reqBO.getYcUserId() + "");
                    //责任人名称
                    saleSettlementInfo.setCHARGEMAN_NAME(reqBO.getPersonName());
                    //结算单号
                    saleSettlementInfo.setSETTLE_NUMBER(fscOrderPO.getOrderNo());
                    //合同编号
                    saleSettlementInfo.setOE_CNT_NUMBER(fscOrderPO.getContractNo());
                    //根据结算类型动态获取
                    saleSettlementInfo.setSETTLE_TYPE(fscTypeList.get(0));
                    //是否个人用户
                    if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.INDIVIDUAL)) {
                        //个人
                        //客户名称
                        saleSettlementInfo.setCUSTOMER_NAME(fscOrderInvoicePO.getBuyName());
                        // Individual receivers get the invoice buyer name only, with no customer
                        // id, and the init flag forced to "Y".
                        saleSettlementInfo.setINIT_FLAG("Y");
                    } else {
                        // Company receivers are resolved by the buyer name on the invoice through
                        // the ERP customer service; its account id and account name replace the
                        // invoice name in the header.
                        FscGetErpCustInfoReqBO custInfoReqBO = new FscGetErpCustInfoReqBO();
                        custInfoReqBO.setCustomerName(fscOrderInvoicePO.getBuyName());

                        FscGetErpCustInfoRspBO erpCustInfo = fscGetErpCustInfoService.getErpCustInfo(custInfoReqBO);
                        // Any code other than "0000" from the customer lookup is rethrown with
                        // that service's own code and description.
                        if (!erpCustInfo.getRespCode().equals("0000")) {
                            throw new FscBusinessException(erpCustInfo.getRespCode(), erpCustInfo.getRespDesc());
                        }

                        //客户ID
                        saleSettlementInfo.setCUSTOMER_ID(erpCustInfo.getCustAccountId());
                        //客户名称
                        saleSettlementInfo.setCUSTOMER_NAME(erpCustInfo.getCustAccountName());
                    }

                    //发票抬头
                    saleSettlementInfo.setTWO_CUSTOMER_NAME(null);
                    //合同含税金额
                    saleSettlementInfo.setOE_CNT_IN_TAX_AMT(null);
                    //本次结算金额
                    saleSettlementInfo.setTHIS_SETTLE_AMT(fscOrderPO.getTotalCharge());
                    //发票类型
                    saleSettlementInfo.setINVOICE_TYPE(invoiceTypeList.get(0));
                    //纳税人识别号
                    saleSettlementInfo.setIDENTIFICATION_NUMBER(fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.INDIVIDUAL) ? fscOrderInvoicePO.getIdNo() : fscOrderInvoicePO.getTaxNo());
                    //客户地址电话
                    saleSettlementInfo.setCUSTOMER_ADRESS_PHONE(fscOrderInvoicePO.getAddress().trim() + " " + fscOrderInvoicePO.getPhone().trim());
                    //开户银行账号信息
                    saleSettlementInfo.setBANK_ACCOUNT_INFO(fscOrderInvoicePO.getBank().trim() + " " + fscOrderInvoicePO.getAccount().trim());
                    // Bank name and account are sent both joined by one space in BANK_ACCOUNT_INFO
                    // and separately here, each trimmed.
                    saleSettlementInfo.setBANK_NAME(fscOrderInvoicePO.getBank().trim());
                    saleSettlementInfo.setBANK_ACC(fscOrderInvoicePO.getAccount().trim());
                    //客户地址
                    saleSettlementInfo.setCOMPANY_ADDRESS(fscOrderInvoicePO.getAddress().trim());
                    //注册电话
                    saleSettlementInfo.setCOMPANY_PHONE(fscOrderInvoicePO.getPhone().trim());
                    // The settle date is the order's creation time formatted by DateUtil, not the
                    // push time.
                    saleSettlementInfo.setSETTLE_DATE(DateUtil.dateToStr(fscOrderPO.getCreateTime()));
                    //发票备注
                    saleSettlementInfo.setINVOICE_REMARKS(fscOrderPO.getInvoiceRemark());
                    // Both TESCO_SETTLE_ID and TESCO_ID carry the settlement order id.
                    saleSettlementInfo.setTESCO_SETTLE_ID(fscOrderPO.getFscOrderId());
                    //发票收件人邮箱
                    saleSettlementInfo.setTESCO_EMAIL(fscOrderInvoicePO.getReceiveEmail());
                    saleSettlementInfo.setTESCO_ID(fscOrderPO.getFscOrderId());
                    // Price mode comes from configuration, not from the order.
                    saleSettlementInfo.setPRICE_MODE(priceMode);
                    //结算名称

                    StringBuilder SETTLE_NAME = new StringBuilder(fscOrderPO.getOrderNo());
                    if (!CollectionUtils.isEmpty(fscOrderItemPOList)) {
                        // Header tax rate comes from the first item and is scaled from a fraction
                        // to a percentage, e.g. 0.13 becomes 13; a null rate becomes zero.
                        saleSettlementInfo.setTAX_RATE(fscOrderItemPOList.get(0).getTaxRate() == null ? BigDecimal.ZERO : fscOrderItemPOList.get(0).getTaxRate().multiply(new BigDecimal(100)));

                        //用所有订单子项的订单编号拼接成结算名称（最长100位），否则用结算单编号
                        if ("1".equals(fscOrderPO.getOrderSource() + "") && StringUtils.isNotEmpty(fscOrderPO.getOperationNo()) && !electricityOrg.equals(fscOrderPO.getOperationNo())) {
                            SETTLE_NAME = new StringBuilder("");
                            for (FscOrderItemPO item : fscOrderItemPOList) {
                                // An order code is appended only if it does not already occur in
                                // the text built so far, so repeated item rows of one sale order
                                // add their code once.
                                if (!SETTLE_NAME.toString().contains(item.getOrderCode())) {
                                    SETTLE_NAME.append(item.getOrderCode()).append(",");
                                }
                            }
                            // Cut to 100 characters, then one trailing comma is removed, e.g.
                            // "SO1,SO2," becomes "SO1,SO2"; a cut in the middle of a code keeps
                            // the partial code.
                            if (SETTLE_NAME.toString().length() > 100) {
                                SETTLE_NAME = new StringBuilder(SETTLE_NAME.substring(0, 100));
                            }
                            if (SETTLE_NAME.toString().endsWith(",")) {
                                SETTLE_NAME = new StringBuilder(SETTLE_NAME.substring(0, SETTLE_NAME.length() - 1));
                            }

                        }
                    }

                    saleSettlementInfo.setSETTLE_NAME(SETTLE_NAME.toString());
                    //结算描述
                    saleSettlementInfo.setDESCRIPTIONS(fscOrderPO.getRemark());

                    //推送开票物料信息
                    List<FscBillTaxSendSaleFscOrderToYCInvoiceItemBO> invoiceItemBOList = new ArrayList<>();
                    //核销信息
                    List<FscBillTaxSendSaleFscOrderToYCVerificationBO> verificationBOList = new ArrayList<>();

                    //采购含税金额合计
                    BigDecimal purchaseAmt = new BigDecimal(0);
                    //采购不含税金额合计
                    BigDecimal purchaseUntaxAmt = new BigDecimal(0);

                    //本订单合计核销金额
                    BigDecimal fscOrderWriteOffAmount = new BigDecimal(0);

                    //要更新到DB的应付单
                    List<FscShouldPayBO> fscShouldPayPOUpdateList = new ArrayList<>();

                    //要更新到DB的应付单明细
                    List<FscOrderItemBO> payOrderItemPOUpdateList = new ArrayList<>();

                    //更新到DB的账户计费单
                    List<FscAccountChargePO> accountChargePOUpdateList = new ArrayList<>();

                    // Percentage of the first pay-list entry with payType 0; when set, it caps how
                    // much claim money each sale order can absorb in the claim-detail write-off
                    // below.
                    BigDecimal nodePayRatio = null;

                    // Per sale order id, the remaining cap from nodePayRatio; it is decreased as
                    // claims are applied, and a cap at or below zero makes later claims for that
                    // order skip.
                    Map<Long, BigDecimal> orderIdRreMaxMap = new HashMap<Long, BigDecimal>();

                    // Keyed by item id as text; filled from either the sale order or the
                    // inspection query and looked up with orderItemId.toString() for each
                    // settlement item.
                    Map<String, UocInspectionItemListBO> itemMap = new HashMap<>();
                    String purPlaceOrderName = "";
                    // Orders with a settle type other than INSPECTION are resolved through the
                    // sale order details query; those with INSPECTION or no settle type go through
                    // the inspection query.
                    if (fscOrderPO.getSettleType() != null && !fscOrderPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {

                        // All sale order ids of the items are sent at once with a page size of
                        // 10000, and after-sales rows are excluded.
                        List<Long> orderIds = fscOrderItemPOList.stream().map(FscOrderItemPO::getOrderId).collect(Collectors.toList());
                        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
                        saleDetailsReqBO.setOrderIdList(orderIds);
                        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
                        saleDetailsReqBO.setPageSize(10000);
                        saleDetailsReqBO.setIsAfterSales(false);
                        log.debug("推送业财查询销售单信息入参：{}", JSON.toJSONString(saleDetailsReqBO));
                        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
                        log.debug("推送业财查询销售单信息出参：{}", JSON.toJSONString(saleDetailsRspBO));
                        // A failing sale order query stops this order with the service's code and
                        // a message naming the query.
                        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
                            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单物料信息失败！失败原因：" + saleDetailsRspBO.getRespDesc());
                        }
                        for (UocPebUpperOrderAbilityBO row : saleDetailsRspBO.getRows()) {
                            for (UocPebChildOrderAbilityBO childOrderAbilityBO : row.getChildOrderList()) {
                                for (UocPebOrderItemAbilityBO uocPebOrderItemAbilityBO : childOrderAbilityBO.getOrderItemList()) {
                                    // Each sale order item is converted into the inspection item
                                    // type by a fastjson round trip, so both branches fill itemMap
                                    // with the same type; ordItemId is set explicitly from
                                    // orderItemId.
                                    UocInspectionItemListBO uocInspectionItemListBO = JSONObject.parseObject(JSONObject.toJSONString(uocPebOrderItemAbilityBO), UocInspectionItemListBO.class);
                                    uocInspectionItemListBO.setOrdItemId(uocPebOrderItemAbilityBO.getOrderItemId());
                                    itemMap.put(uocInspectionItemListBO.getOrdItemId(), uocInspectionItemListBO);
                                }
                                // When several child orders carry a purchase place name, the last
                                // non-empty one wins; it becomes the invoice remark for individual
                                // receivers.
                                if (!StringUtils.isEmpty(childOrderAbilityBO.getPurPlaceOrderName())) {
                                    purPlaceOrderName = childOrderAbilityBO.getPurPlaceOrderName();
                                }
                            }

                        }

                        // Scans rows in order and takes the ratio from the first child order's pay
                        // list of each row, stopping at the first row that yields a payType 0
                        // entry.
                        if (!CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
                            for (UocPebUpperOrderAbilityBO row : saleDetailsRspBO.getRows()) {
                                if (!CollectionUtils.isEmpty(row.getChildOrderList())) {
                                    List<UocPhasePayListBO> payList = row.getChildOrderList().get(0).getPayList();
                                    for (UocPhasePayListBO payListBO : payList) {
                                        if (payListBO.getPayType() != null && payListBO.getPayType() == 0) {
                                            nodePayRatio = payListBO.getNodePayRatio();
                                            break;
                                        }
                                    }
                                    if (nodePayRatio != null) {
                                        break;
                                    }
                                }
                            }
                        }
                    } else {

                        // Acceptance order ids of the items drive the inspection query, with a
                        // page size of 100000 so that all rows come back in one page.
                        List<Long> inspectionIdList = fscOrderItemPOList.stream().map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toList());
                        UocInspectionDetailsListPageQueryReqBO inspectionDetailsListQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
                        inspectionDetailsListQueryReqBO.setIsAfterSales(false);
                        inspectionDetailsListQueryReqBO.setTabId(TAB_ID);
                        inspectionDetailsListQueryReqBO.setIsChange("0");
                        inspectionDetailsListQueryReqBO.setIsFscQuery("0");
                        inspectionDetailsListQueryReqBO.setInspectionVoucherIdList(inspectionIdList);
                        inspectionDetailsListQueryReqBO.setPageSize(100000);
                        //调用UOC物料接口，检查物料信息
                        UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(inspectionDetailsListQueryReqBO);
                        if (!uocInspectionDetailsListPageQueryRspBO.getRespCode().equals("0000")) {
                            throw new FscBusinessException(uocInspectionDetailsListPageQueryRspBO.getRespCode(), "查询物料信息失败！失败原因：" + uocInspectionDetailsListPageQueryRspBO.getRespDesc());

                        }

                        // In this branch itemMap is keyed by inspection item id, so each
                        // settlement item's orderItemId must equal an inspection item id or the
                        // line loop below fails with 190000.
                        for (UocInspectionDetailsListBO row : uocInspectionDetailsListPageQueryRspBO.getRows()) {
                            for (UocInspectionItemListBO uocInspectionItemListBO : row.getInspectionItemInfo()) {
                                itemMap.put(uocInspectionItemListBO.getInspectionItemId(), uocInspectionItemListBO);
                            }
                            if (!StringUtils.isEmpty(row.getPurPlaceOrderName())) {
                                purPlaceOrderName = row.getPurPlaceOrderName();
                            }
                        }

                        // Only the pay list of the first returned inspection row is consulted for
                        // the ratio.
                        if (!CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
                            List<UocPhasePayListBO> payList = uocInspectionDetailsListPageQueryRspBO.getRows().get(0).getPayList();
                            if (!CollectionUtils.isEmpty(payList)) {
                                for (UocPhasePayListBO payListBO : payList) {
                                    if (payListBO.getPayType() != null && payListBO.getPayType() == 0) {
                                        nodePayRatio = payListBO.getNodePayRatio();
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // ORDER-settled orders go through the sale order branch, but any ratio found
                    // there is discarded, so their claim write-off is capped only by the order
                    // amounts.
                    if (fscOrderPO.getSettleType() != null && fscOrderPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
                        nodePayRatio = null;
                    }

                    // Ratio is a percentage and is divided by 100. With one sale order the cap is
                    // totalCharge times the ratio, e.g. 30 and 1000.00 give 300.00; with several,
                    // each order's cap is the sum of its item amounts times the ratio. Items
                    // without an order id are left out of the grouping.
                    if (nodePayRatio != null) {
                        nodePayRatio = nodePayRatio.divide(new BigDecimal(100));
                        if (!CollectionUtils.isEmpty(fscOrderItemPOList)) {
                            Map<Long, List<FscOrderItemPO>> orderItemMap = fscOrderItemPOList.stream().filter(e -> e.getOrderId() != null).collect(Collectors.groupingBy(FscOrderItemPO::getOrderId));
                            if (!CollectionUtils.isEmpty(orderItemMap)) {
                                if (orderItemMap.keySet().size() == 1) {
                                    BigDecimal preMaxAmt = fscOrderPO.getTotalCharge().multiply(nodePayRatio).setScale(2, BigDecimal.ROUND_HALF_UP);
                                    for (Long orderId : orderItemMap.keySet()) {
                                        orderIdRreMaxMap.put(orderId, preMaxAmt);
                                    }
                                } else {
                                    for (Long orderId : orderItemMap.keySet()) {
                                        BigDecimal amt = BigDecimal.ZERO;
                                        for (FscOrderItemPO orderItemPO : orderItemMap.get(orderId)) {
                                            amt = amt.add(orderItemPO.getAmt());
                                        }
                                        BigDecimal preMaxAmt = amt.multiply(nodePayRatio).setScale(2, BigDecimal.ROUND_HALF_UP);
                                        orderIdRreMaxMap.put(orderId, preMaxAmt);
                                    }
                                }
                            }
                        }
                    }

                    // For individual receivers, the invoice remark set earlier is replaced by the
                    // purchase place name, which stays empty when no query row carried one.
                    if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.INDIVIDUAL)) {
                        saleSettlementInfo.setINVOICE_REMARKS(purPlaceOrderName);
                    }

                    // totalItemUnamt sums the stored untaxed amounts of the items;
                    // totalItemPirceAndNum sums the sent untaxed unit price times num. A
                    // difference between them switches every line to the recomputed temporary
                    // values after the loop.
                    BigDecimal totalItemUnamt = BigDecimal.ZERO;
                    BigDecimal totalItemPirceAndNum = BigDecimal.ZERO;

                    //按订单汇总的开票金额
                    Map<Long, BigDecimal> orderInvoiceMap = new HashMap<>(16);

                    //封装物料信息
                    if (!CollectionUtils.isEmpty(fscOrderItemPOList)) {
                        for (FscOrderItemPO fscOrderItemPOFor : fscOrderItemPOList) {
                            if (orderInvoiceMap.get(fscOrderItemPOFor.getOrderId()) == null) {
                                orderInvoiceMap.put(fscOrderItemPOFor.getOrderId(),
                                        fscOrderItemPOFor.getAmt());
                            } else {
                                BigDecimal invoiceAmount = orderInvoiceMap.get(fscOrderItemPOFor.getOrderId());
                                invoiceAmount = invoiceAmount.add(fscOrderItemPOFor.getAmt());
                                orderInvoiceMap.put(fscOrderItemPOFor.getOrderId(),
                                        invoiceAmount);
                            }

                            // A null purchase price is set to zero so COST can be scaled below.
                            if (null == fscOrderItemPOFor.getPurchasePrice()) {
                                fscOrderItemPOFor.setPurchasePrice(new BigDecimal(0));
                            }
                            //业财开票物料入参
                            FscBillTaxSendSaleFscOrderToYCInvoiceItemBO fscInvoiceItemBO = new FscBillTaxSendSaleFscOrderToYCInvoiceItemBO();

                            // Every item must have a matching sale or inspection item in itemMap,
                            // otherwise error 190000 stops this order before anything is pushed.
                            UocInspectionItemListBO uocInspectionItemListBO = itemMap.get(fscOrderItemPOFor.getOrderItemId().toString());
                            if (uocInspectionItemListBO == null) {
                                throw new FscBusinessException("190000", "未查询到物料明细信息！");
                            }
                            //产品ID
                            fscInvoiceItemBO.setITEM_ID(uocInspectionItemListBO.getSkuMaterialTypeId());

                            //商品名称(物料名/物料描述)
                            if (Objects.nonNull(fscOrderPO.getOrderSource()) &&
                                    ("2".equals(String.valueOf(fscOrderPO.getOrderSource()))
                                            || "1".equals(String.valueOf(fscOrderPO.getOrderSource())))) {
                                fscInvoiceItemBO.setITEM_DESCRIPTION(StringUtils.isNotBlank(fscOrderItemPOFor.getProductDescription()) ? fscOrderItemPOFor.getProductDescription() : uocInspectionItemListBO.getSkuName());
                                //规格型号
                                if (StringUtils.isNotBlank(fscOrderItemPOFor.getSpecificationsModel())) {
                                    fscInvoiceItemBO.setPIECE_NUMBER(fscOrderItemPOFor.getSpecificationsModel());
                                } else {
                                    if (StringUtils.isNotBlank(fscOrderItemPOFor.getSpec())) {
                                        fscInvoiceItemBO.setPIECE_NUMBER(fscOrderItemPOFor.getSpec());
                                    }
                                    if (StringUtils.isNotBlank(fscOrderItemPOFor.getModel()) && StringUtils.isNotBlank(fscInvoiceItemBO.getPIECE_NUMBER())) {
                                        // Spec and model are joined with a pipe, e.g. "10mm" and
                                        // "X2" give "10mm|X2"; with only a model, the model alone
                                        // is sent.
                                        fscInvoiceItemBO.setPIECE_NUMBER(fscOrderItemPOFor.getSpec() + "|" + fscOrderItemPOFor.getModel());
                                    } else if (StringUtils.isNotBlank(fscOrderItemPOFor.getModel())) {
                                        fscInvoiceItemBO.setPIECE_NUMBER(fscOrderItemPOFor.getModel());
                                    }
                                }
                            } else {
                                // Other sources describe the line with the material name from the
                                // query, falling back to the SKU name.
                                fscInvoiceItemBO.setITEM_DESCRIPTION(StringUtils.isNotBlank(uocInspectionItemListBO.getSkuMaterialName()) ? uocInspectionItemListBO.getSkuMaterialName() : uocInspectionItemListBO.getSkuName());
                                //规格型号
                                if (StringUtils.isNotBlank(fscOrderItemPOFor.getSpec())) {
                                    fscInvoiceItemBO.setPIECE_NUMBER(fscOrderItemPOFor.getSpec());
                                }
                                if (StringUtils.isNotBlank(fscOrderItemPOFor.getModel()) && StringUtils.isNotBlank(fscInvoiceItemBO.getPIECE_NUMBER())) {
                                    fscInvoiceItemBO.setPIECE_NUMBER(fscOrderItemPOFor.getSpec() + "|" + fscOrderItemPOFor.getModel());
                                } else if (StringUtils.isNotBlank(fscOrderItemPOFor.getModel())) {
                                    fscInvoiceItemBO.setPIECE_NUMBER(fscOrderItemPOFor.getModel());
                                }
                            }


                            //商品名称(商品名)
                            fscInvoiceItemBO.setTESCO_COMMODITY_NAME(fscOrderItemPOFor.getSkuName());
                            //商品编号
                            fscInvoiceItemBO.setITEM_NUMBER(StringUtils.isNotBlank(uocInspectionItemListBO.getSkuMaterialId()) ? uocInspectionItemListBO.getSkuMaterialId() : String.valueOf(fscOrderItemPOFor.getSkuId()));
                            //单位
                            fscInvoiceItemBO.setUNIT_OF_UOM(fscOrderItemPOFor.getUnit());
                            // Fallback values for the no-tax side: tax-inclusive price divided by
                            // one plus the rate at 13 places, then quantity times that, rounded to
                            // 2, and tax as amount minus that. E.g. settle price 113, rate 0.13,
                            // quantity 2, amount 226 give 100, 200.00 and 26.00. The settle price
                            // and quantity are used when a non-zero settle quantity exists, else
                            // the price and num.
                            if (fscOrderItemPOFor.getSettleNum() != null && fscOrderItemPOFor.getSettleNum().compareTo(BigDecimal.ZERO) != 0) {
                                //通过结算单价金额反算
                                fscInvoiceItemBO.setUnitPriceNoTaxTemp(AmountUtils.getBigDecimalFormat(fscOrderItemPOFor.getSettlePrice().divide(BigDecimal.ONE.add(fscOrderItemPOFor.getTaxRate()), 13, RoundingMode.HALF_UP).stripTrailingZeros()));
                                BigDecimal untaxAmtTemp = fscInvoiceItemBO.getUnitPriceNoTaxTemp().multiply(fscOrderItemPOFor.getSettleNum()).setScale(2, RoundingMode.HALF_UP);
                                fscInvoiceItemBO.setUntaxAmtTemp(untaxAmtTemp);
                                fscInvoiceItemBO.setTaxAmtTemp(fscOrderItemPOFor.getAmt().subtract(fscInvoiceItemBO.getUntaxAmtTemp()));
                            } else {
                                //通过金额反算
                                fscInvoiceItemBO.setUnitPriceNoTaxTemp(AmountUtils.getBigDecimalFormat(fscOrderItemPOFor.getPrice().divide(BigDecimal.ONE.add(fscOrderItemPOFor.getTaxRate()), 13, RoundingMode.HALF_UP).stripTrailingZeros()));
                                BigDecimal untaxAmtTemp = fscInvoiceItemBO.getUnitPriceNoTaxTemp().multiply(fscOrderItemPOFor.getNum()).setScale(2, RoundingMode.HALF_UP);
                                fscInvoiceItemBO.setUntaxAmtTemp(untaxAmtTemp);
                                fscInvoiceItemBO.setTaxAmtTemp(fscOrderItemPOFor.getAmt().subtract(fscInvoiceItemBO.getUntaxAmtTemp()));
                            }
                            // The stored untaxed amount is summed before the line values are
                            // chosen; it is the reference the recomputed sum is compared against.
                            totalItemUnamt = totalItemUnamt.add(fscOrderItemPOFor.getUntaxAmt());
                            //有结算数量时按结算单位、数量和单价上送
                            if (fscOrderItemPOFor.getSettleNum() != null && fscOrderItemPOFor.getSettleNum().compareTo(BigDecimal.ZERO) != 0) {
                                fscInvoiceItemBO.setUNIT_OF_UOM(fscOrderItemPOFor.getSettleUnit());
                                fscInvoiceItemBO.setQUANTITY(fscOrderItemPOFor.getSettleNum());
                                fscInvoiceItemBO.setUNIT_PRICE_NO_TAX(fscOrderItemPOFor.getSettlePrice().divide(BigDecimal.ONE.add(fscOrderItemPOFor.getTaxRate()), 8, BigDecimal.ROUND_HALF_UP));
                                fscInvoiceItemBO.setUNIT_PRICE_WITH_TAX(fscOrderItemPOFor.getSettlePrice());
                            } else {
                                fscInvoiceItemBO.setQUANTITY(fscOrderItemPOFor.getNum());
                                fscInvoiceItemBO.setUNIT_PRICE_NO_TAX(fscOrderItemPOFor.getPrice().divide(BigDecimal.ONE.add(fscOrderItemPOFor.getTaxRate()), 8, BigDecimal.ROUND_HALF_UP));
                                fscInvoiceItemBO.setUNIT_PRICE_WITH_TAX(fscOrderItemPOFor.getPrice());
                            }
                            // Multiplies the line's sent no-tax unit price by num and rounds the
                            // running total to 2 places after each addition.
                            totalItemPirceAndNum = totalItemPirceAndNum.add(fscInvoiceItemBO.getUNIT_PRICE_NO_TAX().multiply(fscOrderItemPOFor.getNum())).setScale(2, RoundingMode.HALF_UP);
                            fscInvoiceItemBO.setCOST(fscOrderItemPOFor.getPurchasePrice().setScale(8, BigDecimal.ROUND_HALF_UP));
                            //金额
                            fscInvoiceItemBO.setTOTAL_AMT_WITH_TAX(fscOrderItemPOFor.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                            //不含税金额
                            fscInvoiceItemBO.setTOTAL_AMT_NO_TAX(fscOrderItemPOFor.getUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                            //税额（含税金额-不含税金额）
                            fscInvoiceItemBO.setTAX_AMT(fscInvoiceItemBO.getTOTAL_AMT_WITH_TAX().subtract(fscInvoiceItemBO.getTOTAL_AMT_NO_TAX()));
                            //供应商名称
                            fscInvoiceItemBO.setVENDOR_NAME(fscOrderPO.getSupplierName());
                            //商品税收分类简码（税号）
                            fscInvoiceItemBO.setTAX_CLASS(fscOrderItemPOFor.getTaxCode());
                            // Settlement-side ids: item row id, sale order id and SKU id, with the
                            // same settle type code as the header.
                            fscInvoiceItemBO.setTESCO_ID(fscOrderItemPOFor.getId());
                            fscInvoiceItemBO.setTESCO_ORDER_ID(fscOrderItemPOFor.getOrderId());
                            fscInvoiceItemBO.setTESCO_COMMODITY_ID(fscOrderItemPOFor.getSkuId());
                            fscInvoiceItemBO.setLINE_TYPE_DIS(fscTypeList.get(0));
                            //验收单
                            fscInvoiceItemBO.setTESCO_ACCEPT_ID(fscOrderItemPOFor.getAcceptOrderId());
                            //税率
                            fscInvoiceItemBO.setTAX_RATE(fscOrderItemPOFor.getTaxRate() == null ? BigDecimal.ZERO : fscOrderItemPOFor.getTaxRate().multiply(new BigDecimal(100)));
                            invoiceItemBOList.add(fscInvoiceItemBO);

                            // Purchase cost totals skip null values and round each value to 2
                            // places before adding; they become THIS_COST_AMT and
                            // THIS_COST_AMT_IN_TAX.
                            if (null != fscOrderItemPOFor.getPurchaseAmt()) {
                                purchaseAmt = purchaseAmt.add(fscOrderItemPOFor.getPurchaseAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                            }
                            if (null != fscOrderItemPOFor.getPurchaseUntaxAmt()) {
                                purchaseUntaxAmt = purchaseUntaxAmt.add(fscOrderItemPOFor.getPurchaseUntaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                            }
                            //本次开票金额（含税）
                            thisBillAmtInTax = thisBillAmtInTax.add(null == fscInvoiceItemBO.getTOTAL_AMT_WITH_TAX()
                                    ? BigDecimal.ZERO
                                    : fscInvoiceItemBO.getTOTAL_AMT_WITH_TAX());

                            //本次开票金额（不含税）
                            thisBillAmtNoTax = thisBillAmtNoTax.add(null == fscInvoiceItemBO.getTOTAL_AMT_NO_TAX()
                                    ? BigDecimal.ZERO
                                    : fscInvoiceItemBO.getTOTAL_AMT_NO_TAX());
                        }

                        // When the two untaxed sums differ, e.g. 200.00 against 199.99, every line
                        // takes the temporary unit price, no-tax amount and tax amount, and the
                        // header no-tax total becomes their sum. The with-tax total is kept, so
                        // the header tax becomes the difference. The temporary fields are cleared
                        // so they carry no value into the payload.
                        if (totalItemPirceAndNum.compareTo(totalItemUnamt) != 0 && !CollectionUtils.isEmpty(invoiceItemBOList)) {
                            final BigDecimal[] tempNoTax = {BigDecimal.ZERO};
                            invoiceItemBOList.forEach(e -> {
                                e.setUNIT_PRICE_NO_TAX(e.getUnitPriceNoTaxTemp());
                                e.setTOTAL_AMT_NO_TAX(e.getUntaxAmtTemp());
                                e.setTAX_AMT(e.getTaxAmtTemp());
                                e.setTaxAmtTemp(null);
                                e.setUnitPriceNoTaxTemp(null);
                                e.setUntaxAmtTemp(null);
                                tempNoTax[0] = tempNoTax[0].add(null == e.getTOTAL_AMT_NO_TAX() ? BigDecimal.ZERO : e.getTOTAL_AMT_NO_TAX());
                            });
                            thisBillAmtNoTax = tempNoTax[0].setScale(2, RoundingMode.HALF_UP);
                        }
                    }

                    // A live view of orderInvoiceMap's keys; it is read by the claim query before
                    // the claim loop removes fully covered orders.
                    Set<Long> invoiceOrderIds = orderInvoiceMap.keySet();

                    //本次付款核销信息 fscOrderId
                    Map<Long, FscWriteOffPO> fscWriteOffMap = new HashMap<>(16);

                    //预付款待办核销记录
                    List<FscWriteOffPO> advanceWriteList = new ArrayList<>();

                    // 核销时间
                    Date writeOffDate = new Date();

                    //结算单与应收单关系
                    List<FscOrderWriteRelationPO> writeRelationList = new ArrayList<>();

                    //预付款待办分配记录
                    List<FscAccountDistributionPO> updateDistributionList = new ArrayList<>();


                    // For non-FINANCE platforms with pay type PREP, STAGE or PERIOD, and order
                    // types other than 4 and 5, the push is refused while any advance should-pay
                    // sum for these sale orders is not fully claimed.
                    if ((!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform()))
                            && (FscConstants.FscPayType.FSC_PAY_TYPE_PREP.equals(fscOrderPO.getPayType()) || FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(fscOrderPO.getPayType()) || FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType()))
                            && fscOrderPO.getOrderType() != 4 && fscOrderPO.getOrderType() != 5) {
                        //是否存在未完成预收代办
                        this.checkPreClaim(new ArrayList<>(orderInvoiceMap.keySet()), fscOrderPO.getPayeeId());
                    }

                    // 变更明细更新为已入账
                    List<FscClaimDetailChangePO> updateChangeList = new ArrayList<>();

                    // 认领明细更新
                    List<FscClaimDetailPO> updateClaimList = new ArrayList<>();

                    //加入分布式锁
                    String lockKey = "lock:saleWriteOff:" + fscOrderPO.getBuynerNo();
                    RLock rLock = redissonClient.getLock(lockKey);

                    try {

                        //退款单转换
                        if (fscOrderPO.getRefundId()!=null){
                            FscRefundWriteRelationPO refundWriteRelationPO = new FscRefundWriteRelationPO();
                            refundWriteRelationPO.setRefundId(fscOrderPO.getRefundId());
                            //获取对应的核销记录
                            List<FscRefundWriteRelationPO> refundRelationPOList = fscRefundWriteRelationMapper.getWriteOffList(refundWriteRelationPO);
                            for (FscRefundWriteRelationPO fscRefundWriteRelationPO :refundRelationPOList){
                                FscOrderWriteRelationPO orderWriteRelationPO = new FscOrderWriteRelationPO();
                                BeanUtils.copyProperties(fscRefundWriteRelationPO,orderWriteRelationPO);
                                orderWriteRelationPO.setId(Sequence.getInstance().nextId());
                                orderWriteRelationPO.setWriteOffAmount(fscRefundWriteRelationPO.getAmount());
                                orderWriteRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                                orderWriteRelationPO.setWriteOffDate(new Date());
                                orderWriteRelationPO.setBuynerName(fscOrderPO.getBuynerName());
                                orderWriteRelationPO.setBuynerNo(fscOrderPO.getBuynerNo());
                                orderWriteRelationPO.setRefundId(null);
                                if (StringUtils.isNotBlank(fscRefundWriteRelationPO.getExt1())){
                                    orderWriteRelationPO.setItemId(Long.valueOf(fscRefundWriteRelationPO.getExt1()));
                                }
                                writeRelationList.add(orderWriteRelationPO);

                                //对应发票塞入核销金额
                                FscBillTaxSendSaleFscOrderToYCVerificationBO verificationBO = new FscBillTaxSendSaleFscOrderToYCVerificationBO();
                                //已申请金额
                                verificationBO.setAMOUNT_APPLIED(fscRefundWriteRelationPO.getWriteOffAmount().subtract(fscRefundWriteRelationPO.getRefundWriteOffAmount()));
                                //申请金额
                                verificationBO.setAPPLY_AMOUNT(fscRefundWriteRelationPO.getAmount());
                                //应收类型+收款单据编号
                                verificationBO.setRECEIPT_NUMBER(fscRefundWriteRelationPO.getDetailNo());
                                //金额
                                verificationBO.setAMOUNT(fscRefundWriteRelationPO.getClaimAmt());
                                //未申请=（认领金额-核销金额）+退款核销金额
                                verificationBO.setAMOUNT_UNAPPLIED(fscRefundWriteRelationPO.getClaimAmt().subtract(fscRefundWriteRelationPO.getWriteOffAmount()).add(fscRefundWriteRelationPO.getRefundWriteOffAmount()));
                                //订单核销id
                                verificationBO.setTESCO_ID(orderWriteRelationPO.getId());
                                //应收id
                                verificationBO.setEG_FROM_TESCO_ID(fscRefundWriteRelationPO.getChangeItemId());
                                //本次核销金额
                                fscOrderWriteOffAmount = fscOrderWriteOffAmount.add(verificationBO.getAPPLY_AMOUNT());
                                // Each refund relation also adds its amount to the order's
                                // write-off total, which becomes THIS_WRITE_OFF_AMT.
                                verificationBOList.add(verificationBO);

                                FscWriteOffPO writeOffPO = new FscWriteOffPO();

                                BeanUtils.copyProperties(fscRefundWriteRelationPO,writeOffPO);
                                writeOffPO.setFscOrderId(fscOrderPO.getFscOrderId());
                                writeOffPO.setWriteOffDate(new Date());
                                writeOffPO.setStatus(FscConstants.YES);
                                writeOffPO.setTotalCharge(fscOrderPO.getTotalCharge());
                                writeOffPO.setWriteOffId(Sequence.getInstance().nextId());
                                writeOffPO.setThisAmount(fscRefundWriteRelationPO.getAmount());
                                // The order amount is looked up by the refund relation's sale
                                // order id and stays null when that order has no items on this
                                // settlement.
                                writeOffPO.setOrderAmount(orderInvoiceMap.get(fscRefundWriteRelationPO.getOrderId()));
                                writeOffPO.setPayerId(fscOrderPO.getPayerId());
                                writeOffPO.setPayerName(fscOrderPO.getPayerName());
                                writeOffPO.setBuynerNo(fscOrderPO.getBuynerNo());
                                writeOffPO.setBuynerName(fscOrderPO.getBuynerName());
                                writeOffPO.setHandleUserId(fscRefundWriteRelationPO.getHandleUserId());
                                writeOffPO.setHandleUserName(fscRefundWriteRelationPO.getHandleUserName());
                                writeOffPO.setHandleDeptId(fscRefundWriteRelationPO.getHandleDeptId());
                                writeOffPO.setHandleDeptName(fscRefundWriteRelationPO.getHandleDeptName());
                                writeOffPO.setClaimType(fscRefundWriteRelationPO.getClaimType());
                                writeOffPO.setFscOrderNo(fscOrderPO.getOrderNo());
                                writeOffPO.setRefundId(null);
                                advanceWriteList.add(writeOffPO);
                            }


                        }else{
                            // Waits up to 30 seconds for the lock and holds it for at most 30
                            // seconds, after which Redisson releases it by itself; failing to get
                            // it aborts this order with code 8888.
                            boolean result = rLock.tryLock(30000L, 30000L,TimeUnit.MILLISECONDS);
                            if (!result) {
                                log.error("获取并发锁失败，lockKey={}", lockKey);
                                //获取锁失败，直接抛出异常
                                throw new BusinessException("8888", "系统异常，请稍后重试！");
                            }

                            //核销付款
                            FscClaimDetailPO fscClaimDetailPo = new FscClaimDetailPO();
                            // Claim details are fetched for all sale orders that have items on
                            // this settlement.
                            fscClaimDetailPo.setOrderIds(invoiceOrderIds);
                            List<FscClaimDetailPO> claimDetailList = fscClaimDetailMapper.getWriteOffPay(fscClaimDetailPo);
                            if (null != claimDetailList) {
                                for (FscClaimDetailPO claimDetailPO : claimDetailList) {

                                    //本次订单核销金额（最大只能等于应付单的当前应付单核销金额）
                                    BigDecimal fscOrderItemWriteOffAmount = new BigDecimal(0);

                                    // A null write-off amount is treated as zero, so the remaining
                                    // amount is the whole claim.
                                    if (null == claimDetailPO.getWriteOffAmount()) {
                                        claimDetailPO.setWriteOffAmount(new BigDecimal(0));
                                    }

                                    //对应发票塞入核销金额
                                    FscBillTaxSendSaleFscOrderToYCVerificationBO verificationBO = new FscBillTaxSendSaleFscOrderToYCVerificationBO();

                                    //认领金额-核销金额
                                    BigDecimal noWriteOffAmount = claimDetailPO.getClaimAmt().subtract(claimDetailPO.getWriteOffAmount());
                                    // A claim is used only while its sale order still has
                                    // uncovered amount and the claim has a positive unwritten
                                    // amount.
                                    if (orderInvoiceMap.get(claimDetailPO.getOrderId()) != null && noWriteOffAmount.compareTo(BigDecimal.ZERO) > 0) {

                                        // Under a ratio cap, the claim contributes at most the
                                        // remaining cap, e.g. cap 300 with 500 unwritten gives
                                        // 300; once the cap is at or below zero, further claims
                                        // for that sale order are skipped.
                                        if (orderIdRreMaxMap.containsKey(claimDetailPO.getOrderId())) {
                                            BigDecimal preMaxAmt = orderIdRreMaxMap.get(claimDetailPO.getOrderId());
                                            if (preMaxAmt.compareTo(BigDecimal.ZERO) > 0) {
                                                if (noWriteOffAmount.compareTo(preMaxAmt) > 0) {
                                                    noWriteOffAmount = preMaxAmt;
                                                }
                                            } else {
                                                continue;
                                            }
                                        }
                                        //塞对应的核销记录
                                        FscWriteOffPO fscWriteOffPO = fscWriteOffMap.get(claimDetailPO.getOrderId());
                                        // The first claim for a sale order creates its write-off
                                        // record; later claims only add to thisAmount.
                                        if (fscWriteOffPO == null) {
                                            fscWriteOffPO = new FscWriteOffPO();
                                            fscWriteOffPO.setWriteOffId(Sequence.getInstance().nextId());
                                            fscWriteOffPO.setFscOrderId(fscOrderId);
                                            fscWriteOffPO.setFscOrderNo(fscOrderPO.getOrderNo());
                                            fscWriteOffPO.setClaimId(claimDetailPO.getClaimId());
                                            fscWriteOffPO.setHandleUserId(claimDetailPO.getHandleUserId());
                                            fscWriteOffPO.setHandleUserName(claimDetailPO.getHandleUserName());
                                            fscWriteOffPO.setHandleDeptId(claimDetailPO.getHandleDeptId());
                                            fscWriteOffPO.setHandleDeptName(claimDetailPO.getHandleDeptName());
                                            fscWriteOffPO.setClaimType(claimDetailPO.getClaimType());
                                            fscWriteOffPO.setOrderId(claimDetailPO.getOrderId());
                                            fscWriteOffPO.setOrderCode(claimDetailPO.getOrderCode());
                                            fscWriteOffPO.setBuynerNo(fscOrderPO.getBuynerNo());
                                            fscWriteOffPO.setBuynerName(fscOrderPO.getBuynerName());
                                            fscWriteOffPO.setTotalCharge(fscOrderPO.getTotalCharge());
                                            fscWriteOffPO.setOrderAmount(orderInvoiceMap.get(claimDetailPO.getOrderId()));
                                            fscWriteOffPO.setPayerId(fscOrderPO.getPayerId());
                                            fscWriteOffPO.setPayerName(fscOrderPO.getPayerName());
                                            fscWriteOffPO.setWriteOffDate(writeOffDate);
                                            fscWriteOffPO.setStatus(1);

                                        }
                                        //订单剩余可核销金额
                                        BigDecimal orderInvoiceAmt = orderInvoiceMap.get(claimDetailPO.getOrderId());
                                        //订单剩余可核销金额大于剩余核销金额则核销剩余核销金额；否则核销订单剩余可核销金额
                                        if (orderInvoiceAmt.compareTo(noWriteOffAmount) > 0) {
                                            //更新本次核销金额（本次核销）
                                            verificationBO.setAPPLY_AMOUNT(noWriteOffAmount);
                                            orderInvoiceAmt = orderInvoiceAmt.subtract(noWriteOffAmount);
                                            orderInvoiceMap.put(claimDetailPO.getOrderId(), orderInvoiceAmt);
                                        } else {
                                            verificationBO.setAPPLY_AMOUNT(orderInvoiceAmt);
                                            orderInvoiceMap.remove(claimDetailPO.getOrderId());
                                        }

                                        // The cap shrinks by what was applied, so the 300 cap in
                                        // the example above is at zero after one 300 claim.
                                        if (orderIdRreMaxMap.containsKey(claimDetailPO.getOrderId())) {
                                            BigDecimal preMaxAmt = orderIdRreMaxMap.get(claimDetailPO.getOrderId());
                                            preMaxAmt = preMaxAmt.subtract(verificationBO.getAPPLY_AMOUNT());
                                            orderIdRreMaxMap.put(claimDetailPO.getOrderId(), preMaxAmt);
                                        }

                                        if (fscWriteOffPO.getThisAmount() == null) {
                                            fscWriteOffPO.setThisAmount(verificationBO.getAPPLY_AMOUNT());
                                        } else {
                                            fscWriteOffPO.setThisAmount(fscWriteOffPO.getThisAmount().add(verificationBO.getAPPLY_AMOUNT()));
                                        }

                                        // The write-off amount mirrors the running sum for this
                                        // sale order.
                                        fscWriteOffPO.setWriteOffAmount(fscWriteOffPO.getThisAmount());

                                        fscWriteOffMap.put(claimDetailPO.getOrderId(), fscWriteOffPO);

                                        // One generated id serves both as the relation's id and as
                                        // the payment line's TESCO_ID, linking the pushed line to
                                        // the stored relation.
                                        Long fscOrderWriteRelationId = Sequence.getInstance().nextId();
                                        //应收类型+收款单据编号
                                        verificationBO.setRECEIPT_NUMBER(claimDetailPO.getDetailNo());
                                        //认领金额
                                        verificationBO.setAMOUNT(claimDetailPO.getClaimAmt());
                                        //已申请金额
                                        verificationBO.setAMOUNT_APPLIED(claimDetailPO.getWriteOffAmount());
                                        //未申请=（认领金额-核销金额）
                                        verificationBO.setAMOUNT_UNAPPLIED(noWriteOffAmount);
                                        //应收id
                                        verificationBO.setEG_FROM_TESCO_ID(claimDetailPO.getClaimDetailId());
                                        //订单核销id
                                        verificationBO.setTESCO_ID(fscOrderWriteRelationId);
                                        verificationBOList.add(verificationBO);


                                        //更新认领明细的核销金额
                                        if (claimDetailPO.getClaimAmt().compareTo(claimDetailPO.getWriteOffAmount().add(verificationBO.getAPPLY_AMOUNT())) < 0) {
                                            throw new FscBusinessException("191026", "核销金额不能大于认领金额！");
                                        }
                                        // The claim detail object passed to persistence carries
                                        // this round's applied amount as its write-off amount,
                                        // with the shared write-off date.
                                        claimDetailPO.setWriteOffAmount(verificationBO.getAPPLY_AMOUNT());

                                        //计算本次核销金额（分摊一次加一次）--本次核销明细的核销金额
                                        fscOrderItemWriteOffAmount = fscOrderItemWriteOffAmount.add(verificationBO.getAPPLY_AMOUNT());

                                        //本订单合计核销金额
                                        fscOrderWriteOffAmount = fscOrderWriteOffAmount.add(verificationBO.getAPPLY_AMOUNT());

                                        // One item update per claim application, keyed by
                                        // settlement order and sale order, with the same amount as
                                        // both the new value and the increment.
                                        FscOrderItemBO fscOrderItemBO = new FscOrderItemBO();
                                        fscOrderItemBO.setFscOrderId(fscOrderId);
                                        fscOrderItemBO.setOrderId(claimDetailPO.getOrderId());
                                        fscOrderItemBO.setWriteOffAmount(fscOrderItemWriteOffAmount);
                                        fscOrderItemBO.setWriteOffAmountAdd(fscOrderItemWriteOffAmount);
                                        payOrderItemPOUpdateList.add(fscOrderItemBO);

                                        claimDetailPO.setWriteOffDate(writeOffDate);
                                        updateClaimList.add(claimDetailPO);

                                        //结算单与应收（认领）关系
                                        FscOrderWriteRelationPO fscOrderWriteRelationPO = new FscOrderWriteRelationPO();
                                        fscOrderWriteRelationPO.setId(fscOrderWriteRelationId);
                                        fscOrderWriteRelationPO.setFscOrderId(fscOrderId);
                                        fscOrderWriteRelationPO.setClaimDetailId(claimDetailPO.getClaimDetailId());
                                        fscOrderWriteRelationPO.setClaimId(claimDetailPO.getClaimId());
                                        fscOrderWriteRelationPO.setClaimAmt(claimDetailPO.getClaimAmt());
                                        fscOrderWriteRelationPO.setWriteOffAmount(verificationBO.getAPPLY_AMOUNT());
                                        fscOrderWriteRelationPO.setWriteOffDate(writeOffDate);
                                        fscOrderWriteRelationPO.setClaimNo(claimDetailPO.getClaimNo());
                                        fscOrderWriteRelationPO.setOrderId(claimDetailPO.getOrderId());
                                        fscOrderWriteRelationPO.setOrderCode(claimDetailPO.getOrderCode());
                                        fscOrderWriteRelationPO.setBuynerNo(fscOrderPO.getBuynerNo());
                                        fscOrderWriteRelationPO.setBuynerName(fscOrderPO.getBuynerName());

                                        writeRelationList.add(fscOrderWriteRelationPO);
                                    }

                                }

                            }

                            //预收待办核销
                            if (fscOrderPO.getPayType() == 3 || fscOrderPO.getPayType() == 4 || fscOrderPO.getPayType() == 5) {

                                // Local amount still to cover; each advance claim reduces it and
                                // the loop stops when it reaches zero.
                                BigDecimal totalCharge = fscOrderPO.getTotalCharge();

                                //查询预收待办
                                FscClaimDetailPO fscClaimDetail = new FscClaimDetailPO();
                                // Advance claims are looked up by buyer number with posting status
                                // "1".
                                fscClaimDetail.setBuyerNo(fscOrderPO.getBuynerNo());
                                // 预存代办状态为正常的
                                fscClaimDetail.setPostingStatus("1");
                                List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getAllByBuynerNo(fscClaimDetail);

                                //查询预存分摊记录
                                FscAccountDistributionPO distributionPO = new FscAccountDistributionPO();
                                // Distribution records for the buyer's department code; those with
                                // a parent department add the parent's advance claims.
                                distributionPO.setUseDeptCode(fscOrderPO.getBuynerNo());
                                List<FscAccountDistributionPO> fscAccountDistributionPOS = fscAccountDistributionMapper.selectByCondition(distributionPO);
                                Map<String, List<FscAccountDistributionPO>> accountDisMap = new HashMap<>();
                                // accountDisMap is grouped by parent department code and filled
                                // only when parent claims were found; claims with write type 2
                                // read their distributions from it.
                                if (!CollectionUtils.isEmpty(fscAccountDistributionPOS)) {

                                    //查询代办中的父项目
                                    fscClaimDetail.setUseDeptCodeList(fscAccountDistributionPOS.stream().filter(x -> !StringUtils.isEmpty(x.getParentDeptCode())).map(FscAccountDistributionPO::getParentDeptCode).collect(Collectors.toList()));
                                    fscClaimDetail.setPostingStatus("1");
                                    List<FscClaimDetailPO> parentClaimPoList = fscClaimDetailMapper.getAllByBuynerNoParent(fscClaimDetail);
                                    if (!CollectionUtils.isEmpty(parentClaimPoList)) {
                                        fscClaimDetailPOList.addAll(parentClaimPoList);
                                        accountDisMap = fscAccountDistributionPOS.stream().filter(x -> x.getParentDeptCode() != null).collect(Collectors.groupingBy(FscAccountDistributionPO::getParentDeptCode));
                                    }
                                }


                                if (!CollectionUtils.isEmpty(fscClaimDetailPOList)) {
                                    for (FscClaimDetailPO claimDetailPO : fscClaimDetailPOList) {


                                        // The usable amount continues from what earlier orders in
                                        // this request left, falling back to claim minus write-off
                                        // from the database.
                                        BigDecimal remainWriteAmt = remainWriteMap.get(claimDetailPO.getClaimDetailId());
                                        if (remainWriteAmt == null) {
                                            remainWriteAmt = claimDetailPO.getClaimAmt().subtract(claimDetailPO.getWriteOffAmount());
                                        }
                                        Boolean distributionFlag = false;

                                        List<FscAccountDistributionPO> distributionPOList = null;
                                        BigDecimal amountSum = null;
                                        BigDecimal saveRemainWriteAmt = remainWriteAmt;
                                        //按分摊记录核销时，可核销金额不超过分摊余额合计
                                        if (claimDetailPO.getWriteType() == 2) {
                                            distributionFlag = true;
                                            distributionPOList =
                                                    accountDisMap.get(claimDetailPO.getUseDeptCode());
                                            amountSum = distributionPOList.stream().filter(x -> x.getAdvanceAmount().compareTo(BigDecimal.ZERO) > 0).map(FscAccountDistributionPO::getAdvanceAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
                                            if (remainWriteAmt.compareTo(amountSum) > 0) {
                                                remainWriteAmt = amountSum;
                                            }
                                        }

                                        // Empty claims are skipped, and the loop ends as soon as
                                        // the order is fully covered.
                                        if (remainWriteAmt.compareTo(BigDecimal.ZERO) <= 0) {
                                            continue;
                                        }
                                        if (totalCharge.compareTo(BigDecimal.ZERO) <= 0) {
                                            break;
                                        }

                                        // Treated as already applied: the claim amount minus the
                                        // usable amount, so under a distribution cap it also
                                        // counts the capped-off part.
                                        BigDecimal writeOffAmount = claimDetailPO.getClaimAmt().subtract(remainWriteAmt);

                                        FscBillTaxSendSaleFscOrderToYCVerificationBO verificationBO = new FscBillTaxSendSaleFscOrderToYCVerificationBO();
                                        //已申请金额
                                        verificationBO.setAMOUNT_APPLIED(writeOffAmount);
                                        //未申请=（认领金额-核销金额）
                                        BigDecimal notWriteAmount = remainWriteAmt;
                                        verificationBO.setAMOUNT_UNAPPLIED(notWriteAmount);


                                        //核销金额
                                        BigDecimal writeAmount;
                                        // For distribution-capped claims the pushed unapplied
                                        // amount is the uncapped remainder, while the write below
                                        // still uses the capped amount.
                                        if(distributionFlag){
                                            verificationBO.setAMOUNT_UNAPPLIED(saveRemainWriteAmt);
                                        }

                                        // Writes the smaller of the usable amount and the
                                        // uncovered charge. E.g. charge 1000 and a 600 claim write
                                        // 600, leaving 400; a next claim of 900 writes 400 and
                                        // keeps 500 in remainWriteMap.
                                        if (notWriteAmount.compareTo(totalCharge) >= 0) {
                                            writeAmount = totalCharge;
                                            claimDetailPO.setWriteOffAmount(totalCharge);
                                            remainWriteAmt = remainWriteAmt.subtract(totalCharge);
                                            totalCharge = BigDecimal.ZERO;
                                        } else {
                                            claimDetailPO.setWriteOffAmount(notWriteAmount);
                                            totalCharge = totalCharge.subtract(notWriteAmount);
                                            writeAmount = notWriteAmount;
                                            remainWriteAmt = remainWriteAmt.subtract(notWriteAmount);
                                        }
                                        // The remainder is stored per claim so later orders in
                                        // this request start from it; for capped claims it is
                                        // derived from the capped amount.
                                        remainWriteMap.put(claimDetailPO.getClaimDetailId(), remainWriteAmt);
                                        updateClaimList.add(claimDetailPO);


                                        //应收类型+收款单据编号
                                        verificationBO.setRECEIPT_NUMBER(claimDetailPO.getDetailNo());
                                        //认领金额
                                        verificationBO.setAMOUNT(claimDetailPO.getClaimAmt());
                                        //申请金额
                                        verificationBO.setAPPLY_AMOUNT(writeAmount);
                                        //应收id
                                        verificationBO.setEG_FROM_TESCO_ID(claimDetailPO.getClaimDetailId());
                                        //本次核销金额
                                        fscOrderWriteOffAmount = fscOrderWriteOffAmount.add(verificationBO.getAPPLY_AMOUNT());

                                        if (distributionFlag) {
                                            BigDecimal distributionAmount = writeAmount;
                                            // The written amount is drawn from the distributions
                                            // in list order, e.g. 400 over 300 and 200 takes 300
                                            // then 100 and leaves 100. The in-memory balances are
                                            // reduced so later claims see them, and only positive
                                            // draws become update rows.
                                            for (FscAccountDistributionPO disPo : distributionPOList) {
                                                if (distributionAmount.compareTo(BigDecimal.ZERO) <= 0) {
                                                    break;
                                                }
                                                FscAccountDistributionPO updateDistruPo = new FscAccountDistributionPO();
                                                updateDistruPo.setId(Sequence.getInstance().nextId());
                                                updateDistruPo.setDistributionId(disPo.getDistributionId());
                                                updateDistruPo.setChargeId(claimDetailPO.getChargeId());
                                                updateDistruPo.setFscOrderId(fscOrderId);
                                                updateDistruPo.setClaimDetailId(claimDetailPO.getClaimDetailId());
                                                if (distributionAmount.compareTo(disPo.getAdvanceAmount()) > 0) {
                                                    updateDistruPo.setWriteOffAmount(disPo.getAdvanceAmount());
                                                    distributionAmount = distributionAmount.subtract(disPo.getAdvanceAmount());
                                                    disPo.setAdvanceAmount(BigDecimal.ZERO);
                                                } else {
                                                    //将剩余核销到该分摊记录上
                                                    updateDistruPo.setWriteOffAmount(distributionAmount);
                                                    disPo.setAdvanceAmount(disPo.getAdvanceAmount().subtract(distributionAmount));
                                                    distributionAmount = BigDecimal.ZERO;
                                                }
                                                if (updateDistruPo.getWriteOffAmount().compareTo(BigDecimal.ZERO) > 0) {
                                                    updateDistributionList.add(updateDistruPo);
                                                }
                                            }
                                            accountDisMap.put(claimDetailPO.getUseDeptCode(), distributionPOList);

                                        }


                                        // The claim's written amount is spread over the settlement
                                        // items in list order, each item taking its amount minus
                                        // its write-off. The in-memory write-off grows, so later
                                        // claims continue where earlier ones stopped. E.g. items
                                        // of 600 and 400 with 700 written give 600 and 100.
                                        for (FscOrderItemPO itemPO : fscOrderItemPOList) {
                                            if (writeAmount.compareTo(BigDecimal.ZERO) <= 0) {
                                                break;
                                            }
                                            //明细剩余待核销金额
                                            BigDecimal itemNeedWrite = itemPO.getAmt().subtract(itemPO.getWriteOffAmount());
                                            if (itemNeedWrite.compareTo(BigDecimal.ZERO) > 0) {
                                                FscWriteOffPO fscWriteOffPO = new FscWriteOffPO();
                                                fscWriteOffPO.setWriteOffId(Sequence.getInstance().nextId());
                                                fscWriteOffPO.setFscOrderId(fscOrderId);
                                                fscWriteOffPO.setFscOrderNo(fscOrderPO.getOrderNo());
                                                fscWriteOffPO.setOrderAmount(itemPO.getAmt());
                                                fscWriteOffPO.setOrderId(itemPO.getOrderId());
                                                fscWriteOffPO.setOrderCode(itemPO.getOrderCode());
                                                fscWriteOffPO.setClaimId(claimDetailPO.getClaimId());
                                                fscWriteOffPO.setHandleUserId(claimDetailPO.getHandleUserId());
                                                fscWriteOffPO.setHandleUserName(claimDetailPO.getHandleUserName());
                                                fscWriteOffPO.setHandleDeptId(claimDetailPO.getHandleDeptId());
                                                fscWriteOffPO.setHandleDeptName(claimDetailPO.getHandleDeptName());
                                                fscWriteOffPO.setClaimType(claimDetailPO.getClaimType());
                                                fscWriteOffPO.setBuynerNo(fscOrderPO.getBuynerNo());
                                                fscWriteOffPO.setBuynerName(fscOrderPO.getBuynerName());
                                                fscWriteOffPO.setTotalCharge(fscOrderPO.getTotalCharge());
                                                fscWriteOffPO.setPayerId(fscOrderPO.getPayerId());
                                                fscWriteOffPO.setPayerName(fscOrderPO.getPayerName());
                                                fscWriteOffPO.setWriteOffDate(new Date());
                                                fscWriteOffPO.setStatus(1);


                                                // Overwritten for each item touched, so the payment
                                                // line keeps the write-off id of the last item that
                                                // received money from this claim.
                                                verificationBO.setTESCO_ID(fscWriteOffPO.getWriteOffId());

                                                FscOrderWriteRelationPO fscOrderWriteRelationPO = new FscOrderWriteRelationPO();
                                                fscOrderWriteRelationPO.setFscOrderId(fscOrderId);
                                                fscOrderWriteRelationPO.setClaimDetailId(claimDetailPO.getClaimDetailId());
                                                fscOrderWriteRelationPO.setClaimId(claimDetailPO.getClaimId());
                                                fscOrderWriteRelationPO.setClaimAmt(claimDetailPO.getClaimAmt());
                                                fscOrderWriteRelationPO.setWriteOffDate(writeOffDate);
                                                fscOrderWriteRelationPO.setClaimNo(claimDetailPO.getClaimNo());
                                                fscOrderWriteRelationPO.setItemId(itemPO.getId());
                                                fscOrderWriteRelationPO.setOrderId(itemPO.getOrderId());
                                                fscOrderWriteRelationPO.setOrderCode(itemPO.getOrderCode());
                                                fscOrderWriteRelationPO.setBuynerNo(fscOrderPO.getBuynerNo());
                                                fscOrderWriteRelationPO.setBuynerName(fscOrderPO.getBuynerName());

                                                // Full coverage of the item: its need is written,
                                                // the claim's running applied amount grows and the
                                                // remaining unapplied amount shrinks by the same
                                                // figure.
                                                if (writeAmount.compareTo(itemNeedWrite) >= 0) {
                                                    itemPO.setWriteOffAmount(itemPO.getWriteOffAmount().add(itemNeedWrite));

                                                    fscWriteOffPO.setThisAmount(itemNeedWrite);
                                                    fscOrderWriteRelationPO.setWriteOffAmount(itemNeedWrite);

                                                    //累计认领明细已核销金额
                                                    writeOffAmount = writeOffAmount.add(itemNeedWrite);
                                                    fscWriteOffPO.setWriteOffAmount(writeOffAmount);

                                                    //认领明细剩余未核销金额
                                                    notWriteAmount = notWriteAmount.subtract(itemNeedWrite);
                                                    fscWriteOffPO.setRemainAmount(notWriteAmount);
                                                    fscOrderWriteRelationPO.setRemainAmount(notWriteAmount);
                                                    writeAmount = writeAmount.subtract(itemNeedWrite);
                                                } else {
                                                    // Partial coverage: the rest of the claim's written
                                                    // amount goes to this item, and the claim's
                                                    // remainder for the relation is set to zero.
                                                    itemPO.setWriteOffAmount(itemPO.getWriteOffAmount().add(writeAmount));

                                                    fscWriteOffPO.setThisAmount(writeAmount);
                                                    fscOrderWriteRelationPO.setWriteOffAmount(writeAmount);

                                                    //累计认领明细已核销金额
                                                    writeOffAmount = writeOffAmount.add(writeAmount);
                                                    fscWriteOffPO.setWriteOffAmount(writeOffAmount);
                                                    notWriteAmount = BigDecimal.ZERO;
                                                    writeAmount = BigDecimal.ZERO;
                                                    fscOrderWriteRelationPO.setRemainAmount(notWriteAmount);
                                                }

                                                advanceWriteList.add(fscWriteOffPO);
                                                writeRelationList.add(fscOrderWriteRelationPO);


                                            }

                                        }

                                        // Exactly one payment line per advance claim used, added
                                        // after its item records are built.
                                        verificationBOList.add(verificationBO);

                                    }
                                }
                                // Everything written off for this order on the non-refund path,
                                // claim details and advance claims together, must equal
                                // totalCharge exactly, or error 190000 reports insufficient
                                // write-off.
                                if (fscOrderWriteOffAmount.compareTo(fscOrderPO.getTotalCharge()) != 0) {
                                    throw new FscBusinessException("190000", fscOrderPO.getOrderNo() + "核销金额额度不足！");
                                }
                            }
                        }

                        saleSettlementInfo.setTHIS_BILL_AMT_IN_TAX(thisBillAmtInTax);
                        saleSettlementInfo.setTHIS_BILL_AMT_NO_TAX(thisBillAmtNoTax);
                        // Header tax is in-tax minus no-tax, e.g. 226.00 and 200.00 give 26.00.
                        saleSettlementInfo.setTHIS_BILL_TAX_AMT(thisBillAmtInTax.subtract(thisBillAmtNoTax));

                        saleSettlementInfo.setTHIS_COST_AMT(purchaseUntaxAmt.setScale(2, BigDecimal.ROUND_HALF_UP));
                        saleSettlementInfo.setTHIS_COST_AMT_IN_TAX(purchaseAmt.setScale(2, BigDecimal.ROUND_HALF_UP));

                        // Total written off in this push, from refund relations, claim details and
                        // advance claims.
                        saleSettlementInfo.setTHIS_WRITE_OFF_AMT(fscOrderWriteOffAmount);

                        fscBillTaxSendSaleFscOrderToYCReqBO.setSaleSettlementInfo(saleSettlementInfo);
                        fscBillTaxSendSaleFscOrderToYCReqBO.setSaleSettlementMaterial(invoiceItemBOList);
                        fscBillTaxSendSaleFscOrderToYCReqBO.setSaleSettlementPaymentInfo(verificationBOList);

                        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                        Boolean flowFlag = true;

                        fscBillTaxSendSaleFscOrderToYCReqBO.setYcUserId(reqBO.getYcUserId());
                        //调用接口
                        log.info("调用业财开票服务入参：" + fscBillTaxSendSaleFscOrderToYCReqBO);

                        FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();

                        // Sends the payload and fills the log request with the raw JSON, the
                        // encrypted data and the response data; the push log is saved only after
                        // the call returns.
                        FscBillTaxSendSaleFscOrderToYCRspBO fscBillTaxSendSaleFscOrderToYCRspBO = dealParamToYc(fscOrderId, fscBillTaxSendSaleFscOrderToYCReqBO, logAbilityReqBO, reqBO.getAgentAccount());

                        logAbilityReqBO.setCreateTime(new Date());
                        logAbilityReqBO.setObjectId(fscOrderPO.getFscOrderId());
                        logAbilityReqBO.setObjectNo(fscOrderPO.getOrderNo());
                        // Same push type as the lookup at the top of the loop, so the saved status
                        // decides what the next call does for this order.
                        logAbilityReqBO.setType(FscConstants.FscPushType.SETTLE);

                        // Failure path: save a FAIL log so the next call re-pushes, store the
                        // decrypted failure text as the order description, run the sync services
                        // when a user id is set, then throw. Nothing from the write-off allocation
                        // is persisted, and the finally block releases the lock.
                        if (!fscBillTaxSendSaleFscOrderToYCRspBO.getRespCode().equals("0000")) {
                            logAbilityReqBO.setStatus(FscConstants.FscPushStatus.FAIL);
                            //保存推送记录
                            fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);

                            Map<String, Object> paramMap = new HashMap<>(4);
                            paramMap.put("skipFlag", FscConstants.BillOrderSkigFlag.SKIG_FLAG_ERROR);
                            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);

                            if (FscConstants.FscInvoiceOrderState.BILLFAIL.equals(fscOrderPO.getOrderState())) {
                                flowFlag = false;
                            }

                            //处理订单描述
                            FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
                            //fscOrderId
                            fscBillOrderDescUpdateBusiReqBO.setFscOrderId(fscOrderId);
                            //业财推送错误详情
                            fscBillOrderDescUpdateBusiReqBO.setFailReason(fscBillTaxSendSaleFscOrderToYCRspBO.getRespDesc());
                            FscBillOrderDescUpdateBusiRspBO fscBillOrderDescUpdateBusiRspBO = fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
                            if (!"0000".equals(fscBillOrderDescUpdateBusiRspBO.getRespCode())) {
                                throw new FscBusinessException("193011", "系统内部异常：" + fscBillOrderDescUpdateBusiRspBO.getRespDesc());
                            }
                            if (Objects.nonNull(reqBO.getUserId())) {
                                FscBillOrderInvoiceSignAbilityReqBO fscBillOrderInvoiceSignAbilityReqBO = new FscBillOrderInvoiceSignAbilityReqBO();
                                fscBillOrderInvoiceSignAbilityReqBO.setOrderId(fscOrderId);
                                sendMq(fscBillOrderInvoiceSignAbilityReqBO);
                            }

                            throw new FscBusinessException(fscBillTaxSendSaleFscOrderToYCRspBO.getRespCode(), "推送业财失败！" + fscBillTaxSendSaleFscOrderToYCRspBO.getRespDesc());
                        }

                        // The SUCCESS log is saved before persistence, so a later failure while
                        // persisting still leaves the order marked as pushed for the check at the
                        // top of the loop.
                        logAbilityReqBO.setStatus(FscConstants.FscPushStatus.SUCCESS);
                        //保存推送记录
                        fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);

                        if (flowFlag) {
                            // Per-sale-order records from the claim-detail path come first, then
                            // the per-item records from the refund or advance path, in one list
                            // for persistence.
                            List<FscWriteOffPO> fscWriteOffPOList = new ArrayList<>();
                            if (!CollectionUtils.isEmpty(fscWriteOffMap.keySet())) {
                                for (Long key : fscWriteOffMap.keySet()) {
                                    fscWriteOffPOList.add(fscWriteOffMap.get(key));
                                }
                            }

                            if (!CollectionUtils.isEmpty(advanceWriteList)) {
                                fscWriteOffPOList.addAll(advanceWriteList);
                            }

                            FscBillSendSaleFscOrderToYCBusiReqBO saleFscBusiReqBO = new FscBillSendSaleFscOrderToYCBusiReqBO();
                            saleFscBusiReqBO.setOrderId(fscOrderId);
                            saleFscBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
                            saleFscBusiReqBO.setSscOrderItemBOS(payOrderItemPOUpdateList);
                            saleFscBusiReqBO.setFscAccountChargePOS(accountChargePOUpdateList);
                            saleFscBusiReqBO.setFscShouldPayBOS(fscShouldPayPOUpdateList);
                            saleFscBusiReqBO.setFscClaimDetailList(updateClaimList);
                            saleFscBusiReqBO.setFscChangeDetailList(updateChangeList);
                            saleFscBusiReqBO.setFscWriteOffPOList(fscWriteOffPOList);
                            saleFscBusiReqBO.setFscAccountDistributionList(updateDistributionList);
                            log.error("结算核销关系：" + JSONObject.toJSONString(writeRelationList));
                            saleFscBusiReqBO.setWriteRelationList(writeRelationList);
                            if (null == fscOrderPO.getWriteOffAmount()) {
                                fscOrderPO.setWriteOffAmount(new BigDecimal(0));
                            }
                            // The new stored total is the order's previous write-off, null taken
                            // as zero, plus this push's amount; the increment is passed
                            // separately.
                            saleFscBusiReqBO.setWriteOffAmount(fscOrderPO.getWriteOffAmount().add(fscOrderWriteOffAmount));
                            saleFscBusiReqBO.setWriteOffAmountAdd(fscOrderWriteOffAmount);
                            saleFscBusiReqBO.setPushFlag(reqBO.getPushFlag());

                            // The busi service persists the status change, items, claims,
                            // write-offs, distributions and relations from the lists built above;
                            // a non-"0000" code becomes error 193011 after the push has already
                            // succeeded.
                            FscBillSendSaleFscOrderToYCBusiRspBO saleFscBusiRspBO = fscBillSendSaleFscOrderToYCBusiService.dealSendSaleFscOrderToYC(saleFscBusiReqBO);

                            if (!"0000".equals(saleFscBusiRspBO.getRespCode())) {
                                throw new FscBusinessException("193011", saleFscBusiRspBO.getRespDesc());
                            }

                            // After persistence, the settlement attachments of type SETTLE_DOWN
                            // are pushed using the agent account chosen for this order.
                            FscPushYcAttachmentAbilityReqBO attachmentAbilityReqBO = new FscPushYcAttachmentAbilityReqBO();
                            attachmentAbilityReqBO.setObjId(fscOrderPO.getFscOrderId());
                            attachmentAbilityReqBO.setAgentAccount(reqBO.getAgentAccount());
                            attachmentAbilityReqBO.setAgentName(fscOrderPO.getCreateOperName());
                            attachmentAbilityReqBO.setObjNo(fscOrderPO.getOrderNo());
                            //需要将结算单推送到业财
                            attachmentAbilityReqBO.setObjType(FscConstants.FSC_YC_FILE_TYPE.SETTLE_DOWN);
                            fscSyncPushYcAttachmentAbilityService.syncPushYcAttachment(attachmentAbilityReqBO);

                        }

                        // Releases the lock as soon as the order's work is done; the finally block
                        // checks ownership again, so it does not unlock twice.
                        if (rLock != null && rLock.isHeldByCurrentThread()) {
                            rLock.unlock();
                        }

                    }catch (InterruptedException e) {
                        // Only tryLock throws this here; the interrupt flag is restored before the
                        // call fails with code 8888.
                        log.error("调用业财开票服务异常：" + e);
                        Thread.currentThread().interrupt();
                        throw new BusinessException("8888", "系统异常，请稍后重试！");
                    } finally {
                        // Runs on success and on every exception, releasing the lock only if this
                        // thread holds it, which covers the refund path where it was never taken.
                        if (rLock != null) {
                            if (rLock.isHeldByCurrentThread()) {
                                // 判断分布式锁存在则解锁
                                rLock.unlock();
                                log.info("FscBillSendSaleFscOrderToYCAbilityServiceImpl解锁成功");
                            }
                        }
                    }


                    // After a successful push the order and invoice sync services run for this
                    // order; orders skipped by state or already pushed are not synced here.
                    FscBillOrderInvoiceSignAbilityReqBO fscBillOrderInvoiceSignAbilityReqBO = new FscBillOrderInvoiceSignAbilityReqBO();
                    fscBillOrderInvoiceSignAbilityReqBO.setOrderId(fscOrderId);
                    sendMq(fscBillOrderInvoiceSignAbilityReqBO);
                }

            }



        }


        //封装参数

        rspBO.setRespCode("0000");
        // Reached only when no order raised an error.
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 入参校验
     */
    private void val(FscBillSendSaleFscOrderToYCAbilityReqBO reqBO) {
        // Each rule throws 191000 with the field name; the id fields are checked for null and the
        // names for emptiness.
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "入参[fscOrderIds]为空");
        }

        if (null == reqBO.getDeptId()) {
            throw new FscBusinessException("191000", "入参[deptId]为空");
        }

        if (null == reqBO.getPersonId()) {
            throw new FscBusinessException("191000", "入参[personId]为空");
        }

        if (null == reqBO.getYcUserId()) {
            throw new FscBusinessException("191000", "入参[ycUserId]为空");
        }

        if (StringUtils.isEmpty(reqBO.getPersonName())) {
            throw new FscBusinessException("191000", "入参[personName]为空");
        }

        if (StringUtils.isEmpty(reqBO.getDeptName())) {
            throw new FscBusinessException("191000", "入参[deptName]为空");
        }

    }

    /**
     * Calls the order sync service and then the invoice sync service, both keyed by the settlement
     * order id.
     */
    private void sendMq(FscBillOrderInvoiceSignAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }

    private FscBillTaxSendSaleFscOrderToYCRspBO dealParamToYc(Long fscOrderId
            , FscBillTaxSendSaleFscOrderToYCReqBO saleFscOrderToYCReqBO, FscBillDealPushLogAbilityReqBO fscPushLogPO, String erpNo) {

        // An explicit account is used as given; otherwise the order's extension row must exist and
        // supply it, else error 198888.
        String agentAccount = erpNo;
        if (StringUtils.isBlank(agentAccount)) {
            FscOrderExtPO orderExtPOReqBO = new FscOrderExtPO();
            orderExtPOReqBO.setFscOrderId(fscOrderId);
            FscOrderExtPO orderExtPO = fscOrderExtMapper.getModelBy(orderExtPOReqBO);
            if (orderExtPO == null) {
                throw new FscBusinessException("198888", "未查询到结算单扩展相关信息！");
            }
            agentAccount = orderExtPO.getAgentAccount();
        }
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(agentAccount);
        // A token is fetched for the agent account; a non-"0000" code stops the push with the
        // service's code and message.
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }
        //组装请求报文
        JSONArray jsonArray = new JSONArray();
        // The payload is a JSON array holding one object: STAGE from configuration, BALANCE as the
        // header, BALANCE_LINE as the material lines and BALANCE_APPLY as the payment lines; the
        // plain JSON is kept in the log.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("STAGE",settleStage);
        jsonObject.put("BALANCE",saleFscOrderToYCReqBO.getSaleSettlementInfo());
        jsonObject.put("BALANCE_LINE",saleFscOrderToYCReqBO.getSaleSettlementMaterial());
        jsonObject.put("BALANCE_APPLY",saleFscOrderToYCReqBO.getSaleSettlementPaymentInfo());
        jsonArray.add(jsonObject);
        fscPushLogPO.setObjData(jsonArray.toJSONString());

        FscUnifySettleEncryPtionReqBO encryptionAbilityReqBO = new FscUnifySettleEncryPtionReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toString());
        //请求报文加密
        FscUnifySettleEncryPtionRspBO encryPtionRspBO = fscUnifySettleRelatedInterfacesAtomService.dealArrayEncryption(encryptionAbilityReqBO);
        fscPushLogPO.setPushParseData(encryPtionRspBO.getData());
        FscBillTaxSendSaleFscOrderToYCReqBO fscBillTaxSendSaleFscOrderToYCReqBO = new FscBillTaxSendSaleFscOrderToYCReqBO();
        fscBillTaxSendSaleFscOrderToYCReqBO.setData(encryPtionRspBO.getData());
        fscBillTaxSendSaleFscOrderToYCReqBO.setToken(tokenQryAbilityRspBO.getData());
        FscBillTaxSendSaleFscOrderToYCRspBO fscBillTaxSendSaleFscOrderToYCRspBO = fscBillTaxSendSaleFscOrderToYCService.sendSaleFscOrder(fscBillTaxSendSaleFscOrderToYCReqBO);

        FscUnifySettleDecryptionReqBO decryptionAbilityReqBO = new FscUnifySettleDecryptionReqBO();
        // A "0000" response decrypts its data field; any other response decrypts its message
        // field, so the caller always gets readable text.
        decryptionAbilityReqBO.setData("0000".equals(fscBillTaxSendSaleFscOrderToYCRspBO.getRespCode()) ? fscBillTaxSendSaleFscOrderToYCRspBO.getData() : fscBillTaxSendSaleFscOrderToYCRspBO.getMsg());
        FscUnifySettleDecryptionRspBO decryptionAbilityRspBO = fscUnifySettleRelatedInterfacesAtomService.dealParamDecryption(decryptionAbilityReqBO);
        fscPushLogPO.setRespData(decryptionAbilityRspBO.getData());
        fscPushLogPO.setRespParseData(fscBillTaxSendSaleFscOrderToYCRspBO.getRspData());

        // The response description is replaced with the decrypted text, which the caller stores as
        // the failure reason on error.
        fscBillTaxSendSaleFscOrderToYCRspBO.setRespDesc(decryptionAbilityRspBO.getData());

        return fscBillTaxSendSaleFscOrderToYCRspBO;
    }

    /**
     * Sums advance should-pay amounts per row for the given sale orders and payee; an empty result
     * passes, and any row whose should-pay and claimed amounts differ in value stops the push with
     * error 190000.
     */
    private void checkPreClaim(List<Long> orderIds, Long payeeId) {

        FscShouldPayPO queryVo = new FscShouldPayPO();
        queryVo.setOrderIds(orderIds);
        queryVo.setPayeeId(payeeId);
        List<FscShouldPayPO> list = fscShouldPayMapper.getAdvanceListSum(queryVo);
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        list.forEach(x -> {
            // compareTo compares by value, so 100.0 and 100.00 count as equal.
            if (x.getShouldPayAmount().compareTo(x.getClaimAmt()) != 0) {
                throw new FscBusinessException("190000", "该单据存在未完成的预收待办，请完成预收待办后再推送。");
            }
        });
    }

    /**
     * Settlements of type ORDER must resolve to sale order info through the sale order query; all
     * other types, null included, must pass the acceptance check, in which any reported sale
     * voucher number means an acceptance order is missing.
     */
    private void checkAcceptOrder(List<FscOrderItemPO> fscOrderItemPOList,Integer settleType) {

        if (FscConstants.SettleType.ORDER.equals(settleType)) {
            // Distinct sale order ids are queried with the first item's settlement order id as
            // relId; a null response or an empty info map gives error 190000.
            List<Long> orderIdList = fscOrderItemPOList.stream().map(FscOrderItemPO::getOrderId).distinct().collect(Collectors.toList());
            FscSaleOrderListQueryAtomReqBO fscSaleOrderListQueryAtomReqBO = new FscSaleOrderListQueryAtomReqBO();
            fscSaleOrderListQueryAtomReqBO.setOrderIds(orderIdList);
            fscSaleOrderListQueryAtomReqBO.setRelId(fscOrderItemPOList.get(0).getFscOrderId());
            log.debug("依据订单开票审批查询订单信息入参：{}",JSON.toJSONString(fscSaleOrderListQueryAtomReqBO));
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(fscSaleOrderListQueryAtomReqBO);
            log.debug("依据订单开票审批查询订单信息出参：{}",JSON.toJSONString(fscSaleOrderListQueryAtomRspBO));

            if (Objects.isNull(fscSaleOrderListQueryAtomRspBO) || CollectionUtils.isEmpty(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("190000", "未查询到对应的订单信息！");
            }

        }else{
            PebExtInspectionDetailsListQueryReqBO queryReqBO = new PebExtInspectionDetailsListQueryReqBO();
            // One check entry per item, pairing its sale order id with its acceptance order id, so
            // every item's acceptance order is verified.
            queryReqBO.setInspectionVoucherBos(fscOrderItemPOList.stream().map(x -> {
                PebExtInspectionCheckBO bo = new PebExtInspectionCheckBO();
                bo.setOrderId(x.getOrderId());
                bo.setInspectionVoucherId(x.getAcceptOrderId());
                return bo;
            }).collect(Collectors.toList()));

            PebExtInspectionDetailsListQueryRspBo queryRspBo =
                    pebExtInspectionDetailsListQueryAbilityService.getInspectionList(queryReqBO);

            // A failing check call gives error 198888; a successful call that still names a sale
            // voucher number gives error 190000 with that number.
            if (!"0000".equals(queryRspBo.getRespCode())) {
                throw new FscBusinessException("198888", "查询订单验收单校验接口失败："+queryRspBo.getRespDesc());
            }

            if (!StringUtils.isEmpty(queryRspBo.getSaleVoucherNo())) {
                throw new FscBusinessException("190000", "订单号："+queryRspBo.getSaleVoucherNo()+"存在验收单不存在的情况，请运维处理后再发起结算。");
            }

        }


    }
}
