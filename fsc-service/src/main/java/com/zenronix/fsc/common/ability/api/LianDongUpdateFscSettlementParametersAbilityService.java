/*
 * Feign client contract for updating settlement parameters: the caller posts one request object to
 * fsc-service and gets one response object back.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.LianDongUpdateFscSettlementParametersAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.LianDongUpdateFscSettlementParametersAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version appear twice, here and as the leading segments of the request path below,
 * followed by this interface's fully qualified name as the last part of the prefix.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.LianDongUpdateFscSettlementParametersAbilityService")
public interface LianDongUpdateFscSettlementParametersAbilityService {
    /**
     * POST to the class-level path plus updateFscSettlement, with the whole request object as the
     * HTTP body.
     */
    @PostMapping("updateFscSettlement")
    LianDongUpdateFscSettlementParametersAbilityRspBo updateFscSettlement(@RequestBody LianDongUpdateFscSettlementParametersAbilityReqBo updateFscSettlementParametersAbilityReqBo);
}
