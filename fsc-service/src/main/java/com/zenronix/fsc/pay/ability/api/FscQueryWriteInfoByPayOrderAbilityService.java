/*
 * Feign client for querying write info by payment order; the lookup input travels in the request
 * BO as the POST body.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscQueryWriteInfoByPayOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscQueryWriteInfoByPayOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping prefix ends with this interface's full name, which keeps its route distinct from the
 * other clients that target fsc-service.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQueryWriteInfoByPayOrderAbilityService")
public interface FscQueryWriteInfoByPayOrderAbilityService {
    /**
     * Posts to the prefix plus queryWriteInfoByPayOrder and decodes the reply into the response
     * BO.
     */
    @PostMapping("queryWriteInfoByPayOrder")
    FscQueryWriteInfoByPayOrderAbilityRspBO queryWriteInfoByPayOrder(@RequestBody FscQueryWriteInfoByPayOrderAbilityReqBO fscQueryWriteInfoByPayOrderAbilityReqBO);
}
