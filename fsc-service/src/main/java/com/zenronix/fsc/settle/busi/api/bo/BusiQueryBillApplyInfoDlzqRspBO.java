/*
 * Paged answer whose inherited rows are BusiQueryBillApplyInfoDetailDlzqRspBO records, each one
 * invoice application found by the request above.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

/**
 * 电商接口发票申请信息查询服务出参Bo
 */
public class BusiQueryBillApplyInfoDlzqRspBO extends FscPageRspBo<BusiQueryBillApplyInfoDetailDlzqRspBO> {

	private static final long serialVersionUID = 7603278147661041694L;
	

	/**
	 * Adds no fields, so the output is just the parent's text inside a labelled bracket.
	 */
	@Override
	public String toString() {
		return "BusiQueryBillApplyInfoDlzqRspBO[" + super.toString() + "]";
	}

}
