/*
 * Declares a Feign client with one POST endpoint on fsc-service. The endpoint takes a state-update
 * request for a cashier down-payment item and returns a response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscUpdateCashierDownPayItemStateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscUpdateCashierDownPayItemStateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here must agree with the first two segments of the path string. Both are
 * plain literals, so editing one does not change the other.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud )
@FeignClient(value = "fsc-service" )
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscUpdateCashierDownPayItemStateAbilityService")
public interface FscUpdateCashierDownPayItemStateAbilityService {

    /**
     * A call becomes POST
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscUpdateCashierDownPayItemStateAbilityService/updateCashierDownPayItemState,
     * with the request object as its body.
     */
    @PostMapping("updateCashierDownPayItemState")
    FscUpdateCashierDownPayItemStateAbilityRspBO updateCashierDownPayItemState(@RequestBody FscUpdateCashierDownPayItemStateAbilityReqBO fscUpdateCashierDownPayItemStateAbilityReqBO);
}
