/*
 * Declares an OpenFeign client for fsc-service that works with export tasks. One call adds or
 * updates a task and the other lists tasks, and each posts its own request object as the body to a
 * path under the class-level prefix. The interface itself does not require the two calls to be
 * made in any order.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscDownTaskAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDownTaskAddAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscDownTaskOperatorListQryReqBO;
import com.zenronix.fsc.common.ability.bo.FscDownTaskOperatorListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Calls resolve through the service name fsc-service. The path prefix embeds the group and version
 * given in the service info annotation, so keep all three values consistent when renaming or
 * moving to another version; otherwise requests reach a path nothing maps.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDownTaskOperatorAbilityService")
public interface FscDownTaskOperatorAbilityService {

    /**
     * 导出任务操作
     *
     * @param fscDownTaskAddAbilityReqBO 导出任务添加入参
     */
    @PostMapping("addOrUpdateDownTask")
    FscDownTaskAddAbilityRspBO addOrUpdateDownTask(@RequestBody FscDownTaskAddAbilityReqBO fscDownTaskAddAbilityReqBO);

    /**
     * 查询导出任务信息
     *
     * @param fscDownTaskOperatorListQryReqBO 导出任务查询入参
     */
    @PostMapping("qryFscDownTaskList")
    FscDownTaskOperatorListQryRspBO qryFscDownTaskList(@RequestBody FscDownTaskOperatorListQryReqBO fscDownTaskOperatorListQryReqBO);

}
