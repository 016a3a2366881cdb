/*
 * Declares an OpenFeign client for fsc-service with three POST calls that all take and return the
 * same request and response types. The calls differ only in path, so the receiving side chooses
 * its behaviour from the path segment, not from the payload type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComDealEarlyWaringAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComDealEarlyWaringAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FSC订单早期预警
 */
@TempServiceInfo(version = "1.0.0",invokeTypes = { ServiceInvokeType.SpringCloud }, group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComDealEarlyWaringAbilityService")
public interface FscComDealEarlyWaringAbilityService {
    @PostMapping("dealEarlyWaring")
    FscComDealEarlyWaringAbilityRspBO dealEarlyWaring(@RequestBody FscComDealEarlyWaringAbilityReqBO req);

    @PostMapping("dealEarlyWaringZt")
    FscComDealEarlyWaringAbilityRspBO dealEarlyWaringZt(@RequestBody FscComDealEarlyWaringAbilityReqBO req);

    // Uses the same request and response types as the two calls above; only the deleteEarlyWaring
    // path routes it differently.
    @PostMapping("deleteEarlyWaring")
    FscComDealEarlyWaringAbilityRspBO deleteEarlyWaring(@RequestBody FscComDealEarlyWaringAbilityReqBO req);
}
