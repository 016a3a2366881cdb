/*
 * Declares an OpenFeign client for fsc-service with one POST operation, addOrderInvoiceItem. The
 * request BO is serialized as the HTTP body and the reply is decoded into the response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceItemAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceItemAddAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 订单发票明细新增服务能力端接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInvoiceItemAddAbilityService")
public interface FscOrderInvoiceItemAddAbilityService {

    /**
     * The full route is
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInvoiceItemAddAbilityService/addOrderInvoiceItem.
     */
    @PostMapping("addOrderInvoiceItem")
    FscOrderInvoiceItemAddAbilityRspBO addOrderInvoiceItem(@RequestBody FscOrderInvoiceItemAddAbilityReqBO reqBO);

}
