package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscSettleRefundInvoiceTempListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscSettleRefundInvoiceTempListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询退款开票临时表
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceSettleRefundInvoiceTempQryAbilityService")
public interface FscFinanceSettleRefundInvoiceTempQryAbilityService {
    /**
     * 退款开票临时表分页查询服务
     *
     * @param settleRefundInvoiceTempListQueryAbilityReqBO
     * @return
     */
    @PostMapping("getSettleRefundInvoiceTempListPageQuery")
    FscSettleRefundInvoiceTempListQueryAbilityRspBO getSettleRefundInvoiceTempListPageQuery(@RequestBody FscSettleRefundInvoiceTempListQueryAbilityReqBO settleRefundInvoiceTempListQueryAbilityReqBO);
}
