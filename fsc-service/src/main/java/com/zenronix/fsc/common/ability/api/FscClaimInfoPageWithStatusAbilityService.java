/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client with one operation,
 * qryClaimInfoListWithStatus. It takes and returns its own WithStatus request and response types
 * rather than the plain list types.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimInfoListPageWithStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimInfoListPageWithStatusAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The method name and segment match FscClaimInfoListPageWithStatusAbilityService, so a caller
 * chooses between the two by which interface it calls through. The prefixes differ only in
 * interface name, and that difference routes the calls apart.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimInfoPageWithStatusAbilityService")
public interface FscClaimInfoPageWithStatusAbilityService {
    /**
     * qryClaimInfoListWithStatus
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "qryClaimInfoListWithStatus")
    FscClaimInfoListPageWithStatusAbilityRspBO qryClaimInfoListWithStatus(@RequestBody FscClaimInfoListPageWithStatusAbilityReqBO reqBO);
}
