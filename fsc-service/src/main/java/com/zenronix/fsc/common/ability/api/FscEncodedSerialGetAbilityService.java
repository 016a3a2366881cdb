/*
 * Declares an OpenFeign client for fsc-service that fetches an encoded serial. It posts one
 * request object and returns the matching response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version values repeat in the path prefix below, so a version change must touch
 * both places.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEncodedSerialGetAbilityService")
public interface FscEncodedSerialGetAbilityService {

    /**
     * The full path is the prefix plus getEncodedSerial; the request object travels as the POST
     * body.
     */
    @PostMapping("getEncodedSerial")
    FscEncodedSerialGetAbilityRspBO getEncodedSerial(@RequestBody FscEncodedSerialGetAbilityReqBO fscEncodedSerialGetAbilityReqBO);
}
