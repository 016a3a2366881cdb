/*
 * Holds invoice numbers with their pre-tax and tax amounts as raw strings that, per the field
 * comments, list several values separated by commas.
 */
package com.zenronix.fsc.settle.busi.api.vo;

public class PayInvoiceInfoRowVO {
	private String invoiceNo;		//发票返回参数     返回凭证号用于校验; <br>（多个发票号码以逗号分隔）
	
	/**
	 * Amounts are kept as Strings. A caller must split them on commas and parse each part, keeping
	 * positions aligned with invoiceNo.
	 */
	private String notTaxAmt;	//发票返回参数     返回凭证金额用于校验;<br>（多个发票金额以逗号分隔）
	
	private String taxAmt;  //发票返回参数        返回凭证建设方金额用于校验;<br>（多个发票以逗号分隔）
	
	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public String getNotTaxAmt() {
		return notTaxAmt;
	}

	public void setNotTaxAmt(String notTaxAmt) {
		this.notTaxAmt = notTaxAmt;
	}

	public String getTaxAmt() {
		return taxAmt;
	}

	public void setTaxAmt(String taxAmt) {
		this.taxAmt = taxAmt;
	}

	@Override
	public String toString() {
		return "payInvoiceInfoVO [invoiceNo=" + invoiceNo + ", notTaxAmt=" + notTaxAmt + ", taxAmt=" + taxAmt + "]";
	}
}
