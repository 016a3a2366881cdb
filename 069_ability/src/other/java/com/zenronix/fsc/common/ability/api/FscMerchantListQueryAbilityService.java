/*
 * Declares a Spring Cloud OpenFeign client for merchant lists held by the service registered as
 * fsc-service. The proxy that Spring generates turns each call into an HTTP POST under a prefix
 * made of the group FSC_GROUP_DEV, version 2.0.0 and the interface's full name. The
 * queryMerchantOrgIds endpoint below reuses the same request and response types.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 商户列表查询服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantListQueryAbilityService")
public interface FscMerchantListQueryAbilityService {
    /**
     * Resolves to the class prefix followed by query; the argument is written into the request
     * body and the reply is read back into the response object.
     */
    @PostMapping("query")
    FscMerchantListQueryAbilityRspBO query(@RequestBody FscMerchantListQueryAbilityReqBO fscMerchantListQueryAbilityReqBO);

    /**
     * 查询商城关联的财务单位
     */
    @PostMapping("queryMerchantOrgIds")
    FscMerchantListQueryAbilityRspBO queryMerchantOrgIds(@RequestBody FscMerchantListQueryAbilityReqBO fscMerchantListQueryAbilityReqBO);
}
