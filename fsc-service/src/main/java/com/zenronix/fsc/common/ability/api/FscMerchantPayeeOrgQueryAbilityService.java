/*
 * Declares an OpenFeign client for fsc-service with a single POST operation under
 * FSC_GROUP_DEV/1.0.0/ plus this interface's qualified name.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeOrgQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeOrgQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 商户收款机构查询服务API
 *
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayeeOrgQueryAbilityService")
public interface FscMerchantPayeeOrgQueryAbilityService {
    /**
     * The path is just query, so the interface's qualified name in the class-level mapping is what
     * keeps this URL distinct from the other clients here.
     */
    @PostMapping("query")
    FscMerchantPayeeOrgQueryAbilityRspBO query(@RequestBody FscMerchantPayeeOrgQueryAbilityReqBO obj);
}
