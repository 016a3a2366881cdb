/*
 * Exposes two HTTP endpoints that confirm payment for a batch of payment orders. Each endpoint
 * checks the pay flag and the order ID list, then copies the request into the business request by
 * a JSON round trip and calls the business service. Only when the business result code is "0000"
 * does it re-sync each returned order ID through the common order sync service, before copying the
 * business response back into the ability response. The register variant first looks up should-pay
 * rows for the first order ID and hands agreement-mode orders to the plain confirm path. Other
 * orders go through the business register-confirm call and also re-sync the object IDs linked to
 * all requested orders.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiRspBO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述:付款单确认付款服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService")
public class FscPayConfirmAbilityServiceImpl implements FscPayConfirmAbilityService {

    @Autowired
    private FscPayConfirmBusiService fscPayConfirmBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @PostMapping(value = "dealPayConfirm")
    @Override
    public FscPayConfirmAbilityRspBO dealPayConfirm(@RequestBody FscPayConfirmAbilityReqBO abilityReqBO) {
        // Both checks run before any conversion, so a missing flag or a null or empty ID list
        // fails with code 191000 and no business call is made.
        if (abilityReqBO.getPayFlag() == null) {
            throw new FscBusinessException("191000", "是否支付不能为空！");
        }
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "付款主单ID集合不能为空！");

        }
        // The fastjson serialise-then-parse copy carries over fields whose names match in both
        // request types; fields with no counterpart are dropped.
        FscPayConfirmBusiReqBO fscPayConfirmBusiReqBO = JSONObject.parseObject(JSON.toJSONString(abilityReqBO), FscPayConfirmBusiReqBO.class);
        FscPayConfirmBusiRspBO busiRspBO = fscPayConfirmBusiService.dealPayConfirm(fscPayConfirmBusiReqBO);
        // Any code other than "0000" skips the sync, but the business response is still converted
        // and returned, so callers must read the code rather than expect an exception.
        if ("0000".equals(busiRspBO.getRespCode())) {
            // Each ID the business layer reports as handled is synced with its own call; a
            // requested ID that the business layer does not return is not synced here.
            busiRspBO.getResultFscOrderIds().forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        }
        FscPayConfirmAbilityRspBO abilityRspBO = JSONObject.parseObject(JSON.toJSONString(busiRspBO), FscPayConfirmAbilityRspBO.class);
        return abilityRspBO;
    }

    @PostMapping(value = "dealPayRegisterConfirm")
    @Override
    public FscPayConfirmAbilityRspBO dealPayRegisterConfirm(@RequestBody FscPayConfirmAbilityReqBO abilityReqBO) {
        if (abilityReqBO.getPayFlag() == null) {
            throw new FscBusinessException("191000", "是否支付不能为空！");
        }
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "付款主单ID集合不能为空！");
        }
        //协议订单直接走原付款确认，其他走注册付款确认
        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getByFscOrderId(abilityReqBO.getFscOrderIds().get(0));
        // Only the first requested order ID decides the route, and only the trade mode of its
        // first should-pay row is compared. With three IDs, orders two and three follow whatever
        // the first one's mode selects. When no rows are found, the register path is taken.
        if (!CollectionUtils.isEmpty(shouldPayList) && shouldPayList.get(0).getTradeMode().equals(FscOrderTypeEnum.AGREEMENT.getCode()))
            return  dealPayConfirm(abilityReqBO);

        FscPayConfirmBusiReqBO fscPayConfirmBusiReqBO = JSONObject.parseObject(JSON.toJSONString(abilityReqBO), FscPayConfirmBusiReqBO.class);
        FscPayConfirmBusiRspBO busiRspBO = fscPayConfirmBusiService.dealPayRegisterConfirm(fscPayConfirmBusiReqBO);
        if ("0000".equals(busiRspBO.getRespCode())) {
            busiRspBO.getResultFscOrderIds().forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
            // After the returned order IDs, the object IDs that the should-pay records link to all
            // requested order IDs are synced too, passed in the same fscOrderId field; a null or
            // empty result skips this step.
            List<Long> objectIdByFscOrderIds = fscShouldPayMapper.getObjectIdByFscOrderIds(abilityReqBO.getFscOrderIds());
            if(!CollectionUtils.isEmpty(objectIdByFscOrderIds)){
                objectIdByFscOrderIds.forEach(fscOrderId -> {
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                });
            }
        }
        FscPayConfirmAbilityRspBO abilityRspBO = JSONObject.parseObject(JSON.toJSONString(busiRspBO), FscPayConfirmAbilityRspBO.class);
        return abilityRspBO;
    }

}
