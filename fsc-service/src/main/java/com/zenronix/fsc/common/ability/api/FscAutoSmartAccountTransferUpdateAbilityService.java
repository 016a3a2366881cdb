/*
 * Follows the same OpenFeign pattern as the transfer client, with its own update call. The proxy
 * targets fsc-service, and the prefix built from FSC_GROUP_DEV, 1.0.0 and this interface's
 * qualified name must match the provider's mapping exactly.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAutoSmartAccountTransferUpdateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSmartAccountTransferUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 智能账户自动转账更新能力
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoSmartAccountTransferUpdateAbilityService")
public interface FscAutoSmartAccountTransferUpdateAbilityService {
    /**
     * A call POSTs the serialized request to FSC_GROUP_DEV/1.0.0/<qualified
     * name>/autoSmartAccountTransferUpdate and returns once the response body is decoded.
     */
    @PostMapping(value = "autoSmartAccountTransferUpdate")
    FscAutoSmartAccountTransferUpdateAbilityRspBO autoSmartAccountTransferUpdate(@RequestBody FscAutoSmartAccountTransferUpdateAbilityReqBO fscAutoSmartAccountTransferUpdateAbilityReqBO);
}
