/*
 * Declares a Spring Cloud OpenFeign client for rejecting an order refund. Callers inject the
 * generated proxy and call its one method, which sends the request object as the body of an HTTP
 * POST to an instance registered as fsc-service and maps the reply into the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscComOrderRefundRejectAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscComOrderRefundRejectAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class-level path below repeats this group and version and then the interface's fully
 * qualified name, so a call goes to POST
 * FSC_GROUP_DEV/1.0.0/…FscComOrderRefundRejectAbilityService/dealOrderRefundReject.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscComOrderRefundRejectAbilityService")
public interface FscComOrderRefundRejectAbilityService {

    /**
     * 订单管理-退款-拒绝
     *
     * @param reqBO 请求参数
     * @return FscComOrderRefundRejectAbilityRspBO
     */
    @PostMapping(value = "dealOrderRefundReject")
    FscComOrderRefundRejectAbilityRspBO dealOrderRefundReject(@RequestBody FscComOrderRefundRejectAbilityReqBO reqBO);
}
