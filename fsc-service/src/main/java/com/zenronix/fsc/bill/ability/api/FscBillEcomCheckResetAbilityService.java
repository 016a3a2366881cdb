/*
 * Declares a Spring Cloud Feign client for the e-commerce check reset call: the request object is
 * posted as the body to fsc-service under a group, version and interface path, and the reply is
 * mapped into the reset response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckResetAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckResetAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "fsc-service",path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckResetAbilityService")
@TempServiceInfo(version = "1.0.0" ,group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscBillEcomCheckResetAbilityService {
    // Appended to the client path, so renaming it changes the URL every caller posts to.
    @PostMapping("checkReset")
    FscBillEcomCheckResetAbilityRspBO checkReset(@RequestBody FscBillEcomCheckResetAbilityReqBO reqBO);
}
