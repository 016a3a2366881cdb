/*
 * Query response returning relation IDs and a list of relation records, each pairing an accept ID
 * with a sale order ID, plus tenant fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPushOutRelationQryAbilityRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = -3558000691211421121L;

	private List<Long> relationIds;

	private List<FscPushOutRelationQryBO> fscPushOutRelationQryBOS;

	private Long sysTenantId;

	private String sysTenantName;

}
