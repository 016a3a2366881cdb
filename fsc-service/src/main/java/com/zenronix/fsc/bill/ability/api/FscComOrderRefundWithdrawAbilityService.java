/*
 * Declares an OpenFeign client for withdrawing an order refund. Spring builds a proxy for the
 * interface, and each call to its one method becomes a POST to the service named fsc-service, with
 * the request object carried in the body and the reply decoded into the response type.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscComOrderRefundWithdrawAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscComOrderRefundWithdrawAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path is built from the group, the version and this interface's full name, then the
 * method segment, for example
 * FSC_GROUP_DEV/1.0.0/…FscComOrderRefundWithdrawAbilityService/dealOrderRefundWithdraw.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscComOrderRefundWithdrawAbilityService")
public interface FscComOrderRefundWithdrawAbilityService {

    /**
     * 订单管理-退款-撤销
     *
     * @param reqBO 请求参数
     * @return FscComOrderRefundWithdrawAbilityRspBO
     */
    @PostMapping(value = "dealOrderRefundWithdraw")
    FscComOrderRefundWithdrawAbilityRspBO dealOrderRefundWithdraw(@RequestBody FscComOrderRefundWithdrawAbilityReqBO reqBO);
}
