/*
 * Feign client for the CheckZn query on fsc-service, with a single POST operation under the
 * FSC_GROUP_DEV/1.0.0 prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCheckZnQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCheckZnQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 校验查询能力服务接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCheckZnQryAbilityService")
public interface FscCheckZnQryAbilityService {
    /**
     * Sends the request BO as the body to the prefix plus qryCheckZn and returns the reply decoded
     * into the response BO. Failures surface as Feign exceptions.
     */
    @PostMapping("qryCheckZn")
    FscCheckZnQryAbilityRspBO qryCheckZn(@RequestBody FscCheckZnQryAbilityReqBO reqBO);
}
