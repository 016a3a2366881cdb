/*
 * Feign client for fsc-service with three POST calls. Each call sends its request object as the
 * JSON body and returns FscRspBaseBO. The interface name sits in the path prefix, so a method path
 * that another client also uses resolves to a different URL.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderSyncMultiThreadAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderSyncByHandAbilityService")
public interface FscComOrderSyncByHandAbilityService {


    /**
     * An example of a full path is
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderSyncByHandAbilityService/dealComOrderSyncEs.
     */
    @PostMapping("dealComOrderSyncEs")
    FscRspBaseBO dealComOrderSyncEs(@RequestBody FscComOrderListSyncAbilityReqBO reqBO);

    /**
     * Uses the same request type as dealComOrderSyncEs, so one request object can be sent to
     * either path.
     */
    @PostMapping("syncAllComOrderList")
    FscRspBaseBO syncAllComOrderList(@RequestBody FscComOrderListSyncAbilityReqBO reqBO);

    /**
     * 多线程拉采购单
     */
    @PostMapping("syncAllMultiThread")
    FscRspBaseBO syncAllMultiThread(@RequestBody FscOrderSyncMultiThreadAbilityReqBO reqBO);
}
