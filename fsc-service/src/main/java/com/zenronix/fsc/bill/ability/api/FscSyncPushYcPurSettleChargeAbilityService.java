/*
 * Feign client for fsc-service with one POST operation. The class-level path is built from the
 * group, the version and the fully qualified interface name.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscSyncPushYcPurSettleChargeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSyncPushYcPurSettleChargeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 同步自动推送 采购结算单消息能力服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSyncPushYcPurSettleChargeAbilityService")
public interface FscSyncPushYcPurSettleChargeAbilityService {
    /**
     * Posts the request BO to the prefix plus syncPushPurSettleCharge. The result comes back in
     * the response BO from the same HTTP call.
     */
    @PostMapping("syncPushPurSettleCharge")
    FscSyncPushYcPurSettleChargeAbilityRspBO syncPushPurSettleCharge(@RequestBody FscSyncPushYcPurSettleChargeAbilityReqBO fscSyncPushYcPurSettleChargeAbilityReqBO);
}
