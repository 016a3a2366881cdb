package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushNewYcSaleSettleChargeAgainstAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcSaleSettleChargeAgainstAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 调用接口污点 财务共享推送中台收费单或销售结算单 同步
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushNewYcSaleSettleChargeAgainstAbilityService")
public interface FscPushNewYcSaleSettleChargeAgainstAbilityService {

    /**
     * `财务共享推送中台收费单或销售结算单反冲（同步）`
     * 服务名称：财务共享推送中台收费单或销售结算单反冲（同步）
     * 服务描述：财务共享推送中台收费单或销售结算单反冲（同步）
     *
     * @param fscPushNewYcSaleSettleChargeAgainstAbilityReqBO
     */
    @PostMapping(value = "pushNewYcSaleSettleChargeAgainst")
    FscPushNewYcSaleSettleChargeAgainstAbilityRspBO pushNewYcSaleSettleChargeAgainst(@RequestBody FscPushNewYcSaleSettleChargeAgainstAbilityReqBO fscPushNewYcSaleSettleChargeAgainstAbilityReqBO);
}
