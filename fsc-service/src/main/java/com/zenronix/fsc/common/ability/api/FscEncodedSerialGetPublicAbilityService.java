/*
 * Declares an OpenFeign client for fsc-service with a public variant of the encoded serial fetch.
 * It uses its own request and response types, separate from those of the non-public serial client.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEncodedSerialGetPublicAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here reappear as the first segments of the class-level request mapping
 * path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEncodedSerialGetPublicAbilityService")
public interface FscEncodedSerialGetPublicAbilityService {
    /**
     * Posts to the prefix plus getEncodedSerialPublic. The path differs from the non-public client
     * both in its prefix and in its method segment.
     */
    @PostMapping("getEncodedSerialPublic")
    FscEncodedSerialGetPublicAbilityRspBO getEncodedSerialPublic(@RequestBody FscEncodedSerialGetPublicAbilityReqBO fscEncodedSerialGetPublicAbilityReqBO);
}
