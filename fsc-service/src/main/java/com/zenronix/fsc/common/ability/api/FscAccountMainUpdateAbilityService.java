/*
 * Declares an OpenFeign client that submits an account update to fsc-service. Its one method is
 * posted under a prefix made from the group, the version and this interface's fully qualified
 * name.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountMainUpdateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountMainUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 修改账目
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountMainUpdateAbilityService")
public interface FscAccountMainUpdateAbilityService {

    /**
     * The segment dealCreate is also used by the create client. Only the interface name in the
     * prefix tells the two full paths apart, so renaming either interface changes which address
     * its calls reach.
     */
    @PostMapping("dealCreate")
    FscAccountMainUpdateAbilityRspBO dealCreate(@RequestBody FscAccountMainUpdateAbilityReqBO fscAccountMainUpdateAbilityReqBO);

}
