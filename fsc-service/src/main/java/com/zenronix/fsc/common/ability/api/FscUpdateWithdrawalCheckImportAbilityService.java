/*
 * Sends an update of withdrawal check import data to fsc-service: callers inject this interface,
 * and OpenFeign turns each call into an HTTP POST with the request object as body.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscUpdateWithdrawalCheckImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUpdateWithdrawalCheckImportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * With no url attribute, the FeignClient name is the registered service name used to pick the
 * target instance.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUpdateWithdrawalCheckImportAbilityService")
public interface FscUpdateWithdrawalCheckImportAbilityService {

    /**
     * The reply body is decoded into the response object returned here.
     */
    @PostMapping(value = "updateWithdrawalCheckImport")
    FscUpdateWithdrawalCheckImportAbilityRspBO updateWithdrawalCheckImport(@RequestBody FscUpdateWithdrawalCheckImportAbilityReqBO reqBO);
}
