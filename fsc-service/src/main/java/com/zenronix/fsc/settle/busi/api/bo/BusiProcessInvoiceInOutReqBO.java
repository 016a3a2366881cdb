/*
 * Wraps one invoice in/out accounting record, a BusiProcessInvoiceInOutVO, as a service request.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.busi.api.vo.BusiProcessInvoiceInOutVO;

/**
 * 处理发票出入账数据请求参数
 */
public class BusiProcessInvoiceInOutReqBO extends FscBaseReqBo{

	private static final long serialVersionUID = 1L;

	/**
	 * A single record per request, not a list; null is accepted.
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
		// Prints the record and then the base request's text.
		return "BusiProcessInvoiceInOutReqBO [data=" + data + ", toString()=" + super.toString() + "]";
	}

	
}
