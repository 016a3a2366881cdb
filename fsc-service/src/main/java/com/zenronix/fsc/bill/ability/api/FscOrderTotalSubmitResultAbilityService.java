/*
 * Declares an OpenFeign client for fsc-service with one POST call that delivers a total-submit
 * result request and returns its response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscOrderTotalSubmitResultAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderTotalSubmitResultAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in this annotation match the first path segments of the mapping below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderTotalSubmitResultAbilityService")
public interface FscOrderTotalSubmitResultAbilityService {
    /**
     * The request goes out as a JSON body and the reply is read into the response type.
     */
    @PostMapping("dealOrderTotalSubmitResult")
    FscOrderTotalSubmitResultAbilityRspBO dealOrderTotalSubmitResult(@RequestBody FscOrderTotalSubmitResultAbilityReqBO reqBO);
}
