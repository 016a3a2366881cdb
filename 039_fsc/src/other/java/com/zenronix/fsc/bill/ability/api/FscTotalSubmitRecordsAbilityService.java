/*
 * Declares a Spring Cloud OpenFeign client for the service registered as fsc-service. Its single
 * call posts a request object as the body and maps the reply to the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscTotalSubmitRecordsAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTotalSubmitRecordsAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The Feign path joins the group, the version and the interface name, and getTotalSubmitRecords is
 * appended to it. The server must expose exactly that URL.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscTotalSubmitRecordsAbilityService")
public interface FscTotalSubmitRecordsAbilityService {

    @PostMapping("getTotalSubmitRecords")
    public FscTotalSubmitRecordsAbilityRspBO getTotalSubmitRecords(@RequestBody FscTotalSubmitRecordsAbilityReqBO bo);

}
