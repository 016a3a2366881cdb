/*
 * Remote client for the charge initial import operation: OpenFeign posts the import request object
 * to fsc-service and returns the parsed reply.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceChargeInitImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceChargeInitImportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The URL is this class-level prefix plus dealChargeInitImport, and the prefix embeds the package
 * and interface name, so a rename or package move changes the endpoint; group and version here
 * also mirror TempServiceInfo.
 */
@TempServiceInfo(version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceChargeInitImportAbilityService")
public interface FscFinanceChargeInitImportAbilityService {

    /**
     * 初始化导入
     *
     * @param reqBO 初始化导入服务入参
     * @return 初始化导入服务出参
     */
    @PostMapping(value = "dealChargeInitImport")
    FscFinanceChargeInitImportAbilityRspBO dealChargeInitImport(@RequestBody FscFinanceChargeInitImportAbilityReqBO reqBO);
}
