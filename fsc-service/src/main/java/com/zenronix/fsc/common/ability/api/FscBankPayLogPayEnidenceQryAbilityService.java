/*
 * Feign client that queries pay evidence for bank pay log entries from fsc-service through a
 * single POST endpoint.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBankPayLogPayEnidenceQryAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscBankPayLogPayEnidenceQryAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 支付凭证查询能力接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBankPayLogPayEnidenceQryAbilityService")
public interface FscBankPayLogPayEnidenceQryAbilityService {
    /**
     * Feign builds the URL from this annotation, so the segment qryPayEnidence must match the
     * server mapping exactly as spelled. The request Bo is posted as the body and the reply is
     * decoded into the response Bo.
     */
    @PostMapping("qryPayEnidence")
    FscBankPayLogPayEnidenceQryAbilityRspBo qryPayEnidence(@RequestBody FscBankPayLogPayEnidenceQryAbilityReqBo qryAbilityReqBo);
}
