/*
 * Declares an OpenFeign client for fsc-service whose one POST call sends a total-submit request
 * and returns its response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscOrderTotalSubmitAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderTotalSubmitAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here repeat the leading segments of the request path below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderTotalSubmitSendAbilityService")
public interface FscOrderTotalSubmitSendAbilityService {
    /**
     * Takes the shared total-submit request type, not one named for sending, and posts it as a
     * JSON body.
     */
    @PostMapping("dealTotalSubmitSend")
    FscOrderTotalSubmitAbilityRspBO dealTotalSubmitSend(@RequestBody FscOrderTotalSubmitAbilityReqBO reqBO);
}
