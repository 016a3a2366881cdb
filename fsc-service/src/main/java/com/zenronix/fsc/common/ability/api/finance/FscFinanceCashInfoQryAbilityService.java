/*
 * Remote client for the receipt list query without allocations; a call is sent as an HTTP POST to
 * fsc-service, with the request object serialized into the body and the reply mapped to the
 * response type.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCashInfoQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCashInfoQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Because the prefix includes this interface's full name, renaming or moving the interface changes
 * the URL that qryFinanceCashInfo is sent to.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceCashInfoQryAbilityService")
public interface FscFinanceCashInfoQryAbilityService {

    /**
     * 收款单列表查询(不含分摊)
     *
     * @param reqBO 收款单列表查询(不含分摊)服务入参
     * @return 收款单列表查询(不含分摊)服务出参
     */
    @PostMapping(value = "qryFinanceCashInfo")
    FscFinanceCashInfoQryRspBO qryFinanceCashInfo(@RequestBody FscFinanceCashInfoQryReqBO reqBO);
}
