/*
 * Declares a Feign client for fsc-service with two POST calls that both return the base response.
 * syncAllComInvoiceList sends no body at all, while dealComOrderSyncEs sends an invoice list-sync
 * request as its body.
 */
package com.zenronix.fsc.common.ability.extension.api;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here also form the first two segments of the RequestMapping path, matching the
 * other clients in this package, so keep the two in step.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.extension.api.FscComInvoiceSyncByHandAbilityService")
public interface FscComInvoiceSyncByHandAbilityService {
    /**
     * 全量同步商品发票数据到ES
     *
     * @return
     */
    @PostMapping("syncAllComInvoiceList")
    FscRspBaseBO syncAllComInvoiceList();

    /**
     * 采购订单数据同步Es
     *
     * @param bkFscComOrderListSyncAbilityReqBO
     * @return
     */
    @PostMapping("dealComOrderSyncEs")
    FscRspBaseBO dealComOrderSyncEs(@RequestBody FscComInvoiceListSyncAbilityReqBO bkFscComOrderListSyncAbilityReqBO);
}
