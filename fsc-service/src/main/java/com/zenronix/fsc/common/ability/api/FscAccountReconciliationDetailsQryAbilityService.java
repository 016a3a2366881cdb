/*
 * Declares an OpenFeign client that fetches the details of one reconciliation statement from
 * fsc-service. The request object is the POST body, and the reply is decoded into the details
 * response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountReconciliationDetailsQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountReconciliationDetailsQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 对账单详情查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountReconciliationDetailsQryAbilityService")
public interface FscAccountReconciliationDetailsQryAbilityService {

    /**
     * The full path is
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountReconciliationDetailsQryAbilityService/qryReconciliationDetails.
     * Both the version literal and the package name are therefore part of the address.
     */
    @PostMapping("qryReconciliationDetails")
    FscAccountReconciliationDetailsQryAbilityRspBO qryReconciliationDetails(@RequestBody FscAccountReconciliationDetailsQryAbilityReqBO fscAccountReconciliationDetailsQryAbilityReqBO);

}
