/*
 * Response holder that adds a tenant id and name to what FscRspBaseBO carries; @Data's equals and
 * hashCode compare only these two fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPayOrderSyncRetransAbilityRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = -2284911567253538596L;

	private Long sysTenantId;
	private String sysTenantName;
}
