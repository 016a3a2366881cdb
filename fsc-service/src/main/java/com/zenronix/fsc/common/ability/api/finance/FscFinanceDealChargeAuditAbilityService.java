/*
 * Remote client through which finance charge order approval results are written back: OpenFeign
 * posts the request object to fsc-service and maps the reply into the response type.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealChargeAuditReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDealChargeAuditRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The endpoint is the prefix below joined with dealFinanceChargeAudit; group and version here
 * duplicate TempServiceInfo, so keep them equal when changing either.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDealChargeAuditAbilityService")
public interface FscFinanceDealChargeAuditAbilityService {

    /**
     * 财务收款订单审批同步回写服务
     *
     * @param reqBO 财务收款订单审批同步回写服务入参
     * @return 财务收款订单审批同步回写服务出参
     */
    @PostMapping(value = "dealFinanceChargeAudit")
    FscFinanceDealChargeAuditRspBO dealFinanceChargeAudit(@RequestBody FscFinanceDealChargeAuditReqBO reqBO);
}
