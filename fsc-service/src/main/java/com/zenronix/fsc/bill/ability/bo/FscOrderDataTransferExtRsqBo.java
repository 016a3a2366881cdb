/*
 * Response to a data transfer that adds only tenant id and name to the base response; Lombok
 * equality ignores inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FscOrderDataTransferExtRsqBo extends FscRspBaseBO {

	private static final long serialVersionUID = -8646480134728311146L;
	/** 租户 */
	private Long sysTenantId;
	private String sysTenantName;

}
