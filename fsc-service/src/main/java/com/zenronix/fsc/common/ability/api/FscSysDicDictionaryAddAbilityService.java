/*
 * Adds a system dictionary entry on the fsc-service instance: Spring Cloud OpenFeign builds a
 * proxy of this interface that posts the request object as the body and decodes the reply into the
 * response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSysDicDictionaryAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSysDicDictionaryAddAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The version and group here match the first two segments of the request path set below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSysDicDictionaryAddAbilityService")
public interface FscSysDicDictionaryAddAbilityService {

    /**
     * A call goes to FSC_GROUP_DEV/1.0.0/, then the interface's full name, then
     * /addSysDicDictionary.
     */
    @PostMapping(value = "addSysDicDictionary")
    FscSysDicDictionaryAddAbilityRspBO addSysDicDictionary(@RequestBody FscSysDicDictionaryAddAbilityReqBO reqBO);
}
