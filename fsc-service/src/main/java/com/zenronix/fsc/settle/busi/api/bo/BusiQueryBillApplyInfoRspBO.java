/*
 * Paged response of BusiQueryBillApplyInfoDetailRspBO rows held by FscPageRspBo; toString wraps
 * the base text in this class name.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class BusiQueryBillApplyInfoRspBO extends FscPageRspBo<BusiQueryBillApplyInfoDetailRspBO> {
	private static final long serialVersionUID = -4384535129049810205L;

	@Override
	public String toString() {
		return "BusiQueryBillApplyInfoRspBO[" + super.toString() + "]";
	}
}
