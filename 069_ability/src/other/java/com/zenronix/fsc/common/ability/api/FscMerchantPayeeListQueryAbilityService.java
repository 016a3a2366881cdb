/*
 * Declares a Feign client that lists merchant payee records from fsc-service. The group and
 * version given to TempServiceInfo also appear in the RequestMapping prefix, so changing one
 * without the other leaves the call on a path that no longer matches.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 商户收款信息列表查询服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayeeListQueryAbilityService")
public interface FscMerchantPayeeListQueryAbilityService {
    /**
     * Sends a POST to the prefix plus query, with the request object as its body; the last segment
     * is the same as in the merchant list client, and only the prefixes keep the two apart.
     */
    @PostMapping("query")
    FscMerchantPayeeListQueryAbilityRspBO query(@RequestBody FscMerchantPayeeListQueryAbilityReqBO fscMerchantPayeeListQueryAbilityReqBO);
}
