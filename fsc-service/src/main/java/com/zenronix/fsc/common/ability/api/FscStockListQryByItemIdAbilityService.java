/*
 * Declares a Feign client that fetches stock records by item from fsc-service. The item-based
 * query object is posted as the body, and the reply decodes into its response type; both types are
 * imported from the top-level fsc bo package.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.bo.FscStockListQryByItemIdAbilityReqBO;
import com.zenronix.fsc.bo.FscStockListQryByItemIdAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name  = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscStockListQryByItemIdAbilityService")
public interface FscStockListQryByItemIdAbilityService {

    /**
     * Maps to the client path plus /qryStockListByItemId.
     */
    @PostMapping("qryStockListByItemId")
    public FscStockListQryByItemIdAbilityRspBO qryStockListByItemId(@RequestBody FscStockListQryByItemIdAbilityReqBO payReq);

}
