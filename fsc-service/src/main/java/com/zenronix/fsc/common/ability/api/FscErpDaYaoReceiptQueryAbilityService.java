/*
 * Exposes the receipt query of fsc-service as a Feign client. Calling qryReceipt posts the request
 * object as JSON to the service named in the client annotation and maps the JSON reply onto the
 * response object. The method returns a plain object, so the call is synchronous: the caller's
 * thread waits for the remote reply or a transport error.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscErpDaYaoReceiptQueryAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoReceiptQueryAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix repeats the group and version from the service-info annotation as literal text,
 * so a change to either must be made in both places to keep them in step.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoReceiptQueryAbilityService")
public interface FscErpDaYaoReceiptQueryAbilityService {

    /**
     * 收款单查询API
     * @param fscErpDaYaoReceiptQueryAbilityReqBo
     * @return
     */
    @DocInterface(value = "ERP-收款单查询API", path = "dayao/busicommon/fsc/qryReceipt", generated = true)
    @PostMapping("qryReceipt")
    FscErpDaYaoReceiptQueryAbilityRspBo qryReceipt(@RequestBody FscErpDaYaoReceiptQueryAbilityReqBo fscErpDaYaoReceiptQueryAbilityReqBo);

}
