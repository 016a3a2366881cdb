/*
 * Declares a Spring Cloud OpenFeign client for the service registered as fsc-service. Its single
 * POST call sends a detail query for one new merchant configuration as the JSON body and returns
 * the detail response. The interface carries no logic of its own.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscMerchantNewDetailAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscMerchantNewDetailAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group "FSC_GROUP_DEV" and version "1.0.0" appear both in TempServiceInfo and inside the literal
 * RequestMapping prefix, so a change to one is not carried into the other. The DocInterface path
 * is a separate value.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryFscMerchantNewDetailAbilityService")
public interface FscLianDongQryFscMerchantNewDetailAbilityService {
    //  /FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryFscMerchantNewDetailAbilityService
    @DocInterface(value = "云川新商户配置详情接口", path = "dyc/fsc/qryFscMerchantNewDetail", generated = true)
    @PostMapping("qryFscMerchantNewDetail")
    FscLianDongQryFscMerchantNewDetailAbilityRspBo qryFscMerchantNewDetail(@RequestBody FscLianDongQryFscMerchantNewDetailAbilityReqBo reqBo);
}
