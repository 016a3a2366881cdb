/*
 * Defines the Feign client for the supplier check. Its single call sends one request object to
 * fsc-service and returns the response object the service sends back.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.FscBillSupplierCheckAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillSupplierCheckAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The target is resolved by the service name fsc-service. Every path starts with the group,
 * version and fully qualified interface name given in the mapping.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscBillSupplierCheckAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscBillSupplierCheckAbilityService {
    /**
     * Sends reqBO as the POST body to the dealSupplierCheck sub-path.
     */
    @PostMapping(value = "dealSupplierCheck")
    FscBillSupplierCheckAbilityRspBO dealSupplierCheck(@RequestBody FscBillSupplierCheckAbilityReqBO reqBO);
}
