/*
 * Holds the request fields for a Dzcs invoice return blue invoice application: a bill number, an
 * InvoiceHeaderVO, an InvoiceMailAddrInfoVO, invoice type and class codes as strings, and a phone
 * and email for receiving the invoice. Base fields come from FscBaseReqBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceHeaderVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceMailAddrInfoVO;

public class DzcsInvoiceReturnApplyBlueInvoiceReqBO extends FscBaseReqBo {
    private static final long serialVersionUID = 1L;
    private String billNo;

    /**
     * The two VO fields hold the caller's objects themselves, so changes made to those objects
     * after setting show in this request.
     */
    private InvoiceHeaderVO invoiceInfo;

    private InvoiceMailAddrInfoVO mailAddrInfo;

    /**
     * invoiceType and invoiceClasses are plain strings; no check here limits them to known values.
     */
    private String invoiceType;

    private String invoiceClasses;

    private String receiveInvoicePhone;

    private String receiveInvoiceEmail;
    

	/**
	 * No toString is declared, so printing this object gives whatever FscBaseReqBo or Object
	 * provides, not these fields.
	 */
	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public InvoiceHeaderVO getInvoiceInfo() {
		return invoiceInfo;
	}

	public void setInvoiceInfo(InvoiceHeaderVO invoiceInfo) {
		this.invoiceInfo = invoiceInfo;
	}

	public InvoiceMailAddrInfoVO getMailAddrInfo() {
		return mailAddrInfo;
	}

	public void setMailAddrInfo(InvoiceMailAddrInfoVO mailAddrInfo) {
		this.mailAddrInfo = mailAddrInfo;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public String getInvoiceClasses() {
		return invoiceClasses;
	}

	public void setInvoiceClasses(String invoiceClasses) {
		this.invoiceClasses = invoiceClasses;
	}

	public String getReceiveInvoicePhone() {
		return receiveInvoicePhone;
	}

	public void setReceiveInvoicePhone(String receiveInvoicePhone) {
		this.receiveInvoicePhone = receiveInvoicePhone;
	}

	public String getReceiveInvoiceEmail() {
		return receiveInvoiceEmail;
	}

	public void setReceiveInvoiceEmail(String receiveInvoiceEmail) {
		this.receiveInvoiceEmail = receiveInvoiceEmail;
	}


}
