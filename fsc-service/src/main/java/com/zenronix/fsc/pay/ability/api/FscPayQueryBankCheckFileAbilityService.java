/*
 * Remote contract for querying bank check files; Spring Cloud OpenFeign turns each call into an
 * HTTP POST to the fsc-service application.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayQueryBankCheckFileAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryBankCheckFileAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat the first segments of the request path below, so both must
 * change together.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(
        value = "fsc-service"
)
@RequestMapping(
        value = {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryBankCheckFileAbilityService"}
)
public interface FscPayQueryBankCheckFileAbilityService {
    // The full path is the base mapping plus qryBankCheckFile, with the request object sent as the
    // body.
    @PostMapping({"qryBankCheckFile"})
    FscPayQueryBankCheckFileAbilityRspBO qryBankCheckFile(@RequestBody FscPayQueryBankCheckFileAbilityReqBO fscPayQueryBankCheckFileAbilityReqBO);
}
