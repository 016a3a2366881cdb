/*
 * Feign client with one endpoint. It takes a tenant test request and returns an auto smart account
 * transfer update response, posting the request as JSON to fsc-service.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAutoSmartAccountTransferUpdateAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscSysTenantTestAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description:结算单autoSmart费用转移接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSysTenantTestAbilityService")
public interface FscSysTenantTestAbilityService {

    /**
     * The request type and the response type belong to different families of objects. The endpoint
     * is FSC_GROUP_DEV/1.0.0/ plus this interface's qualified name plus /smartAccountTransfer.
     */
    @PostMapping("smartAccountTransfer")
    FscAutoSmartAccountTransferUpdateAbilityRspBO smartAccountTransfer(@RequestBody FscSysTenantTestAbilityReqBO reqBO);
}
