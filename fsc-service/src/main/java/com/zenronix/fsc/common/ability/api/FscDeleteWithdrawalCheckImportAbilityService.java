/*
 * Declares an OpenFeign client for fsc-service with a single POST operation at
 * FSC_GROUP_DEV/1.0.0/, then this interface's qualified name, then deleteWithdrawalCheckImport.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscDeleteWithdrawalCheckImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDeleteWithdrawalCheckImportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDeleteWithdrawalCheckImportAbilityService")
public interface FscDeleteWithdrawalCheckImportAbilityService {
    /**
     * Takes the request as the body and returns a FscDeleteWithdrawalCheckImportAbilityRspBO.
     * Under Feign's default error handling, a failed HTTP exchange surfaces as an exception rather
     * than as a response object.
     */
    @PostMapping("deleteWithdrawalCheckImport")
    FscDeleteWithdrawalCheckImportAbilityRspBO deleteWithdrawalCheckImport(@RequestBody FscDeleteWithdrawalCheckImportAbilityReqBO reqBO);
}
