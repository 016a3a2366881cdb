package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQueryAccountDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryAccountDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
* 子账户信息查询接口
*/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryAccountDetailAbilityService"})
public interface FscQueryAccountDetailAbilityService {

    /**
     * 子账户信息查询接口
     */
    @PostMapping(value = "queryAccountDetail")
    FscQueryAccountDetailAbilityRspBO queryAccountDetail(@RequestBody FscQueryAccountDetailAbilityReqBO reqBO);
}
