/*
 * Serializable row for an Excel export of payment applications. It holds the contact number,
 * amount and supplier name, all as strings, so any number formatting is done before the values are
 * set.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;

/**
 * 导出Excel的申请交款VO类.
 *
 */
public class BusiExportApplyPayVO implements Serializable {

	private static final long serialVersionUID = -7678632910901234083L;
	
	private String contactNo;//联系编号
	private String payAmt;//关联金额
	private String supplierName;//供应商名称

	public String getContactNo() {
		return contactNo;
	}

	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	public String getPayAmt() {
		return payAmt;
	}

	public void setPayAmt(String payAmt) {
		this.payAmt = payAmt;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	/**
	 * Prints all three fields in declaration order, with a null field shown as the text null.
	 */
	@Override
	public String toString() {
		return "BusiExportApplyPayVO [contactNo=" + contactNo + ", payAmt="
				+ payAmt + ", supplierName=" + supplierName + "]";
	}

}
