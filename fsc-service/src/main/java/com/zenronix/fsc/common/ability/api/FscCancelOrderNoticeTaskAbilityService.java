/*
 * Declares an OpenFeign client on fsc-service for the cancel-order notice task. Its request and
 * response types are also used by the data-source variant client, so a change to those types
 * reaches both calls.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCancelOrderNoticeTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCancelOrderNoticeTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 取消订单通知任务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCancelOrderNoticeTaskAbilityService")
public interface FscCancelOrderNoticeTaskAbilityService {

    /**
     * Posts to cancelOrderNoticeTask under this interface's prefix. The variant client uses the
     * same method path with a different prefix, which keeps the two URLs distinct.
     */
    @PostMapping(value = "cancelOrderNoticeTask")
    FscCancelOrderNoticeTaskAbilityRspBO cancelOrderNoticeTask(@RequestBody FscCancelOrderNoticeTaskAbilityReqBO fscCancelOrderNoticeTaskAbilityReqBO);
}
