/*
 * Declares a Feign client that reads the detail of a pre-deposit agreement from fsc-service. It
 * holds one endpoint and no logic, relying on the generated OpenFeign proxy to perform the call.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAgreementDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAgreementDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预存款协议详情查询服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositAgreementDetailAbilityService")
public interface FscQryPreDepositAgreementDetailAbilityService {
    /**
     * Posts to the prefix plus qryPreDepositAgreementDetail. The request body identifies the
     * agreement, and the response object carries the provider's answer.
     */
    @PostMapping("qryPreDepositAgreementDetail")
    FscQryPreDepositAgreementDetailAbilityRspBO qryPreDepositAgreementDetail(@RequestBody FscQryPreDepositAgreementDetailAbilityReqBO reqBO);
}
