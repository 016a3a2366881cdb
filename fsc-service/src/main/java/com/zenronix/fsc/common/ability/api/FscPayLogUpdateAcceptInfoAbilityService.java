/*
 * Remote interface for asking fsc-service to update accept information on a pay log; OpenFeign
 * turns the single method into an HTTP POST, so callers make what looks like an ordinary Java
 * call.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayLogUpdateAcceptInfoAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayLogUpdateAcceptInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here also appear, typed out by hand, at the start of the path prefix
 * below, so changing one leaves the other as it was.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayLogUpdateAcceptInfoAbilityService")
public interface FscPayLogUpdateAcceptInfoAbilityService {

    @PostMapping("dealPayLogUpdateAcceptInfo")
    FscPayLogUpdateAcceptInfoAbilityRspBO dealPayLogUpdateAcceptInfo(@RequestBody FscPayLogUpdateAcceptInfoAbilityReqBO reqBo);

}
