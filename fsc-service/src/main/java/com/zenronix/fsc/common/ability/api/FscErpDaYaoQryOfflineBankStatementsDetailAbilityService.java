/*
 * Declares a Spring Cloud OpenFeign client that fetches the details of an offline bank statement
 * from service "fsc-service". The request object is posted as the body, and the reply is decoded
 * into the response object. The URL joins the interface mapping and the method path, so the server
 * must expose that combined path.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpDaYaoQryOfflineBankStatementsDetailAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping prefix below repeats this group and version, so an edit to one must be made to both.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoQryOfflineBankStatementsDetailAbilityService")
public interface FscErpDaYaoQryOfflineBankStatementsDetailAbilityService {
    /**
     * The client posts to the class prefix plus qryOfflineBankStatementsDetail, not to the
     * documented path. The method is a query but is still sent as a POST with a JSON body.
     */
    @DocInterface(value = "ERP-JK37-2线下对账单查询详情接口", generated = true, path = "dayao/busicommon/fsc/qryOfflineBankStatementsDetail")
    @PostMapping(path = "qryOfflineBankStatementsDetail")
    FscErpDaYaoQryOfflineBankStatementsDetailAbilityRspBo qryOfflineBankStatementsDetail(@RequestBody FscErpDaYaoQryOfflineBankStatementsDetailAbilityReqBo reqBO);
}
