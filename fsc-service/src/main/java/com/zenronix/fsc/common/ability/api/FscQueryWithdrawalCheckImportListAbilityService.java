/*
 * Exposes queryWithdrawalCheckImportList of fsc-service through an OpenFeign client. A local
 * method call becomes an HTTP POST carrying the request object, and the caller blocks until the
 * reply arrives.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQueryWithdrawalCheckImportListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryWithdrawalCheckImportListAbilityRspBO;
import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Written from FscQueryWithdrawalCheckImportListAbilityServiceImpl.java. Paths follow the implementation's mappings.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryWithdrawalCheckImportListAbilityService")
public interface FscQueryWithdrawalCheckImportListAbilityService {

    /**
     * The URL is the class path
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryWithdrawalCheckImportListAbilityService
     * plus /queryWithdrawalCheckImportList, and the reply is decoded into the list response
     * object.
     */
    @PostMapping("queryWithdrawalCheckImportList")
    FscQueryWithdrawalCheckImportListAbilityRspBO queryWithdrawalCheckImportList(@RequestBody FscQueryWithdrawalCheckImportListAbilityReqBO reqBO);
}
