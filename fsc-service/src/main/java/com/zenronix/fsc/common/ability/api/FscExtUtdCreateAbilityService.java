package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscExtUtdCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdCreateAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCompleteWithTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCompleteWithTaskAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCreateLastCompleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCreateLastCompleteAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCreateLastProcessCompleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdProcessCreateLastProcessCompleteAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCompleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCompleteAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCreateAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCreateLastTaskCompleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdTaskCreateLastTaskCompleteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * UTD流程与待办创建服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdCreateAbilityService")
public interface FscExtUtdCreateAbilityService {

    /**
     * UTD创建待办任务
     */
    @PostMapping("dealUtdCreateTask")
    FscExtUtdTaskCreateAbilityRspBO dealUtdCreateTask(@RequestBody FscExtUtdTaskCreateAbilityReqBO reqBO);

    /**
     * UTD重新提交审批时创建待办任务
     */
    @PostMapping("dealUtdResubmitApprovalCreateTask")
    FscExtUtdTaskCreateAbilityRspBO dealUtdResubmitApprovalCreateTask(@RequestBody FscExtUtdTaskCreateAbilityReqBO reqBO);

    /**
     * UTD创建流程及待办任务
     */
    @PostMapping("dealUtdCreateProcessAndTask")
    FscExtUtdCreateAbilityRspBO dealUtdCreateProcessAndTask(@RequestBody FscExtUtdCreateAbilityReqBO reqBO);

    /**
     * 创建任务，同时完成上一个任务
     */
    @PostMapping("dealOnTaskCreateWithLastTaskComplete")
    FscExtUtdTaskCreateLastTaskCompleteAbilityRspBO dealOnTaskCreateWithLastTaskComplete(@RequestBody FscExtUtdTaskCreateLastTaskCompleteAbilityReqBO reqBO);

    /**
     * 创建流程，同时完成上一个待办
     */
    @PostMapping("dealOnProcessCreateWithLastComplete")
    FscExtUtdProcessCreateLastCompleteAbilityRspBO dealOnProcessCreateWithLastComplete(@RequestBody FscExtUtdProcessCreateLastCompleteAbilityReqBO reqBO);

    /**
     * 创建流程，同时完成上一个流程
     */
    @PostMapping("dealOnProcessCreateWithLastProcessComplete")
    FscExtUtdProcessCreateLastProcessCompleteAbilityRspBO dealOnProcessCreateWithLastProcessComplete(@RequestBody FscExtUtdProcessCreateLastProcessCompleteAbilityReqBO reqBO);

    /**
     * 完成流程及其任务
     */
    @PostMapping("dealOnProcessCompleteWithTask")
    FscExtUtdProcessCompleteWithTaskAbilityRspBO dealOnProcessCompleteWithTask(@RequestBody FscExtUtdProcessCompleteWithTaskAbilityReqBO reqBO);

    /**
     * 待办任务完成处理
     */
    @PostMapping("dealOnTaskCompleted")
    FscExtUtdTaskCompleteAbilityRspBO dealOnTaskCompleted(@RequestBody FscExtUtdTaskCompleteAbilityReqBO reqBO);
}
