/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client with one query
 * operation, qryClaimInfoListTOChange. It posts its request object as the body and returns the
 * decoded response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimInfoListPageToChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimInfoListPageToChangeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The method segment keeps the uppercase TO exactly as in qryClaimInfoListTOChange, while the
 * interface name in the prefix spells it ToChange. Both are sent exactly as written.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimInfoListPageToChangeAbilityService")
public interface FscClaimInfoListPageToChangeAbilityService {
    /**
     * qryClaimInfoListTOChange
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "qryClaimInfoListTOChange")
    FscClaimInfoListPageToChangeAbilityRspBO qryClaimInfoListTOChange(@RequestBody FscClaimInfoListPageToChangeAbilityReqBO reqBO);
}
