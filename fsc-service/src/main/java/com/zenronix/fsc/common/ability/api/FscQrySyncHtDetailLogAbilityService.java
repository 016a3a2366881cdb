/*
 * Declares an OpenFeign client with one call that posts its request object to fsc-service and
 * reads the reply into the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQrySyncHtDetailLogAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQrySyncHtDetailLogAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The target is looked up by the name fsc-service, and the mapping below puts group, version and
 * interface name in front of the method path.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQrySyncHtDetailLogAbilityService")
public interface FscQrySyncHtDetailLogAbilityService {
    // Resolves to that prefix followed by qrySyncHtDetailLog, with the request object sent as the
    // POST body.
    @PostMapping(value = "qrySyncHtDetailLog")
    FscQrySyncHtDetailLogAbilityRspBO qrySyncHtDetailLog(@RequestBody FscQrySyncHtDetailLogAbilityReqBO fscQrySyncHtDetailLogAbilityReqBO);

}
