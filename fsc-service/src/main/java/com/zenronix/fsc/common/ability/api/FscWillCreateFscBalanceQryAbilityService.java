/*
 * Runs a balance query on fsc-service through a Feign proxy: the request object is posted as the
 * body and the reply is decoded into the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscWillCreateFscBalanceQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWillCreateFscBalanceQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix is FSC_GROUP_DEV, then 1.0.0, then the fully qualified interface name, the same
 * group and version given in the first annotation.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWillCreateFscBalanceQryAbilityService")
public interface FscWillCreateFscBalanceQryAbilityService {

    /**
     * willCreateFscBalanceQry becomes the last path segment.
     */
    @PostMapping(value = "willCreateFscBalanceQry")
    FscWillCreateFscBalanceQryAbilityRspBO willCreateFscBalanceQry(@RequestBody FscWillCreateFscBalanceQryAbilityReqBO reqBO);
}
