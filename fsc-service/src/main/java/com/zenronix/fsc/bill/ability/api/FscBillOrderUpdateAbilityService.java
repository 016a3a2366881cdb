package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderUpdateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 订单修改服务
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderUpdateAbilityService")
public interface FscBillOrderUpdateAbilityService {

    /**
     * 订单修改服务
     */
    @PostMapping("dealUpdate")
    FscBillOrderUpdateAbilityRspBO dealUpdate(@RequestBody FscBillOrderUpdateAbilityReqBO reqBO);
}
