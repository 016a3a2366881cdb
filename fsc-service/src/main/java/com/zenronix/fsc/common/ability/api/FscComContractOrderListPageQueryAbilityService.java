/*
 * Declares an OpenFeign client for fsc-service with a single POST endpoint. Callers get a
 * generated proxy that serializes the request into the HTTP body and decodes the reply into the
 * response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComContractOrderListPageQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComContractOrderListPageQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0",invokeTypes = { ServiceInvokeType.SpringCloud }, group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComContractOrderListPageQueryAbilityService")
public interface FscComContractOrderListPageQueryAbilityService {
    // The resolved path is the class-level prefix followed by qryContractPayBillList, so both
    // strings must match the server mapping.
    @PostMapping("qryContractPayBillList")
    FscComContractOrderListPageQueryAbilityRspBO qryContractPayBillList(@RequestBody FscComContractOrderListPageQueryAbilityReqBO req);
}
