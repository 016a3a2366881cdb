/*
 * Response to the purchaser credit balance query, adding no fields to those inherited from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPurCreditBalanceQueryAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 6321430778759546689L;

}
