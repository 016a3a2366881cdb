/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client with one operation,
 * qryClaimInfoListWithStatus. It posts the same request type used by
 * FscClaimInfoListPageAbilityService and returns that interface's response type.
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
 * FscClaimInfoPageWithStatusAbilityService declares the same method segment with other request and
 * response types. Only the interface names in the two prefixes keep the endpoints separate.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimInfoListPageWithStatusAbilityService")
public interface FscClaimInfoListPageWithStatusAbilityService {
    /**
     * qryClaimInfoListWithStatus
     *
     * @param fscClaimInfoListPageAbilityReqBO
     * @return rspBo
     */
    @PostMapping(value = "qryClaimInfoListWithStatus")
    FscClaimInfoListPageAbilityRspBO qryClaimInfoListWithStatus(@RequestBody FscClaimInfoListPageAbilityReqBO fscClaimInfoListPageAbilityReqBO);
}
