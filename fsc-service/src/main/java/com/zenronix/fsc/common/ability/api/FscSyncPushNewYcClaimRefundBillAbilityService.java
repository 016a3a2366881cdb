/*
 * Feign client interface through which callers send a claim refund bill push to fsc-service.
 * Spring generates the implementation, turning each call into an HTTP POST whose body is the
 * request BO and whose response body is read back into the response BO.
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

/**
 * desc:推送悦财退款通知单
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncPushNewYcClaimRefundBillAbilityService")
public interface FscSyncPushNewYcClaimRefundBillAbilityService {

    /**
     * Posted to the interface prefix followed by syncPushNewYcClaimRefundBill. Renaming or moving
     * the interface changes the URL, because the prefix embeds its fully qualified name.
     */
    @PostMapping("syncPushNewYcClaimRefundBill")
    FscPushNewYcClaimRefundBillAbilityRspBO syncPushNewYcClaimRefundBill(@RequestBody FscPushNewYcClaimRefundBillAbilityReqBO reqBO);
}
