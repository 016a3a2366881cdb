package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscGoodsDeductionAdjustPageQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGoodsDeductionAdjustPageQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 调差单列表
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGoodsDeductionAdjustPageQryAbilityService")
public interface FscGoodsDeductionAdjustPageQryAbilityService {
    /**
     * 调差单列表
     */
    @PostMapping(value = "pageQryFscGoodsDeductionAdjust")
    FscGoodsDeductionAdjustPageQryAbilityRspBO pageQryFscGoodsDeductionAdjust(@RequestBody FscGoodsDeductionAdjustPageQryAbilityReqBO reqBO);
}
