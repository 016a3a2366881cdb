/*
 * Declares a Feign client that asks fsc-service for a list of stock items; its request and
 * response types are imported from the top-level fsc bo package rather than common.ability.bo.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.bo.FscStockItemListQryAbilityReqBO;
import com.zenronix.fsc.bo.FscStockItemListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name  = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscStockItemListQryAbilityService")
public interface FscStockItemListQryAbilityService {

    /**
     * Posts the query to the client path plus /qryStockItemList.
     */
    @PostMapping("qryStockItemList")
    public FscStockItemListQryAbilityRspBO qryStockItemList(@RequestBody FscStockItemListQryAbilityReqBO payReq);

}
