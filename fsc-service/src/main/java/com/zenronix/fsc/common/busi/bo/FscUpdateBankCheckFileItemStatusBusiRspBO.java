/*
 * Response to the bank-check item status update, returning the count of changed items together
 * with the tenant id and name.
 */
package com.zenronix.fsc.common.busi.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

@Data
public class FscUpdateBankCheckFileItemStatusBusiRspBO extends RspBaseBO {
	private static final long serialVersionUID = 363860921952799326L;

	/**
	 * 每日交易明细修改结果
	 */
	private Integer resultNum;
	private Long sysTenantId;

	private String sysTenantName;
}
