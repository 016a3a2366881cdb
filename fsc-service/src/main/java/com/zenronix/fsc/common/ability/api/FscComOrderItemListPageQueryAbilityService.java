/*
 * Declares an OpenFeign client for fsc-service exposing one POST call. Callers hold a generated
 * proxy that posts the request as the body and maps the reply onto the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderItemListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderItemListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0",invokeTypes = { ServiceInvokeType.SpringCloud }, group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderItemListPageQueryAbilityService")
public interface FscComOrderItemListPageQueryAbilityService {
    // The resolved path is the interface prefix plus getComOrderItemListPageQuery; the method name
    // itself plays no part in routing.
    @PostMapping("getComOrderItemListPageQuery")
    FscComOrderItemListQueryAbilityRspBO getComOrderItemListPageQuery(@RequestBody FscComOrderItemListQueryAbilityReqBO req);
}
