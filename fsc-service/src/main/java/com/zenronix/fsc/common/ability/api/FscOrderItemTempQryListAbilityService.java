/*
 * Declares the remote call for listing temporary order items. A Feign proxy bound to fsc-service
 * sends the query object as a JSON POST body and turns the reply into the list response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderItemTempQryListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemTempQryListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The interface path carries the group, the version and the fully qualified interface name, and
 * Feign puts it in front of the method path on every call.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderItemTempQryListAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscOrderItemTempQryListAbilityService {
    // A query sent as POST with a body, so the filter fields travel as JSON rather than as URL
    // parameters.
    @PostMapping(value = "orderItemTempQryList")
    FscOrderItemTempQryListAbilityRspBO orderItemTempQryList(@RequestBody FscOrderItemTempQryListAbilityReqBO reqBO);
}
