package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscInvoiceOrderSignInvoicePoolCheckAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscInvoiceOrderSignInvoicePoolCheckAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 描述：发票池校验服务
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscInvoiceOrderSignInvoicePoolCheckAbilityService")
public interface FscInvoiceOrderSignInvoicePoolCheckAbilityService {
    /**
     * 描述：发票池校验服务
     * @param fscInvoiceOrderSignInvoicePoolCheckAbilityReqBO
     * @return
     */
    @PostMapping(value = "dealInvoicePoolCheck")
    FscInvoiceOrderSignInvoicePoolCheckAbilityRspBO dealInvoicePoolCheck(@RequestBody FscInvoiceOrderSignInvoicePoolCheckAbilityReqBO fscInvoiceOrderSignInvoicePoolCheckAbilityReqBO);
}
