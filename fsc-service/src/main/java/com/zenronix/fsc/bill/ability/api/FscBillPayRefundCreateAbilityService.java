package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 付款退款生成服务
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayRefundCreateAbilityService")
public interface FscBillPayRefundCreateAbilityService {

    /**
     * 付款退款单生成
     */
    @PostMapping("dealPayRefundCreate")
    FscBillPayRefundCreateAbilityRspBO dealPayRefundCreate(@RequestBody FscBillPayRefundCreateAbilityReqBO reqBO);
}
