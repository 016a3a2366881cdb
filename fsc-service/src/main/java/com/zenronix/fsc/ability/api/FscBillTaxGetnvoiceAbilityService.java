/*
 * Defines a Feign client with one POST operation, getcBillTaxnvoice. It sends an
 * FscBillTaxGetnvoiceAbilityReqBO to fsc-service and returns the matching response object.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.FscBillTaxGetnvoiceAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillTaxGetnvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Resolves the service by name and sets a path prefix built from the group, the version and the
 * interface name.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscBillTaxGetnvoiceAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)

public interface FscBillTaxGetnvoiceAbilityService {
    /**
     * The mapped path getcBillTaxnvoice matches the method name exactly, and the service is
     * reached only at that exact spelling.
     */
    @PostMapping(value = "getcBillTaxnvoice")
    FscBillTaxGetnvoiceAbilityRspBO getcBillTaxnvoice(@RequestBody FscBillTaxGetnvoiceAbilityReqBO reqBO);

}
