/*
 * Unbinds a related account through a remote call: the Feign proxy of this interface sends the
 * request object as the POST body to fsc-service and returns the decoded response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscUnbindRelateAcctAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnbindRelateAcctAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class-level mapping gives the method a path prefix made of group, version and the fully
 * qualified interface name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUnbindRelateAcctAbilityService")
public interface FscUnbindRelateAcctAbilityService {

    /**
     * Appending unbindRelateAcct to that prefix gives the full POST path.
     */
    @PostMapping(value = "unbindRelateAcct")
    FscUnbindRelateAcctAbilityRspBO unbindRelateAcct(@RequestBody FscUnbindRelateAcctAbilityReqBO reqBO);
}
