/*
 * Declares a Spring Cloud OpenFeign client for the fsc-service application. Callers use it to ask
 * that application to force an invoice sign: a request object goes out in a POST body, and a
 * response object comes back.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscForceInvoiceSignAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscForceInvoiceSignAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

        @TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
        @FeignClient(value = "fsc-service")
        @RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscForceInvoiceSignAbilityService")
public interface FscForceInvoiceSignAbilityService {

    /**
     * The full endpoint path joins the class-level prefix with this segment. That gives
     * FSC_GROUP_DEV/1.0.0/, then the interface's qualified name, then /forceInvoiceSign.
     */
    @PostMapping(value = "forceInvoiceSign")
    FscForceInvoiceSignAbilityRspBo forceInvoiceSign(@RequestBody FscForceInvoiceSignAbilityReqBo reqBo);
}
