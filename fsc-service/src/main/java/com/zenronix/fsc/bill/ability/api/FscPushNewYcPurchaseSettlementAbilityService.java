package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurchaseSettlementAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurchaseSettlementAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 采购结算单推送能力
 *
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPushNewYcPurchaseSettlementAbilityService")
public interface FscPushNewYcPurchaseSettlementAbilityService {
    /**
     * 采购结算单推送
     */
    @PostMapping(value = "dealPushNewYcPurchaseSettlement")
    FscPushNewYcPurchaseSettlementAbilityRspBO dealPushNewYcPurchaseSettlement(@RequestBody FscPushNewYcPurchaseSettlementAbilityReqBO reqBO);
}
