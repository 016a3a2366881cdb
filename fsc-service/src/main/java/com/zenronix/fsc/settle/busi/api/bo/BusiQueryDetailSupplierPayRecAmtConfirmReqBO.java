/*
 * Paged request selecting one document by docNum for the supplier-payment confirmation detail;
 * paging comes from FscPageReqBo, and toString appends the superclass text.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

public class BusiQueryDetailSupplierPayRecAmtConfirmReqBO extends FscPageReqBo {

	private static final long serialVersionUID = 4085132839906739948L;

	private Long docNum;
	
	public Long getDocNum() {
		return docNum;
	}

	public void setDocNum(Long docNum) {
		this.docNum = docNum;
	}

	@Override
	public String toString() {
		return "BusiQueryDetailSupplierPayRecAmtConfirmReqBO [docNum=" + docNum + "." + super.toString() + "]";
	}

}
