/*
 * Paged response of BusiQueryDetailBillApplyInfoInvoiceInfoRspBO rows that adds an isExistsInvoice
 * flag held as a String.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

// 查询结算单详情-账单下发票列表  接口数据结构
public class BusiQueryDetailBillApplyInfoInvoiceRspBO extends FscPageRspBo<BusiQueryDetailBillApplyInfoInvoiceInfoRspBO> {

	/**
	 * Fixed version id; a stream written with another value is rejected on deserialization.
	 */
	private static final long serialVersionUID = 7188192707629193031L;
	
	// 是否存在发票
	private String isExistsInvoice;

	
	/**
	 * @return 是否存在发票
	 */
	public String getIsExistsInvoice() {
		return isExistsInvoice;
	}

	/**
	 * @param isExistsInvoice 是否存在发票
	 */
	public void setIsExistsInvoice(String isExistsInvoice) {
		this.isExistsInvoice = isExistsInvoice;
	}

	@Override
	public String toString() {
		// Wraps only the base class text, so isExistsInvoice does not show in the output.
		return "BusiQueryDetailBillApplyInfoInvoiceRspBO["+super.toString()+"]";
	}

	
}
