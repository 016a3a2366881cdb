/*
 * Feign client bound to the fsc-service name, whose single method POSTs a
 * FscEngineeringInvoiceCreateAbilityReqBO and returns the reply converted into
 * FscEngineeringInvoiceCreateAbilityRspBO; Spring Cloud OpenFeign supplies the implementation at
 * runtime.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringInvoiceCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringInvoiceCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 发票开票
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscEngineeringInvoiceCreateAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscEngineeringInvoiceCreateAbilityService {

    /**
     * The segment dealEngineeringInvoiceCreate is appended to the type-level prefix. That prefix
     * names this interface as literal text, so it has to be updated by hand if the interface is
     * renamed or moved.
     */
    @PostMapping("dealEngineeringInvoiceCreate")
    FscEngineeringInvoiceCreateAbilityRspBO dealEngineeringInvoiceCreate(@RequestBody FscEngineeringInvoiceCreateAbilityReqBO reqBO);
}
