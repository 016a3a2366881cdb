package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBillRefundBankFileAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillRefundBankFileAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 退款银行文件能力
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillRefundBankFileAbilityService")
public interface FscBillRefundBankFileAbilityService {
    /**
     * 退款文件生成能力服务
     * @param reqBO
     * @return
     */
    @PostMapping(value = "refundBankFile")
    FscBillRefundBankFileAbilityRspBO refundBankFile(@RequestBody FscBillRefundBankFileAbilityReqBO reqBO);
}
