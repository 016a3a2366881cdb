/*
 * Remote contract for a paged query of budget details, called through an OpenFeign proxy that
 * sends the request object as the body of a POST to fsc-service.
 */
package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscQryBudgetDetailPageListAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetDetailPageListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscQryBudgetDetailPageListAbilityService")
public interface FscQryBudgetDetailPageListAbilityService {

    // The full URL is the class-level path followed by qryBudgetDetailPageList, and the call
    // returns only after the remote reply is decoded.
    @PostMapping("qryBudgetDetailPageList")
	public FscQryBudgetDetailPageListAbilityRspBO qryBudgetDetailPageList(@RequestBody FscQryBudgetDetailPageListAbilityReqBO reqBO);

}
