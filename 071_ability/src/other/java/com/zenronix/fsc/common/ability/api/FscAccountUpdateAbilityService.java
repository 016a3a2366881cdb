package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountUpdateAbilityServiceReqBo;
import com.zenronix.fsc.common.ability.bo.FscAccountUpdateAbilityServiceRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * @Description:修改账户
 */

@TempServiceInfo(group = "FSC_GROUP_DEV",invokeTypes =ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountUpdateAbilityService")
public interface FscAccountUpdateAbilityService {

    /**
     * 修改账户
     *
     * @param accountUpdateAbilityServiceReqBo
     * @return
     */
    @PostMapping("updateAccount")
    FscAccountUpdateAbilityServiceRspBo updateAccount(@RequestBody FscAccountUpdateAbilityServiceReqBo accountUpdateAbilityServiceReqBo);
}
