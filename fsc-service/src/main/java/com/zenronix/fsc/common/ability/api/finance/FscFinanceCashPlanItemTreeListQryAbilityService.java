/*
 * Remote client for the cash flow item tree query, sent as an HTTP POST to fsc-service whose body
 * carries the request object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCashPlanItemTreeListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCashPlanItemTreeListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The target path is FSC_GROUP_DEV/1.0.0/, then this interface's fully qualified name, then
 * qryFinanceCashPlanItemTreeList; group and version here duplicate the TempServiceInfo attributes
 * above, so keep them equal.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceCashPlanItemTreeListQryAbilityService")
public interface FscFinanceCashPlanItemTreeListQryAbilityService {

    /**
     * 现金流量树查询
     *
     * @param reqBO 现金流量树查询服务入参
     * @return 现金流量树查询服务出参
     */
    @PostMapping(value = "qryFinanceCashPlanItemTreeList")
    FscFinanceCashPlanItemTreeListQryRspBO qryFinanceCashPlanItemTreeList(@RequestBody FscFinanceCashPlanItemTreeListQryReqBO reqBO);
}
