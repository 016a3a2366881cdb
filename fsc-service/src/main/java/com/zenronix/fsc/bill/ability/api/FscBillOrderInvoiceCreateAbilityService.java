/*
 * Declares one Feign POST call, dealOrderInvoiceCreate, on "fsc-service". It reuses the bill order
 * create request and response types, so changes to those types affect this client as well.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version match the leading segments of the path below.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceCreateAbilityService")
public interface FscBillOrderInvoiceCreateAbilityService {

    /**
     * Posts the shared create request as JSON to dealOrderInvoiceCreate.
     */
    @PostMapping("dealOrderInvoiceCreate")
    FscBillOrderCreateAbilityRspBO dealOrderInvoiceCreate(@RequestBody FscBillOrderCreateAbilityReqBO reqBO);
}
