/*
 * Declares an OpenFeign client that reads the detail of one account adjustment from fsc-service.
 * Its single method is a POST even though it only queries. Whatever identifies the adjustment must
 * be set on the request object, because it travels in the body and not in the URL.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountRegulationDetailQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountRegulationDetailQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账户调整详情查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountRegulationDetailQryAbilityService")
public interface FscAccountRegulationDetailQryAbilityService {

    /**
     * Adds qryAccountRegulationDetail to the interface prefix. The response object is decoded from
     * the reply body.
     */
    @PostMapping("qryAccountRegulationDetail")
    FscAccountRegulationDetailQryAbilityRspBO qryAccountRegulationDetail(@RequestBody FscAccountRegulationDetailQryAbilityReqBO fscAccountRegulationDetailQryAbilityReqBO);

}
