/*
 * Declares a Spring Cloud OpenFeign client, bound to the fsc-service application, that checks a
 * supplier merchant by POSTing the request object and returning the check response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSupplierMerchantCheckAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSupplierMerchantCheckAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 供应商商家校验能力服务
 **/
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSupplierMerchantCheckAbilityService")
public interface FscSupplierMerchantCheckAbilityService {
    /**
     * Resolves to POST at the class-level path plus checkSupplierMerchant, and the request object
     * is written as the body; the class-level path repeats the group and version given in
     * TempServiceInfo.
     */
    @PostMapping("checkSupplierMerchant")
    FscSupplierMerchantCheckAbilityRspBO checkSupplierMerchant(@RequestBody FscSupplierMerchantCheckAbilityReqBO reqBO);
}
