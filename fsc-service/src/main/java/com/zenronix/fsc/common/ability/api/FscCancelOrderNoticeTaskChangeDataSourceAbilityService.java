/*
 * Declares a second OpenFeign client for the cancel-order notice task, reusing the first client's
 * request and response types. Only its class-level prefix, which embeds this interface's qualified
 * name, tells the two endpoints apart.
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
 * 取消订单通知任务（切换数据源）
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCancelOrderNoticeTaskChangeDataSourceAbilityService")
public interface FscCancelOrderNoticeTaskChangeDataSourceAbilityService {

    /**
     * Has the same method name and path as the other notice task client. The URL is
     * FSC_GROUP_DEV/1.0.0/<this qualified name>/cancelOrderNoticeTask, so requests land on a
     * separate provider mapping.
     */
    @PostMapping(value = "cancelOrderNoticeTask")
    FscCancelOrderNoticeTaskAbilityRspBO cancelOrderNoticeTask(@RequestBody FscCancelOrderNoticeTaskAbilityReqBO fscCancelOrderNoticeTaskAbilityReqBO);
}
