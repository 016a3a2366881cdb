/*
 * Declares an OpenFeign client for voiding an engineering invoice after its red-reversal posting
 * has failed. Calling the one method sends the request object as the body of a POST to the
 * fsc-service instance and returns the decoded response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscEngineeringInvoiceDeleteReqBO;
import com.zenronix.fsc.bill.ability.bo.FscEngineeringInvoiceDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The URL prefix repeats this group and version, so a call lands on
 * FSC_GROUP_DEV/1.0.0/…FscEngineeringInvoiceDeleteAbilityService/dealEngineeringInvoiceDelete.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscEngineeringInvoiceDeleteAbilityService")
public interface FscEngineeringInvoiceDeleteAbilityService {
    /**
     * 工程：(红冲记账失败)发票作废
     *
     * @param reqBO 请求参数
     * @return FscEngineeringInvoiceDeleteRspBO
     */
    @PostMapping(value = "dealEngineeringInvoiceDelete")
    FscEngineeringInvoiceDeleteRspBO dealEngineeringInvoiceDelete(@RequestBody FscEngineeringInvoiceDeleteReqBO reqBO);
}
