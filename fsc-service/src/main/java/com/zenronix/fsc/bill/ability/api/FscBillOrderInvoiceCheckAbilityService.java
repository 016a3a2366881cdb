/*
 * Asks fsc-service to check the invoices of bill orders through a Feign proxy. Each call posts the
 * request object and returns the decoded check response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceCheckAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Carries the same version, group and SpringCloud invoke type as its siblings. These values, with
 * the interface name, form the request prefix.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceCheckAbilityService")
public interface FscBillOrderInvoiceCheckAbilityService {

  /**
   * Resolves to the prefix plus dealOrderInvoiceCheck, with the request object sent as the body.
   */
  @PostMapping(value="dealOrderInvoiceCheck")
  public FscBillOrderInvoiceCheckAbilityRspBO dealOrderInvoiceCheck(@RequestBody FscBillOrderInvoiceCheckAbilityReqBO reqBO);
}
