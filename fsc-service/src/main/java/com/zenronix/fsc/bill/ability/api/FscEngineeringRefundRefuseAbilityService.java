/*
 * Declares an OpenFeign client behind the reject action on the engineering refund list and on the
 * list awaiting confirmation. Both screens call this one method, which posts the request object to
 * fsc-service and maps the reply back into the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscEngineeringRefundRefuseAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscEngineeringRefundRefuseAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 工程-退款单列表、工程-待确认退款单列表-点击【拒绝】
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscEngineeringRefundRefuseAbilityService")
public interface FscEngineeringRefundRefuseAbilityService {

    /**
     * Combined with the class prefix, rejection requests go to POST
     * FSC_GROUP_DEV/1.0.0/…FscEngineeringRefundRefuseAbilityService/dealEngineeringRefundRefuse.
     */
    @PostMapping(value = "dealEngineeringRefundRefuse")
    FscEngineeringRefundRefuseAbilityRspBO dealEngineeringRefundRefuse(@RequestBody FscEngineeringRefundRefuseAbilityReqBO reqBO);
}
