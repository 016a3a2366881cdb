package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceSettleItemAddAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceSettleItemAddAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 新增结算单临时表费用项服务接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceSettleItemAddAbilityService")
public interface FscFinanceSettleItemAddAbilityService {
    /**
     * 新增费用项临时表
     *
     * @param reqBO
     * @return
     */
    @PostMapping("addSettleItemTemp")
    FscFinanceSettleItemAddAbilityRspBO addSettleItemTemp(@RequestBody FscFinanceSettleItemAddAbilityReqBO reqBO);
}
