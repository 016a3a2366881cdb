package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintInvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign 远程调用
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePrintInvoiceAbilityService")
public interface FscFinancePrintInvoiceAbilityService {

    /**
     * 打印采购发票
     */
    @PostMapping(value = "dealFinanceInvoicePrint")
    FscFinancePrintInvoiceAbilityRspBO dealFinanceInvoicePrint(@RequestBody FscFinancePrintInvoiceAbilityReqBO reqBO);
}
