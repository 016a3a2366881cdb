/*
 * Declares a Spring Cloud OpenFeign client that issues an ERP receipt to service "fsc-service". It
 * posts the request object as the HTTP body and returns the decoded response object. The URL is
 * formed from the interface-level mapping and the method path, and the serving side must expose
 * both parts unchanged.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpDaYaoPaymentSlipIssuedAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoPaymentSlipIssuedAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here are duplicated in the mapping prefix below and must stay equal to it.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoPaymentSlipIssuedAbilityService")
public interface FscErpDaYaoPaymentSlipIssuedAbilityService {

    /**
     * The client posts to the class prefix plus dealPaymentSlipIssued, not to the documented path.
     */
    @DocInterface(value = "ERP-收款单下发API", generated = true, path = "dayao/busicommon/fsc/dealPaymentSlipIssued")
    @PostMapping(path = "dealPaymentSlipIssued")
    FscErpDaYaoPaymentSlipIssuedAbilityRspBo dealPaymentSlipIssued(@RequestBody FscErpDaYaoPaymentSlipIssuedAbilityReqBo reqBO);
}
