/*
 * Declares an OpenFeign client for voiding an engineering refund order from the list of orders
 * awaiting confirmation. The generated proxy turns the one method call into a POST to fsc-service,
 * with the request object in the body and the reply mapped into the response type.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscEngineeringRefundPayDeleteAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscEngineeringRefundPayDeleteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * With the group and version repeated in the path, the full target is
 * FSC_GROUP_DEV/1.0.0/…FscEngineeringRefundPayDeleteAbilityService/dealEngineeringRefundPayDelete.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscEngineeringRefundPayDeleteAbilityService")
public interface FscEngineeringRefundPayDeleteAbilityService {
    /**
     * 工程-待确认退款单列表-点击【退款单作废】
     *
     * @param reqBO 请求参数
     * @return FscEngineeringRefundPayDeleteAbilityRspBO
     */
    @PostMapping(value = "dealEngineeringRefundPayDelete")
    FscEngineeringRefundPayDeleteAbilityRspBO dealEngineeringRefundPayDelete(@RequestBody FscEngineeringRefundPayDeleteAbilityReqBO reqBO);
}
