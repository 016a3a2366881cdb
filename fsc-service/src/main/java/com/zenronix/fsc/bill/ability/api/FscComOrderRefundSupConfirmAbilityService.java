/*
 * Declares an OpenFeign client for the supplier's confirmation of an order refund. Its single
 * method turns a Java call into an HTTP POST to the fsc-service instance: the request object
 * becomes the body, and the response body is read back as the response object, so the caller needs
 * no HTTP code of its own.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscComOrderRefundSupConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscComOrderRefundSupConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here appear again as the first two segments of the mapped path, giving
 * FSC_GROUP_DEV/1.0.0/<interface name>/dealOrderRefundSupConfirm as the final URL.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscComOrderRefundSupConfirmAbilityService")
public interface FscComOrderRefundSupConfirmAbilityService {

    /**
     * 订单管理-退款-供应商确认
     *
     * @param reqBO 请求参数
     * @return FscComOrderRefundSupConfirmAbilityRspBO
     */
    @PostMapping(value = "dealOrderRefundSupConfirm")
    FscComOrderRefundSupConfirmAbilityRspBO dealOrderRefundSupConfirm(@RequestBody FscComOrderRefundSupConfirmAbilityReqBO reqBO);
}
