/*
 * Spring Cloud OpenFeign client for the fsc-service application, with one POST call that sends a
 * FscCheckBusinessSupServiceReqBO as the body and returns the reply decoded as
 * FscCheckBusinessSupServiceRspBO.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscCheckBusinessSupServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscCheckBusinessSupServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 业务供应商校验
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscCheckBusinessSupAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscCheckBusinessSupAbilityService {

    /**
     * Posts to the type-level prefix followed by checkBusinessSup. The prefix is a literal holding
     * the group, the version and this interface's qualified name, so it does not change if the
     * interface is renamed.
     */
    @PostMapping("checkBusinessSup")
    FscCheckBusinessSupServiceRspBO checkBusinessSup(@RequestBody FscCheckBusinessSupServiceReqBO reqBO);
}
