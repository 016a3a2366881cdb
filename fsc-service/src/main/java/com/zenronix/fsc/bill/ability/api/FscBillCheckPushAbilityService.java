package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillCheckPushAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillCheckPushAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 对账推送服务
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillCheckPushAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscBillCheckPushAbilityService {

    /**
     * 对账单推送
     */
     @PostMapping("dealPushIsp")
     FscBillCheckPushAbilityRspBO dealPushIsp(@RequestBody FscBillCheckPushAbilityReqBO reqBo);
}
