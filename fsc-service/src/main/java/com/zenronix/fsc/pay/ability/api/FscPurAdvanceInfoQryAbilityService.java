/*
 * Declares a single-operation Feign client on the fsc-service name: calling qryPurAdvanceInfo
 * serializes the request object to JSON, posts it, and decodes the reply into the response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPurAdvanceInfoQryAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPurAdvanceInfoQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 采购预付列表查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPurAdvanceInfoQryAbilityService")
public interface FscPurAdvanceInfoQryAbilityService {
    // The full path is the class-level prefix, which embeds group, version and interface name,
    // followed by qryPurAdvanceInfo; renaming any of these changes the endpoint.
    @PostMapping(value = "qryPurAdvanceInfo")
    FscPurAdvanceInfoQryAbilityRspBO qryPurAdvanceInfo(@RequestBody FscPurAdvanceInfoQryAbilityReqBO reqBO);
}
