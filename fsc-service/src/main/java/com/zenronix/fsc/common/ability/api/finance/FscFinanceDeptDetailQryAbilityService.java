/*
 * Remote client for the finance organization detail query, issued as an HTTP POST to fsc-service
 * with the request object as its body.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDeptDetailQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDeptDetailQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The call lands on the prefix below followed by qryFinanceDeptDetail; keep the prefix's group and
 * version equal to the TempServiceInfo values.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDeptDetailQryAbilityService")
public interface FscFinanceDeptDetailQryAbilityService {

    /**
     * 财务组织详情查询
     *
     * @param reqBO 财务组织详情查询服务入参
     * @return 财务组织详情查询服务出参
     */
    @PostMapping(value = "qryFinanceDeptDetail")
    FscFinanceDeptDetailQryRspBO qryFinanceDeptDetail(@RequestBody FscFinanceDeptDetailQryReqBO reqBO);
}
