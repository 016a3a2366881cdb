/*
 * Response type that adds no fields to FscBaseRspBo; only its serialization identity is fixed
 * here.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class BusiSummaryTheMonthPayIncomeCalcRspBO extends FscBaseRspBo {

	private static final long serialVersionUID = 6879990421589430734L;
    
}
