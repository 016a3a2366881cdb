package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscGoodsDeductionAdjustDetailAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGoodsDeductionAdjustDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 调差单详情
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGoodsDeductionAdjustDetailAbilityService")
public interface FscGoodsDeductionAdjustDetailAbilityService {
    /**
     * 调差单详情
     */
    @PostMapping(value = "qryFscGoodsDeductionAdjustDetail")
    FscGoodsDeductionAdjustDetailAbilityRspBO qryFscGoodsDeductionAdjustDetail(@RequestBody FscGoodsDeductionAdjustDetailAbilityReqBO reqBO);
}
