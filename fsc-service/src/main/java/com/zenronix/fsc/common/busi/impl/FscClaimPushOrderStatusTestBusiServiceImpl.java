/*
 * Marks payables and settlement orders as paid once incoming funds are claimed, then passes the
 * outcome on to the credit, order-center and notice services. updateClaimPushOrderStatus turns the
 * settle and prepay claim-detail ids into two sets: fully claimed settlement orders and fully
 * claimed should-pay records. It updates the status of those payables through the should-pay
 * mapper, hands both sets to updateFscOrdderAndOrder, and then closes each settlement order whose
 * every pay item belongs to a paid payable. updateFscOrdderAndOrder returns claimed amounts to
 * credit lines, writes payment details onto orders, advances order status through
 * invokeFscOrderStatusFlow, and sends payment callbacks and notices. A failing response from any
 * external service raises an exception, and the public method rewraps every exception with code
 * 8888.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscOrderPayNoticeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscOrderPayNoticeAbilityReqBO;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimSettleOrderStateBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemFeeClaimByFscOrderServiceRspBO;
import com.zenronix.fsc.common.busi.api.FscClaimPushOrderStatusTestBusiService;
import com.zenronix.fsc.common.consumer.bo.ClaimSettleOrderStateBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.PebExtSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderIdQueryAbilityService;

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

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 资金认领后推送单据状态
 */
@Service
public class FscClaimPushOrderStatusTestBusiServiceImpl implements FscClaimPushOrderStatusTestBusiService {


    private static final Logger log = LoggerFactory.getLogger(FscClaimPushOrderStatusTestBusiServiceImpl.class);
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;
    @Autowired
    private FscCreditDeductAtomService fscCreditDeductAtomService;
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;
    @Autowired
    private PebExtSalesSingleDetailsListQueryAbilityService pebExtSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    private final static Integer IS_CREDIT = 0;
    @Autowired
    private FscOrderPayNoticeAbilityService fscOrderPayNoticeAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private UocOrderIdQueryAbilityService uocOrderIdQueryAbilityService;

