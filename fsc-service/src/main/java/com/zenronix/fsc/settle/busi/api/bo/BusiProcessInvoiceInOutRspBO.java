/*
 * Returns one invoice in/out accounting record using the same BusiProcessInvoiceInOutVO type the
 * request carries.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.vo.BusiProcessInvoiceInOutVO;

/**
 * 处理发票出入账数据响应参数
 */
public class BusiProcessInvoiceInOutRspBO extends FscBaseRspBo{

	private static final long serialVersionUID = 1L;

	/**
	 * Using the same type as the request lets a handler fill in the record it received and return
	 * it directly.
	 */
	private BusiProcessInvoiceInOutVO data;

	public BusiProcessInvoiceInOutVO getData() {
		return data;
	}

	public void setData(BusiProcessInvoiceInOutVO data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// Prints the record and then the base response's text.
		return "BusiProcessInvoiceInOutRspBO [data=" + data + ", toString()=" + super.toString() + "]";
	}

	
}
