/*
 * Response object for a payment claim confirmation; it declares no fields, so results travel only
 * through the inherited response base.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode()
@ToString
public class FscPayClaimConfirmBusiRspBO extends FscRspBaseBO {

	/**
	 * Fixed version id, so serialized forms stay readable across compatible changes.
	 */
	private static final long serialVersionUID = 9067430778759546689L;


}
