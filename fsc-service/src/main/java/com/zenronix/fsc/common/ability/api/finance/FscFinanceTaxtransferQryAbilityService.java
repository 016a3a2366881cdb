/*
 * Feign client for one fsc-service operation. A call posts the request object as the body to the
 * interface prefix plus the method path and decodes the reply into the response object.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceTaxtransferQryReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceTaxtransferQryRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 税率转出（处理税转出发送供应链信息）
 */

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceTaxtransferQryAbilityService")
public interface FscFinanceTaxtransferQryAbilityService {

    // The path segment and method name both read taxTransfer, while the interface and types carry
    // a different name. Callers should locate the endpoint by this segment.
    @PostMapping("taxTransfer")
    public FscFinanceTaxtransferQryRspBo taxTransfer(@RequestBody FscFinanceTaxtransferQryReqBo reqVO);

}
