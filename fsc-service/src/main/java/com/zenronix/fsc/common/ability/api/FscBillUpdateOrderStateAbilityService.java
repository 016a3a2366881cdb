package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBillUpdateOrderStateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillUpdateOrderStateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 更新订单状态的公共服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillUpdateOrderStateAbilityService")
public interface FscBillUpdateOrderStateAbilityService {

    /**
     * 更新订单状态
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealUpdate")
    FscBillUpdateOrderStateAbilityRspBO dealUpdate(@RequestBody FscBillUpdateOrderStateAbilityReqBO reqBO);

}
