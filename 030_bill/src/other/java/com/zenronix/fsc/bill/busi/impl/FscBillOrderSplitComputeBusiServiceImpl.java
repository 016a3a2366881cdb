/*
 * Splits a request's related orders into groups according to its rule type, then sums up each
 * group for billing. Rule 0 starts from one group of all orders. Rule 1 first separates orders by
 * purchaser ID. Both then cut groups by the maximum order count and maximum charge. Rule 2 gives
 * each order its own group with no limits. getSplitCompute chooses the path and turns each group
 * into a row with purchaser count, total amount and order count.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSplitComputeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSplitComputeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSplitComputeBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillOrderSplitComputeBusiServiceImpl implements FscBillOrderSplitComputeBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderSplitComputeBusiServiceImpl.class);

    /**
     * 不拆分
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;

    /**
     * 按采购单位
     */
    private static final Integer GROUPWAY_PURUNIT = 1;

    /**
     * 按订单
     */
    private static final Integer GROUPWAY_ORDER = 2;

    @Override
    public FscBillOrderSplitComputeBusiRspBO getSplitCompute(FscBillOrderSplitComputeBusiReqBO reqBO) {

        // 拆分结果，规则方式不匹配时为空
        List<List<RelOrderBO>> splitOrderList = new LinkedList<>();
        // 规则方式
        Integer ruleType = reqBO.getRuleType();
        // A null or unmatched rule type leaves the list empty, so the response has zero rows
        // rather than an error.
        if (GROUPWAY_NOSPLIT.equals(ruleType)) {
            // 不拆分
            splitOrderList = noSplit(reqBO);
        } else if (GROUPWAY_PURUNIT.equals(ruleType)) {
            // 按采购单位
            splitOrderList = groupByPur(reqBO);
        } else if (GROUPWAY_ORDER.equals(ruleType)) {
            // 按关联订单
            splitOrderList = groupByOrder(reqBO);
        }

        List<SplitOrderBO> splitOrderBOList = new LinkedList<>();
        for (List<RelOrderBO> relOrderBos : splitOrderList) {
            SplitOrderBO splitOrderBO = new SplitOrderBO();

            // 采购单位个数
            long purNum = relOrderBos.stream().map(RelOrderBO::getPurchaserId).distinct().count();

            // 总金额
            BigDecimal amt = relOrderBos.stream()
                    .map(RelOrderBO::getAmount)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);

            // Purchaser count is the number of distinct purchaser IDs, so three orders from two
            // purchasers give 2. The amount sum starts at zero, so an empty group reports amount
            // 0, purchaser count 0 and order count 0.
            splitOrderBO.setPurchaserNum((int)purNum);
            splitOrderBO.setAmount(amt);
            splitOrderBO.setOrderNum(relOrderBos.size());
            splitOrderBO.setRelOrderList(relOrderBos);

            splitOrderBOList.add(splitOrderBO);
        }

        FscBillOrderSplitComputeBusiRspBO busiRspBO = new FscBillOrderSplitComputeBusiRspBO();
        busiRspBO.setRows(splitOrderBOList);

        if (log.isDebugEnabled()){
            log.debug("分组方式：{}，对应的拆分结果为：{}", ruleType, JSON.toJSONString(busiRspBO));
        }
        return busiRspBO;
    }

    /**
     * 按订单
     * @param reqBO
     * @return
     */
    private List<List<RelOrderBO>> groupByOrder(FscBillOrderSplitComputeBusiReqBO reqBO) {
        // Each order forms its own group in request order; maxOrderCount and maxCharge are not
        // read on this path.
        List<List<RelOrderBO>> orderInfosList = new LinkedList<>();

        for (RelOrderBO orderInfoVO : reqBO.getRelOrderList()) {
            List<RelOrderBO> orderInfoForSingleInvoice = new LinkedList<>();
            orderInfoForSingleInvoice.add(orderInfoVO);
            orderInfosList.add(orderInfoForSingleInvoice);
        }

        return orderInfosList;
    }

    /**
     * 按采购单位拆分
     * @param reqBO
     * @return
     */
    private List<List<RelOrderBO>> groupByPur(FscBillOrderSplitComputeBusiReqBO reqBO){
        // 不拆分基础结构
        List<List<RelOrderBO>> orderInfosList = baseSplit(reqBO.getRelOrderList());

        // 根据采购单位进行拆分
        orderInfosList = splitByPurchaseUnit(orderInfosList);

        // 根据订单数和金额进行拆分
        orderInfosList = splitByMaxOrderCount(orderInfosList, reqBO.getMaxOrderCount(), reqBO.getMaxCharge());

        // Purchaser separation runs before the limit split, so each resulting group holds orders
        // of a single purchaser.
        return orderInfosList;
    }

    /**
     * 不拆分
     * @param reqBO
     * @return
     */
    private List<List<RelOrderBO>> noSplit(FscBillOrderSplitComputeBusiReqBO reqBO){
        // 不拆分基础结构
        List<List<RelOrderBO>> orderInfosList = baseSplit(reqBO.getRelOrderList());

        // 根据订单数和金额进行拆分
        orderInfosList = splitByMaxOrderCount(orderInfosList, reqBO.getMaxOrderCount(), reqBO.getMaxCharge());

        // Without purchaser separation, the limit split sees one group of all orders, so
        // purchasers can share a group.
        return orderInfosList;
    }

    /**
     * 根据采购单位拆分
     * @param orderInfosList
     * @return
     */
    private List<List<RelOrderBO>> splitByPurchaseUnit(List<List<RelOrderBO>> orderInfosList){
        // Each incoming group gets its own purchaser map, so buckets from different incoming
        // groups are never merged.
        List<List<RelOrderBO>> orderInfosSplitList = new LinkedList<>();
        List<Map<Long, List<RelOrderBO>>> valList = new LinkedList<>();
        // 拆分采购单位
        for (List<RelOrderBO> orderInfoVoList : orderInfosList) {
            // 一个采购单位一个订单
            Map<Long, List<RelOrderBO>> purUnitMap = new HashMap<>(orderInfoVoList.size() + 1);
            // The first order for a purchaser creates its bucket and later ones append to it,
            // keeping their relative order: purchasers A, B, A give A:[1,3] and B:[2].
            for (RelOrderBO orderInfoVO : orderInfoVoList) {
                if (purUnitMap.containsKey(orderInfoVO.getPurchaserId())) {
                    purUnitMap.get(orderInfoVO.getPurchaserId()).add(orderInfoVO);
                    continue;
                }
                List<RelOrderBO> newOrderInfoVOList = new LinkedList<>();
                newOrderInfoVOList.add(orderInfoVO);
                purUnitMap.put(orderInfoVO.getPurchaserId(), newOrderInfoVOList);
            }
            valList.add(purUnitMap);
        }

        // 转换采购单位的分组
        for (Map<Long, List<RelOrderBO>> map : valList) {
            // The output order of groups follows HashMap iteration, not the order in which
            // purchasers first appear.
            for (Map.Entry<Long, List<RelOrderBO>> entry : map.entrySet()) {
                orderInfosSplitList.add(entry.getValue());
            }
        }

        return orderInfosSplitList;

    }

    /**
     * 根据订单数和金额进行拆分
     */
    private List<List<RelOrderBO>> splitByMaxOrderCount(List<List<RelOrderBO>> orderInfosList, Integer maxOrderCount, BigDecimal maxCharge){
        // Groups are filled greedily in input order. An order closes the current group when the
        // running total including it exceeds maxCharge, or when the group already holds
        // maxOrderCount orders.
        List<List<RelOrderBO>> orderInfosSplitList = new LinkedList<>();

        // 根据订单金额进行拆分，合计金额
        for (List<RelOrderBO> orderInfoVoList : orderInfosList) {
            // 最小单位订单
            List<RelOrderBO> minOrderInfoForSingle = new LinkedList<>();
            // 计算订单累计金额
            BigDecimal amt = BigDecimal.ZERO;
            // With maxOrderCount 2 and maxCharge 100, amounts 30, 50 and 40 run as follows: totals
            // 30 and 80 stay in the group. The total of 120 closes [30,50], and 40 starts a new
            // group, giving [[30,50],[40]].
            for (RelOrderBO orderInfoVO : orderInfoVoList) {
                // 累加金额
                amt = amt.add(orderInfoVO.getAmount());

                /*
                    计算是否应该拆分
                    1. 金额超过阈值
                    2. 继续加当前订单，如果超过最大订单数了
                    判断条件为，当前拆团中订单是否满足，而不是金额和订单数累加后是否满足
                 */
                if (amt.compareTo(maxCharge) > 0 || minOrderInfoForSingle.size() >= maxOrderCount) {
                    // 需要拆分，当前逻辑必定按最小单位拆分订单
                    if (!CollectionUtils.isEmpty(minOrderInfoForSingle)) {
                        // If the first order alone exceeds maxCharge, the group is empty and is
                        // skipped, so that order starts a group that is over the limit.
                        orderInfosSplitList.add(minOrderInfoForSingle);
                    }

                    // 重置为默认值
                    minOrderInfoForSingle = new LinkedList<>();
                    // The total restarts from the triggering order because that order opens the
                    // next group.
                    amt = orderInfoVO.getAmount();

                }
                minOrderInfoForSingle.add(orderInfoVO);
            }
            // The open group is always appended, so an incoming group with no orders still yields
            // one empty group.
            orderInfosSplitList.add(minOrderInfoForSingle);
        }
        return orderInfosSplitList;
    }

    /**
     * 基础结构，所有订单作为一组
     * @param relOrderList
     * @return
     */
    private List<List<RelOrderBO>> baseSplit(List<RelOrderBO> relOrderList) {
        List<List<RelOrderBO>> orderInfosList = new LinkedList<>();
        // The given list object itself becomes the single starting group for the later split
        // steps.
        orderInfosList.add(relOrderList);
        return orderInfosList;
    }
}
