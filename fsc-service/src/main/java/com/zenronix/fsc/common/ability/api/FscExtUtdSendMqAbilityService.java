package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscExtUtdFeeNoticeProcessCompleteWithTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdFeeNoticeProcessCompleteWithTaskAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdFeePaymentConfirmProcessCompleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdFeePaymentConfirmProcessCompleteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * UTD发送MQ服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdSendMqAbilityService")
public interface FscExtUtdSendMqAbilityService {

    /**
     * 费用通知流程完结及其任务处理
     */
    @PostMapping("dealUtdFeeNoticeProcessCompleteWithTask")
    FscExtUtdFeeNoticeProcessCompleteWithTaskAbilityRspBO dealUtdFeeNoticeProcessCompleteWithTask(@RequestBody FscExtUtdFeeNoticeProcessCompleteWithTaskAbilityReqBO reqBO);

    /**
     * 费用付款确认流程完结
     */
    @PostMapping("dealUtdFeePaymentConfirmProcessComplete")
    FscExtUtdFeePaymentConfirmProcessCompleteAbilityRspBO dealUtdFeePaymentConfirmProcessComplete(@RequestBody FscExtUtdFeePaymentConfirmProcessCompleteAbilityReqBO reqBO);
}
