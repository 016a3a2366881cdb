/*
 * Spring Cloud OpenFeign client targeting fsc-service. Its single POST method writes a
 * FscEngineeringInvoiceSignAbilityReqBO into the body and decodes the reply as
 * FscEngineeringInvoiceSignAbilityRspBO.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringInvoiceSignAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 发票签收
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscEngineeringInvoiceSignAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscEngineeringInvoiceSignAbilityService {

    /**
     * Joined with the type-level prefix, this segment gives a path made of the group, the version,
     * the qualified interface name and dealEngineeringInvoiceSign, and the receiving side has to
     * serve exactly that string.
     */
    @PostMapping("dealEngineeringInvoiceSign")
    FscEngineeringInvoiceSignAbilityRspBO dealEngineeringInvoiceSign(@RequestBody FscEngineeringInvoiceSignAbilityReqBO reqBO);
}
