package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundUpdateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 特殊退款修改
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundUpdateAbilityService")
public interface FscBillOrderSpecialRefundUpdateAbilityService {
    /**
     * 特殊退款修改
     */
    @PostMapping("dealSpecialRefundUpdate")
    FscBillOrderSpecialRefundUpdateAbilityRspBO dealSpecialRefundUpdate(@RequestBody FscBillOrderSpecialRefundUpdateAbilityReqBO reqBo);
}
