/*
 * Exposes one remote call that posts a pay bill push to fsc-service and hands back the decoded
 * response BO. Spring Cloud's discovery and load balancing resolve fsc-service to a host; this
 * interface does not.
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

/**
 * desc:推送悦财付款单
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncPushNewYcPayBillAbilityService")
public interface FscSyncPushNewYcPayBillAbilityService {

    /**
     * The full path is
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncPushNewYcPayBillAbilityService/syncPushNewYcPayBill,
     * and the request BO becomes the POST body.
     */
    @PostMapping("syncPushNewYcPayBill")
    FscPushNewYcPayBillAbilityRspBO syncPushNewYcPayBill(@RequestBody FscPushNewYcPayBillAbilityReqBO reqBO);
}
