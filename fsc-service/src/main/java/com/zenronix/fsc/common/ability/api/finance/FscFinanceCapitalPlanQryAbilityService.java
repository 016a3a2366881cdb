/*
 * Declares an OpenFeign client for fsc-service with one POST operation that queries the list of
 * finance capital plans.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCapitalPlanQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCapitalPlanQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 *  资金计划查询接口类
 * </p>
 *
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceCapitalPlanQryAbilityService")
public interface FscFinanceCapitalPlanQryAbilityService {
    /**
     * The query BO is posted as the body to qryFinanceCapitalPlanList; the path joins the group,
     * version, full finance interface name and this mapping, and the plan list returns in the
     * response BO.
     */
    @PostMapping("qryFinanceCapitalPlanList")
    FscFinanceCapitalPlanQryRspBO qryFinanceCapitalPlanList(@RequestBody FscFinanceCapitalPlanQryReqBO reqBO);
}
