/*
 * Response for adding a bill address that adds nothing to the base response beyond its own serial
 * version and a toString suffix.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class BusiAddBillAddressRspBO extends FscBaseRspBo{

	private static final long serialVersionUID = -7992885192149290114L;

	@Override
	public String toString() {
		return super.toString() +
				"BusiAddBillAddressRspBO{" +
				"} ";
	}
}
