/*
 * Declares an OpenFeign client that fetches a page of reconciliation statements from fsc-service.
 * Its request and response types are named without the Ability part that most clients here use.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountReconciliationPageListQryReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountReconciliationPageListQryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 对账单分页列表查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountReconciliationPageListQryAbilityService")
public interface FscAccountReconciliationPageListQryAbilityService {

    /**
     * The segment qryAccountReconciliationList is added to the interface prefix. The request
     * object is the only POST body, so all query input must be set on it.
     */
    @PostMapping("qryAccountReconciliationList")
    FscAccountReconciliationPageListQryRspBO qryAccountReconciliationList(@RequestBody FscAccountReconciliationPageListQryReqBO fscAccountReconciliationPageListQryReqBO);

}
