/*
 * Declares a Spring Cloud OpenFeign client for the merchant configuration list query on
 * fsc-service; its proxy POSTs the request object as the body and decodes the response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantConfListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantConfListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 商家扩展信息查询历史接口
 */
@FeignClient(value = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantConfListQueryAbilityOldService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscMerchantConfListQueryAbilityOldService {

    /**
     * The endpoint is the client path followed by queryConfList, and the service must expose that
     * same route for the call to resolve.
     */
    @PostMapping(value = "queryConfList")
    FscMerchantConfListQueryAbilityRspBO queryConfList(@RequestBody  FscMerchantConfListQueryAbilityReqBO reqBO);

}
