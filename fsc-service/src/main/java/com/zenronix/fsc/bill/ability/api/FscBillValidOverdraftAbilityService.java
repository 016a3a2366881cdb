/*
 * Declares an OpenFeign client for fsc-service with one POST call, dealCreate, that takes a
 * FscBillValidOverdraftAbilityReqBO as the body and returns a FscBillValidOverdraftAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillValidOverdraftAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillValidOverdraftAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscBillValidOverdraftAbilityService")
public interface FscBillValidOverdraftAbilityService {

    // The full URL is the class-level path followed by dealCreate.
    @PostMapping(value = "dealCreate")
    FscBillValidOverdraftAbilityRspBO dealCreate(@RequestBody FscBillValidOverdraftAbilityReqBO fscBillValidOverdraftAbilityReqBO);

}
