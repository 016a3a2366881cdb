/*
 * Turns a return-or-exchange settlement refund into should-refund records plus refund-to-pay
 * relation rows, recording how each order's refund total was split. The public entry passes the
 * refund to dealCreateRefundShould. It stops early on another reason, an existing should-refund, a
 * non-positive amount or no linked orders; otherwise it sums per-order ceilings, checks the order
 * service and computes per-order paid amounts. The same trade-mode, receive-type, make-type,
 * platform and supplier tests pick both the paid-amount source (claim or payment) and the builder,
 * so the two stay matched. A builder spends each order's refund total greedily over allocation
 * rows, gets should-refund ids from createShouldPay, stamps them onto the relations and
 * batch-inserts merged copies.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.bo.FscPayShouldRefundBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayRefundCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSettleRefundShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayRefundCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayRefundCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSettleRefundShouldPayCreateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscRefundReasonEnum;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscFinanceRefundWriteOffMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderPaymentDetailMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRefundPayRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderShouldAmountMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscPurOrderRefundAmtMapper;
import com.zenronix.fsc.dao.FscRefundChangeItemMapper;
import com.zenronix.fsc.dao.FscRefundPaymentDetailMapper;
import com.zenronix.fsc.dao.FscRefundShouldAmountMapper;
import com.zenronix.fsc.dao.FscRefundWriteRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.enums.FscRefundShouldPayFlowEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscFinanceRefundWriteOffPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderPaymentDetailPO;
import com.zenronix.fsc.po.FscOrderRefundBO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRefundPayRelationPo;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderShouldAmountPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscPurOrderRefundAmtPO;
import com.zenronix.fsc.po.FscRefundChangeItemPO;
import com.zenronix.fsc.po.FscRefundPaymentDetailPO;
import com.zenronix.fsc.po.FscRefundShouldAmountPO;
import com.zenronix.fsc.po.FscRefundWriteRelationPO;
import com.zenronix.fsc.po.FscShouldPayDetailPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.PebExtMainOrderDetailQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderInfoQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.OrdItemRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryRspBO;
import com.zenronix.uoc.common.ability.bo.PebOrdAgreementRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderInfoQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderInfoQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring-managed bean whose fields are the logger, injected collaborators and two configured ids;
 * it holds no per-call state in fields, so each call works on locals and database state.
 */
