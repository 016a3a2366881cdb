/*
 * Declares a Spring Cloud OpenFeign client for the notifyNotCheckInspOrder operation on
 * fsc-service; a call posts the request object as the body and returns the decoded response
 * object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscNotCheckInspOrderNotificationAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscNotCheckInspOrderNotificationAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import org.springframework.web.bind.annotation.RequestMapping;
/**
 * The path begins with the same group and version as TempServiceInfo, followed by the interface's
 * full name, so a version change must update both.
 */
@FeignClient(value = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscNotCheckInspOrderNotificationAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscNotCheckInspOrderNotificationAbilityService {

    @PostMapping(value = "notifyNotCheckInspOrder")
    FscNotCheckInspOrderNotificationAbilityRspBo notifyNotCheckInspOrder(@RequestBody FscNotCheckInspOrderNotificationAbilityReqBo reqBO);
}
