/*
 * Remote client that sends a MemPayFee push to fsc-service as an HTTP POST and returns the
 * service's response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushMemPayFeeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushMemPayFeeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushMemPayFeeAbilityService")
public interface FscPushMemPayFeeAbilityService {

    // The path segment dealFscPushMemFee differs from the interface name, so searching for
    // MemPayFee alone will not find this endpoint string.
    @PostMapping("dealFscPushMemFee")
    FscPushMemPayFeeAbilityRspBO dealFscPushMemFee(@RequestBody FscPushMemPayFeeAbilityReqBO reqBo);

}
