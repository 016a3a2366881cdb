/*
 * Declares a Spring Cloud OpenFeign client bound to the service registered as fsc-service. It
 * exposes one POST call that sends an add request for the new merchant configuration as the JSON
 * body and returns the add response. Callers use the injected interface rather than building HTTP
 * requests themselves.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongAddFscMerchantNewAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongAddFscMerchantNewAbilityRspBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The RequestMapping prefix repeats the group and version from TempServiceInfo plus the full
 * interface name as a literal string, so renaming or moving the interface leaves that path
 * unchanged. The DocInterface path is a separate value.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongAddFscMerchantNewAbilityService")
public interface FscLianDongAddFscMerchantNewAbilityService {
    //  /FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongAddFscMerchantNewAbilityService
    @DocInterface(value = "云川新商户配置新增接口", path = "dyc/fsc/AddFscMerchantNew", generated = true)
    @PostMapping("addFscMerchantNew")
    FscLianDongAddFscMerchantNewAbilityRspBo addFscMerchantNew(@RequestBody FscLianDongAddFscMerchantNewAbilityReqBo reqBo);
}
