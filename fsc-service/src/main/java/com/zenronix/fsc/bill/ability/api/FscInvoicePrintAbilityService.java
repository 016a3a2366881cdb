/*
 * Feign contract for invoice printing: a single POST to "fsc-service" whose URL joins the
 * interface-qualified prefix with the "invoicePrint" segment.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscInvoicePrintAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscInvoicePrintAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 发票打印能力服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscInvoicePrintAbilityService")
public interface FscInvoicePrintAbilityService {
    /**
     * The call blocks until the provider answers. The parameter name has no effect on the wire,
     * because only the annotated body is sent.
     */
    @PostMapping("invoicePrint")
    FscInvoicePrintAbilityRspBO invoicePrint(@RequestBody FscInvoicePrintAbilityReqBO requestBO);
}
