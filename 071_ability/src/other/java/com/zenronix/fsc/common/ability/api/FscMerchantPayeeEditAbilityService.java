package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeEditAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算收款账户编辑
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayeeEditAbilityService")
public interface FscMerchantPayeeEditAbilityService {
    /**
     * 收款账户编辑
     *
     * @param reqBO
     * @return
     */
    @DocInterface(value = "结算收款账户编辑API", generated = true)
    @PostMapping("dealEdit")
    FscMerchantPayeeEditAbilityRspBO dealEdit(@RequestBody FscMerchantPayeeEditAbilityReqBO reqBO);
}
