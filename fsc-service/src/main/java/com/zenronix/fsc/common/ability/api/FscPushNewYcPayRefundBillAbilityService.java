/*
 * Feign client for pushing NewYc pay refund bills to fsc-service; both methods accept the same
 * request type and return the same response type, each posting to its own segment under the
 * interface prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundBillAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushNewYcPayRefundBillAbilityService")
public interface FscPushNewYcPayRefundBillAbilityService {

    // The path segment, not the argument type, selects this operation over
    // dealPushNewYcPayRefundBatch.
    @PostMapping("dealPushNewYcPayRefundBill")
    FscPushNewYcPayRefundBillAbilityRspBO dealPushNewYcPayRefundBill(@RequestBody FscPushNewYcPayRefundBillAbilityReqBO reqBo);

    // Takes the same FscPushNewYcPayRefundBillAbilityReqBO as the single-bill method, so any
    // fields that set the batch apart live in that shared request type.
    @PostMapping("dealPushNewYcPayRefundBatch")
    FscPushNewYcPayRefundBillAbilityRspBO dealPushNewYcPayRefundBatch(@RequestBody FscPushNewYcPayRefundBillAbilityReqBO reqBo);
}
