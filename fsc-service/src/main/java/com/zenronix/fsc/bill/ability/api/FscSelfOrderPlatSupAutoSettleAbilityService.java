package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscSelfOrderPlatSupAutoSettleAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSelfOrderPlatSupAutoSettleAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 自营订单平台供应商自动结算 能力中心
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSelfOrderPlatSupAutoSettleAbilityService")
public interface FscSelfOrderPlatSupAutoSettleAbilityService {


    /**
     * 自营订单平台供应商自动结算 能力中心
     */

    @PostMapping(value = "dealSelfOrderPlatSupAutoSettle")
    FscSelfOrderPlatSupAutoSettleAbilityRspBO dealSelfOrderPlatSupAutoSettle(@RequestBody FscSelfOrderPlatSupAutoSettleAbilityReqBO reqBO);

}
