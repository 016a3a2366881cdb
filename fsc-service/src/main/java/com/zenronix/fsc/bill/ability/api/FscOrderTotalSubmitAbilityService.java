/*
 * Declares a Spring Cloud OpenFeign client for fsc-service with one POST call that submits a
 * settlement total order, sending the request object as the JSON body and returning the response
 * object.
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
 * Calls go to service "fsc-service" at the class path plus "dealFscOrderTotalSubmit"; that class
 * path repeats the group and version from TempServiceInfo.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderTotalSubmitAbilityService")
public interface FscOrderTotalSubmitAbilityService {

    /**
     * 结算合计单提交
     */
    @PostMapping("dealFscOrderTotalSubmit")
    FscOrderTotalSubmitAbilityRspBO dealFscOrderTotalSubmit(@RequestBody FscOrderTotalSubmitAbilityReqBO reqBO);
}
