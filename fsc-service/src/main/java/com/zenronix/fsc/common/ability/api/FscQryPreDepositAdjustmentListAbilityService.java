/*
 * Declares a Feign client that lists pre-deposit adjustment records from fsc-service. The group
 * FSC_GROUP_DEV and version 2.0.0 in the prefix tie it to a particular provider deployment.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAdjustmentListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAdjustmentListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询预存款调整单列表接口服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositAdjustmentListAbilityService")
public interface FscQryPreDepositAdjustmentListAbilityService {
    /**
     * Resolves to the prefix plus qryPreDepositAdjustmentList. Any filtering the request object
     * carries is applied by the provider, which returns the matching records in the response
     * object.
     */
    @PostMapping("qryPreDepositAdjustmentList")
    FscQryPreDepositAdjustmentListAbilityRspBO qryPreDepositAdjustmentList(@RequestBody FscQryPreDepositAdjustmentListAbilityReqBO reqBO);
}
