/*
 * Feign client for one fsc-service list query. A call posts the request object as the body to the
 * interface prefix plus the method segment and decodes the reply into the list response type.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceYearInvestPlanListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceYearInvestPlanListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 资金年度计划列表查询
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = { ServiceInvokeType.SpringCloud })
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceYearInvestPlanListQryAbilityService")
public interface FscFinanceYearInvestPlanListQryAbilityService {

    // Query criteria travel in the request body. This endpoint is distinct from the single-record
    // query, with its own request and response types and its own path.
    @PostMapping("qryFinanceYearInvestPlanList")
    public FscFinanceYearInvestPlanListQryRspBO qryFinanceYearInvestPlanList(@RequestBody FscFinanceYearInvestPlanListQryReqBO reqVO);

}
