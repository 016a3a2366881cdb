/*
 * Declares a Feign client for fsc-service with three POST calls, each returning the base response.
 * dealComOrderSyncEs and syncAllComOrderList both send the same order list-sync request, which
 * holds one order id or a list of them, and the two differ only by endpoint path.
 * syncAllMultiThread sends a separate multi-thread sync request. Every path is the class-level
 * RequestMapping followed by the method's own segment.
 */
package com.zenronix.fsc.common.ability.extension.api;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderSyncMultiThreadAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Keep the group and version here equal to the first two segments of the RequestMapping path.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.extension.api.FscComOrderSyncByHandAbilityService")
public interface FscComOrderSyncByHandAbilityService {


    /**
     * 采购订单数据同步Es
     *
     * @param bkFscComOrderListSyncAbilityReqBO
     * @return
     */
    @PostMapping("dealComOrderSyncEs")
    FscRspBaseBO dealComOrderSyncEs(@RequestBody BkFscComOrderListSyncAbilityReqBO bkFscComOrderListSyncAbilityReqBO);

    /**
     * 全量同步
     * @param bkFscComOrderListSyncAbilityReqBO
     * @return
     */
    @PostMapping("syncAllComOrderList")
    FscRspBaseBO syncAllComOrderList(@RequestBody BkFscComOrderListSyncAbilityReqBO bkFscComOrderListSyncAbilityReqBO);



    /**
     * 全量多线程
     */
    @PostMapping("syncAllMultiThread")
    FscRspBaseBO syncAllMultiThread(@RequestBody FscOrderSyncMultiThreadAbilityReqBO fscOrderSyncMultiThreadAbilityReqBO);
}
