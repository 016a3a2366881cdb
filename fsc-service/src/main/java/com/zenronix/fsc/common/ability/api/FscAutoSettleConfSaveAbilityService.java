package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfSaveAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSettleConfSaveAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 自动结算配置Service
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoSettleConfSaveAbilityService")
public interface FscAutoSettleConfSaveAbilityService {
    /**
     * 自动结算配置保存
     */
    @PostMapping("autoSettleConfSave")
    FscAutoSettleConfSaveAbilityRspBO autoSettleConfSave(@RequestBody FscAutoSettleConfSaveAbilityReqBO reqBO);
}
