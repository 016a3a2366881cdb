/*
 * Declares a Feign client for the "fsc-service" application with one POST call. The call sends a
 * special refund request object as the HTTP body and decodes the reply into the matching response
 * object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscSyncPushYcSpecialRefundAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSyncPushYcSpecialRefundAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here also appear as the first two segments of the class-level request
 * path, so edit both places together to keep them the same.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSyncPushYcSpecialRefundAbilityService")
public interface FscSyncPushYcSpecialRefundAbilityService {

    /**
     * Resolves to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSyncPushYcSpecialRefundAbilityService/PushYcSpecialRefund;
     * the path segment keeps the capital P of the method name exactly.
     */
    @PostMapping(value = "PushYcSpecialRefund")
    FscSyncPushYcSpecialRefundAbilityRspBO PushYcSpecialRefund(@RequestBody FscSyncPushYcSpecialRefundAbilityReqBO reqBO);
}
