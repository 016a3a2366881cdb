/*
 * Sends invoice master-order mailing operations to fsc-service through Feign. Each call is one
 * POST with the mail operation request, answered by a mail operation response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBillMailOperAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillMailOperAbilityRspBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * If fsc-service cannot be reached or answers with an error status, the Feign call throws instead
 * of returning a response object, so callers of dealMailOper have to handle that exception path.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillMailOperAbilityService")
public interface FscBillMailOperAbilityService {

	/**
	 * 开票主单邮寄API
	 * @param reqBO
	 * @return
	 */
    @DocInterface(value = "开票主单邮寄API",generated = true)
	@PostMapping("dealMailOper")
	FscBillMailOperAbilityRspBO dealMailOper(@RequestBody FscBillMailOperAbilityReqBO reqBO);

}
