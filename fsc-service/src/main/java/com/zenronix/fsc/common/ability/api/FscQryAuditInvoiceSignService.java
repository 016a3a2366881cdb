/*
 * Declares an OpenFeign client for the qryAuditInvoice query on fsc-service, sent as an HTTP POST
 * with the request object as its body.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQryAuditInvoiceSignReqBo;
import com.zenronix.fsc.common.ability.bo.FscQryAuditInvoiceSignRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version match the first two segments of the request path.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")// spring cloud 方式
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQryAuditInvoiceSignService")
public interface FscQryAuditInvoiceSignService {
    // Resolves to the type-level path followed by /qryAuditInvoice, and the reply body is mapped
    // into the response object.
    @PostMapping(value = "qryAuditInvoice")
    FscQryAuditInvoiceSignRspBo qryAuditInvoice(@RequestBody FscQryAuditInvoiceSignReqBo reqBo);
}
