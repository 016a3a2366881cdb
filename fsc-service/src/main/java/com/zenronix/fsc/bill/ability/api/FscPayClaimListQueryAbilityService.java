/*
 * Feign contract that lists payment claim records: it posts the query to "fsc-service" and decodes
 * the reply into the claim list response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscPayClaimListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayClaimListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 认领记录查询服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayClaimListQueryAbilityService")
public interface FscPayClaimListQueryAbilityService {
    /**
     * Any paging or filter settings must travel inside the request body, because the route
     * declares no path or query parameters.
     */
    @PostMapping("qryPayClaimList")
    FscPayClaimListQueryAbilityRspBO qryPayClaimList(@RequestBody FscPayClaimListQueryAbilityReqBO reqBO);
}
