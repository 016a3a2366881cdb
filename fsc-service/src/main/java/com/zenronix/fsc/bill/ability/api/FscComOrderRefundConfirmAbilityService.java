package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscComOrderRefundConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscComOrderRefundConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * fsc-订单协商量退确认
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV" + "/" + "1.0.0" + "/" + "com.zenronix.fsc.bill.ability.api.FscComOrderRefundConfirmAbilityService")
public interface FscComOrderRefundConfirmAbilityService {

    /**
     * fsc-订单量退确认的流程
     *
     * @param FscComOrderRefundConfirmReqBO
     * @return
     */
    @PostMapping(value = "dealOrderRefundConfirm")
    FscComOrderRefundConfirmAbilityRspBO dealOrderRefundConfirm(@RequestBody FscComOrderRefundConfirmAbilityReqBO FscComOrderRefundConfirmReqBO);

    /**
     * fsc-代运营量退确认的流程
     * @param FscComOrderRefundConfirmReqBO
     * @return
     */
    @PostMapping(value = "dealProjectOrderRefundConfirm")
    FscComOrderRefundConfirmAbilityRspBO dealProjectOrderRefundConfirm(@RequestBody FscComOrderRefundConfirmAbilityReqBO FscComOrderRefundConfirmReqBO);


}
