/*
 * Declares an OpenFeign client with a single call, orderPayCheck, that posts the request object to
 * fsc-service and returns the decoded response; Spring creates the proxy, so the interface holds
 * no state.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscUocOrderPayCheckAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscUocOrderPayCheckAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The mapping is orderPayCheck rather than a name derived from the interface, so the full URL is
 * the path below followed by /orderPayCheck.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscUocOrderPayCheckAbilityService")
public interface FscUocOrderPayCheckAbilityService {
    /**
     * UOC支付撞单
     *
     * @param reqBO
     * @return
     */
    @PostMapping(value = "orderPayCheck")
    FscUocOrderPayCheckAbilityRspBO orderPayCheck(@RequestBody FscUocOrderPayCheckAbilityReqBO reqBO);
}
