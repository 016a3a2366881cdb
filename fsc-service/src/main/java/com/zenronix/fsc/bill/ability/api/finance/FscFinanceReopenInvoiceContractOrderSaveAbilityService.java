package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceReopenInvoiceContractOrderSaveAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceReopenInvoiceContractOrderSaveAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 重启开票功能-保存合同与订单信息
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceReopenInvoiceContractOrderSaveAbilityService")
public interface FscFinanceReopenInvoiceContractOrderSaveAbilityService {
    /**
     * 保存合同与订单信息
     *
     * @param reqBO
     * @return
     */
    @PostMapping("saveContractOrder")
    FscFinanceReopenInvoiceContractOrderSaveAbilityRspBO saveContractOrder(@RequestBody FscFinanceReopenInvoiceContractOrderSaveAbilityReqBO reqBO);
}