    /**
     * Read from the acceptOrderTabId property, falling back to 80013 when the property is absent.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Returns a response whose success list holds the settlement orders closed here plus the fully
     * claimed ones. When no payable qualifies, it returns a bare response with no success list
     * set, even though credit returns and notices for billed orders have already run in
     * updateFscOrdderAndOrder.
     */
    @Override
    public FscMemFeeClaimByFscOrderServiceRspBO updateClaimPushOrderStatus(FscClaimSettleOrderStateBO reqBo) {
        try {
            // At least one of the two id lists must be non-empty. Because of the catch below, this
            // error also reaches callers as code 8888.
            if (CollectionUtils.isEmpty(reqBo.getPreList()) && CollectionUtils.isEmpty(reqBo.getSettleList())) {
                throw new BusinessException("8888", "入参为空");
            }

            // comFscOrderIds collects settlement orders whose claimed total covers their amount,
            // and comShouldPayIds collects payables whose claimed amount covers what is due.
            List<Long> comFscOrderIds = new ArrayList<>();
            List<Long> comShouldPayIds = new ArrayList<>();
            // Each branch below overwrites this from the first detail it reads. When both lists
            // are given, the prepay branch runs last and decides the claim id passed downstream.
            Long claimId = 0L;
            if (!CollectionUtils.isEmpty(reqBo.getSettleList())) {
                FscClaimDetailPO settleQryPO = new FscClaimDetailPO();
                settleQryPO.setDetailIdList(reqBo.getSettleList());
                // Claim details are looked up by detail id. An empty result aborts the whole call
                // rather than skipping the branch.
                List<FscClaimDetailPO> settleDetailList = fscClaimDetailMapper.getList(settleQryPO);
                if (CollectionUtils.isEmpty(settleDetailList)) {
                    throw new BusinessException("198888", "未查询到认领明细");
                }
                claimId = settleDetailList.get(0).getClaimId();
                // Null order ids are dropped and duplicates removed, so each order is evaluated
                // once.
                List<Long> fscOrderIds = settleDetailList.stream().filter(e1 -> e1.getFscOrderId() != null).map(e1 -> e1.getFscOrderId()).distinct().collect(Collectors.toList());

                // Only orders that have rows from getCompeletClaimIds are evaluated below.
                // Relation rows alone never make an order qualify.
                List<FscOrderItemPO> fscComIdPos = fscOrderItemMapper.getCompeletClaimIds(fscOrderIds);
                List<FscOrderRelationPO> listByFscOrderIds = fscOrderRelationMapper.getListByFscOrderIds(fscOrderIds);
                if (!CollectionUtils.isEmpty(fscComIdPos)) {
                    Map<Long, List<FscOrderRelationPO>> orderRelationMap = listByFscOrderIds.stream().collect(Collectors.groupingBy(e1 -> e1.getFscOrderId()));
                    Map<Long, List<FscOrderItemPO>> fscComPosByfscOrderId = fscComIdPos.stream().collect(
                            java.util.stream.Collectors.groupingBy(e1 -> e1.getFscOrderId())
                    );
                    // Claimed total is the sum of the relations' operationClaimAmt plus the items'
                    // claimAmt, and the target is the sum of the items' amt. Each value is rounded
                    // half-up to 2 decimals, with null counted as zero. Example: items of 100.00
                    // and 50.00 with claimAmt 60.00 and 40.00, plus one relation of 50.004, give a
                    // claimed total of 150.00 against 150.00, so the order qualifies.
                    for (Long fscOrderId : fscComPosByfscOrderId.keySet()) {
                        BigDecimal amt = BigDecimal.ZERO;
                        BigDecimal claimAmt = BigDecimal.ZERO;
                        // getOrDefault lets orders without relation rows be judged on their item
                        // claims alone.
                        for (FscOrderRelationPO relationPO : orderRelationMap.getOrDefault(fscOrderId, new ArrayList<>())) {
                            claimAmt = claimAmt.add(relationPO.getOperationClaimAmt()==null ? BigDecimal.ZERO:relationPO.getOperationClaimAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                        }
                        for (FscOrderItemPO itemPO : fscComPosByfscOrderId.get(fscOrderId)) {
                            amt = amt.add(itemPO.getAmt() == null ? BigDecimal.ZERO : itemPO.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                            claimAmt = claimAmt.add(itemPO.getClaimAmt() == null ? BigDecimal.ZERO : itemPO.getClaimAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                        }
                        // Greater than or equal, so over-claimed orders count as fully claimed
                        // too.
                        if (claimAmt.compareTo(amt) >= 0) {
                            comFscOrderIds.add(fscOrderId);
                        }
                    }
                }
            }
            if (!CollectionUtils.isEmpty(reqBo.getPreList())) {
                FscClaimDetailPO settleQryPO = new FscClaimDetailPO();
                settleQryPO.setDetailIdList(reqBo.getPreList());
                List<FscClaimDetailPO> preDetailList = fscClaimDetailMapper.getList(settleQryPO);
                if (CollectionUtils.isEmpty(preDetailList)) {
                    throw new BusinessException("198888", "未查询到认领明细");
                }
                claimId = preDetailList.get(0).getClaimId();
                // The detail's objectId is used directly as a should-pay id in the query below.
                List<Long> shouldPayIds = preDetailList.stream().filter(e1 -> e1.getObjectId() != null).map(e1 -> e1.getObjectId()).distinct().collect(Collectors.toList());
                FscShouldPayPO fscShouldPayQryPO = new FscShouldPayPO();
                fscShouldPayQryPO.setShouldPayIds(shouldPayIds);
                List<FscShouldPayPO> shouldComPos = fscShouldPayMapper.getList(fscShouldPayQryPO);
                if (!CollectionUtils.isEmpty(shouldComPos)) {
                    for (FscShouldPayPO po : shouldComPos) {
                        // Both sides are rounded to 2 decimals before comparing: a claimAmt of
                        // 99.995 becomes 100.00 and covers a due amount of 100.00. A null claimAmt
                        // never qualifies.
                        if (po.getClaimAmt() != null && po.getClaimAmt().setScale(2, BigDecimal.ROUND_HALF_UP).
                                compareTo(po.getShouldPayAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) >= 0) {
                            comShouldPayIds.add(po.getShouldPayId());
                        }
                    }
                }
            }
            List<FscOrderPO> billedOrderList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(comFscOrderIds)) {

                // When fully claimed settlement orders exist, their payables other than overdue
                // penalties replace the list built from the prepay details. If the query finds
                // none, the prepay result is kept.
                FscShouldPayPO shouldPayQryPO = new FscShouldPayPO();
                shouldPayQryPO.setObjectIds(comFscOrderIds);
                shouldPayQryPO.setShouldPayTypeNot(FscConstants.ShouldPayType.OVERDUE_PENALTY_PAY);
                List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getList(shouldPayQryPO);
                if (!CollectionUtils.isEmpty(shouldPayList)) {
                    comShouldPayIds = shouldPayList.stream().map(e1 -> e1.getShouldPayId()).collect(Collectors.toList());
                }

                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(comFscOrderIds);
                fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.BILLED);
                // Starts as every billed order among the fully claimed ones.
                billedOrderList = fscOrderMapper.getList(fscOrderPO);
                // Keeps only billed orders that have no non-penalty payable. These later get
                // payment details and a notice flagged as having no should-pay data. If no payable
                // was found at all, every billed order is kept.
                if (!CollectionUtils.isEmpty(billedOrderList) && !CollectionUtils.isEmpty(shouldPayList)) {
                    List<Long> objIds = shouldPayList.stream().map(e1 -> e1.getObjectId()).collect(Collectors.toList());
                    billedOrderList = billedOrderList.stream().filter(e1 ->
                            !objIds.contains(e1.getFscOrderId())).collect(Collectors.toList());
                }

            }
            // Each non-null id is updated one by one first. After that, the two bulk status
            // updates run over the whole set, the partial-pay one before the paid one.
            if (!CollectionUtils.isEmpty(comShouldPayIds)) {
                Set<Long> shouldPayIdSet = new HashSet<>();
                comShouldPayIds.forEach(shouldPayId -> {
                    shouldPayIdSet.add(shouldPayId);
                    if (shouldPayId != null) {
                        fscShouldPayMapper.updateSucess(shouldPayId);
                    }
                });
                if (!CollectionUtils.isEmpty(shouldPayIdSet)) {
                    fscShouldPayMapper.updateShouldPayStatusForPartPay(shouldPayIdSet);
                    fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);
                }
            }

            // The returned id list is not used here. The call runs even when both id sets are
            // empty, because the credit return for the settle details does not depend on them.
            updateFscOrdderAndOrder(comShouldPayIds, reqBo.getSettleList(), claimId, billedOrderList);
            // Without paid payables there is no pay item to inspect, so no order is closed here.
            if (CollectionUtils.isEmpty(comShouldPayIds)) {
                return new FscMemFeeClaimByFscOrderServiceRspBO();
            }
            List<Long> fscOrderIds2 = new ArrayList<>();
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setShouldPayIds(comShouldPayIds);
            // Pay items of the paid payables give the candidate orders; one order can appear once
            // per item.
            List<FscOrderPayItemPO> orderPayItemPos = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if (!CollectionUtils.isEmpty(orderPayItemPos)) {
                fscOrderIds2 = orderPayItemPos.stream().map(e1 -> e1.getFscOrderId()).collect(Collectors.toList());
                fscOrderPayItemPO.setShouldPayIds(null);
                fscOrderPayItemPO.setFscOrderIds(fscOrderIds2);
                // Reloads every pay item of those orders, not just the ones tied to the paid
                // payables.
                orderPayItemPos = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
                Map<Long, List<FscOrderPayItemPO>> fscOrderMap = orderPayItemPos.stream().collect(
                        Collectors.groupingBy(e1 -> e1.getFscOrderId()));
                List<Long> fscOtherOrderIds = new ArrayList<>();
                // An order is excluded if any of its pay items points to a payable outside
                // comShouldPayIds. Example: order 7 has items for payables 11 and 12, and only 11
                // was paid, so 7 is not closed.
                for (Long key : fscOrderMap.keySet()) {
                    List<Long> hasShouldIds = fscOrderMap.get(key).stream().map(e1 -> e1.getShouldPayId()).collect(Collectors.toList());
                    for (Long hasShouldId : hasShouldIds) {
                        if (!comShouldPayIds.contains(hasShouldId)) {
                            fscOtherOrderIds.add(key);
                        }
                    }
                }
                // removeAll drops every occurrence of an excluded id. Ids of orders that remain
                // can still be repeated.
                fscOrderIds2.removeAll(fscOtherOrderIds);
                if (!CollectionUtils.isEmpty(fscOrderIds2)) {
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderIds(fscOrderIds2);
                    // Only orders whose payables are all paid are finished here; the count is
                    // logged for tracing.
                    int updateCount = fscOrderMapper.updateFinishPayOrder(fscOrderPO);
                    log.info("结束付款申请单的数量：" + updateCount);
                }
            }
            // Fully claimed settlement orders are reported as successful too, so the list may
            // repeat ids.
            if (!CollectionUtils.isEmpty(comFscOrderIds)) {
                fscOrderIds2.addAll(comFscOrderIds);
            }
            FscMemFeeClaimByFscOrderServiceRspBO rspBO = new FscMemFeeClaimByFscOrderServiceRspBO();
            rspBO.setSuccess(fscOrderIds2);
            return rspBO;
        } catch (Exception e) {
            throw new BusinessException("8888", e.getMessage());
        }
    }

