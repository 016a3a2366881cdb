/*
 * A Spring Cloud OpenFeign client that calls the fsc-service service's single budget quantity
 * update operation. The caller's request BO is posted as the JSON body, and the reply is decoded
 * into the response BO.
 */
package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscbudgetNumUpdateAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscbudgetNumUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping repeats the group and version given here, followed by the fully qualified interface
 * name. The method's budgetNumUpdate path is appended under that prefix.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscbudgetNumUpdateAbilityService")
public interface FscbudgetNumUpdateAbilityService {

    /**
     * 预算数量更新
     * @param fscbudgetNumUpdateAbilityReqBO
     * @return FscbudgetNumUpdateAbilityRspBO
     */
    @PostMapping(value = "budgetNumUpdate")
    public FscbudgetNumUpdateAbilityRspBO budgetNumUpdate(@RequestBody FscbudgetNumUpdateAbilityReqBO fscbudgetNumUpdateAbilityReqBO);
}
