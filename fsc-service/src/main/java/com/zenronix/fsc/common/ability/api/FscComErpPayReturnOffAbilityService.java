package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComErpPayReturnOffAbilityReqBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

/**
* 线上退款回传消息API
*/
public interface FscComErpPayReturnOffAbilityService {
	/**
	* 线上退款回传消息API
	*/
	@DocInterface(value = "线上退款回传消息API", generated = true)
	void dealErpPayReturnOff(FscComErpPayReturnOffAbilityReqBo fscComErpPayReturnOffAbilityReqBo);
}
