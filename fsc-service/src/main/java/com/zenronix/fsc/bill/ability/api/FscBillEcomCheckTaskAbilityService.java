/*
 * Lets callers trigger the automatic Ecom check task on fsc-service. The Feign proxy posts the
 * task request object and returns the decoded task response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckTaskReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckTaskRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Uses the shared metadata of version 2.0.0, group FSC_GROUP_DEV and SpringCloud. The interface
 * name is spelled out in full inside the request path.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckTaskAbilityService")
public interface FscBillEcomCheckTaskAbilityService {
    /**
     * The path segment is dealAotuEcomCheck exactly as written. Callers and the serving side must
     * both use that spelling.
     */
    @PostMapping(value="dealAotuEcomCheck")
    public FscBillEcomCheckTaskRspBO dealAotuEcomCheck(@RequestBody FscBillEcomCheckTaskReqBO fscBillEcomCheckTaskReqBO);
}
