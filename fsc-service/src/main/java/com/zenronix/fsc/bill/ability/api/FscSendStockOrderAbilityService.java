package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscSendStockOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSendStockOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能描述:
 * 发送销售退货单到财务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSendStockOrderAbilityService")
public interface FscSendStockOrderAbilityService {
    /**
     * 功能描述:
     * 发送销售退货单到财务
     */
    @PostMapping("sendStockOrderToFinancial")
    FscSendStockOrderAbilityRspBO sendStockOrderToFinancial(@RequestBody FscSendStockOrderAbilityReqBO reqVo);
}
