/*
 * Declares a Spring Cloud OpenFeign client for the fsc-service application that queries offline
 * reconciliation statements. A caller posts a request object as the JSON body and gets a response
 * object back.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpDaYaoQryOfflineStatementAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoQryOfflineStatementAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The RequestMapping prefix repeats the group and version from TempServiceInfo, then the
 * interface's full name. Adding the PostMapping gives
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoQryOfflineStatementAbilityService/qryOfflineReconciliation
 * as the call path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoQryOfflineStatementAbilityService")
public interface FscErpDaYaoQryOfflineStatementAbilityService {

    /**
     * 线下对账单查询API
     *
     * @param fscErpDaYaoQryOfflineStatementAbilityReqBo 线下对账单查询API入参
     * @return 线下对账单查询API结果
     */
    @DocInterface(value = "线下对账单查询API", path = "dayao/busicommon/fsc/qryOfflineReconciliation", generated = true)
    @PostMapping("qryOfflineReconciliation")
    FscErpDaYaoQryOfflineStatementAbilityRspBo qryOfflineReconciliation(@RequestBody FscErpDaYaoQryOfflineStatementAbilityReqBo fscErpDaYaoQryOfflineStatementAbilityReqBo);

}
