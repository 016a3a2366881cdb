/*
 * Splits related orders into groups according to ruleType and returns summary figures for each
 * group. Rule 0 keeps all orders in one group and then cuts it by the maximum order count and
 * charge. Rule 1 first separates orders by purchaser and then applies the same cut. Rule 2 puts
 * each order in its own group with no limits. For every resulting group, getSplitCompute counts
 * distinct purchasers, sums the amounts and records the order count; a ruleType matching none of
 * the rules yields empty rows.
 */
package com.zenronix.fsc.service.busi.impl;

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
     * Rule value for grouping by purchaser before applying the count and charge limits;
     * GROUPWAY_ORDER (2) means one order per group.
     */
    private static final Integer GROUPWAY_PURUNIT = 1;
    private static final Integer GROUPWAY_ORDER = 2;

    @Override
    public FscBillOrderSplitComputeBusiRspBO getSplitCompute(FscBillOrderSplitComputeBusiReqBO reqBO) {
        // Stays empty when ruleType is null or unknown, so the loop below adds nothing and rows is
        // an empty list.
        List<List<RelOrderBO>> splitOrderList = new LinkedList<>();
        Integer ruleType = reqBO.getRuleType();
        if (GROUPWAY_NOSPLIT.equals(ruleType)) {
            splitOrderList = noSplit(reqBO);
        } else if (GROUPWAY_PURUNIT.equals(ruleType)) {
            splitOrderList = groupByPur(reqBO);
        } else if (GROUPWAY_ORDER.equals(ruleType)) {
            splitOrderList = groupByOrder(reqBO);
        }
        List<SplitOrderBO> splitOrderBOList = new LinkedList<>();
        for (List<RelOrderBO> relOrderBos : splitOrderList) {
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            // distinct() compares purchaser ids with equals, so a null purchaserId counts as one
            // more purchaser; a null amount makes BigDecimal::add throw NullPointerException.
            // Example: amounts 10 and 20.5 sum to 30.5.
            long purNum = relOrderBos.stream().map(RelOrderBO::getPurchaserId).distinct().count();
            BigDecimal amt = relOrderBos.stream().map(RelOrderBO::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            // 填充计算结果值
            splitOrderBO.setPurchaserNum(Long.valueOf(purNum).intValue());
            splitOrderBO.setAmount(amt);
            splitOrderBO.setOrderNum(relOrderBos.size());
            splitOrderBO.setRelOrderList(relOrderBos);
            splitOrderBOList.add(splitOrderBO);
        }
        FscBillOrderSplitComputeBusiRspBO busiRspBO = new FscBillOrderSplitComputeBusiRspBO();
        busiRspBO.setRows(splitOrderBOList);
        if (log.isDebugEnabled()) {
            log.debug("分组方式：{}，对应的拆分结果为：{}", ruleType, JSON.toJSONString(busiRspBO));
        }
        return busiRspBO;
    }

    /**
     * One singleton group per input order, in input order; maxOrderCount and maxCharge are ignored
     * for this rule.
     */
    private List<List<RelOrderBO>> groupByOrder(FscBillOrderSplitComputeBusiReqBO reqBO) {
        List<List<RelOrderBO>> orderInfosList = new LinkedList<>();
        for (RelOrderBO orderInfoVO : reqBO.getRelOrderList()) {
            List<RelOrderBO> orderInfoForSingleInvoice = new LinkedList<>();
            orderInfoForSingleInvoice.add(orderInfoVO);
            orderInfosList.add(orderInfoForSingleInvoice);
        }
        return orderInfosList;
    }

    /**
     * Order matters: purchaser grouping runs before the limit cut, so no resulting group mixes
     * purchasers.
     */
    private List<List<RelOrderBO>> groupByPur(FscBillOrderSplitComputeBusiReqBO reqBO) {
        // S-1基础拆分(返回结果为一维数组)
        List<List<RelOrderBO>> orderInfosList = baseSplit(reqBO.getRelOrderList());
        // S-2根据采购单位拆分
        orderInfosList = splitByPurchaseUnit(orderInfosList);
        // S-3根据单组订单最大数量拆分
        orderInfosList = splitByMaxOrderCount(orderInfosList, reqBO.getMaxOrderCount(), reqBO.getMaxCharge());
        return orderInfosList;
    }

    /**
     * Despite the rule name, the single group is still cut by maxOrderCount and maxCharge.
     */
    private List<List<RelOrderBO>> noSplit(FscBillOrderSplitComputeBusiReqBO reqBO) {
        // S-1基础拆分
        List<List<RelOrderBO>> orderInfosList = baseSplit(reqBO.getRelOrderList());
        // 最值拆分
        orderInfosList = splitByMaxOrderCount(orderInfosList, reqBO.getMaxOrderCount(), reqBO.getMaxCharge());
        return orderInfosList;
    }

    /**
     * Orders keep their input order inside each purchaser group, but groups come out in HashMap
     * iteration order, not in the order purchasers first appear. Example: purchasers A, B, A gives
     * groups [A1, A2] and [B1].
     */
    private List<List<RelOrderBO>> splitByPurchaseUnit(List<List<RelOrderBO>> orderInfosList) {
        List<List<RelOrderBO>> orderInfosSplitList = new LinkedList<>();
        List<Map<Long, List<RelOrderBO>>> valList = new LinkedList<>();
        // 根据采购单位拆分集合
        for (List<RelOrderBO> orderInfoVoList : orderInfosList) {
            Map<Long, List<RelOrderBO>> purUnitMap = new HashMap<>(orderInfoVoList.size() + 1);
            for (RelOrderBO orderInfoVO : orderInfoVoList) {
                if (purUnitMap.containsKey(orderInfoVO.getPurchaserId())) {
                    purUnitMap.get(orderInfoVO.getPurchaserId()).add(orderInfoVO);
                } else {
                    List<RelOrderBO> newOrderInfoVOList = new LinkedList<>();
                    newOrderInfoVOList.add(orderInfoVO);
                    purUnitMap.put(orderInfoVO.getPurchaserId(), newOrderInfoVOList);
                }
            }
            valList.add(purUnitMap);
        }
        // 获取根据采购单元维度拆分的所有信息
        for (Map<Long, List<RelOrderBO>> map : valList) {
            for (Map.Entry<Long, List<RelOrderBO>> entry : map.entrySet()) {
                orderInfosSplitList.add(entry.getValue());
            }
        }
        return orderInfosSplitList;
    }

    /**
     * Greedy cut that walks orders in sequence. A group is closed when adding the next amount
     * would exceed maxCharge, or when the group already holds maxOrderCount orders. Example with
     * maxCharge 100 and maxOrderCount 2: amounts 60, 50, 30, 20 give [60], [50, 30] and [20]. An
     * order whose amount alone exceeds maxCharge still forms its own group. Null limits throw
     * NullPointerException on compareTo or unboxing.
     */
    private List<List<RelOrderBO>> splitByMaxOrderCount(List<List<RelOrderBO>> orderInfosList, Integer maxOrderCount, BigDecimal maxCharge) {
        List<List<RelOrderBO>> orderInfosSplitList = new LinkedList<>();
        for (List<RelOrderBO> orderInfoVoList : orderInfosList) {
            // 拆分组内订单数量决策
            List<RelOrderBO> minOrderInfoForSingle = new LinkedList<>();
            BigDecimal amt = BigDecimal.ZERO;
            for (RelOrderBO orderInfoVO : orderInfoVoList) {
                amt = amt.add(orderInfoVO.getAmount());
                if (amt.compareTo(maxCharge) > 0 || minOrderInfoForSingle.size() >= maxOrderCount) {
                    if (!CollectionUtils.isEmpty(minOrderInfoForSingle)) {
                        // The empty check skips an empty group, which arises when the very first
                        // order already breaks a limit.
                        orderInfosSplitList.add(minOrderInfoForSingle);
                    }
                    minOrderInfoForSingle = new LinkedList<>();
                    // The running total restarts at the amount of the order that opens the new
                    // group.
                    amt = orderInfoVO.getAmount();
                }
                minOrderInfoForSingle.add(orderInfoVO);
            }
            // The last open group is always added, so an empty input group produces one empty
            // output group.
            orderInfosSplitList.add(minOrderInfoForSingle);
        }
        return orderInfosSplitList;
    }

    /**
     * 基础拆分
     */
    private List<List<RelOrderBO>> baseSplit(List<RelOrderBO> relOrderList) {
        // Wraps the given list itself as the only group, with no copy; later steps read it but
        // build new lists for their output.
        List<List<RelOrderBO>> orderInfosList = new LinkedList<>();
        orderInfosList.add(relOrderList);
        return orderInfosList;
    }
}
