/*
 * Declares an OpenFeign client that pushes a special refund through fsc-service. The request is
 * POSTed as the body, and the reply is decoded into a response type that the batch push client
 * shares.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundPushYcAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundPushYcAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path carries this interface's own name, so it stays distinct from the batch client's
 * endpoint even though both use the same types.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundPushYcAbilityService")
public interface FscBillOrderSpecialRefundPushYcAbilityService {
    /**
     * 特殊退款推送
     */
    @PostMapping("dealPushSpecialRefund")
    FscBillOrderSpecialRefundPushYcAbilityRspBO dealPushSpecialRefund(@RequestBody FscBillOrderSpecialRefundPushYcAbilityReqBO reqBo);
}