    /**
     * Records a failed state sync: the BO is serialized to JSON as the object number, tagged with
     * the claim-settle sync-fail business type, and inserted with the given description through
     * the fail-log service.
     */
    private void writeStateFailLog(ClaimSettleOrderStateBO claimSettleOrderStateBO, String desc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjNo(JSONObject.toJSONString(claimSettleOrderStateBO));
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_FAIL);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(desc);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Sends a single settlement-order id to the common-order sync ability's dealComOrderSyncEs.
     */
    private void sendMq(Long orderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Works in a fixed order. First it returns the claimed amounts of the settle details to
     * credit. Then it stops if there are neither paid payables nor billed orders. Otherwise it
     * writes payment details and advances status for paid orders, and finally sends order-center
     * callbacks and settlement notices. Each external call that fails throws, leaving any earlier
     * calls already made.
     */
    private List<Long> updateFscOrdderAndOrder(List<Long> comShouldPayIds, List<Long> settleList, Long claimId,
                                               List<FscOrderPO> billedOrderList) {
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        Map<Long, List<FscClaimDetailPO>> creditClaimMap = new HashMap<>();
        Map<Long, BigDecimal> creditClaimAmtMap = new HashMap<>();
        List<String> orderNos = new ArrayList<>();
        List<FscShouldPayPO> creditClaimShouldPayPos = new ArrayList<>();
        Map<Long, FscOrderPO> orderSourceMap = new HashMap<>();
        // Credit returns are built only from settlement claim details; prepay details never
        // produce one.
        if (!CollectionUtils.isEmpty(settleList)) {
            FscClaimDetailPO settleQryPO = new FscClaimDetailPO();
            settleQryPO.setDetailIdList(settleList);
            List<FscClaimDetailPO> settleDetailList = fscClaimDetailMapper.getList(settleQryPO);
            // Details are grouped by settlement order and their claimAmt summed without null
            // handling. Example: details of 120.00 and 80.00 for order 5 give 200.00 for order 5.
            creditClaimMap = settleDetailList.stream().collect(Collectors.groupingBy(e -> e.getFscOrderId()));
            for (Long fscOrderId : creditClaimMap.keySet()) {
                BigDecimal amt = BigDecimal.ZERO;
                for (FscClaimDetailPO claimDetailPO : creditClaimMap.get(fscOrderId)) {
                    amt = amt.add(claimDetailPO.getClaimAmt());
                }
                creditClaimAmtMap.put(fscOrderId, amt);
            }
            List<Long> fscOrderIDs = new ArrayList<>(creditClaimMap.keySet());
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderIDs);
            List<FscOrderPO> list = fscOrderMapper.getList(fscOrderPO);
            // Orders keyed by id; if an id repeats, the later row wins.
            orderSourceMap = list.stream().collect(Collectors.toMap(e -> e.getFscOrderId(), Function.identity(), (e1, e2) -> (e2)));

            FscShouldPayPO creditClaimShouldPayPO = new FscShouldPayPO();
            creditClaimShouldPayPO.setObjectIds(new ArrayList<>(creditClaimMap.keySet()));
            creditClaimShouldPayPO.setOrderTypeNot(FscOrderTypeEnum.ELECTRONIC.getCode());
            // Payables of the claimed orders, excluding the electronic order type, as returned by
            // getListForClaimSuccess.
            creditClaimShouldPayPos = fscShouldPayMapper.getListForClaimSuccess(creditClaimShouldPayPO);
            if (!CollectionUtils.isEmpty(creditClaimShouldPayPos)) {
                for (FscShouldPayPO po : creditClaimShouldPayPos) {
                    // Only payment-day and prepayment payables lead to a credit return.
                    if (po.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY) ||
                            po.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_PRE_PAY)) {
                        // A payable is skipped when its order has no claimed sum, or when its
                        // object number already has a return. This keeps one return per object
                        // number even if an order has several such payables.
                        if (creditClaimAmtMap.containsKey(po.getObjectId())) {
                            if (orderNos.contains(po.getObjectNo())) {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                        // The claimed sum is negated, so a claim of 200.00 becomes an amount of
                        // -200.00.
                        bo.setAmount(BigDecimal.ZERO.subtract(creditClaimAmtMap.get(po.getObjectId())));
                        bo.setOrderNo(po.getObjectNo());
                        // Common, deal, usr and sign-invoice objects map to the settlement-order
                        // credit type; any other object type maps to the plain order type.
                        if (po.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                                || po.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                                || po.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                                || po.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                            bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                        } else {
                            bo.setOrderType(FscConstants.CreditOrderType.ORDER);
                        }
                        // Supplier comes from the payee, and credit organization id and code come
                        // from the payer and buyer number.
                        bo.setSupId(po.getPayeeId());
                        bo.setCreditOrgCode(po.getBuyerNo());
                        bo.setCreditOrgId(po.getPayerId());
                        fscCreditDeductAtomBOS.add(bo);
                        orderNos.add(po.getObjectNo());
                    }
                }
            }

            // Claimed orders that have no payable in the result above.
            List<Long> objAllIds = new ArrayList<>(creditClaimMap.keySet());
            if (!CollectionUtils.isEmpty(creditClaimShouldPayPos)) {
                List<Long> objIds = creditClaimShouldPayPos.stream().map(e -> e.getObjectId()).collect(Collectors.toList());
                objAllIds.removeAll(objIds);
            }
            // Only billed ones among them get a return. It carries just amount, order number and
            // type, so supplier and credit organization are filled from the order in the loop
            // below.
            if (!CollectionUtils.isEmpty(objAllIds)) {
                FscOrderPO objAllIdsQryPo = new FscOrderPO();
                objAllIdsQryPo.setFscOrderIds(objAllIds);
                objAllIdsQryPo.setOrderState(FscConstants.FscInvoiceOrderState.BILLED);
                List<FscOrderPO> objAllIdsPos = fscOrderMapper.getList(objAllIdsQryPo);
                if (!CollectionUtils.isEmpty(objAllIdsPos)) {
                    for (FscOrderPO objAllIdsPo : objAllIdsPos) {
                        FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                        bo.setAmount(BigDecimal.ZERO.subtract(creditClaimAmtMap.get(objAllIdsPo.getFscOrderId())));
                        bo.setOrderNo(objAllIdsPo.getOrderNo());
                        bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                        fscCreditDeductAtomBOS.add(bo);
                    }
                }
            }


        }
        log.info("认领后退还授信集合：" + JSONObject.toJSONString(fscCreditDeductAtomBOS));
        if (fscCreditDeductAtomBOS.size() > 0) {
            // Each return is sent as its own request holding a single-element list.
            for (FscCreditDeductAtomBO atomBO : fscCreditDeductAtomBOS) {
                List<FscCreditDeductAtomBO> fscCreditDeductAtomBO = new ArrayList<>();
                FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setOrderNo(atomBO.getOrderNo());
                // The order is looked up by number, so its source, type and trade mode can shape
                // the request.
                fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                if (fscOrderPO != null && fscOrderPO.getOrderSource() != null) {
                    // Source 1 maps to payBusiness "2", source 2 to "1" and source 3 to "3". Any
                    // other source leaves payBusiness unset.
                    if (fscOrderPO.getOrderSource().toString().equals("1")) {
                        fscCreditDeductAtomReqBO.setPayBusiness("2");
                    } else if (fscOrderPO.getOrderSource().toString().equals("2")) {
                        fscCreditDeductAtomReqBO.setPayBusiness("1");
                    } else if (fscOrderPO.getOrderSource().toString().equals("3")) {
                        fscCreditDeductAtomReqBO.setPayBusiness("3");
                    }
                    fscCreditDeductAtomReqBO.setOrderType(fscOrderPO.getOrderType());
                    fscCreditDeductAtomReqBO.setTradeMode(fscOrderPO.getTradeMode());
                }
                // Values carried on the return take precedence. Missing ones fall back to the
                // supplier, purchaser and buyer number of the looked-up order.
                fscCreditDeductAtomReqBO.setSupId(atomBO.getSupId() == null ? fscOrderPO.getSupplierId() : atomBO.getSupId());
                fscCreditDeductAtomReqBO.setCreditOrgId(atomBO.getCreditOrgId() == null ? fscOrderPO.getPurchaserId() : atomBO.getCreditOrgId());
                fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
                fscCreditDeductAtomReqBO.setCreditOrgCode(atomBO.getCreditOrgCode() == null ? fscOrderPO.getBuynerNo() : atomBO.getCreditOrgCode());
                fscCreditDeductAtomBO.add(atomBO);
                fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBO);
                // When an organization code is known, the member center resolves it. Its
                // organization id replaces any id set above, and an error code or an empty detail
                // aborts the run.
                if (!StringUtils.isEmpty(fscCreditDeductAtomReqBO.getCreditOrgCode())) {
                    UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
                    abilityReqBO.setOrgCode(fscCreditDeductAtomReqBO.getCreditOrgCode());
                    UmcEnterpriseOrgQryDetailAbilityRspBO abilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(abilityReqBO);
                    if (!abilityRspBO.getRespCode().equals("0000")) {
                        throw new FscBusinessException(abilityRspBO.getRespCode(), "调用会员中心失败！" + abilityRspBO.getRespDesc());
                    }
                    if (abilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                        throw new FscBusinessException("198888", "调用会员中心查询机构信息为空！");
                    }
                    fscCreditDeductAtomReqBO.setCreditOrgId(abilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());

                }

                log.info("认领后调用退还授信Atom入参:" + JSONObject.toJSONString(fscCreditDeductAtomReqBO));
                // Any code other than 0000 throws, while returns sent earlier in this loop have
                // already been issued.
                FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
                if (!"0000".equals(atomRspBO.getRespCode())) {
                    throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
                }
            }
        }

