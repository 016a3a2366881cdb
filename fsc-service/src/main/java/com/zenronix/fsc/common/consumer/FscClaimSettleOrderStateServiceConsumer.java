/*
 * Consumes a message that carries two lists of claim detail ids, one for settlement-order details
 * and one for pre-payment details. It works out which settlement orders and should-pay records the
 * claim has now fully covered, and pushes that result into should-pay states, credit balances,
 * order payment fields, status flows, external callbacks and a per-order sync. onMessage parses
 * the message, narrows both lists with filterFinanceClaimReq and collects the completed ids. It
 * then calls updateFscOrdderAndOrder, which restores credit and updates orders, closes
 * payment-application orders whose linked should-pays are all complete, and calls sendMq for each
 * affected order. Any exception is written to the fail log, and the message is still reported as
 * consumed.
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
import org.springframework.util.CollectionUtils;

/**
 * The messaging plugin delivers messages to onMessage through the consumer interface. The only
 * fields are injected collaborators, one constant and one configured value, so no state is kept
 * between messages.
 */
public class FscClaimSettleOrderStateServiceConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscClaimSettleOrderStateServiceConsumer.class);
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
    private static final Integer IS_CREDIT = 0;
    @Autowired
    private FscOrderPayNoticeAbilityService fscOrderPayNoticeAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private UocOrderIdQueryAbilityService uocOrderIdQueryAbilityService;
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
     * Returns CONSUME_SUCCESS on every path, including the catch block, so the plugin is never
     * told a message failed. A failing message survives only as the record that writeStateFailLog
     * writes.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage msg) {
        // The request is created before the try so the catch block always has an object to
        // serialize. If parsing throws, the fail log holds this empty request.
        ClaimSettleOrderStateBO reqBo = new ClaimSettleOrderStateBO();
        try {
            log.debug("---------------收款认领完成后同步订单结算状态开始---------------");
            // filterFinanceClaimReq replaces both lists on this object in place, so every later
            // lookup, including the one inside updateFscOrdderAndOrder, sees only the detail ids
            // it keeps.
            reqBo = JSON.parseObject(msg.getContent(), ClaimSettleOrderStateBO.class);
            //按财务认领情况过滤认领明细数据
            filterFinanceClaimReq(reqBo);
            log.debug("收款认领完成后同步订单结算状态转换后得到的消费者入参参数为{}", JSON.toJSONString(reqBo));
            // When filtering leaves both lists empty there is nothing to settle, and the message
            // is acknowledged without writing anything.
            if (CollectionUtils.isEmpty(reqBo.getPreList()) && CollectionUtils.isEmpty(reqBo.getSettleList())) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }


            //认领完成的结算单ID列表与应付单ID列表
            List<Long> comFscOrderIds = new ArrayList<>();
            // Receives completed should-pay ids from the pre list first, then the non-penalty
            // should-pays of completed settlement orders, so both sources feed the same state
            // updates.
            List<Long> comShouldPayIds = new ArrayList<>();
            // Takes the claim id of the first detail row only, so every detail in a list is
            // treated as belonging to one claim. When both lists are present, the pre-list value
            // overwrites the settle-list value. The value is later used to load the receiving
            // claim's bank details.
            Long claimId = 0L;

            if (!CollectionUtils.isEmpty(reqBo.getSettleList())) {
                FscClaimDetailPO settleQryPO = new FscClaimDetailPO();
                settleQryPO.setDetailIdList(reqBo.getSettleList());
                List<FscClaimDetailPO> settleDetailList = fscClaimDetailMapper.getList(settleQryPO);
                // An empty lookup throws into the catch block. The message is then recorded as a
                // failure instead of being silently skipped.
                if (CollectionUtils.isEmpty(settleDetailList)) {
                    throw new BusinessException("198888", "未查询到认领明细");
                }
                claimId = settleDetailList.get(0).getClaimId();
                // Details with no settlement order id are dropped, and duplicates are removed,
                // before the completeness query.
                List<Long> fscOrderIds = settleDetailList.stream().filter(e -> e.getFscOrderId() != null).map(e -> e.getFscOrderId()).distinct().collect(Collectors.toList());


                //累计认领金额>=结算单明细金额时结算完成
                List<FscOrderItemPO> fscComIdPos = fscOrderItemMapper.getCompeletClaimIds(fscOrderIds);

                // Relation rows are loaded for every candidate order, but only orders returned by
                // getCompeletClaimIds are evaluated below.
                List<FscOrderRelationPO> listByFscOrderIds = fscOrderRelationMapper.getListByFscOrderIds(fscOrderIds);
                if (!CollectionUtils.isEmpty(fscComIdPos)) {
                    // Grouping by order id lets each order's relation claims be summed without
                    // another query.
                    Map<Long, List<FscOrderRelationPO>> orderRelationMap = listByFscOrderIds.stream().collect(Collectors.groupingBy(e -> e.getFscOrderId()));
                    Map<Long, List<FscOrderItemPO>> fscComPosByfscOrderId = fscComIdPos.stream().collect(Collectors.groupingBy(e -> e.getFscOrderId()));
                    for (Long fscOrderId : fscComPosByfscOrderId.keySet()) {
                        // amt is the order's item total and claimAmt is its claimed total. Both
                        // restart at zero for each order.
                        BigDecimal amt = BigDecimal.ZERO;
                        BigDecimal claimAmt = BigDecimal.ZERO;
                        // A settlement order without relation rows has no relation-level
                        // claims. Relation claim amounts and item claim amounts are added into
                        // one total.
                        for (FscOrderRelationPO relationPO : orderRelationMap.getOrDefault(fscOrderId, new ArrayList<>())) {
                            //保留两位小数进行比较
                            claimAmt = claimAmt.add((relationPO.getOperationClaimAmt() == null) ? BigDecimal.ZERO : relationPO.getOperationClaimAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                        }
                        // Each value is rounded to two places HALF_UP before it is added, so
                        // rounding happens per row and not on the sum.
                        for (FscOrderItemPO itemPO : fscComPosByfscOrderId.get(fscOrderId)) {
                            amt = amt.add((itemPO.getAmt() == null) ? BigDecimal.ZERO : itemPO.getAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                            claimAmt = claimAmt.add((itemPO.getClaimAmt() == null) ? BigDecimal.ZERO : itemPO.getClaimAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                        }
                        // Equality counts as complete. Example: items 100.004 and 50.005 round to
                        // 100.00 and 50.01, giving amt 150.01. A relation claim of 60.00 plus item
                        // claims of 90.00 gives 150.00, which is not complete. Item claims of
                        // 90.01 reach 150.01, and the order is complete.
                        if (claimAmt.compareTo(amt) >= 0) {
                            comFscOrderIds.add(fscOrderId);
                        }
                    }


                }
            }
            // Pre-payment details point at should-pay records directly through objectId, so no
            // settlement-order lookup is needed here.
            if (!CollectionUtils.isEmpty(reqBo.getPreList())) {
                FscClaimDetailPO settleQryPO = new FscClaimDetailPO();
                settleQryPO.setDetailIdList(reqBo.getPreList());
                List<FscClaimDetailPO> preDetailList = fscClaimDetailMapper.getList(settleQryPO);
                if (CollectionUtils.isEmpty(preDetailList)) {
                    throw new BusinessException("198888", "未查询到认领明细");
                }
                claimId = preDetailList.get(0).getClaimId();
                // The object id of a pre-payment detail is used as a should-pay id. Null ids are
                // skipped and duplicates are removed.
                List<Long> shouldPayIds = preDetailList.stream().filter(e -> e.getObjectId() != null).map(e -> e.getObjectId()).distinct().collect(Collectors.toList());
                FscShouldPayPO fscShouldPayQryPO = new FscShouldPayPO();
                fscShouldPayQryPO.setShouldPayIds(shouldPayIds);
                List<FscShouldPayPO> shouldComPos = fscShouldPayMapper.getList(fscShouldPayQryPO);
                if (!CollectionUtils.isEmpty(shouldComPos)) {
                    //回填应付单的总认领数>=应付数直接结算完成
                    for (FscShouldPayPO po : shouldComPos) {
                        // A null claim amount never completes. Both sides are rounded to two
                        // places HALF_UP. For example, a claim of 99.995 becomes 100.00 and meets
                        // a should-pay of 100.00.
                        if (po.getClaimAmt() != null && po.getClaimAmt().setScale(2, BigDecimal.ROUND_HALF_UP).compareTo(po.getShouldPayAmount().setScale(2, BigDecimal.ROUND_HALF_UP)) >= 0) {
                            // 记录认领完成的应付单
                            comShouldPayIds.add(po.getShouldPayId());
                        }
                    }

                }
            }

            // Starts empty, so updateFscOrdderAndOrder gets an empty list when no settlement order
            // completed.
            List<FscOrderPO> billedOrderList = new ArrayList<>();//已开票且无应付单的认领完成结算单

            // Runs only for settlement orders whose claims now reach their item totals.
            if (!CollectionUtils.isEmpty(comFscOrderIds)) {
                FscShouldPayPO shouldPayQryPO = new FscShouldPayPO();
                shouldPayQryPO.setObjectIds(comFscOrderIds);
                // Overdue-penalty should-pays are excluded. They are neither marked complete nor
                // used to decide which billed orders lack should-pays.
                shouldPayQryPO.setShouldPayTypeNot(FscConstants.ShouldPayType.OVERDUE_PENALTY_PAY);
                List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getList(shouldPayQryPO);
                if (!CollectionUtils.isEmpty(shouldPayList)) {
                    // When settlement orders are complete, their should-pays, excluding overdue
                    // penalties, are added to the ids collected from the pre list.
                    comShouldPayIds.addAll(shouldPayList.stream().map(e -> e.getShouldPayId()).filter(id -> !comShouldPayIds.contains(id)).collect(Collectors.toList()));
                }
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(comFscOrderIds);
                fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.BILLED);
                // Limits the completed orders to those already in the billed invoice state.
                billedOrderList = fscOrderMapper.getList(fscOrderPO);
                // Billed orders that own a non-penalty should-pay are removed. What remains is
                // billed orders with no such should-pay, which are later notified with the
                // no-should-pay flag. When shouldPayList is empty, every billed completed order is
                // kept.
                if (!CollectionUtils.isEmpty(billedOrderList) && !CollectionUtils.isEmpty(shouldPayList)) {
                    List<Long> objIds = shouldPayList.stream().map(e -> e.getObjectId()).collect(Collectors.toList());
                    billedOrderList = billedOrderList.stream().filter(e -> !objIds.contains(e.getFscOrderId())).collect(Collectors.toList());
                }
            }

            if (!CollectionUtils.isEmpty(comShouldPayIds)) {
                // The set removes duplicate ids for the batch updates. The per-id loop still
                // visits every list entry.
                Set<Long> shouldPayIdSet = new HashSet<>();
                comShouldPayIds.forEach(shouldPayId -> {
                    shouldPayIdSet.add(shouldPayId);
                    // A null id can enter the set, but it is never passed to the per-id update.
                    if (shouldPayId != null) {
                        fscShouldPayMapper.updateSucess(shouldPayId);
                    }
                });
                if (!CollectionUtils.isEmpty(shouldPayIdSet)) {
                    // Both batch status updates receive the same id set and run after all per-id
                    // updates, in this order.
                    fscShouldPayMapper.updateShouldPayStatusForPartPay(shouldPayIdSet);
                    fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);
                }
            }

            // 退还授信并更新结算单及订单付款信息
            updateFscOrdderAndOrder(comShouldPayIds, reqBo.getSettleList(), claimId, billedOrderList);
            // The call above runs even when nothing completed, because its credit restore depends
            // only on the settle list. Only the order closing and syncing below require at least
            // one completed id.
            if (CollectionUtils.isEmpty(comShouldPayIds) && CollectionUtils.isEmpty(comFscOrderIds)) {
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // Collects payment-application orders closed here and, later, the completed settlement
            // orders. Every id in it is synced at the end.
            List<Long> fscOrderIds = new ArrayList<>();
            //筛选只关联认领完成应付单的申请单

            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();

            // The mapper query is skipped when no should-pay completed, so an empty id filter
            // never reaches getList.
            fscOrderPayItemPO.setShouldPayIds(comShouldPayIds);
            //获取申请单与回填应付单的关系
            List<FscOrderPayItemPO> orderPayItemPos = CollectionUtils.isEmpty(comShouldPayIds) ? new ArrayList<>() : fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if (!CollectionUtils.isEmpty(orderPayItemPos)) {
                // These are the payment-application orders linked to at least one completed
                // should-pay.
                fscOrderIds = orderPayItemPos.stream().map(e -> e.getFscOrderId()).collect(Collectors.toList());
                // The should-pay filter is cleared so the second query returns every should-pay of
                // those orders, not only the completed ones.
                fscOrderPayItemPO.setShouldPayIds(null);
                fscOrderPayItemPO.setFscOrderIds(fscOrderIds);
                orderPayItemPos = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
                Map<Long, List<FscOrderPayItemPO>> fscOrderMap = orderPayItemPos.stream().collect(Collectors.groupingBy(e -> e.getFscOrderId()));
                List<Long> fscOtherOrderIds = new ArrayList<>();
                // An order with any linked should-pay outside the completed set is marked as still
                // open. For example, order 7 linked to should-pays 11 and 12 with only 11 complete
                // is excluded. It stays only when both are complete.
                for (Long key : fscOrderMap.keySet()) {
                    List<Long> hasShouldIds = fscOrderMap.get(key).stream().map(e -> e.getShouldPayId()).collect(Collectors.toList());
                    for (Long hasShouldId : hasShouldIds) {
                        if (!comShouldPayIds.contains(hasShouldId)) {
                            fscOtherOrderIds.add(key);
                        }
                    }
                }
                // removeAll drops every occurrence of each open order from the closing list.
                fscOrderIds.removeAll(fscOtherOrderIds);
                //修改申请单状态为已付款
                if (!CollectionUtils.isEmpty(fscOrderIds)) {
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderIds(fscOrderIds);
                    // Marks the remaining orders as fully paid. The affected row count is logged.
                    int updateCount = fscOrderMapper.updateFinishPayOrder(fscOrderPO);
                    log.info("结束付款申请单的数量：" + updateCount);
                }
            }


            // Completed settlement orders are synced even though they were not closed by the
            // update above.
            if (!CollectionUtils.isEmpty(comFscOrderIds)) {
                fscOrderIds.addAll(comFscOrderIds);
            }

            // One sync call is made per id, in list order.
            if (!CollectionUtils.isEmpty(fscOrderIds)) {
                for (Long fscOrderId : fscOrderIds) {
                    sendMq(fscOrderId);
                }
            }

            return ProxyConsumerStatus.CONSUME_SUCCESS;
        } catch (Exception e) {

            // Any exception from parsing, queries or remote calls ends here. The request as it
            // stood at that moment is logged with the exception message.
            writeStateFailLog(reqBo, e.getMessage());
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }

    /**
     * Stores the request serialized as JSON in the object number field, under the claim-settle
     * state sync failure type, with the exception message as the description.
     */
    private void writeStateFailLog(ClaimSettleOrderStateBO claimSettleOrderStateBO, String desc) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjNo(JSONObject.toJSONString(claimSettleOrderStateBO));
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_CLAIM_SETTLE_ORDER_STATE_SYNC_FAIL);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(desc);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Passes one order id to the order sync ability's dealComOrderSyncEs. There is no batching;
     * each call carries a single order.
     */
    private void sendMq(Long orderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }


    /**
     * Works in two phases. First, credit is restored for every settlement order in the settle
     * list. Second, when completed should-pays or billed orders exist, it writes payment fields,
     * runs status flows, and sends callbacks and notices. It returns the ids of orders that went
     * through a status flow, or an empty list on the early returns.
     */
    private List<Long> updateFscOrdderAndOrder(List<Long> comShouldPayIds, List<Long> settleList, Long claimId, List<FscOrderPO> billedOrderList) {
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        // Maps each settlement order to its claim details. The later loop reads this map to fill
        // the payment confirmer.
        Map<Long, List<FscClaimDetailPO>> creditClaimMap = new HashMap<>();
        Map<Long, BigDecimal> creditClaimAmtMap = new HashMap<>();
        List<String> orderNos = new ArrayList<>();
        List<FscShouldPayPO> creditClaimShouldPayPos = new ArrayList<>();
        Map<Long, FscOrderPO> orderSourceMap = new HashMap<>();
        // Credit restore is driven only by the settle list. Pre-payment details never produce
        // credit entries here.
        if (!CollectionUtils.isEmpty(settleList)) {
            FscClaimDetailPO settleQryPO = new FscClaimDetailPO();
            settleQryPO.setDetailIdList(settleList);
            //明细中获取结算单。生成退还授信集合
            List<FscClaimDetailPO> settleDetailList = fscClaimDetailMapper.getList(settleQryPO);
            // Details without a settlement order id are skipped, as in onMessage.
            creditClaimMap = settleDetailList.stream().filter(e -> e.getFscOrderId() != null).collect(Collectors.groupingBy(e -> e.getFscOrderId()));
            for (Long fscOrderId : creditClaimMap.keySet()) {
                BigDecimal amt = BigDecimal.ZERO;
                // Raw claim amounts are summed without rounding. For example, details of 30.00 and
                // 20.50 give 50.50 for that order.
                for (FscClaimDetailPO claimDetailPO : creditClaimMap.get(fscOrderId)) {
                    amt = amt.add(claimDetailPO.getClaimAmt());
                }
                creditClaimAmtMap.put(fscOrderId, amt);
            }
            List<Long> fscOrderIDs = new ArrayList<>(creditClaimMap.keySet());

            //获取订单集合
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(fscOrderIDs);
            List<FscOrderPO> list = fscOrderMapper.getList(fscOrderPO);

            // If two rows share an order id, the later row wins.
            orderSourceMap = list.stream().collect(Collectors.toMap(e -> e.getFscOrderId(), Function.identity(), (e1, e2) -> e2));

            FscShouldPayPO creditClaimShouldPayPO = new FscShouldPayPO();
            creditClaimShouldPayPO.setObjectIds(new ArrayList<>(creditClaimMap.keySet()));
            // Electronic-type orders are excluded from the should-pays considered for credit.
            creditClaimShouldPayPO.setOrderTypeNot(FscOrderTypeEnum.ELECTRONIC.getCode());
            creditClaimShouldPayPos = fscShouldPayMapper.getListForClaimSuccess(creditClaimShouldPayPO);
            if (!CollectionUtils.isEmpty(creditClaimShouldPayPos)) {
                for (FscShouldPayPO po : creditClaimShouldPayPos) {
                    //只处理账期及预付款应付单
                    if (!po.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY) && !po.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_PRE_PAY)) {
                        continue;
                    }
                    // orderNos keeps one credit entry per object number. The first qualifying
                    // should-pay for an object wins, and later should-pays with the same object
                    // number add nothing.
                    if (creditClaimAmtMap.containsKey(po.getObjectId()) && !orderNos.contains(po.getObjectNo())) {
                        FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                        // The credit amount is the negated claim total. For example, 50.50 claimed
                        // becomes -50.50 sent to the deduction service.
                        bo.setAmount(BigDecimal.ZERO.subtract(creditClaimAmtMap.get(po.getObjectId())));
                        bo.setOrderNo(po.getObjectNo());
                        // These four object types are sent as FSC_ORDER credit orders. Every other
                        // object type is sent as ORDER.
                        if (po.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                                || po.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                                || po.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                                || po.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                            bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                        } else {
                            bo.setOrderType(FscConstants.CreditOrderType.ORDER);
                        }

                        bo.setSupId(po.getPayeeId());
                        bo.setCreditOrgCode(po.getBuyerNo());
                        bo.setCreditOrgId(po.getPayerId());
                        fscCreditDeductAtomBOS.add(bo);
                        orderNos.add(po.getObjectNo());
                    }
                }
            }
            // Starts from all settlement orders in the settle list and removes those that matched
            // any should-pay above. What remains has no qualifying should-pay.
            List<Long> objAllIds = new ArrayList<>(creditClaimMap.keySet());
            if (!CollectionUtils.isEmpty(creditClaimShouldPayPos)) {
                List<Long> objIds = creditClaimShouldPayPos.stream().map(e -> e.getObjectId()).collect(Collectors.toList());
                objAllIds.removeAll(objIds);
            }
            if (!CollectionUtils.isEmpty(objAllIds)) {
                FscOrderPO objAllIdsQryPo = new FscOrderPO();
                objAllIdsQryPo.setFscOrderIds(objAllIds);
                // Only billed orders among the remaining ones get a credit entry. It carries the
                // order's own number and no supplier or org ids, which are filled from the order
                // row in the loop below.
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
        // Each entry is sent in its own request. If one fails, the entries already processed are
        // not repeated, and the remaining entries are not sent.
        if (fscCreditDeductAtomBOS.size() > 0) {
            //逐条调用退还授信
            for (FscCreditDeductAtomBO atomBO : fscCreditDeductAtomBOS) {
                List<FscCreditDeductAtomBO> fscCreditDeductAtomBO = new ArrayList<>();
                FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setOrderNo(atomBO.getOrderNo());
                // The order is looked up again by order number to get its source, type and trade
                // mode for the request.
                fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                if (fscOrderPO != null && fscOrderPO.getOrderSource() != null) {
                    // Maps order source "1" to pay business "2", "2" to "1" and "3" to "3". Any
                    // other source leaves pay business unset.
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
                // Entries from the should-pay path carry supplier and org values. Entries from the
                // billed-order path do not, so they fall back to the order's payee, payer and
                // buyer number.
                fscCreditDeductAtomReqBO.setSupId(atomBO.getSupId() == null ? fscOrderPO.getPayeeId() : atomBO.getSupId());
                fscCreditDeductAtomReqBO.setCreditOrgId(atomBO.getCreditOrgId() == null ? fscOrderPO.getPayerId() : atomBO.getCreditOrgId());
                fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
                fscCreditDeductAtomReqBO.setCreditOrgCode(atomBO.getCreditOrgCode() == null ? fscOrderPO.getBuynerNo() : atomBO.getCreditOrgCode());
                fscCreditDeductAtomBO.add(atomBO);
                fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBO);
                // When an org code is known, the org id returned by the member-center lookup
                // replaces the org id set just above.
                if (!StringUtils.isEmpty(fscCreditDeductAtomReqBO.getCreditOrgCode())) {
                    UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
                    abilityReqBO.setOrgCode(fscCreditDeductAtomReqBO.getCreditOrgCode());
                    UmcEnterpriseOrgQryDetailAbilityRspBO abilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(abilityReqBO);
                    // A response code other than "0000" throws and stops this method, and
                    // onMessage records the failure.
                    if (!abilityRspBO.getRespCode().equals("0000")) {
                        throw new FscBusinessException(abilityRspBO.getRespCode(), "调用会员中心失败！" + abilityRspBO.getRespDesc());
                    }
                    if (abilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                        throw new FscBusinessException("198888", "调用会员中心查询机构信息为空！");
                    }
                    fscCreditDeductAtomReqBO.setCreditOrgId(abilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
                }
                log.info("认领后调用退还授信Atom入参:" + JSONObject.toJSONString(fscCreditDeductAtomReqBO));
                // The request holds a single-element list containing the current entry.
                FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
                if (!"0000".equals(atomRspBO.getRespCode())) {
                    throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
                }
            }

        }
        //无认领完成的应付单及已开票结算单时直接返回
        if (CollectionUtils.isEmpty(comShouldPayIds) && CollectionUtils.isEmpty(billedOrderList)) {
            // With no completed should-pays and no billed orders, only the credit restore above
            // has taken effect.
            return new ArrayList<>();
        }


        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        List<FscShouldPayPO> pos = new ArrayList<>();
        // When completed should-pays exist but none pass the electronic-type filter, the method
        // returns here. Billed orders are then neither updated nor notified.
        if (!CollectionUtils.isEmpty(comShouldPayIds)) {
            fscShouldPayPO.setShouldPayIds(comShouldPayIds);
            fscShouldPayPO.setOrderTypeNot(FscOrderTypeEnum.ELECTRONIC.getCode());
            //获取认领完成的应付单
            pos = fscShouldPayMapper.getListForClaimSuccess(fscShouldPayPO);
            if (CollectionUtils.isEmpty(pos)) {
                return new ArrayList<>();
            }
        }

        List<Long> resultFscOrderIds = new ArrayList<>();


        // Holds the settlement order ids whose payment fields are written below. Billed orders are
        // added first.
        Set<Long> payFscOrderIdMap = new HashSet<>();//批量修改任务集合
        if (!CollectionUtils.isEmpty(billedOrderList)) {
            List<Long> collect = billedOrderList.stream().map(e -> e.getFscOrderId()).collect(Collectors.toList());
            payFscOrderIdMap.addAll(collect);
        }
        // Built before the loop below changes object ids on grading-pay rows, so its keys are the
        // original object ids. When ids repeat, the first row is kept.
        Map<Long, FscShouldPayPO> fscOrderShouldPayItemPOMap = pos.stream().collect(Collectors.toMap(FscShouldPayPO::getObjectId, o1 -> o1, (key1, key2) -> key1));
        if (!CollectionUtils.isEmpty(comShouldPayIds)) {
            pos.forEach(fscOrderShouldPayItemPO -> {
                // Only rows of non-purchase, non-sale, non-check and non-deliver object types
                // whose status is already PAYED add their object id for the payment-field update.
                if (!FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                        && !FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                        && !FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                        && !FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                        && FscConstants.ShouldPayStatus.PAYED.equals(fscOrderShouldPayItemPO.getShouldPayStatus())) {
                    payFscOrderIdMap.add(fscOrderShouldPayItemPO.getObjectId());
                }
                // For a grading-pay row, the should-pay id and object id are replaced by those of
                // the first advance-pay should-pay with the same order and payee. The callback
                // loop below then sends these replaced ids.
                if (FscConstants.ShouldPayType.PAYMENT_GRADING_PAY.equals(fscOrderShouldPayItemPO.getShouldPayType())) {
                    FscShouldPayPO shouldPayPO = new FscShouldPayPO();
                    shouldPayPO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                    shouldPayPO.setShouldPayType(FscConstants.ShouldPayType.ADVANCE_PAY);
                    shouldPayPO.setPayeeId(fscOrderShouldPayItemPO.getPayeeId());
                    List<FscShouldPayPO> list1 = fscShouldPayMapper.getList(shouldPayPO);
                    if (!CollectionUtils.isEmpty(list1)) {
                        fscOrderShouldPayItemPO.setShouldPayId(list1.get(0).getShouldPayId());
                        fscOrderShouldPayItemPO.setObjectId(list1.get(0).getObjectId());
                    }
                }
            });
        }

        if (payFscOrderIdMap.size() > 0) {

            // Indexes should-pays by object id to copy payer, payee and type onto each order. When
            // object ids repeat, the later row wins.
            Map<Long, FscShouldPayPO> ShouldPayPosMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(comShouldPayIds)) {

                FscShouldPayPO fscShouldPayQryPO = new FscShouldPayPO();
                fscShouldPayQryPO.setShouldPayIds(comShouldPayIds);
                List<FscShouldPayPO> ShouldPayPos = fscShouldPayMapper.getListForClaimSuccess(fscShouldPayPO);
                ShouldPayPosMap = ShouldPayPos.stream().collect(Collectors.toMap(e -> e.getObjectId(), Function.identity(), (e1, e2) -> e2));
            }
            // When the claim is missing, an empty object is used, and the bank fields below are
            // written as null.
            FscRecvClaimPO recvClaimPO = fscRecvClaimMapper.queryById(claimId);
            if (recvClaimPO == null) {
                recvClaimPO = new FscRecvClaimPO();
            }
            for (Long fscOrderId : payFscOrderIdMap) {
                FscOrderPO set = new FscOrderPO();
                // Confirmer and pay times are set only for orders from the settle list, using the
                // first claim detail's handler.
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
                // Every order in the set gets the same payment type, method and channel, along
                // with the bank name and account of the claim.
                set.setPayeeBankName(recvClaimPO.getBankName());
                set.setPayeeBankAccount(recvClaimPO.getBankAccount());
                set.setPayeeAccountName(recvClaimPO.getBankName());
                set.setPayType(2);
                set.setPayMethod("30");
                set.setPayChannel("3");
                FscOrderPO where = new FscOrderPO();
                where.setFscOrderId(fscOrderId);
                // Updates the single order whose id matches. Only the fields set above are
                // supplied.
                fscOrderMapper.updateBy(set, where);

                // A status flow runs only for orders that own a completed should-pay that is not a
                // sign-invoice type. Billed orders without should-pays get their fields updated
                // but no flow.
                if (fscOrderShouldPayItemPOMap.containsKey(fscOrderId) &&
                        !FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPOMap.get(fscOrderId).getObjectType())) {
                    // The flow is invoked with TO_PAY as the current status and no parameters.
                    invokeFscOrderStatusFlow(fscOrderId, null, FscConstants.FscServiceOrderState.TO_PAY);
                    resultFscOrderIds.add(fscOrderId);
                }
            }
        }
        // A failed callback throws inside the lambda. This stops the remaining rows and propagates
        // to onMessage.
        pos.forEach(fscOrderShouldPayItemPO -> {
            if (FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())) {
                // Purchase, sale, check and deliver should-pays are reported to the order center
                // as successful payments with pay mode 30 and the should-pay amount.
                FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
                fscUocProOrderPaymentCallbackAbilityReqBO.setFscShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setObjectId(fscOrderShouldPayItemPO.getObjectId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setShouldPayMoney(fscOrderShouldPayItemPO.getShouldPayAmount());
                fscUocProOrderPaymentCallbackAbilityReqBO.setPayMod(30);
                fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(true);
                FscUocProOrderPaymentCallbackAbilityRspBO fscUocRspBO = fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
                if (!"0000".equals(fscUocRspBO.getRespCode())) {
                    throw new FscBusinessException("194201", StrUtil.format("调用订单中心修改付款状态错误！错误信息：{}", fscUocRspBO.getRespDesc()));
                }
            }
            // Common-order and sign-invoice should-pays trigger a paid notice for their object
            // order.
            if (FscConstants.ShouldObjectType.COMMON_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())) {
                FscOrderPayNoticeAbilityReqBO abilityReqBO = new FscOrderPayNoticeAbilityReqBO();
                abilityReqBO.setPayFlag(true);
                abilityReqBO.setFscOrderId(fscOrderShouldPayItemPO.getObjectId());
                fscOrderPayNoticeAbilityService.noticeOrderPay(abilityReqBO);
            }
        });

        // Billed orders without should-pays are notified with the no-should-pay flag set to 1, so
        // the notice service knows there is no should-pay data.
        if (!CollectionUtils.isEmpty(billedOrderList)) {
            for (FscOrderPO bill : billedOrderList) {
                FscOrderPayNoticeAbilityReqBO abilityReqBO = new FscOrderPayNoticeAbilityReqBO();
                abilityReqBO.setPayFlag(true);
                abilityReqBO.setFscOrderId(bill.getFscOrderId());
                abilityReqBO.setNoShouldPayData(1);
                fscOrderPayNoticeAbilityService.noticeOrderPay(abilityReqBO);
            }
        }


        // This list holds only the ids that passed a status flow. It is empty when
        // payFscOrderIdMap was empty.
        return resultFscOrderIds;
    }


    /**
     * 状态流变更atom
     *
     * @param fscOrderId 付款申请单ID
     * @param paramMap   流程参数
     * @param curStatus  当前状态
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String, Object> paramMap, Integer curStatus) {
        // A response code other than "0000" throws. The exception leaves updateFscOrdderAndOrder
        // and reaches the catch block in onMessage.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(curStatus);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }

    /**
     * 按财务认领情况过滤结算及预付认领明细
     *
     * @param reqBO 认领明细请求
     */
    private void filterFinanceClaimReq(ClaimSettleOrderStateBO reqBO) {
        // Each non-empty list is replaced by the claim detail ids its mapper query returns. An
        // empty result empties the list, and a null or empty list is left as it is.
        if (!CollectionUtils.isEmpty(reqBO.getSettleList())) {
            FscClaimDetailPO qryNoFinanceSettleClaim = new FscClaimDetailPO();
            qryNoFinanceSettleClaim.setDetailIdList(reqBO.getSettleList());
            // The new list takes its ids from the returned rows, so their order and content follow
            // the mapper result rather than the message.
            List<FscClaimDetailPO> noFinanceSettleClaimList = fscClaimDetailMapper.getNoFinanceSettleClaimList(qryNoFinanceSettleClaim);
            if (CollectionUtils.isEmpty(noFinanceSettleClaimList)) {
                reqBO.setSettleList(new ArrayList<>());
            }
            if (!CollectionUtils.isEmpty(noFinanceSettleClaimList)) {
                List<Long> newSettleList = noFinanceSettleClaimList.stream().map(FscClaimDetailPO::getClaimDetailId).collect(Collectors.toList());
                reqBO.setSettleList(newSettleList);
            }
        }
        if (!CollectionUtils.isEmpty(reqBO.getPreList())) {
            FscClaimDetailPO qryNoFinancePreClaim = new FscClaimDetailPO();
            qryNoFinancePreClaim.setDetailIdList(reqBO.getPreList());
            // The pre list uses its own query, so settlement and pre-payment details are narrowed
            // by separate conditions.
            List<FscClaimDetailPO> noFinancePreClaimList = fscClaimDetailMapper.getNoFinancePreClaimList(qryNoFinancePreClaim);
            if (CollectionUtils.isEmpty(noFinancePreClaimList)) {
                reqBO.setPreList(new ArrayList<>());
            }
            if (!CollectionUtils.isEmpty(noFinancePreClaimList)) {
                List<Long> newPreList = noFinancePreClaimList.stream().map(FscClaimDetailPO::getClaimDetailId).collect(Collectors.toList());
                reqBO.setPreList(newPreList);
            }
        }
    }
}
