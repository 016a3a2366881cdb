package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundCancelAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundCancelAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 付款退款取消服务
 */

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayRefundCancelAbilityService")
public interface FscBillPayRefundCancelAbilityService {

    /**
     * 付款退款取消
     */
    @PostMapping("dealPayRefundCancel")
    FscBillPayRefundCancelAbilityRspBO dealPayRefundCancel(@RequestBody FscBillPayRefundCancelAbilityReqBO reqBO);
}
