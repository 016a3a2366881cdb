/*
 * Declares a Feign client with one push operation that shares FscFinancePushSettleAbilityReqBO and
 * RspBO with the five operations of FscFinancePushSettleAbilityService. A change to those types
 * therefore touches both clients.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinancePushSettleAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinancePushEngineeringSettleAbilityService")
public interface FscFinancePushEngineeringSettleAbilityService {

    /**
     * Goes to pushEngineeringSettle under this interface's own class mapping, not under
     * FscFinancePushSettleAbilityService's path.
     */
    @PostMapping("pushEngineeringSettle")
    FscFinancePushSettleAbilityRspBO pushEngineeringSettle(@RequestBody FscFinancePushSettleAbilityReqBO reqBO);
}
