/*
 * Declares an OpenFeign client whose one call posts a create request to fsc-service and returns
 * the deserialized response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscRecvClaimCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix made of group, version and interface name separates this dealCreate from the
 * same segment used by other claim clients in this package.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimCreateAbilityService")
public interface FscRecvClaimCreateAbilityService {

    /**
     * 理赔单生成数据处理
     */
    @PostMapping("dealCreate")
    FscRecvClaimCreateAbilityRspBO dealCreate(@RequestBody FscRecvClaimCreateAbilityReqBO reqBO);

}
