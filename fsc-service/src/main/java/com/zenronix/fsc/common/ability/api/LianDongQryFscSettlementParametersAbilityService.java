/*
 * Feign client contract for a settlement-parameter query: one request object is posted to
 * fsc-service and one response object is returned.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.LianDongQryFscSettlementParametersAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.LianDongQryFscSettlementParametersAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path is built from the same group and version as this annotation, then the
 * interface's fully qualified name. Each method's segment is appended after that prefix.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.LianDongQryFscSettlementParametersAbilityService")
public interface LianDongQryFscSettlementParametersAbilityService {
    /**
     * POST to the class-level path plus qryFscSettlement; the request object travels as the body
     * and the reply is read into the response type.
     */
    @PostMapping("qryFscSettlement")
    LianDongQryFscSettlementParametersAbilityRspBo qryFscSettlement(@RequestBody LianDongQryFscSettlementParametersAbilityReqBo lianDongQryFscSettlementParametersAbilityReqBo);
}
