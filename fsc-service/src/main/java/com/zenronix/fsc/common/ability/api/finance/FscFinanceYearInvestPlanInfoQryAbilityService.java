/*
 * Feign client exposing one fsc-service query. The proxy posts the query object as the body to the
 * path made of the group, the version, the full interface name and the method segment. It then
 * decodes the reply into the response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceYearInvestPlanInfoQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceYearInvestPlanInfoQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 资金年度计划查询
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = { ServiceInvokeType.SpringCloud })
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceYearInvestPlanInfoQryAbilityService")
public interface FscFinanceYearInvestPlanInfoQryAbilityService {

    // The call returns a single response object. It is separate from the list query elsewhere,
    // which has its own types and path.
    @PostMapping("qryFinanceYearInvestPlanInfo")
    public FscFinanceYearInvestPlanInfoQryRspBO qryFinanceYearInvestPlanInfo(@RequestBody FscFinanceYearInvestPlanInfoQryReqBO reqVO);

}
