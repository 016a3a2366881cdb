/*
 * Declares a Spring Cloud OpenFeign client for the fsc-service application. The client path prefix
 * repeats the group FSC_GROUP_DEV and version 1.0.0 from the service-info annotation, followed by
 * the interface's fully qualified name, so both must change together.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderCancelAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @description: 订单取消后处理能力服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderCancelAbilityService")
public interface FscComOrderCancelAbilityService {
    /**
     * Sends the request object as the POST body to the class path plus "dealOrderCancel", ending
     * in ...FscComOrderCancelAbilityService/dealOrderCancel, and maps the reply into the response
     * object.
     */
    @PostMapping(value = "dealOrderCancel")
    FscComOrderCancelAbilityRspBO dealOrderCancel(@RequestBody FscComOrderCancelAbilityReqBO reqBO);
}
