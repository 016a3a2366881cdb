/*
 * Declares a Feign client that fetches a stock list from fsc-service, posting the query object as
 * the request body and decoding the reply into the stock list response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscStockListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscStockListQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name  = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscStockListQryAbilityService")
public interface FscStockListQryAbilityService {

    /**
     * Reached at the client path followed by /qryStockList.
     */
    @PostMapping("qryStockList")
    public FscStockListQryAbilityRspBO qryStockList(@RequestBody FscStockListQryAbilityReqBO payReq);

}
