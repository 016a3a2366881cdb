package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscXxdzTaskAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscXxdzTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 定时任务获取需要进行下载的信项单
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscXxdzTaskAbilityService")
public interface FscXxdzTaskAbilityService {
    /**
     * 获取定时任务
     * @return
     */
    @PostMapping(value = "getXxdzTaskList")
    FscXxdzTaskAbilityRspBO getXxdzTaskList(@RequestBody FscXxdzTaskAbilityReqBO reqBO);
}
