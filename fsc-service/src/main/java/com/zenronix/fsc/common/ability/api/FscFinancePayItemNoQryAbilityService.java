/*
 * Declares an OpenFeign client for fsc-service that queries a finance pay item number. It posts a
 * request object and returns the typed response; both types use the Bo suffix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscFinancePayItemNoQryReqBo;
import com.zenronix.fsc.common.ability.bo.FscFinancePayItemNoQryRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in this annotation repeat at the start of the request mapping path below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFinancePayItemNoQryAbilityService")
public interface FscFinancePayItemNoQryAbilityService {
    /**
     * Resolves to POST on the prefix plus qryFinancePayItemNo, with the request object serialized
     * as the body.
     */
    @PostMapping("qryFinancePayItemNo")
    FscFinancePayItemNoQryRspBo qryFinancePayItemNo(@RequestBody FscFinancePayItemNoQryReqBo fscFinancePayItemNoQryReqBo);
}
