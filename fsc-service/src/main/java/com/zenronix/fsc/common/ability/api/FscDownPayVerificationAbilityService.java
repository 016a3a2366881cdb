/*
 * Declares an OpenFeign client for fsc-service with two paged verification queries. Both take the
 * same request type and return the same response type, so one request object can be sent to either
 * endpoint; only the path segment differs.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here also form the start of the path prefix below, and the service name
 * fsc-service is used to reach the target.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDownPayVerificationAbilityService")
public interface FscDownPayVerificationAbilityService {

    /**
     * Posts the request object as the body to the prefix plus queryDownPayVerificationPageList.
     */
    @PostMapping("queryDownPayVerificationPageList")
    FscPayVerificationAbilityRspBO queryDownPayVerificationPageList(@RequestBody FscPayVerificationAbilityReqBO fscPayVerificationAbilityReqBO);

    /**
     * Has the same signature as the method above; only the path queryDownPayVerificationEgPageList
     * selects a different handler on the receiving side.
     */
    @PostMapping("queryDownPayVerificationEgPageList")
    FscPayVerificationAbilityRspBO queryDownPayVerificationEgPageList(@RequestBody FscPayVerificationAbilityReqBO fscPayVerificationAbilityReqBO);
}
