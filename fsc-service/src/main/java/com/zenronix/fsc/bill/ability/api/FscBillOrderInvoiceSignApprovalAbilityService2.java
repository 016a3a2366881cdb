/*
 * Declares a Spring Cloud OpenFeign client for approving the signing of order invoices. A caller's
 * request object is sent as the JSON body of a POST to the fsc-service application, and the
 * response object comes back. The call path is the class-level mapping followed by
 * "dealOrderInvoiceSignApproval".
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignApprovalAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here appear again as the first two segments of the request mapping
 * path, so editing one leaves them out of step.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignApprovalAbilityService2")
public interface FscBillOrderInvoiceSignApprovalAbilityService2 {
    /**
     * 服务名称：订单发票签收审批接口
     * 订单发票签收审批接口服务
     */
    @PostMapping("dealOrderInvoiceSignApproval")
    FscBillOrderInvoiceSignApprovalAbilityRspBO dealOrderInvoiceSignApproval(@RequestBody FscBillOrderInvoiceSignApprovalAbilityReqBO reqBO);

}
