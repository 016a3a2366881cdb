/*
 * Declares an OpenFeign client through which a YC status is delivered to fsc-service. The status
 * travels in the request object, posted as the body, and the service's answer comes back in the
 * response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAgainstReceiveYcStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAgainstReceiveYcStatusAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 接收YC状态
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAgainstReceiveYcStatusAbilityService")
public interface FscAgainstReceiveYcStatusAbilityService {

    /**
     * This resolves to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAgainstReceiveYcStatusAbilityService/receiveYcStatus,
     * so the package and interface names are part of the address.
     */
    @PostMapping("receiveYcStatus")
    FscAgainstReceiveYcStatusAbilityRspBO receiveYcStatus(@RequestBody FscAgainstReceiveYcStatusAbilityReqBO fscAgainstReceiveYcStatusAbilityReqBO);

}
