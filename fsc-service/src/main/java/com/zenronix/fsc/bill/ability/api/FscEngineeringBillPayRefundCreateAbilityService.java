/*
 * Declares an OpenFeign client that, for engineering payments, turns a cancelled payment order's
 * detail into a refund order once the user confirms. The single method posts the request object to
 * fsc-service and maps the reply into the response object, which keeps the HTTP exchange out of
 * the calling code.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscEngineeringBillPayRefundCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscEngineeringBillPayRefundCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapped path chains this group and version with the interface's full name and the method
 * segment, so calls reach
 * FSC_GROUP_DEV/1.0.0/…FscEngineeringBillPayRefundCreateAbilityService/dealEngineeringPayRefundCreate.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscEngineeringBillPayRefundCreateAbilityService")
public interface FscEngineeringBillPayRefundCreateAbilityService {
    /**
     * 工程：根据付款单明细ID【付款单作废】，点击【确认】-形成退款单
     *
     * @param reqBO 请求参数
     * @return FscEngineeringBillPayRefundCreateAbilityRspBO
     */
    @PostMapping(value = "dealEngineeringPayRefundCreate")
    FscEngineeringBillPayRefundCreateAbilityRspBO dealEngineeringPayRefundCreate(@RequestBody FscEngineeringBillPayRefundCreateAbilityReqBO reqBO);
}
