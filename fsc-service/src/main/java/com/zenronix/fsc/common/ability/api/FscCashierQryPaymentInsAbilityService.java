package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCashierQryPaymentInsAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierQryPaymentInsAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 支付机构及支付方式列表查询 API
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierQryPaymentInsAbilityService")
public interface FscCashierQryPaymentInsAbilityService {
    /**
     * 支付机构及支付方式列表查询 API
     */
    @DocInterface(value = "支付机构及支付方式列表查询API", generated = true)
    @PostMapping(value = "queryPaymentIns")
    FscCashierQryPaymentInsAbilityRspBO queryPaymentIns(@RequestBody FscCashierQryPaymentInsAbilityReqBO fscCashierQryPaymentInsAbilityReqBO);
}
