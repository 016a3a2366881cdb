/*
 * Feign client that asks fsc-service to handle a claim refund back for bills. It uses one POST
 * endpoint under the FSC_GROUP_DEV/1.0.0 prefix, with a request BO and a response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBillClaimRefundBackAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillClaimRefundBackAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 认领退款退回能力API
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillClaimRefundBackAbilityService")
public interface FscBillClaimRefundBackAbilityService {
    /**
     * Posts the request BO as the JSON body to the prefix plus dealClaimRefundBack and returns the
     * response BO the server sends. Transport or non-success HTTP failures surface as Feign
     * exceptions, not as a null result.
     */
    @PostMapping("dealClaimRefundBack")
    FscBillClaimRefundBackAbilityRspBO dealClaimRefundBack(@RequestBody FscBillClaimRefundBackAbilityReqBO reqBO);
}
