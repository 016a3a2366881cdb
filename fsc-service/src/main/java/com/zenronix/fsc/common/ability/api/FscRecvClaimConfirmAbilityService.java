/*
 * Declares an OpenFeign client with one call that posts a confirm request to fsc-service and maps
 * the reply body into its response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscRecvClaimConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class-level mapping prefixes group, version and interface name, so the call goes to that
 * prefix plus recvClaimConfirm, and renaming the interface changes the remote URL.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimConfirmAbilityService")
public interface FscRecvClaimConfirmAbilityService {

    /**
     * 应收理赔单确认提交
     */
    @PostMapping("recvClaimConfirm")
    FscRecvClaimConfirmAbilityRspBO recvClaimConfirm(@RequestBody FscRecvClaimConfirmAbilityReqBO reqBO);

}
