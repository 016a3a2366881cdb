/*
 * Declares a Feign client for "fsc-service" with two POST calls that share one request type and
 * one response type. The calls differ only in their path segment, so the server tells them apart
 * by path, not by payload shape.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscUpdateItemExpTypeReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUpdateItemExpTypeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both method paths are appended to this group, version and interface-name prefix.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscUpdateItemExpTypeAbilityService")
public interface FscUpdateItemExpTypeAbilityService {

    /**
     * Resolves to .../FscUpdateItemExpTypeAbilityService/updateItemExpType.
     */
    @PostMapping(value = "updateItemExpType")
    FscUpdateItemExpTypeRspBO updateItemExpType(@RequestBody FscUpdateItemExpTypeReqBO reqBO);

    /**
     * Takes the same request type as the call above but posts to .../updateItemExpTypeId, a
     * separate endpoint.
     */
    @PostMapping(value = "updateItemExpTypeId")
    FscUpdateItemExpTypeRspBO updateItemExpTypeId(@RequestBody FscUpdateItemExpTypeReqBO reqBO);
}
