package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantDeleteAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算商户删除功能能力
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantDeleteAbilityService")
public interface FscMerchantDeleteAbilityService {

    /**
     * 结算商户删除API
     *
     * @param reqBO
     * @return
     */
    @DocInterface(value = "结算商户删除API", generated = true)
    @PostMapping("deleteMerchant")
    FscMerchantDeleteAbilityRspBO deleteMerchant(@RequestBody FscMerchantDeleteAbilityReqBO reqBO);
}
