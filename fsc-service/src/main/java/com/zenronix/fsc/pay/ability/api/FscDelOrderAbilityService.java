/*
 * Declares a Feign client with two POST endpoints on fsc-service. One sends an order-deletion
 * request and returns a response object. The other takes no input and returns nothing.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscDelOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscDelOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDelOrderAbilityService")
public interface FscDelOrderAbilityService {

    /**
     * Resolves to the class prefix plus delOrder, with reqBo as the request body.
     */
    @PostMapping("delOrder")
    FscDelOrderAbilityRspBO delOrder(@RequestBody FscDelOrderAbilityReqBO reqBo);

    /**
     * This method has no parameters and a void return type. The POST therefore carries no body,
     * and the caller receives no data back.
     */
    @PostMapping("addNeedPayByCallMoney")
    void addNeedPayByCallMoney();
}
