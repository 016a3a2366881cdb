/*
 * Declares the pay invoice apply call as a Feign client: dealPayInvoiceApply posts one request
 * object to fsc-service and returns its response.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.FscPayInvoiceApplyAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayInvoiceApplyAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * As in the other interfaces here, both the mapping prefix and TempServiceInfo state FSC_GROUP_DEV
 * and 1.0.0, so keep the two in step.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscPayInvoiceApplyAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscPayInvoiceApplyAbilityService {

    /**
     * The last segment, dealPayInvoiceApply, completes the route; reqBO is the body.
     */
    @PostMapping(value = "dealPayInvoiceApply")
    FscPayInvoiceApplyAbilityRspBO dealPayInvoiceApply(@RequestBody FscPayInvoiceApplyAbilityReqBO reqBO);

}
