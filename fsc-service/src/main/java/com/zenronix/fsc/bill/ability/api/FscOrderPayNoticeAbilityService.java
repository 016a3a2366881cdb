/*
 * Feign contract that notifies "fsc-service" of an order payment through a single POST. The caller
 * blocks until the provider returns a notice result.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscOrderPayNoticeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderPayNoticeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 订单付款通知服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderPayNoticeAbilityService")
public interface FscOrderPayNoticeAbilityService {
    /**
     * The parameter is spelled "requestBo" here, but Feign sends whatever object is passed as the
     * body regardless of that name.
     */
    @PostMapping("noticeOrderPay")
    FscOrderPayNoticeAbilityRspBO noticeOrderPay(@RequestBody FscOrderPayNoticeAbilityReqBO requestBo);
}
