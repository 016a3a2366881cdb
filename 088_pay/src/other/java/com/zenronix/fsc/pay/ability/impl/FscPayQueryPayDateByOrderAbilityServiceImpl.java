/*
 * For each requested order ID, finds the earliest should-pay date and returns one result entry per
 * resolved order. Orders that have relation rows are resolved through their linked fsc order IDs,
 * matched on the should-pay objectId. Orders with no relation rows, or with relations but no
 * should-pay rows, fall back to a direct lookup by orderId. Both helpers append to one shared
 * result list. getSelectedPayDate also adds to the fallback list, so it must run before
 * getNotSelectedPayDate. An empty or missing orderIds list is rejected with an exception before
 * any query.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayQueryPayDateByOrderAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayDateByOrderAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryPayDateByOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryPayDateByOrderAbilityRspBO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 通过订单集合查询应付时间能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryPayDateByOrderAbilityService")
public class FscPayQueryPayDateByOrderAbilityServiceImpl implements FscPayQueryPayDateByOrderAbilityService {


    /**
     * Reads relation rows that link an order ID to one or more fsc order IDs.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Reads should-pay rows, filtered either by order IDs or by object IDs.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;


    @PostMapping("qryPayDateLast")
    public FscPayQueryPayDateByOrderAbilityRspBO qryPayDateLast(@RequestBody FscPayQueryPayDateByOrderAbilityReqBO reqBO) {
        // Both helpers append to this result list, so entries from the relation path come before
        // entries from the fallback path.
        List<FscPayDateByOrderAbilityRspBO> fscPayDateByOrderAbilityRsps = new ArrayList<>(10 );
        //判断入参
        if (!CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            // A single query fetches the relation rows for all requested order IDs at once.
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setOrderIds(reqBO.getOrderIds());
            List<FscOrderRelationPO> fscOrderRelationPos = fscOrderRelationMapper.getList(fscOrderRelationPO);
            // Collects the order IDs to resolve by direct order lookup. It is filled either by the
            // helper or by the branch below that takes every requested ID.
            List<Long> notSelectedOrderId = new ArrayList<>(10);
            if (!CollectionUtils.isEmpty(fscOrderRelationPos)) {
                //查询有没有关联关系的订单orderId
                getSelectedPayDate(reqBO, fscPayDateByOrderAbilityRsps, fscOrderRelationPos,notSelectedOrderId);
            } else {
                //查询没有关联关系订单orderId
                notSelectedOrderId.addAll(reqBO.getOrderIds());
            }
            // After the relation pass, this list can hold both unlinked orders and linked orders
            // whose fsc orders had no should-pay rows.
            if (!CollectionUtils.isEmpty(notSelectedOrderId)) {
                //根据初始的订单查询
                getNotSelectedPayDate(fscPayDateByOrderAbilityRsps, notSelectedOrderId);
            }
            FscPayQueryPayDateByOrderAbilityRspBO rspBO = new FscPayQueryPayDateByOrderAbilityRspBO();
            rspBO.setFscPayDateByOrderAbilityRspBOS(fscPayDateByOrderAbilityRsps);
            return rspBO;

        } else {
            // A null or empty orderIds list fails with code 191000, and nothing is queried.
            throw new FscBusinessException("191000", "入参[orderIds]不能为空");
        }
    }

    /**
     * Runs one query for all fallback order IDs, then groups the rows per order in memory. Every
     * ID in the list yields one entry, with a null date when nothing matches. A duplicated ID in
     * the request therefore gives duplicate entries.
     */
    private void getNotSelectedPayDate(List<FscPayDateByOrderAbilityRspBO> fscPayDateByOrderAbilityRsps, List<Long> notSelectedOrderId) {
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        fscShouldPayPo.setOrderIds(notSelectedOrderId);
        List<FscShouldPayPO> fscShouldPayPos = fscShouldPayMapper.getList(fscShouldPayPo);
        for (Long orderId : notSelectedOrderId) {
            List<FscShouldPayPO> shouldPayPOS = fscShouldPayPos.stream().filter(fscShouldPayPO -> orderId.equals(fscShouldPayPO.getOrderId())).collect(Collectors.toList());
            // Null dates are removed before sorting, because Comparator.comparing throws on a null
            // key. Sorting is ascending, so for dates d2, null and d1 the list becomes [d1, d2]
            // and d1 is taken.
            List<FscShouldPayPO> fscShouldPayPoList = shouldPayPOS.stream().filter(fscShouldPay -> ObjectUtil.isNotNull(fscShouldPay.getShouldPayDate())).sorted(Comparator.comparing(FscShouldPayPO::getShouldPayDate)).collect(Collectors.toList());
            FscPayDateByOrderAbilityRspBO fscPayDateByOrderAbilityRspBO = new FscPayDateByOrderAbilityRspBO();
            if (!CollectionUtils.isEmpty(fscShouldPayPoList)) {
                FscShouldPayPO fscShouldPayPO = fscShouldPayPoList.get(0);
                fscPayDateByOrderAbilityRspBO.setPayDate(fscShouldPayPO.getShouldPayDate());
            } else {
                // Orders with no rows, or only rows with null dates, still appear in the result
                // with payDate null.
                fscPayDateByOrderAbilityRspBO.setPayDate(null);
            }
            fscPayDateByOrderAbilityRspBO.setOrderId(orderId);
            fscPayDateByOrderAbilityRsps.add(fscPayDateByOrderAbilityRspBO);
        }
    }

    /**
     * Resolves linked orders through their fsc order IDs. Any order that cannot be resolved this
     * way is added to notSelectedOrderId for the fallback pass.
     */
    private void getSelectedPayDate(FscPayQueryPayDateByOrderAbilityReqBO reqBO, List<FscPayDateByOrderAbilityRspBO> fscPayDateByOrderAbilityRsps, List<FscOrderRelationPO> fscOrderRelationPos,List<Long> notSelectedOrderId) {
        // The distinct linked order IDs give one result entry per linked order, even if the
        // request repeats an ID. Requested IDs absent from this list are added to the fallback
        // list first.
        List<Long> selectedOrderId = fscOrderRelationPos.stream().map(FscOrderRelationPO::getOrderId).distinct().collect(Collectors.toList());
        //没有关联订单
        notSelectedOrderId.addAll(reqBO.getOrderIds().stream().filter(orderId -> !selectedOrderId.contains(orderId)).collect(Collectors.toList()));
        // All linked fsc order IDs are collected so that should-pay rows can be fetched in a
        // single query by objectId.
        List<Long> selectedFscOrderIdList = fscOrderRelationPos.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        fscShouldPayPo.setObjectIds(selectedFscOrderIdList);
        List<FscShouldPayPO> fscShouldPayPos = fscShouldPayMapper.getList(fscShouldPayPo);
        for (Long orderId : selectedOrderId) {
            // For example, if order A links to fsc orders 1 and 2, with rows for object 1 dated d3
            // and object 2 dated d1, A's candidates are both rows and A gets d1.
            List<Long> fscOrderIds = fscOrderRelationPos.stream().filter(fscOrderRelation -> orderId.equals(fscOrderRelation.getOrderId())).map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
            List<FscShouldPayPO> shouldPayPOS = fscShouldPayPos.stream().filter(fscShouldPayPO -> fscOrderIds.contains(fscShouldPayPO.getObjectId())).collect(Collectors.toList());
            // Only a complete absence of matching rows sends the order to the fallback. Rows that
            // exist but all have null dates give an entry with a null payDate and no fallback.
            if (!CollectionUtils.isEmpty(shouldPayPOS)) {
                List<FscShouldPayPO> fscShouldPayPoList = shouldPayPOS.stream().filter(fscShouldPay -> ObjectUtil.isNotNull(fscShouldPay.getShouldPayDate())).sorted(Comparator.comparing(FscShouldPayPO::getShouldPayDate)).collect(Collectors.toList());
                FscPayDateByOrderAbilityRspBO fscPayDateByOrderAbilityRspBO = new FscPayDateByOrderAbilityRspBO();
                if (!CollectionUtils.isEmpty(fscShouldPayPoList)) {
                    FscShouldPayPO fscShouldPay = fscShouldPayPoList.get(0);
                    fscPayDateByOrderAbilityRspBO.setPayDate(fscShouldPay.getShouldPayDate());
                } else {
                    fscPayDateByOrderAbilityRspBO.setPayDate(null);
                }
                fscPayDateByOrderAbilityRspBO.setOrderId(orderId);
                fscPayDateByOrderAbilityRsps.add(fscPayDateByOrderAbilityRspBO);
            }else{
                //有关联关系但查询不到应付时间单
                notSelectedOrderId.add(orderId);
            }
        }
    }


}
