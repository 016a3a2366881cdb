/*
 * Feign client for pushing NewYc claim refund bills to fsc-service; both methods post the same
 * request type and return the same response type, under one shared path prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushNewYcClaimRefundBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcClaimRefundBillAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushNewYcClaimRefundBillAbilityService")
public interface FscPushNewYcClaimRefundBillAbilityService {

    // Matches dealPushNewYcClaimBatch in signature; only this path segment tells the service which
    // of the two operations to run.
    @PostMapping("dealPushNewYcClaimRefundBill")
    FscPushNewYcClaimRefundBillAbilityRspBO dealPushNewYcClaimRefundBill(@RequestBody FscPushNewYcClaimRefundBillAbilityReqBO reqBo);

    // A caller passing the same reqBo here reaches a different server operation, since the request
    // and response types are the same as above.
    @PostMapping("dealPushNewYcClaimBatch")
    FscPushNewYcClaimRefundBillAbilityRspBO dealPushNewYcClaimBatch(@RequestBody FscPushNewYcClaimRefundBillAbilityReqBO reqBo);
}
