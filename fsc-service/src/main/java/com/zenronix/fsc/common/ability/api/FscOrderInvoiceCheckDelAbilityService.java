/*
 * Declares an OpenFeign client for fsc-service with one operation, delOrderInvoiceCheckJob. It
 * sends its request BO as the POST body and decodes the reply into the response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceCheckDelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceCheckDelAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here match the FSC_GROUP_DEV/1.0.0 start of the RequestMapping prefix, so
 * the two must be changed together to stay consistent.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInvoiceCheckDelAbilityService")
public interface FscOrderInvoiceCheckDelAbilityService {

    /**
     * Resolves to <prefix>/delOrderInvoiceCheckJob.
     */
    @PostMapping("delOrderInvoiceCheckJob")
    FscOrderInvoiceCheckDelAbilityRspBO delOrderInvoiceCheckJob(@RequestBody FscOrderInvoiceCheckDelAbilityReqBO orderInvoiceCheckDelAbilityReqBO);
}
