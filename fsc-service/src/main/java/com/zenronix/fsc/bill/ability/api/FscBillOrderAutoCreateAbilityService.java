/*
 * Triggers automatic bill order creation on fsc-service via Feign. A call posts the request object
 * and returns the decoded auto-create response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderAutoCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderAutoCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Builds this interface's base path from group, version and its fully qualified name, all as
 * literal text.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderAutoCreateAbilityService")
public interface FscBillOrderAutoCreateAbilityService {
  /**
   * Appends dealAutoCreate to the base path. The whole request travels in the body.
   */
  @PostMapping(value="dealAutoCreate")
  public FscBillOrderAutoCreateAbilityRspBO dealAutoCreate(@RequestBody FscBillOrderAutoCreateAbilityReqBO req);
}
