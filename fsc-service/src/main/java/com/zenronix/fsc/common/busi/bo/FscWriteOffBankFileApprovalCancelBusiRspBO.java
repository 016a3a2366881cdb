/*
 * Reply to a write-off withdrawal that adds only the tenant ID and name to the base response
 * fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 描述：抵消撤回业务实体
 **/
@Data
public class FscWriteOffBankFileApprovalCancelBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 2420156495821186503L;

	private Long sysTenantId;
	private String sysTenantName;

}
