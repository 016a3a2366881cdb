/*
 * Declares a Spring Cloud OpenFeign client for the service registered as fsc-service. Its only
 * operation is a POST that sends an update request for a new merchant configuration as the JSON
 * body and returns the update response. Callers depend on the interface and never build the HTTP
 * call themselves.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateFscMerchantNewAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongUpdateFscMerchantNewAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping prefix spells out the group, the version and the qualified interface name as a
 * literal, so moving the package or bumping the version needs a matching edit here. The
 * DocInterface path is kept apart from it.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongUpdateFscMerchantNewAbilityService")
public interface FscLianDongUpdateFscMerchantNewAbilityService {
    //  /FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongUpdateFscMerchantNewAbilityService
    @DocInterface(value = "云川新商户配置修改接口", path = "dyc/fsc/updateFscMerchantNew", generated = true)
    @PostMapping("updateFscMerchantNew")
    FscLianDongUpdateFscMerchantNewAbilityRspBo updateFscMerchantNew(@RequestBody FscLianDongUpdateFscMerchantNewAbilityReqBo reqBo);
}
