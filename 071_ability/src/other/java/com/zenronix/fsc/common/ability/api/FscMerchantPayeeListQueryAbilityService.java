/*
 * Declares a Spring Cloud OpenFeign client for querying a merchant payee list on fsc-service; its
 * one method posts the request object and returns the decoded response, so the proxy handles all
 * transport.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @ClassName FscMerchantPayeeListQueryAbilityService
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayeeListQueryAbilityService")
public interface FscMerchantPayeeListQueryAbilityService {

    /**
     * Resolves to the client path plus query; the path's group and version segments mirror the
     * TempServiceInfo values above.
     */
    @PostMapping(value = "query")
    FscMerchantPayeeListQueryAbilityRspBO query(@RequestBody FscMerchantPayeeListQueryAbilityReqBO fscMerchantPayeeListQueryAbilityReqBO);
}
