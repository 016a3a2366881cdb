/*
 * Declares a Feign client for fsc-service that sends check results to the dealCheckStatusSync
 * endpoint and returns the service's response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscCheckResultStatusSyncAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckResultStatusSyncAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscCheckResultStatusSyncAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscCheckResultStatusSyncAbilityService {
     /**
      * Posts the request object as the body, to the class-level path with dealCheckStatusSync
      * appended.
      */
     @PostMapping("dealCheckStatusSync")
     FscCheckResultStatusSyncAbilityRspBO dealCheckStatusSync(@RequestBody FscCheckResultStatusSyncAbilityReqBO fscCheckResultStatusSyncAbilityReqBO);
}
