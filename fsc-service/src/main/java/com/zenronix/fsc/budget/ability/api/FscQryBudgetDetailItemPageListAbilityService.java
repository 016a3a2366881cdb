/*
 * Remote contract for a paged query of budget detail items. Spring Cloud OpenFeign builds a proxy
 * that posts the request object to the service registered as fsc-service and reads the reply into
 * the response object.
 */
package com.zenronix.fsc.budget.ability.api;

import com.zenronix.fsc.budget.ability.bo.FscQryBudgetDetailItemPageListAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetDetailItemPageListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path below repeats this group and version, then the interface's qualified name, all
 * as literal text.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscQryBudgetDetailItemPageListAbilityService")
public interface FscQryBudgetDetailItemPageListAbilityService {

    @PostMapping("qryBudgetDetailItemPageList")
	public FscQryBudgetDetailItemPageListAbilityRspBO qryBudgetDetailItemPageList(@RequestBody FscQryBudgetDetailItemPageListAbilityReqBO reqBO);

}
