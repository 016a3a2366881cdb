/*
 * Feign client for fsc-service with one POST call. Unlike its sibling clients in this package, its
 * request and response types, FscBillReopenInvoiceAbilityReqBO and
 * FscBillReopenInvoiceAbilityRspBO, come from the parent bo package rather than bo.finance.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.FscBillReopenInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillReopenInvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 发票重开
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscEngineeringReopenInvoiceAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscEngineeringReopenInvoiceAbilityService {

    /**
     * The path is the prefix followed by dealEngineeringInvoiceReopen. The segment reads
     * InvoiceReopen while the interface name reads ReopenInvoice, so each has to be copied exactly
     * as written.
     */
    @PostMapping("dealEngineeringInvoiceReopen")
    FscBillReopenInvoiceAbilityRspBO dealEngineeringInvoiceReopen(@RequestBody FscBillReopenInvoiceAbilityReqBO reqBO);
}
