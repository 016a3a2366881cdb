/*
 * Declares an OpenFeign client behind the approve action on the engineering lists of refund orders
 * awaiting confirmation and of completed refund orders. Both lists use this same single method,
 * which posts the request object to fsc-service and decodes the reply into the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscEngineeringRefundPayConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscEngineeringRefundPayConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version set here also open the mapped path, which ends in the interface's full
 * name plus dealEngineeringRefundPayConfirm, for example
 * FSC_GROUP_DEV/1.0.0/…/dealEngineeringRefundPayConfirm.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscEngineeringRefundPayConfirmAbilityService")
public interface FscEngineeringRefundPayConfirmAbilityService {
    /**
     * 工程-待确认退款单列表、已完成退款单列表-点击【通过】操作
     *
     * @param reqBO 请求参数
     * @return FscEngineeringRefundPayConfirmAbilityRspBO
     */
    @PostMapping(value = "dealEngineeringRefundPayConfirm")
    FscEngineeringRefundPayConfirmAbilityRspBO dealEngineeringRefundPayConfirm(@RequestBody FscEngineeringRefundPayConfirmAbilityReqBO reqBO);
}
