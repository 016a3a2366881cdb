/*
 * Feign client contract for fsc-service: its one POST call encodes a
 * BkFscTransferOrderInfoQryAbilityReqBO as the body and decodes the response into a
 * BkFscTransferOrderInfoQryAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.extension.api;

import com.zenronix.fsc.bill.ability.extension.bo.BkFscTransferOrderInfoQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscTransferOrderInfoQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscTransferOrderInfoQryAbilityService")
public interface BkFscTransferOrderInfoQryAbilityService {
    /**
     * The segment qryTransferOrderInfo puts its words in a different order from the interface
     * name, so callers outside Java must use this string rather than build it from the class name.
     */
    @PostMapping("qryTransferOrderInfo")
    BkFscTransferOrderInfoQryAbilityRspBO qryTransferOrderInfo(@RequestBody BkFscTransferOrderInfoQryAbilityReqBO reqBO);
}
