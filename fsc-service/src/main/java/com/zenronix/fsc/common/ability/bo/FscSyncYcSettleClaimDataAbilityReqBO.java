/*
 * Request that pushes a list of claim detail records for settlement sync, on top of the common
 * fields in FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscSyncYcSettleClaimDataAbilityReqBO  extends FscReqBaseBO {
	private static final long serialVersionUID = 5959149874711329044L;
	/**推送的认领明细列表*/
	private List<FscPushClaimDetailBO> fscPushClaimDetailBOS;
}
