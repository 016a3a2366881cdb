/*
 * Declares a Feign client for "fsc-service" with one POST call. The call sends an export detail
 * object as the body and returns the response type that FscUocRelAbilityService also returns, so
 * changes to that type reach both clients.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceExportXxdzBO;
import com.zenronix.fsc.bill.ability.bo.FscUocRelAbilityServiceRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path below repeats this group and version, then adds the interface name; the single method
 * then appends createZip.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscXxdzCreateZipAbilityService")
public interface FscXxdzCreateZipAbilityService {

    /**
     * 压缩XML包
     * @param reqBO
     * @return
     */
    @PostMapping(value = "createZip")
    FscUocRelAbilityServiceRspBo createZip(@RequestBody FscTracfficInvoiceExportXxdzBO reqBO);
}
