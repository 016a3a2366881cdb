/*
 * Creates a refund against a settlement order's invoices and returns a success code once it is
 * stored. dealRefundCreate may first load a saved draft into the request, then validates it and
 * checks the order's state, posting, payments, finance documents and claim changes. It then
 * spreads each invoice's requested amount over invoice items, or over settlement items when the
 * invoices have none. For the ORDER_REFUND reason, the spread is also capped by the remaining
 * change fees of abnormal vouchers from the order center, or of vouchers built from sales orders.
 * The result is new refund item rows, per-item refund increments and relation rows, all carrying
 * one refund id drawn at the start; these receive quantities, tax parts, quality money and
 * contract data before the business service persists them, after which sync calls and
 * notifications follow.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillOrderRefundCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundQualityBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderRefundCreateBusiService;
import com.zenronix.fsc.bill.busi.api.finance.FscFinanceRefundTempSyncBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundCreateBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceTempAbnormalBO;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceTempInvoiceBO;
import com.zenronix.fsc.busibase.atom.api.FscRefundCheckPayInfoAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscRefundCheckPayInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscRefundCheckPayInfoAtomRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceRefundTempSyncBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceRefundTempSyncBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationTempMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.enums.FscPostingStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationTempPo;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscIdempotentCommitLimit;
import com.zenronix.fsc.util.TaxUtils;
import com.zenronix.uoc.base.constants.UocCoreConstant;
import com.zenronix.uoc.common.ability.api.UocAbnormalSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocAbnormalSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocAbnormalSingleDetailsListQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocCoreOrdShipAbnormalItemBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrdShipAbnormalBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
 * REST controller for the refund-create service interface; the request path embeds the interface's
 * fully qualified name and the only endpoint is dealRefundCreate. Collaborators are
 * field-injected, and operationSupId and SALE_ORDER_TAB_ID are read from properties with the
 * defaults shown.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderRefundCreateAbilityService")
public class FscBillOrderRefundCreateAbilityServiceImpl implements FscBillOrderRefundCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderRefundCreateAbilityServiceImpl.class);

    @Autowired
    private FscBillOrderRefundCreateBusiService fscBillOrderRefundCreateBusiService;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private UocAbnormalSingleDetailsListQueryAbilityService uocAbnormalSingleDetailsListQueryAbilityService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;


    /**
     * Tab id sent with the abnormal-voucher query in qryAbnormalOrderInfo; only the
     * inspection-settlement path uses it.
     */
    private static final Integer ABNORMAL_ALL_TAB_ID = 41001;

    /**
     * Abnormal state filter sent when the settlement order's source is ELECTRIC_MARKET.
     */
    private static final String ABNORMAL_STATE_TWO = "2";

    /**
     * Abnormal state filter sent for every order source other than ELECTRIC_MARKET.
     */
    private static final String ABNORMAL_STATE_THREE = "3";

    /**
     * Page size of the single abnormal-voucher query; only one page is requested.
     */
    private static final Integer ABNORMAL_PAGE_SIZE = 300;


    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    /**
     * Supplier id treated as the operation supplier, falling back to the default when the property
     * is absent. It affects the posting check in dealRefundCreate, the choice of price source when
     * quantities are computed, and whether checkFscClaim acts.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    @Autowired
    private FscRefundCheckPayInfoAtomService fscRefundCheckPayInfoAtomService;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;

    @Autowired
    private FscInvoiceRefundRelationTempMapper fscInvoiceRefundRelationTempMapper;

    @Autowired
    private FscFinanceRefundTempSyncBusiService fscFinanceRefundTempSyncBusiService;

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    /**
     * Compared with the request's certification flag in qryTempInfo; only this value turns on the
     * attachment requirement for draft contracts.
     */
    private static final Integer YES = 1;
    /**
     * 销售订单的标签ID
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;

    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    @Autowired
    private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;
    /**
     * Creates one refund for the settlement order named in reqBO. The steps run in a fixed order:
     * draft load, validation, state checks, invoice lookup, amount check, allocation, merge,
     * pricing, quality, contract data, persistence, then sync and notices. Every check throws
     * FscBusinessException or ZTBusinessException, so the business call that persists the refund
     * is reached only when all earlier steps pass. The idempotency annotation is keyed on
     * fscOrderId.
     */
    @Override
    @FscIdempotentCommitLimit(lockKey = "fscOrderId")
    @PostMapping("dealRefundCreate")
    public FscBillOrderRefundCreateAbilityRspBO dealRefundCreate(@RequestBody FscBillOrderRefundCreateAbilityReqBO reqBO) {

        // One refund id is drawn before anything else and stamped on every inserted row, relation
        // row and the business request, so all rows built below belong to the same refund.
        Long refundId = Sequence.getInstance().nextId();

        // A draft id means invoices, attachments and abnormal vouchers come from the stored draft.
        // Loading it must come before valid, which checks and normalizes the invoice entries the
        // draft fills in.
        if (reqBO.getTempId() != null) {
            qryTempInfo(reqBO);
        }

        // Besides checking, valid rewrites each invoice entry's refundAmt to include its quality
        // amount, so every later use of refundAmt in this method means the combined figure.
        valid(reqBO);

        //查询结算单信息
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        // Only a row with this id and orderFlow INVOICE qualifies; a missing row aborts.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单信息！");
        }
        // settleType later decides whether abnormal fees are keyed by order item (ORDER) or by
        // inspection item, and qryAbnormalOrderInfo uses it to choose its data source.
        Integer settleType = orderPO.getSettleType();
        //结算单状态既不是已开票也不是已签收时报错
        if (!orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILLED) && !orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.SIGNED)) {
            throw new FscBusinessException("198888", "当前结算单状态不允许退票！");
        }

        //个人类型、已过账，或撮合模式且非运营供应商的结算单跳过过账校验
        if (!FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(orderPO.getReceiveType())
                && !FscPostingStatusEnum.EFFECTIVE.getCode().equals(orderPO.getPostingStatus())
                && (!orderPO.getTradeMode().equals(UocCoreConstant.ModelSettle.MATCH_UP)||(orderPO.getSupplierId().equals(operationSupId)))) {
            // For example, an unposted PURCHASE-receive order in MATCH_UP mode passes when its
            // supplier differs from operationSupId, while the same order from operationSupId lands
            // here.
            throw new FscBusinessException("198888", "当前结算单状态没有过账不允许退票！");
        }

        // Operation-receive orders may not have outstanding payment documents; the atom service
        // returns the numbers of any that fail, and they are listed in the error.
        if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            FscRefundCheckPayInfoAtomReqBO atomReqBO = new FscRefundCheckPayInfoAtomReqBO();
            atomReqBO.setFscOrderId(reqBO.getFscOrderId());
            FscRefundCheckPayInfoAtomRspBO atomRspBO = fscRefundCheckPayInfoAtomService.checkPayInfo(atomReqBO);
            if (!CollectionUtils.isEmpty(atomRspBO.getFailPayNoList())) {
                throw new FscBusinessException("198888", "当前结算单存在未付款单据，付款单：" + atomRspBO.getFailPayNoList().toString());
            }
        }
        //财务对接退票校验
        financeRefundVerify(orderPO);
        // The claim check acts only for a submitted downward operation whose reason is not
        // ORDER_REFUND; see checkFscClaim.
        checkFscClaim(reqBO, reqBO.getFscOrderId(), orderPO);

        FscBillOrderRefundCreateBusiReqBO busiReqBO = new FscBillOrderRefundCreateBusiReqBO();
        // Copies same-named properties from the request, after the draft load and valid's changes,
        // into the business request; fields set afterwards replace whatever was copied.
        BeanUtils.copyProperties(reqBO, busiReqBO);

        //组装查询发票信息入参
        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setFscOrderId(reqBO.getFscOrderId());
        busiReqBO.setRefundId(refundId);
        // invoiceIds stays empty unless one of the two sources below supplies ids, and an empty
        // list aborts, so the invoice query never runs without an id list.
        List<Long> invoiceIds = new ArrayList<>();

        // With a draft, ids come from the temp relation table matched by both order id and draft
        // id; otherwise from the request's invoice entries, which valid has already checked for
        // null and duplicate ids.
        if (null != reqBO.getTempId()) {
            //查询暂存发票明细
            FscInvoiceRefundRelationTempPo fscInvoiceRefundRelationTempPo = new FscInvoiceRefundRelationTempPo();
            fscInvoiceRefundRelationTempPo.setFscOrderId(reqBO.getFscOrderId());
            fscInvoiceRefundRelationTempPo.setTempId(reqBO.getTempId());
            List<FscInvoiceRefundRelationTempPo> fscInvoiceRefundRelationTempPos = fscInvoiceRefundRelationTempMapper.getList(fscInvoiceRefundRelationTempPo);
            if (!CollectionUtils.isEmpty(fscInvoiceRefundRelationTempPos)) {
                invoiceIds = fscInvoiceRefundRelationTempPos.stream().map(FscInvoiceRefundRelationTempPo::getInvoiceId).collect(Collectors.toList());
                invoicePO.setInvoiceIds(invoiceIds);
            }
        } else {
            if (!CollectionUtils.isEmpty(reqBO.getInvoiceBOS())) {
                invoiceIds = reqBO.getInvoiceBOS().stream().map(FscBillOrderRefundCreateInvoiceBO::getInvoiceId).collect(Collectors.toList());
                invoicePO.setInvoiceIds(invoiceIds);
            }
        }

        if (CollectionUtils.isEmpty(invoiceIds)) {
            throw new FscBusinessException("198888", "发票ids不能为空！");
        }

        //查询发票信息
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(invoicePO);
        if (CollectionUtils.isEmpty(invoiceList)) {
            throw new FscBusinessException("198888", "未查询到发票信息！");
        }
        //校验是否有不存在的发票信息
        if (invoiceIds.size() != invoiceList.size()) {
            throw new FscBusinessException("198888", "有发票信息不存在！");
        }
        // Invoice lookup by id, read only when building the ORDER_REFUND shortfall messages.
        Map<Long, FscInvoicePO> invoiceIdMap = invoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, o1 -> o1));

        //查询发票明细信息
        List<FscInvoiceItemPO> invoiceItemPOS = new ArrayList<>();
        FscInvoiceItemPO searchInvoiceItemPO = new FscInvoiceItemPO();
        searchInvoiceItemPO.setInvoiceIds(invoiceIds);
        searchInvoiceItemPO.setOrderBy("ID");
        // Items for all chosen invoices are fetched at once, ordered by ID, which fixes the order
        // in which the allocation loops consume each invoice's items.
        invoiceItemPOS = fscInvoiceItemMapper.getList(searchInvoiceItemPO);

        // This flag picks the allocation source for the whole request: if any chosen invoice has
        // items, allocation runs per invoice over its own items; otherwise every invoice draws
        // from the settlement order's items.
        Boolean isExitInvoiceItem = false;
        Map<Long, FscInvoiceItemPO> invoiceItemIdMap = new HashMap<>();
        Map<Long, List<FscInvoiceItemPO>> invoiceIdItemMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(invoiceItemPOS)) {
            invoiceIdItemMap = invoiceItemPOS.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getInvoiceId));
            isExitInvoiceItem = true;
            // Lookup by invoice item id, used when pricing to get from an inserted row back to its
            // invoice item and that item's orderItemId.
            invoiceItemIdMap = invoiceItemPOS.stream().collect(Collectors.toMap(FscInvoiceItemPO::getId, o1 -> o1));
        }

        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        FscOrderItemPO searchFscOrderItemPO = new FscOrderItemPO();
        searchFscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        searchFscOrderItemPO.setOrderBy("id");
        // Settlement items are needed in both modes: they are the allocation source when invoices
        // have no items, and they supply prices, order codes and item details later.
        fscOrderItemPOS = fscOrderItemMapper.getListNoPage(searchFscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOS)) {
            throw new FscBusinessException("198888", "未查询到结算单明细信息！");
        }
        // Several settlement items may share an orderItemId; wherever one is needed, the first in
        // id order is used.
        Map<Long, List<FscOrderItemPO>> fscOrderItemIdMap = fscOrderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getOrderItemId));

        // Order id to order code for the relation rows of ordinary refunds; when several items
        // carry the same order id, the last one read wins.
        Map<Long, String> orderIdCodeMap = new HashMap<>();
        for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOS) {
            if ((fscOrderItemPO.getOrderId() != null) && (!StringUtils.isEmpty(fscOrderItemPO.getOrderCode()))) {
                orderIdCodeMap.put(fscOrderItemPO.getOrderId(), fscOrderItemPO.getOrderCode());
            }
        }

        orderPO.getReceiveType();

        //销货退回时查询异常订单
        List<UocPebOrdShipAbnormalBO> abnormalOrderInfoList = new ArrayList<>();
        // Abnormal vouchers are fetched only for ORDER_REFUND. For other reasons the list stays
        // empty, which also makes checkRefundAmt skip its voucher caps.
        if (reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            abnormalOrderInfoList = qryAbnormalOrderInfo(reqBO, orderPO);
        }

        Map<String, String> abnormalVoucherCodeMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(abnormalOrderInfoList)) {
            // Keyed by the voucher id string as returned; the shortfall messages convert their
            // Long ids with toString to look codes up here.
            abnormalVoucherCodeMap = abnormalOrderInfoList.stream().collect(Collectors.toMap(UocPebOrdShipAbnormalBO::getAbnormalVoucherId, UocPebOrdShipAbnormalBO::getAbnormalVoucherNo));
        }

        //根据异常单和商品匹配，异常单和商品为当前商品的金额还剩余多少钱的map集合
        Map<Long, List<UocCoreOrdShipAbnormalItemBO>> inspectionItemIdMap = new HashMap<>();
        // Running remaining change fee per key: per inspection item for settle types other than
        // ORDER, per order item for ORDER. Allocation reads these balances and lowers them as it
        // assigns money.
        Map<Long, BigDecimal> inspectionItemIdChangeFeeMoneyMap = new HashMap<>();
        Map<Long, BigDecimal> orderItemIdChangeFeeMoneyMap = new HashMap<>();
        // Abnormal lines grouped by order item id; filled only for the ORDER settle type.
        Map<Long, List<UocCoreOrdShipAbnormalItemBO>> orderItemIdMap = new HashMap<>();


        //校验可退款金额
        BigDecimal sumRefundAmt = checkRefundAmt(reqBO, invoiceIds, invoiceList, abnormalOrderInfoList);
        if (sumRefundAmt.compareTo(BigDecimal.ZERO) <= 0) {
            throw new FscBusinessException("198888", "退票金额异常！");
        }

        if (reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            //组装异常单关联商品表
            if (FscConstants.SettleType.ORDER.equals(settleType)) {
                List<UocCoreOrdShipAbnormalItemBO> allAbnormalItemList = new ArrayList<>();
                for (UocPebOrdShipAbnormalBO uocPebOrdShipAbnormalBO : abnormalOrderInfoList) {
                    // Every voucher must carry lines; a voucher without them aborts, since its fee
                    // could not be tied to any item.
                    if (CollectionUtils.isEmpty(uocPebOrdShipAbnormalBO.getAbnormalItemList())) {
                        throw new FscBusinessException("198888", "异常单编码" + uocPebOrdShipAbnormalBO.getAbnormalVoucherNo() + "没有异常单明细数据，请同步异常单的ES数据");
                    }
                    allAbnormalItemList.addAll(uocPebOrdShipAbnormalBO.getAbnormalItemList());
                }
                // Lines from all vouchers are pooled, so one order item may gather lines from
                // several vouchers.
                orderItemIdMap = allAbnormalItemList.stream().collect(Collectors.groupingBy(UocCoreOrdShipAbnormalItemBO::getOrderItemId));
                for (Long orderItemId : orderItemIdMap.keySet()) {
                    BigDecimal changeFeeMoney = BigDecimal.ZERO;
                    for (UocCoreOrdShipAbnormalItemBO itemBO : orderItemIdMap.get(orderItemId)) {
                        // Operation-receive orders draw on the purchase-side fee less the upward
                        // refund total; other receive types use the sales-side fee less the
                        // downward refund total. Fees are stored as longs, converted with
                        // MoneyUtils, and made positive with abs.
                        if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                            BigDecimal purchaseChangeFee = BigDecimal.ZERO;
                            if (itemBO.getPurchaseChangeFee() != null) {
                                try {
                                    purchaseChangeFee = MoneyUtils.Long2BigDecimal(itemBO.getPurchaseChangeFee()).abs();
                                } catch (Exception e) {
                                    throw new ZTBusinessException("转换金额失败" + e.getMessage());
                                }

                            }
                            if (itemBO.getRefundUpAmt() != null) {
                                purchaseChangeFee = purchaseChangeFee.subtract(itemBO.getRefundUpAmt());
                            }
                            // Only positive remainders count, so a fully refunded line adds
                            // nothing. E.g. two lines converting to 100 and 50, with 30 already
                            // refunded on the first, give a balance of 70 + 50 = 120.
                            if (purchaseChangeFee.compareTo(BigDecimal.ZERO) > 0) {
                                changeFeeMoney = changeFeeMoney.add(purchaseChangeFee);
                            }
                        } else {
                            BigDecimal changeFee = BigDecimal.ZERO;
                            if (itemBO.getChangeFee() != null) {
                                try {
                                    changeFee = MoneyUtils.Long2BigDecimal(itemBO.getChangeFee()).abs();
                                } catch (Exception e) {
                                    throw new ZTBusinessException("转换金额失败" + e.getMessage());
                                }
                            }
                            if (itemBO.getRefundDownAmt() != null) {
                                changeFee = changeFee.subtract(itemBO.getRefundDownAmt());
                            }
                            if (changeFee.compareTo(BigDecimal.ZERO) > 0) {
                                changeFeeMoney = changeFeeMoney.add(changeFee);
                            }
                        }
                    }
                    // Every key gets an entry, even a zero one; allocation then reaches the item,
                    // but a cap of zero stops it from taking anything.
                    orderItemIdChangeFeeMoneyMap.put(orderItemId, changeFeeMoney);
                }

            } else {
                List<UocCoreOrdShipAbnormalItemBO> allAbnormalItemList = new ArrayList<>();
                for (UocPebOrdShipAbnormalBO uocPebOrdShipAbnormalBO : abnormalOrderInfoList) {
                    if (CollectionUtils.isEmpty(uocPebOrdShipAbnormalBO.getAbnormalItemList())) {
                        throw new FscBusinessException("198888", "异常单编码" + uocPebOrdShipAbnormalBO.getAbnormalVoucherNo() + "没有异常单明细数据，请同步异常单的ES数据");
                    }
                    allAbnormalItemList.addAll(uocPebOrdShipAbnormalBO.getAbnormalItemList());
                }
                // Keyed by inspection item id; the allocation loops read this map with each item's
                // orderItemId, so an item matches only where the two ids hold the same value.
                inspectionItemIdMap = allAbnormalItemList.stream().collect(Collectors.groupingBy(UocCoreOrdShipAbnormalItemBO::getInspectionItemId));
                for (Long inspectionItemId : inspectionItemIdMap.keySet()) {
                    BigDecimal changeFeeMoney = BigDecimal.ZERO;
                    for (UocCoreOrdShipAbnormalItemBO itemBO : inspectionItemIdMap.get(inspectionItemId)) {
                        if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                            BigDecimal purchaseChangeFee = BigDecimal.ZERO;
                            if (itemBO.getPurchaseChangeFee() != null) {
                                try {
                                    purchaseChangeFee = MoneyUtils.Long2BigDecimal(itemBO.getPurchaseChangeFee()).abs();
                                } catch (Exception e) {
                                    throw new ZTBusinessException("转换金额失败" + e.getMessage());
                                }

                            }
                            if (itemBO.getRefundUpAmt() != null) {
                                purchaseChangeFee = purchaseChangeFee.subtract(itemBO.getRefundUpAmt());
                            }
                            if (purchaseChangeFee.compareTo(BigDecimal.ZERO) > 0) {
                                changeFeeMoney = changeFeeMoney.add(purchaseChangeFee);
                            }
                        } else {
                            BigDecimal changeFee = BigDecimal.ZERO;
                            if (itemBO.getChangeFee() != null) {
                                try {
                                    changeFee = MoneyUtils.Long2BigDecimal(itemBO.getChangeFee()).abs();
                                } catch (Exception e) {
                                    throw new ZTBusinessException("转换金额失败" + e.getMessage());
                                }
                            }
                            if (itemBO.getRefundDownAmt() != null) {
                                changeFee = changeFee.subtract(itemBO.getRefundDownAmt());
                            }
                            if (changeFee.compareTo(BigDecimal.ZERO) > 0) {
                                changeFeeMoney = changeFeeMoney.add(changeFee);
                            }
                        }
                    }
                    inspectionItemIdChangeFeeMoneyMap.put(inspectionItemId, changeFeeMoney);
                }

            }
        }

        //最终的结算单退票明细对象
        List<FscOrderItemPO> insertFscOrderItemPOS = new ArrayList<>();
        // Allocation fills these: new refund rows to insert, plus per-item refund increments for
        // either invoice items or settlement items. Only one of the two update lists fills,
        // matching isExitInvoiceItem.
        List<FscInvoiceItemPO> updateInvoiceItemPOS = new ArrayList<>();
        List<FscOrderItemPO> updateFscOrderItemPOS = new ArrayList<>();

        //最终组装数据-结算单
        List<FscOrderRelationPO> orderList = new ArrayList<>();


        // Ordinary refunds, meaning any reason other than ORDER_REFUND: each invoice's amount is
        // spread greedily over items that still have an unrefunded amount, in id order.
        if (!reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            //非销货退回
            if (isExitInvoiceItem) {
                //循环发票，将发票明细对象循环比对金额，取最多的可退款的
                for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
                    // Each invoice draws only on its own items. Their in-memory refundAmt is not
                    // advanced here, because no other invoice in the request reads them.
                    List<FscInvoiceItemPO> fscInvoiceItemPOS = invoiceIdItemMap.get(invoiceBO.getInvoiceId());
                    BigDecimal refundAmt = invoiceBO.getRefundAmt();
                    for (FscInvoiceItemPO fscInvoiceItemPO : fscInvoiceItemPOS) {
                        if (fscInvoiceItemPO.getAmt() == null) {
                            fscInvoiceItemPO.setAmt(BigDecimal.ZERO);
                        }
                        if (fscInvoiceItemPO.getRefundAmt() == null) {
                            fscInvoiceItemPO.setRefundAmt(BigDecimal.ZERO);
                        }
                        // An item whose amt does not exceed its refundAmt has nothing left and is
                        // skipped, but the zero check below still runs for it.
                        if (fscInvoiceItemPO.getAmt().compareTo(fscInvoiceItemPO.getRefundAmt()) > 0) {
                            //可退款金额
                            BigDecimal residualAmt = fscInvoiceItemPO.getAmt().subtract(fscInvoiceItemPO.getRefundAmt());
                            //组装退款明细数据
                            FscOrderItemPO insertOrderItemPO = JSONObject.parseObject(JSONObject.toJSONString(fscInvoiceItemPO), FscOrderItemPO.class);
                            insertOrderItemPO.setId(Sequence.getInstance().nextId());
                            insertOrderItemPO.setRefundId(refundId);
                            insertOrderItemPO.setFscOrderId(null);
                            insertOrderItemPO.setInvoiceItemId(fscInvoiceItemPO.getId());
                            //组装更新对象
                            FscInvoiceItemPO updateInvoiceItemPO = new FscInvoiceItemPO();
                            // The update row carries only the amount taken by this refund, not the
                            // item's new total.
                            updateInvoiceItemPO.setId(fscInvoiceItemPO.getId());
                            // Takes the smaller of the item's remainder and what the invoice still
                            // needs. E.g. a request of 150 over items with remainders 100 and 80
                            // takes 100 from the first, leaving 50, then 50 from the second and
                            // stops.
                            if (residualAmt.compareTo(refundAmt) >= 0) {
                                //结算明细的退款金额
                                updateInvoiceItemPO.setRefundAmt(refundAmt);
                                insertOrderItemPO.setRefundAmt(refundAmt);
                                refundAmt = refundAmt.subtract(refundAmt);
                            } else {
                                //结算明细的退款金额
                                updateInvoiceItemPO.setRefundAmt(residualAmt);
                                refundAmt = refundAmt.subtract(residualAmt);
                                insertOrderItemPO.setRefundAmt(residualAmt);
                            }
                            updateInvoiceItemPOS.add(updateInvoiceItemPO);
                            insertFscOrderItemPOS.add(insertOrderItemPO);
                        }
                        //剩余退款金额为0，跳出循环
                        if (refundAmt.compareTo(BigDecimal.ZERO) == 0) {
                            break;
                        }
                    }
                    // Money left over after every item means the invoice's items cannot cover the
                    // request.
                    if (refundAmt.compareTo(BigDecimal.ZERO) > 0) {
                        throw new FscBusinessException("198888", "发票id" + invoiceBO.getInvoiceId() + "退票金额不能大于开票金额");
                    }
                }
            } else {
                //循环发票，将发票明细对象循环比对金额，取最多的可退款的
                for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
                    BigDecimal refundAmt = invoiceBO.getRefundAmt();
                    // Without invoice items, every invoice draws on the same list of settlement
                    // items, in id order.
                    for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOS) {
                        if (fscOrderItemPO.getAmt() == null) {
                            fscOrderItemPO.setAmt(BigDecimal.ZERO);
                        }
                        if (fscOrderItemPO.getRefundAmt() == null) {
                            fscOrderItemPO.setRefundAmt(BigDecimal.ZERO);
                        }
                        if (fscOrderItemPO.getAmt().compareTo(fscOrderItemPO.getRefundAmt()) > 0) {
                            //可退款金额
                            BigDecimal residualAmt = fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getRefundAmt());
                            //组装退款明细数据
                            FscOrderItemPO insertOrderItemPO = JSONObject.parseObject(JSONObject.toJSONString(fscOrderItemPO), FscOrderItemPO.class);
                            insertOrderItemPO.setId(Sequence.getInstance().nextId());
                            insertOrderItemPO.setRefundId(refundId);
                            insertOrderItemPO.setFscOrderId(null);
                            // In this branch invoiceItemId holds a settlement item id. Pricing
                            // consults invoiceItemIdMap only when invoice items exist, so these
                            // rows keep their copied price.
                            insertOrderItemPO.setInvoiceItemId(fscOrderItemPO.getId());
                            //组装更新对象
                            FscOrderItemPO updateFscOrderItemPO = new FscOrderItemPO();
                            updateFscOrderItemPO.setId(fscOrderItemPO.getId());
                            if (residualAmt.compareTo(refundAmt) >= 0) {
                                //结算明细的退款金额
                                updateFscOrderItemPO.setRefundAmt(refundAmt);
                                // Advancing the in-memory refundAmt is required: the next invoice
                                // loops over the same items and must see the smaller remainder, or
                                // the same amount would be handed out twice.
                                fscOrderItemPO.setRefundAmt(fscOrderItemPO.getRefundAmt().add(refundAmt));
                                insertOrderItemPO.setRefundAmt(refundAmt);
                                refundAmt = refundAmt.subtract(refundAmt);
                            } else {
                                //结算明细的退款金额
                                updateFscOrderItemPO.setRefundAmt(residualAmt);
                                fscOrderItemPO.setRefundAmt(fscOrderItemPO.getRefundAmt().add(residualAmt));
                                refundAmt = refundAmt.subtract(residualAmt);
                                insertOrderItemPO.setRefundAmt(residualAmt);
                            }
                            updateFscOrderItemPOS.add(updateFscOrderItemPO);
                            insertFscOrderItemPOS.add(insertOrderItemPO);
                        }
                        //剩余退款金额为0，跳出循环
                        if (refundAmt.compareTo(BigDecimal.ZERO) == 0) {
                            break;
                        }
                    }
                    if (refundAmt.compareTo(BigDecimal.ZERO) > 0) {
                        throw new FscBusinessException("198888", "发票id" + invoiceBO.getInvoiceId() + "退票金额不能大于开票金额");
                    }
                }
            }
            // If nothing was allocated at all, the request aborts before relations are grouped.
            if (CollectionUtils.isEmpty(insertFscOrderItemPOS)) {
                throw new FscBusinessException("198888", "最终组装的退票单明细信息为空！");
            }
            //处理退票的结算单关系
            Map<Long, List<FscOrderItemPO>> acceptOrderIdMap = insertFscOrderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAcceptOrderId));
            for (Long acceptOrderId : acceptOrderIdMap.keySet()) {
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                fscOrderRelationPO.setAcceptOrderId(acceptOrderId);
                //外部验收单
                List<FscOrderItemPO> orderItemPOList = acceptOrderIdMap.get(acceptOrderId);
                fscOrderRelationPO.setOrderId(orderItemPOList.get(0).getOrderId());
                BigDecimal settleAmt = BigDecimal.ZERO;
                for (FscOrderItemPO fscOrderItemPO : orderItemPOList) {
                    settleAmt = settleAmt.add(fscOrderItemPO.getRefundAmt());
                }
                fscOrderRelationPO.setSettleAmt(settleAmt);
                fscOrderRelationPO.setPurchaseClaimAmt(BigDecimal.ZERO);
                fscOrderRelationPO.setOperationClaimAmt(BigDecimal.ZERO);
                fscOrderRelationPO.setAmount(BigDecimal.ZERO);
                fscOrderRelationPO.setRefundId(refundId);
                // The order number is set only when orderIdCodeMap has a code for the order id;
                // otherwise it stays unset.
                if (fscOrderRelationPO.getOrderId() != null) {
                    fscOrderRelationPO.setOrderNo(orderIdCodeMap.get(fscOrderRelationPO.getOrderId()));
                }
                orderList.add(fscOrderRelationPO);
            }

        }

        if (reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            // The invoices are sorted by id first, so when several compete for the same voucher
            // balance the lower invoice id is served first.
            reqBO.setInvoiceBOS(reqBO.getInvoiceBOS().stream().sorted(Comparator.comparing(FscBillOrderRefundCreateInvoiceBO::getInvoiceId)).collect(Collectors.toList()));
            //按发票id排序后的发票退票金额map
            Map<Long, BigDecimal> invoiceIdRefundAmtMap = reqBO.getInvoiceBOS().stream().collect(Collectors.toMap(FscBillOrderRefundCreateInvoiceBO::getInvoiceId, FscBillOrderRefundCreateInvoiceBO::getRefundAmt));
            // Shortfalls are gathered across all invoices and reported in one error rather than
            // failing on the first.
            List<String> failInvoiceMsg = new ArrayList<>();
            if (isExitInvoiceItem) {
                //循环发票，将发票明细对象循环比对金额，取最多的可退款的
                for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
                    // Vouchers touched by this invoice, named in its shortfall message.
                    Set<Long> abnormalVoucherIdSet = new HashSet<>();
                    BigDecimal refundAmt = invoiceBO.getRefundAmt();
                    List<FscInvoiceItemPO> fscInvoiceItemPOS = invoiceIdItemMap.get(invoiceBO.getInvoiceId());
                    for (FscInvoiceItemPO fscInvoiceItemPO : fscInvoiceItemPOS) {
                        if (fscInvoiceItemPO.getAmt() == null) {
                            fscInvoiceItemPO.setAmt(BigDecimal.ZERO);
                        }
                        if (fscInvoiceItemPO.getRefundAmt() == null) {
                            fscInvoiceItemPO.setRefundAmt(BigDecimal.ZERO);
                        }
                        //可退款金额
                        BigDecimal residualAmt = fscInvoiceItemPO.getAmt().subtract(fscInvoiceItemPO.getRefundAmt());
                        if (residualAmt.compareTo(BigDecimal.ZERO) > 0) {
                            //可退款的异常单金额
                            BigDecimal inspectionItemIdChangeFeeMoney = null;
                            // The item's remaining voucher balance caps its share; an item with no
                            // entry belongs to no selected voucher and is skipped.
                            if(FscConstants.SettleType.ORDER.equals(settleType)){
                                inspectionItemIdChangeFeeMoney = orderItemIdChangeFeeMoneyMap.get(fscInvoiceItemPO.getOrderItemId());
                            }else{
                                inspectionItemIdChangeFeeMoney = inspectionItemIdChangeFeeMoneyMap.get(fscInvoiceItemPO.getOrderItemId());
                            }
                            if (inspectionItemIdChangeFeeMoney == null) {
                                continue;
                            }
                            //参与异常单的商品的可退款金额最终取最小的
                            if (residualAmt.compareTo(inspectionItemIdChangeFeeMoney) > 0) {
                                // E.g. an item with 300 left but only 120 of voucher balance can
                                // give at most 120.
                                residualAmt = inspectionItemIdChangeFeeMoney;
                            }


                            if (residualAmt.compareTo(BigDecimal.ZERO) > 0) {
                                BigDecimal operAmt = BigDecimal.ZERO;
                                // operAmt is this item's target: the smaller of its capped
                                // remainder and what the invoice still needs.
                                if (residualAmt.compareTo(refundAmt) >= 0) {
                                    operAmt = refundAmt;
                                } else {
                                    operAmt = residualAmt;
                                }

                                List<UocCoreOrdShipAbnormalItemBO> abnormalItemBOS = new ArrayList<>();
                                if(FscConstants.SettleType.ORDER.equals(settleType)){
                                    // The balance is lowered by the whole target before the
                                    // voucher lines are walked, so later items and invoices
                                    // sharing this key see the reduced figure.
                                    inspectionItemIdChangeFeeMoney = inspectionItemIdChangeFeeMoney.subtract(operAmt);
                                    orderItemIdChangeFeeMoneyMap.put(fscInvoiceItemPO.getOrderItemId(), inspectionItemIdChangeFeeMoney);
                                    //可能涉及多个异常单，循环异常单进行汇总
                                    abnormalItemBOS = orderItemIdMap.get(fscInvoiceItemPO.getOrderItemId());
                                }else{
                                    inspectionItemIdChangeFeeMoney = inspectionItemIdChangeFeeMoney.subtract(operAmt);
                                    inspectionItemIdChangeFeeMoneyMap.put(fscInvoiceItemPO.getOrderItemId(), inspectionItemIdChangeFeeMoney);
                                    //可能涉及多个异常单，循环异常单进行汇总
                                    abnormalItemBOS = inspectionItemIdMap.get(fscInvoiceItemPO.getOrderItemId());
                                }
                                // The target is spread over the item's voucher lines, voucher by
                                // voucher; both loops stop once it is used up.
                                Map<Long, List<UocCoreOrdShipAbnormalItemBO>> abnormalVoucherIdMap = abnormalItemBOS.stream().collect(Collectors.groupingBy(UocCoreOrdShipAbnormalItemBO::getAbnormalVoucherId));
                                for (Long abnormalVoucherId : abnormalVoucherIdMap.keySet()) {
                                    //循环所有关联异常单，直至将此发票本次退款金额消耗完毕
                                    if (operAmt.compareTo(BigDecimal.ZERO) <= 0) {
                                        break;
                                    }
                                    for (UocCoreOrdShipAbnormalItemBO itemBO : abnormalVoucherIdMap.get(abnormalVoucherId)) {
                                        if (operAmt.compareTo(BigDecimal.ZERO) <= 0) {
                                            break;
                                        }
                                        // A voucher counts as touched as soon as one of its lines
                                        // is visited, even if that line gives nothing.
                                        abnormalVoucherIdSet.add(abnormalVoucherId);
                                        //组装退款明细数据
                                        FscOrderItemPO insertOrderItemPO = JSONObject.parseObject(JSONObject.toJSONString(fscInvoiceItemPO), FscOrderItemPO.class);
                                        insertOrderItemPO.setId(Sequence.getInstance().nextId());
                                        insertOrderItemPO.setRefundId(refundId);
                                        insertOrderItemPO.setFscOrderId(null);
                                        insertOrderItemPO.setInvoiceItemId(fscInvoiceItemPO.getId());
                                        insertOrderItemPO.setAbnormalVoucherId(abnormalVoucherId);
                                        // When the lines were built by qryOrderAbnormal,
                                        // inspectionItemId holds the order item id, and it is
                                        // recorded as the refund order item.
                                        if(FscConstants.SettleType.ORDER.equals(settleType)){
                                            insertOrderItemPO.setRefundOrderItemId(itemBO.getInspectionItemId());
                                        }

                                        //组装更新对象
                                        FscInvoiceItemPO updateInvoiceItemPO = new FscInvoiceItemPO();
                                        updateInvoiceItemPO.setId(fscInvoiceItemPO.getId());
                                        // The line's own remaining fee bounds what it gives: the
                                        // purchase-side fee less upward refunds for
                                        // operation-receive orders, the sales-side fee less
                                        // downward refunds otherwise.
                                        if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                                            BigDecimal purchaseChangeFee = BigDecimal.ZERO;
                                            if (itemBO.getPurchaseChangeFee() != null) {
                                                try {
                                                    purchaseChangeFee = MoneyUtils.Long2BigDecimal(itemBO.getPurchaseChangeFee()).abs();
                                                } catch (Exception e) {
                                                    throw new ZTBusinessException("转换金额失败" + e.getMessage());
                                                }
                                            }
                                            // Setting a null refunded total to zero on the shared
                                            // line object lets the totals below add to it
                                            // directly.
                                            if(itemBO.getRefundUpAmt()==null){
                                                itemBO.setRefundUpAmt(BigDecimal.ZERO);
                                            }
                                            if (itemBO.getRefundUpAmt() != null) {
                                                purchaseChangeFee = purchaseChangeFee.subtract(itemBO.getRefundUpAmt());
                                            }
                                            // A line with nothing left produces no row. Otherwise
                                            // it gives the smaller of its fee left and the target;
                                            // e.g. a line with 80 left facing a target of 120
                                            // gives 80, its refunded total rises by 80, and 40
                                            // moves on to the next line.
                                            if (purchaseChangeFee.compareTo(BigDecimal.ZERO) > 0) {
                                                if (purchaseChangeFee.compareTo(operAmt) >= 0) {

                                                    // Changing the line's refunded total in memory keeps
                                                    // it current for any later item or invoice in this
                                                    // request that reaches the same line.
                                                    itemBO.setRefundUpAmt(itemBO.getRefundUpAmt().add(operAmt));

                                                    //结算明细的退款金额
                                                    insertOrderItemPO.setRefundAmt(operAmt);
                                                    updateInvoiceItemPO.setRefundAmt(operAmt);
                                                    refundAmt = refundAmt.subtract(operAmt);
                                                    operAmt = operAmt.subtract(operAmt);
                                                } else {
                                                    itemBO.setRefundUpAmt(itemBO.getRefundUpAmt().add(purchaseChangeFee));

                                                    //结算明细的退款金额
                                                    insertOrderItemPO.setRefundAmt(purchaseChangeFee);
                                                    updateInvoiceItemPO.setRefundAmt(purchaseChangeFee);
                                                    refundAmt = refundAmt.subtract(purchaseChangeFee);
                                                    operAmt = operAmt.subtract(purchaseChangeFee);
                                                }
                                                insertFscOrderItemPOS.add(insertOrderItemPO);
                                                updateInvoiceItemPOS.add(updateInvoiceItemPO);
                                            }
                                        } else {
                                            BigDecimal changeFee = BigDecimal.ZERO;
                                            if (itemBO.getChangeFee() != null) {
                                                try {
                                                    changeFee = MoneyUtils.Long2BigDecimal(itemBO.getChangeFee()).abs();
                                                } catch (Exception e) {
                                                    throw new ZTBusinessException("转换金额失败" + e.getMessage());
                                                }
                                            }
                                            if(itemBO.getRefundDownAmt()==null){
                                                itemBO.setRefundDownAmt(BigDecimal.ZERO);
                                            }
                                            if (itemBO.getRefundDownAmt() != null) {
                                                changeFee = changeFee.subtract(itemBO.getRefundDownAmt());
                                            }
                                            if (changeFee.compareTo(BigDecimal.ZERO) > 0) {
                                                // Same consumption as the purchase-side branch,
                                                // against the sales-side fee and the downward refund
                                                // total.
                                                if (changeFee.compareTo(operAmt) >= 0) {

                                                    itemBO.setRefundDownAmt(itemBO.getRefundDownAmt().add(operAmt));

                                                    //结算明细的退款金额
                                                    insertOrderItemPO.setRefundAmt(operAmt);
                                                    updateInvoiceItemPO.setRefundAmt(operAmt);
                                                    //发票的可退款金额
                                                    refundAmt = refundAmt.subtract(operAmt);
                                                    operAmt = operAmt.subtract(operAmt);
                                                } else {
                                                    itemBO.setRefundDownAmt(itemBO.getRefundDownAmt().add(changeFee));

                                                    //结算明细的退款金额
                                                    insertOrderItemPO.setRefundAmt(changeFee);
                                                    updateInvoiceItemPO.setRefundAmt(changeFee);
                                                    //发票的可退款金额
                                                    refundAmt = refundAmt.subtract(changeFee);
                                                    operAmt = operAmt.subtract(changeFee);
                                                }
                                                insertFscOrderItemPOS.add(insertOrderItemPO);
                                                updateInvoiceItemPOS.add(updateInvoiceItemPO);
                                            }
                                        }


                                    }
                                }
                            }
                        }
                        //剩余退款金额为0，跳出循环
                        if (refundAmt.compareTo(BigDecimal.ZERO) == 0) {
                            break;
                        }
                    }
                    // A positive leftover means the caps stopped allocation. The message names the
                    // invoice by its full electronic number when present, otherwise by its invoice
                    // number.
                    if (refundAmt.compareTo(BigDecimal.ZERO) > 0) {
                        String invoiceNO ="";
                        if(StringUtils.isEmpty(invoiceIdMap.get(invoiceBO.getInvoiceId()).getFullElecNo())){
                            invoiceNO=invoiceIdMap.get(invoiceBO.getInvoiceId()).getInvoiceNo();
                        }else{
                            invoiceNO=invoiceIdMap.get(invoiceBO.getInvoiceId()).getFullElecNo();
                        }
                        StringBuilder stringBuilder=new StringBuilder();
                        stringBuilder.append("您输入的退票金额与异常订单变更金额不匹配，详细明细如下：");
                        stringBuilder.append("【"+invoiceNO +"】最大可退【");
                        // Amount placed = requested minus leftover, rounded to two places; e.g. a
                        // request of 200 with 30 unplaced reports 170.00.
                        BigDecimal maxRefundAmt = invoiceIdRefundAmtMap.get(invoiceBO.getInvoiceId()).subtract(refundAmt).setScale(2,BigDecimal.ROUND_HALF_UP);
                        stringBuilder.append(maxRefundAmt);
                        stringBuilder.append("】");
                        if(!CollectionUtils.isEmpty(abnormalVoucherIdSet)){
                            stringBuilder.append("-");
                            List<String> abnormalVoucherCodeList=new ArrayList<>();
                            for(Long abnormalVoucherId:abnormalVoucherIdSet){
                                abnormalVoucherCodeList.add("【"+ abnormalVoucherCodeMap.get(abnormalVoucherId.toString())+"】");
                            }
                            stringBuilder.append(String.join("、",abnormalVoucherCodeList));
                        }
                        failInvoiceMsg.add(stringBuilder.toString());
                    }
                }
            } else {
                // Same ORDER_REFUND allocation, but over settlement items shared by all invoices.
                // Besides the balance maps and voucher lines, each settlement item's in-memory
                // refundAmt is advanced so later invoices see its smaller remainder.
                for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
                    Set<Long> abnormalVoucherIdSet = new HashSet<>();
                    BigDecimal refundAmt = invoiceBO.getRefundAmt();
                    for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOS) {
                        if (fscOrderItemPO.getAmt() == null) {
                            fscOrderItemPO.setAmt(BigDecimal.ZERO);
                        }
                        if (fscOrderItemPO.getRefundAmt() == null) {
                            fscOrderItemPO.setRefundAmt(BigDecimal.ZERO);
                        }
                        //可退款金额
                        BigDecimal residualAmt = fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getRefundAmt());
                        if (residualAmt.compareTo(BigDecimal.ZERO) > 0) {
                            //可退款的异常单金额
                            BigDecimal inspectionItemIdChangeFeeMoney = null;
                            if(FscConstants.SettleType.ORDER.equals(settleType)){
                                inspectionItemIdChangeFeeMoney = orderItemIdChangeFeeMoneyMap.get(fscOrderItemPO.getOrderItemId());
                            }else{
                                inspectionItemIdChangeFeeMoney = inspectionItemIdChangeFeeMoneyMap.get(fscOrderItemPO.getOrderItemId());
                            }
                            if (inspectionItemIdChangeFeeMoney == null) {
                                continue;
                            }
                            //参与异常单的商品的可退款金额最终取最小的
                            if (residualAmt.compareTo(inspectionItemIdChangeFeeMoney) > 0) {
                                residualAmt = inspectionItemIdChangeFeeMoney;
                            }


                            if (residualAmt.compareTo(BigDecimal.ZERO) > 0) {
                                BigDecimal operAmt = BigDecimal.ZERO;
                                if (residualAmt.compareTo(refundAmt) >= 0) {
                                    operAmt = refundAmt;
                                } else {
                                    operAmt = residualAmt;
                                }

                                List<UocCoreOrdShipAbnormalItemBO> abnormalItemBOS = new ArrayList<>();
                                if(FscConstants.SettleType.ORDER.equals(settleType)){
                                    inspectionItemIdChangeFeeMoney = inspectionItemIdChangeFeeMoney.subtract(operAmt);
                                    orderItemIdChangeFeeMoneyMap.put(fscOrderItemPO.getOrderItemId(), inspectionItemIdChangeFeeMoney);
                                    //可能涉及多个异常单，循环异常单进行汇总
                                    abnormalItemBOS = orderItemIdMap.get(fscOrderItemPO.getOrderItemId());
                                }else{
                                    inspectionItemIdChangeFeeMoney = inspectionItemIdChangeFeeMoney.subtract(operAmt);
                                    inspectionItemIdChangeFeeMoneyMap.put(fscOrderItemPO.getOrderItemId(), inspectionItemIdChangeFeeMoney);
                                    //可能涉及多个异常单，循环异常单进行汇总
                                    abnormalItemBOS = inspectionItemIdMap.get(fscOrderItemPO.getOrderItemId());
                                }
                                // An item's voucher lines are grouped by voucher, and the target
                                // is consumed voucher by voucher as in the invoice-item branch.
                                Map<Long, List<UocCoreOrdShipAbnormalItemBO>> abnormalVoucherIdMap = abnormalItemBOS.stream().collect(Collectors.groupingBy(UocCoreOrdShipAbnormalItemBO::getAbnormalVoucherId));
                                for (Long abnormalVoucherId : abnormalVoucherIdMap.keySet()) {
                                    //循环所有关联异常单，直至将此发票本次退款金额消耗完毕
                                    if (operAmt.compareTo(BigDecimal.ZERO) <= 0) {
                                        break;
                                    }
                                    for (UocCoreOrdShipAbnormalItemBO itemBO : abnormalVoucherIdMap.get(abnormalVoucherId)) {
                                        if (operAmt.compareTo(BigDecimal.ZERO) <= 0) {
                                            break;
                                        }
                                        abnormalVoucherIdSet.add(abnormalVoucherId);
                                        //组装退款明细数据
                                        FscOrderItemPO insertOrderItemPO = JSONObject.parseObject(JSONObject.toJSONString(fscOrderItemPO), FscOrderItemPO.class);
                                        insertOrderItemPO.setId(Sequence.getInstance().nextId());
                                        insertOrderItemPO.setRefundId(refundId);
                                        insertOrderItemPO.setFscOrderId(null);
                                        insertOrderItemPO.setInvoiceItemId(fscOrderItemPO.getId());
                                        insertOrderItemPO.setAbnormalVoucherId(abnormalVoucherId);
                                        if(FscConstants.SettleType.ORDER.equals(settleType)){
                                            insertOrderItemPO.setRefundOrderItemId(itemBO.getInspectionItemId());
                                        }

                                        //组装更新对象
                                        FscOrderItemPO updateFscOrderItemPO = new FscOrderItemPO();
                                        updateFscOrderItemPO.setId(fscOrderItemPO.getId());
                                        // Operation-receive orders draw on each line's
                                        // purchase-side fee, others on its sales-side fee, as in
                                        // the invoice-item branch.
                                        if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                                            BigDecimal purchaseChangeFee = BigDecimal.ZERO;
                                            if (itemBO.getPurchaseChangeFee() != null) {
                                                try {
                                                    purchaseChangeFee = MoneyUtils.Long2BigDecimal(itemBO.getPurchaseChangeFee()).abs();
                                                } catch (Exception e) {
                                                    throw new ZTBusinessException("转换金额失败" + e.getMessage());
                                                }
                                            }
                                            if(itemBO.getRefundUpAmt()==null){
                                                itemBO.setRefundUpAmt(BigDecimal.ZERO);
                                            }
                                            if (itemBO.getRefundUpAmt() != null) {
                                                purchaseChangeFee = purchaseChangeFee.subtract(itemBO.getRefundUpAmt());
                                            }
                                            if (purchaseChangeFee.compareTo(BigDecimal.ZERO) > 0) {
                                                if (purchaseChangeFee.compareTo(operAmt) >= 0) {

                                                    itemBO.setRefundUpAmt(itemBO.getRefundUpAmt().add(operAmt));

                                                    //结算明细的退款金额
                                                    fscOrderItemPO.setRefundAmt(fscOrderItemPO.getRefundAmt().add(operAmt));
                                                    insertOrderItemPO.setRefundAmt(operAmt);
                                                    updateFscOrderItemPO.setRefundAmt(operAmt);

                                                    refundAmt = refundAmt.subtract(operAmt);
                                                    operAmt = operAmt.subtract(operAmt);
                                                } else {
                                                    itemBO.setRefundUpAmt(itemBO.getRefundUpAmt().add(purchaseChangeFee));

                                                    //结算明细的退款金额
                                                    fscOrderItemPO.setRefundAmt(fscOrderItemPO.getRefundAmt().add(purchaseChangeFee));
                                                    insertOrderItemPO.setRefundAmt(purchaseChangeFee);
                                                    updateFscOrderItemPO.setRefundAmt(purchaseChangeFee);

                                                    refundAmt = refundAmt.subtract(purchaseChangeFee);
                                                    operAmt = operAmt.subtract(purchaseChangeFee);
                                                }
                                                insertFscOrderItemPOS.add(insertOrderItemPO);
                                                updateFscOrderItemPOS.add(updateFscOrderItemPO);
                                            }
                                        } else {
                                            BigDecimal changeFee = BigDecimal.ZERO;
                                            if (itemBO.getChangeFee() != null) {
                                                try {
                                                    changeFee = MoneyUtils.Long2BigDecimal(itemBO.getChangeFee()).abs();
                                                } catch (Exception e) {
                                                    throw new ZTBusinessException("转换金额失败" + e.getMessage());
                                                }
                                            }
                                            if(itemBO.getRefundDownAmt()==null){
                                                itemBO.setRefundDownAmt(BigDecimal.ZERO);
                                            }
                                            if (itemBO.getRefundDownAmt() != null) {
                                                changeFee = changeFee.subtract(itemBO.getRefundDownAmt());
                                            }
                                            if (changeFee.compareTo(BigDecimal.ZERO) > 0) {
                                                // Same consumption on the sales side; the settlement
                                                // item, line total, row and update all move by the
                                                // same amount.
                                                if (changeFee.compareTo(operAmt) >= 0) {

                                                    itemBO.setRefundDownAmt(itemBO.getRefundDownAmt().add(operAmt));

                                                    //结算明细的退款金额
                                                    fscOrderItemPO.setRefundAmt(fscOrderItemPO.getRefundAmt().add(operAmt));
                                                    insertOrderItemPO.setRefundAmt(operAmt);
                                                    updateFscOrderItemPO.setRefundAmt(operAmt);
                                                    //发票的可退款金额
                                                    refundAmt = refundAmt.subtract(operAmt);
                                                    operAmt = operAmt.subtract(operAmt);
                                                } else {
                                                    itemBO.setRefundDownAmt(itemBO.getRefundDownAmt().add(changeFee));

                                                    //结算明细的退款金额
                                                    fscOrderItemPO.setRefundAmt(fscOrderItemPO.getRefundAmt().add(changeFee));
                                                    insertOrderItemPO.setRefundAmt(changeFee);
                                                    updateFscOrderItemPO.setRefundAmt(changeFee);
                                                    //发票的可退款金额
                                                    refundAmt = refundAmt.subtract(changeFee);
                                                    operAmt = operAmt.subtract(changeFee);
                                                }
                                                insertFscOrderItemPOS.add(insertOrderItemPO);
                                                updateFscOrderItemPOS.add(updateFscOrderItemPO);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                        //剩余退款金额为0，跳出循环
                        if (refundAmt.compareTo(BigDecimal.ZERO) == 0) {
                            break;
                        }
                    }
                    if (refundAmt.compareTo(BigDecimal.ZERO) > 0) {
                        String invoiceNO ="";
                        if(StringUtils.isEmpty(invoiceIdMap.get(invoiceBO.getInvoiceId()).getFullElecNo())){
                            invoiceNO=invoiceIdMap.get(invoiceBO.getInvoiceId()).getInvoiceNo();
                        }else{
                            invoiceNO=invoiceIdMap.get(invoiceBO.getInvoiceId()).getFullElecNo();
                        }
                        StringBuilder stringBuilder=new StringBuilder();
                        stringBuilder.append("【"+invoiceNO +"】最大可退【");
                        BigDecimal maxRefundAmt = invoiceIdRefundAmtMap.get(invoiceBO.getInvoiceId()).subtract(refundAmt);
                        stringBuilder.append(maxRefundAmt);
                        stringBuilder.append("】");
                        if(!CollectionUtils.isEmpty(abnormalVoucherIdSet)){
                            stringBuilder.append("-");
                            List<String> abnormalVoucherCodeList=new ArrayList<>();
                            for(Long abnormalVoucherId:abnormalVoucherIdSet){
                                abnormalVoucherCodeList.add("【"+ abnormalVoucherCodeMap.get(abnormalVoucherId.toString())+"】");
                            }
                            stringBuilder.append(String.join("、",abnormalVoucherCodeList));
                        }
                        failInvoiceMsg.add(stringBuilder.toString());
                    }
                }
            }
            // All shortfalls, joined with semicolons, fail the request together.
            if (!CollectionUtils.isEmpty(failInvoiceMsg)) {
                throw new FscBusinessException("198888", String.join("；",failInvoiceMsg));
            }

            //处理退票的结算单关系
            Map<Long, List<FscOrderItemPO>> abnormalOrderItemMap = insertFscOrderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAbnormalVoucherId));
            // Voucher ids must be unique in the list, since toMap rejects duplicate keys with
            // IllegalStateException.
            Map<Long, UocPebOrdShipAbnormalBO> abnormalVoucherIdMap = abnormalOrderInfoList.stream().collect(Collectors.toMap(e1 -> Long.valueOf(e1.getAbnormalVoucherId()), o1 -> o1));
            for (Long abnormalVoucherId : abnormalOrderItemMap.keySet()) {
                UocPebOrdShipAbnormalBO row = abnormalVoucherIdMap.get(abnormalVoucherId);
                FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
                // Accept order and order ids are parsed from the voucher's string ids; for
                // vouchers built by qryOrderAbnormal both equal the child order id.
                orderRelationPO.setAcceptOrderId(Long.valueOf(row.getInspectionVoucherId()));
                orderRelationPO.setOrderId(Long.valueOf(row.getOrderId()));
                // The settle amount is the sum of this voucher's refund rows; e.g. rows of 80 and
                // 40 give 120.
                BigDecimal changeFeeMoney = BigDecimal.ZERO;
                for (FscOrderItemPO fscOrderItemPO : abnormalOrderItemMap.get(abnormalVoucherId)) {
                    changeFeeMoney = changeFeeMoney.add(fscOrderItemPO.getRefundAmt());
                }
                orderRelationPO.setSettleAmt(changeFeeMoney);
                orderRelationPO.setOrderNo(row.getSaleVoucherNo());
                orderRelationPO.setAcceptOrderNo(row.getInspectionVoucherCode());
                orderRelationPO.setAbnormalVoucherId(Long.valueOf(row.getAbnormalVoucherId()));
                orderRelationPO.setAbnormalVoucherNo(row.getAbnormalVoucherNo());
                orderRelationPO.setRefundId(refundId);
                orderList.add(orderRelationPO);
            }

            // Selected vouchers that received nothing still get a zero-amount relation, so every
            // voucher found is linked to the refund.
            for (Long abnormalVoucherId : abnormalVoucherIdMap.keySet()) {
                UocPebOrdShipAbnormalBO row = abnormalVoucherIdMap.get(abnormalVoucherId);
                if (abnormalOrderItemMap.containsKey(abnormalVoucherId)) {
                    continue;
                }
                FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
                orderRelationPO.setId(Sequence.getInstance().nextId());
                orderRelationPO.setAcceptOrderId(Long.valueOf(row.getInspectionVoucherId()));
                orderRelationPO.setOrderId(Long.valueOf(row.getOrderId()));
                orderRelationPO.setOrderNo(row.getSaleVoucherNo());
                orderRelationPO.setAcceptOrderNo(row.getInspectionVoucherCode());
                orderRelationPO.setAbnormalVoucherId(Long.valueOf(row.getAbnormalVoucherId()));
                orderRelationPO.setAbnormalVoucherNo(row.getAbnormalVoucherNo());
                orderRelationPO.setSettleAmt(BigDecimal.ZERO);
                orderRelationPO.setPurchaseClaimAmt(BigDecimal.ZERO);
                orderRelationPO.setOperationClaimAmt(BigDecimal.ZERO);
                orderRelationPO.setAmount(BigDecimal.ZERO);
                orderRelationPO.setRefundId(refundId);
                orderList.add(orderRelationPO);
            }
        }


        //合并同一明细的多条更新，防止明细重复处理
        if (!CollectionUtils.isEmpty(updateInvoiceItemPOS)) {
            // One allocation can produce several increments for the same item, one per voucher
            // line. The first row is kept and its amount replaced by the sum; e.g. increments of
            // 40 and 25 for item 7 become one update of 65.
            Map<Long, List<FscInvoiceItemPO>> idMap = updateInvoiceItemPOS.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getId));
            List<FscInvoiceItemPO> distUpdateInvoiceItemPOS = new ArrayList<>();
            for (Long itemId : idMap.keySet()) {
                List<FscInvoiceItemPO> fscInvoiceItemPOS = idMap.get(itemId);
                FscInvoiceItemPO itemPO = fscInvoiceItemPOS.get(0);
                BigDecimal refundAmt = BigDecimal.ZERO;
                for (FscInvoiceItemPO fscInvoiceItemPO : fscInvoiceItemPOS) {
                    refundAmt = refundAmt.add(fscInvoiceItemPO.getRefundAmt());
                }
                itemPO.setRefundAmt(refundAmt);
                distUpdateInvoiceItemPOS.add(itemPO);
            }
            updateInvoiceItemPOS = distUpdateInvoiceItemPOS;
        }

        if (!CollectionUtils.isEmpty(updateFscOrderItemPOS)) {
            // Same merge for settlement item increments.
            Map<Long, List<FscOrderItemPO>> idMap = updateFscOrderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getId));
            List<FscOrderItemPO> distUpdateFscOrderItemPOS = new ArrayList<>();
            for (Long itemId : idMap.keySet()) {
                List<FscOrderItemPO> FscOrderItemPOS = idMap.get(itemId);
                FscOrderItemPO itemPO = FscOrderItemPOS.get(0);
                BigDecimal refundAmt = BigDecimal.ZERO;
                for (FscOrderItemPO fscOrderItemPO : FscOrderItemPOS) {
                    refundAmt = refundAmt.add(fscOrderItemPO.getRefundAmt());
                }
                itemPO.setRefundAmt(refundAmt);
                distUpdateFscOrderItemPOS.add(itemPO);
            }
            updateFscOrderItemPOS = distUpdateFscOrderItemPOS;
        }

        // At least one item must receive an increment, or the refund would hold no amount on any
        // item.
        if (CollectionUtils.isEmpty(updateInvoiceItemPOS) && CollectionUtils.isEmpty(updateFscOrderItemPOS)) {
            throw new FscBusinessException("198888", "最终组装退票金额占用明细信息为空！");
        }


        //进行占用明细和组装要插入的明细金额计算
        for (FscOrderItemPO insertFscOrderItemPO : insertFscOrderItemPOS) {
            // Each inserted row's quantity, amount and tax parts are recomputed from its allocated
            // refund amount.
            BigDecimal refundAmt = insertFscOrderItemPO.getRefundAmt();
            BigDecimal price = insertFscOrderItemPO.getPrice();
            //价格使用原来的订单的价格算数量
            if ((orderPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)) || (operationSupId.equals(orderPO.getSupplierId()))) {
                // For operation-made orders or the operation supplier, the price is taken from the
                // first settlement item with the same orderItemId as the row's source invoice
                // item. Rows from settlement items, or rows without a match, keep the copied
                // price.
                if (isExitInvoiceItem && invoiceItemIdMap.containsKey(insertFscOrderItemPO.getInvoiceItemId())) {
                    FscInvoiceItemPO invoiceItemPO = invoiceItemIdMap.get(insertFscOrderItemPO.getInvoiceItemId());
                    if (fscOrderItemIdMap.containsKey(invoiceItemPO.getOrderItemId())) {
                        FscOrderItemPO fscOrderItemPO = fscOrderItemIdMap.get(invoiceItemPO.getOrderItemId()).get(0);
                        price = fscOrderItemPO.getPrice();
                        insertFscOrderItemPO.setPrice(price);
                    }
                }
            }
            // Quantity = refund / price to 8 places, rounded half up; e.g. 100 at a price of 3
            // gives 33.33333333. The price must be non-null and non-zero, or this step throws.
            insertFscOrderItemPO.setNum(refundAmt.divide(price, 8, BigDecimal.ROUND_HALF_UP));
            insertFscOrderItemPO.setAmt(refundAmt);
            // Untaxed and tax parts come from TaxUtils, using the refund amount and the row's tax
            // rate.
            insertFscOrderItemPO.setUntaxAmt(TaxUtils.calNoTaxAmt(refundAmt, insertFscOrderItemPO.getTaxRate()));
            insertFscOrderItemPO.setTaxAmt(TaxUtils.calTaxAmt(refundAmt, insertFscOrderItemPO.getTaxRate()));
        }


        // Quality money attaches only to relation rows that carry a voucher id, which only the
        // ORDER_REFUND path creates; the first relation for each voucher gets the amount and date.
        if (!CollectionUtils.isEmpty(reqBO.getQualityBOS())) {
            Map<Long, List<FscOrderRelationPO>> abnormalVoucherIdMap = orderList.stream().filter(e1 -> e1.getAbnormalVoucherId() != null).collect(Collectors.groupingBy(FscOrderRelationPO::getAbnormalVoucherId));
            List<String> failOrderNos = new ArrayList<>();
            for (FscBillOrderRefundQualityBO qualityBO : reqBO.getQualityBOS()) {
                if (abnormalVoucherIdMap.containsKey(qualityBO.getAbnormalId())) {
                    FscOrderRelationPO orderRelationPO = abnormalVoucherIdMap.get(qualityBO.getAbnormalId()).get(0);
                    orderRelationPO.setQualityAmt(qualityBO.getQualityAmt());
                    orderRelationPO.setQualityDate(qualityBO.getQualityDate());
                } else {
                    // Entries without a matching relation are collected by order number and
                    // reported together.
                    failOrderNos.add(qualityBO.getOrderNo());
                }
            }
            if (!CollectionUtils.isEmpty(failOrderNos)) {
                throw new FscBusinessException("198888", "配置质保金请选择对应的异常单，缺少的编号：" + failOrderNos);
            }
        }


        // The total comes from checkRefundAmt and already includes quality amounts, because valid
        // folded them into each invoice entry's refundAmt.
        busiReqBO.setRefundAmt(sumRefundAmt);
        // Contract data must be filled in before the lists are handed over, since setContract
        // changes the same row objects in place.
        setContract(insertFscOrderItemPOS, orderList, reqBO, fscOrderItemIdMap);
        busiReqBO.setOrderList(orderList);
        busiReqBO.setInvoiceList(invoiceList);
        busiReqBO.setInvoiceIds(invoiceIds);
        busiReqBO.setInsertFscOrderItemPOS(insertFscOrderItemPOS);
        busiReqBO.setUpdateInvoiceItemPOS(updateInvoiceItemPOS);
        busiReqBO.setUpdateFscOrderItemPOS(updateFscOrderItemPOS);
        // The business service persists the refund; any code other than 0000 aborts before the
        // sync calls and notices.
        FscBillOrderRefundCreateBusiRspBO busiRspBO = fscBillOrderRefundCreateBusiService.dealRefundCreate(busiReqBO);
        if (!busiRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("198888", "创建退票主单失败:" + busiRspBO.getRespDesc());
        }

        // Sync calls and notices run only after a successful create; their responses are not
        // checked.
        syncEs(busiRspBO);

        sendNotice(busiRspBO, reqBO.getUserId());


        FscBillOrderRefundCreateAbilityRspBO rspBO = new FscBillOrderRefundCreateAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Sends one notification per order id returned by the business service, all for the requesting
     * user. Then it sends one entrust notification covering the whole audit notice list. Either
     * part is skipped when its list is empty.
     */
    private void sendNotice(FscBillOrderRefundCreateBusiRspBO busiRspBO, Long userId) {
        if (!CollectionUtils.isEmpty(busiRspBO.getNoticeOrderIds())) {
            for (Long noticeOrderId : busiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
                notificationReqBO.setUserId(userId);
                notificationReqBO.setObjId(noticeOrderId);
                notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.REFUND_SALE_INVOICE);
                fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
            }
        }

        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            abilityReqBO.setApproveEntrustType(7);
            abilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }

    /**
     * Rebuilds parts of the request from a stored draft: attachments, invoice entries and voucher
     * ids replace what the caller sent, each only when the draft holds that part. A failed lookup
     * aborts with the service's own code.
     */
    private void qryTempInfo(FscBillOrderRefundCreateAbilityReqBO abilityReqBO) {
        FscFinanceRefundTempSyncBusiReqBO atomReqBO = new FscFinanceRefundTempSyncBusiReqBO();
        atomReqBO.setTempId(abilityReqBO.getTempId());
        FscFinanceRefundTempSyncBusiRspBO atomRspBO = fscFinanceRefundTempSyncBusiService.qryRefundTemp(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), "查询退款临时信息失败：" + atomRspBO.getRespDesc());
        }
        // Attachments are always taken from the draft, even when it has none, so files the caller
        // sent are replaced.
        abilityReqBO.setFileList(atomRspBO.getAttachmentList());
        //组装请求要用到的对象
        if (!CollectionUtils.isEmpty(atomRspBO.getRelationList())) {
            // With certification equal to YES, the draft must have attachments, and every distinct
            // contract in its invoice relations must have one whose objId is that contract id.
            // E.g. contracts 5 and 9 with files only for 5 abort.
            if (YES.equals(abilityReqBO.getCertification())) {
                if (CollectionUtils.isEmpty(atomRspBO.getAttachmentList())) {
                    throw new FscBusinessException("198888", "已认证时合同的[红字发票通知书]不能为空！");
                }

                // Attachments grouped by objId, so a contract counts as covered if any attachment
                // carries its id.
                Map<Long, List<AttachmentBO>> fileMap = abilityReqBO.getFileList().stream().collect(Collectors.groupingBy(AttachmentBO::getObjId));
                List<Long> contractIds = atomRspBO.getRelationList().stream().map(FscFinanceRefundInvoiceTempInvoiceBO::getContractId).distinct().collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(contractIds)) {
                    for (Long contractId : contractIds) {
                        if (!fileMap.containsKey(contractId)) {
                            throw new FscBusinessException("198888", "已认证时合同的[红字发票通知书]不能为空！");
                        }
                    }
                }
            }

            // Invoice ids and entries follow the draft's relation order. Each entry gets the
            // draft's refund amount and refund type, a quality amount that defaults to zero, and a
            // fixed type of 1.
            abilityReqBO.setInvoiceIds(atomRspBO.getRelationList().stream().map(FscFinanceRefundInvoiceTempInvoiceBO::getInvoiceId).collect(Collectors.toList()));
            List<FscBillOrderRefundCreateInvoiceBO> fscBillOrderRefundCreateInvoiceBOS = new ArrayList<>();
            for (FscFinanceRefundInvoiceTempInvoiceBO fscFinanceRefundInvoiceTempInvoiceBO : atomRspBO.getRelationList()) {
                FscBillOrderRefundCreateInvoiceBO fscBillOrderRefundCreateInvoiceBO = new FscBillOrderRefundCreateInvoiceBO();
                fscBillOrderRefundCreateInvoiceBO.setRefundQualityAmt(fscFinanceRefundInvoiceTempInvoiceBO.getRefundQualityAmt());
                fscBillOrderRefundCreateInvoiceBO.setRefundType(fscFinanceRefundInvoiceTempInvoiceBO.getRefundType());
                if (null == fscFinanceRefundInvoiceTempInvoiceBO.getRefundQualityAmt()) {
                //质保退款金额为空时默认为0
                    fscBillOrderRefundCreateInvoiceBO.setRefundQualityAmt(BigDecimal.ZERO);
                }

                fscBillOrderRefundCreateInvoiceBO.setInvoiceId(fscFinanceRefundInvoiceTempInvoiceBO.getInvoiceId());
                fscBillOrderRefundCreateInvoiceBO.setRefundAmt(fscFinanceRefundInvoiceTempInvoiceBO.getRefundAmt());
                fscBillOrderRefundCreateInvoiceBO.setType(1);
                fscBillOrderRefundCreateInvoiceBOS.add(fscBillOrderRefundCreateInvoiceBO);
            }
            abilityReqBO.setInvoiceBOS(fscBillOrderRefundCreateInvoiceBOS);
        }
        // Voucher ids and accept order ids are copied from the draft's abnormal list as two
        // parallel lists; this fills the abnormalIds that valid requires for ORDER_REFUND.
        if (!CollectionUtils.isEmpty(atomRspBO.getAbnormalList())) {
            abilityReqBO.setAbnormalIds(atomRspBO.getAbnormalList().stream().map(FscFinanceRefundInvoiceTempAbnormalBO::getAbnormalVoucherId).collect(Collectors.toList()));
            abilityReqBO.setAcceptOrderIds(atomRspBO.getAbnormalList().stream().map(FscFinanceRefundInvoiceTempAbnormalBO::getAcceptOrderId).collect(Collectors.toList()));
        }
    }

    /**
     * Copies contract fields onto the inserted refund rows and the relation rows, using this
     * settlement order's existing relations matched by order id. Settlement item details are
     * copied as well, but only when some relation was found; with no relations, nothing changes.
     */
    private void setContract(List<FscOrderItemPO> insertFscOrderItemPOS, List<FscOrderRelationPO> orderList, FscBillOrderRefundCreateAbilityReqBO reqBO, Map<Long, List<FscOrderItemPO>> fscOrderItemIdMap) {
        if (!CollectionUtils.isEmpty(insertFscOrderItemPOS)) {
            List<Long> orderIds = insertFscOrderItemPOS.stream().map(FscOrderItemPO::getOrderId).distinct().collect(Collectors.toList());
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setOrderIds(orderIds);
            fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByOrderIds(fscOrderRelationPO);
            if (!CollectionUtils.isEmpty(fscOrderRelationPOList)) {
                // When several relations share an order id, the merge function keeps the first.
                Map<Long, FscOrderRelationPO> orderRelationMap = fscOrderRelationPOList.stream().collect(Collectors.toMap(FscOrderRelationPO::getOrderId, o -> o, (o1, o2) -> o1));
                for (FscOrderItemPO insertFscOrderItemPO : insertFscOrderItemPOS) {
                    if (orderRelationMap.containsKey(insertFscOrderItemPO.getOrderId())) {
                        FscOrderRelationPO orderRelationPO = orderRelationMap.get(insertFscOrderItemPO.getOrderId());
                        insertFscOrderItemPO.setContractId(orderRelationPO.getContractId());
                        insertFscOrderItemPO.setContractNo(orderRelationPO.getContractNo());
                        insertFscOrderItemPO.setContractName(orderRelationPO.getContractName());
                    }
                    // Details come from the first settlement item with the same orderItemId and
                    // replace what the JSON copy brought over from an invoice item.
                    if (fscOrderItemIdMap.containsKey(insertFscOrderItemPO.getOrderItemId())) {
                        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemIdMap.get(insertFscOrderItemPO.getOrderItemId());
                        if (!CollectionUtils.isEmpty(fscOrderItemPOList)) {
                            insertFscOrderItemPO.setOrdItemId(fscOrderItemPOList.get(0).getOrdItemId());
                            insertFscOrderItemPO.setSkuNo(fscOrderItemPOList.get(0).getSkuNo());
                            insertFscOrderItemPO.setSettleItemCode(fscOrderItemPOList.get(0).getSettleItemCode());
                            insertFscOrderItemPO.setSettleItemName(fscOrderItemPOList.get(0).getSettleItemName());
                            insertFscOrderItemPO.setOrderCode(fscOrderItemPOList.get(0).getOrderCode());
                            insertFscOrderItemPO.setSettleUnit(fscOrderItemPOList.get(0).getSettleUnit());
                            insertFscOrderItemPO.setCostCenterCode(fscOrderItemPOList.get(0).getCostCenterCode());
                            insertFscOrderItemPO.setCostCenterName(fscOrderItemPOList.get(0).getCostCenterName());
                        }
                    }
                }
                // Relation rows also receive the contract type, which refund rows do not carry.
                for (FscOrderRelationPO orderRelationPO : orderList) {
                    if (orderRelationMap.containsKey(orderRelationPO.getOrderId())) {
                        FscOrderRelationPO orderRelation = orderRelationMap.get(orderRelationPO.getOrderId());
                        orderRelationPO.setContractId(orderRelation.getContractId());
                        orderRelationPO.setContractNo(orderRelation.getContractNo());
                        orderRelationPO.setContractName(orderRelation.getContractName());
                        orderRelationPO.setContractType(orderRelation.getContractType());
                    }
                }
            }
        }
    }

    /**
     * Returns the vouchers a refund for the ORDER_REFUND reason may draw on, with each voucher's
     * changeFeeMoney rewritten to the amount still refundable. Inspection-settled orders query
     * abnormal vouchers directly; every other settle type goes through qryOrderAbnormal, which
     * builds vouchers from sales orders.
     */
    private List<UocPebOrdShipAbnormalBO> qryAbnormalOrderInfo(FscBillOrderRefundCreateAbilityReqBO reqBO, FscOrderPO orderPO) {
        //查询异常信息
        if (FscConstants.SettleType.INSPECTION.equals(orderPO.getSettleType())) {
            UocAbnormalSingleDetailsListQueryReqBO abnormalReqBO = new UocAbnormalSingleDetailsListQueryReqBO();
            // Selected voucher ids take priority; without them the filter falls back to the accept
            // order ids of this settlement order's relations.
            if (!CollectionUtils.isEmpty(reqBO.getAbnormalIds())) {
                abnormalReqBO.setAbnormalVoucherIds(reqBO.getAbnormalIds());
            } else {
                //通过结算单查询到关联的单据
                FscOrderRelationPO relationPO = new FscOrderRelationPO();
                relationPO.setFscOrderId(reqBO.getFscOrderId());
                List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(relationPO);

                if (orderPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
                    //外部验收单id
                    List<Long> acceptOrderIds = list.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
                    abnormalReqBO.setInspectionVoucherIds(acceptOrderIds);
                } else {
                    //外部销售单
                    List<String> orderNoList = list.stream().map(FscOrderRelationPO::getOrderNo).collect(Collectors.toList());
                    abnormalReqBO.setSaleVoucherNoList(orderNoList);
                }
            }
            // Only the first page of up to ABNORMAL_PAGE_SIZE rows is requested.
            abnormalReqBO.setPageSize(ABNORMAL_PAGE_SIZE);
            abnormalReqBO.setTabId(ABNORMAL_ALL_TAB_ID);

            //按订单来源设置查询的异常单状态
            if (FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(orderPO.getOrderSource())) {
                abnormalReqBO.setAbnormalState(ABNORMAL_STATE_TWO);
            } else {
                abnormalReqBO.setAbnormalState(ABNORMAL_STATE_THREE);
            }

            // Purchase-receive orders ask only for vouchers not yet refunded downward; every other
            // receive type asks for vouchers not yet refunded upward.
            if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
                abnormalReqBO.setRefundDownFlag(FscConstants.FscRefundFlag.NO);
            } else {
                abnormalReqBO.setRefundUpFlag(FscConstants.FscRefundFlag.NO);
            }

            log.info("查询异常单信息入参" + JSONObject.toJSONString(abnormalReqBO));
            //查询到满足条件的异常单
            UocAbnormalSingleDetailsListQueryRspBO abnormalRspBO = uocAbnormalSingleDetailsListQueryAbilityService.getAbnormalSingleDetailsListQuery(abnormalReqBO);
            // A response code other than 0000 aborts with the order center's code, and an empty
            // result also aborts, so the caller always gets at least one voucher.
            if (!abnormalRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(abnormalRspBO.getRespCode(), "调用订单中心查询异常变更信息异常：" + abnormalRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(abnormalRspBO.getRows())) {
                throw new FscBusinessException("198888", "未查询到订单异常变更信息！");
            }
            for (UocPebOrdShipAbnormalBO row : abnormalRspBO.getRows()) {
                //取绝对值
                BigDecimal changeFeeMoney = new BigDecimal(row.getChangeFeeMoney()).abs();
                if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                    if (row.getRefundUpAmt() != null) {
                        changeFeeMoney = changeFeeMoney.subtract(row.getRefundUpAmt());
                    }
                } else {
                    if (row.getRefundDownAmt() != null) {
                        changeFeeMoney = changeFeeMoney.subtract(row.getRefundDownAmt());
                    }
                }
                //按订单结算时要判断异常单的关联明细是否存在空的
                if (FscConstants.SettleType.ORDER.equals(orderPO.getSettleType())) {
                    for (UocCoreOrdShipAbnormalItemBO abnormalItemBO : row.getAbnormalItemList()) {
                        //这个是异常单明细没有同步到订单明细
                        if (abnormalItemBO.getOrderItemId() == null) {
                            throw new ZTBusinessException("异常单明细没有同步订单明细，请同步ES");
                        }
                    }
                }
                row.setChangeFeeMoney(changeFeeMoney.toString());
            }
            return abnormalRspBO.getRows();

        } else {
            return qryOrderAbnormal(reqBO, orderPO);
        }
    }


    /**
     * 根据单据id查询到销售订单异常单
     *
     * @param reqBO
     * @param orderPO
     * @return
     */
    private List<UocPebOrdShipAbnormalBO> qryOrderAbnormal(FscBillOrderRefundCreateAbilityReqBO reqBO, FscOrderPO orderPO) {
        // The request's abnormal ids are used as order ids here; without them, the order ids of
        // this settlement order's relations are used.
        UocSalesSingleDetailsListQueryReqBO queryReqBO = new UocSalesSingleDetailsListQueryReqBO();
        if (!CollectionUtils.isEmpty(reqBO.getAbnormalIds())) {
            queryReqBO.setOrderIdList(reqBO.getAbnormalIds());
        } else {
            //通过结算单查询到关联的订单id
            FscOrderRelationPO relationPO = new FscOrderRelationPO();
            relationPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(relationPO);
            List<Long> orderIds = list.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
            queryReqBO.setOrderIdList(orderIds);
        }
        // Up to 1000 sales orders are requested in one page, under the configured sales-order tab.
        queryReqBO.setPageSize(1000);
        queryReqBO.setTabId(SALE_ORDER_TAB_ID);
        queryReqBO.setIndividually("1");

        //按收款类型筛选对应退票标识为否的单据
        if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
            queryReqBO.setRefundDownFlag(FscConstants.FscRefundFlag.NO);
        } else {
            queryReqBO.setRefundUpFlag(FscConstants.FscRefundFlag.NO);
        }

        // An empty result aborts; only the rows are checked here, not the response code.
        UocSalesSingleDetailsListQueryRspBO queryRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(queryReqBO);
        if (CollectionUtils.isEmpty(queryRspBO.getRows())) {
            throw new FscBusinessException("198888", "未查询到订单存在异常信息！");
        }
        List<UocPebOrdShipAbnormalBO> abnormalList = new ArrayList<>(queryRspBO.getRows().size());
        // Each child order becomes one voucher: its order id serves as voucher id, order id and
        // inspection voucher id, and its sale voucher number as the voucher number. That is why
        // relation rows later parse all three ids from the same value.
        for (UocPebUpperOrderAbilityBO row : queryRspBO.getRows()) {
            for (UocPebChildOrderAbilityBO childOrderBO : row.getChildOrderList()) {
                UocPebOrdShipAbnormalBO abnormalBO = new UocPebOrdShipAbnormalBO();
                abnormalBO.setAbnormalVoucherId(childOrderBO.getOrderId());
                abnormalBO.setOrderId(childOrderBO.getOrderId());
                abnormalBO.setInspectionVoucherId(childOrderBO.getOrderId());
                abnormalBO.setAbnormalVoucherNo(childOrderBO.getSaleVoucherNo());
                if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                    // The voucher balance uses the purchase-side fee and upward refunds for
                    // operation-receive orders, and the sales-side fee and downward refunds
                    // otherwise, matching the inspection path.
                    BigDecimal changeFeeMoney = childOrderBO.getPurchaseChangeFeeMoney().abs();
                    if (childOrderBO.getRefundUpAmt() != null) {
                        changeFeeMoney = changeFeeMoney.subtract(childOrderBO.getRefundUpAmt());
                    }
                    abnormalBO.setChangeFeeMoney(changeFeeMoney.toString());
                } else {
                    BigDecimal changeFeeMoney = childOrderBO.getChangeFeeMoney().abs();
                    if (childOrderBO.getRefundDownAmt() != null) {
                        changeFeeMoney = changeFeeMoney.subtract(childOrderBO.getRefundDownAmt());
                    }
                    abnormalBO.setChangeFeeMoney(changeFeeMoney.toString());
                }
                List<UocCoreOrdShipAbnormalItemBO> abnormalItemList = new ArrayList<>(childOrderBO.getOrderItemList().size());
                // Each order item becomes one voucher line whose order item, ord item and
                // inspection item ids are all the order item id, so keying by order item id for
                // the ORDER settle type and taking refundOrderItemId from inspectionItemId lead to
                // the same item.
                for (UocPebOrderItemAbilityBO orderItemBO : childOrderBO.getOrderItemList()) {
                    UocCoreOrdShipAbnormalItemBO abnormalItemBO = new UocCoreOrdShipAbnormalItemBO();
                    abnormalItemBO.setOrderId(Long.valueOf(childOrderBO.getOrderId()));
                    abnormalItemBO.setAbnormalVoucherId(Long.valueOf(childOrderBO.getOrderId()));
                    abnormalItemBO.setOrderItemId(Long.valueOf(orderItemBO.getOrderItemId()));
                    abnormalItemBO.setOrdItemId(Long.valueOf(orderItemBO.getOrderItemId()));
                    abnormalItemBO.setInspectionItemId(Long.valueOf(orderItemBO.getOrderItemId()));
                    abnormalItemBO.setChangeCount(orderItemBO.getChangeCount());
                    try {
                        // Fees are converted to the long form that the allocation code reads back
                        // with Long2BigDecimal; a conversion failure aborts.
                        abnormalItemBO.setChangeFee(MoneyUtils.BigDecimal2Long(orderItemBO.getChangeFeeMoney()));
                        abnormalItemBO.setPurchaseChangeFee(MoneyUtils.BigDecimal2Long(orderItemBO.getPurchaseChangeFeeMoney()));
                    } catch (Exception e) {
                        throw new FscBusinessException("198888", "订单异常金额转换金额失败"+e.getMessage());
                    }
                    // Refunded amounts and quantities are copied for both directions, so the
                    // line's remaining fee can be computed for either receive type.
                    abnormalItemBO.setRefundDownAmt(orderItemBO.getDownRefundAmt());
                    abnormalItemBO.setRefundDownNum(orderItemBO.getDownRefundNum());
                    abnormalItemBO.setRefundUpNum(orderItemBO.getUpRefundNum());
                    abnormalItemBO.setRefundUpAmt(orderItemBO.getUpRefundAmt());
                    abnormalItemList.add(abnormalItemBO);
                }
                abnormalBO.setAbnormalItemList(abnormalItemList);
                abnormalList.add(abnormalBO);
            }
        }
        return abnormalList;
    }


    /**
     * 推送es
     *
     * @param busiRspBO
     */
    private void syncEs(FscBillOrderRefundCreateBusiRspBO busiRspBO) {
        //同步退票单信息
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        // Refreshes the refund by its returned id first, then the invoices and the settlement
        // order by the returned settlement order id; the results are ignored.
        refundSyncAbilityReqBO.setRefundIds(Collections.singletonList(busiRspBO.getRefundId()));
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);

        //同步发票信息
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(busiRspBO.getFscOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

        //同步结算单es
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(busiRspBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }


    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void valid(FscBillOrderRefundCreateAbilityReqBO reqBO) {
        // Checks run in a fixed order and the first failure throws. This method also changes the
        // invoice entries, so it must run before anything reads their amounts.
        if (reqBO.getOperationType() == null) {
            throw new FscBusinessException("198888", "入参[operationType]不能为空！");
        }
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        if (reqBO.getCertification() == null) {
            throw new FscBusinessException("198888", "入参[certification]不能为空！");
        }
        // cwOrgId is required only when financeOrgId is non-empty.
        if (!StringUtils.isEmpty(reqBO.getFinanceOrgId()) && StringUtils.isEmpty(reqBO.getCwOrgId())) {
            throw new FscBusinessException("198888", "入参核算实体ID[cwOrgId]不能为空！");
        }
        if (reqBO.getRefundReasonType() == null) {
            throw new FscBusinessException("198888", "入参[refundReasonType]不能为空！");
        }
        // refundNote must not be null, but an empty string passes.
        if (reqBO.getRefundNote() == null) {
            throw new FscBusinessException("198888", "入参[refundNote]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getInvoiceBOS())) {
            throw new FscBusinessException("198888", "入参[invoiceBOS]不能为空！");
        }
        Set<Long> invoiceIdSet = new HashSet<>();
        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
            if (invoiceBO.getInvoiceId() == null) {
                throw new FscBusinessException("198888", "入参[发票Id]不能为空！");
            }
            // A missing amount counts as zero and a negative one is rejected; then the quality
            // amount is folded into refundAmt, which must end up positive. E.g. 80 plus 20 of
            // quality becomes 100, while 0 plus 0 fails.
            if (invoiceBO.getRefundAmt() == null) {
                invoiceBO.setRefundAmt(BigDecimal.ZERO);
            }
            if (invoiceBO.getRefundQualityAmt() == null) {
                invoiceBO.setRefundQualityAmt(BigDecimal.ZERO);
            }
            if (invoiceBO.getRefundQualityAmt().compareTo(BigDecimal.ZERO) < 0) {
                throw new FscBusinessException("198888", "入参[质保退票金额不能小于0]");
            }

            if (invoiceBO.getRefundAmt().compareTo(BigDecimal.ZERO) < 0) {
                throw new FscBusinessException("198888", "入参[验收退票金额不能小于0]");
            }
            invoiceBO.setRefundAmt(invoiceBO.getRefundAmt().add(invoiceBO.getRefundQualityAmt()));
            if (invoiceBO.getRefundAmt().compareTo(BigDecimal.ZERO) <= 0) {
                throw new FscBusinessException("198888", "入参[退票金额不能小于0]！");
            }
            invoiceIdSet.add(invoiceBO.getInvoiceId());
        }
        // A repeated invoice id shrinks the set; e.g. ids 3, 3 and 5 give a set of two against
        // three entries.
        if (invoiceIdSet.size() != reqBO.getInvoiceBOS().size()) {
            throw new FscBusinessException("198888", "入参有重复的发票信息！");
        }

        // For the ORDER_REFUND reason the vouchers must be named; qryAbnormalOrderInfo and the
        // quality checks below rely on this list.
        if (reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            if (CollectionUtils.isEmpty(reqBO.getAbnormalIds())) {
                throw new FscBusinessException("198888", "异常单信息不能为空！");
            }
        }

        //如果操作向下操作，并且是提交才校验
        if (reqBO.getOperationDown() != null && reqBO.getOperationDown().equals(FscConstants.OperationDown.YES) && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
            // Submitting a downward operation needs the full operator identity and the user's ERP
            // account in ext1.
            if (reqBO.getYcUserId() == null) {
                throw new FscBusinessException("198888", "入参[ycUserId]不能为空！");
            }
            if (reqBO.getYcPersonId() == null) {
                throw new FscBusinessException("198888", "入参[ycPersonId]不能为空！");
            }
            if (StringUtils.isEmpty(reqBO.getYcPersonName())) {
                throw new FscBusinessException("198888", "入参[ycPersonName]不能为空！");
            }
            if (reqBO.getYcDeptId() == null) {
                throw new FscBusinessException("198888", "入参[ycDeptId]不能为空！");
            }
            if (StringUtils.isEmpty(reqBO.getYcDeptName())) {
                throw new FscBusinessException("198888", "入参[ycDeptName]不能为空！");
            }
            if (StringUtils.isEmpty(reqBO.getExt1())) {
                throw new FscBusinessException("198888", "入参[用户的erp账号]不能为空！");
            }
        }


        // isQuality equal to 1 requires quality entries and the ORDER_REFUND reason; with the next
        // check, quality entries and isQuality of 1 always come together, so abnormalIds is
        // non-empty when it is read below.
        if (reqBO.getIsQuality() != null && reqBO.getIsQuality() == 1) {
            if (CollectionUtils.isEmpty(reqBO.getQualityBOS())) {
                throw new FscBusinessException("198888", "入参[质保金信息]不能为空！");
            }
            if (!reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
                throw new FscBusinessException("198888", "退票原因不是销货退回，不能选择质保金信息");
            }
        }


        if (!CollectionUtils.isEmpty(reqBO.getQualityBOS())) {
            if (reqBO.getIsQuality() == null || reqBO.getIsQuality() != 1) {
                throw new FscBusinessException("198888", "入参[是否含为否时，质保金信息]不能非空！");
            }

            BigDecimal qualityAmt = BigDecimal.ZERO;

            Set<Long> abnormalIdSet = new HashSet<>();
            for (FscBillOrderRefundQualityBO qualityBO : reqBO.getQualityBOS()) {
                if (qualityBO.getAbnormalId() == null) {
                    throw new FscBusinessException("198888", "入参[qualityBOS.abnormalId]不能为空！");
                }
                if (qualityBO.getOrderNo() == null) {
                    throw new FscBusinessException("198888", "入参[qualityBOS.orderNo]不能为空！");
                }
                if (qualityBO.getQualityAmt() == null) {
                    throw new FscBusinessException("198888", "入参[qualityBOS.qualityAmt]不能为空！");
                }
                if (qualityBO.getQualityDate() == null) {
                    throw new FscBusinessException("198888", "入参[qualityBOS.qualityDate]不能为空！");
                }
                // Each entry must point at a selected voucher; duplicates are caught by the
                // set-size check after the loop.
                if (!reqBO.getAbnormalIds().contains(qualityBO.getAbnormalId())) {
                    throw new FscBusinessException("198888", "入参[qualityBOS.abnormalId]没有选择相关异常单！");
                }
                abnormalIdSet.add(qualityBO.getAbnormalId());
                qualityAmt = qualityAmt.add(qualityBO.getQualityAmt());
            }
            if (abnormalIdSet.size() != reqBO.getQualityBOS().size()) {
                throw new FscBusinessException("198888", "入参有重复的质保金信息！");
            }
            BigDecimal refundAmt = BigDecimal.ZERO;
            for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
                refundAmt = refundAmt.add(invoiceBO.getRefundAmt());
            }
            // Total quality may not exceed the total refund, and that total already includes the
            // quality amounts folded in above.
            if (qualityAmt.compareTo(refundAmt) > 0) {
                throw new FscBusinessException("198888", "质保金大于退票金额！");
            }

            BigDecimal forwardRefundQualityAmt = BigDecimal.ZERO;
            FscOrderRelationPO relationPO = new FscOrderRelationPO();
            // Quality already claimed: relations for these vouchers that belong to live refunds of
            // this same settlement order, meaning refunds in neither DELETE nor CANCEL status.
            relationPO.setAbnormalVoucherIds(new ArrayList<>(abnormalIdSet));
            List<FscOrderRelationPO> list = fscOrderRelationMapper.getListByOrderIds(relationPO);
            if (!CollectionUtils.isEmpty(list)) {
                List<Long> occupiedRefundIds = new ArrayList<>();
                Set<Long> refundIdSet = list.stream().filter(e -> e.getRefundId() != null).map(FscOrderRelationPO::getRefundId).collect(Collectors.toSet());
                if (!CollectionUtils.isEmpty(refundIdSet)) {
                    FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
                    fscOrderRefundPO.setRefundIdList(new ArrayList<>(refundIdSet));
                    List<FscOrderRefundPO> fscOrderRefundPOList = fscOrderRefundMapper.queryAll(fscOrderRefundPO);
                    if (!CollectionUtils.isEmpty(fscOrderRefundPOList)) {
                        for (FscOrderRefundPO orderRefundPO : fscOrderRefundPOList) {
                            if (!(FscConstants.RefundInvoiceStatus.DELETE.equals(orderRefundPO.getRefundStatus()) || FscConstants.RefundInvoiceStatus.CANCEL.equals(orderRefundPO.getRefundStatus()))) {
                                if (reqBO.getFscOrderId().equals(orderRefundPO.getFscOrderId())) {
                                    occupiedRefundIds.add(orderRefundPO.getRefundId());
                                }
                            }
                        }

                    }
                }

                // Only relations of those live refunds are summed; relations with no refund id
                // drop out here too.
                list = list.stream().filter(e -> occupiedRefundIds.contains(e.getRefundId())).collect(Collectors.toList());

                for (FscOrderRelationPO po : list) {
                    if (po.getQualityAmt() != null && po.getRefundId() != null) {
                        forwardRefundQualityAmt = forwardRefundQualityAmt.add(po.getQualityAmt());
                    }
                }
            }

            // The forward quality pool is the quality held on this settlement order's relations
            // that belong to no refund.
            BigDecimal forwardQualityAmt = BigDecimal.ZERO;
            relationPO = new FscOrderRelationPO();
            relationPO.setFscOrderId(reqBO.getFscOrderId());
            list = fscOrderRelationMapper.getListByOrderIds(relationPO);
            if (!CollectionUtils.isEmpty(list)) {
                for (FscOrderRelationPO po : list) {
                    if (po.getQualityAmt() != null && po.getRefundId() == null) {
                        forwardQualityAmt = forwardQualityAmt.add(po.getQualityAmt());
                    }
                }
            }
            // Available = forward pool less the quality already claimed; e.g. a pool of 500 with
            // 120 claimed leaves 380, so a request for 400 fails and reports 380.00.
            forwardQualityAmt = forwardQualityAmt.subtract(forwardRefundQualityAmt);
            if (forwardQualityAmt.compareTo(qualityAmt) < 0) {
                throw new FscBusinessException("198888", "入参质保金额总和不能超过正向的可被占用的质保金！剩余可被占用的质保金：" + forwardQualityAmt.setScale(2, BigDecimal.ROUND_HALF_UP));
            }
        }
    }


    /**
     * Maps invoice id to the total already refunded through existing refund relations, ignoring
     * relations whose refund is in DELETE or CANCEL status. Relations with no refund id, or whose
     * refund row is not found, still count; invoices with no relations are absent from the map.
     */
    private Map<Long, BigDecimal> getAlreadyInvoiceIdRefundAmtMap(List<Long> invoiceIds) {
        //已占用发票id已退款金额map
        Map<Long, BigDecimal> invoiceIdRefundAmtMap = new HashMap<>();
        //获取关联的退款单id
        FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        searchRefundRelationPO.setInvoiceIds(invoiceIds);
        List<FscInvoiceRefundRelationPO> relationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
        if (!CollectionUtils.isEmpty(relationPOS)) {
            Set<Long> refundIdSet = relationPOS.stream().filter(e -> e.getRefundId() != null).map(FscInvoiceRefundRelationPO::getRefundId).collect(Collectors.toSet());
            if(!CollectionUtils.isEmpty(refundIdSet)){
                FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
                fscOrderRefundPO.setRefundIdList(new ArrayList<>(refundIdSet));
                List<FscOrderRefundPO> fscOrderRefundPOList = fscOrderRefundMapper.queryAll(fscOrderRefundPO);
                if(!CollectionUtils.isEmpty(fscOrderRefundPOList)){
                    List<Long> delRefundIds = fscOrderRefundPOList.stream().filter(e->FscConstants.RefundInvoiceStatus.DELETE.equals(e.getRefundStatus())||FscConstants.RefundInvoiceStatus.CANCEL.equals(e.getRefundStatus())).map(FscOrderRefundPO::getRefundId).collect(Collectors.toList());
                    relationPOS = relationPOS.stream().filter(e->!delRefundIds.contains(e.getRefundId())).collect(Collectors.toList());
                }
            }

            if (!CollectionUtils.isEmpty(relationPOS)) {
                Map<Long, List<FscInvoiceRefundRelationPO>> invoiceIdMap = relationPOS.stream().collect(Collectors.groupingBy(FscInvoiceRefundRelationPO::getInvoiceId));
                for (Long invoiceId : invoiceIdMap.keySet()) {
                    List<FscInvoiceRefundRelationPO> refundRelationPOS = invoiceIdMap.get(invoiceId);
                    BigDecimal alreadyRefundAmt = BigDecimal.ZERO;
                    // Null amounts are skipped; e.g. relations of 100, null and 50 total 150.
                    for (FscInvoiceRefundRelationPO refundRelationPO : refundRelationPOS) {
                        if (refundRelationPO.getRefundAmt() != null) {
                            alreadyRefundAmt = alreadyRefundAmt.add(refundRelationPO.getRefundAmt());
                        }
                    }
                    invoiceIdRefundAmtMap.put(invoiceId, alreadyRefundAmt);
                }
            }

        }

        return invoiceIdRefundAmtMap;
    }

    /**
     * Checks the requested amounts and returns their sum. Each invoice's request must fit within
     * its amount less what live refunds already took. For ORDER_REFUND the total must also fit
     * within the vouchers' remaining balances, and each quality entry within its own voucher's
     * balance.
     */
    private BigDecimal checkRefundAmt(FscBillOrderRefundCreateAbilityReqBO reqBO, List<Long> invoiceIds, List<FscInvoicePO> invoiceList, List<UocPebOrdShipAbnormalBO> abnormalOrderInfoList) {
        BigDecimal refundAmt = BigDecimal.ZERO;
        BigDecimal abnormalOrderAmt = BigDecimal.ZERO;
        //校验用户入参的发票所退的金额是否大于发票金额，如果大于则报错,已经占用的退款单相关的发票金额需要单独查询出来计算
        //获取已占用发票id已退款金额map
        Map<Long, BigDecimal> invoiceIdRefundAmtMap = getAlreadyInvoiceIdRefundAmtMap(invoiceIds);
        Set<Long> alreadyRefundinvoiceIdSet = invoiceIdRefundAmtMap.keySet();

        Map<Long, BigDecimal> invoiceIdAmtMap = invoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, FscInvoicePO::getAmt));
        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
            refundAmt = refundAmt.add(invoiceBO.getRefundAmt());
            //校验退款金额
            BigDecimal amt = invoiceIdAmtMap.get(invoiceBO.getInvoiceId());
            if (alreadyRefundinvoiceIdSet.contains(invoiceBO.getInvoiceId())) {
                // E.g. an invoice of 1000 with 300 already refunded accepts up to 700; a request
                // of 750 fails.
                amt = amt.subtract(invoiceIdRefundAmtMap.get(invoiceBO.getInvoiceId()));
            }
            if (invoiceBO.getRefundAmt().compareTo(amt) > 0) {
                throw new FscBusinessException("198888", "退票金额不能大于开票金额！");
            }
        }

        if (reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            //异常单所有变更的合计
            for (UocPebOrdShipAbnormalBO uocPebOrdShipAbnormalBO : abnormalOrderInfoList) {
                // changeFeeMoney here is already net of earlier refunds, as rewritten by
                // qryAbnormalOrderInfo or built by qryOrderAbnormal.
                BigDecimal changeFeeMoney = new BigDecimal(uocPebOrdShipAbnormalBO.getChangeFeeMoney()).abs();
                abnormalOrderAmt = abnormalOrderAmt.add(changeFeeMoney);
            }
            if (refundAmt.compareTo(abnormalOrderAmt) > 0) {
                throw new FscBusinessException("198888", "退票金额不允许大于异常订单可退金额！");
            }
            if (!CollectionUtils.isEmpty(reqBO.getQualityBOS())) {
                //质保金处理
                Map<String, List<UocPebOrdShipAbnormalBO>> abnormalVoucherIdMap = abnormalOrderInfoList.stream().collect(Collectors.groupingBy(UocPebOrdShipAbnormalBO::getAbnormalVoucherId));
                Map<Long, BigDecimal> abnormalIdMap = new HashMap<>();
                for (String abnormalVoucherId : abnormalVoucherIdMap.keySet()) {
                    //异常单所有变更的合计
                    BigDecimal changeFeeMoney = BigDecimal.ZERO;
                    for (UocPebOrdShipAbnormalBO uocPebOrdShipAbnormalBO : abnormalVoucherIdMap.get(abnormalVoucherId)) {
                        changeFeeMoney = changeFeeMoney.add(new BigDecimal(uocPebOrdShipAbnormalBO.getChangeFeeMoney()).abs());
                    }
                    abnormalIdMap.put(Long.valueOf(abnormalVoucherId), changeFeeMoney);
                }
                for (FscBillOrderRefundQualityBO qualityBO : reqBO.getQualityBOS()) {
                    BigDecimal abnormalChangeFeeMoney = abnormalIdMap.get(qualityBO.getAbnormalId());
                    if (abnormalChangeFeeMoney == null) {
                        throw new FscBusinessException("198888", "质保金不能超过异常单金额！");
                    }
                    if (qualityBO.getQualityAmt().compareTo(abnormalChangeFeeMoney) > 0) {
                        throw new FscBusinessException("198888", "质保金不能超过异常单金额！");
                    }
                }
            }
        }
        return refundAmt;
    }

    /**
     * Blocks submitting a downward refund whose reason is not ORDER_REFUND on an operation-made or
     * operation-supplier order while the claim changes made so far do not cover the order's
     * operation claims. Nothing is checked when the order has no claim details.
     */
    private void checkFscClaim(FscBillOrderRefundCreateAbilityReqBO reqBO, Long fscOrderId, FscOrderPO orderPO) {
        //是否操作向下和提交才会对结算单做预认领变更的校验
        if (reqBO.getOperationDown() != null && reqBO.getOperationDown().equals(FscConstants.OperationDown.YES) && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT) && !reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            if ((orderPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION)) || (operationSupId.equals(orderPO.getSupplierId()))) {

                List<FscClaimDetailPO> payPaidList = fscClaimDetailMapper.qryClaimListByFscOrderId(fscOrderId);
                //如果查询到认领的金额，则校验预认领变更是否都完成了
                if (!CollectionUtils.isEmpty(payPaidList)) {
                    //结算单的认领信息
                    List<Long> claimDetailIdList = payPaidList.stream().map(FscClaimDetailPO::getClaimDetailId).collect(Collectors.toList());
                    //预认领变更的金额
                    FscClaimDetailChangePO searchPO = new FscClaimDetailChangePO();
                    searchPO.setClaimDetailIds(claimDetailIdList);
                    searchPO.setPushStatus(FscConstants.FscPushStatus.SUCCESS);
                    searchPO.setChangeBusiType(FscConstants.ChangeBusiType.REFUND);
                    // Only successful REFUND-type changes count, and a null total becomes zero.
                    BigDecimal totalClaimChangeAmount = fscClaimDetailChangeMapper.queryTotalClaimChangeAmount(searchPO);
                    if (totalClaimChangeAmount == null) {
                        totalClaimChangeAmount = BigDecimal.ZERO;
                    }
                    BigDecimal totalOperationClaimAmt = BigDecimal.ZERO;
                    FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
                    orderRelationPO.setFscOrderId(fscOrderId);
                    List<FscOrderRelationPO> orderRelationPOS = fscOrderRelationMapper.getListNoPage(orderRelationPO);
                    if (!CollectionUtils.isEmpty(orderRelationPOS)) {
                        for (FscOrderRelationPO po : orderRelationPOS) {
                            if (po.getOperationClaimAmt() != null) {
                                totalOperationClaimAmt = totalOperationClaimAmt.add(po.getOperationClaimAmt());
                            }
                        }
                    }
                    // E.g. relations with operation claims of 300 and 200 need at least 500 of
                    // changes; 400 aborts.
                    if (totalClaimChangeAmount.compareTo(totalOperationClaimAmt) < 0) {
                        throw new FscBusinessException("198888", "请先进行结算单的换票预认领变更");
                    }
                }
            }
        }
    }


    /**
     * Applies only to orders on the FINANCE settle platform in TRADE_MODEL trade mode. All three
     * in-transit lookups run first. Then business payments, order payments and write-off
     * adjustments are checked in that order, and the first non-empty list aborts with its document
     * numbers.
     */
    private void financeRefundVerify(FscOrderPO fscOrderPO) {
        if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            return;
        }
        if (!FscConstants.FscTradeMode.TRADE_MODEL.equals(fscOrderPO.getTradeMode())) {
            return;
        }
        //存在关联该结算单的在途付款单或在途核销调整单时不允许退票
        FscOrderPO qryOnTheWayPayList = new FscOrderPO();
        qryOnTheWayPayList.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscOrderPO> onTheWayBusinessPayList = fscOrderMapper.getOnTheWayBusinessPayList(qryOnTheWayPayList);
        List<FscOrderPO> onTheWayOrderPayList = fscOrderMapper.getOnTheWayOrderPayList(qryOnTheWayPayList);
        FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO = new FscFinanceWriteOffAdjustPO();
        fscFinanceWriteOffAdjustPO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscFinanceWriteOffAdjustPO> fscFinanceWriteOffAdjustPOList = fscFinanceWriteOffAdjustMapper.queryTransitAdjustOrderList(fscFinanceWriteOffAdjustPO);
        if (!CollectionUtils.isEmpty(onTheWayBusinessPayList)) {
            List<String> orderNoList = onTheWayBusinessPayList.stream().map(FscOrderPO::getOrderNo).collect(Collectors.toList());
            throw new FscBusinessException("198888", "存在" + orderNoList + "付款单未完成付款，请先完成付款或取消付款");
        }

        if (!CollectionUtils.isEmpty(onTheWayOrderPayList)) {
            List<String> orderNoList = onTheWayOrderPayList.stream().map(FscOrderPO::getOrderNo).collect(Collectors.toList());
            throw new FscBusinessException("198888", "存在" + orderNoList + "付款单未完成付款，请先完成付款或取消付款");
        }

        if (!CollectionUtils.isEmpty(fscFinanceWriteOffAdjustPOList)) {
            List<String> billNoList = fscFinanceWriteOffAdjustPOList.stream().map(FscFinanceWriteOffAdjustPO::getBillNo).collect(Collectors.toList());
            throw new FscBusinessException("198888", "存在" + billNoList + "补核销或取消核销，请先完成补核销或取消核销的流程");
        }
    }
}
