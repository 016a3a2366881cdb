/*
 * Declares an OpenFeign client for editing an engineering refund order. Its single method sends
 * the request object as the body of a POST to the fsc-service instance and returns the reply
 * decoded as the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscEngineeringRefundPayUpdateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscEngineeringRefundPayUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapped path joins this group and version with the interface's full name, and the method then
 * adds dealEngineeringRefundPayUpdate, giving
 * FSC_GROUP_DEV/1.0.0/…/dealEngineeringRefundPayUpdate.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscEngineeringRefundPayUpdateAbilityService")
public interface FscEngineeringRefundPayUpdateAbilityService {
    /**
     * 工程：修改退款单
     *
     * @param reqBO 请求参数
     * @return FscEngineeringRefundPayUpdateAbilityRspBO
     */
    @PostMapping(value = "dealEngineeringRefundPayUpdate")
    FscEngineeringRefundPayUpdateAbilityRspBO dealEngineeringRefundPayUpdate(@RequestBody FscEngineeringRefundPayUpdateAbilityReqBO reqBO);
}
