/*
 * Declares a Feign client for the dealInvoiceImpl operation of fsc-service. Each call becomes one
 * HTTP POST with the request object as body, and the reply is returned as the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Carries version 2.0.0, group FSC_GROUP_DEV and SpringCloud invocation. The same group and
 * version lead the request path.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceImplAbilityService")
public interface FscBillInvoiceImplAbilityService {
    /**
     * The endpoint is the class prefix followed by dealInvoiceImpl.
     */
    @PostMapping(value="dealInvoiceImpl")
    public FscBillInvoiceImplAbilityRspBO dealInvoiceImpl(@RequestBody FscBillInvoiceImplAbilityReqBO fscBillInvoiceImplAbilityReqBO);
}
