/*
 * Declares a Spring Cloud OpenFeign client for the service registered as fsc-service, with a
 * single POST call. The call sends a delete request for the new merchant configuration in the JSON
 * body and returns the delete response. Callers inject the interface and invoke it like a local
 * method.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongDeleteFscMerchantNewAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDeleteFscMerchantNewAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping prefix is a literal copy of the TempServiceInfo group, the version and the fully
 * qualified interface name, so it must be edited by hand if any of those change. The DocInterface
 * path is kept separately from it.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDeleteFscMerchantNewAbilityService")
public interface FscLianDongDeleteFscMerchantNewAbilityService {
    //  /FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDeleteFscMerchantNewAbilityService
    @DocInterface(value = "云川新商户配置删除接口", path = "dyc/fsc/deleteFscMerchantNew", generated = true)
    @PostMapping("deleteFscMerchantNew")
    FscLianDongDeleteFscMerchantNewAbilityRspBo deleteFscMerchantNew(@RequestBody FscLianDongDeleteFscMerchantNewAbilityReqBo reqBo);
}
