/*
 * Declares a Feign client that asks fsc-service to create a refund by posting one request object
 * and receiving one response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscCreateRefundAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscCreateRefundAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version repeat the first two segments of the request path. That path is a plain
 * string, so renaming or moving the interface does not change it.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscCreateRefundAbilityService")
public interface FscCreateRefundAbilityService {

    /**
     * Resolves to the class prefix followed by createRefund, with reqBo sent as the body.
     */
    @PostMapping("createRefund")
    FscCreateRefundAbilityRspBO createRefund(@RequestBody FscCreateRefundAbilityReqBO reqBo);
}
