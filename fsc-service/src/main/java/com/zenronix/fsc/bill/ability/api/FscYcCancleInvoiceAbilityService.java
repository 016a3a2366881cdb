/*
 * Declares a Feign client for "fsc-service" with one POST call. The call sends an invoice cancel
 * request object as the body and decodes the reply into the cancel response type.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscYcCancleInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscYcCancleInvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version repeat the first two segments of the class-level path, so edit them
 * together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscYcCancleInvoiceAbilityService")
public interface FscYcCancleInvoiceAbilityService {

    /**
     * Resolves to .../FscYcCancleInvoiceAbilityService/ycCancleInvoice; the path segment is
     * spelled as written, and the server must use the same spelling.
     */
    @PostMapping(value = "ycCancleInvoice")
    FscYcCancleInvoiceAbilityRspBO ycCancleInvoice(@RequestBody FscYcCancleInvoiceAbilityReqBO reqBO);

}
