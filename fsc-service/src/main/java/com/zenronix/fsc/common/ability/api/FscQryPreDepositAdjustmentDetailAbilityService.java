/*
 * Declares a Feign client that loads the detail of one pre-deposit adjustment record from
 * fsc-service. It pairs with the adjustment list client, which uses its own prefix and types.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAdjustmentDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositAdjustmentDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询预存款调整单详情接口服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositAdjustmentDetailAbilityService")
public interface FscQryPreDepositAdjustmentDetailAbilityService {
    /**
     * Posts reqBO to the prefix plus qryPreDepositAdjustmentDetail. The identifying fields the
     * provider needs are carried inside the request object, not in the URL.
     */
    @PostMapping("qryPreDepositAdjustmentDetail")
    FscQryPreDepositAdjustmentDetailAbilityRspBO qryPreDepositAdjustmentDetail(@RequestBody FscQryPreDepositAdjustmentDetailAbilityReqBO reqBO);
}
