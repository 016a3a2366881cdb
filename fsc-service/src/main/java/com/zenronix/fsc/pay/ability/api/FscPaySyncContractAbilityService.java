/*
 * Remote client interface for fsc-service, implemented by the OpenFeign proxy. Callers get one
 * synchronous operation that sends a typed request object and waits for a typed reply.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPaySyncContractAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPaySyncContractAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 支付单同步到合同系统
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPaySyncContractAbilityService")
public interface FscPaySyncContractAbilityService {

    // Posts reqBO as the body to the prefix plus dealPaySyncContract and returns the decoded
    // response object.
    @PostMapping("dealPaySyncContract")
    public FscPaySyncContractAbilityRspBO dealPaySyncContract(@RequestBody FscPaySyncContractAbilityReqBO reqBO);
}
