/*
 * Splits a list of related orders into groups and sums up each group for the caller.
 * getSplitCompute chooses a strategy from ruleType. No split keeps one group capped by order count
 * and amount. Purchaser splitting first groups by purchaser id and then applies the same caps
 * within each group. Order splitting puts each order in its own group. Supplier splitting groups
 * by supplier id only. The strategies build on a single starting group from baseSplit, and each
 * group is then turned into a SplitOrderBO with its purchaser count, total amount and order count.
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

/**
 * 拆单计算
 */
@Service
public class FscBillOrderSplitComputeBusiServiceImpl implements FscBillOrderSplitComputeBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderSplitComputeBusiServiceImpl.class);

    // 不拆单
    private static final Integer GROUPWAY_NOSPLIT = 0;
    // 采购单位+开票信息
    private static final Integer GROUPWAY_PURUNIT = 1;
    // 订单信息（订单号）
    private static final Integer GROUPWAY_ORDER = 2;
    // 供应商丶开票信息（供应商id）
    private static final Integer GROUPWAY_SUPPLIER = 3;

    /**
     * 动态分组和计算结果
     */
    @Override
    public FscBillOrderSplitComputeBusiRspBO getSplitCompute(FscBillOrderSplitComputeBusiReqBO reqBO) {
        // Starts empty, so a null or unknown ruleType returns no rows rather than an error.
        List<List<RelOrderBO>> splitOrderList = new LinkedList<>();
        Integer ruleType = reqBO.getRuleType();
        // The constant is on the left of equals, so a null ruleType does not throw here.
        if (GROUPWAY_NOSPLIT.equals(ruleType)) {
            splitOrderList = noSplit(reqBO);
        } else if (GROUPWAY_PURUNIT.equals(ruleType)) {
            splitOrderList = groupByPur(reqBO);
        } else if (GROUPWAY_ORDER.equals(ruleType)) {
            splitOrderList = groupByOrder(reqBO);
        } else if (GROUPWAY_SUPPLIER.equals(ruleType)) {
            splitOrderList = groupBySupplier(reqBO);
        }

        List<SplitOrderBO> splitOrderBOList = new LinkedList<SplitOrderBO>();
        SplitOrderBO splitOrderBO;
        for (List<RelOrderBO> relOrderBos : splitOrderList) {
            splitOrderBO = new SplitOrderBO();
            // Counts distinct purchaser ids in the group. A null id counts as one value.
            long purNum = relOrderBos.stream().map(RelOrderBO::getPurchaserId).distinct().count();
            // The sum starts from zero, so amounts 10.5 and 4.5 give 15.0, and an empty group
            // gives 0.
            BigDecimal amt = relOrderBos.stream().map(RelOrderBO::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            splitOrderBO.setPurchaserNum(new Long(purNum).intValue());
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
     * 以订单数为单位
     * 每个订单单独成为一组
     */
    private List<List<RelOrderBO>> groupByOrder(FscBillOrderSplitComputeBusiReqBO reqBO) {

        // Ignores the count and amount limits. Three orders give three groups of one each, in
        // input order.
        List<List<RelOrderBO>> orderInfosList = new LinkedList<List<RelOrderBO>>();
        for (RelOrderBO orderInfoVO : reqBO.getRelOrderList()) {
            List<RelOrderBO> orderInfoForSingleInvoice = new LinkedList<RelOrderBO>();
            orderInfoForSingleInvoice.add(orderInfoVO);
            orderInfosList.add(orderInfoForSingleInvoice);
        }

        return orderInfosList;
    }

    /**
     * 以采购单位数为单位
     * 先以采购单位拆分，再按数量和金额约束分组
     */
    private List<List<RelOrderBO>> groupByPur(FscBillOrderSplitComputeBusiReqBO reqBO) {

        // Wraps the whole input as one group, so the split steps can all work on a list of groups.
        List<List<RelOrderBO>> orderInfosList = baseSplit(reqBO.getRelOrderList());

        //以订单关系中的采购单位id为基点进行拆分
        orderInfosList = splitByPurchaseUnit(orderInfosList);

        //按照拆分约束，对list的数据再进行分组
        orderInfosList = splitByMaxOrderCount(orderInfosList, reqBO.getMaxOrderCount(), reqBO.getMaxCharge());

        // The purchaser split runs before the caps, so no capped group ever mixes purchasers.
        return orderInfosList;
    }

    /**
     * 以供应商为单位
     * 以供应商拆分，不再按数量和金额约束分组
     */
    private List<List<RelOrderBO>> groupBySupplier(FscBillOrderSplitComputeBusiReqBO reqBO) {

        // No caps are applied, so one supplier's group can hold any number of orders and any
        // amount.
        List<List<RelOrderBO>> orderInfosList = baseSplit(reqBO.getRelOrderList());

        //以订单关系中的供应商id为基点进行拆分
        orderInfosList = splitBySupplier(orderInfosList);

        return orderInfosList;
    }

    /**
     * 不拆单
     * 不按采购单位或供应商拆分，仅按数量和金额约束分组
     */
    private List<List<RelOrderBO>> noSplit(FscBillOrderSplitComputeBusiReqBO reqBO) {

        // Even without splitting, the order-count and amount caps still apply to the single group.
        List<List<RelOrderBO>> orderInfosList = baseSplit(reqBO.getRelOrderList());

        //按照拆分约束，对list的数据再进行分组
        orderInfosList = splitByMaxOrderCount(orderInfosList, reqBO.getMaxOrderCount(), reqBO.getMaxCharge());

        return orderInfosList;
    }

    /**
     * 以采购单位为基准进行拆分
     * 首先按照采购单位对数据进行拆分
     */
    private List<List<RelOrderBO>> splitByPurchaseUnit(List<List<RelOrderBO>> orderInfosList) {
        List<List<RelOrderBO>> orderInfosSplitList = new LinkedList<List<RelOrderBO>>();
        List<Map<Long, List<RelOrderBO>>> valList = new LinkedList<Map<Long, List<RelOrderBO>>>();
        for (List<RelOrderBO> orderInfoVoList : orderInfosList) {

            // 相同的采购单位拆分为相同的结果
            Map<Long, List<RelOrderBO>> purUnitMap = new HashMap<Long, List<RelOrderBO>>(orderInfoVoList.size() + 1);
            for (RelOrderBO orderInfoVO : orderInfoVoList) {
                if (purUnitMap.containsKey(orderInfoVO.getPurchaserId())) {
                    purUnitMap.get(orderInfoVO.getPurchaserId()).add(orderInfoVO);
                } else {
                    List<RelOrderBO> newOrderInfoVOList = new LinkedList<RelOrderBO>();
                    newOrderInfoVOList.add(orderInfoVO);
                    purUnitMap.put(orderInfoVO.getPurchaserId(), newOrderInfoVOList);
                }
            }

            valList.add(purUnitMap);
        }

        // 变量获取数据
        for (Map<Long, List<RelOrderBO>> map : valList) {
            // Flattens the per-group maps into one list of groups.
            for (Map.Entry<Long, List<RelOrderBO>> entry : map.entrySet()) {
                orderInfosSplitList.add(entry.getValue());
            }
        }

        return orderInfosSplitList;
    }

    /**
     * 按最大订单数量和最大金额限制分组
     */
    private List<List<RelOrderBO>> splitByMaxOrderCount(List<List<RelOrderBO>> orderInfosList, Integer maxOrderCount,
                                                        BigDecimal maxCharge) {
        List<List<RelOrderBO>> orderInfosSplitList = new LinkedList<List<RelOrderBO>>();
        // Each incoming group is capped on its own. The last group is added without a check, so an
        // empty input group still yields one empty group.
        for (List<RelOrderBO> orderInfoVoList : orderInfosList) {

            List<RelOrderBO> minOrderInfoForSingle = new LinkedList<RelOrderBO>();
            BigDecimal amt = BigDecimal.ZERO;
            for (RelOrderBO orderInfoVO : orderInfoVoList) {

                // The amount is added before the check, so the check includes the current order.
                // With maxCharge 100, maxOrderCount 2 and amounts 60, 50, 30, the result is [60]
                // and then [50, 30].
                amt = amt.add(orderInfoVO.getAmount());
                // 超过数量或金额限制时候，拆单
                if (amt.compareTo(maxCharge) > 0 || minOrderInfoForSingle.size() >= maxOrderCount) {
                    // When an order alone exceeds maxCharge, the current group is empty and is not
                    // added. That order then starts a new group by itself.
                    if (!CollectionUtils.isEmpty(minOrderInfoForSingle)) {
                        orderInfosSplitList.add(minOrderInfoForSingle);
                    }

                    minOrderInfoForSingle = new LinkedList<RelOrderBO>();
                    // The running total restarts from the order that opened the new group.
                    amt = orderInfoVO.getAmount();
                }

                minOrderInfoForSingle.add(orderInfoVO);
            }

            //加入最后一组
            orderInfosSplitList.add(minOrderInfoForSingle);
        }
        return orderInfosSplitList;
    }

    //给定第一个分割的基础值
    private List<List<RelOrderBO>> baseSplit(List<RelOrderBO> relOrderList) {
        // Adds the caller's list object itself as the only group.
        List<List<RelOrderBO>> orderInfosList = new LinkedList<List<RelOrderBO>>();
        orderInfosList.add(relOrderList);
        return orderInfosList;
    }

    // 以供应商id为维度，每个供应商拆单
    private List<List<RelOrderBO>> splitBySupplier(List<List<RelOrderBO>> orderInfosList) {
        List<List<RelOrderBO>> orderInfosSplitList = new LinkedList<List<RelOrderBO>>();
        List<Map<Long, List<RelOrderBO>>> valList = new LinkedList<Map<Long, List<RelOrderBO>>>();
        for (List<RelOrderBO> orderInfoVoList : orderInfosList) {

            // 相同的供应商拆分为相同的结果
            Map<Long, List<RelOrderBO>> supplierMap = new HashMap<Long, List<RelOrderBO>>(orderInfoVoList.size() + 1);
            for (RelOrderBO orderInfoVO : orderInfoVoList) {
                // Same grouping as the purchaser split, keyed on supplier id. A null supplier id
                // forms its own group.
                if (supplierMap.containsKey(orderInfoVO.getSupId())) {
                    supplierMap.get(orderInfoVO.getSupId()).add(orderInfoVO);
                } else {
                    List<RelOrderBO> newOrderInfoVOList = new LinkedList<RelOrderBO>();
                    newOrderInfoVOList.add(orderInfoVO);
                    supplierMap.put(orderInfoVO.getSupId(), newOrderInfoVOList);
                }
            }

            valList.add(supplierMap);
        }

        // 变量获取数据
        for (Map<Long, List<RelOrderBO>> map : valList) {
            for (Map.Entry<Long, List<RelOrderBO>> entry : map.entrySet()) {
                orderInfosSplitList.add(entry.getValue());
            }
        }

        return orderInfosSplitList;
    }
}
