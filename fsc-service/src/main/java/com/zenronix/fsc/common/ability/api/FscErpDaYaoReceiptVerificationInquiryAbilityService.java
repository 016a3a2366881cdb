/*
 * Declares the Feign client for the JK47 receipt write-off query in fsc-service. A call to
 * qryErpOrderWriteOff becomes an HTTP POST of the request object as JSON, and the JSON reply is
 * decoded into the response type. The same request and response types serve the cancelled
 * write-off query client, so a field added to them appears in both calls.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpDaYaoReceiptVerificationInquiryAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoReceiptVerificationInquiryAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign finds the target by the service name in the client annotation, then joins this class-level
 * path with the method's POST path, giving
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoReceiptVerificationInquiryAbilityService/qryErpOrderWriteOff.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoReceiptVerificationInquiryAbilityService")
public interface FscErpDaYaoReceiptVerificationInquiryAbilityService {

    /**
     * 大药JK47收款单核销查询API
     * @param fscErpDaYaoReceiptVerificationInquiryAbilityReqBo
     * @return
     */
    @DocInterface(value = "ERP-JK47收款单核销查询API", path = "dayao/busicommon/fsc/qryErpOrderWriteOff", generated = true)
    @PostMapping("qryErpOrderWriteOff")
    FscErpDaYaoReceiptVerificationInquiryAbilityRspBo qryErpOrderWriteOff(@RequestBody FscErpDaYaoReceiptVerificationInquiryAbilityReqBo fscErpDaYaoReceiptVerificationInquiryAbilityReqBo);

}
