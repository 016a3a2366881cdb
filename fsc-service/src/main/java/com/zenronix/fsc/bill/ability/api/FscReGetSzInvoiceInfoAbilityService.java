/*
 * Declares the Feign client contract for fetching invoice information again, bound to fsc-service
 * under a prefix built from the group, the version and this interface's full name.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscReGetSzInvoiceInfoAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.FscReGetSzInvoiceInfoAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 重新获取发票信息接口
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {
        ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscReGetSzInvoiceInfoAbilityService")
public interface FscReGetSzInvoiceInfoAbilityService {

    // Sent as a POST with the request BO in the body to the prefix plus reGetSzInvoiceInfo. The
    // path repeats TempServiceInfo's group and version as literal text, so changing one leaves the
    // other as it was.
    @PostMapping("reGetSzInvoiceInfo")
    FscReGetSzInvoiceInfoAbilityServiceRspBO reGetSzInvoiceInfo(@RequestBody FscReGetSzInvoiceInfoAbilityServiceReqBO reqBO);

}
