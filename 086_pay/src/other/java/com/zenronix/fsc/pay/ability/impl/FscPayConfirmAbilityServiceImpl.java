/*
 * Exposes one POST endpoint that confirms payment for one or more payment bills and then syncs
 * each order that the business service reports back. The request needs a pay flag and a non-empty
 * list of order ids before it is copied by a fastjson round trip into the business request. The
 * sync runs only on the "0000" response code, and the business response is returned as the ability
 * response in every case.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 费用中心-付款确认基础服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService")
public class FscPayConfirmAbilityServiceImpl implements FscPayConfirmAbilityService {

    /**
     * Performs the confirmation for the whole list of order ids in one call.
     */
    @Autowired
    private FscPayConfirmBusiService fscPayConfirmBusiService;

    /**
     * Called once for each order id in a successful result.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;


    @PostMapping("dealPayConfirm")
    @Override
    public FscPayConfirmAbilityRspBO dealPayConfirm(@RequestBody FscPayConfirmAbilityReqBO abilityReqBO) {
        // Both checks throw before the business service is reached, so a request missing either
        // one changes nothing.
        if (abilityReqBO.getPayFlag() == null) {
            throw new FscBusinessException("191000", "是否支付不能为空！");
        }
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "付款主单ID集合不能为空！");
        }
        FscPayConfirmBusiReqBO fscPayConfirmBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayConfirmBusiReqBO.class);
        FscPayConfirmBusiRspBO busiRspBO = fscPayConfirmBusiService.dealPayConfirm(fscPayConfirmBusiReqBO);
        if ("0000".equals(busiRspBO.getRespCode())) {
            // Iterates the ids returned in the business response rather than the requested ids, so
            // orders that the business service leaves out of its result list are not synced.
            busiRspBO.getResultFscOrderIds().forEach(fscOrderId -> {
                //订单推送
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        }
        // The same conversion is used for success and failure, so the business code and
        // description pass through to the caller.
        FscPayConfirmAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayConfirmAbilityRspBO.class);
        return abilityRspBO;
    }
}
