/*
 * Declares an OpenFeign client for fsc-service with one POST operation. Its URL is
 * FSC_GROUP_DEV/1.0.0/, then this interface's qualified name, then memberInformationChange.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMemberInformationChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemberInformationChangeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 客户信息变更同步服务接口
 */

@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMemberInformationChangeAbilityService")
public interface FscMemberInformationChangeAbilityService{
    /**
     * The FscMemberInformationChangeAbilityReqBO is sent whole as the POST body, and the server's
     * answer is decoded into FscMemberInformationChangeAbilityRspBO.
     */
    @PostMapping("memberInformationChange")
    FscMemberInformationChangeAbilityRspBO memberInformationChange(@RequestBody FscMemberInformationChangeAbilityReqBO reqBO);
}
