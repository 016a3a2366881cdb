/*
 * Declares a Feign client for the fsc-service application with two POST operations for order
 * cancellation. One takes a typed request object and the other a raw JSON object, and both return
 * the same response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import org.springframework.web.bind.annotation.RequestMapping;
import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * The Feign path repeats this group, version and the interface's fully qualified name, joined by
 * slashes.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(
        name = "fsc-service",
        path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService"
)
public interface FscComOrderCancelAbilityService {

    @PostMapping("dealOrderCancel")
    FscComOrderCancelAbilityRspBO dealOrderCancel(@RequestBody FscComOrderCancelAbilityReqBO reqBO);

    /**
     * Takes an untyped fastjson JSONObject as the body, so its fields are not bound to a declared
     * request class.
     */
    @PostMapping("dealOrderCancelForTodo")
    FscComOrderCancelAbilityRspBO dealOrderCancelForTodo(@RequestBody JSONObject reqJson);
}
