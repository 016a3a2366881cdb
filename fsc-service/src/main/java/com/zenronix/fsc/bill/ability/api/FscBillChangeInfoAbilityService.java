/*
 * Declares an OpenFeign client interface, bound to the fsc-service application, with one operation
 * that posts a bill change request and returns the change response, routed at the interface-level
 * path plus dealBillChange.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillChangeInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillChangeInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillChangeInfoAbilityService")
public interface FscBillChangeInfoAbilityService {

    /**
     * The request object travels as the JSON body of the POST.
     */
    @PostMapping(value = "dealBillChange")
    FscBillChangeInfoAbilityRspBO dealBillChange(@RequestBody FscBillChangeInfoAbilityReqBO reqBO);
}
