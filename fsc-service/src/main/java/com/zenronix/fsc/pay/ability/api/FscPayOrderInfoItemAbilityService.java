/*
 * Declares a Feign client that posts a query to fsc-service and returns a response object for
 * payment order item lists.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayOrderInfoItemAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayOrderInfoItemAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version must match the leading segments of the path string. Both are literal text,
 * so neither follows the other when one is edited.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayOrderInfoItemAbilityService")
public interface FscPayOrderInfoItemAbilityService {

    /**
     * A call posts reqBO to the class prefix plus getPayOrderInfoItemList.
     */
    @PostMapping("getPayOrderInfoItemList")
    FscPayOrderInfoItemAbilityRspBO getPayOrderInfoItemList(@RequestBody FscPayOrderInfoItemAbilityReqBO reqBO);
}
