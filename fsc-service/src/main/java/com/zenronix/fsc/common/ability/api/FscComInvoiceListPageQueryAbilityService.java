/*
 * Declares an OpenFeign client for fsc-service with two POST calls that share one request type and
 * one response type. Callers pick between them by method, and the generated proxy turns that
 * choice into a different path under the shared interface prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
@TempServiceInfo(version = "1.0.0",invokeTypes = { ServiceInvokeType.SpringCloud }, group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryAbilityService")
public interface FscComInvoiceListPageQueryAbilityService {
    @PostMapping("getComInvoiceListPageQuery")
    FscComInvoiceListQueryAbilityRspBO getComInvoiceListPageQuery(@RequestBody FscComInvoiceListQueryAbilityReqBO req);

    // Uses the same request and response types as the query above; only the path
    // getComInvoiceOrderDownload sets it apart.
    @PostMapping("getComInvoiceOrderDownload")
    FscComInvoiceListQueryAbilityRspBO getComInvoiceOrderDownload(@RequestBody FscComInvoiceListQueryAbilityReqBO req);

}
