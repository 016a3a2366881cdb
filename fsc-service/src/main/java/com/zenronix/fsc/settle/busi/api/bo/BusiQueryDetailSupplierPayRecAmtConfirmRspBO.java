/*
 * Paged response pairing rows of BusiQueryDetailListSupplierPayRecAmtConfirmRspBO with one
 * BusiQueryDetailHeadSupplierPayRecAmtConfirmRspBO head.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class BusiQueryDetailSupplierPayRecAmtConfirmRspBO extends FscPageRspBo<BusiQueryDetailListSupplierPayRecAmtConfirmRspBO> {

	private static final long serialVersionUID = -6442389625109536455L;

	private BusiQueryDetailHeadSupplierPayRecAmtConfirmRspBO head;

	public BusiQueryDetailHeadSupplierPayRecAmtConfirmRspBO getHead() {
		return head;
	}

	public void setHead(BusiQueryDetailHeadSupplierPayRecAmtConfirmRspBO head) {
		this.head = head;
	}

	@Override
	public String toString() {
		// Prints only head; nothing inherited from FscPageRspBo appears in this output.
		return "BusiQueryDetailSupplierPayRecAmtConfirmRspBO [head=" + head + "]";
	}

	
	
	

}
