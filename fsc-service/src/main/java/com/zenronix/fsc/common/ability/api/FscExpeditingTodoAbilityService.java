/*
 * Declares a Spring Cloud OpenFeign client that asks fsc-service to handle an expediting to-do,
 * posting the request object and returning the decoded response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscExpeditingTodoAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscExpeditingTodoAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import org.springframework.web.bind.annotation.RequestMapping;
@FeignClient(value = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscExpeditingTodoAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscExpeditingTodoAbilityService {

    /**
     * Maps the call to the client path plus dealExpeditingTodo; the body is reqBo, so its fields
     * define what goes over the wire.
     */
    @PostMapping(value = "dealExpeditingTodo")
    FscExpeditingTodoAbilityRspBo dealExpeditingTodo(@RequestBody FscExpeditingTodoAbilityReqBo reqBo);
}
