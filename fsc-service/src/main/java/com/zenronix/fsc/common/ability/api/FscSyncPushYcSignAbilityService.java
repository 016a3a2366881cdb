/*
 * Feign client for a sign push that maps one Java call to a POST against fsc-service. The
 * qualified interface name is part of the path prefix, so moving or renaming this interface
 * changes the URL that every caller hits.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSyncPushYcSignAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncPushYcSignAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * desc:推送悦财签收
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncPushYcSignAbilityService")
public interface FscSyncPushYcSignAbilityService {

    /**
     * The request BO travels as the body, and the path suffix after the shared prefix is
     * syncPushYcSign.
     */
    @PostMapping("syncPushYcSign")
    FscSyncPushYcSignAbilityRspBO syncPushYcSign(@RequestBody FscSyncPushYcSignAbilityReqBO reqBO);
}
