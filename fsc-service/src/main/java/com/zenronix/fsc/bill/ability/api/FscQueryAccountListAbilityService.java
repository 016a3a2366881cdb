/*
 * Gives callers a typed remote call, queryAccountList, on fsc-service. The OpenFeign proxy posts
 * the request BO as JSON to the mapped path and decodes the reply into
 * FscQueryAccountListAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscQueryAccountListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscQueryAccountListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能说明：查询当前供应商下的提现账户
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscQueryAccountListAbilityService")
public interface FscQueryAccountListAbilityService {
    // The interface prefix and this segment join to form
    // FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscQueryAccountListAbilityService/queryAccountList.
    @PostMapping(value = "queryAccountList")
    FscQueryAccountListAbilityRspBO queryAccountList(@RequestBody FscQueryAccountListAbilityReqBO reqBO);
}
