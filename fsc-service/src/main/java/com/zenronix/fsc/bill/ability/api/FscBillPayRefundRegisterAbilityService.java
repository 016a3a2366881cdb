/*
 * Feign client that sends a refund registration request to the fsc-service application over HTTP
 * POST and returns the deserialized response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundRegisterAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundRegisterAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * No url attribute is given, so Feign resolves fsc-service as a service name. The provider must be
 * registered under exactly that name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayRefundRegisterAbilityService")
public interface FscBillPayRefundRegisterAbilityService {

    /**
     * This method path is appended to the class-level prefix to form the full request path.
     */
    @PostMapping("dealPayRefundRegister")
    FscBillPayRefundRegisterAbilityRspBO dealPayRefundRegister(@RequestBody FscBillPayRefundRegisterAbilityReqBO payRefundRegisterAbilityReqBO);


}
