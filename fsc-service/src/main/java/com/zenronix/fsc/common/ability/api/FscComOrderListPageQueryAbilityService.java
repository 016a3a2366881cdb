/*
 * Declares a remote client for a paged order list query on the fsc-service application. It reuses
 * the same request and reply types as the order list query client.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * Its own path prefix keeps this call apart from the order list client, even though both carry the
 * same types.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "2.0.0",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService")
public interface FscComOrderListPageQueryAbilityService {

    // Posts the request as the body to the prefix plus getComOrderListPageQuery.
    @PostMapping("getComOrderListPageQuery")
    FscComOrderListQueryAbilityRspBO getComOrderListPageQuery(@RequestBody  FscComOrderListQueryAbilityReqBO reqBO);
}
