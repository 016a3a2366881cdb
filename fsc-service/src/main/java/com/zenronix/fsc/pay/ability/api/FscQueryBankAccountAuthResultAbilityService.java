/*
 * Feign client for querying the result of a bank-account binding authorization. Unlike most
 * clients here, its method takes no parameters, so the POST carries no request body.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscQueryBankAccountAuthResultAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description : 绑定银行账户授权结果查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQueryBankAccountAuthResultAbilityService")
public interface FscQueryBankAccountAuthResultAbilityService {
    /**
     * Posts an empty request to the prefix plus bindBankAccountAuth and returns the decoded
     * response BO.
     */
    @PostMapping("bindBankAccountAuth")
    FscQueryBankAccountAuthResultAbilityRspBO bindBankAccountAuth();
}
