/*
 * Remote client for the NewYc pay refund query on fsc-service; OpenFeign turns the single method
 * into an HTTP POST whose body is the request object and whose reply becomes the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushNewYcPayRefundQueryAbilityService")
public interface FscPushNewYcPayRefundQueryAbilityService {

    // The endpoint is the group, version and fully qualified interface name prefix followed by
    // dealPushNewYcPayRefundQuery.
    @PostMapping("dealPushNewYcPayRefundQuery")
    FscPushNewYcPayRefundQueryAbilityRspBO dealPushNewYcPayRefundQuery(@RequestBody FscPushNewYcPayRefundQueryAbilityReqBO reqBo);
}
