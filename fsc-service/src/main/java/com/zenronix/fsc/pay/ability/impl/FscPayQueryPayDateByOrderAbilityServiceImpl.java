/*
 * Returns, for each requested order id, its earliest non-null should-pay date. The date is looked
 * up first through the settlement (fsc order) ids linked to the order, and otherwise from
 * should-pay rows keyed by the order itself. qryPayDateLast fetches the order relations and passes
 * them to getSelectedPayDate, which answers the orders whose linked settlements have should-pay
 * rows and puts the rest on the shared notSelectedOrderId list. getNotSelectedPayDate then answers
 * that list by order id, appending to the same response list, so orders answered through
 * settlements come first.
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
 * 获取最早的应付日期
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryPayDateByOrderAbilityService")
public class FscPayQueryPayDateByOrderAbilityServiceImpl implements FscPayQueryPayDateByOrderAbilityService {

    /**
     * Maps order ids to the settlement ids linked to them; one order can have several relation
     * rows.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Supplies should-pay rows, queried either by settlement object ids or by order ids.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @PostMapping("qryPayDateLast")
    public FscPayQueryPayDateByOrderAbilityRspBO qryPayDateLast(@RequestBody FscPayQueryPayDateByOrderAbilityReqBO reqBO) {
        // Shared output list that both helpers append to; the 10 is only an initial capacity.
        List<FscPayDateByOrderAbilityRspBO> fscPayDateByOrderAbilityRsps = new ArrayList<>(10);
        // 1、根据入参订单查询结算单id
        if(!CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setOrderIds(reqBO.getOrderIds());
            fscOrderRelationPO.setSysTenantId(reqBO.getSysTenantId());
            // A single query covers all requested orders for the tenant; the per-order matching
            // happens in memory afterwards.
            List<FscOrderRelationPO> fscOrderRelationPos = fscOrderRelationMapper.getList(fscOrderRelationPO);
            // Holds the orders that still need the order-keyed lookup: request ids with no
            // relation row, linked orders whose settlements have no should-pay row, or every id
            // when no relations exist at all.
            List<Long> notSelectedOrderId = new ArrayList<>(10);
            if(!CollectionUtils.isEmpty(fscOrderRelationPos)) {
                // 2、根据id查询结算单应付
                getSelectedPayDate(reqBO, fscPayDateByOrderAbilityRsps, fscOrderRelationPos, notSelectedOrderId);
            } else {
                // 没有结算单，订单对应的应付日期
                notSelectedOrderId.addAll(reqBO.getOrderIds());
            }
            // The second query runs only when some order is still unanswered.
            if(!CollectionUtils.isEmpty(notSelectedOrderId)) {
                // 根据订单查询应付日期
                getNotSelectedPayDate(fscPayDateByOrderAbilityRsps, notSelectedOrderId,reqBO.getSysTenantId());
            }
            FscPayQueryPayDateByOrderAbilityRspBO rspBO = new FscPayQueryPayDateByOrderAbilityRspBO();
            rspBO.setFscPayDateByOrderAbilityRspBOS(fscPayDateByOrderAbilityRsps);
            return rspBO;
        } else {
            // A null list ends up here too, because CollectionUtils.isEmpty treats null as empty,
            // so no query runs.
            throw new FscBusinessException("191000","入参[orderIds]不能为空");
        }

    }

    /**
     * Matches the rows from one batch query to each order, drops rows whose should-pay date is
     * null, sorts the rest ascending and takes the first; for example, dates on the 10th, the 3rd
     * and a null give the 3rd. Each element of notSelectedOrderId yields exactly one entry, so a
     * repeated id yields repeated entries.
     */
    private void getNotSelectedPayDate(List<FscPayDateByOrderAbilityRspBO> fscPayDateByOrderAbilityRsps, List<Long> notSelectedOrderId,Long sysTenantId) {
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        fscShouldPayPo.setOrderIds(notSelectedOrderId);
        fscShouldPayPo.setSysTenantId(sysTenantId);
        List<FscShouldPayPO> fscShouldPayPos = fscShouldPayMapper.getList(fscShouldPayPo);
        for(Long orderId:notSelectedOrderId){
            List<FscShouldPayPO> shouldPayPOS =
                    fscShouldPayPos.stream().filter(fscShouldPayPO -> orderId.equals(fscShouldPayPO.getOrderId())).collect(Collectors.toList());
            List<FscShouldPayPO> fscShouldPayPoList = shouldPayPOS.stream().filter(fscShouldPay -> ObjectUtil.isNotNull(fscShouldPay.getShouldPayDate()))
                    .sorted(Comparator.comparing(FscShouldPayPO::getShouldPayDate))
                    .collect(Collectors.toList());
            FscPayDateByOrderAbilityRspBO fscPayDateByOrderAbilityRspBO = new FscPayDateByOrderAbilityRspBO();
            if(!CollectionUtils.isEmpty(fscShouldPayPoList)){
                FscShouldPayPO fscShouldPayPO = fscShouldPayPoList.get(0);
                fscPayDateByOrderAbilityRspBO.setPayDate(fscShouldPayPO.getShouldPayDate());
            }else{
                // An order with no dated row is still returned, with a null payDate, rather than
                // being left out.
                fscPayDateByOrderAbilityRspBO.setPayDate(null);
            }
            fscPayDateByOrderAbilityRspBO.setOrderId(orderId);
            fscPayDateByOrderAbilityRsps.add(fscPayDateByOrderAbilityRspBO);
        }
    }

    /**
     * Builds selectedOrderId from the distinct order ids that have relation rows and sends the
     * other request ids straight to notSelectedOrderId. Should-pay rows for all linked settlement
     * ids are then fetched in one query. An order whose settlements have no row at all is added to
     * notSelectedOrderId for the order-keyed lookup. An order that has rows, none of them dated,
     * gets a null payDate and is not looked up again.
     */
    private void getSelectedPayDate(FscPayQueryPayDateByOrderAbilityReqBO reqBO, List<FscPayDateByOrderAbilityRspBO> fscPayDateByOrderAbilityRsps, List<FscOrderRelationPO> fscOrderRelationPos, List<Long> notSelectedOrderId) {
        List<Long> selectedOrderId = fscOrderRelationPos.stream().map((FscOrderRelationPO::getOrderId)).distinct().collect(Collectors.toList());
        notSelectedOrderId.addAll(reqBO.getOrderIds().stream().filter(orderId -> !selectedOrderId.contains(orderId)).collect(Collectors.toList()));
        // 根据结算单查询应付
        List<Long> selectedFscOrderIdList = fscOrderRelationPos.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        // A should-pay row's objectId is matched against settlement ids; the ids are passed as
        // collected, without removing duplicates.
        fscShouldPayPo.setObjectIds(selectedFscOrderIdList);
        fscShouldPayPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscShouldPayPO> fscShouldPayPos = fscShouldPayMapper.getList(fscShouldPayPo);
        for(Long orderId:selectedOrderId){
            // Gathers every settlement of this order; for example, order 7 linked to settlements
            // 100 and 101 takes should-pay rows from both before the earliest date is picked.
            List<Long> fscOrderIds = fscOrderRelationPos.stream().filter(fscOrderRelation -> orderId.equals(fscOrderRelation.getOrderId())).map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toList());
            List<FscShouldPayPO> shouldPayPOS =
                    fscShouldPayPos.stream().filter(fscShouldPayPO -> fscOrderIds.contains(fscShouldPayPO.getObjectId())).collect(Collectors.toList());
            // An empty match means that none of this order's settlements has any should-pay row,
            // which differs from having rows with no date.
            if(!CollectionUtils.isEmpty(shouldPayPOS)) {
                List<FscShouldPayPO> fscShouldPayPoList = shouldPayPOS.stream().filter(fscShouldPay -> ObjectUtil.isNotNull(fscShouldPay.getShouldPayDate()))
                        .sorted(Comparator.comparing(FscShouldPayPO::getShouldPayDate))
                        .collect(Collectors.toList());
                FscPayDateByOrderAbilityRspBO fscPayDateByOrderAbilityRspBO = new FscPayDateByOrderAbilityRspBO();
                if (!CollectionUtils.isEmpty(fscShouldPayPoList)) {
                    FscShouldPayPO fscShouldPay = fscShouldPayPoList.get(0);
                    fscPayDateByOrderAbilityRspBO.setPayDate(fscShouldPay.getShouldPayDate());
                } else {
                    fscPayDateByOrderAbilityRspBO.setPayDate(null);
                }
                fscPayDateByOrderAbilityRspBO.setOrderId(orderId);
                fscPayDateByOrderAbilityRsps.add(fscPayDateByOrderAbilityRspBO);
            } else {
                // 无关联的结算单的处理
                notSelectedOrderId.add(orderId);
            }
        }
    }

    /**
     * Same per-order reduction as the three-argument overload, but no tenant id is set on the
     * query object.
     */
    private void getNotSelectedPayDate(List<FscPayDateByOrderAbilityRspBO> fscPayDateByOrderAbilityRsps, List<Long> notSelectedOrderId) {
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        fscShouldPayPo.setOrderIds(notSelectedOrderId);
        List<FscShouldPayPO> fscShouldPayPos = fscShouldPayMapper.getList(fscShouldPayPo);
        for (Long orderId : notSelectedOrderId) {
            List<FscShouldPayPO> shouldPayPOS = fscShouldPayPos.stream().filter(fscShouldPayPO -> orderId.equals(fscShouldPayPO.getOrderId())).collect(Collectors.toList());
            List<FscShouldPayPO> fscShouldPayPoList = shouldPayPOS.stream().filter(fscShouldPay -> ObjectUtil.isNotNull(fscShouldPay.getShouldPayDate())).sorted(Comparator.comparing(FscShouldPayPO::getShouldPayDate)).collect(Collectors.toList());
            FscPayDateByOrderAbilityRspBO fscPayDateByOrderAbilityRspBO = new FscPayDateByOrderAbilityRspBO();
            if (!CollectionUtils.isEmpty(fscShouldPayPoList)) {
                FscShouldPayPO fscShouldPayPO = fscShouldPayPoList.get(0);
                fscPayDateByOrderAbilityRspBO.setPayDate(fscShouldPayPO.getShouldPayDate());
            } else {
                fscPayDateByOrderAbilityRspBO.setPayDate(null);
            }
            fscPayDateByOrderAbilityRspBO.setOrderId(orderId);
            fscPayDateByOrderAbilityRsps.add(fscPayDateByOrderAbilityRspBO);
        }
    }
}
