package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceReopenInvoiceContractOrderQryListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceReopenInvoiceContractOrderQryListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 重启开票功能-查询合同及订单信息能力
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceReopenInvoiceContractOrderQryListAbilityService")
public interface FscFinanceReopenInvoiceContractOrderQryListAbilityService {
    /**
     * 查询合同与订单关系列表
     *
     * @param reqBO
     * @return
     */
    @PostMapping("qryContractOrderList")
    FscFinanceReopenInvoiceContractOrderQryListAbilityRspBO qryContractOrderList(@RequestBody FscFinanceReopenInvoiceContractOrderQryListAbilityReqBO reqBO);
}
