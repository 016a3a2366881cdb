/*
 * Declares the Feign client for the batch call on fsc-service. Its class-level path uses this
 * interface's own fully qualified name, so it stays separate from the single-call client even
 * though both use the same request and response types.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurSettleChargeAgainstAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurSettleChargeAgainstAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 批量自动推送 采购结算 红字结算、入账能力服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPushNewYcPurSettleChargeAgainstBatchAbilityService")
public interface FscPushNewYcPurSettleChargeAgainstBatchAbilityService {
    /**
     * Takes the same request and response BO types as dealPushPurSettleCharge. Only the interface
     * prefix and the segment dealPushPurSettleChargeBatch tell the two calls apart.
     */
    @PostMapping("dealPushPurSettleChargeBatch")
    FscPushNewYcPurSettleChargeAgainstAbilityRspBO dealPushPurSettleChargeBatch(@RequestBody FscPushNewYcPurSettleChargeAgainstAbilityReqBO fscPushNewYcPurSettleChargeAgainstAbilityReqBO);
}
