/*
 * Serializable bean for an invoice header. It holds the bill id, title, company name, num,
 * address, telephone, bank name and account, plus Integer type and mainFlag. The accessors only
 * read and write fields, and the class adds a static accessor for its serialization id.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;

public class InvoiceHeaderXbjVO implements Serializable {
	
	/**
	 * Version id 1L; changing it stops instances serialized under the old id from being read back.
	 */
	private static final long serialVersionUID = 1L;
	
	private String billId;
	private String invoiceTitle;
	private String compName;
	private String num;
	private String address;
	private String tel;
	private String bankName;
	private String bankAcct;
	/**
	 * type and mainFlag are Integer, so an unset value is null, and unboxing it into an int throws
	 * NullPointerException.
	 */
	private Integer type;
	private Integer mainFlag;

	

	
	
	/**
	 * Static, so it is called on the class and always returns the constant 1L.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}




	public String getCompName() {
		return compName;
	}





	public String getNum() {
		return num;
	}





	public String getAddress() {
		return address;
	}





	public String getTel() {
		return tel;
	}





	public String getBankName() {
		return bankName;
	}





	public String getBankAcct() {
		return bankAcct;
	}





	public Integer getType() {
		return type;
	}





	public Integer getMainFlag() {
		return mainFlag;
	}





	public String getBillId() {
		return billId;
	}





	public void setCompName(String compName) {
		this.compName = compName;
	}





	public void setNum(String num) {
		this.num = num;
	}





	public void setAddress(String address) {
		this.address = address;
	}





	public void setTel(String tel) {
		this.tel = tel;
	}





	public void setBankName(String bankName) {
		this.bankName = bankName;
	}





	public void setBankAcct(String bankAcct) {
		this.bankAcct = bankAcct;
	}





	public void setType(Integer type) {
		this.type = type;
	}





	public void setMainFlag(Integer mainFlag) {
		this.mainFlag = mainFlag;
	}





	public void setBillId(String billId) {
		this.billId = billId;
	}




	public String getInvoiceTitle() {
		return invoiceTitle;
	}




	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}




	/**
	 * Prints billId last, although it is declared first.
	 */
	@Override
	public String toString() {
		return "InvoiceHeaderXbjVO [invoiceTitle=" + invoiceTitle + ", compName=" + compName + ", num=" + num
				+ ", address=" + address + ", tel=" + tel + ", bankName=" + bankName + ", bankAcct=" + bankAcct
				+ ", type=" + type + ", mainFlag=" + mainFlag + ", billId=" + billId + "]";
	}
	
}
