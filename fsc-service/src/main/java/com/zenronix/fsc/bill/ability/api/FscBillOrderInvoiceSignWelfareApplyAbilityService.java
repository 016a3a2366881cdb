/*
 * Declares a Spring Cloud OpenFeign client through which callers send an order welfare invoice
 * sign-apply request to fsc-service as an HTTP POST and receive the reply decoded into the
 * response object. The interface holds no state and has a single call.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignApplyAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here are repeated as literals in the path prefix below, so editing one leaves
 * the other unchanged.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignWelfareApplyAbilityService")
public interface FscBillOrderInvoiceSignWelfareApplyAbilityService {

    /**
     * 处理订单福利发票签收申请
     */
    @PostMapping("dealOrderInvoiceSignWelfareApply")
    FscBillOrderInvoiceSignApplyAbilityRspBO dealOrderInvoiceSignWelfareApply(@RequestBody FscBillOrderInvoiceSignApplyAbilityReqBO reqBO);
}
