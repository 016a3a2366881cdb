/*
 * Exposes one remote call that adds a pre-deposit agreement, sent through Spring Cloud OpenFeign
 * to the "fsc-service" instance. The group and version 2.0.0 in the annotation are repeated in the
 * path prefix, so the two must be changed together.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAddPreDepositAgreementAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAddPreDepositAgreementAbilityRspBO;
import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Written from FscAddPreDepositAgreementAbilityServiceImpl.java. Paths follow the implementation's mappings.
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscAddPreDepositAgreementAbilityService")
public interface FscAddPreDepositAgreementAbilityService {

    /**
     * Posts the request as JSON to the prefix plus "addPreDepositAgreement". Renaming the Java
     * method leaves this route unchanged.
     */
    @PostMapping("addPreDepositAgreement")
    FscAddPreDepositAgreementAbilityRspBO addPreDepositAgreement(@RequestBody FscAddPreDepositAgreementAbilityReqBO reqBO);
}
