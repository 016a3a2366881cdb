/*
 * Declares an OpenFeign client for fsc-service with one POST call whose request object forms the
 * body and whose response object carries only the base response fields.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscSendMqInvoiceSubmitToSzAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSendMqInvoiceSubmitToSzAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSendMqInvoiceSubmitToSzAbilityService")
public interface FscSendMqInvoiceSubmitToSzAbilityService {
    // Resolved against the class-level path, the call targets FSC_GROUP_DEV/1.0.0/ followed by the
    // interface's full name and /sendMqInvoiceSubmitToSz.
    @PostMapping("sendMqInvoiceSubmitToSz")
    public FscSendMqInvoiceSubmitToSzAbilityRspBO sendMqInvoiceSubmitToSz(@RequestBody FscSendMqInvoiceSubmitToSzAbilityReqBO reqBO);
}