        // Nothing was paid and nothing is billed, so only the credit returns above apply.
        if (CollectionUtils.isEmpty(comShouldPayIds) && CollectionUtils.isEmpty(billedOrderList)) {
            return new ArrayList<>();
        }
        //获取应付记录
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        List<FscShouldPayPO> pos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(comShouldPayIds)) {
            fscShouldPayPO.setShouldPayIds(comShouldPayIds);
            fscShouldPayPO.setOrderTypeNot(FscOrderTypeEnum.ELECTRONIC.getCode());

            // If none of the paid payables survives the electronic-type filter, the method returns
            // here. This also skips the billed-order notices at the end.
            pos = fscShouldPayMapper.getListForClaimSuccess(fscShouldPayPO);
            if (CollectionUtils.isEmpty(pos)) {
                return new ArrayList<>();
            }
        }
        List<Long> resultFscOrderIds = new ArrayList<>();
        // Collects the settlement orders that receive payment details: every billed order, plus
        // the objects of paid payables added below.
        Set<Long> payFscOrderIdMap = new HashSet<>();
        if (!CollectionUtils.isEmpty(billedOrderList)) {
            List<Long> collect = billedOrderList.stream().map(e -> e.getFscOrderId()).collect(Collectors.toList());
            payFscOrderIdMap.addAll(collect);
        }
        //按单据id归集应付记录
        Map<Long, FscShouldPayPO> fscOrderShouldPayItemPOMap =
                pos.stream().collect(Collectors.toMap(FscShouldPayPO::getObjectId, o -> o, (o1, o2) -> o1));


        //筛选出付款成功的
        if (!CollectionUtils.isEmpty(comShouldPayIds)) {
            // Payables of the purchase, sale, check and deliver object types are left out here,
            // because they are reported through the order-center callback below. Others count only
            // when their status is PAYED.
            pos.forEach(fscOrderShouldPayItemPO -> {
                if (!(FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                        || FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                        || FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                        || FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()))
                        && FscConstants.ShouldPayStatus.PAYED.equals(fscOrderShouldPayItemPO.getShouldPayStatus())) {
                    payFscOrderIdMap.add(fscOrderShouldPayItemPO.getObjectId());
                }
            });
        }
        //存在已付款单据则进行付款信息同步和状态流转
        if (payFscOrderIdMap.size() > 0) {
            // Payables keyed by object id to copy payer and payee onto orders. For a repeated
            // object id, the later row wins.
            Map<Long, FscShouldPayPO> ShouldPayPosMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(comShouldPayIds)) {
                FscShouldPayPO fscShouldPayQryPO = new FscShouldPayPO();
                fscShouldPayQryPO.setShouldPayIds(comShouldPayIds);
                // The query uses fscShouldPayPO, whose id list and electronic-type exclusion were
                // set above.
                List<FscShouldPayPO> ShouldPayPos = fscShouldPayMapper.getListForClaimSuccess(fscShouldPayPO);
                ShouldPayPosMap = ShouldPayPos.stream().collect(Collectors.toMap(e -> e.getObjectId(), Function.identity(), (e1, e2) -> (e2)));
            }
            // A missing claim is replaced by an empty one, so the payee bank fields are written as
            // null.
            FscRecvClaimPO recvClaimPO = fscRecvClaimMapper.queryById(claimId);
            if (recvClaimPO == null) {
                recvClaimPO = new FscRecvClaimPO();
            }
            for (Long fscOrderId : payFscOrderIdMap) {
                //更新单据付款信息
                FscOrderPO set = new FscOrderPO();
                // Only orders reached through settle details get confirmation data, taken from the
                // handler of the first detail in that order's group.
                if (creditClaimMap.containsKey(fscOrderId)) {
                    set.setPayConfirmId(String.valueOf(creditClaimMap.get(fscOrderId).get(0).getHandleUserId()));
                    set.setPayConfirmName(creditClaimMap.get(fscOrderId).get(0).getHandleUserName());
                    set.setPayConfirmTime(new Date());
                    set.setPayTime(new Date());
                }

                if (ShouldPayPosMap.containsKey(fscOrderId)) {
                    set.setPayerName(ShouldPayPosMap.get(fscOrderId).getPayerName());
                    set.setPayerId(ShouldPayPosMap.get(fscOrderId).getPayerId());
                    set.setPayeeName(ShouldPayPosMap.get(fscOrderId).getPayeeName());
                    set.setPayeeId(ShouldPayPosMap.get(fscOrderId).getPayeeId());
                    set.setShouldPayType(ShouldPayPosMap.get(fscOrderId).getShouldPayType());
                }
                // Bank details come from the received claim; the account name is filled from the
                // bank name as well.
                set.setPayeeBankName(recvClaimPO.getBankName());
                set.setPayeeBankAccount(recvClaimPO.getBankAccount());
                set.setPayeeAccountName(recvClaimPO.getBankName());

                // Fixed pay type, method and channel codes are written onto every paid order.
                set.setPayType(2);
                set.setPayMethod("30");
                set.setPayChannel("3");
                FscOrderPO where = new FscOrderPO();
                where.setFscOrderId(fscOrderId);
                // The update is keyed on the order id alone.
                fscOrderMapper.updateBy(set, where);
                // fscOrderShouldPayItemPOMap keeps the first payable per object id. Orders without
                // a payable there, such as billed orders, get payment details but no status flow;
                // their notice is sent at the end.
                if (!fscOrderShouldPayItemPOMap.containsKey(fscOrderId)) {
                    continue;
                }
                // Sign-invoice orders are neither advanced nor reported in the result list.
                if (!(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPOMap.get(fscOrderId).getObjectType()))) {
                    //付款成功后，调用恢复订单状态驱动单据后续流程atom
                    invokeFscOrderStatusFlow(fscOrderId, null, FscConstants.FscServiceOrderState.TO_PAY);
                    // The result list only holds orders whose status flow succeeded; a failing
                    // flow throws before this.
                    resultFscOrderIds.add(fscOrderId);
                }
            }

        }

        // Each paid payable triggers one of two follow-ups depending on its object type. Payables
        // of other object types trigger neither.
        pos.forEach(fscOrderShouldPayItemPO -> {
            //调用订单中心修改付款状态
            if (FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) || FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) ||
                    FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) || FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())) {

                // Reports the payable to the order center as a successful payment with pay mode
                // 30, carrying the payable id, object, order and amount due.
                FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
                fscUocProOrderPaymentCallbackAbilityReqBO.setFscShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setObjectId(fscOrderShouldPayItemPO.getObjectId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setShouldPayMoney(fscOrderShouldPayItemPO.getShouldPayAmount());
                fscUocProOrderPaymentCallbackAbilityReqBO.setPayMod(30);
                fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(true);
                FscUocProOrderPaymentCallbackAbilityRspBO fscUocRspBO = fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
                // A failing callback aborts with code 194201 and the order center's description.
                if (!"0000".equals(fscUocRspBO.getRespCode())) {
                    throw new FscBusinessException("194201", StrUtil.format("调用订单中心修改付款状态错误！错误信息：{}", fscUocRspBO.getRespDesc()));
                }
            }
            //通知结算单付款完成
            if (FscConstants.ShouldObjectType.COMMON_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) || FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) ) {
                // Common and sign-invoice settlement orders are told their payment is done.
                FscOrderPayNoticeAbilityReqBO abilityReqBO = new FscOrderPayNoticeAbilityReqBO();
                abilityReqBO.setPayFlag(true);
                abilityReqBO.setFscOrderId(fscOrderShouldPayItemPO.getObjectId());
                fscOrderPayNoticeAbilityService.noticeOrderPay(abilityReqBO);
            }
        });

        // Billed orders with no payable get a payment notice flagged with noShouldPayData 1.
        if(!CollectionUtils.isEmpty(billedOrderList)){
            for (FscOrderPO bill:billedOrderList){
                FscOrderPayNoticeAbilityReqBO abilityReqBO = new FscOrderPayNoticeAbilityReqBO();
                abilityReqBO.setPayFlag(true);
                abilityReqBO.setFscOrderId(bill.getFscOrderId());
                abilityReqBO.setNoShouldPayData(1);
                fscOrderPayNoticeAbilityService.noticeOrderPay(abilityReqBO);
            }
        }
        // Settlement orders whose status flow ran; the caller does not use it.
        return resultFscOrderIds;
    }


    /**
     * Asks the status-flow atom to move a settlement order on from curStatus; paramMap may be
     * null, as it is here. Any response code other than 0000 throws with the atom's code and
     * description.
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String, Object> paramMap, Integer curStatus) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(curStatus);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }
}
