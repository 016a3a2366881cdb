/*
 * Remote client for the default budget combination query by business type; OpenFeign sends the
 * request object in the body of an HTTP POST to fsc-service and returns the decoded reply.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDefaultBudgetByBizTypeListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDefaultBudgetByBizTypeListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Its URL is the class prefix, carrying group, version and the fully qualified interface name,
 * followed by qryDefaultBudgetByBizTypeList; the group and version mirror TempServiceInfo.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDefaultBudgetByBizTypeListQryAbilityService")
public interface FscFinanceDefaultBudgetByBizTypeListQryAbilityService {

    /**
     * 默认预算组合查询(按业务类型)
     *
     * @param reqBO 默认预算组合查询(按业务类型)服务入参
     * @return 默认预算组合查询(按业务类型)服务出参
     */
    @PostMapping(value = "qryDefaultBudgetByBizTypeList")
    FscFinanceDefaultBudgetByBizTypeListQryRspBO qryDefaultBudgetByBizTypeList(@RequestBody FscFinanceDefaultBudgetByBizTypeListQryReqBO reqBO);
}
