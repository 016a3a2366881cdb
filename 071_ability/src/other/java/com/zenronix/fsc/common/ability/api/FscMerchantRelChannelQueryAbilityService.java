/*
 * Declares a Spring Cloud OpenFeign client that asks fsc-service for related channels, sending the
 * request object as a POST body and returning the decoded response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantRelChannelQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantRelChannelQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The name fsc-service picks the target application, and the path prefix places every method under
 * group, version and this interface's full name.
 */
@FeignClient(value = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantRelChannelQueryAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscMerchantRelChannelQueryAbilityService {

    @PostMapping(value = "queryRelChannel")
    FscMerchantRelChannelQueryAbilityRspBO queryRelChannel(@RequestBody  FscMerchantRelChannelQueryAbilityReqBO reqBO);

}
