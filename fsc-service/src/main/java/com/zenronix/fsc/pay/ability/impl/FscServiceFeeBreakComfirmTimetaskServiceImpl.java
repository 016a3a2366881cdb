/*
 * Finds settlement orders waiting for payment-receipt confirmation and confirms each one through
 * the common order-confirm service, one call per order id. The mapper query alone decides which
 * orders are handled, and the endpoint reports success once the loop finishes.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.common.ability.api.FscComOrderConfirmAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderConfirmAbilityReqBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.ability.api.FscServiceFeeBreakComfirmTimetaskService;
import com.zenronix.fsc.pay.ability.bo.FscServiceFeeBreakComfirmTimetaskReqBO;
import com.zenronix.fsc.pay.ability.bo.FscServiceFeeBreakComfirmTimetaskRspBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 服务费结算单收款
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscServiceFeeBreakComfirmTimetaskService")
public class FscServiceFeeBreakComfirmTimetaskServiceImpl implements FscServiceFeeBreakComfirmTimetaskService {


    /**
     * Supplies the ids of the orders to confirm.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderConfirmAbilityService fscComOrderConfirmAbilityService;
    
    @PostMapping("dealServiceFeeBreakComfirm")
    public FscServiceFeeBreakComfirmTimetaskRspBO dealServiceFeeBreakComfirm(@RequestBody FscServiceFeeBreakComfirmTimetaskReqBO reqBO){
        /**
         * 1、查询待收款确认的结算单
         */
        List<Long> fscOrderIds = fscOrderMapper.qryServiceFeeBreakComfirm();
        /**
         * 2、调用服务费结算单收款确认领域服务
         */
        if(!CollectionUtils.isEmpty(fscOrderIds)){
            // Orders are confirmed one at a time in query order; the response of each call is
            // discarded, and an exception from any call ends the loop and skips the remaining ids.
            fscOrderIds.forEach(fscOrderId -> {
                // 入参
                FscComOrderConfirmAbilityReqBO fscComOrderConfirmAbilityReqBO = new FscComOrderConfirmAbilityReqBO();
                fscComOrderConfirmAbilityReqBO.setOrderId(fscOrderId);
                // 调用
                fscComOrderConfirmAbilityService.dealOrderConfirm(fscComOrderConfirmAbilityReqBO);
            });
        }
        // Success is returned whenever the loop completes, including when the query found no
        // orders.
        FscServiceFeeBreakComfirmTimetaskRspBO rspBO = new FscServiceFeeBreakComfirmTimetaskRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }
}
