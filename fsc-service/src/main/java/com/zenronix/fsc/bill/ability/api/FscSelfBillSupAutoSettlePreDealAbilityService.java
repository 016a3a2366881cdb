package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscAutoSettlePreDealAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscAutoSettlePreDealAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 自营自动结算预处理 能力中心
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSelfBillSupAutoSettlePreDealAbilityService")
public interface FscSelfBillSupAutoSettlePreDealAbilityService {


    /**
     * 自营自动结算预处理 能力中心
     */

    @PostMapping(value = "dealAutoSettlePre")
    FscAutoSettlePreDealAbilityRspBO dealAutoSettlePre(@RequestBody FscAutoSettlePreDealAbilityReqBO reqBO);

}
