/*
 * Declares a Spring Cloud OpenFeign client for listing SKU categories on fsc-service; a call
 * becomes a POST carrying the request object and returns the decoded response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantSkuCategoryListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantSkuCategoryListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantSkuCategoryListQueryAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscMerchantSkuCategoryListQueryAbilityService {
    /**
     * querySkuCategory is appended to the client path, and reqBO is serialized whole as the
     * request body.
     */
    @PostMapping(value = "querySkuCategory")
    FscMerchantSkuCategoryListQueryAbilityRspBO querySkuCategory(@RequestBody FscMerchantSkuCategoryListQueryAbilityReqBO reqBO);
}
