/*
 * Declares an OpenFeign client for fsc-service whose single POST operation sends a bill back from
 * the finance system.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBillFallbackServiceReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBillFallbackServiceRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 财务系统单据退回
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBillFallbackAbilityService")
public interface FscFinanceBillFallbackAbilityService {
    /**
     * The request BO goes as the JSON body to billFallback under the prefix, and the response BO
     * is decoded from the reply; this call returns a bill rather than reading data.
     */
    @PostMapping("billFallback")
    FscFinanceBillFallbackServiceRspBo billFallback(@RequestBody FscFinanceBillFallbackServiceReqBo reqBo);

}
