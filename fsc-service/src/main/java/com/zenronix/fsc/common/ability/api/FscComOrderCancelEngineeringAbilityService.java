/*
 * Declares an OpenFeign client for fsc-service with four POST calls. One takes a cancel request
 * type; the other three share a revoke request and response type, so the server separates them
 * only by path. The generated proxy sends each request object as the HTTP body.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderCancelEngineeringAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelEngineeringAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderRevokeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderRevokeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0",invokeTypes = { ServiceInvokeType.SpringCloud }, group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderCancelEngineeringAbilityService")
public interface FscComOrderCancelEngineeringAbilityService {

    @PostMapping("dealEngineeringOrderCancel")
    FscComOrderCancelEngineeringAbilityRspBO dealEngineeringOrderCancel(@RequestBody FscComOrderCancelEngineeringAbilityReqBO req);

    // This call and the two below exchange identical types, so swapping their path strings would
    // still compile and would route a request to a different handler.
    @PostMapping("dealOrderRevoke")
    FscComOrderRevokeAbilityRspBO dealOrderRevoke(@RequestBody FscComOrderRevokeAbilityReqBO req);

    @PostMapping("dealOrderSignRevoke")
    FscComOrderRevokeAbilityRspBO dealOrderSignRevoke(@RequestBody FscComOrderRevokeAbilityReqBO req);

    @PostMapping("dealProjectOrderSignRevoke")
    FscComOrderRevokeAbilityRspBO dealProjectOrderSignRevoke(@RequestBody FscComOrderRevokeAbilityReqBO req);
}
