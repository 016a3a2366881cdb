/*
 * Declares an OpenFeign client whose single call posts a detail query to fsc-service and returns
 * the deserialized detail response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscRecvClaimDetailsQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimDetailsQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The target is looked up by the name fsc-service, and the group, version and interface name
 * prefix the method path queryRecvClaimDetail, so renaming the interface moves the remote URL.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimDetailsQueryAbilityService")
public interface FscRecvClaimDetailsQueryAbilityService {

    /**
     * 应收理赔明细查询
     */
    @PostMapping("queryRecvClaimDetail")
    FscRecvClaimDetailsQueryAbilityRspBO queryRecvClaimDetail(@RequestBody FscRecvClaimDetailsQueryAbilityReqBO reqBO);
}
