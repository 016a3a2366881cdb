/*
 * Declares a Feign client for fsc-service whose single method sends a query request as the body of
 * an HTTP POST and returns the decoded response object.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceTempQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceTempQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The literal prefix repeats the group and version given in the annotation above. The two are
 * separate strings, and the code does not keep them in step.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceTempQryAbilityService")
public interface FscFinanceTempQryAbilityService {

      // The full path is the prefix followed by this segment.
      @PostMapping("queryTempList")
      FscFinanceTempQryAbilityRspBO queryTempList(@RequestBody FscFinanceTempQryAbilityReqBO reqBO);
}
