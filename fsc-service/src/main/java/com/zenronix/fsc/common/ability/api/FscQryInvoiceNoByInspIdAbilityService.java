/*
 * Maps one Java method onto an HTTP POST against fsc-service, so the request object is serialized
 * into the body and the reply is deserialized into the response object. The class-level path is
 * the group, the version and this interface's fully qualified name joined with slashes.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQryInvoiceNoByInspIdReqBo;
import com.zenronix.fsc.common.ability.bo.FscQryInvoiceNoByInspIdRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 根据验收单id查询发票号能力API
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQryInvoiceNoByInspIdAbilityService")
public interface FscQryInvoiceNoByInspIdAbilityService {
    /**
     * Resolves to the class-level path followed by qryInvoiceNoByInspId; the single parameter is
     * sent as the entire request body.
     */
    @PostMapping("qryInvoiceNoByInspId")
    FscQryInvoiceNoByInspIdRspBo qryInvoiceNoByInspId(@RequestBody FscQryInvoiceNoByInspIdReqBo fscQryInvoiceNoByInspIdReqBo);
}
