/*
 * Request to withdraw a write-off, identified only by the approval record ID; Lombok generates its
 * accessors.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 描述：抵消撤回业务实体
 **/
@Data
public class FscWriteOffBankFileApprovalCancelBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 2420156495821186503L;

	private Long writeOffApprovalId;

}
