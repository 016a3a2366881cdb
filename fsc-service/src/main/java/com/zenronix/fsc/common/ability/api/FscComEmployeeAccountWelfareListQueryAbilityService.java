/*
 * Declares an OpenFeign client for fsc-service with one POST call. The generated proxy sends the
 * request object as the HTTP body and maps the reply onto the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComEmployeeAccountWelfareListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComEmployeeAccountWelfareListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0",invokeTypes = { ServiceInvokeType.SpringCloud }, group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComEmployeeAccountWelfareListQueryAbilityService")
public interface FscComEmployeeAccountWelfareListQueryAbilityService {
    // The full path is the interface prefix plus qryAccountListWelfare; a mismatch with the
    // serving mapping shows up as a failed remote call, not a compile error.
    @PostMapping("qryAccountListWelfare")
    FscComEmployeeAccountWelfareListQueryAbilityRspBO qryAccountListWelfare(@RequestBody FscComEmployeeAccountWelfareListQueryAbilityReqBO req);
}
