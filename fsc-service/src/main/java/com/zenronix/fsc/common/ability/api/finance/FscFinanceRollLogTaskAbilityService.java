/*
 * Exposes one remote operation of fsc-service as a Feign client interface. Spring builds a proxy
 * whose call posts the request object as the body to the prefix path plus the method path. It then
 * maps the reply back to the response type.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRollLogTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRollLogTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询轧账数据并更新流程是否异常标识
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceRollLogTaskAbilityService")
public interface FscFinanceRollLogTaskAbilityService {

    // The call runs synchronously on the caller's thread and returns only after the remote
    // response has been decoded.
    @PostMapping("dealRollLogTask")
    public FscFinanceRollLogTaskAbilityRspBO dealRollLogTask(@RequestBody FscFinanceRollLogTaskAbilityReqBO reqVO);

}
