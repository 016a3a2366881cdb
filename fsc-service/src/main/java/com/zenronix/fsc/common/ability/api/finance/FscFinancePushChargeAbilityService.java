/*
 * Declares a Spring Cloud OpenFeign client with three push operations toward fsc-service that all
 * take the same request type and return the same response type. The caller chooses the handling
 * only by which method it invokes, since each maps to its own POST path under the shared prefix.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushChargeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushChargeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据单据类型接收不同的出参 月初处理、付款批次等
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePushChargeAbilityService")
public interface FscFinancePushChargeAbilityService {

    /**
     * Posts to the prefix plus /dealPushCharge.
     */
    @PostMapping(value = "dealPushCharge")
    FscFinancePushChargeAbilityRspBO dealPushCharge(@RequestBody FscFinancePushChargeAbilityReqBO fscFinancePushChargeAbilityReqBO);

    /**
     * This takes the same body type as dealPushCharge, so a payload built for one method compiles
     * for the others; only the /dealPushFinancePayBatch path tells the provider which handling to
     * apply.
     */
    @PostMapping(value = "dealPushFinancePayBatch")
    FscFinancePushChargeAbilityRspBO dealPushFinancePayBatch(@RequestBody FscFinancePushChargeAbilityReqBO fscFinancePushChargeAbilityReqBO);

    /**
     * Routed to /dealPushChargeInit; because the response type is shared, callers read the same
     * fields whichever of the three paths answered.
     */
    @PostMapping(value = "dealPushChargeInit")
    FscFinancePushChargeAbilityRspBO dealPushChargeInit(@RequestBody FscFinancePushChargeAbilityReqBO fscFinancePushChargeAbilityReqBO);
}
