package com.zenronix.fsc.bill.ability.api.invest;

import com.zenronix.fsc.bill.ability.bo.invest.FscInvestInvoiceSyncAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.invest.FscInvestInvoiceSyncAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 投资中心-发票类接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.invest.FscInvestInvoiceSyncAbilityService")
public interface FscInvestInvoiceSyncAbilityService {
    /**
     * 投资中心-发票类接口-发票数据同步接口
     */
    @PostMapping(value = "dealExternalInvoiceSync")
    FscInvestInvoiceSyncAbilityRspBO dealExternalInvoiceSync(@RequestBody FscInvestInvoiceSyncAbilityReqBO reqBO);
}
