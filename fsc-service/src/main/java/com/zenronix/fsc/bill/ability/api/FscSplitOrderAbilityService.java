package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscSplitOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSplitOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能描述:
 * 单据拆分
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSplitOrderAbilityService")
public interface FscSplitOrderAbilityService {
    /**
     * 功能描述:
     * 单据拆分
     */
    @PostMapping("splitOrder")
    FscSplitOrderAbilityRspBO splitOrder(@RequestBody FscSplitOrderAbilityReqBO reqVo);
}
