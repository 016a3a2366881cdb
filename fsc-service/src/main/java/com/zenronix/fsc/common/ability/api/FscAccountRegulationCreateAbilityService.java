/*
 * Declares an OpenFeign client that submits a new account adjustment to fsc-service and returns
 * the service's response. The group and version in the path repeat the literals given to
 * TempServiceInfo. Nothing in the code ties the two together, so changing one leaves the other as
 * it was.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountRegulationCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountRegulationCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账户调整
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountRegulationCreateAbilityService")
public interface FscAccountRegulationCreateAbilityService {

    /**
     * Posted with the request object as the body to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountRegulationCreateAbilityService/dealAccountRegulation.
     */
    @PostMapping("dealAccountRegulation")
    FscAccountRegulationCreateAbilityRspBO dealAccountRegulation(@RequestBody FscAccountRegulationCreateAbilityReqBO fscAccountRegulationCreateAbilityReqBO);

}
