/*
 * Response for the write-off submission, adding only tenant id and name to the base response.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscWriteOffEntityAccountSubmitAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 2420156495821186503L;

	private Long sysTenantId;
	private String sysTenantName;
}
