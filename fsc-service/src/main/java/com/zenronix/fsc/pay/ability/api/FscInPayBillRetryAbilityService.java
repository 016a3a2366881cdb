/*
 * Declares a Spring Cloud OpenFeign client for the service registered as "fsc-service" with one
 * POST call. The path prefix is a literal that joins group FSC_GROUP_DEV, version 1.0.0 and the
 * interface's full name, so renaming or moving the interface does not change the URL.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscInPayBillRetryAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscInPayBillRetryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscInPayBillRetryAbilityService：实现见 FscInPayBillRetryAbilityServiceImpl。
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscInPayBillRetryAbilityService")
public interface FscInPayBillRetryAbilityService {

    /**
     * Posts to the prefix plus "dealInPayBillRetry", with the request BO as the JSON body.
     */
    @PostMapping("dealInPayBillRetry")
    FscInPayBillRetryAbilityRspBO dealInPayBillRetry(@RequestBody FscInPayBillRetryAbilityReqBO abilityReqBO);
}
