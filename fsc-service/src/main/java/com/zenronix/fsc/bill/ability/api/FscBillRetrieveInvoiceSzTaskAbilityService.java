/*
 * Declares an OpenFeign client for fsc-service with one POST call that sends the request object as
 * the body and decodes the reply into the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillRetrieveInvoiceSzTaskAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillRetrieveInvoiceSzTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillRetrieveInvoiceSzTaskAbilityService")
public interface FscBillRetrieveInvoiceSzTaskAbilityService {
    // The request URL is the class-level path, made of the group, version and this interface's
    // full name, followed by retrieveInvoiceSzTask.
    @PostMapping("retrieveInvoiceSzTask")
    public FscBillRetrieveInvoiceSzTaskAbilityRspBO retrieveInvoiceSzTask(@RequestBody FscBillRetrieveInvoiceSzTaskAbilityReqBO reqBO);
}
