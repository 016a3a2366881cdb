/*
 * Declares a Feign client for "fsc-service" with one POST search call. It reuses the request and
 * response types of the export client in this package, so changes to those types reach both
 * endpoints.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceExportXxdzAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceExportXxdzAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The method path is appended to
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscXxdzSearchAbilityService, giving
 * .../dealSearch.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscXxdzSearchAbilityService")
public interface FscXxdzSearchAbilityService {

    /**
     * 定时任务查询
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealSearch")
    FscTracfficInvoiceExportXxdzAbilityRspBO dealSearch(@RequestBody FscTracfficInvoiceExportXxdzAbilityReqBO reqBO);


}
