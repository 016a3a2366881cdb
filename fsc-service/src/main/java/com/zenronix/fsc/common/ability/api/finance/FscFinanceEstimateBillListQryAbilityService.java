/*
 * Client contract for querying the finance estimate bill list; the OpenFeign proxy posts the
 * request BO as the body to fsc-service and maps the reply onto the response BO.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceEstimateBillListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceEstimateBillListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path below ends in the interface's fully qualified name written as a string, so moving or
 * renaming the interface leaves the URL unchanged.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceEstimateBillListQryAbilityService")
public interface FscFinanceEstimateBillListQryAbilityService {

    @PostMapping("qryFinanceEstimateBillList")
    FscFinanceEstimateBillListQryRspBO qryFinanceEstimateBillList(@RequestBody FscFinanceEstimateBillListQryReqBO reqBO);
}
