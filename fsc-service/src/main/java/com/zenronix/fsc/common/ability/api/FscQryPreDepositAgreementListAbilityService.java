/*
 * Declares a Feign client that lists pre-deposit agreements held by fsc-service. The agreement
 * detail client sits alongside it, using its own interface prefix and its own request and response
 * types.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAgreementListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAgreementListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 预存款协议查询服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositAgreementListAbilityService")
public interface FscQryPreDepositAgreementListAbilityService {
    /**
     * Posts reqBO to the prefix plus qryPreDepositAgreementList and returns the provider's reply
     * mapped into the list response type.
     */
    @PostMapping("qryPreDepositAgreementList")
    FscQryPreDepositAgreementListAbilityRspBO qryPreDepositAgreementList(@RequestBody FscQryPreDepositAgreementListAbilityReqBO reqBO);
}
