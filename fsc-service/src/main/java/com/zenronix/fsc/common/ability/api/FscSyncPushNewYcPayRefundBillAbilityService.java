/*
 * Remote contract for pushing a pay refund bill. Calling syncPushNewYcPayRefundBill on the Feign
 * proxy issues a POST to fsc-service and returns the response body mapped to the response BO. The
 * metadata in TempServiceInfo mirrors the group and version at the front of the path.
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

/**
 * desc:推送悦财付款/退款单
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncPushNewYcPayRefundBillAbilityService")
public interface FscSyncPushNewYcPayRefundBillAbilityService {

    /**
     * The segment syncPushNewYcPayRefundBill is appended after the class-level prefix. The serving
     * endpoint has to match this combined path for calls to land.
     */
    @PostMapping("syncPushNewYcPayRefundBill")
    FscPushNewYcPayRefundBillAbilityRspBO syncPushNewYcPayRefundBill(@RequestBody FscPushNewYcPayRefundBillAbilityReqBO reqBO);
}
