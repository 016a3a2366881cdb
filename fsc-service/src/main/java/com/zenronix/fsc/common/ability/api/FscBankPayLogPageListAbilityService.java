/*
 * Feign client for a paged list of bank pay log records held by fsc-service. It is exposed as one
 * POST endpoint under the FSC_GROUP_DEV/1.0.0 prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBankPayLogPageListAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscBankPayLogPageListAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 支付记录查询列表能力接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBankPayLogPageListAbilityService")
public interface FscBankPayLogPageListAbilityService {
    /**
     * The method has no other parameters, so all criteria travel inside the request Bo body. The
     * segment getList is generic; only the interface prefix, which embeds the full interface name,
     * sets this endpoint apart from other getList paths.
     */
    @PostMapping("getList")
    FscBankPayLogPageListAbilityRspBo getList(@RequestBody FscBankPayLogPageListAbilityReqBo requestBo);
}
