package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscSendFscSaleOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSendFscSaleOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能描述:
 * 发送销售单到财务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSendFscSaleOrderAbilityService")
public interface FscSendFscSaleOrderAbilityService {
    /**
     * 功能描述:
     * 发送销售单到财务
     */
    @PostMapping("sendSaleOrderToFinancial")
    FscSendFscSaleOrderAbilityRspBO sendSaleOrderToFinancial(@RequestBody FscSendFscSaleOrderAbilityReqBO reqVo);
}
