/*
 * Declares a Spring Cloud OpenFeign client that asks fsc-service to cancel a flow; the generated
 * proxy posts the request object and decodes the reply into the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscFlowCancelReqBO;
import com.zenronix.fsc.common.ability.bo.FscFlowCancelRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import org.springframework.web.bind.annotation.RequestMapping;
@FeignClient(value = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFlowCancelAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscFlowCancelAbilityService {

    /**
     * Sent to the client path plus cancelFlow, with reqBO as the body.
     */
    @PostMapping(value = "cancelFlow")
    FscFlowCancelRspBO cancelFlow(@RequestBody FscFlowCancelReqBO reqBO);
}
