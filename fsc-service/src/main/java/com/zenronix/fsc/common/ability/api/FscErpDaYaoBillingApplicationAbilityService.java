/*
 * Declares a Spring Cloud OpenFeign client that submits an ERP invoicing application to service
 * "fsc-service". It posts the request object as the body and returns the decoded response. The
 * interface-level mapping and the method path together form the URL the server must expose.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpDaYaoBillingApplicationAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoBillingApplicationAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * This group and version are repeated in the mapping prefix below and must match it.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoBillingApplicationAbilityService")
public interface FscErpDaYaoBillingApplicationAbilityService {

    /**
     * The documented path is not the one posted to. The client sends to the class prefix plus
     * dealBillingApplication.
     */
    @DocInterface(value = "ERP-开票申请API", generated = true, path = "dayao/busicommon/fsc/dealBillingApplication")
    @PostMapping(path = "dealBillingApplication")
    FscErpDaYaoBillingApplicationAbilityRspBo dealBillingApplication(@RequestBody FscErpDaYaoBillingApplicationAbilityReqBo reqBO);
}
