/*
 * OpenFeign client for "fsc-service" exposing one POST call. Version 1.0.0 is written twice, once
 * in @TempServiceInfo and once in the literal path prefix, and nothing ties the two strings
 * together.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayShouldPayUpdateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayShouldPayUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscPayShouldPayUpdateAbilityService：实现见 FscPayShouldPayUpdateAbilityServiceImpl。
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayShouldPayUpdateAbilityService")
public interface FscPayShouldPayUpdateAbilityService {

    /**
     * The full path is the prefix followed by "dealShouldPayUpdate". The request BO is sent as the
     * JSON body and the reply is read into the response BO.
     */
    @PostMapping("dealShouldPayUpdate")
    FscPayShouldPayUpdateAbilityRspBO dealShouldPayUpdate(@RequestBody FscPayShouldPayUpdateAbilityReqBO abilityReqBO);
}
