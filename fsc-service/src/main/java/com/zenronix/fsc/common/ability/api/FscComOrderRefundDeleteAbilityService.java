/*
 * Declares a Spring Cloud OpenFeign client for the service registered as fsc-service, with three
 * POST operations. Each sends a FscComOrderRefundDeleteAbilityReqBO as the request body and
 * returns a FscComOrderRefundDeleteAbilityRspBO. Because all three share the same request and
 * response types, a caller chooses the behaviour only by the method it calls, and so by the last
 * path segment.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderRefundDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderRefundDeleteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping prefix below repeats the group, the version and the fully qualified interface name
 * as plain text, so renaming any of them does not update the URL.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderRefundDeleteAbilityService")
public interface FscComOrderRefundDeleteAbilityService {
    /**
     * 定义：订单退货删除中心服务
     */
    @PostMapping("dealOrderRefundDelete")
    FscComOrderRefundDeleteAbilityRspBO dealOrderRefundDelete(@RequestBody FscComOrderRefundDeleteAbilityReqBO reqBO);

    /**
     * 定义：订单退货删除及冲销中心服务
     */
    @PostMapping("dealOrderRefundDeleteNew")
    FscComOrderRefundDeleteAbilityRspBO dealOrderRefundDeleteNew(@RequestBody FscComOrderRefundDeleteAbilityReqBO reqBO);

    /**
     * 定义：项目长协订单退货删除中心服务
     */
    @PostMapping("dealProjectOrderRefundDelete")
    FscComOrderRefundDeleteAbilityRspBO dealProjectOrderRefundDelete(@RequestBody FscComOrderRefundDeleteAbilityReqBO reqBO);
}
