/*
 * Offers two Feign calls for syncing invoice mailing data on fsc-service. One posts a sync request
 * object and the other posts with no input, and neither returns a value to the caller.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both methods share the class-level path prefix. The first ends with syncBillMail and the second
 * ends with syncAllBillMail.
 */
@TempServiceInfo(invokeTypes = { ServiceInvokeType.SpringCloud },version = "1.0.0",group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService")
public interface FscBillMailSyncAbilityService {
	
	/**
	 * 发票邮寄同步API
	 * @param reqBO
	 */
    @DocInterface(value = "发票邮寄同步API",generated = true)
	@PostMapping("syncBillMail")
	void syncBillMail(@RequestBody FscBillMailListSyncAbilityReqBO reqBO);

	// Takes no arguments, so Feign sends the POST without a body. Because the return type is void,
	// the caller learns of a failure only from a thrown exception.
	@PostMapping("syncAllBillMail")
	void syncAllBillMail();
}
