/*
 * Client contract for the finance pay-refund temp batch sync in fsc-service; the whole batch
 * request travels as one BO in one POST body, and one response BO comes back.
 */
package com.zenronix.fsc.common.ability.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinancePayRefundTempSyncBatchReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePayRefundTempSyncBatchRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePayRefundTempSyncBatchAbilityService")
public interface FscFinancePayRefundTempSyncBatchAbilityService {

	/**
	 * A non-success HTTP status reaches the caller as an exception from the proxy, so the response
	 * BO is only seen for successful calls.
	 */
	@PostMapping("dealFinancePayRefundTempSyncBatch")
	FscFinancePayRefundTempSyncBatchRspBO dealFinancePayRefundTempSyncBatch(@RequestBody FscFinancePayRefundTempSyncBatchReqBO reqBO);
}
