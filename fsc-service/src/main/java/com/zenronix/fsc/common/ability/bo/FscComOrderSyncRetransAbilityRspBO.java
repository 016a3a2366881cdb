/*
 * Response type that adds no fields to the base response, only its own serialVersionUID.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscComOrderSyncRetransAbilityRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = -2284911567253538596L;
}
