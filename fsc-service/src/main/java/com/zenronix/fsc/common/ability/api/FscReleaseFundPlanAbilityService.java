/*
 * Forwards the releasePlan operation of fsc-service through an OpenFeign client. Callers get the
 * decoded reply of an HTTP POST rather than running the logic locally.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscReleaseFundPlanAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscReleaseFundPlanAbilityRspBO;
import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Written from FscReleaseFundPlanAbilityServiceImpl.java. Paths follow the implementation's mappings.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscReleaseFundPlanAbilityService")
public interface FscReleaseFundPlanAbilityService {

    /**
     * The method path releasePlan differs from the interface name, which says ReleaseFundPlan. The
     * URL uses only the annotation string.
     */
    @PostMapping("releasePlan")
    FscReleaseFundPlanAbilityRspBO releasePlan(@RequestBody FscReleaseFundPlanAbilityReqBO reqBO);
}
