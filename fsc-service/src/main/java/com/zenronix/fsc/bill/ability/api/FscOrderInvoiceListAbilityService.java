/*
 * Feign contract with two order-invoice list queries to "fsc-service". Both accept and return the
 * same request and response types, so the endpoint chosen, not the payload shape, decides which
 * list is produced.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscOrderInvoiceListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderInvoiceListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 开票订单列表服务
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderInvoiceListAbilityService")
public interface FscOrderInvoiceListAbilityService {

    /**
     * This is the plain list query. The method below takes the identical request, so a caller
     * switches lists only by calling the other method.
     */
    @PostMapping("queryOrderInvoiceList")
    FscOrderInvoiceListAbilityRspBO queryOrderInvoiceList(@RequestBody FscOrderInvoiceListAbilityReqBO requestBO);

    /**
     * It posts to the "queryOrderInvoiceWelfareList" segment and decodes the reply into the same
     * response type as the plain list.
     */
    @PostMapping("queryOrderInvoiceWelfareList")
    FscOrderInvoiceListAbilityRspBO queryOrderInvoiceWelfareList(@RequestBody FscOrderInvoiceListAbilityReqBO requestBO);
}
