/*
 * Spring Cloud OpenFeign builds the implementation of this client for the fsc-service application.
 * A call on it therefore becomes an HTTP request instead of running local code.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscClaimSyncContractAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscClaimSyncContractAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 合同占比同步到外系统
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscClaimSyncContractAbilityService")
public interface FscClaimSyncContractAbilityService {

    // Posts reqBO as the request body to the class prefix path followed by dealClaimSyncContract,
    // then decodes the reply into the response type.
    @PostMapping("dealClaimSyncContract")
    public FscClaimSyncContractAbilityRspBO dealClaimSyncContract(@RequestBody FscClaimSyncContractAbilityReqBO reqBO);
}
