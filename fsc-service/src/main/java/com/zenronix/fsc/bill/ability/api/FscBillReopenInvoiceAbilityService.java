/*
 * Feign client that posts an invoice reopen request to fsc-service and returns the reopen
 * response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillReopenInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillReopenInvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here and the prefix in the mapping below must change together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillReopenInvoiceAbilityService")
public interface FscBillReopenInvoiceAbilityService {

    /**
     * The full path is the class prefix followed by dealInvoiceReopen. The call is a single POST
     * with the request object as its body.
     */
    @PostMapping("dealInvoiceReopen")
    FscBillReopenInvoiceAbilityRspBO dealInvoiceReopen(@RequestBody FscBillReopenInvoiceAbilityReqBO reqBO);

}
