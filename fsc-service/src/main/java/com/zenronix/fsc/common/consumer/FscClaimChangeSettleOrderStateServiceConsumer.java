/*
 * Settles orders and should-pay records once claim detail changes make their claimed amounts reach
 * what is owed. onMessage reads settle-list and pre-list change detail ids from the message, finds
 * fully claimed orders and should-pays, and marks those should-pays settled. It then hands them to
 * updateFscOrdderAndOrder, which returns credit through the credit deduct atom and records payment
 * on orders and in downstream order services. Afterwards, payment-request orders whose should-pays
 * are all complete are finished and re-synced one at a time through sendMq. Any exception becomes
 * a fail log, and CONSUME_SUCCESS is returned on every return path.
 */
package com.zenronix.fsc.common.consumer;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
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
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.consumer.bo.ClaimChangeSettleOrderStateBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Consumer of proxy messages whose message settings come from DefaultProxyMessageConfig and whose
 * work is done in onMessage; all per-message data is held in local variables, so nothing carries
 * over between messages apart from the injected services.
 */
public class FscClaimChangeSettleOrderStateServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscClaimChangeSettleOrderStateServiceConsumer.class);

    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;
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
    private FscOrderPayNoticeAbilityService fscOrderPayNoticeAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper ;

    /**
     * Drives the whole settlement. Two detection branches fill comFscOrderIds and comShouldPayIds,
     * the order ids are widened into should-pay ids, and should-pay statuses are written. Payment
     * and credit work is then delegated, and finally the payment-request orders are finished.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        // Starts as an empty object rather than null, so the catch block still has a request to
        // serialise into the fail log if parsing throws.
        ClaimChangeSettleOrderStateBO reqBo = new ClaimChangeSettleOrderStateBO();
        try {
            log.debug("---------------收款认领变更完成后同步订单结算状态开始---------------");
            reqBo = JSON.parseObject(proxyMessage.getContent(), ClaimChangeSettleOrderStateBO.class);
            log.debug("收款认领变更完成后同步订单结算状态转换后得到的消费者入参参数为{}", JSON.toJSONString(reqBo));
            // A message with neither list has nothing to settle and is acknowledged without
            // touching the database.
            if (CollectionUtils.isEmpty(reqBo.getPreList()) && CollectionUtils.isEmpty(reqBo.getSettleList())) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            List<Long> comFscOrderIds = new ArrayList<>();
            List<Long> comShouldPayIds = new ArrayList<>();
            // Each branch overwrites this with the claim id of its first queried detail. When both
            // lists are present, the pre-list detail's claim id is the one used later to read the
            // receipt claim's bank data.
            Long claimId = 0L;
            if (!CollectionUtils.isEmpty(reqBo.getSettleList())) {
                FscClaimDetailChangePO settleQryPO = new FscClaimDetailChangePO();
                settleQryPO.setChangeDetailIdList(reqBo.getSettleList());
                // Loads the change details named in settleList; an empty result throws, and the
                // catch turns that into a fail log.
                List<FscClaimDetailChangePO> settleDetailList = fscClaimDetailChangeMapper.queryAll(settleQryPO);
                if (CollectionUtils.isEmpty(settleDetailList)) {
                    throw new BusinessException("198888", "未查询到认领明细");
                }
                // Only the first detail's claim id is kept; the claim ids of the other details are
                // not compared with it.
                claimId = settleDetailList.get(0).getClaimId();
                //只要商品明细的金额全部被认领.则认为整单完成
                List<Long> fscOrderIds = settleDetailList.stream().filter(e -> e.getChangeFscOrderId() != null).map(FscClaimDetailChangePO::getChangeFscOrderId).distinct().collect(Collectors.toList());
                // The item rows returned here are grouped by order below, so only orders with at
                // least one returned row can be judged complete. Relation rows for the same order
                // ids are read alongside them.
                List<FscOrderItemPO> fscComIdPos = fscOrderItemMapper.getCompeletClaimIds(fscOrderIds);
                List<FscOrderRelationPO> listByFscOrderIds = fscOrderRelationMapper.getListByFscOrderIds(fscOrderIds);
                if (!CollectionUtils.isEmpty(fscComIdPos)) {
                    // Relation rows are grouped per order so that an order's relation-level
                    // claimed amounts can be added to its item claims.
                    Map<Long, List<FscOrderRelationPO>> orderRelationMap = listByFscOrderIds.stream().collect(Collectors.groupingBy(FscOrderRelationPO::getFscOrderId));
                    Map<Long, List<FscOrderItemPO>> fscComPosByfscOrderId = fscComIdPos.stream().collect(Collectors.groupingBy(FscOrderItemPO::getFscOrderId));
                    for (Long fscOrderId : fscComPosByfscOrderId.keySet()) {
                        // amt sums the item amounts, and claimAmt sums the item claims plus the
                        // relation claims. Each row is rounded half-up to two decimals before it
                        // is added, and a null value counts as zero.
                        BigDecimal amt = BigDecimal.ZERO;
                        BigDecimal claimAmt = BigDecimal.ZERO;

                        // 认领金额包含关联关系上的 OPERATION_CLAIM_AMT
                        List<FscOrderRelationPO> list = orderRelationMap.getOrDefault(fscOrderId, new ArrayList<>());
                        // An order with completed items but no relation rows is treated as having
                        // no relation-level claims.
                        for (FscOrderRelationPO relationPO : list) {
                            claimAmt = claimAmt.add(relationPO.getOperationClaimAmt() == null ? BigDecimal.ZERO : relationPO.getOperationClaimAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                        }
                        for (FscOrderItemPO itemPO : fscComPosByfscOrderId.get(fscOrderId)) {
                            amt = amt.add(itemPO.getAmt() == null ? BigDecimal.ZERO : itemPO.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                            claimAmt = claimAmt.add(itemPO.getClaimAmt() == null ? BigDecimal.ZERO : itemPO.getClaimAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                        }
                        // Example: items of 100.004 and 50 give an amt of 150.00, and item claims
                        // of 120 plus a relation claim of 30 give a claimAmt of 150.00, so the
                        // order is complete. Over-claiming also counts, because the test is
                        // greater than or equal.
                        if (claimAmt.compareTo(amt) >= 0) {
                            comFscOrderIds.add(fscOrderId);
                        }
                    }
                }
            }
            // Pre-list details point at should-pay records directly rather than at orders, so
            // completeness here is judged per should-pay instead of per order item.
            if (!CollectionUtils.isEmpty(reqBo.getPreList())) {
                //申请转预收明细的
                FscClaimDetailChangePO settleQryPO = new FscClaimDetailChangePO();
                settleQryPO.setChangeDetailIdList(reqBo.getPreList());
                // As in the settle branch, an empty result throws and ends in the fail log.
                List<FscClaimDetailChangePO> preDetailList = fscClaimDetailChangeMapper.queryAll(settleQryPO);
                if (CollectionUtils.isEmpty(preDetailList)) {
                    throw new BusinessException("198888", "未查询到认领明细");
                }
                claimId = preDetailList.get(0).getClaimId();
                // Only distinct, non-null should-pay ids are queried.
                List<Long> shouldPayIds = preDetailList.stream().filter(e -> e.getChangeShouldPayId() != null).map(FscClaimDetailChangePO::getChangeShouldPayId).distinct().collect(Collectors.toList());
                FscShouldPayPO fscShouldPayQryPO = new FscShouldPayPO();
                fscShouldPayQryPO.setShouldPayIds(shouldPayIds);
                List<FscShouldPayPO> shouldComPos = fscShouldPayMapper.getList(fscShouldPayQryPO);
                if (!CollectionUtils.isEmpty(shouldComPos)) {
                    for (FscShouldPayPO po : shouldComPos) {
                        // A should-pay is complete when its claimed amount, rounded half-up to two
                        // decimals, reaches the rounded should-pay amount; for example, a claim of
                        // 99.995 becomes 100.00 and matches 100.00. A null claimed amount leaves
                        // it incomplete, while a null should-pay amount throws.
                        if (po.getClaimAmt() != null && po.getClaimAmt().setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(po.getShouldPayAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) >= 0) {
                            comShouldPayIds.add(po.getShouldPayId());
                        }
                    }
                }
            }
            // Ends up holding the complete orders that are in the billed state and have no
            // non-penalty should-pay; these are settled by order, with no should-pay record.
            List<FscOrderPO> billedOrderList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(comFscOrderIds)) {
                //找到这些单据在应付中对应的id
                FscShouldPayPO shouldPayQryPO = new FscShouldPayPO();
                shouldPayQryPO.setObjectIds(comFscOrderIds);
                shouldPayQryPO.setShouldPayTypeNot(FscConstants.ShouldPayType.OVERDUE_PENALTY_PAY);//过滤逾期费用的应付
                // Every non-penalty should-pay of a complete order is treated as complete, because
                // that order's items are fully claimed.
                List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getList(shouldPayQryPO);
                if (!CollectionUtils.isEmpty(shouldPayList)) {
                    // Merges with the should-pay ids found complete through the pre-receipt
                    // branch, so ids from preList are kept for every later step.
                    comShouldPayIds.addAll(shouldPayList.stream().map(FscShouldPayPO::getShouldPayId).filter(id -> !comShouldPayIds.contains(id)).collect(Collectors.toList()));
                }

                //查询已开票的订单，排除已有应付单的订单
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(comFscOrderIds);
                fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.BILLED);
                // Billed complete orders are fetched first and then narrowed. If should-pays were
                // found, any order that is the object of one is dropped; if none were found, every
                // billed complete order stays in the list.
                billedOrderList = fscOrderMapper.getList(fscOrderPO);
                if (!CollectionUtils.isEmpty(billedOrderList) && !CollectionUtils.isEmpty(shouldPayList)) {
                    List<Long> objIds = shouldPayList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList());
                    billedOrderList = billedOrderList.stream().filter(e -> !objIds.contains(e.getFscOrderId())).collect(Collectors.toList());
                }
            }

            // Builds the id set while running the per-id success update, which skips null ids.
            // Only after that do the two bulk status updates run on the same set, the part-pay
            // update before the paid update.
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

            //退还授信额并更新订单支付信息
            updateFscOrdderAndOrder(comShouldPayIds, reqBo.getSettleList(), claimId, billedOrderList);
            // The call above runs even when no should-pay is complete, because the settleList
            // credit returns and the billed orders without should-pays are handled inside it.
            // Finishing payment-request orders below depends on complete should-pays, so when
            // there are none the message is done.
            if (CollectionUtils.isEmpty(comShouldPayIds)) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }


            //结束付款申请单
            List<Long> fscOrderIds = new ArrayList<>();
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setShouldPayIds(comShouldPayIds);
            // Payment item rows link should-pays to the payment-request orders that cover them.
            List<FscOrderPayItemPO> orderPayItemPos = fscOrderPayItemMapper.getList(fscOrderPayItemPO);

            if (!CollectionUtils.isEmpty(orderPayItemPos)) {
                // The ids are not de-duplicated, so an order with several complete should-pays
                // appears once per matching row. The same query object is then reused with its
                // should-pay filter cleared, so the second query returns every item row of those
                // orders, whether its should-pay is complete or not.
                fscOrderIds = orderPayItemPos.stream().map(FscOrderPayItemPO::getFscOrderId).collect(Collectors.toList());
                fscOrderPayItemPO.setShouldPayIds(null);
                fscOrderPayItemPO.setFscOrderIds(fscOrderIds);

                orderPayItemPos = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
                Map<Long, List<FscOrderPayItemPO>> fscOrderMap = orderPayItemPos.stream().collect(Collectors.groupingBy(FscOrderPayItemPO::getFscOrderId));
                List<Long> fscOtherOrderIds = new ArrayList<>();
                // An order is excluded if any of its item rows names a should-pay outside the
                // complete set. Example: order 7 covers should-pays 11 and 12, and only 11 is
                // complete, so 7 is added here and removed below; an order covering only 11 stays.
                for (Long key : fscOrderMap.keySet()) {
                    // 筛选改订单对应的应付单id集合
                    List<Long> hasShouldIds = fscOrderMap.get(key).stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList());
                    for (Long hasShouldId : hasShouldIds) {
                        if (!comShouldPayIds.contains(hasShouldId)) {
                            fscOtherOrderIds.add(key);
                        }
                    }
                }
                // removeAll drops every occurrence of each excluded id, while any repeated entries
                // of a kept order remain.
                fscOrderIds.removeAll(fscOtherOrderIds);
                if (!CollectionUtils.isEmpty(fscOrderIds)) {
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderIds(fscOrderIds);
                    // The number of finished orders is only logged, not checked.
                    int a = fscOrderMapper.updateFinishPayOrder(fscOrderPO);
                    log.info("结束付款申请单的数量：" + a);
                }
            }
            // 更新es
            if (!CollectionUtils.isEmpty(fscOrderIds)) {
                // Runs after the finish update, so each sync sees the finished state. A kept order
                // listed more than once is synced more than once. When no payment item rows were
                // found, fscOrderIds is still empty and nothing is synced.
                for (Long fscOrderId : fscOrderIds) {
                    sendMq(fscOrderId);
                }
            }
        } catch (Exception e) {
            // 异常时写入失败日志
            writeStateFailLog(reqBo, e.getMessage());
        }
        // The catch above handles every exception, including the "no claim detail found" business
        // errors, by writing the request and the exception message to the fail log. Updates made
        // before the failure are not undone there, and this same status is returned either way, so
        // a failed message is tracked only through that log.
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Stores the whole request as JSON in objNo, together with the failure type for this sync and
     * the exception message, so the log carries the settle and pre lists of the failed message.
     */
    private void writeStateFailLog(ClaimChangeSettleOrderStateBO reqBo, String desc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjNo(JSONObject.toJSONString(reqBo));
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_FAIL);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(desc);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Asks the common order sync service to refresh the search index entry of one order; callers
     * invoke it once per id, with no batching.
     */
    private void sendMq(Long orderId) {
        // 插入Es数据
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * @param comShouldPayIds 已完成认领的应付单id
     * @param settleList      认领变更结算明细id
     * @param claimId         认领单id
     * @param billedOrderList 没有应付单的已开票订单
     */
    private void updateFscOrdderAndOrder(List<Long> comShouldPayIds, List<Long> settleList, Long claimId, List<FscOrderPO> billedOrderList) {
        // Works in two phases. First, for settleList orders, it builds one negative credit amount
        // per order and sends each one to the credit deduct atom. Then, for complete should-pays
        // and for billed orders without should-pays, it writes payment details onto the orders,
        // moves their statuses and notifies the order services. Any failed remote call throws and
        // stops the remaining work.
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        Map<Long, List<FscClaimDetailChangePO>> creditClaimMap = new HashMap<>();
        Map<Long, BigDecimal> creditClaimAmtMap = new HashMap<>();
        List<String> orderNos = new ArrayList<>();
        List<FscShouldPayPO> creditClaimShouldPayPos = new ArrayList<>();
        Map<Long, FscOrderPO> orderSourceMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(settleList)) {
            FscClaimDetailChangePO settleQryPO = new FscClaimDetailChangePO();
            settleQryPO.setChangeDetailIdList(settleList);
            List<FscClaimDetailChangePO> settleDetailList = fscClaimDetailChangeMapper.queryAll(settleQryPO);
            // Details without a changeFscOrderId are skipped, as in onMessage. Adding a null
            // changeAmt throws.
            creditClaimMap = settleDetailList.stream().filter(e -> e.getChangeFscOrderId() != null).collect(Collectors.groupingBy(FscClaimDetailChangePO::getChangeFscOrderId));
            // Sums changeAmt per order; details of 30 and 20 on one order give 50, which becomes a
            // credit return of -50 below.
            for (Long fscOrderId : creditClaimMap.keySet()) {
                BigDecimal amt = BigDecimal.ZERO;
                for (FscClaimDetailChangePO claimDetailPO : creditClaimMap.get(fscOrderId)) {
                    amt = amt.add(claimDetailPO.getChangeAmt());
                }
                creditClaimAmtMap.put(fscOrderId, amt);
            }
            List<Long> fscOrderIDs = new ArrayList<>(creditClaimMap.keySet());
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderIDs);

            List<FscOrderPO> list = fscOrderMapper.getList(fscOrderPO);
            orderSourceMap = list.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, Function.identity(), (e1, e2) -> e2));

            FscShouldPayPO creditClaimShouldPayPO = new FscShouldPayPO();
            creditClaimShouldPayPO.setObjectIds(new ArrayList<>(creditClaimMap.keySet()));
            creditClaimShouldPayPO.setOrderTypeNot(FscOrderTypeEnum.ELECTRONIC.getCode());//过滤电子协议
            // 查询认领的授信额应付单信息
            creditClaimShouldPayPos = fscShouldPayMapper.getListForClaimSuccess(creditClaimShouldPayPO);
            // Builds at most one credit return per order number, and only for day-pay and pre-pay
            // should-pays of orders in creditClaimAmtMap. The orderNos check stops a second
            // should-pay of the same order from returning the amount twice.
            if (!CollectionUtils.isEmpty(creditClaimShouldPayPos)) {
                for (FscShouldPayPO po : creditClaimShouldPayPos) {
                    // 只有 PAYMENT_DAY_PAY 和 PAYMENT_PRE_PAY 类型的应付才会调用退还授信额
                    if (!po.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY) && !po.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_PRE_PAY)) {
                        continue;
                    }
                    if (creditClaimAmtMap.containsKey(po.getObjectId()) && !orderNos.contains(po.getObjectNo())) {
                        FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                        // Negation turns the claimed total into a return, so 50 becomes -50.
                        bo.setAmount(BigDecimal.ZERO.subtract(creditClaimAmtMap.get(po.getObjectId())));
                        bo.setOrderNo(po.getObjectNo());
                        // These four object types map to the FSC order credit type; every other
                        // object type falls to the else branch.
                        if (po.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER) ||
                                po.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER) ||
                                po.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER) ||
                                po.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                            bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                        } else {
                            //默认都传 电商订单
                            bo.setOrderType(FscConstants.CreditOrderType.ORDER);
                        }
                        // The supplier, credit org code and credit org id come from the
                        // should-pay's payee, buyer number and payer. When they are non-null, the
                        // sending loop uses them ahead of the order row's values.
                        bo.setSupId(po.getPayeeId());
                        bo.setCreditOrgCode(po.getBuyerNo());
                        bo.setCreditOrgId(po.getPayerId());
                        fscCreditDeductAtomBOS.add(bo);
                        orderNos.add(po.getObjectNo());
                    }
                }
            }
            // These are the orders among the settle details that the should-pay query did not
            // return. For those in the billed state, a credit return is built from the order
            // itself.
            List<Long> objAllIds = new ArrayList<>(creditClaimMap.keySet());
            if (!CollectionUtils.isEmpty(creditClaimShouldPayPos)) {
                List<Long> objIds = creditClaimShouldPayPos.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList());
                objAllIds.removeAll(objIds);
            }
            // 没有应付的已开票订单 退授信额
            if (!CollectionUtils.isEmpty(objAllIds)) {
                FscOrderPO objAllIdsQryPo = new FscOrderPO();
                objAllIdsQryPo.setFscOrderIds(objAllIds);
                objAllIdsQryPo.setOrderState(FscConstants.FscInvoiceOrderState.BILLED);//只处理已开票的
                List<FscOrderPO> objAllIdsPos = fscOrderMapper.getList(objAllIdsQryPo);
                if (!CollectionUtils.isEmpty(objAllIdsPos)) {
                    for (FscOrderPO objAllIdsPo : objAllIdsPos) {
                        // These returns carry no supplier or org fields, so the sending loop below
                        // fills them in from the order found by order number.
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
        // Each return is sent in its own request with a one-element list, so an error stops the
        // remaining returns while the earlier ones have already been sent.
        if (fscCreditDeductAtomBOS.size() > 0) {
            for (FscCreditDeductAtomBO atomBO : fscCreditDeductAtomBOS) {
                List<FscCreditDeductAtomBO> fscCreditDeductAtomBO = new ArrayList<>();
                FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setOrderNo(atomBO.getOrderNo());
                // The order looked up by order number supplies the pay business, order type and
                // trade mode; when that order is not found, these fields stay unset.
                fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                // 根据订单来源，来判断支付业务类型
                if (fscOrderPO != null && fscOrderPO.getOrderSource() != null) {
                    // Order source 1 maps to pay business "2", source 2 to "1" and source 3 to
                    // "3"; any other source leaves the pay business unset.
                    switch (fscOrderPO.getOrderSource().toString()) {
                        case "1":
                            fscCreditDeductAtomReqBO.setPayBusiness("2");
                            break;
                        case "2":
                            fscCreditDeductAtomReqBO.setPayBusiness("1");
                            break;
                        case "3":
                            fscCreditDeductAtomReqBO.setPayBusiness("3");
                            break;
                        default:
                            break;
                    }
                    fscCreditDeductAtomReqBO.setOrderType(fscOrderPO.getOrderType());
                    fscCreditDeductAtomReqBO.setTradeMode(fscOrderPO.getTradeMode());
                }
                // Values carried on the credit return take priority, and the order row is used
                // only when they are null; requireNonNull throws if that order was not found.
                fscCreditDeductAtomReqBO.setSupId(atomBO.getSupId() == null ? Objects.requireNonNull(fscOrderPO).getPayeeId() : atomBO.getSupId());
                fscCreditDeductAtomReqBO.setCreditOrgId(atomBO.getCreditOrgId() == null ? Objects.requireNonNull(fscOrderPO).getPayerId() : atomBO.getCreditOrgId());
                fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
                fscCreditDeductAtomReqBO.setCreditOrgCode(atomBO.getCreditOrgCode() == null ? Objects.requireNonNull(fscOrderPO).getBuynerNo() : atomBO.getCreditOrgCode());
                fscCreditDeductAtomBO.add(atomBO);
                fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBO);
                // When an org code is present, the credit org id is replaced by the org id from
                // the member centre lookup, even if the should-pay already supplied a payer id. A
                // response code other than "0000", or an empty detail, throws.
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
                FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
                // A failed deduct throws, and the catch in onMessage records it as a fail log.
                if (!"0000".equals(atomRspBO.getRespCode())) {
                    throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
                }
            }
        }
        // From this point on, only complete should-pays and billed orders without should-pays are
        // processed.
        if (CollectionUtils.isEmpty(comShouldPayIds) && CollectionUtils.isEmpty(billedOrderList)) {
            return;
        }
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        List<FscShouldPayPO> pos = new ArrayList<>();
        if (!CollectionUtils.isEmpty(comShouldPayIds)) {
            fscShouldPayPO.setShouldPayIds(comShouldPayIds);
            fscShouldPayPO.setOrderTypeNot(FscOrderTypeEnum.ELECTRONIC.getCode());//过滤电子协议
            // Re-reads the complete should-pays, excluding electronic-agreement orders. When
            // comShouldPayIds is non-empty but none come back, the method returns here, so
            // billedOrderList is not processed in that case.
            pos = fscShouldPayMapper.getListForClaimSuccess(fscShouldPayPO);
            if (CollectionUtils.isEmpty(pos)) {
                return;
            }
        }

        //订单支付生成集合
        Set<Long> payFscOrderIdMap = new HashSet<>();
        // The set of order ids that receive payment details: every billed order without a
        // should-pay, plus the object of each paid should-pay whose object type is not purchase,
        // sale, check or deliver.
        if (!CollectionUtils.isEmpty(billedOrderList)) {
            List<Long> collect = billedOrderList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
            payFscOrderIdMap.addAll(collect);
        }
        //应付单客户订单id集合
        Map<Long, FscShouldPayPO> fscOrderShouldPayItemPOMap = pos.stream().collect(Collectors.toMap(FscShouldPayPO::getObjectId, o1 -> o1, (key1, key2) -> key1));
        if (!CollectionUtils.isEmpty(comShouldPayIds)) {
            pos.forEach(fscOrderShouldPayItemPO -> {
                if (!FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) &&
                        !FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) &&
                        !FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) &&
                        !FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                ) {
                    if (FscConstants.ShouldPayStatus.PAYED.equals(fscOrderShouldPayItemPO.getShouldPayStatus())) {
                        payFscOrderIdMap.add(fscOrderShouldPayItemPO.getObjectId());
                    }
                }
            });
        }

        if (payFscOrderIdMap.size() > 0) {
            // Holds the payer, payee and should-pay type for each object id, keeping the last
            // should-pay per object; it stays empty when comShouldPayIds is empty.
            Map<Long, FscShouldPayPO> ShouldPayPosMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(comShouldPayIds)) {
                FscShouldPayPO fscShouldPayQryPO = new FscShouldPayPO();
                fscShouldPayQryPO.setShouldPayIds(comShouldPayIds);
                List<FscShouldPayPO> ShouldPayPos = fscShouldPayMapper.getListForClaimSuccess(fscShouldPayPO);
                ShouldPayPosMap = ShouldPayPos.stream().collect(Collectors.toMap(FscShouldPayPO::getObjectId, Function.identity(), (e1, e2) -> e2));
            }

            // Bank details come from the receipt claim; when no claim is found, an empty record is
            // used, so the bank fields set below are null.
            FscRecvClaimPO recvClaimPO = fscRecvClaimMapper.queryById(claimId);
            if(recvClaimPO == null){
                recvClaimPO = new FscRecvClaimPO();
            }
            // The pay confirmer is taken from the order's first change detail, and only for orders
            // present in settleList; payer and payee values are taken only from the should-pay
            // map.
            for (Long fscOrderId : payFscOrderIdMap) {
                FscOrderPO set = new FscOrderPO();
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
                set.setPayeeBankName(recvClaimPO.getBankName());
                set.setPayeeBankAccount(recvClaimPO.getBankAccount());
                set.setPayeeAccountName(recvClaimPO.getBankName());
                // The same pay type, method and channel values are written for every order in the
                // set.
                set.setPayType(2);
                set.setPayMethod("30");
                set.setPayChannel("3");
                FscOrderPO where = new FscOrderPO();
                where.setFscOrderId(fscOrderId);
                fscOrderMapper.updateBy(set, where);

                // fscOrderShouldPayItemPOMap keeps the first should-pay per object id. The status
                // flow therefore runs only for orders with a complete should-pay whose object type
                // is not sign-invoice; billed orders without should-pays never pass this check.
                if (fscOrderShouldPayItemPOMap.containsKey(fscOrderId) && !FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPOMap.get(fscOrderId).getObjectType())) {
                    invokeFscOrderStatusFlow(fscOrderId);
                }
            }
        }
        //应付单完成支付更新订单状态
        pos.forEach(fscOrderShouldPayItemPO -> {
            // Each complete should-pay is routed by object type. Purchase, sale, check and deliver
            // orders go to the order centre payment callback, and common and sign-invoice orders
            // go to the pay notice service below. Any other type goes to neither.
            if (FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) ||
                    FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())||
                    FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) ||
                    FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())) {
                // 更新对应uoc订单的信息
                FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
                fscUocProOrderPaymentCallbackAbilityReqBO.setFscShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setObjectId(fscOrderShouldPayItemPO.getObjectId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setShouldPayMoney(fscOrderShouldPayItemPO.getShouldPayAmount());
                // The same pay mode value is written here as the pay method set on the orders
                // above.
                fscUocProOrderPaymentCallbackAbilityReqBO.setPayMod(30);
                fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(true);

                FscUocProOrderPaymentCallbackAbilityRspBO fscUocRspBO = fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
                // A failed callback throws and stops processing of the remaining should-pays.
                if (!"0000".equals(fscUocRspBO.getRespCode())) {
                    throw new FscBusinessException("194201", StrUtil.format("调用订单中心修改付款状态错误！错误信息：{}", fscUocRspBO.getRespDesc()));
                }
            }
            if (FscConstants.ShouldObjectType.COMMON_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) ||
                    FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
            ) {
                // 更新对应订单的信息
                FscOrderPayNoticeAbilityReqBO abilityReqBO = new FscOrderPayNoticeAbilityReqBO();
                abilityReqBO.setPayFlag(true);
                abilityReqBO.setFscOrderId(fscOrderShouldPayItemPO.getObjectId());
                fscOrderPayNoticeAbilityService.noticeOrderPay(abilityReqBO);
            }
        });
        //已开票的订单
        if (!CollectionUtils.isEmpty(billedOrderList)) {
            // Billed orders without should-pays are notified with NoShouldPayData set to 1, unlike
            // the should-pay notices above.
            for (FscOrderPO bill : billedOrderList) {
                FscOrderPayNoticeAbilityReqBO abilityReqBO = new FscOrderPayNoticeAbilityReqBO();
                abilityReqBO.setPayFlag(true);
                abilityReqBO.setFscOrderId(bill.getFscOrderId());
                abilityReqBO.setNoShouldPayData(1);
                fscOrderPayNoticeAbilityService.noticeOrderPay(abilityReqBO);
            }
        }
    }



    /**
     * 对应状态流转atom的调用
     *
     * @param fscOrderId
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId) {
        // Moves one order through the status flow atom with TO_PAY as its current status. A
        // response code other than "0000" throws, which stops the remaining orders and ends in the
        // fail log written by onMessage.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PAY);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }
}
