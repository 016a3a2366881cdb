/*
 * Declares a Spring Cloud OpenFeign client that hands a print task to fsc-service as a single POST
 * and returns the provider's response object. As with the other clients here, the route is
 * assembled from the interface and method annotations.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushPrintTaskReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushPrintTaskRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 打任务下发
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePushPrintTaskAbilityService")
public interface FscFinancePushPrintTaskAbilityService {

    /**
     * The route suffix is dealPushPrintTask; the request object becomes the HTTP body, and the
     * reply is converted back into the print task response type.
     */
    @PostMapping(value = "dealPushPrintTask")
    FscFinancePushPrintTaskRspBO dealPushPrintTask(@RequestBody FscFinancePushPrintTaskReqBO fscFinancePushPrintTaskReqBO);


}
