/*
 * Feign client for fsc-service with one POST query. Its path prefix joins the group, the version
 * and the fully qualified interface name, and the method segment follows it.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscRefundOrderInvoiceListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscRefundOrderInvoiceListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 退款单发票列表查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscRefundOrderInvoiceListAbilityService")
public interface FscRefundOrderInvoiceListAbilityService {

    /**
     * Sends the request BO as the body to the prefix plus queryRefundOrderInvoiceList and decodes
     * the invoice list reply into the response BO.
     */
    @PostMapping("queryRefundOrderInvoiceList")
    FscRefundOrderInvoiceListAbilityRspBO queryRefundOrderInvoiceList(@RequestBody FscRefundOrderInvoiceListAbilityReqBO fscRefundOrderInvoiceListAbilityReqBO);
}
