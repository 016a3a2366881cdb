/*
 * Feign client that asks whether an opened corporate payee account is usable. Its method takes no
 * parameters, so it posts no body.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscQueryMerchantPayeeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description : 查询开户对公企账户是否可用
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQueryMerchantPayeeAbilityService")
public interface FscQueryMerchantPayeeAbilityService {
    /**
     * The route is the prefix plus queryOpenMerchantPayee, and the answer is read only from the
     * response BO.
     */
    @PostMapping("queryOpenMerchantPayee")
    FscQueryMerchantPayeeAbilityRspBO queryOpenMerchantPayee();
}
