/*
 * Declares a Spring Cloud OpenFeign client for the fsc-service application with one POST call that
 * syncs a TongYi pay result. Feign joins the class-level path with the method path and sends the
 * request object as the body.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillSyncTongYiPayResultAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSyncTongYiPayResultAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Because the leftmost operand is a String, each '/' char literal is appended as a slash, not
 * added numerically.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV" + '/' + "1.0.0" + '/' + "com.zenronix.fsc.bill.ability.api.FscBillSyncTongYiPayResultAbilityService")
public interface FscBillSyncTongYiPayResultAbilityService {

    /**
     * 同意支付结果同步
     * @param fscBillSyncTongYiPayResultAbilityReqBO
     * @return
     */
    @PostMapping(value = "dealSyncTongYiPayResult")
    FscBillSyncTongYiPayResultAbilityRspBO dealSyncTongYiPayResult(@RequestBody FscBillSyncTongYiPayResultAbilityReqBO fscBillSyncTongYiPayResultAbilityReqBO);

}
