/*
 * Declares an OpenFeign client with two overdraft-list queries against fsc-service, a general one
 * and a welfare one. Both take and return the same request and response types. They differ only in
 * the path segment added to the shared interface prefix, so the path alone picks which query runs
 * on the remote side.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountOverdraftInfoListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountOverdraftInfoListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账目透支信息列表查询、福利账目透支查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountOverdraftInfoListQueryAbilityService")
public interface FscAccountOverdraftInfoListQueryAbilityService {

    /**
     * Posts the request object as the body to the interface prefix followed by
     * qryAccountOverdraftInfoList.
     */
    @PostMapping("qryAccountOverdraftInfoList")
    FscAccountOverdraftInfoListQueryAbilityRspBO qryAccountOverdraftInfoList(@RequestBody FscAccountOverdraftInfoListQueryAbilityReqBO fscAccountOverdraftInfoListQueryAbilityReqBO);

    /**
     * Takes the same request shape as the general query. Calling this method instead only changes
     * the final path segment to qryAccountOverdraftInfoListWelfare.
     */
    @PostMapping("qryAccountOverdraftInfoListWelfare")
    FscAccountOverdraftInfoListQueryAbilityRspBO qryAccountOverdraftInfoListWelfare(@RequestBody FscAccountOverdraftInfoListQueryAbilityReqBO fscAccountOverdraftInfoListQueryAbilityReqBO);

}
