/*
 * Remote client for voiding documents previously sent to finance: deleteFinanceInvoice posts the
 * request object to fsc-service and returns the parsed response.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDeleteExternalInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDeleteExternalInvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version in the prefix mirror TempServiceInfo; the prefix also includes the full
 * interface name, so a rename changes the deleteFinanceInvoice URL.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDeleteExternalInvoiceAbilityService")
public interface FscFinanceDeleteExternalInvoiceAbilityService {

    /**
     * 有寻发送财务的单据作废服务
     *
     * @param reqBO 有寻发送财务的单据作废服务入参
     * @return 有寻发送财务的单据作废服务出参
     */
    @PostMapping(value = "deleteFinanceInvoice")
    FscFinanceDeleteExternalInvoiceAbilityRspBO deleteFinanceInvoice(@RequestBody FscFinanceDeleteExternalInvoiceAbilityReqBO reqBO);
}
