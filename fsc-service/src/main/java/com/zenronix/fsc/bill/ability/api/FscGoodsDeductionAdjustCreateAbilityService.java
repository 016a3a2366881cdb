/*
 * Declares a Spring Cloud OpenFeign client with one POST call that sends the request BO as a JSON
 * body to the service registered as fsc-service and decodes the reply into the response BO. The
 * group and version in TempServiceInfo repeat the first two segments of the RequestMapping prefix.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscGoodsDeductionAdjustCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGoodsDeductionAdjustCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能说明：商品调差记录
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGoodsDeductionAdjustCreateAbilityService")
public interface FscGoodsDeductionAdjustCreateAbilityService {
    // The full path is the interface prefix plus this segment, for example
    // FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGoodsDeductionAdjustCreateAbilityService/createFscGoodsDeductionAdjust
    // on fsc-service.
    @PostMapping(value = "createFscGoodsDeductionAdjust")
    FscGoodsDeductionAdjustCreateAbilityRspBO createFscGoodsDeductionAdjust(@RequestBody FscGoodsDeductionAdjustCreateAbilityReqBO reqBO);
}
