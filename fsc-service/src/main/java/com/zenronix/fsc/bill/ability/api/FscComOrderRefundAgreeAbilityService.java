package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscComOrderRefundAgreeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscComOrderRefundAgreeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * fsc-订单协商量退申请-同意
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscComOrderRefundAgreeAbilityService")
public interface FscComOrderRefundAgreeAbilityService {

    /**
     * fsc-订单量退申请-同意的流程
     *
     * @param fscComOrderRefundAgreeReqBO
     * @return
     */
    @PostMapping(value = "dealOrderRefundAgree")
    FscComOrderRefundAgreeAbilityRspBO dealOrderRefundAgree(@RequestBody FscComOrderRefundAgreeAbilityReqBO fscComOrderRefundAgreeReqBO);

}
