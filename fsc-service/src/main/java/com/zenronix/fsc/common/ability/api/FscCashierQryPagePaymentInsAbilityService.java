package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCashierQryPagePaymentInsAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierQryPagePaymentInsAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 支付机构分页查询 API
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierQryPagePaymentInsAbilityService")
public interface FscCashierQryPagePaymentInsAbilityService {
    /**
     * 支付机构分页查询 API
     */
    @DocInterface(value = "支付机构分页查询API", generated = true)
    @PostMapping(value = "qryPagePaymentIns")
    FscCashierQryPagePaymentInsAbilityRspBO qryPagePaymentIns(@RequestBody FscCashierQryPagePaymentInsAbilityReqBO fscCashierQryPagePaymentInsAbilityReqBO);
}
