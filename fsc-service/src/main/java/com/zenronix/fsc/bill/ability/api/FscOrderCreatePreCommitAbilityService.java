/*
 * Feign client for the pre-commit step of settlement order creation on fsc-service. It exposes one
 * POST endpoint that takes and returns dedicated request and response objects.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscOrderCreatePreCommitAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderCreatePreCommitAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderCreatePreCommitAbilityService")
public interface FscOrderCreatePreCommitAbilityService {

    /**
     * The mapping value is relative to the interface path, so the full route is group, version,
     * interface name, then dealOrderCreatePreCommit.
     */
    @PostMapping("dealOrderCreatePreCommit")
    FscOrderCreatePreCommitAbilityServiceRspBO dealOrderCreatePreCommit(@RequestBody FscOrderCreatePreCommitAbilityServiceReqBO reqBO);
}
