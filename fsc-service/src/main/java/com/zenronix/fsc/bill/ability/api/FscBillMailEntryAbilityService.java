/*
 * Forwards bill mail entry requests to fsc-service through a Feign proxy. The request object
 * becomes a POST body, and the reply is turned into the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillMailEntryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillMailEntryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Tags the client with version 2.0.0, group FSC_GROUP_DEV and SpringCloud invocation. The request
 * path repeats group and version.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillMailEntryAbilityService")
public interface FscBillMailEntryAbilityService {
    /**
     * The endpoint is the class prefix plus dealMailEntry.
     */
    @PostMapping(value="dealMailEntry")
    public FscBillMailEntryAbilityRspBO dealMailEntry(@RequestBody FscBillMailEntryAbilityReqBO fscBillMailEntryAbilityReqBO);
}
