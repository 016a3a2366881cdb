/*
 * Declares an OpenFeign client for fsc-service with one POST call that takes a records query
 * request and returns the total-submit records response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscTotalSubmitRecordsAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTotalSubmitRecordsAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here repeat the leading segments of the request path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscTotalSubmitRecordsAbilityService")
public interface FscTotalSubmitRecordsAbilityService {
    /**
     * Uses POST with a JSON body for this lookup, so query fields travel in the body rather than
     * the URL.
     */
    @PostMapping("getTotalSubmitRecords")
    FscTotalSubmitRecordsAbilityRspBO getTotalSubmitRecords(@RequestBody FscTotalSubmitRecordsAbilityReqBO reqBO);
}
