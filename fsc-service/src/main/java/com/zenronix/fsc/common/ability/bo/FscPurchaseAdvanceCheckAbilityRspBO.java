/*
 * Response object that adds one boolean, advanceFlag, to the base response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPurchaseAdvanceCheckAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 2154430778759546689L;
	
	/**
	 * Primitive, so it is never null and reads false unless a setter changes it.
	 */
	private boolean advanceFlag = false;

}
