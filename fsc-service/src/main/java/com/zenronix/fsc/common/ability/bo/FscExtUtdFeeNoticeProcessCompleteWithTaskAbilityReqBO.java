/*
 * Request that carries only a fee order id, alongside whatever the inherited base request holds.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscExtUtdFeeNoticeProcessCompleteWithTaskAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -1087322931002973652L;

	/**
	 * 费用id
	 */
	private Long fscOrderId;

}
