/*
 * Exposes payment confirmation as a REST endpoint. The request is passed to the business service.
 * If that service reports success, each order id it returns is handed to the order sync service,
 * and its reply is returned in the ability response type.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscPayConfirmDealBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscPayConfirmDealBusiReqBo;
import com.zenronix.fsc.busibase.busi.bo.FscPayConfirmDealBusiRspBo;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPayConfirmDealAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayConfirmDealAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscPayConfirmDealAbilityRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述: 付款确认处理能力层实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayConfirmDealAbilityService")
public class FscPayConfirmDealAbilityServiceImpl implements FscPayConfirmDealAbilityService {

    @Autowired
    private FscPayConfirmDealBusiService fscPayConfirmDealBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * 付款确认的接口
     */
    @Override
    @PostMapping("payConfirm")
    public FscPayConfirmDealAbilityRspBo payConfirm(@RequestBody FscPayConfirmDealAbilityReqBo reqBo) {
        // Fields are carried from the ability request to the business request by name through a
        // JSON round trip.
        FscPayConfirmDealBusiReqBo fscPayConfirmDealBusiReqBo = JSON.parseObject(JSON.toJSONString(reqBo),FscPayConfirmDealBusiReqBo.class);
        FscPayConfirmDealBusiRspBo fscPayConfirmDealBusiRspBo = fscPayConfirmDealBusiService.payConfirm(fscPayConfirmDealBusiReqBo);
        // Any code other than 0000 is raised as FscBusinessException with the business code and
        // description, so no order is synced after a failed confirmation.
        if (!"0000".equals(fscPayConfirmDealBusiRspBo.getRespCode())) {
            throw new FscBusinessException(fscPayConfirmDealBusiRspBo.getRespCode(), fscPayConfirmDealBusiRspBo.getRespDesc());
        }
        if (!CollectionUtils.isEmpty(fscPayConfirmDealBusiRspBo.getFscOrderIds())) {
            // Orders are synced one call per id, in the order the ids were returned, and the sync
            // results are not checked.
            fscPayConfirmDealBusiRspBo.getFscOrderIds().forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        }

        // The business response is turned into the ability response through another JSON round
        // trip, which copies fields that share a name.
        return  JSON.parseObject(JSON.toJSONString(fscPayConfirmDealBusiRspBo),FscPayConfirmDealAbilityRspBo.class);
    }

}
