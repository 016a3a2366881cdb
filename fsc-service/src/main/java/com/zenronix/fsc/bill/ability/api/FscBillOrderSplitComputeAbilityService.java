/*
 * Requests the split-rule computation for a billing master order from fsc-service. The request BO
 * is posted as JSON to the getSplitCompute path and the reply becomes the response BO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillOrderSplitComputeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSplitComputeAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "2.1.0-CLOUD-DEV-SNAPSHOT", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("2.1.0-CLOUD-DEV-SNAPSHOT/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSplitComputeAbilityService")
public interface FscBillOrderSplitComputeAbilityService {

	@DocInterface(value = "开票主单拆分规则计算API", generated = true)
	@PostMapping("getSplitCompute")
	public FscBillOrderSplitComputeAbilityRspBO getSplitCompute(@RequestBody FscBillOrderSplitComputeAbilityReqBO reqBO);
}
