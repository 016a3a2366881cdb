/*
 * Sends order feedback for bills to fsc-service as Feign calls. The request object is the POST
 * body, and the reply is decoded into the feedback response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderFeedbackAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderFeedbackAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Sets the path prefix to group, version and the full interface name, joined by slashes.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderFeedbackAbilityService")
public interface FscBillOrderFeedbackAbilityService {
  /**
   * The operation sits at the prefix plus dealOrderFeedback.
   */
  @PostMapping(value="dealOrderFeedback")
  public FscBillOrderFeedbackAbilityRspBO dealOrderFeedback(@RequestBody FscBillOrderFeedbackAbilityReqBO req);
}
