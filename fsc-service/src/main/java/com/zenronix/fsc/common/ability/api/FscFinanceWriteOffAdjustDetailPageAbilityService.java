/*
 * Declares an OpenFeign client for fsc-service that requests one page of finance write-off
 * adjustment details. It posts a page request object and returns the page response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscFinanceWriteOffAdjustDetailPageReqBO;
import com.zenronix.fsc.common.ability.bo.FscFinanceWriteOffAdjustDetailPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here also form the start of the class-level path, and the path ends with
 * this interface's fully qualified name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFinanceWriteOffAdjustDetailPageAbilityService")
public interface FscFinanceWriteOffAdjustDetailPageAbilityService {

    /**
     * The full POST path is the prefix plus financeWriteOffAdjustDetailQryPage; the page request
     * is serialized into the body.
     */
    @PostMapping("financeWriteOffAdjustDetailQryPage")
    FscFinanceWriteOffAdjustDetailPageRspBO financeWriteOffAdjustDetailQryPage(@RequestBody FscFinanceWriteOffAdjustDetailPageReqBO fscFinanceWriteOffAdjustDetailPageReqBO);
}
