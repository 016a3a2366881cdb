/*
 * Declares an OpenFeign client that asks fsc-service to create a new account record and returns
 * its response object. The request is POSTed as the body. The full path is the interface-level
 * prefix joined with the method's own segment.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountMainCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountMainCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 新建账目
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountMainCreateAbilityService")
public interface FscAccountMainCreateAbilityService {

    /**
     * This resolves to the interface prefix followed by dealCreate.
     * FscAccountMainUpdateAbilityService uses the same segment, but its different interface prefix
     * keeps the two full paths apart.
     */
    @PostMapping("dealCreate")
    FscAccountMainCreateAbilityRspBO dealCreate(@RequestBody FscAccountMainCreateAbilityReqBO fscAccountMainCreateAbilityReqBO);

}
