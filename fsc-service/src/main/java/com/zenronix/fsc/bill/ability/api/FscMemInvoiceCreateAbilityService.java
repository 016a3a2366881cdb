/*
 * Feign contract that asks "fsc-service" to create member invoices through one POST endpoint. The
 * caller supplies the request object and receives the creation result synchronously.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscMemInvoiceCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscMemInvoiceCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 会员发票生成能力服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscMemInvoiceCreateAbilityService")
public interface FscMemInvoiceCreateAbilityService {
    /**
     * This call creates data, so retrying it after a timeout may repeat the creation unless the
     * provider rejects duplicates.
     */
    @PostMapping("dealMemInvoiceCreate")
    FscMemInvoiceCreateAbilityRspBO dealMemInvoiceCreate(@RequestBody FscMemInvoiceCreateAbilityReqBO requestBO);
}
