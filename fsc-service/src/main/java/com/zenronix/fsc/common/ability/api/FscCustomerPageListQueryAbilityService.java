/*
 * Declares an OpenFeign client for fsc-service that exposes queryCustomerPageList as a POST call.
 * It sends a FscCustomerPageListQueryAbilityReqBO in the request body and returns a
 * FscCustomerPageListQueryAbilityRspBO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCustomerPageListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCustomerPageListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Renaming the package or the interface does not change the literal mapping prefix, which spells
 * out the fully qualified name as text.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCustomerPageListQueryAbilityService")
public interface FscCustomerPageListQueryAbilityService {
    /**
     * 定义：客户列表分页查询中心服务
     */
    @PostMapping("queryCustomerPageList")
    FscCustomerPageListQueryAbilityRspBO queryCustomerPageList(@RequestBody FscCustomerPageListQueryAbilityReqBO reqBO);
}
