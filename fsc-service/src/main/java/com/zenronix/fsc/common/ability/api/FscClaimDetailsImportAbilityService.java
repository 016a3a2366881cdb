/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client with one operation,
 * dealCreateImport. It sends its request object as the body of a POST and hands back the decoded
 * response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimDetailsImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimDetailsImportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The endpoint is FSC_GROUP_DEV/1.0.0, then this interface's full name, then dealCreateImport. The
 * group and version in the path are literals, independent of the same values given as annotation
 * attributes here.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimDetailsImportAbilityService")
public interface FscClaimDetailsImportAbilityService {
    /**
     * dealCreateImport
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "dealCreateImport")
    FscClaimDetailsImportAbilityRspBO dealCreateImport(@RequestBody FscClaimDetailsImportAbilityReqBO reqBO);

}
