/*
 * Declares an OpenFeign client for the engineering refund list and detail pages. Saving,
 * registering a payment and submitting all go through this one method, so whatever tells them
 * apart has to travel inside the request object, which is posted to fsc-service and answered with
 * the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscEngineeringRefundPayRegisterAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscEngineeringRefundPayRegisterAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class-level path starts with this same group and version and then the interface's full name,
 * so every one of those actions hits FSC_GROUP_DEV/1.0.0/…/dealEngineeringRefundPayRegister.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscEngineeringRefundPayRegisterAbilityService")
public interface FscEngineeringRefundPayRegisterAbilityService {
    /**
     * 工程-退款单列表&退款单详情-保存&登记付款&提交
     *
     * @param reqBO 请求参数
     * @return FscEngineeringRefundPayRegisterAbilityRspBO
     */
    @PostMapping(value = "dealEngineeringRefundPayRegister")
    FscEngineeringRefundPayRegisterAbilityRspBO dealEngineeringRefundPayRegister(@RequestBody FscEngineeringRefundPayRegisterAbilityReqBO reqBO);
}
