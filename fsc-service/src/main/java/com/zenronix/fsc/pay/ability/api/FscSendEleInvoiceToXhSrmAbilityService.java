/*
 * Declares a Feign proxy with one POST operation, sendEleInvoiceToXhSrm. It forwards its request
 * BO to the service named fsc-service and returns the decoded response BO, and no state is held
 * between calls.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscSendEleInvoiceToXhSrmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSendEleInvoiceToXhSrmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group FSC_GROUP_DEV and version 1.0.0 given here are repeated literally in the mapping
 * prefix two lines down.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendEleInvoiceToXhSrmAbilityService")
public interface FscSendEleInvoiceToXhSrmAbilityService {

    @PostMapping(value = "sendEleInvoiceToXhSrm")
    FscSendEleInvoiceToXhSrmAbilityRspBO sendEleInvoiceToXhSrm(@RequestBody FscSendEleInvoiceToXhSrmAbilityReqBO sendEleInvoiceToXhSrmAbilityReqBO);
}
