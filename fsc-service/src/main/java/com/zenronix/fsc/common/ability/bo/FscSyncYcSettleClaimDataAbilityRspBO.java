/*
 * Response to the settlement claim sync. It adds a list of per-item return records to the common
 * fields in FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscSyncYcSettleClaimDataAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 4398548137166158215L;
	private List<FscSyncYcSettleClaimDataReturnBo> returnBos;
}
