/*
 * Declares a Feign client that asks fsc-service for the payment channels configured under each
 * settlement method of a merchant's payee data. It sends one request object and receives one
 * response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantRelChannelQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantRelChannelQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询商户收款信息各结算方式下的支付渠道
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantRelChannelQueryAbilityService")
public interface FscMerchantRelChannelQueryAbilityService {
    /**
     * Posts to the prefix plus queryRelChannel. How channels are grouped by settlement method is
     * decided by the provider and returned inside the response object.
     */
    @PostMapping("queryRelChannel")
    FscMerchantRelChannelQueryAbilityRspBO queryRelChannel(@RequestBody FscMerchantRelChannelQueryAbilityReqBO fscPayChannelListQueryAbilityReqBO);
}
