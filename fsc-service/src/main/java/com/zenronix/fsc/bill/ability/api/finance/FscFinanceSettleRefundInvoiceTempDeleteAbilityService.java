package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceSettleRefundInvoiceTempDeleteReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceSettleRefundInvoiceTempDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 删除结算单临时表申请单提交数据
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceSettleRefundInvoiceTempDeleteAbilityService")
public interface FscFinanceSettleRefundInvoiceTempDeleteAbilityService {
    /**
     * 删除结算单退款开票临时表数据
     *
     * @param reqBO
     * @return
     */
    @PostMapping("dealFinanceSettleRefundInvoiceTempDelete")
    FscFinanceSettleRefundInvoiceTempDeleteRspBO dealFinanceSettleRefundInvoiceTempDelete(@RequestBody FscFinanceSettleRefundInvoiceTempDeleteReqBO reqBO);
}
