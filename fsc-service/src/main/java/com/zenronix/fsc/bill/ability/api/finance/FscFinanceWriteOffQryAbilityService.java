/*
 * Declares a Feign client for fsc-service whose single method posts a write-off query request as
 * the HTTP body and returns the decoded response object.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceWriteOffQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceWriteOffQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Changing this fixed prefix changes the URL every caller hits, so it has to stay in step with the
 * mapping on the serving side.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceWriteOffQryAbilityService")
public interface FscFinanceWriteOffQryAbilityService {

      // The return type is a plain object rather than a future, so the caller waits until the
      // remote reply has been decoded.
      @PostMapping("qryFinanceWriteOff")
      FscFinanceWriteOffQryAbilityRspBO qryFinanceWriteOff(@RequestBody FscFinanceWriteOffQryAbilityReqBO reqBO);
}
