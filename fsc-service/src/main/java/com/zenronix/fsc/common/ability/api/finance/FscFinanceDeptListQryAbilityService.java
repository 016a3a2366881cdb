/*
 * Client contract for fetching a list of finance departments: Spring Cloud OpenFeign builds a
 * proxy whose method call becomes an HTTP POST to the service registered as fsc-service.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDeptListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDeptListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDeptListQryAbilityService")
public interface FscFinanceDeptListQryAbilityService {

    /**
     * The request BO travels as the POST body, and the reply body is read back into the response
     * BO.
     */
    @PostMapping("qryFinanceDeptList")
    FscFinanceDeptListQryRspBO qryFinanceDeptList(@RequestBody FscFinanceDeptListQryReqBO reqBO);
}
