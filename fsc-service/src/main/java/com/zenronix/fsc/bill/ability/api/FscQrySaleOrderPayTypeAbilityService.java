/*
 * Declares one remote POST to "fsc-service" that sends a sale-order pay-type query as JSON and
 * maps the reply into its response object; the client holds no state.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscQrySaleOrderPayTypeAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscQrySaleOrderPayTypeAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscQrySaleOrderPayTypeAbilityService")
public interface FscQrySaleOrderPayTypeAbilityService {

	/**
	 * This call is served at the class prefix plus "qrySaleOrderPayType", and the request object
	 * forms the whole body.
	 */
	@PostMapping("qrySaleOrderPayType")
	public FscQrySaleOrderPayTypeAbilityRspBo qrySaleOrderPayType(@RequestBody FscQrySaleOrderPayTypeAbilityReqBo reqBo);
}
