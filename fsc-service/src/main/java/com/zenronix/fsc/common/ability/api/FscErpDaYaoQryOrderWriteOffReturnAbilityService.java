/*
 * Gives callers a typed remote handle for querying receipts whose write-off was cancelled in
 * fsc-service. Spring Cloud OpenFeign builds a proxy for the interface, and each call is sent as
 * an HTTP POST whose JSON body is the request object; the JSON reply is read back into the
 * response object. It reuses the request and response types of the JK47 write-off query, so both
 * calls carry the same fields.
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
 * The request path starts with the group and version from the service-info annotation, then the
 * full interface name, and the method path is appended to it. The string is literal, so it does
 * not follow a rename of the interface, and the server must serve exactly this path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoQryOrderWriteOffReturnAbilityService")
public interface FscErpDaYaoQryOrderWriteOffReturnAbilityService {

    /**
     * 收款单取消核销查询 API
     * @param fscErpDaYaoReceiptVerificationInquiryAbilityReqBo
     * @return
     */
    @DocInterface(value = "ERP-收款单取消核销查询API", path = "dayao/busicommon/fsc/qryErpOrderWriteOffReturn", generated = true)
    @PostMapping("qryErpOrderWriteOffReturn")
    FscErpDaYaoReceiptVerificationInquiryAbilityRspBo qryErpOrderWriteOffReturn(@RequestBody FscErpDaYaoReceiptVerificationInquiryAbilityReqBo fscErpDaYaoReceiptVerificationInquiryAbilityReqBo);

}
