/*
 * Declares an OpenFeign client for fsc-service whose single POST operation lists the departments
 * of a finance handling agent.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceAgentOrgListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceAgentOrgListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 经办人部门查询类
 * </p>
 *
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceAgentOrgListQryAbilityService")
public interface FscFinanceAgentOrgListQryAbilityService {
    /**
     * Posts the query BO as the JSON body to qryFinanceAgentOrgList under the finance-package
     * prefix and maps the reply onto the list response BO returned to the caller.
     */
    @PostMapping("qryFinanceAgentOrgList")
    FscFinanceAgentOrgListQryRspBO qryFinanceAgentOrgList(@RequestBody FscFinanceAgentOrgListQryReqBO reqBO);
}
