/*
 * Declares dealInPayBillCreateAndPay as a Spring Cloud Feign client of the fsc-service
 * application. An FscInPayBillCreateAndPayAbilityReqBO is posted as the JSON body to the group,
 * version and interface path in @RequestMapping, and an FscInPayBillCreateAndPayAbilityRspBO comes
 * back.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscInPayBillCreateAndPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscInPayBillCreateAndPayAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscInPayBillCreateAndPayAbilityService：实现见 FscInPayBillCreateAndPayAbilityServiceImpl。
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscInPayBillCreateAndPayAbilityService")
public interface FscInPayBillCreateAndPayAbilityService {

    /**
     * The full path is
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscInPayBillCreateAndPayAbilityService/dealInPayBillCreateAndPay,
     * and the server side must expose the same path.
     */
    @PostMapping("dealInPayBillCreateAndPay")
    FscInPayBillCreateAndPayAbilityRspBO dealInPayBillCreateAndPay(@RequestBody FscInPayBillCreateAndPayAbilityReqBO abilityReqBO);
}
