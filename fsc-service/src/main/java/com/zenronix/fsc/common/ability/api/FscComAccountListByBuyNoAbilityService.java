/*
 * Declares a Spring Cloud OpenFeign client for the service registered as fsc-service. It exposes
 * two POST calls that take the same request type and return the same response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComAccountListByBuyNoAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComAccountListByBuyNoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0",invokeTypes = { ServiceInvokeType.SpringCloud }, group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComAccountListByBuyNoAbilityService")
public interface FscComAccountListByBuyNoAbilityService {
    // Both endpoints share request and response types, so the server tells them apart only by this
    // path segment, which is appended to the interface-level prefix.
    @PostMapping("qryAccountListToChange")
    FscComAccountListByBuyNoAbilityRspBO qryAccountListToChange(@RequestBody FscComAccountListByBuyNoAbilityReqBO req);

    @PostMapping("qryAccountListToChangeCopy")
    FscComAccountListByBuyNoAbilityRspBO qryAccountListToChangeCopy(@RequestBody FscComAccountListByBuyNoAbilityReqBO req);
}
