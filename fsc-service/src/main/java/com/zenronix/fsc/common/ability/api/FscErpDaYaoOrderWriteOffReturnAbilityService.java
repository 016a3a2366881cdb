/*
 * Declares a Spring Cloud OpenFeign client that reports the cancellation of an ERP receipt
 * write-off to service "fsc-service". The request object travels as the POST body, and the reply
 * is decoded into the response object. The interface-level mapping and the method path combine
 * into the URL the server must serve.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpDaYaoOrderWriteOffReturnAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoOrderWriteOffReturnAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * This group and version reappear in the mapping prefix below, so change them as a pair.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoOrderWriteOffReturnAbilityService")
public interface FscErpDaYaoOrderWriteOffReturnAbilityService {
    /**
     * The request goes to the class prefix plus dealErpOrderWriteOffReturn, not to the documented
     * path. This path differs from the write-off call's only by the Return suffix.
     */
    @DocInterface(value = "ERP-收款单取消核销回传API", generated = true, path = "dayao/busicommon/fsc/dealErpOrderWriteOffReturn")
    @PostMapping(path = "dealErpOrderWriteOffReturn")
    FscErpDaYaoOrderWriteOffReturnAbilityRspBo dealErpOrderWriteOffReturn(@RequestBody FscErpDaYaoOrderWriteOffReturnAbilityReqBo reqBO);
}
