/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client offering two
 * operations, qryClaimInfoList and qryClaimInfoReason. Both take the same request type, return the
 * same response type and post the request as the body.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimInfoListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimInfoListPageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both methods share this prefix and differ only in their final path segment.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimInfoListPageAbilityService")
public interface FscClaimInfoListPageAbilityService {
    /**
     * qryClaimInfoList
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "qryClaimInfoList")
    FscClaimInfoListPageAbilityRspBO qryClaimInfoList(@RequestBody FscClaimInfoListPageAbilityReqBO reqBO);

    // Reuses the list call's request and response types, so the types alone do not tell the two
    // results apart. Only the path segment qryClaimInfoReason selects this operation.
    @PostMapping(value = "qryClaimInfoReason")
    FscClaimInfoListPageAbilityRspBO qryClaimInfoReason(@RequestBody FscClaimInfoListPageAbilityReqBO reqBO);
}
