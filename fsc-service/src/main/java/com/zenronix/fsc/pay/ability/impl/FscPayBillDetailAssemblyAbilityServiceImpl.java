/*
 * Exposes a POST endpoint that runs the business service's dealPayBillDetail for pay-order ids
 * drawn from several sources, in order. It first handles a single id, then an explicit list. After
 * that it handles either a mapper query filtered by modNum or a full mapper query, and both of
 * these require isAll to equal 1. A single business request object is reused, with only its
 * payOrderId reset before each call. The response is always empty.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.ability.api.FscPayBillDetailAssemblyAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillDetailAssemblyAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillDetailAssemblyAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillDetailAssemblyBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillDetailAssemblyBusiReqBO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillDetailAssemblyAbilityService")
public class FscPayBillDetailAssemblyAbilityServiceImpl implements FscPayBillDetailAssemblyAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayBillDetailAssemblyAbilityServiceImpl.class);


    @Autowired
    private FscPayBillDetailAssemblyBusiService fscPayBillDetailAssemblyBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @PostMapping("dealPayBillDetailAssembly")
    public FscPayBillDetailAssemblyAbilityRspBO dealPayBillDetailAssembly(@RequestBody FscPayBillDetailAssemblyAbilityReqBO abilityReqBO) {

        // This object is shared by every call below, and each call sees only the most recently set
        // payOrderId.
        FscPayBillDetailAssemblyBusiReqBO busiReqBO = new FscPayBillDetailAssemblyBusiReqBO();
        // 支付申请单ID
        if (abilityReqBO.getPayOrderId() != null) {
            // The single id and the list are independent, so both are processed when both are
            // given, and an id present in both is processed twice.
            busiReqBO.setPayOrderId(abilityReqBO.getPayOrderId());
            fscPayBillDetailAssemblyBusiService.dealPayBillDetail(busiReqBO);
        }

        // 支付申请单ID集合
        if (!CollectionUtils.isEmpty(abilityReqBO.getPayOrderIdList())) {
            for (Long payOrderId : abilityReqBO.getPayOrderIdList()) {
                busiReqBO.setPayOrderId(payOrderId);
                fscPayBillDetailAssemblyBusiService.dealPayBillDetail(busiReqBO);
            }
        }

        // 指定尾数查符合条件的订单
        if (abilityReqBO.getModNum() != null && Integer.valueOf(1).equals(abilityReqBO.getIsAll())) {
            // modNum is honored only together with isAll equal to 1. For example, modNum 3 with
            // isAll 1 runs getOpertionPayOrderIdAndMod(3), while modNum 3 with isAll null runs
            // neither query.
            List<Long> payOrderIdList = fscOrderMapper.getOpertionPayOrderIdAndMod(abilityReqBO.getModNum());
            if (!CollectionUtils.isEmpty(payOrderIdList)) {
                for (Long payOrderId : payOrderIdList) {
                    busiReqBO.setPayOrderId(payOrderId);
                    fscPayBillDetailAssemblyBusiService.dealPayBillDetail(busiReqBO);
                }
            }
            // The early return keeps the filtered branch from falling through into the unfiltered
            // query below.
            return new FscPayBillDetailAssemblyAbilityRspBO();
        }

        // 查所有
        if (Integer.valueOf(1).equals(abilityReqBO.getIsAll())) {
            // Integer.valueOf(1).equals tolerates a null isAll, which simply skips this query.
            List<Long> payOrderIdList = fscOrderMapper.getOpertionPayOrderId();
            if (!CollectionUtils.isEmpty(payOrderIdList)) {
                for (Long payOrderId : payOrderIdList) {
                    busiReqBO.setPayOrderId(payOrderId);
                    fscPayBillDetailAssemblyBusiService.dealPayBillDetail(busiReqBO);
                }
            }
        }

        // Returned whichever branches ran, so callers get no count or per-id outcome.
        return new FscPayBillDetailAssemblyAbilityRspBO();

    }


}
