/*
 * Declares a Spring Cloud OpenFeign client that queries ERP for e-commerce refund results through
 * service "fsc-service". The request object is posted as the body, and the reply is decoded into
 * the response object. The URL joins the interface-level mapping with the method path, and callers
 * and the server must agree on it.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityRspBo;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityService")
public interface FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityService {
    /**
     * The request goes to the class prefix plus qryCommerceRefundResultsReturned, not to the
     * documented path. The method name begins with qry, but the call is still sent as a POST.
     */
    @DocInterface(value = "ERP-电商退款结果c查询ERP接口API", generated = true, path = "dayao/busicommon/fsc/qryCommerceRefundResultsReturned")
    @PostMapping(path = "qryCommerceRefundResultsReturned")
    FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityRspBo qryCommerceRefundResultsReturned(@RequestBody FscErpDaYaoCommerceToErpRefundResultsReturnedAbilityReqBo reqBO);
}
