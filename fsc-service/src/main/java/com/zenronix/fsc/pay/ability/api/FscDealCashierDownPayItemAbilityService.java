/*
 * Declares a Feign client that posts a cashier down-payment item request to fsc-service and
 * returns its response.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscDealCashierDownPayItemAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscDealCashierDownPayItemAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version must stay in step with the matching segments of the path string below.
 * Nothing links them, so editing only one leaves them disagreeing.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDealCashierDownPayItemAbilityService")
public interface FscDealCashierDownPayItemAbilityService {

    /**
     * Reached at the class prefix plus dealCashierDownPayItem, with reqBo posted as the body.
     */
    @PostMapping("dealCashierDownPayItem")
    FscDealCashierDownPayItemAbilityRspBO dealCashierDownPayItem(@RequestBody FscDealCashierDownPayItemAbilityReqBO reqBo);
}
