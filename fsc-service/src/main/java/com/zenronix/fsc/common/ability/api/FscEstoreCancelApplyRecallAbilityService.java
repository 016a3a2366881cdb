/*
 * Declares a Feign client for fsc-service with a single POST operation, cancelApplyRecall. It
 * sends a mark id, a cancel result and a result description as a JSON body, and gets back a
 * response built on FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscEstoreCancelApplyRecallAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEstoreCancelApplyRecallAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The client path is the group and version from this annotation plus the fully qualified interface
 * name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(
        name = "fsc-service",
        path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEstoreCancelApplyRecallAbilityService"
)
public interface FscEstoreCancelApplyRecallAbilityService {

    @PostMapping("cancelApplyRecall")
    FscEstoreCancelApplyRecallAbilityRspBO cancelApplyRecall(@RequestBody FscEstoreCancelApplyRecallAbilityReqBO reqBO);
}
