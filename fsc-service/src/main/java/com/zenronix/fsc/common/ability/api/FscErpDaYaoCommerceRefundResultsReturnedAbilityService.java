/*
 * Declares a Spring Cloud OpenFeign client that passes back e-commerce refund results to service
 * "fsc-service". It posts the request object as the HTTP body and returns the decoded response
 * object. The target URL is built from the interface-level mapping plus the method path, and the
 * serving side has to expose that exact path.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpDaYaoCommerceRefundResultsReturnedAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoCommerceRefundResultsReturnedAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * This group and version are duplicated in the mapping prefix below and must stay identical to it.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoCommerceRefundResultsReturnedAbilityService")
public interface FscErpDaYaoCommerceRefundResultsReturnedAbilityService {
    /**
     * The client posts to the class prefix plus dealCommerceRefundResultsReturned, not to the
     * documented path. It shares its title with the JK36 refund-result call, but it uses a
     * different path and different request and response types.
     */
    @DocInterface(value = "ERP-JK35电商退款结果回传API", generated = true, path = "dayao/busicommon/fsc/dealCommerceRefundResultsReturned")
    @PostMapping(path = "dealCommerceRefundResultsReturned")
    FscErpDaYaoCommerceRefundResultsReturnedAbilityRspBo dealCommerceRefundResultsReturned(@RequestBody FscErpDaYaoCommerceRefundResultsReturnedAbilityReqBo reqBO);
}
