/*
 * Declares an OpenFeign client through which callers have fsc-service run dealTaskDeal, sent as an
 * HTTP POST with the request object as its body.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscTaskDealAbilityRepBO;
import com.zenronix.fsc.common.ability.bo.FscTaskDealAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here are the same values that open the request path.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")// spring cloud 方式
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscTaskDealAbilityService")
public interface FscTaskDealAbilityService {
    // The request type is the one named with RepBO, not ReqBO, and the POST path ends in
    // /dealTaskDeal.
    @PostMapping(value = "dealTaskDeal")
    FscTaskDealAbilityRspBO dealTaskDeal(@RequestBody FscTaskDealAbilityRepBO reqBO);
}
