/*
 * Exposes one remote operation of fsc-service through an OpenFeign proxy. The path prefix repeats
 * the group and version given in TempServiceInfo, followed by this interface's qualified name.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBackfillDynamicPasswordAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBackfillDynamicPasswordAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 回填动态密码
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBackfillDynamicPasswordAbilityService")
public interface FscBackfillDynamicPasswordAbilityService {

    /**
     * Posts the request object as the HTTP body to backfillDynamicPassword under the prefix and
     * returns the decoded response. No method body runs locally, because the Feign proxy supplies
     * the implementation.
     */
    @PostMapping(value = "backfillDynamicPassword")
    FscBackfillDynamicPasswordAbilityRspBO backfillDynamicPassword(@RequestBody FscBackfillDynamicPasswordAbilityReqBO reqBO);

}
