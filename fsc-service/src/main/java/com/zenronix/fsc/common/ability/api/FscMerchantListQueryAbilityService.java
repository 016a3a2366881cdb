/*
 * Wraps two merchant list calls to fsc-service in one Feign client. Both methods post the same
 * request type as JSON and decode the same response type. Only their method paths, query and
 * queryMerchantOrgIds, tell the server which operation to run, so calling the wrong one still
 * compiles but reaches the other handler.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantListQueryAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 结算商户列表查询
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMerchantListQueryAbilityService")
public interface FscMerchantListQueryAbilityService {

    /**
     * 结算商户列表查询
     *
     * @param reqBO
     * @return
     */
    @DocInterface(value = "结算商户列表查询API", generated = true)
    @PostMapping("query")
    FscMerchantListQueryAbilityRspBO query(@RequestBody FscMerchantListQueryAbilityReqBO reqBO);


    /**
     * Shares the class-level path prefix with query, so its full URL ends in queryMerchantOrgIds.
     * Which fields of the shared response object it fills is decided on the server side.
     */
    @PostMapping("queryMerchantOrgIds")
    FscMerchantListQueryAbilityRspBO queryMerchantOrgIds(@RequestBody FscMerchantListQueryAbilityReqBO reqBO);
}
