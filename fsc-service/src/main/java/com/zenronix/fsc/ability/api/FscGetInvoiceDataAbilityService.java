/*
 * Offers a Feign client that fetches invoice data from fsc-service. One request object goes out as
 * a POST body and the decoded response object is returned to the caller.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.FscGetInvoiceDataAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscGetInvoiceDataAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Looks up fsc-service by name and builds the path prefix from the group, the version and the
 * interface name.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscGetInvoiceDataAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscGetInvoiceDataAbilityService {
    /**
     * The route ends in getInvoiceData, and reqBO forms the body.
     */
    @PostMapping(value = "getInvoiceData")
    FscGetInvoiceDataAbilityRspBO getInvoiceData(@RequestBody FscGetInvoiceDataAbilityReqBO reqBO);
}
