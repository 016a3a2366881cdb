package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

/**
 * Paged response of BusiQueryBillApplyInfoDetailXbjRspBO rows held by FscPageRspBo; toString wraps
 * the base text in this class name.
 */
public class BusiQueryBillApplyInfoXbjRspBO extends FscPageRspBo<BusiQueryBillApplyInfoDetailXbjRspBO> {
	private static final long serialVersionUID = -4384535129049810205L;

	@Override
	public String toString() {
		return "BusiQueryBillApplyInfoXbjRspBO[" + super.toString() + "]";
	}
}
