/*
 * Declares an OpenFeign client for fsc-service with two independent POST operations. query takes a
 * list-query request BO, and queryDefaultPayee takes a separate default-payee request BO. Each
 * posts its argument as the body to its own path under the shared prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantDefaultPayeeQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantDefaultPayeeQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantPayeeListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantPayeeListQueryAbilityService")
public interface FscMerchantPayeeListQueryAbilityService {

    /**
     * The path segment is the generic word query, so the route is unique only because of the
     * interface-specific prefix. Moving this method to another client would change where it is
     * sent.
     */
    @PostMapping("query")
    FscMerchantPayeeListQueryAbilityRspBO query(@RequestBody FscMerchantPayeeListQueryAbilityReqBO payeeListQueryAbilityReqBO);

    /**
     * It uses different request and response BO types from query, so the two calls cannot share
     * payload objects.
     */
    @PostMapping("queryDefaultPayee")
    FscMerchantDefaultPayeeQueryAbilityRspBO queryDefaultPayee(@RequestBody FscMerchantDefaultPayeeQueryAbilityReqBO queryAbilityReqBO);

}
