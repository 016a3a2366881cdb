/*
 * Provides one Feign-backed query against fsc-service. The caller's request object is sent as a
 * JSON POST body and the statistical reply is decoded into the response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayBillStatisticalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayBillStatisticalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能： 法人预算统计明细查询能力接口
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayBillStatisticalAbilityService")
@TempServiceInfo(version = "1.0.0" ,group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscPayBillStatisticalAbilityService {

    // The parameter name differs from the ones in sibling clients, but only its type and the
    // request-body annotation affect the call. The URL ends in qryPayBillStatistical under this
    // interface's prefix.
    @PostMapping(value = "qryPayBillStatistical")
    FscPayBillStatisticalAbilityRspBO qryPayBillStatistical(@RequestBody FscPayBillStatisticalAbilityReqBO fscPayBillStatisticalAbilityReqBO);
}
