/*
 * Paged response of BusiQueryDetailBillApplyInfoInvoiceInfoDlzqRspBO rows that adds an
 * isExistsInvoice flag held as a String.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

// 查询结算单详情  接口数据结构
public class BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO extends FscPageRspBo<BusiQueryDetailBillApplyInfoInvoiceInfoDlzqRspBO> {
	/**
	 * Same serial number as BusiQueryDetailBillApplyInfoInvoiceXbjRspBO; the differing class names
	 * still keep them apart.
	 */
	private static final long serialVersionUID = -7938079536470886400L;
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
		// Prints only the base class text and omits isExistsInvoice.
		return "BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO[."+super.toString()+"]";
	}

	
	
}
