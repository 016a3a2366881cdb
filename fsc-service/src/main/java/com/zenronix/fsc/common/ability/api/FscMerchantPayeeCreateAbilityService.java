/*
 * Declares an OpenFeign client for fsc-service whose single POST operation, createPayee,
 * serializes the request BO as the body and returns the decoded response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in this annotation match the first two segments of the RequestMapping
 * prefix below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayeeCreateAbilityService")
public interface FscMerchantPayeeCreateAbilityService {

    /**
     * Sent to <prefix>/createPayee, with the argument as the request body.
     */
    @PostMapping("createPayee")
    FscMerchantPayeeCreateAbilityRspBO createPayee(@RequestBody FscMerchantPayeeCreateAbilityReqBO payeeCreateAbilityReqBO);

}
