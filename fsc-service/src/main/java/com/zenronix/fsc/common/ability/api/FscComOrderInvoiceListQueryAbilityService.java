/*
 * Declares an OpenFeign client for fsc-service with two POST operations under FSC_GROUP_DEV/1.0.0/
 * plus this interface's qualified name. Both operations take the same request type and return the
 * same response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderInvoiceListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询订单发票列表
 */

@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderInvoiceListQueryAbilityService")
public interface FscComOrderInvoiceListQueryAbilityService {
    /**
     * Posts to qryOrderInvoiceList with the request object as the body, and the reply is decoded
     * into the shared response type.
     */
    @PostMapping("qryOrderInvoiceList")
    FscComOrderInvoiceListQueryAbilityRspBO qryOrderInvoiceList(@RequestBody FscComOrderInvoiceListQueryAbilityReqBO fscComOrderInvoiceListQueryAbilityReqBO);

    /**
     * Has the same signature as qryOrderInvoiceList and differs only in the path
     * qryOrderInvoiceListNoCount, so any difference in what the response holds comes from the
     * server.
     */
    @PostMapping("qryOrderInvoiceListNoCount")
    FscComOrderInvoiceListQueryAbilityRspBO qryOrderInvoiceListNoCount(@RequestBody FscComOrderInvoiceListQueryAbilityReqBO fscComOrderInvoiceListQueryAbilityReqBO);
}
