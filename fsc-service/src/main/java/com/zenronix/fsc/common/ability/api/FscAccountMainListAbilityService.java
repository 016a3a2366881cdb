/*
 * Declares an OpenFeign client that queries a list of account records from fsc-service. A single
 * POST method sends the request object as the body and decodes the reply into the list response
 * type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountMainListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountMainListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账目列表查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountMainListAbilityService")
public interface FscAccountMainListAbilityService {

    /**
     * The only input is the request body, so any list criteria must be set on the request object
     * before the call. The path ends in qryAccountMainList under this interface's prefix.
     */
    @PostMapping("qryAccountMainList")
    FscAccountMainListAbilityRspBO qryAccountMainList(@RequestBody FscAccountMainListAbilityReqBO fscAccountMainListAbilityReqBO);

}
