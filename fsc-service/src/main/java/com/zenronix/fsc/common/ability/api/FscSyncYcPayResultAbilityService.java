/*
 * Feign client for delivering a pay result to fsc-service. Each call becomes a POST carrying the
 * request BO and returns the response body as the response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSyncYcPayResultAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncYcPayResultAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * desc:悦财付款结果推送
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncYcPayResultAbilityService")
public interface FscSyncYcPayResultAbilityService {

    /**
     * The path suffix syncPayResult follows a prefix built from the group, the version and the
     * qualified interface name, so renaming this interface would alter the prefix.
     */
    @PostMapping("syncPayResult")
    FscSyncYcPayResultAbilityRspBO syncPayResult(@RequestBody FscSyncYcPayResultAbilityReqBO fscSyncYcPayResultAbilityReqBO);
}
