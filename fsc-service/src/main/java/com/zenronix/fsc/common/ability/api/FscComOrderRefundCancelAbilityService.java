/*
 * Declares an OpenFeign client for fsc-service with two POST calls that take the same request type
 * and return the same response type. Only the path tells the server which handling to apply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderRefundCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderRefundCancelAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0",invokeTypes = { ServiceInvokeType.SpringCloud }, group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderRefundCancelAbilityService")
public interface FscComOrderRefundCancelAbilityService {

    @PostMapping("dealOrderRefundCancel")
    FscComOrderRefundCancelAbilityRspBO dealOrderRefundCancel(@RequestBody FscComOrderRefundCancelAbilityReqBO req);

    // Has the same signature as the call above apart from the path, so mixing up the two path
    // strings would still compile and would reach the wrong handler.
    @PostMapping("dealProjectOrderRefundCancel")
    FscComOrderRefundCancelAbilityRspBO dealProjectOrderRefundCancel(@RequestBody FscComOrderRefundCancelAbilityReqBO req);
}
