package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscGetSettlePlatFormInvoiceAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscGetSettlePlatFormInvoiceAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @描述:  获取结算平台发票信息
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscGetSettlePlatFormInvoiceAbilityService")
public interface FscGetSettlePlatFormInvoiceAbilityService {

    /**
     * 我方开票推送发票信息查询
     *
     * @param fscGetSettlePlatFormInvoiceAbilityReqBo
     * @return
     */
    @PostMapping(value = "getSettlePlatFormInvoice")
    FscGetSettlePlatFormInvoiceAbilityRspBo getSettlePlatFormInvoice(@RequestBody FscGetSettlePlatFormInvoiceAbilityReqBo fscGetSettlePlatFormInvoiceAbilityReqBo);

}
