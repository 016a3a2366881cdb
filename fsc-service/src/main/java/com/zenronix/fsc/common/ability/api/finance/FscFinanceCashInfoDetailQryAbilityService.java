/*
 * Remote client for querying receipt detail including allocations; OpenFeign turns the single
 * method into an HTTP POST against fsc-service with the request object as its body.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCashInfoDetailQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCashInfoDetailQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests go to the class-level prefix of group, version and fully qualified interface name,
 * followed by qryFinanceCashInfoDetail; the prefix's group and version should stay in step with
 * the TempServiceInfo values.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceCashInfoDetailQryAbilityService")
public interface FscFinanceCashInfoDetailQryAbilityService {

    /**
     * 收款单明细查询(含分摊)
     *
     * @param reqBO 收款单明细查询(含分摊)服务入参
     * @return 收款单明细查询(含分摊)服务出参
     */
    @PostMapping(value = "qryFinanceCashInfoDetail")
    FscFinanceCashInfoDetailQryRspBO qryFinanceCashInfoDetail(@RequestBody FscFinanceCashInfoDetailQryReqBO reqBO);
}
