/*
 * Declares an OpenFeign client for fsc-service with a single POST operation that returns the list
 * of pending to-do items.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscWaitDoneListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWaitDoneListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 待办事项查询列表统一执行
 *
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWaitDoneListQryAbilityService")
public interface FscWaitDoneListQryAbilityService {
    /**
     * Serializes the query BO into the request body and maps the reply onto the list response BO;
     * the path is the prefix plus qryWaitDoneList.
     */
    @PostMapping("qryWaitDoneList")
    FscWaitDoneListQryAbilityRspBO qryWaitDoneList(@RequestBody FscWaitDoneListQryAbilityReqBO reqBO);
}
