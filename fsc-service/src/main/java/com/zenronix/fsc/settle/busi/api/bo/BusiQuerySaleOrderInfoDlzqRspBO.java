/*
 * A paged response whose rows are BusiQuerySaleOrderInfoOrderDlzqRspBO; toString wraps the
 * superclass text in brackets after a dot.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class BusiQuerySaleOrderInfoDlzqRspBO extends FscPageRspBo<BusiQuerySaleOrderInfoOrderDlzqRspBO> {
	private static final long serialVersionUID = -5210813415262224619L;

	@Override
	public String toString() {
		return "BusiQuerySaleOrderInfoDlzqRspBO [." + super.toString() + "]";
	}

}
