/*
 * Declares a Spring Cloud OpenFeign client for the fsc-service application. Its one operation
 * posts a request object for updating order state and returns the resulting response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscUpdateFkOrderStateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUpdateFkOrderStateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

        @TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
        @FeignClient(value = "fsc-service")
        @RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscUpdateFkOrderStateAbilityService")
public interface FscUpdateFkOrderStateAbilityService {


    /**
     * Posts to the class-level prefix plus dealFscOrderState. That prefix repeats the group and
     * version given in the service annotation above, so keep the two in step when changing either.
     */
    @PostMapping(value = "dealFscOrderState")
    FscUpdateFkOrderStateAbilityRspBO dealFscOrderState(@RequestBody FscUpdateFkOrderStateAbilityReqBO reqBO);
}
