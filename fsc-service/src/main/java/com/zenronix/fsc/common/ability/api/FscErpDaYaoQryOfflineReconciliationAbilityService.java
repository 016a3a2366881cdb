/*
 * Declares a Spring Cloud OpenFeign client that queries offline reconciliation data from service
 * "fsc-service". It posts the request object as the HTTP body and returns the decoded response
 * object. The target URL is the interface-level mapping followed by the method path, and callers
 * and server must agree on it.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpDaYaoQryOfflineReconciliationAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoQryOfflineReconciliationAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * This group and version are repeated in the mapping prefix below and must stay the same as it.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoQryOfflineReconciliationAbilityService")
public interface FscErpDaYaoQryOfflineReconciliationAbilityService {
    /**
     * The request goes to the class prefix plus qryOfflineReconciliation, not to the documented
     * path. A separate client serves the detail query for offline statements.
     */
    @DocInterface(value = "ERP-线下对账查询API", generated = true, path = "dayao/busicommon/fsc/qryOfflineReconciliation")
    @PostMapping(path = "qryOfflineReconciliation")
    FscErpDaYaoQryOfflineReconciliationAbilityRspBo qryOfflineReconciliation(@RequestBody FscErpDaYaoQryOfflineReconciliationAbilityReqBo reqBO);
}
