/*
 * Remote client for syncPayOrderToUoc. Spring Cloud OpenFeign proxies the call, posting the
 * request BO to fsc-service and mapping the answer to the response BO.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscSyncPayOrderToUocReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSyncPayOrderToUocRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSyncPayOrderToUocService")
public interface FscSyncPayOrderToUocService {

    /**
     * The path segment syncPayOrderToUoc follows the class prefix, which ends in this interface's
     * fully qualified name.
     */
    @PostMapping(value = "syncPayOrderToUoc")
    FscSyncPayOrderToUocRspBO syncPayOrderToUoc(@RequestBody FscSyncPayOrderToUocReqBO fscSyncPayOrderToUocReqBO);
}
