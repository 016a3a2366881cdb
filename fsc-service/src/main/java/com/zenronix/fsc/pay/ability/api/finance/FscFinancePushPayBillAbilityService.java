/*
 * Feign client with two POST endpoints on fsc-service that share one request type and one response
 * type, so the same request object can be sent to either route.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePushPayBillAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The route below carries the group, version and full interface name, and both endpoints inherit
 * it as their common prefix.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePushPayBillAbilityService"})
public interface FscFinancePushPayBillAbilityService {

    /**
     * 推送付款单
     * @param fscFinancePushPayBillAbilityReqBO 入参
     */
    @PostMapping("pushFinancePayBill")
    FscFinancePushPayBillAbilityRspBO pushFinancePayBill(
            @RequestBody FscFinancePushPayBillAbilityReqBO fscFinancePushPayBillAbilityReqBO);


    // Unlike pushFinancePayBill, this method posts to dealPushFinancePayBatch. The Java signatures
    // match, so only the route segment decides which server handler runs, and a swapped call would
    // still compile.
    @PostMapping("dealPushFinancePayBatch")
    FscFinancePushPayBillAbilityRspBO dealPushFinancePayBatch(
            @RequestBody FscFinancePushPayBillAbilityReqBO fscFinancePushPayBillAbilityReqBO);
}
