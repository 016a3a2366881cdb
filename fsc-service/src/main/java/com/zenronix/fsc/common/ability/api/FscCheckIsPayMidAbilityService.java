package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCheckIsPayMidAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCheckIsPayMidAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 付款单是否为付款中状态查询 API
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCheckIsPayMidAbilityService")
public interface FscCheckIsPayMidAbilityService {

    /**
     * 付款单是否为付款中状态查询 API
     */
    @DocInterface(value = "付款单是否为付款中状态查询API", generated = true)
    @PostMapping(value = "checkIsPayMid")
    FscCheckIsPayMidAbilityRspBO checkIsPayMid(@RequestBody FscCheckIsPayMidAbilityReqBO fscCheckIsPayMidAbilityReqBO);

}