@Service
public class FscSettleRefundShouldPayCreateAtomServiceImpl implements FscSettleRefundShouldPayCreateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSettleRefundShouldPayCreateAtomServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private UocOrderInfoQueryAbilityService uocOrderInfoQueryAbilityService;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;

    @Autowired
    private FscOrderRefundPayRelationMapper fscOrderRefundPayRelationMapper;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    /**
     * Persists the BO built by createShouldPay; its returned id list supplies the should-refund id
     * that is stamped onto relations.
     */
    @Autowired
    private FscPayShouldPayRefundCreateAtomService fscPayShouldPayRefundCreateAtomService;

    @Autowired
    private FscCreditDeductAtomService fscCreditDeductAtomService;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Operation organisation id, read from OPERATION_ORG_ID with the annotation's default.
     * claimBuildShouldPayRefund sets it as payee, and createShouldPay compares the payee against
     * it to choose the refund user type.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * Reads and inserts purchase-order refund records: earlier refunds are summed from it per
     * order, and new ones are batch-inserted in dealShouldRefundUpdate.
     */
    @Autowired
    private FscPurOrderRefundAmtMapper fscPurOrderRefundAmtMapper;

    /**
     * Operation supplier id kept as text from OPERATION_SUP_ID. Outside trade mode, a settlement
     * supplier whose id prints the same text goes to the claim paths, both in
     * dealCreateRefundShould and in getOrderIdPaidAmt.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private String operationSupId;

    @Autowired
    private PebExtMainOrderDetailQueryAbilityService pebExtMainOrderDetailQueryAbilityService;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Refund change items are keyed by preceding claim detail id when claim paid amounts are
     * summed, and grouped by ext1 order text as the first allocation source on the claim route.
     */
    @Autowired
    private FscRefundChangeItemMapper fscRefundChangeItemMapper;

    /**
     * Refund write relations for a refund id, grouped by numeric order id, are the second
     * allocation source on the claim route.
     */
    @Autowired
    private FscRefundWriteRelationMapper fscRefundWriteRelationMapper;

    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;

    /**
     * Refund should-amount rows for a refund, whose ext1 holds an order id as text; they add to
     * paid totals and are the second allocation source on the pay route.
     */
    @Autowired
    private FscRefundShouldAmountMapper fscRefundShouldAmountMapper;

    @Autowired
    private FscOrderShouldAmountMapper fscOrderShouldAmountMapper;

    @Autowired
    private FscOrderPaymentDetailMapper fscOrderPaymentDetailMapper;

    /**
     * Refund payment details for a refund and settlement order; used both to add to paid totals
     * and as the first allocation source on the pay route.
     */
    @Autowired
    private FscRefundPaymentDetailMapper fscRefundPaymentDetailMapper;

    @Autowired
    private FscShouldPayDetailMapper fscShouldPayDetailMapper;

    /**
     * Finance refund write-offs, read only when the trade mode is matchmaking.
     */
    @Autowired
    private FscFinanceRefundWriteOffMapper fscFinanceRefundWriteOffMapper;

    /**
     * Counted before any other work; a match on refund id and number makes dealCreateRefundShould
     * return without writing.
     */
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    /**
     * Returns 0000 once dealCreateRefundShould finishes, including when it exits early with
     * nothing created, so success does not prove a should-refund exists. Errors arrive as thrown
     * exceptions rather than a response code. reqBO.getOrderRefundPO() must be non-null.
     */
    @Override
    public FscSettleRefundShouldPayCreateAtomRspBO createSettleRefundShouldPay(FscSettleRefundShouldPayCreateAtomReqBO reqBO) {

        //处理创建应退单
        dealCreateRefundShould(reqBO.getOrderRefundPO(),reqBO);

        // Built only after the work above returns normally; an exception from it propagates past
        // this point.
        FscSettleRefundShouldPayCreateAtomRspBO rspBO = new FscSettleRefundShouldPayCreateAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * The refund's reason type must be non-null, since its toString() is compared with the
     * return-or-exchange code. The idempotence count runs before the settlement order is loaded,
     * so a repeated call costs one count query.
     */
    private void dealCreateRefundShould(FscOrderRefundPO orderRefundPO, FscSettleRefundShouldPayCreateAtomReqBO reqBO) {

        //仅退货的时候创建应退单
        if(!FscRefundReasonEnum.RETURN_OR_EXCHANGE_PROBLEM.getCode().equals(orderRefundPO.getRefundReasonType().toString())) {
            return;
        }

        FscPayShouldRefundPO fscPayShouldRefundPO = new FscPayShouldRefundPO();
        fscPayShouldRefundPO.setRefundId(orderRefundPO.getRefundId());
        fscPayShouldRefundPO.setRefundNo(orderRefundPO.getRefundNo());
        // Idempotence: if a should-refund already exists for this refund id and number, the call
        // is a no-op.
        long checkCount = fscPayShouldRefundMapper.count(fscPayShouldRefundPO);
        if(checkCount>0) {
            return;
        }

        // The settlement order supplies only the trade mode and supplier id used below; receive
        // type, make type and settle platform come from the refund row itself.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(orderRefundPO.getFscOrderId());
        // The settlement order must exist; a null result here makes the next reads throw.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        //应退总额
        BigDecimal refundAmount = orderRefundPO.getRefundAmount();
        // A null, zero or negative refund total leaves nothing to create.
        if(refundAmount==null || refundAmount.compareTo(BigDecimal.ZERO)<=0) {
            return;
        }

        //交易模式
        Integer tradeMode = fscOrderPO.getTradeMode();
        //供应商
        Long supplierId = fscOrderPO.getSupplierId();
        //1、根据退单id获取关联订单信息
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setRefundId(orderRefundPO.getRefundId());
        // Relations are read unpaged by refund id; an empty result ends the call with success and
        // no records.
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getListNoPage(relationPO);
        if (CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            return;
        }
        //3、调用uoc根据订单id获取关联订单信息,s商品明细、结算类型
        List<Long> orderIdList = new ArrayList<>();
        // Order id to summed settle amount across its relations; for example, relations (order 7,
        // 30) and (order 7, 20) give 7 → 50. Its key set later filters the paid-amount, write-off
        // and should-amount queries.
        Map<Long, BigDecimal> orderIdMaxRefundAmtMap = new HashMap<>();
        for (FscOrderRelationPO orderRelationPO : fscOrderRelationPOS) {
            // Relations with no order id or settle amount are skipped. Amounts for the same order
            // add up, so each order's ceiling is the sum of its settle amounts.
            if (orderRelationPO.getOrderId() == null || orderRelationPO.getSettleAmt() == null) {
                continue;
            }

            if (orderIdMaxRefundAmtMap.containsKey(orderRelationPO.getOrderId())) {
                BigDecimal amt = orderIdMaxRefundAmtMap.get(orderRelationPO.getOrderId()).add(orderRelationPO.getSettleAmt());
                orderIdMaxRefundAmtMap.put(orderRelationPO.getOrderId(), amt);
            } else {
                orderIdMaxRefundAmtMap.put(orderRelationPO.getOrderId(), orderRelationPO.getSettleAmt());
            }
        }
        // The list is fed from map keys, not relations, so an order referenced by several
        // relations is queried once.
        orderIdList.addAll(orderIdMaxRefundAmtMap.keySet());
        // If every relation was skipped there are no orders to refund.
        if (CollectionUtils.isEmpty(orderIdList)) {
            return;
        }
        // The order-service call takes the distinct order ids; its response code is checked before
        // the item list is read.
        UocOrderInfoQueryReqBO uocOrderInfoQueryReqBO = new UocOrderInfoQueryReqBO();
        uocOrderInfoQueryReqBO.setOrderIdList(orderIdList);
        log.debug("查询订单应付金额入参：{}", JSON.toJSONString(uocOrderInfoQueryReqBO));
        UocOrderInfoQueryRspBO uocOrderInfoQueryRspBO = uocOrderInfoQueryAbilityService.getOrderInfoCode(uocOrderInfoQueryReqBO);
        log.debug("查询订单应付金额出参：{}", JSON.toJSONString(uocOrderInfoQueryRspBO));
        // A failed order query aborts before anything is written.
        if (!"0000".equals(uocOrderInfoQueryRspBO.getRespCode())) {
            throw new FscBusinessException("190000", "查询结算单下订单金额失败：" + uocOrderInfoQueryRspBO.getRespDesc());
        }

        // toMap throws if the order service returns the same order twice.
        Map<Long, OrdItemRspBO> orderMap = uocOrderInfoQueryRspBO.getOrdItemRspBOList().stream().collect(Collectors.toMap(OrdItemRspBO::getOrderId, Function.identity()));
        //频次已支付的金额
        Map<Long, BigDecimal> orderIdPaidAmt = getOrderIdPaidAmt(orderRefundPO, tradeMode, supplierId, orderIdMaxRefundAmtMap);
        // Routing must match getOrderIdPaidAmt: self-run purchase settlements made by operations
        // go by claim unless settled on the finance platform. Outside trade mode, the configured
        // operation supplier goes by claim and all others go by payment.
        if(FscConstants.FscTradeMode.TRADE_MODEL.equals(tradeMode)) {
            //交易模式
            if(FscConstants.FscOrderReceiveType.PURCHASE.equals(orderRefundPO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(orderRefundPO.getMakeType())) {
                //自营采购 验收生成的结算单(采购-运营)
                if(FscConstants.SettlePlatform.FINANCE.equals(orderRefundPO.getSettlePlatform())) {
                    //付款结算
                    buildRefundShouldCreateByPay(orderRefundPO,reqBO,orderIdPaidAmt);
                } else {
                    //理赔结算
                    buildRefundShouldCreateByClaim(orderRefundPO,reqBO,orderIdPaidAmt);
                }
            } else {
                //付款结算
                buildRefundShouldCreateByPay(orderRefundPO,reqBO,orderIdPaidAmt);
            }
        } else {
            // Compares the supplier id as a string against the OPERATION_SUP_ID property; a null
            // supplier becomes "null" and goes to payment.
            if(operationSupId.equals(String.valueOf(supplierId))) {
                //理赔结算
                buildRefundShouldCreateByClaim(orderRefundPO,reqBO,orderIdPaidAmt);
            } else {
                //付款结算
                buildRefundShouldCreateByPay(orderRefundPO,reqBO,orderIdPaidAmt);
            }
        }
    }

    /**
     * Builds paid amount per order using the same branch rules as dealCreateRefundShould, so both
     * sides agree on claim or payment.
     */
    private Map<Long, BigDecimal> getOrderIdPaidAmt(FscOrderRefundPO orderRefundPO, Integer tradeMode, Long supplierId, Map<Long, BigDecimal> orderIdMaxRefundAmtMap) {
        // Empty default, replaced by the map that the chosen source builds; the helpers return
        // fresh maps rather than filling this one.
        Map<Long, BigDecimal> orderIdPaidAmt = new HashMap<>();

        FscShouldPayPO shouldPayPO = new FscShouldPayPO();
        shouldPayPO.setObjectId(orderRefundPO.getFscOrderId());
        //查询已经分配金额
        if(FscConstants.FscTradeMode.TRADE_MODEL.equals(tradeMode)) {
            //交易模式
            if(FscConstants.FscOrderReceiveType.PURCHASE.equals(orderRefundPO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(orderRefundPO.getMakeType())) {
                //自营采购 验收生成的结算单
                if(FscConstants.SettlePlatform.FINANCE.equals(orderRefundPO.getSettlePlatform())) {
                    //付款结算
                    orderIdPaidAmt = getOrderIdPaidAmtByPay(orderRefundPO,tradeMode,supplierId, orderIdMaxRefundAmtMap);
                } else {
                    //理赔结算
                    orderIdPaidAmt = getOrderIdPaidAmtByClaim(orderRefundPO,tradeMode,supplierId,orderIdMaxRefundAmtMap);
                }
            } else {
                //付款结算
                orderIdPaidAmt = getOrderIdPaidAmtByPay(orderRefundPO,tradeMode,supplierId, orderIdMaxRefundAmtMap);
            }
        } else {
            if(operationSupId.equals(String.valueOf(supplierId))) {
                //理赔结算
                orderIdPaidAmt = getOrderIdPaidAmtByClaim(orderRefundPO,tradeMode,supplierId,orderIdMaxRefundAmtMap);
            } else {
                //付款结算
                orderIdPaidAmt = getOrderIdPaidAmtByPay(orderRefundPO,tradeMode,supplierId, orderIdMaxRefundAmtMap);
            }
        }
        return orderIdPaidAmt;
    }

    /**
     * Paid per order equals claimed amounts, plus claim write-offs and change-item amounts mapped
     * back through claim detail ids. Claim details with no order id drop out.
     */
    private Map<Long, BigDecimal> getOrderIdPaidAmtByClaim(FscOrderRefundPO orderRefundPO, Integer tradeMode, Long supplierId, Map<Long, BigDecimal> orderIdMaxRefundAmtMap) {
        //理赔的已分配
        Map<Long, BigDecimal> orderIdPaidAmt = new HashMap<>();
        // sumPayPaidAmtGroup gives claimed amounts for the settlement order; rows lacking an order
        // id or amount are filtered out before they reach the map.
        List<FscClaimDetailPO> claimDetailPOS = fscClaimDetailMapper.sumPayPaidAmtGroup(orderRefundPO.getFscOrderId());
        if(!CollectionUtils.isEmpty(claimDetailPOS)) {
            // toMap throws on a repeated order id; the query is expected to group by order.
            orderIdPaidAmt = claimDetailPOS.stream().filter(e->e.getOrderId()!=null && e.getAmount()!=null).collect(Collectors.toMap(FscClaimDetailPO::getOrderId, FscClaimDetailPO::getAmount));
        }

        // Claim-detail id to write-off amount for this settlement order, limited to the refund's
        // orders by the ceiling map's keys. A claim detail id repeated in the result makes toMap
        // throw IllegalStateException.
        Map<Long, BigDecimal> writeOffMap = new HashMap<>();
        FscOrderWriteRelationPO writeRelationPO = new FscOrderWriteRelationPO();
        writeRelationPO.setFscOrderId(orderRefundPO.getFscOrderId());
        writeRelationPO.setOrderIds(orderIdMaxRefundAmtMap.keySet());
        List<FscOrderWriteRelationPO> writeOffList = fscOrderWriteRelationMapper.getRefundList(writeRelationPO);
        if(!CollectionUtils.isEmpty(writeOffList)) {
            //商品分摊的金额
            writeOffMap = writeOffList.stream().filter(e->e.getClaimDetailId()!=null && e.getWriteOffAmount()!=null).collect(Collectors.toMap(FscOrderWriteRelationPO::getClaimDetailId,FscOrderWriteRelationPO::getWriteOffAmount));
        }

        // Preceding claim-detail id to change amount for this refund's change items; two items
        // with the same preceding claim detail id make toMap throw.
        Map<Long, BigDecimal> refundChangeMap = new HashMap<>();
        FscRefundChangeItemPO fscRefundChangeItemPO = new FscRefundChangeItemPO();
        fscRefundChangeItemPO.setRefundId(orderRefundPO.getRefundId());
        List<FscRefundChangeItemPO> changeItemPOList = fscRefundChangeItemMapper.getList(fscRefundChangeItemPO);
        if(!CollectionUtils.isEmpty(changeItemPOList)) {
            //历史变更单的金额
            refundChangeMap = changeItemPOList.stream().filter(e->e.getPreClaimDetailId()!=null && e.getChangeAmt()!=null).collect(Collectors.toMap(FscRefundChangeItemPO::getPreClaimDetailId,FscRefundChangeItemPO::getChangeAmt));
        }

        Map<Long, Long> detailIdMap = new HashMap<>();
        // Claim details are looked up only when write-offs or change items exist; otherwise
        // detailIdMap stays empty.
        if(!CollectionUtils.isEmpty(refundChangeMap) || !CollectionUtils.isEmpty(writeOffMap)) {
            //理赔关联关系（商品分摊关联关系已通过该字段分组）
            Set<Long> claimDetailIds = new HashSet<>();
            claimDetailIds.addAll(refundChangeMap.keySet());
            claimDetailIds.addAll(writeOffMap.keySet());
            // Both key sets are resolved to order ids in one query, so a write-off and a change
            // item on the same claim detail land on the same order.
            FscClaimDetailPO searchClaimDetailPO = new FscClaimDetailPO();
            searchClaimDetailPO.setClaimDetailIds(claimDetailIds);
            List<FscClaimDetailPO> detailPOS = fscClaimDetailMapper.getList(searchClaimDetailPO);
            if(!CollectionUtils.isEmpty(detailPOS)) {
                // Claim details without an order id are filtered out; a claim detail id appearing
                // twice makes toMap throw.
                detailIdMap = detailPOS.stream().filter(e->e.getOrderId()!=null).collect(Collectors.toMap(FscClaimDetailPO::getClaimDetailId,FscClaimDetailPO::getOrderId));
            }
        }

        // Write-offs are added to the claimed totals of the owning order. Example: claimed 80 for
        // order 5, a write-off of 15 on one of its claim details and a change of 5 on another give
        // paid 100.
        if(!CollectionUtils.isEmpty(writeOffMap)) {
            for(Long claimDetailId : writeOffMap.keySet()) {
                BigDecimal writeOffAmt = writeOffMap.get(claimDetailId);
                // Amounts whose claim detail has no order are dropped.
                if(detailIdMap.containsKey(claimDetailId)) {
                    Long orderId = detailIdMap.get(claimDetailId);
                    if(orderIdPaidAmt.containsKey(orderId)) {
                        orderIdPaidAmt.put(orderId,orderIdPaidAmt.get(orderId).add(writeOffAmt));
                    } else {
                        orderIdPaidAmt.put(orderId,writeOffAmt);
                    }
                }
            }
        }

        // Change amounts merge the same way; an order with no claimed total starts from its first
        // change amount.
        if(!CollectionUtils.isEmpty(refundChangeMap)) {
            for(Long preClaimDetailId : refundChangeMap.keySet()) {
                BigDecimal changeAmt = refundChangeMap.get(preClaimDetailId);
                if(detailIdMap.containsKey(preClaimDetailId)) {
                    Long orderId = detailIdMap.get(preClaimDetailId);
                    if(orderIdPaidAmt.containsKey(orderId)) {
                        orderIdPaidAmt.put(orderId,orderIdPaidAmt.get(orderId).add(changeAmt));
                    } else {
                        orderIdPaidAmt.put(orderId,changeAmt);
                    }
                }
            }
        }
        return orderIdPaidAmt;
    }

    /**
     * Paid per order equals pay minus refunded on should-pay details, plus positive net
     * write-offs, payment details and should-amount rows for this refund. Matchmaking mode also
     * adds finance write-offs.
     */
    private Map<Long, BigDecimal> getOrderIdPaidAmtByPay(FscOrderRefundPO orderRefundPO, Integer tradeMode, Long supplierId,Map<Long, BigDecimal> orderIdMaxRefundAmtMap) {
        Map<Long, BigDecimal> orderIdPaidAmt = new HashMap<>();

        List<FscShouldPayDetailPO> payDetailPOList = new ArrayList<>();
        // Inspection settlements read a different detail query; getSettleType() must not be null.
        if(orderRefundPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)){
            // Both queries are limited to this settlement order and the refund's orders; they
            // differ only in the mapper statement used.
            payDetailPOList = fscShouldPayDetailMapper.qryRefundList(orderRefundPO.getFscOrderId(),orderIdMaxRefundAmtMap.keySet());
        }else{
            payDetailPOList = fscShouldPayDetailMapper.qryOrderRefundList(orderRefundPO.getFscOrderId(),orderIdMaxRefundAmtMap.keySet());
        }
        // Pay minus refunded accumulates per order. Example: details (pay 100, refunded 30) and
        // (pay 50, refunded 0) for order 9 give 120.
        for (FscShouldPayDetailPO shouldPayDetailPO : payDetailPOList) {
            // Both amounts must be non-null or subtract throws.
            BigDecimal paidAmt = shouldPayDetailPO.getPayAmount().subtract(shouldPayDetailPO.getRefundAmount());
            if(orderIdPaidAmt.containsKey(shouldPayDetailPO.getOrderId())) {
                orderIdPaidAmt.put(shouldPayDetailPO.getOrderId(), orderIdPaidAmt.get(shouldPayDetailPO.getOrderId()).add(paidAmt));
            } else {
                orderIdPaidAmt.put(shouldPayDetailPO.getOrderId(),paidAmt);
            }
        }
        // Should-amount rows are limited to this settlement order and the refund's orders; their
        // write-off and refunded values must be non-null for the subtraction below.
        FscOrderShouldAmountPO shouldAmountPO = new FscOrderShouldAmountPO();
        shouldAmountPO.setFscOrderId(orderRefundPO.getFscOrderId());
        shouldAmountPO.setOrderIds(orderIdMaxRefundAmtMap.keySet());
        List<FscOrderShouldAmountPO> shouldAmountPOList = fscOrderShouldAmountMapper.getRefundList(shouldAmountPO);
        if(!CollectionUtils.isEmpty(shouldAmountPOList)) {
            //商品分摊的金额
            for(FscOrderShouldAmountPO fscOrderShouldAmountPO : shouldAmountPOList) {
                // Net write-off equals write-off minus refunded; rows at or below zero add
                // nothing.
                fscOrderShouldAmountPO.setWriteOffAmount(fscOrderShouldAmountPO.getWriteOffAmount().subtract(fscOrderShouldAmountPO.getRefundAmt()));
                // Example: write-off 40 with refunded 40 nets 0 and is skipped; write-off 40 with
                // refunded 15 adds 25. The net value is also written back onto the row object.
                if(fscOrderShouldAmountPO.getWriteOffAmount().compareTo(BigDecimal.ZERO)<=0) {
                    continue;
                }
                BigDecimal writeOffAmount = fscOrderShouldAmountPO.getWriteOffAmount();
                if(orderIdPaidAmt.containsKey(fscOrderShouldAmountPO.getOrderId())) {
                    orderIdPaidAmt.put(fscOrderShouldAmountPO.getOrderId(), orderIdPaidAmt.get(fscOrderShouldAmountPO.getOrderId()).add(writeOffAmount));
                } else {
                    orderIdPaidAmt.put(fscOrderShouldAmountPO.getOrderId(),writeOffAmount);
                }
            }
        }
        // Payment details recorded for this refund add their full amount to the order's paid
        // total, with no netting.
        FscRefundPaymentDetailPO searchPaymentDetailPO = new FscRefundPaymentDetailPO();
        searchPaymentDetailPO.setRefundId(orderRefundPO.getRefundId());
        searchPaymentDetailPO.setFscOrderId(orderRefundPO.getFscOrderId());
        List<FscRefundPaymentDetailPO> detailPOS = fscRefundPaymentDetailMapper.getList(searchPaymentDetailPO);
        if(!CollectionUtils.isEmpty(detailPOS)) {
            for(FscRefundPaymentDetailPO detailPO : detailPOS) {
                BigDecimal amount = detailPO.getAmount();
                if(orderIdPaidAmt.containsKey(detailPO.getOrderId())) {
                    orderIdPaidAmt.put(detailPO.getOrderId(), orderIdPaidAmt.get(detailPO.getOrderId()).add(amount));
                } else {
                    orderIdPaidAmt.put(detailPO.getOrderId(),amount);
                }
            }
        }

        // Should-amount rows are read by refund id alone, not by settlement order.
        FscRefundShouldAmountPO searchWritePO = new FscRefundShouldAmountPO();
        searchWritePO.setRefundId(orderRefundPO.getRefundId());
        List<FscRefundShouldAmountPO> writeRelationPOS = fscRefundShouldAmountMapper.getList(searchWritePO);
        if(!CollectionUtils.isEmpty(writeRelationPOS)) {
            //商品分摊的金额
            for(FscRefundShouldAmountPO writeRelationPO : writeRelationPOS) {
                BigDecimal amount = writeRelationPO.getAmount();
                // ext1 holds the order id as text; blank ext1 is skipped.
                if(StringUtils.isEmpty(writeRelationPO.getExt1())) {
                    continue;
                }
                // A non-numeric ext1 makes Long.valueOf throw; the empty catch drops that row and
                // moves on to the next.
                try {
                    Long orderId = Long.valueOf(writeRelationPO.getExt1());
                    if(orderIdPaidAmt.containsKey(orderId)) {
                        orderIdPaidAmt.put(orderId, orderIdPaidAmt.get(orderId).add(amount));
                    } else {
                        orderIdPaidAmt.put(orderId, amount);
                    }
                } catch(Exception e) {}
            }
        }

        //冲销关系
        if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(tradeMode)) {
            // Finance write-offs for this refund add their refund amount to their order's paid
            // total.
            FscFinanceRefundWriteOffPO searchWriteOffPO = new FscFinanceRefundWriteOffPO();
            searchWriteOffPO.setRefundId(orderRefundPO.getRefundId());
            List<FscFinanceRefundWriteOffPO> writeOffList = fscFinanceRefundWriteOffMapper.getList(searchWriteOffPO);
            if (!CollectionUtils.isEmpty(writeOffList)) {
                for (FscFinanceRefundWriteOffPO refundWriteOffPO : writeOffList) {
                    BigDecimal amount = refundWriteOffPO.getRefundAmt();
                    Long orderId = refundWriteOffPO.getOrderId();
                    if(orderIdPaidAmt.containsKey(orderId)) {
                        orderIdPaidAmt.put(orderId, orderIdPaidAmt.get(orderId).add(amount));
                    } else {
                        orderIdPaidAmt.put(orderId, amount);
                    }
                }
            }
        }
        return orderIdPaidAmt;
    }

    /**
     * Pay-route builder. Allocation rows for the refund come from payment details, should-amount
     * rows and, in matchmaking mode, finance write-offs; each order's refund total is spent over
     * them in that order. One should-refund is created per pay order, and one merged relation per
     * pay order and order is inserted. orderIdPaidAmt is only passed through to
     * buildShouldPayRefund.
     */
    private void buildRefundShouldCreateByPay(FscOrderRefundPO orderRefundPO, FscSettleRefundShouldPayCreateAtomReqBO reqBO, Map<Long, BigDecimal> orderIdPaidAmt) {
        Map<Long, BigDecimal> orderAmtMap = new HashMap<>();
        Map<Long, String> orderCodeMap = new HashMap<>();
        // Fills orderAmtMap with summed item amounts and orderCodeMap with the first item's order
        // code per order; both maps are filled in place.
        getOrderAmtMap(orderRefundPO,orderAmtMap,orderCodeMap);
        // Each order's refund total for this refund, from summed item data; this is the amount
        // split across allocation rows below.
        List<FscOrderRefundBO> orderList = fscOrderItemMapper.sumOrderAmtByRefundId(orderRefundPO.getRefundId());
        // Every relation is driven by this per-order maximum refund. toMap throws if the query
        // returns one order twice, and a null refund amount from the query would fail the map.
        Map<Long, BigDecimal> orderMaxMap = orderList.stream().collect(Collectors.toMap(FscOrderRefundBO::getOrderId,FscOrderRefundBO::getRefundAmt));
        // Pay order ids from all three sources feed one number lookup; the list can hold the same
        // id from more than one source.
        List<Long> payOrderIdList = new ArrayList<>();
        //根据退款单获取退款支付明细
        Map<Long,List<FscRefundPaymentDetailPO>> orderIdPaidMap = new HashMap<>();
        FscRefundPaymentDetailPO searchPaymentDetailPO = new FscRefundPaymentDetailPO();
        searchPaymentDetailPO.setRefundId(orderRefundPO.getRefundId());
        searchPaymentDetailPO.setFscOrderId(orderRefundPO.getFscOrderId());
        List<FscRefundPaymentDetailPO> detailPOS = fscRefundPaymentDetailMapper.getList(searchPaymentDetailPO);
        //应付单id
        List<Long> shouldPayIds = new ArrayList<>();
        if(!CollectionUtils.isEmpty(detailPOS)) {
            // Grouping keeps query order inside each order's list, which fixes the order in which
            // the greedy split walks payment details. Details with no order id drop out.
            orderIdPaidMap = detailPOS.stream().filter(e->e.getOrderId()!=null).collect(Collectors.groupingBy(FscRefundPaymentDetailPO::getOrderId));
            Set<Long> payOrderIdSet = detailPOS.stream().filter(e->e.getPayOrderId()!=null).map(FscRefundPaymentDetailPO::getPayOrderId).collect(Collectors.toSet());
            payOrderIdList.addAll(payOrderIdSet);
        }

        // Keyed by ext1 order-id text, so lookups below use orderId.toString(); rows with blank
        // ext1 drop out.
        Map<String,List<FscRefundShouldAmountPO>> orderIdWriteMap = new HashMap<>();
        FscRefundShouldAmountPO searchWritePO = new FscRefundShouldAmountPO();
        searchWritePO.setRefundId(orderRefundPO.getRefundId());
        List<FscRefundShouldAmountPO> writeRelationPOS = fscRefundShouldAmountMapper.getList(searchWritePO);
        if(!CollectionUtils.isEmpty(writeRelationPOS)) {
            //商品分摊的金额
            orderIdWriteMap = writeRelationPOS.stream().filter(e->!StringUtils.isEmpty(e.getExt1())).collect(Collectors.groupingBy(FscRefundShouldAmountPO::getExt1));
            Set<Long> payOrderIdSet = writeRelationPOS.stream().filter(e->e.getPayOrderId()!=null).map(FscRefundShouldAmountPO::getPayOrderId).collect(Collectors.toSet());
            payOrderIdList.addAll(payOrderIdSet);
        }

        //冲销关系
        if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(orderRefundPO.getTradeMode())) {
            // Matchmaking write-offs are read here by the refund's own trade mode, whereas
            // getOrderIdPaidAmtByPay tests the settlement order's trade mode.
            FscFinanceRefundWriteOffPO searchWriteOffPO = new FscFinanceRefundWriteOffPO();
            searchWriteOffPO.setRefundId(orderRefundPO.getRefundId());
            List<FscFinanceRefundWriteOffPO> writeOffList = fscFinanceRefundWriteOffMapper.getList(searchWriteOffPO);
            if(!CollectionUtils.isEmpty(writeOffList)) {
                Set<Long> payOrderIdSet = new HashSet<>();
                for(FscFinanceRefundWriteOffPO refundWriteOffPO : writeOffList) {
                    payOrderIdSet.add(refundWriteOffPO.getPayOrderId());
                    FscRefundShouldAmountPO shouldAmountPO = new FscRefundShouldAmountPO();
                    shouldAmountPO.setRefundId(orderRefundPO.getRefundId());
                    shouldAmountPO.setAmount(refundWriteOffPO.getRefundAmt());
                    // Matchmaking write-offs are turned into should-amount rows keyed by the order
                    // id string, so they merge with ext1-keyed rows from the table.
                    shouldAmountPO.setExt1(refundWriteOffPO.getOrderId()+"");
                    shouldAmountPO.setPayOrderId(refundWriteOffPO.getPayOrderId());
                    List<FscRefundShouldAmountPO> shouldAmountPOS;
                    // The list taken from the map is changed in place; putting it back is only
                    // needed for a new key.
                    if(orderIdWriteMap.containsKey(refundWriteOffPO.getOrderId() + "")) {
                        shouldAmountPOS = orderIdWriteMap.get(refundWriteOffPO.getOrderId() + "");
                        shouldAmountPOS.add(shouldAmountPO);
                    } else {
                        shouldAmountPOS = new ArrayList<>();
                        shouldAmountPOS.add(shouldAmountPO);
                    }
                    orderIdWriteMap.put(refundWriteOffPO.getOrderId()+"",shouldAmountPOS);
                }
                payOrderIdList.addAll(payOrderIdSet);
            }
        }
        // Pay order id to order number, filled when any pay order ids were gathered; relations
        // whose pay order is not found get a null pay order number.
        Map<Long, String> payOrderIdMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(payOrderIdList)) {
            FscOrderPO searchShouldPayPO = new FscOrderPO();
            searchShouldPayPO.setFscOrderIds(payOrderIdList);
            List<FscOrderPO> payOrderPOS = fscOrderMapper.getList(searchShouldPayPO);
            if(!CollectionUtils.isEmpty(payOrderPOS)) {
                // toMap throws on a duplicate fscOrderId; the result supplies the pay order
                // numbers stored on each relation.
                payOrderIdMap = payOrderPOS.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId,FscOrderPO::getOrderNo));
            }
        }

        // When neither payment details nor write-off relations exist, nothing is allocated, so no
        // should-refund or relation is created.
        if(CollectionUtils.isEmpty(orderIdPaidMap) && CollectionUtils.isEmpty(orderIdWriteMap)) {
            //未分配
        } else {
            // Per-order pay amount written onto every relation of that order; orders with no
            // matching write-off rows get null.
            Map<Long,BigDecimal> orderIdPayAmountMap = new HashMap<>();
                // shouldPayIds is always empty here, so only the write-off half of this lookup
                // adds amounts.
                getOrderIdPayAmountMapByPay(orderIdPayAmountMap,orderRefundPO,orderMaxMap,shouldPayIds);
            List<FscOrderRefundPayRelationPo> fscOrderRefundPayRelationPoList = new ArrayList<>();
            // Driven by orderMaxMap keys, so an order with allocation rows but no entry there gets
            // no relation.
            for(Long orderId : orderMaxMap.keySet()) {
                // refundAmt is the amount still to release for this order and shrinks as rows are
                // consumed.
                BigDecimal refundAmt = orderMaxMap.get(orderId);
                if (orderIdPaidMap.containsKey(orderId)) {
                    for(FscRefundPaymentDetailPO changeItemPO : orderIdPaidMap.get(orderId)) {
                        // Refund is spent greedily across pay details in query order; each release
                        // is min(detail amount, remaining). Example: max 100, details 60 and 70
                        // give releases 60 and 40.
                        if(refundAmt.compareTo(BigDecimal.ZERO)<=0) {
                            break;
                        }
                        FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                        fscOrderPayDetailPO.setPayAmount(orderIdPayAmountMap.get(orderId));
                        //订单id
                        fscOrderPayDetailPO.setOrderId(orderId);
                        //应付单
                        fscOrderPayDetailPO.setFscOrderId(changeItemPO.getPayOrderId());
                        fscOrderPayDetailPO.setFscOrderNo(payOrderIdMap.get(changeItemPO.getPayOrderId()));
                        String orderCode = orderCodeMap.get(orderId);
                        //剩余最大值可退略小则释放金额为剩余值，否则为全部值
                        BigDecimal releaseRefundAmt = BigDecimal.ZERO;
                        // Ties go to the remaining amount, so the remaining amount never goes
                        // below zero.
                        if(changeItemPO.getAmount().compareTo(refundAmt)>=0) {
                            releaseRefundAmt = refundAmt;
                        } else {
                            releaseRefundAmt = changeItemPO.getAmount();
                        }
                        // buildOrderRefundPayRelation copies the pay order id/no into both the
                        // payOrder and fscOrderPay fields; the latter are the grouping key for
                        // should-refunds.
                        FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo = buildOrderRefundPayRelation(orderRefundPO, fscOrderPayDetailPO, orderCode, releaseRefundAmt, reqBO);
                        fscOrderRefundPayRelationPoList.add(fscOrderRefundPayRelationPo);
                        // This record is built but never added to a list, so nothing persists it
                        // on the pay path.
                        FscPurOrderRefundAmtPO fscPurOrderRefundAmtPO = new FscPurOrderRefundAmtPO();
                        fscPurOrderRefundAmtPO.setId(Sequence.getInstance().nextId());
                        fscPurOrderRefundAmtPO.setOrderId(orderId);
                        fscPurOrderRefundAmtPO.setRefundAmt(releaseRefundAmt);
                        // Subtracting the release is what leaves the write-off loop below only the
                        // uncovered part.
                        refundAmt = refundAmt.subtract(releaseRefundAmt);
                    }
                }
                // Orders already fully covered by payment details skip the write-off relations.
                if(refundAmt.compareTo(BigDecimal.ZERO)<=0) {
                    continue;
                }
                // The string key matches both the ext1 table rows and the matchmaking rows added
                // above under the order id text.
                if(orderIdWriteMap.containsKey(orderId.toString())) {
                    for(FscRefundShouldAmountPO writeRelationPO : orderIdWriteMap.get(orderId.toString())) {
                        // Same greedy split as above, now over write-off relations, using whatever
                        // remains after the payment details.
                        if(refundAmt.compareTo(BigDecimal.ZERO)<=0) {
                            break;
                        }
                        FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                        fscOrderPayDetailPO.setPayAmount(orderIdPayAmountMap.get(orderId));
                        //订单id
                        fscOrderPayDetailPO.setOrderId(orderId);
                        //应付单
                        fscOrderPayDetailPO.setFscOrderId(writeRelationPO.getPayOrderId());
                        fscOrderPayDetailPO.setFscOrderNo(payOrderIdMap.get(writeRelationPO.getPayOrderId()));
                        String orderCode = orderCodeMap.get(orderId);
                        //剩余最大值可退略小则释放金额为剩余值，否则为全部值
                        BigDecimal releaseRefundAmt = BigDecimal.ZERO;
                        // Ties release the remaining amount. Example: remaining 40 and a write-off
                        // row of 40 release 40 and end this order's split.
                        if(writeRelationPO.getAmount().compareTo(refundAmt)>=0) {
                            releaseRefundAmt = refundAmt;
                        } else {
                            releaseRefundAmt = writeRelationPO.getAmount();
                        }
                        FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo = buildOrderRefundPayRelation(orderRefundPO, fscOrderPayDetailPO, orderCode, releaseRefundAmt, reqBO);
                        fscOrderRefundPayRelationPoList.add(fscOrderRefundPayRelationPo);
                        FscPurOrderRefundAmtPO fscPurOrderRefundAmtPO = new FscPurOrderRefundAmtPO();
                        fscPurOrderRefundAmtPO.setId(Sequence.getInstance().nextId());
                        fscPurOrderRefundAmtPO.setOrderId(orderId);
                        fscPurOrderRefundAmtPO.setRefundAmt(releaseRefundAmt);
                        refundAmt = refundAmt.subtract(releaseRefundAmt);
                    }
                }
            }
            log.info("++++fscOrderRefundPayRelationPoList:{}", JSON.toJSONString(fscOrderRefundPayRelationPoList));
            // With no relations built, no should-refund is created and nothing is inserted.
            if(!CollectionUtils.isEmpty(fscOrderRefundPayRelationPoList)) {
                // Must run before the merge: it sets the should-refund id and pay order id/no on
                // these relation objects, and the JSON copies made below carry those values into
                // the insert.
                buildShouldPayRefund(fscOrderRefundPayRelationPoList,orderRefundPO,reqBO,orderAmtMap,orderIdPaidAmt);
                List<FscOrderRefundPayRelationPo> insertOrderRefundPayRelationPoList = new ArrayList<>();
                // Relations are grouped by pay order id, then by order id, so one row is inserted
                // per pay order and order pair.
                Map<Long, List<FscOrderRefundPayRelationPo>> orderPayMap = fscOrderRefundPayRelationPoList.stream().collect(Collectors.groupingBy(FscOrderRefundPayRelationPo::getFscOrderPayId));
                // Regrouping uses fscOrderPayId as overwritten by buildShouldPayRefund.
                for(Long key : orderPayMap.keySet()) {
                    List<FscOrderRefundPayRelationPo> payRefundPayRelationPoList = orderPayMap.get(key);
                    // Several rows for one order under one pay order come from the split loops;
                    // they collapse into a single inserted row.
                    Map<Long, List<FscOrderRefundPayRelationPo>> orderIdMap = payRefundPayRelationPoList.stream().collect(Collectors.groupingBy(FscOrderRefundPayRelationPo::getOrderId));
                    for(Long orderId : orderIdMap.keySet()) {
                        //拆分单用一个关联关系即可
                        FscOrderRefundPayRelationPo refundPayRelationPo = orderIdMap.get(orderId).get(0);
                        // Copies the first relation through JSON so the merged row gets its own
                        // object and the grouped originals keep their amounts.
                        FscOrderRefundPayRelationPo insertOrderRefundPayRelationPo = JSONObject.parseObject(JSONObject.toJSONString(refundPayRelationPo), FscOrderRefundPayRelationPo.class);
                        // Example: relations of 60 and 40 for order 3 under pay order P merge into
                        // one row with refund amount 100.
                        BigDecimal refundAmount = BigDecimal.ZERO;
                        BigDecimal payAmount = BigDecimal.ZERO;
                        for(FscOrderRefundPayRelationPo payRelationPo:orderIdMap.get(orderId)) {
                            refundAmount = refundAmount.add(payRelationPo.getRefundAmount());
                            if(payRelationPo.getPayAmount()!=null) {
                                payAmount = payAmount.add(payRelationPo.getPayAmount());
                            }
                        }
                        insertOrderRefundPayRelationPo.setRefundAmount(refundAmount);
                        // Pay amount is set to the summed refund amount, not to payAmount; the
                        // payAmount total built in the loop above is not written.
                        insertOrderRefundPayRelationPo.setPayAmount(refundAmount);
                        insertOrderRefundPayRelationPoList.add(insertOrderRefundPayRelationPo);
                    }
                }
                // Only the merged copies are inserted; each carries the sequence id of the first
                // relation in its group.
                fscOrderRefundPayRelationMapper.insertBatch(insertOrderRefundPayRelationPoList);
            }
        }
    }

    /**
     * Claim-route variant that releases over-payment. Per order, claimed amount minus earlier
     * refunds is compared with the order-service total, and the excess, capped at the order's
     * ceiling, becomes a relation and a purchase-order refund record. isSup is passed into the
     * claim query as a filter. Relations are inserted after claimBuildShouldPayRefund stamps them.
     */
    private void refundShouldCreateByClaim(List<Long> orderIdList, UocOrderInfoQueryRspBO uocOrderInfoQueryRspBO, FscOrderRefundPO orderRefundPO, FscOrderPO fscOrderPO, Map<Long, OrdItemRspBO> orderMap,FscSettleRefundShouldPayCreateAtomReqBO reqBO,Integer isSup,Map<Long,BigDecimal> orderIdMaxRefundAmtMap,Map<Long, BigDecimal> orderIdPaidAmt) {
        Map<Long, BigDecimal> orderIdRefundAmtMap = new HashMap<>();
        //1、获取理赔单,先根据订单id从理赔明细表中获取理赔单id，根据理赔单id获取对应理赔明细信息
        List<FscOrderPayDetailPO> fscOrderPayDetailPOList = new ArrayList<>();
        FscClaimDetailPO searchClaimDetailPO = new FscClaimDetailPO();
        // Claimed details are read for the given orders; each becomes an FscOrderPayDetailPO
        // carrying its claim amount as pay amount.
        searchClaimDetailPO.setOrderIds(orderIdList.stream().collect(Collectors.toSet()));
        searchClaimDetailPO.setIsSup(isSup);
        List<FscClaimDetailPO> fscClaimDetailPOList = fscClaimDetailMapper.getClaimedByOrderIds(searchClaimDetailPO);
        if (!CollectionUtils.isEmpty(fscClaimDetailPOList)) {
            for (FscClaimDetailPO fscClaimDetailPO : fscClaimDetailPOList) {
                FscOrderPayDetailPO orderPayDetailPO = new FscOrderPayDetailPO();
                orderPayDetailPO.setOrderId(fscClaimDetailPO.getOrderId());
                orderPayDetailPO.setPayAmount(fscClaimDetailPO.getClaimAmt());
                orderPayDetailPO.setClaimDetailId(fscClaimDetailPO.getClaimDetailId());
                orderPayDetailPO.setClaimType(fscClaimDetailPO.getClaimType());
                fscOrderPayDetailPOList.add(orderPayDetailPO);
            }
        }
        //订单已有的退款记录
        List<FscPurOrderRefundAmtPO> purOrderRefundAmtPOS = fscPurOrderRefundAmtMapper.getListByOrderIds(orderIdList);
        // Earlier refund records are summed per order so that amounts already returned are not
        // released again.
        if (!CollectionUtils.isEmpty(purOrderRefundAmtPOS)) {
            for (FscPurOrderRefundAmtPO refundAmtPO : purOrderRefundAmtPOS) {
                Long orderId = refundAmtPO.getOrderId();
                if (orderId == null || refundAmtPO.getRefundAmt() == null) {
                    continue;
                }
                if (orderIdRefundAmtMap.containsKey(orderId)) {
                    orderIdRefundAmtMap.put(orderId, orderIdRefundAmtMap.get(orderId).add(refundAmtPO.getRefundAmt()));
                } else {
                    orderIdRefundAmtMap.put(orderId, refundAmtPO.getRefundAmt());
                }
            }
            log.debug("++++orderIdRefundAmtMap:{}", JSON.toJSONString(orderIdRefundAmtMap));
        }

        // With no claimed details nothing is compared or written, even though earlier refunds were
        // summed above.
        if (CollectionUtils.isEmpty(fscOrderPayDetailPOList)) {
            return;
        }

        //退款金额为空时置为0
        for (FscOrderPayDetailPO fscOrderPayDetailPO : fscOrderPayDetailPOList) {
            if (fscOrderPayDetailPO.getRefundAmt() == null) {
                fscOrderPayDetailPO.setRefundAmt(BigDecimal.ZERO);
            }
        }
        //明细每个订单应付退金额
        Map<Long,BigDecimal> orderAmtMap = new HashMap<>();
        //按订单归集明细信息
        Map<Long, List<FscOrderPayDetailPO>> fscOrderPayDetailMap = fscOrderPayDetailPOList.stream().collect(Collectors.groupingBy(FscOrderPayDetailPO::getOrderId));
        log.debug("++++fscOrderPayDetailMap:{}", JSON.toJSONString(fscOrderPayDetailMap));
        //获取每个订单总金额
        if (!CollectionUtils.isEmpty(uocOrderInfoQueryRspBO.getOrdItemRspBOList())) {
            List<FscOrderPayItemPO> updatePayItemList = new ArrayList<>();
            List<FscPurOrderRefundAmtPO> insertRefundAmtPOS = new ArrayList<>();
            List<FscOrderRefundPayRelationPo> fscOrderRefundPayRelationPoList = new ArrayList<>();
            List<FscOrderPayDetailPO> updateRefundAmtPoList = new ArrayList<>();
            List<FscShouldPayPO> fscShouldPayPOList = new ArrayList<>();
            // Iteration follows the grouping map's key order, which the break below makes
            // significant.
            for (Long key : fscOrderPayDetailMap.keySet()) {
                //释放金额
                BigDecimal refundAmount = orderIdMaxRefundAmtMap.get(key);
                if(refundAmount==null || refundAmount.compareTo(BigDecimal.ZERO)<=0) {
                    // break, not continue: the first order with no positive maximum stops the
                    // loop, and the orders after it get no refund.
                    break;
                }
                List<FscOrderPayDetailPO> fscOrderPayDetailPOS = fscOrderPayDetailMap.get(key);
                // Sum of claimed amounts across the order's claim details.
                BigDecimal payAmt = fscOrderPayDetailPOS.stream().map(FscOrderPayDetailPO::getPayAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal payRefundAmt = BigDecimal.ZERO;
                if (orderIdRefundAmtMap.containsKey(key)) {
                    payRefundAmt = payRefundAmt.add(orderIdRefundAmtMap.get(key));
                }
                // A missing order-service item gives orderAmt zero, so the whole net paid becomes
                // releasable up to the ceiling.
                OrdItemRspBO ordItemRspBO = orderMap.get(key);
                BigDecimal orderAmt;
                // Purchase money is used for the operation-receive, supplier-made case; every
                // other case uses sale money.
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(orderRefundPO.getReceiveType()) && FscConstants.FscOrderMakeType.SUPPLIER.equals(orderRefundPO.getMakeType())) {
                    orderAmt = ordItemRspBO == null ? BigDecimal.ZERO : ordItemRspBO.getTotalPurchaseMoney();
                } else {
                    orderAmt = ordItemRspBO == null ? BigDecimal.ZERO : ordItemRspBO.getTotalSaleMoney();
                }
                // The order amount is recorded before the over-payment test, so orders with
                // nothing released still have one.
                orderAmtMap.put(key,orderAmt);
                log.debug("+++++金额：{},{},{}", payAmt, orderAmt, payRefundAmt);
                //应退金额为应付金额 - 退款金额 - 实退金额
                payAmt = payAmt.subtract(payRefundAmt);
                // Refund is released only when net paid is above the order amount. Example: paid
                // 120, earlier refunds 10, order 100 gives 110 - 100 = 10 released, capped at the
                // order's maximum refund.
                if (payAmt.compareTo(orderAmt) > 0) {
                    BigDecimal releaseRefundAmt = payAmt.subtract(orderAmt);
                    //剩余最大值可退略小则释放金额为剩余值，否则为全部值
                    if(releaseRefundAmt.compareTo(refundAmount)>=0) {
                        // Example: excess 10 with ceiling 6 releases 6; excess 10 with ceiling 10
                        // releases 10.
                        releaseRefundAmt = refundAmount;
                    }

                    FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                    // Adds back earlier refunds so the relation records gross paid: 110 + 10 = 120
                    // in the example above.
                    fscOrderPayDetailPO.setPayAmount(payAmt.add(payRefundAmt));
                    fscOrderPayDetailPO.setOrderId(key);
                    String orderCode = null;
                    if(ordItemRspBO!=null && !StringUtils.isEmpty(ordItemRspBO.getOrderCode())) {
                        orderCode = ordItemRspBO.getOrderCode();
                    }
                    // The detail object here holds only order id and gross pay, so the relation's
                    // pay order fields stay unset.
                    FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo = buildOrderRefundPayRelation(orderRefundPO, fscOrderPayDetailPO, orderCode, releaseRefundAmt, reqBO);
                    fscOrderRefundPayRelationPoList.add(fscOrderRefundPayRelationPo);
                    FscPurOrderRefundAmtPO fscPurOrderRefundAmtPO = new FscPurOrderRefundAmtPO();
                    fscPurOrderRefundAmtPO.setId(Sequence.getInstance().nextId());
                    fscPurOrderRefundAmtPO.setOrderId(key);
                    fscPurOrderRefundAmtPO.setRefundAmt(releaseRefundAmt);
                    // Queued for dealShouldRefundUpdate, after claimBuildShouldPayRefund has
                    // linked it to a should-refund id.
                    insertRefundAmtPOS.add(fscPurOrderRefundAmtPO);
                    refundAmount = refundAmount.subtract(releaseRefundAmt);
                }
            }
            log.debug("++++fscOrderRefundPayRelationPoList:{}", JSON.toJSONString(fscOrderRefundPayRelationPoList));
            if(!CollectionUtils.isEmpty(fscOrderRefundPayRelationPoList)) {
                // Runs before both the relation insert and the refund-record insert, since it
                // writes the should-refund ids onto the relations and onto insertRefundAmtPOS.
                claimBuildShouldPayRefund(fscOrderRefundPayRelationPoList, orderRefundPO, reqBO, insertRefundAmtPOS,orderAmtMap,orderIdPaidAmt);
                fscOrderRefundPayRelationMapper.insertBatch(fscOrderRefundPayRelationPoList);
            }

            // Called last, so refund records are inserted after the relations and already carry
            // their should-refund ids.
            dealShouldRefundUpdate(updateRefundAmtPoList,updatePayItemList,fscShouldPayPOList,insertRefundAmtPOS);

        }

    }

    /**
     * Claim-route builder. Each order's refund total is spent first over change items for this
     * refund whose preceding settlement order is this one, then over refund write relations. One
     * should-refund is created per order, and one merged relation per order is inserted.
     */
    private void buildRefundShouldCreateByClaim(FscOrderRefundPO orderRefundPO, FscSettleRefundShouldPayCreateAtomReqBO reqBO, Map<Long, BigDecimal> orderIdPaidAmt) {
        Map<Long, BigDecimal> orderAmtMap = new HashMap<>();
        Map<Long, String> orderCodeMap = new HashMap<>();
        getOrderAmtMap(orderRefundPO,orderAmtMap,orderCodeMap);
        List<FscOrderRefundBO> orderList = fscOrderItemMapper.sumOrderAmtByRefundId(orderRefundPO.getRefundId());
        Map<Long, BigDecimal> orderMaxMap = orderList.stream().collect(Collectors.toMap(FscOrderRefundBO::getOrderId,FscOrderRefundBO::getRefundAmt));
        //理赔变更单分摊情况
        Map<String,List<FscRefundChangeItemPO>> orderIdPaidMap = new HashMap<>();

        // Change items are limited to this refund and to those whose preceding settlement order is
        // this one.
        FscRefundChangeItemPO searchChangeItemPO = new FscRefundChangeItemPO();
        searchChangeItemPO.setRefundId(orderRefundPO.getRefundId());
        searchChangeItemPO.setPreFscOrderId(orderRefundPO.getFscOrderId());
        List<FscRefundChangeItemPO> changeItemPOS = fscRefundChangeItemMapper.getList(searchChangeItemPO);
        if(!CollectionUtils.isEmpty(changeItemPOS)) {
            //商品分摊的金额
            orderIdPaidMap = changeItemPOS.stream().filter(e->!StringUtils.isEmpty(e.getExt1())).collect(Collectors.groupingBy(FscRefundChangeItemPO::getExt1));
        }

        Map<Long,List<FscRefundWriteRelationPO>> orderIdWriteMap = new HashMap<>();
        FscRefundWriteRelationPO searchWritePO = new FscRefundWriteRelationPO();
        searchWritePO.setRefundId(orderRefundPO.getRefundId());
        // Write relations are read by refund id alone and grouped by numeric order id; rows
        // without an order id drop out.
        List<FscRefundWriteRelationPO> writeRelationPOS = fscRefundWriteRelationMapper.getList(searchWritePO);
        if(!CollectionUtils.isEmpty(writeRelationPOS)) {
            //商品分摊的金额
            orderIdWriteMap = writeRelationPOS.stream().filter(e->e.getOrderId()!=null).collect(Collectors.groupingBy(FscRefundWriteRelationPO::getOrderId));
        }

        // With neither source present nothing is created, and the call ends without error.
        if(CollectionUtils.isEmpty(orderIdPaidMap) && CollectionUtils.isEmpty(orderIdWriteMap)) {
            //未分配
        } else {
            Map<Long,BigDecimal> orderIdPayAmountMap = new HashMap<>();
            // Pay amounts on this route come from claimed amounts plus paid write-offs, filled
            // into the map in place.
            getOrderIdPayAmountMap(orderIdPayAmountMap,orderRefundPO,orderMaxMap);
            List<FscOrderRefundPayRelationPo> fscOrderRefundPayRelationPoList = new ArrayList<>();
            for(Long orderId : orderMaxMap.keySet()) {
                // Remaining amount to release, starting at the order's refund total for this
                // refund.
                BigDecimal refundAmt = orderMaxMap.get(orderId);
                // Change items are keyed by ext1 as a string, so the order id is converted with
                // toString() to match.
                if (orderIdPaidMap.containsKey(orderId.toString())) {
                    for(FscRefundChangeItemPO changeItemPO : orderIdPaidMap.get(orderId.toString())) {
                        if(refundAmt.compareTo(BigDecimal.ZERO)<=0) {
                            break;
                        }
                        FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                        fscOrderPayDetailPO.setPayAmount(orderIdPayAmountMap.get(orderId));
                        //订单id
                        fscOrderPayDetailPO.setOrderId(orderId);
                        // Order code is the first item's code from getOrderAmtMap, null for orders
                        // without items.
                        String orderCode = orderCodeMap.get(orderId);
                        //剩余最大值可退略小则释放金额为剩余值，否则为全部值
                        BigDecimal releaseRefundAmt = BigDecimal.ZERO;
                        // The claim path takes change items first, then write-off relations, with
                        // the same min(remaining, amount) split.
                        if(changeItemPO.getChangeAmt().compareTo(refundAmt)>=0) {
                            releaseRefundAmt = refundAmt;
                        } else {
                            releaseRefundAmt = changeItemPO.getChangeAmt();
                        }
                        FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo = buildOrderRefundPayRelation(orderRefundPO, fscOrderPayDetailPO, orderCode, releaseRefundAmt, reqBO);
                        fscOrderRefundPayRelationPoList.add(fscOrderRefundPayRelationPo);
                        // Not collected into any list; the claim path persists no refund amount
                        // record for it.
                        FscPurOrderRefundAmtPO fscPurOrderRefundAmtPO = new FscPurOrderRefundAmtPO();
                        fscPurOrderRefundAmtPO.setId(Sequence.getInstance().nextId());
                        fscPurOrderRefundAmtPO.setOrderId(orderId);
                        fscPurOrderRefundAmtPO.setRefundAmt(releaseRefundAmt);
                        // Reducing the remaining amount means the write-relation loop sees only
                        // the uncovered part.
                        refundAmt = refundAmt.subtract(releaseRefundAmt);
                    }
                }
                // Orders fully covered by change items skip write relations.
                if(refundAmt.compareTo(BigDecimal.ZERO)<=0) {
                    continue;
                }
                // Write relations are keyed by the numeric order id, unlike the string-keyed
                // change-item map.
                if(orderIdWriteMap.containsKey(orderId)) {
                    for(FscRefundWriteRelationPO writeRelationPO : orderIdWriteMap.get(orderId)) {
                        if(refundAmt.compareTo(BigDecimal.ZERO)<=0) {
                            break;
                        }
                        FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                        fscOrderPayDetailPO.setPayAmount(orderIdPayAmountMap.get(orderId));
                        //订单id
                        fscOrderPayDetailPO.setOrderId(orderId);
                        String orderCode = orderCodeMap.get(orderId);
                        //剩余最大值可退略小则释放金额为剩余值，否则为全部值
                        BigDecimal releaseRefundAmt = BigDecimal.ZERO;
                        // The write-off amount must be non-null; compareTo on null throws.
                        if(writeRelationPO.getWriteOffAmount().compareTo(refundAmt)>=0) {
                            releaseRefundAmt = refundAmt;
                        } else {
                            releaseRefundAmt = writeRelationPO.getWriteOffAmount();
                        }
                        FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo = buildOrderRefundPayRelation(orderRefundPO, fscOrderPayDetailPO, orderCode, releaseRefundAmt, reqBO);
                        fscOrderRefundPayRelationPoList.add(fscOrderRefundPayRelationPo);
                        FscPurOrderRefundAmtPO fscPurOrderRefundAmtPO = new FscPurOrderRefundAmtPO();
                        fscPurOrderRefundAmtPO.setId(Sequence.getInstance().nextId());
                        fscPurOrderRefundAmtPO.setOrderId(orderId);
                        fscPurOrderRefundAmtPO.setRefundAmt(releaseRefundAmt);
                        refundAmt = refundAmt.subtract(releaseRefundAmt);
                    }
                }
            }
            if(!CollectionUtils.isEmpty(fscOrderRefundPayRelationPoList)) {
                // Must precede the merge: it writes the should-refund id onto these relation
                // objects, which the JSON copies then carry into the insert.
                claimBuildShouldPayRefund(fscOrderRefundPayRelationPoList,orderRefundPO,reqBO,null,orderAmtMap,orderIdPaidAmt);
                //按订单合并关联关系后插入
                Map<Long, List<FscOrderRefundPayRelationPo>> orderIdRelationMap = fscOrderRefundPayRelationPoList.stream().collect(Collectors.groupingBy(FscOrderRefundPayRelationPo::getOrderId));
                List<FscOrderRefundPayRelationPo> insertOrderRefundPayRelationPoList = new ArrayList<>();
                // Unlike the pay route, merging is by order alone, matching the
                // one-should-refund-per-order grouping in claimBuildShouldPayRefund.
                for(Long orderId : orderIdRelationMap.keySet()) {
                    //拆分单用一个关联关系即可
                    FscOrderRefundPayRelationPo refundPayRelationPo = orderIdRelationMap.get(orderId).get(0);
                    FscOrderRefundPayRelationPo insertOrderRefundPayRelationPo = JSONObject.parseObject(JSONObject.toJSONString(refundPayRelationPo), FscOrderRefundPayRelationPo.class);
                    BigDecimal refundAmount = BigDecimal.ZERO;
                    BigDecimal payAmount = BigDecimal.ZERO;
                    for(FscOrderRefundPayRelationPo payRelationPo:orderIdRelationMap.get(orderId)) {
                        refundAmount = refundAmount.add(payRelationPo.getRefundAmount());
                        if(payRelationPo.getPayAmount()!=null) {
                            payAmount = payAmount.add(payRelationPo.getPayAmount());
                        }
                    }
                    // Example: a change item of 30 and a write relation of 20 for order 4 merge
                    // into one row of 50.
                    insertOrderRefundPayRelationPo.setRefundAmount(refundAmount);
                    // As in the pay branch, the merged row stores the refund total in both
                    // refundAmount and payAmount.
                    insertOrderRefundPayRelationPo.setPayAmount(refundAmount);
                    insertOrderRefundPayRelationPoList.add(insertOrderRefundPayRelationPo);
                }
                fscOrderRefundPayRelationMapper.insertBatch(insertOrderRefundPayRelationPoList);

            }
        }
    }

    /**
     * Adds into the caller's map: payment details for the given should-pay ids, then paid
     * write-offs for this settlement order limited to orderMaxMap's orders. Amounts add onto any
     * value already present.
     */
    private void getOrderIdPayAmountMapByPay(Map<Long, BigDecimal> orderIdPayAmountMap, FscOrderRefundPO orderRefundPO,Map<Long,BigDecimal> orderMaxMap,List<Long> shouldPayIds) {
        if (!CollectionUtils.isEmpty(shouldPayIds)) {
            FscOrderPaymentDetailPO fscOrderPaymentDetailPO = new FscOrderPaymentDetailPO();
            fscOrderPaymentDetailPO.setShouldPayIds(shouldPayIds);
            fscOrderPaymentDetailPO.setOrderIds(orderMaxMap.keySet());
            List<FscOrderPaymentDetailPO> paymentDetailPOList = fscOrderPaymentDetailMapper.getPaidRefundList(fscOrderPaymentDetailPO);
            if (!CollectionUtils.isEmpty(paymentDetailPOList)) {
                for (FscOrderPaymentDetailPO paymentDetailPO : paymentDetailPOList) {
                    if (orderIdPayAmountMap.containsKey(paymentDetailPO.getOrderId())) {
                        orderIdPayAmountMap.put(paymentDetailPO.getOrderId(), orderIdPayAmountMap.get(paymentDetailPO.getOrderId()).add(paymentDetailPO.getPayAmount()));
                    } else {
                        orderIdPayAmountMap.put(paymentDetailPO.getOrderId(), paymentDetailPO.getPayAmount());
                    }
                }
            }
        }

        FscOrderShouldAmountPO shouldAmountPO = new FscOrderShouldAmountPO();
        shouldAmountPO.setFscOrderId(orderRefundPO.getFscOrderId());
        shouldAmountPO.setOrderIds(orderMaxMap.keySet());
        // Write-off amounts from getPaidRefundList are added gross, with no netting of refunds as
        // in getOrderIdPaidAmtByPay.
        List<FscOrderShouldAmountPO> writeOffList = fscOrderShouldAmountMapper.getPaidRefundList(shouldAmountPO);
        if (!CollectionUtils.isEmpty(writeOffList)) {
            //商品分摊的金额
            for(FscOrderShouldAmountPO fscOrderWriteRelationPO : writeOffList) {
                if(orderIdPayAmountMap.containsKey(fscOrderWriteRelationPO.getOrderId())) {
                    orderIdPayAmountMap.put(fscOrderWriteRelationPO.getOrderId(), orderIdPayAmountMap.get(fscOrderWriteRelationPO.getOrderId()).add(fscOrderWriteRelationPO.getWriteOffAmount()));
                } else {
                    orderIdPayAmountMap.put(fscOrderWriteRelationPO.getOrderId(),fscOrderWriteRelationPO.getWriteOffAmount());
                }
            }
        }
    }

    /**
     * Claim counterpart of getOrderIdPayAmountMapByPay. Per order, it adds claimed amounts from
     * qryPaidListByFscOrderId and write-offs from getPaidList, both limited to this settlement
     * order and orderMaxMap's orders. Example: claimed 70 and write-off 30 give 100.
     */
    private void getOrderIdPayAmountMap(Map<Long, BigDecimal> orderIdPayAmountMap, FscOrderRefundPO orderRefundPO,Map<Long,BigDecimal> orderMaxMap) {
        //明细分摊到每个订单的金额
        List<FscClaimDetailPO> payPaidList = fscClaimDetailMapper.qryPaidListByFscOrderId(orderRefundPO.getFscOrderId(), orderMaxMap.keySet());

        FscOrderWriteRelationPO searchFscWriteRelationPO = new FscOrderWriteRelationPO();
        searchFscWriteRelationPO.setFscOrderId(orderRefundPO.getFscOrderId());
        searchFscWriteRelationPO.setOrderIds(orderMaxMap.keySet());
        // Both queries run before either result is folded in; the claim list is added first.
        List<FscOrderWriteRelationPO> writeOffList =  fscOrderWriteRelationMapper.getPaidList(searchFscWriteRelationPO);
        if (!CollectionUtils.isEmpty(payPaidList)) {
            for (FscClaimDetailPO fscClaimDetailPO : payPaidList) {
                if(orderIdPayAmountMap.containsKey(fscClaimDetailPO.getOrderId())) {
                    orderIdPayAmountMap.put(fscClaimDetailPO.getOrderId(), orderIdPayAmountMap.get(fscClaimDetailPO.getOrderId()).add(fscClaimDetailPO.getClaimAmt()));
                } else {
                    orderIdPayAmountMap.put(fscClaimDetailPO.getOrderId(),fscClaimDetailPO.getClaimAmt());
                }
            }
        }
        if (!CollectionUtils.isEmpty(writeOffList)) {
            //商品分摊的金额
            for(FscOrderWriteRelationPO fscOrderWriteRelationPO : writeOffList) {
                if(orderIdPayAmountMap.containsKey(fscOrderWriteRelationPO.getOrderId())) {
                    orderIdPayAmountMap.put(fscOrderWriteRelationPO.getOrderId(), orderIdPayAmountMap.get(fscOrderWriteRelationPO.getOrderId()).add(fscOrderWriteRelationPO.getWriteOffAmount()));
                } else {
                    orderIdPayAmountMap.put(fscOrderWriteRelationPO.getOrderId(),fscOrderWriteRelationPO.getWriteOffAmount());
                }
            }
        }
    }

    /**
     * Sums item amounts per order for the settlement order and keeps the order code from the first
     * item of each order; codes on later items are ignored. Item amounts must be non-null for
     * orders with several items, since each later one goes through add.
     */
    private void getOrderAmtMap(FscOrderRefundPO orderRefundPO, Map<Long, BigDecimal> orderAmtMap,Map<Long, String> orderCodeMap) {
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(orderRefundPO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPo);
        for(FscOrderItemPO fscOrderItemPO : fscOrderItemPOS) {
            if(orderAmtMap.containsKey(fscOrderItemPO.getOrderId())) {
                orderAmtMap.put(fscOrderItemPO.getOrderId(),orderAmtMap.get(fscOrderItemPO.getOrderId()).add(fscOrderItemPO.getAmt()));
            } else {
                orderCodeMap.put(fscOrderItemPO.getOrderId(),fscOrderItemPO.getOrderCode());
                orderAmtMap.put(fscOrderItemPO.getOrderId(),fscOrderItemPO.getAmt());
            }
        }
    }

    /**
     * Applies batched writes in a fixed order: pay details, pay items, should-pay rows, then
     * refund-record inserts. Empty lists are skipped. The first count that does not match throws
     * FscBusinessException 198888 and stops the rest.
     */
    private void dealShouldRefundUpdate(List<FscOrderPayDetailPO> updateRefundAmtPoList, List<FscOrderPayItemPO> updatePayItemList, List<FscShouldPayPO> fscShouldPayPOList, List<FscPurOrderRefundAmtPO> insertRefundAmtPOS) {
        log.debug("++++updateRefundAmtPoList:{}", JSON.toJSONString(updateRefundAmtPoList));
        if(!CollectionUtils.isEmpty(updateRefundAmtPoList)) {
            int count = fscOrderPayDetailMapper.updateRefundAmtBatchAdd(updateRefundAmtPoList);
            // The batch update must touch one row per entry; a shorter count throws and is meant
            // to roll back the whole creation.
            if (count != updateRefundAmtPoList.size()) {
                throw new FscBusinessException("198888", "创建应退数据失败,更新支付明细数据失败！");
            }
        }

        log.debug("++++updatePayItemList:{}", JSON.toJSONString(updatePayItemList));
        if(!CollectionUtils.isEmpty(updatePayItemList)) {
            // Same rule as above: each pay item in the list must match one updated row or the call
            // fails.
            int count = fscOrderPayItemMapper.updateRefundAmtBatch(updatePayItemList);
            if (count != updatePayItemList.size()) {
                throw new FscBusinessException("198888", "创建应退数据失败,更新应付关联数据失败！");
            }
        }

        log.debug("++++fscShouldPayPOList:{}", JSON.toJSONString(fscShouldPayPOList));
        if(!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            // Each should-pay entry must update exactly one row; any mismatch aborts with the same
            // error code.
            int count = fscShouldPayMapper.updateRefundAmtBatch(fscShouldPayPOList);
            if (count != fscShouldPayPOList.size()) {
                throw new FscBusinessException("198888", "创建应退数据失败,更新应付数据失败！");
            }
        }

        log.debug("++++insertRefundAmtPOS:{}", JSON.toJSONString(insertRefundAmtPOS));
        if(!CollectionUtils.isEmpty(insertRefundAmtPOS)) {
            //插入下单退款记录
            int count = fscPurOrderRefundAmtMapper.insertBatch(insertRefundAmtPOS);
            // insertBatch must report exactly 1 even for a multi-row list, so any mapper returning
            // the row count fails here whenever two or more refund records are written.
            if (count != 1) {
                throw new FscBusinessException("198888", "创建订单退款记录数据失败！");
            }
        }
    }

    /**
     * 生成应退单
     * @param relationPoList
     * @param orderRefundPO
     * @param reqBO
     */
    private void buildShouldPayRefund(List<FscOrderRefundPayRelationPo> relationPoList, FscOrderRefundPO orderRefundPO, FscSettleRefundShouldPayCreateAtomReqBO reqBO, Map<Long, BigDecimal> orderAmtMap, Map<Long, BigDecimal> orderIdPaidAmt){
        // 每个应付单
        Map<Long, List<FscOrderRefundPayRelationPo>> orderPayMap = relationPoList.stream().collect(Collectors.groupingBy(FscOrderRefundPayRelationPo::getFscOrderPayId));
        // Loads the pay orders named by the grouping keys in one query; those keys are the
        // fscOrderPayId values that buildOrderRefundPayRelation copied from the pay detail's
        // fscOrderId.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(new ArrayList<>(orderPayMap.keySet()));
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
        // toMap throws if the same pay order comes back twice.
        Map<Long, FscOrderPO> fscOrderPOMap = fscOrderPOList.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, Function.identity()));
        // One should-refund per pay order, covering every order whose relations point at it.
        for(Long key : orderPayMap.keySet()){
            List<FscOrderRefundPayRelationPo> payRefundPayRelationPoList = orderPayMap.get(key);
            Map<Long, List<FscOrderRefundPayRelationPo>> orderIdMap = payRefundPayRelationPoList.stream().collect(Collectors.groupingBy(FscOrderRefundPayRelationPo::getOrderId));
            BigDecimal refundAmt = BigDecimal.ZERO;
            BigDecimal orderAmt = BigDecimal.ZERO;
            // paidAmt stays null unless some order under this pay order has an allocated paid
            // amount, which keeps "none found" apart from zero.
            BigDecimal paidAmt = null;
            // Pay orders the mapper doesn't return leave orderPO null, and the setters below then
            // throw.
            FscOrderPO orderPO = fscOrderPOMap.get(key);
            for(Long orderId : orderIdMap.keySet()){
                List<FscOrderRefundPayRelationPo> orderRefundPayRelationPoList = orderIdMap.get(orderId);
                // 应退金额=每个子订单应退金额之和
                refundAmt = refundAmt.add(orderRefundPayRelationPoList.stream().map(FscOrderRefundPayRelationPo::getRefundAmount).reduce(BigDecimal.ZERO, BigDecimal::add));
                // Sums the order amounts of the orders under this pay order.
                orderAmt = orderAmt.add(orderAmtMap.getOrDefault(orderId, BigDecimal.ZERO));
                // Example: orders 1 and 2 under one pay order, with refunds 30 and 20 and paid 40
                // and 25, give refundAmt 50 and paidAmt 65, so totalCharge becomes 65. Paid 20 and
                // 25 would give 45, below 50, leaving the pay order's own totalCharge.
                if(orderIdPaidAmt.containsKey(orderId)) {
                    paidAmt = (paidAmt == null ? BigDecimal.ZERO : paidAmt).add(orderIdPaidAmt.get(orderId));
                }
            }
            // The allocated paid amounts of the orders under this pay order are summed and replace
            // totalCharge when they cover the refund.
            if(paidAmt != null) {
                //总金额需为分摊金额
                if(paidAmt.compareTo(refundAmt)>=0) {
                    //实际已支付金额大于等于应退金额总额
                    orderPO.setTotalCharge(paidAmt);
                }
            }
            // The createShouldPay call below passes no agreement, order id or order number, so
            // this should-refund carries no contract, order code or order id; orderPO supplies
            // payee, pay order id/no and total paid.
            Long orderId = payRefundPayRelationPoList.get(0).getOrderId();
            String orderNo = payRefundPayRelationPoList.get(0).getOrderNo();
            //创建应退单
            Long shouldPayRefundId = createShouldPay(orderRefundPO,reqBO,orderPO,refundAmt,orderAmt,null,null, null);
            // Every relation of this pay order, including several for one order, gets the id, so
            // the merged copies the caller makes inherit it.
            for(FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo : payRefundPayRelationPoList) {
                fscOrderRefundPayRelationPo.setRefundShouldPayId(shouldPayRefundId);
                fscOrderRefundPayRelationPo.setFscOrderPayId(orderPO.getFscOrderId());
                fscOrderRefundPayRelationPo.setFscOrderPayNo(orderPO.getOrderNo());
            }
        }
    }

    /**
     * 理赔应退生成
     * @param relationPoList
     * @param orderRefundPO
     * @param reqBO
     */
    private void claimBuildShouldPayRefund(List<FscOrderRefundPayRelationPo> relationPoList,FscOrderRefundPO orderRefundPO,FscSettleRefundShouldPayCreateAtomReqBO reqBO, List<FscPurOrderRefundAmtPO> insertRefundAmtPOS,Map<Long,BigDecimal> orderAmtMap,Map<Long, BigDecimal> orderIdPaidAmt){
        // 每个订单的数据
        Map<Long, List<FscOrderRefundPayRelationPo>> orderPayMap = relationPoList.stream().collect(Collectors.groupingBy(FscOrderRefundPayRelationPo::getOrderId));
        // The agreement lookup needs a non-empty relation list; both builders check that before
        // calling.
        PebExtMainOrderDetailQueryReqBO pebExtMainOrderDetailQueryReqBO = new PebExtMainOrderDetailQueryReqBO();
        // Only the first relation's order is queried; its agreement is applied to every
        // should-refund built below.
        pebExtMainOrderDetailQueryReqBO.setOrderId(relationPoList.get(0).getOrderId());
        PebExtMainOrderDetailQueryRspBO pebExtMainOrderDetailQuery = pebExtMainOrderDetailQueryAbilityService.getPebExtMainOrderDetailQuery(pebExtMainOrderDetailQueryReqBO);
        if (!"0000".equals(pebExtMainOrderDetailQuery.getRespCode())) {
            throw new FscBusinessException("198888", "查询订单信息失败：" + pebExtMainOrderDetailQuery.getRespDesc());
        }
        Map<Long,Long> orderIdShouldPayMap = new HashMap<>();
        // One should-refund per order id, whereas the pay route groups by pay order.
        for(Long key : orderPayMap.keySet()){
            List<FscOrderRefundPayRelationPo> orderRefundPayRelationPoList = orderPayMap.get(key);
            // 应退=订单所有子订单总的应退数据
            BigDecimal refundAmt = orderRefundPayRelationPoList.stream().map(FscOrderRefundPayRelationPo::getRefundAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            // Relation pay amounts must be non-null here, since reduce adds them directly; on the
            // claim route they come from orderIdPayAmountMap.
            BigDecimal payAmt = orderRefundPayRelationPoList.stream().map(FscOrderRefundPayRelationPo::getPayAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            // A new FscOrderPO passes totalCharge and payee into createShouldPay. Its pay order id
            // and number are unset, and those unset values are what get stamped onto the relations
            // below.
            FscOrderPO orderPO = new FscOrderPO();
            // Defaults total paid to the summed pay amounts, replaced by the allocated paid amount
            // when that covers the refund.
            orderPO.setTotalCharge(payAmt);
            //总金额需为分摊金额
            if(orderIdPaidAmt.containsKey(key)) {
                BigDecimal paidAmt = orderIdPaidAmt.get(key);
                // Example: refund 30, summed pay 50 and allocated paid 45 give totalCharge 45;
                // allocated paid 20 is below 30, so 50 stays.
                if(paidAmt.compareTo(refundAmt)>=0) {
                    //实际已支付金额大于等于应退金额总额
                    orderPO.setTotalCharge(paidAmt);
                }
            }
            Long orderId = orderRefundPayRelationPoList.get(0).getOrderId();
            String orderNo = orderRefundPayRelationPoList.get(0).getOrderNo();
            //收款方设为运营机构
            orderPO.setPayeeId(operationOrgId);
            // Null for orders with no items in getOrderAmtMap; passed to createShouldPay as it is.
            BigDecimal orderAmt = orderAmtMap.get(key);
            // 创建应退数据
            Long shouldPayRefundId = createShouldPay(orderRefundPO, reqBO, orderPO, refundAmt, orderAmt, pebExtMainOrderDetailQuery.getOrdAgreementRspBO(), orderId, orderNo);
            for(FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo : orderRefundPayRelationPoList){
                fscOrderRefundPayRelationPo.setRefundShouldPayId(shouldPayRefundId);
                fscOrderRefundPayRelationPo.setFscOrderPayId(orderPO.getFscOrderId());
                fscOrderRefundPayRelationPo.setFscOrderPayNo(orderPO.getOrderNo());
            }
            // Recorded so that refund records for the same order can be linked after the loop.
            orderIdShouldPayMap.put(key,shouldPayRefundId);
        }
        // insertRefundAmtPOS is null from buildRefundShouldCreateByClaim; only
        // refundShouldCreateByClaim passes records to link.
        if(!CollectionUtils.isEmpty(insertRefundAmtPOS)){
            // 设置退款记录的应退单id
            for(FscPurOrderRefundAmtPO insertRefundAmtPO : insertRefundAmtPOS){
                // Records for orders that produced no should-refund are left without a link.
                if(orderIdShouldPayMap.containsKey(insertRefundAmtPO.getOrderId())){
                    insertRefundAmtPO.setRefundShouldPayId(orderIdShouldPayMap.get(insertRefundAmtPO.getOrderId()));
                }
            }
        }
    }

    /**
     * 处理账户授信
     * @param fscOrderPO
     * @param fscOrderRefundPayRelationPo
     */
    private void dealCreditDeduct(FscOrderPO fscOrderPO, FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo,FscSettleRefundShouldPayCreateAtomReqBO reqBO) {
        // Builds a one-line credit request that returns the relation's refund amount for its
        // order, against the settlement order's purchaser and supplier. Throws 193113 when the
        // service does not answer 0000.
        FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
        FscCreditDeductAtomBO fscCreditDeductAtomBO = new FscCreditDeductAtomBO();
        // Refund amount is negated so the deduction service gives credit back.
        fscCreditDeductAtomBO.setAmount(fscOrderRefundPayRelationPo.getRefundAmount().negate());
        fscCreditDeductAtomBO.setOrderNo(fscOrderRefundPayRelationPo.getOrderNo());
        fscCreditDeductAtomBO.setOrderType(FscConstants.CreditOrderType.ORDER);
        fscCreditDeductAtomBO.setObjId(fscOrderRefundPayRelationPo.getOrderId());
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOList = new ArrayList<>();
        fscCreditDeductAtomBOList.add(fscCreditDeductAtomBO);
        fscCreditDeductAtomReqBO.setCreditOrgId(fscOrderPO.getPurchaserId());
        fscCreditDeductAtomReqBO.setSupId(fscOrderPO.getSupplierId());
        // Order source 1 maps to pay business 2, 2 maps to 1, 3 maps to 3; other sources leave it
        // unset. A null source throws.
        if (fscOrderPO.getOrderSource().toString().equals("1")) {
            fscCreditDeductAtomReqBO.setPayBusiness("2");
        } else if (fscOrderPO.getOrderSource().toString().equals("2")) {
            fscCreditDeductAtomReqBO.setPayBusiness("1");
        }else if (fscOrderPO.getOrderSource().toString().equals("3")) {
            fscCreditDeductAtomReqBO.setPayBusiness("3");
        }
        fscCreditDeductAtomReqBO.setCreditOrgCode(fscOrderPO.getBuynerNo());
        // When a buyer code exists, the org id resolved from the member centre replaces
        // purchaserId.
        if (!StringUtils.isEmpty(fscCreditDeductAtomReqBO.getCreditOrgCode())) {
            UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            abilityReqBO.setOrgCode(fscCreditDeductAtomReqBO.getCreditOrgCode());
            // The member centre must answer 0000 with a non-null org detail; either failure throws
            // before the credit service is called.
            UmcEnterpriseOrgQryDetailAbilityRspBO abilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(abilityReqBO);
            if (!abilityRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(abilityRspBO.getRespCode(), "调用会员中心失败！" + abilityRspBO.getRespDesc());
            }
            if (abilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                throw new FscBusinessException("198888", "调用会员中心查询机构信息为空！");
            }
            fscCreditDeductAtomReqBO.setCreditOrgId(abilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
        }

        fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOList);
        // Operator name and user id come from the request; order type and trade mode come from the
        // settlement order.
        fscCreditDeductAtomReqBO.setName(reqBO.getName());
        fscCreditDeductAtomReqBO.setUserId(reqBO.getUserId());
        fscCreditDeductAtomReqBO.setOrderType(fscOrderPO.getOrderType());
        fscCreditDeductAtomReqBO.setTradeMode(fscOrderPO.getTradeMode());
        fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND_RETURN);
        log.info("退票退款返还授信入参:" + com.alibaba.fastjson.JSONObject.toJSONString(fscCreditDeductAtomReqBO));
        // The request carries one credit line; any code other than 0000 throws with the service's
        // description.
        FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193113", atomRspBO.getRespDesc());
        }
    }

    /**
     * 创建应退/线下返款
     * @param orderRefundPO
     * @param reqBO
     * @param fscOrderPO
     * @param refundAmt
     * @return
     */
    private Long createShouldPay(FscOrderRefundPO orderRefundPO, FscSettleRefundShouldPayCreateAtomReqBO reqBO, FscOrderPO fscOrderPO,BigDecimal refundAmt,BigDecimal orderAmt, PebOrdAgreementRspBO agreementRspBO,Long orderId, String orderNo){
        // 查询出原单的开票日期值
        String refundBillDate = fscInvoiceMapper.getRefundBillDate(orderRefundPO.getRefundId());
        // One BO is built per call. Identity, payer, payee, supplier and operator fields come from
        // the refund; total paid and pay order id/no come from fscOrderPO; creator fields come
        // from the request.
        FscPayShouldPayRefundCreateAtomReqBO atomReqBO = new FscPayShouldPayRefundCreateAtomReqBO();
        List<FscPayShouldRefundBO> fscPayShouldRefundBOS = new ArrayList<>();
        FscPayShouldRefundBO fscPayShouldRefundBO = new FscPayShouldRefundBO();
        fscPayShouldRefundBO.setSettlePlatform(orderRefundPO.getSettlePlatform());
        // The refund number is the settlement order number, not a fresh sequence.
        fscPayShouldRefundBO.setRefundShouldPayNo(orderRefundPO.getFscOrderNo());
        fscPayShouldRefundBO.setPayerId(orderRefundPO.getPayerId());
        fscPayShouldRefundBO.setPayerName(orderRefundPO.getPayerName());
        // The payee here is the refund's payee, while the user-type test below reads fscOrderPO's
        // payee, which on the claim route is the operation org.
        fscPayShouldRefundBO.setPayeeId(orderRefundPO.getPayeeId());
        fscPayShouldRefundBO.setPayeeName(orderRefundPO.getPayeeName());
        fscPayShouldRefundBO.setRefundNo(orderRefundPO.getRefundNo());
        fscPayShouldRefundBO.setRefundId(orderRefundPO.getRefundId());
        fscPayShouldRefundBO.setSupplierName(orderRefundPO.getSupplierName());
        fscPayShouldRefundBO.setSupplierId(orderRefundPO.getSupplierId());
        fscPayShouldRefundBO.setOrderSource(orderRefundPO.getOrderSource());
        fscPayShouldRefundBO.setOrderType(orderRefundPO.getOrderType());
        fscPayShouldRefundBO.setRefundType(FscConstants.RefundType.REFUND_INVOICE);
        fscPayShouldRefundBO.setGenerateType(FscConstants.FscRefundGenerateType.AUTO);
        // Total paid is whatever totalCharge the caller left on fscOrderPO, possibly replaced by
        // the allocated paid amount.
        fscPayShouldRefundBO.setTotalPaidAmount(fscOrderPO.getTotalCharge());
        fscPayShouldRefundBO.setRefundAmount(refundAmt);
        fscPayShouldRefundBO.setBillDate(refundBillDate);
        fscPayShouldRefundBO.setRefundShouldPayById(orderRefundPO.getFscOrderId());

        fscPayShouldRefundBO.setFscOrderId(orderRefundPO.getFscOrderId());
        fscPayShouldRefundBO.setFscOrderNo(orderRefundPO.getFscOrderNo());
        fscPayShouldRefundBO.setBuynerNo(orderRefundPO.getBuynerNo());
        fscPayShouldRefundBO.setBuynerName(orderRefundPO.getBuynerName());
        fscPayShouldRefundBO.setOperatorId(orderRefundPO.getOperatorId());
        fscPayShouldRefundBO.setOperatorName(orderRefundPO.getOperatorName());
        fscPayShouldRefundBO.setOperatorDeptId(orderRefundPO.getOperationId());
        fscPayShouldRefundBO.setOperatorDeptName(orderRefundPO.getOperationName());
        fscPayShouldRefundBO.setCreateUserId(reqBO.getUserId());
        fscPayShouldRefundBO.setCreateUserName(reqBO.getUserName());
        fscPayShouldRefundBO.setCreateTime(new Date());
        fscPayShouldRefundBO.setCreateOrgId(reqBO.getOrgId());
        fscPayShouldRefundBO.setCreateOrgName(reqBO.getOrgName());
        // New should-refunds start as draft, with paying and paid amounts of zero.
        fscPayShouldRefundBO.setRefundPayStatus(FscConstants.RefundPayStatus.DRAFT);
        fscPayShouldRefundBO.setPayOrderId(fscOrderPO.getFscOrderId());
        fscPayShouldRefundBO.setPayOrderNo(fscOrderPO.getOrderNo());
        fscPayShouldRefundBO.setPayingAmount(BigDecimal.ZERO);
        fscPayShouldRefundBO.setPaidAmount(BigDecimal.ZERO);
        fscPayShouldRefundBO.setOrderAmount(orderAmt);
        // 退款方式
        fscPayShouldRefundBO.setRefundMethod(FscPayTypeEnum.SHOULD_PAY.getCode() + "");
        // Contract fields are filled only when an agreement with a non-blank id is passed, which
        // only the claim route can do.
        if (agreementRspBO != null && !StringUtils.isEmpty(agreementRspBO.getAgreementId())) {
            // Long.valueOf throws on a non-numeric agreement id.
            fscPayShouldRefundBO.setContractId(Long.valueOf(agreementRspBO.getAgreementId()));
            fscPayShouldRefundBO.setContractNo(agreementRspBO.getEntAgreementCode());
        }
        // Payee equal to the operation org gives purchase user type, otherwise operation.
        // Matchmaking mode below always forces purchase.
        if (operationOrgId.equals(fscOrderPO.getPayeeId())) {
            // Example: on the claim route the payee is set to operationOrgId, so the user type is
            // purchase.
            fscPayShouldRefundBO.setUserType(FscConstants.RefundUserType.PURCHASE);
        } else {
            fscPayShouldRefundBO.setUserType(FscConstants.RefundUserType.OPERATION);
        }
        if(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(orderRefundPO.getTradeMode())) {
            //赚钱模式的为采购方
            fscPayShouldRefundBO.setUserType(FscConstants.RefundUserType.PURCHASE);
        }
        // Cost-centre project code and name are copied only when both pay order id and contract id
        // are known and the lookup returns a non-blank code.
        if(fscPayShouldRefundBO.getPayOrderId() != null && fscPayShouldRefundBO.getContractId() != null){
            FscShouldPayPO fscShouldPayPO = fscShouldPayMapper.getCcProjectCodeAndName(fscPayShouldRefundBO.getPayOrderId(),fscPayShouldRefundBO.getContractId());
            if (fscShouldPayPO != null && !StringUtils.isEmpty(fscShouldPayPO.getCcProjectCode())) {
                fscPayShouldRefundBO.setCcProjectCode(fscShouldPayPO.getCcProjectCode());
                fscPayShouldRefundBO.setCcProjectName(fscShouldPayPO.getCcProjectName());
            }
        }
        //赚钱模式标识
        fscPayShouldRefundBO.setTradeMode(orderRefundPO.getTradeMode());
        // Null on the pay route, which passes no order id or number.
        fscPayShouldRefundBO.setOrderCode(orderNo);
        fscPayShouldRefundBO.setOrderId(orderId);
        //补充应付生成时的标志
        fscPayShouldRefundBO.setExt1(FscRefundShouldPayFlowEnum.MATERIAL.getCode());

        fscPayShouldRefundBOS.add(fscPayShouldRefundBO);
        atomReqBO.setFscPayShouldRefundBOS(fscPayShouldRefundBOS);
        // The atom service receives a one-element list; respCode must be non-null, since equals is
        // called on it.
        FscPayShouldPayRefundCreateAtomRspBO atomRspBO = fscPayShouldPayRefundCreateAtomService.dealShouldPayRefundCreate(atomReqBO);
        if (!atomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "退票单创建退款应付失败：" + atomRspBO.getRespDesc());
        }
        // One BO is sent, so the first returned id belongs to it; an empty id list throws.
        return atomRspBO.getRefundShouldPayIdList().get(0);
    }

    /**
     * 构建订单退款应退关联信息
     * @param orderRefundPO
     * @param payDetailPO
     * @param refundAmt
     * @param reqBO
     */
    private FscOrderRefundPayRelationPo buildOrderRefundPayRelation(FscOrderRefundPO orderRefundPO, FscOrderPayDetailPO payDetailPO,String orderCode,BigDecimal refundAmt,FscSettleRefundShouldPayCreateAtomReqBO reqBO){
        // Builds an unsaved relation; the callers stamp the should-refund id and then insert
        // merged copies.
        FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo = new FscOrderRefundPayRelationPo();
        // Each relation gets a new sequence id; a merged row keeps the id of the first relation in
        // its group.
        fscOrderRefundPayRelationPo.setId(Sequence.getInstance().nextId());
        fscOrderRefundPayRelationPo.setFscOrderId(orderRefundPO.getFscOrderId());
        fscOrderRefundPayRelationPo.setFscOrderNo(orderRefundPO.getFscOrderNo());
        fscOrderRefundPayRelationPo.setOrderId(payDetailPO.getOrderId());
        fscOrderRefundPayRelationPo.setOrderNo(orderCode);
        // Pay amount is the per-order pay figure passed in; the merging builders later overwrite
        // it with the summed refund amount.
        fscOrderRefundPayRelationPo.setPayAmount(payDetailPO.getPayAmount());
        fscOrderRefundPayRelationPo.setRefundAmount(refundAmt);
        fscOrderRefundPayRelationPo.setCreateId(reqBO.getUserId());
        fscOrderRefundPayRelationPo.setCreateName(reqBO.getUserName());
        fscOrderRefundPayRelationPo.setCreateTime(new Date());
        fscOrderRefundPayRelationPo.setPayOrderId(payDetailPO.getFscOrderId());
        fscOrderRefundPayRelationPo.setPayOrderNo(payDetailPO.getFscOrderNo());
        // Pay order id is stored twice; buildShouldPayRefund and claimBuildShouldPayRefund later
        // overwrite fscOrderPayId/No only.
        fscOrderRefundPayRelationPo.setFscOrderPayId(payDetailPO.getFscOrderId());
        fscOrderRefundPayRelationPo.setFscOrderPayNo(payDetailPO.getFscOrderNo());
        // Paying and refunded amounts start at zero for a new relation.
        fscOrderRefundPayRelationPo.setPayingAmount(BigDecimal.ZERO);
        fscOrderRefundPayRelationPo.setRefundedAmount(BigDecimal.ZERO);
        //用应收单的开票日期
        String fscOrderBillDate= fscInvoiceMapper.getFscOrderBillDate(orderRefundPO.getFscOrderId());
        // The bill date comes from the settlement order's invoice and is queried once per relation
        // built, so many allocation rows mean many identical queries.
        fscOrderRefundPayRelationPo.setBillDate(fscOrderBillDate);
        return fscOrderRefundPayRelationPo;
    }
}
