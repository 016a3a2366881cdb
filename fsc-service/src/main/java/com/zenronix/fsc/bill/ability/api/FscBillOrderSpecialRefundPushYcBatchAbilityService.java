/*
 * Declares an OpenFeign client for the batch push of special refunds, reusing the request and
 * response types of the single push client. The only differences are the interface name in the
 * path and the dealPushSpecialRefundBatch operation.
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
 * As in the other clients, the group and version appear both here and in the literal path prefix,
 * so a change to one does not carry over to the other.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundPushYcBatchAbilityService")
public interface FscBillOrderSpecialRefundPushYcBatchAbilityService {
    /**
     * 特殊退款批量推送
     */
    @PostMapping("dealPushSpecialRefundBatch")
    FscBillOrderSpecialRefundPushYcAbilityRspBO dealPushSpecialRefundBatch(@RequestBody FscBillOrderSpecialRefundPushYcAbilityReqBO reqBo);
}
