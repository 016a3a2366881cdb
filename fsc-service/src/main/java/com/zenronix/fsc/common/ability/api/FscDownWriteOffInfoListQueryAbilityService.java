/*
 * Declares an OpenFeign client for fsc-service with one call. It posts a write-off info list query
 * request as the body and returns the write-off info list response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscWriteOffInfoListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffInfoListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here also make up the start of the path prefix on the next lines.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDownWriteOffInfoListQueryAbilityService")
public interface FscDownWriteOffInfoListQueryAbilityService {

    /**
     * The full POST path is the prefix plus downWriteOffInfoListQuery; the parameter is named
     * reqBO, unlike the longer parameter names in the sibling clients.
     */
    @PostMapping("downWriteOffInfoListQuery")
    FscWriteOffInfoListQueryAbilityRspBO downWriteOffInfoListQuery(@RequestBody FscWriteOffInfoListQueryAbilityReqBO reqBO);
}
