/*
 * Paged response of BusiQueryDetailBillApplyInfoInvoiceInfoXbjRspBO rows that adds an
 * isExistsInvoice flag held as a String.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

// 查询结算单详情-账单下发票列表  接口数据结构
public class BusiQueryDetailBillApplyInfoInvoiceXbjRspBO extends FscPageRspBo<BusiQueryDetailBillApplyInfoInvoiceInfoXbjRspBO> {

	/**
	 * Shares its serial number with the Dlzq invoice response; serialization still tells them
	 * apart by class name.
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
		// Prints a fixed label and the base class text only; isExistsInvoice is left out.
		return "BusiQueryDetailBillApplyInfoInvoiceDlzqRspBO[."+super.toString()+"]";
	}

	
}
