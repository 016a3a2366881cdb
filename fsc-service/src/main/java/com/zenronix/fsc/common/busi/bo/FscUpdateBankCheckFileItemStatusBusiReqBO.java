/*
 * Request to update the status of daily bank transaction detail items under one settlement
 * account, given by their ids, with a flag that selects full withdrawal.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscUpdateBankCheckFileItemStatusBusiReqBO extends FscReqBaseBO {
	private static final long serialVersionUID = 363860921952799326L;
	/**
	* 结算账号
	*/
	private String accountNo;
	/**
	* 每日交易明细id
	*/
	private List<Long> bankCheckIds;

	/**
	 * 是否全撤 0-否，1-是
	 */
	private Integer allWithdrawal;
}
