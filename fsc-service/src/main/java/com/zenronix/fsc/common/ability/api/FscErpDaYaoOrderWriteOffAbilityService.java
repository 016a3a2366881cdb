/*
 * Declares a Spring Cloud OpenFeign client that reports an ERP receipt write-off to service
 * "fsc-service". It posts the request object as the body and returns the response object decoded
 * from the reply. The full URL is the interface mapping followed by the method path.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpDaYaoOrderWriteOffAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoOrderWriteOffAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here are repeated in the mapping prefix below and must match it.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoOrderWriteOffAbilityService")
public interface FscErpDaYaoOrderWriteOffAbilityService {
    /**
     * The client posts to the class prefix plus dealErpOrderWriteOff, not to the documented path.
     * Cancelled write-offs go through a separate client on its own path.
     */
    @DocInterface(value = "ERP-收款单核销回传API", generated = true, path = "dayao/busicommon/fsc/dealErpOrderWriteOff")
    @PostMapping(path = "dealErpOrderWriteOff")
    FscErpDaYaoOrderWriteOffAbilityRspBo dealErpOrderWriteOff(@RequestBody FscErpDaYaoOrderWriteOffAbilityReqBo reqBO);

}
