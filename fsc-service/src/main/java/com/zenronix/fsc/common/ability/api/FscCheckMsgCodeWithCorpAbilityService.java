/*
 * Declares an OpenFeign client bound to the fsc-service name with one remote call. Its URL is
 * FSC_GROUP_DEV/1.0.0/, then this interface's qualified name, then checkMsgCodeWithCorp.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCheckMsgCodeWithCorpAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCheckMsgCodeWithCorpAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 短信验证码校验接口
 */

@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCheckMsgCodeWithCorpAbilityService")
public interface FscCheckMsgCodeWithCorpAbilityService {
    /**
     * Sends the whole FscCheckMsgCodeWithCorpAbilityReqBO as the POST body, and whatever the
     * server returns is decoded into FscCheckMsgCodeWithCorpAbilityRspBO.
     */
    @PostMapping("checkMsgCodeWithCorp")
    FscCheckMsgCodeWithCorpAbilityRspBO checkMsgCodeWithCorp(@RequestBody FscCheckMsgCodeWithCorpAbilityReqBO reqBO);
}
