/*
 * Describes a remote call for looking up order-number state. A caller passes a request carrying a
 * list of sale order ids to a Feign proxy. The proxy posts it as the JSON body to the fsc-service
 * instance and reads the reply into the response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscQueryOrderNoStateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQueryOrderNoStateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The version and group here match the first two segments of the request path below, so keep them
 * in step when either changes.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQueryOrderNoStateAbilityService")
public interface FscQueryOrderNoStateAbilityService {

    /**
     * Joined to the class-level mapping, a call posts to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQueryOrderNoStateAbilityService/qryQueryOrderNoState,
     * so renaming this segment changes the URL the server must expose.
     */
    @PostMapping(value = "qryQueryOrderNoState")
    FscQueryOrderNoStateAbilityRspBO qryQueryOrderNoState(@RequestBody FscQueryOrderNoStateAbilityReqBO fscQueryOrderNoStateAbilityReqBO);

}
