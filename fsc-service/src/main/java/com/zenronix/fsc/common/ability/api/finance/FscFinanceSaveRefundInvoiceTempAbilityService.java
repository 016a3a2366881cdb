/*
 * Feign client for fsc-service with one POST operation. The proxy serializes the request object
 * into the body and targets a path built from the group, the version, the full interface name and
 * the method path. It then decodes the reply body.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSaveRefundInvoiceTempReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSaveRefundInvoiceTempRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 保存供应链退票信息
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceSaveRefundInvoiceTempAbilityService")
public interface FscFinanceSaveRefundInvoiceTempAbilityService {

    // The whole request object travels as the body, and the endpoint name matches the method name,
    // so both identify the operation in the URL.
    @PostMapping("saveRefundInvoiceTemp")
    public FscFinanceSaveRefundInvoiceTempRspBO saveRefundInvoiceTemp(@RequestBody FscFinanceSaveRefundInvoiceTempReqBO reqVO);

}
