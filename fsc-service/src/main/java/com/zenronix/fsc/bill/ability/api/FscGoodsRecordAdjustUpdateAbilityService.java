/*
 * Binds a remote update call on fsc-service to an OpenFeign proxy that Spring builds at startup.
 * Each call posts the request BO as JSON and deserializes the reply into the response BO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscGoodsRecordAdjustUpdateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGoodsRecordAdjustUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 货物调差记录修改
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGoodsRecordAdjustUpdateAbilityService")
public interface FscGoodsRecordAdjustUpdateAbilityService {
    // Feign's default error decoder turns a non-2xx reply into an exception. Callers therefore get
    // either a decoded response BO or a thrown FeignException.
    @PostMapping(value = "goodsRecordAdjustUpdate")
    FscGoodsRecordAdjustUpdateAbilityRspBO goodsRecordAdjustUpdate(@RequestBody FscGoodsRecordAdjustUpdateAbilityReqBO reqBO);
}
