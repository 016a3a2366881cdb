/*
 * Declares a Feign client that lists the merchant configurations that pre-deposit products rely
 * on, as held by fsc-service. The single POST call sends the filter object and receives the list
 * response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQryMerchantSkuConfListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryMerchantSkuConfListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询商品预存款商户配置列表接口服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryMerchantSkuConfListAbilityService")
public interface FscQryMerchantSkuConfListAbilityService {
    /**
     * Posts to the prefix plus qryMerchantSkuConfList. The URL segment must match the provider's
     * mapping exactly, or the call will not reach an endpoint.
     */
    @PostMapping("qryMerchantSkuConfList")
    FscQryMerchantSkuConfListAbilityRspBO qryMerchantSkuConfList(@RequestBody FscQryMerchantSkuConfListAbilityReqBO reqBO);
}
