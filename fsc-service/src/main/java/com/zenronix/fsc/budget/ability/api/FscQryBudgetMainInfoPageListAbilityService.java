/*
 * Remote contract for a paged query of budget main info records. An OpenFeign proxy posts the
 * request object to fsc-service and decodes the reply into the response object.
 */
package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscQryBudgetMainInfoPageListAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetMainInfoPageListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscQryBudgetMainInfoPageListAbilityService")
public interface FscQryBudgetMainInfoPageListAbilityService {

    // Resolves to the class path plus qryBudgetMainInfoPageList, with the request carried in the
    // POST body rather than as query parameters.
    @PostMapping("qryBudgetMainInfoPageList")
    FscQryBudgetMainInfoPageListAbilityRspBO qryBudgetMainInfoPageList(@RequestBody FscQryBudgetMainInfoPageListAbilityReqBO reqBO);
}
