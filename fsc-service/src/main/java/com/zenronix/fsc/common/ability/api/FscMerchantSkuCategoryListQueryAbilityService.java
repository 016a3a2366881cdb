/*
 * Declares a Feign client that looks up the product categories tied to a merchant in fsc-service.
 * Calls go through the OpenFeign proxy as a POST under the interface's group and version prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantSkuCategoryListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantSkuCategoryListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询商户对应的商品品类服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantSkuCategoryListQueryAbilityService")
public interface FscMerchantSkuCategoryListQueryAbilityService {
    /**
     * Resolves to the prefix plus querySkuCategory. The request and response types used here are
     * specific to this endpoint and are not shared with the other merchant clients.
     */
    @PostMapping("querySkuCategory")
    FscMerchantSkuCategoryListQueryAbilityRspBO querySkuCategory(@RequestBody FscMerchantSkuCategoryListQueryAbilityReqBO fscMerchantSkuCategoryListQueryAbilityReqBO);
}
