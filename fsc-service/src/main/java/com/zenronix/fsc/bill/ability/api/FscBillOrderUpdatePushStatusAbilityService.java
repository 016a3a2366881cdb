/*
 * Declares a Feign client that updates the push status of bill orders: the request object is
 * posted as the body to fsc-service under the group, version and interface path, and the result is
 * decoded into the update response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderUpdatePushStatusAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderUpdatePushStatusAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "fsc-service",path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderUpdatePushStatusAbilityService")
@TempServiceInfo(version = "1.0.0" ,group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscBillOrderUpdatePushStatusAbilityService {
    // Joined to the interface path given on the client annotation, so both parts form the remote
    // endpoint.
    @PostMapping("updatePushStatus")
    FscBillOrderUpdatePushStatusAbilityRspBO updatePushStatus(@RequestBody FscBillOrderUpdatePushStatusAbilityReqBO reqBO);
}
