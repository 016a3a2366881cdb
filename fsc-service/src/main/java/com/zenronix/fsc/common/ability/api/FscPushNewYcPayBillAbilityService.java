/*
 * Remote client for pushing NewYc pay bills to fsc-service; its two methods share request and
 * response types and differ only in the POST path they hit.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayBillAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushNewYcPayBillAbilityService")
public interface FscPushNewYcPayBillAbilityService {

    // reqBo becomes the request body, sent to the prefix followed by dealPushNewYcPayBill.
    @PostMapping("dealPushNewYcPayBill")
    FscPushNewYcPayBillAbilityRspBO dealPushNewYcPayBill(@RequestBody FscPushNewYcPayBillAbilityReqBO reqBo);

    // Signature is the same as dealPushNewYcPayBill, so the compiler cannot catch a call made to
    // the wrong one of the pair.
    @PostMapping("dealPushNewYcPayBatch")
    FscPushNewYcPayBillAbilityRspBO dealPushNewYcPayBatch(@RequestBody FscPushNewYcPayBillAbilityReqBO reqBo);
}
