/*
 * Declares a Feign client for fsc-service with two separate POST calls: one submits a temporary
 * attachment save request and the other queries the temporary attachment list. Each call sends its
 * request object as the HTTP body and decodes the reply into its own response type. Neither call
 * relies on the other having been made first.
 */
package com.zenronix.fsc.bill.ability.api.finance;

import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceSaveAttachTempServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceSaveAttachTempServiceRspBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscQryFinanceAttachTempServiceReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscQryFinanceAttachTempServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping prefix is a fixed string that holds the group, the version and the fully qualified
 * interface name. Renaming or moving this interface leaves the URL unchanged unless this string is
 * edited too.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceSaveAttachTempAbilityService")
public interface FscFinanceSaveAttachTempAbilityService {

      // Resolves to the prefix followed by this segment.
      @PostMapping("dealFinanceSaveAttachTemp")
      FscFinanceSaveAttachTempServiceRspBO dealFinanceSaveAttachTemp(@RequestBody FscFinanceSaveAttachTempServiceReqBO reqBO);

      // A separate endpoint under the same prefix, with request and response types that differ
      // from the save call.
      @PostMapping("qryFinanceAttachTempList")
      FscQryFinanceAttachTempServiceRspBO qryFinanceAttachTempList(@RequestBody FscQryFinanceAttachTempServiceReqBO reqBO);
}
