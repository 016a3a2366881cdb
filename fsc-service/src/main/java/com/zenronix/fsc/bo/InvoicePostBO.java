/*
 * Holds the courier posting details for an invoice: the carrier company code, tracking number,
 * sender name, phone and date, the receiver name and the record id. Lombok generates the getters,
 * equals, hashCode and toString over all fields, and the hand-written setters store values
 * unchanged.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import lombok.Data;
@EqualsAndHashCode
@ToString
public class InvoicePostBO implements Serializable {

	private static final long serialVersionUID = 202962182696195765L;

	@Getter
	/** 寄件方公司编码 */
	private String sendCompany;
	
	@Getter
	/** 快递单号 */
	private String sendOrder;
	
	@Getter
	/** 寄件人 */
	private String sendOperName;
	
	@Getter
	/** 寄件人手机 */
	private String sendPhone;
	
	/**
	 * sendDate keeps the caller's mutable java.util.Date reference, and the generated getter
	 * returns that same object, so changing that Date also changes this record and its hashCode.
	 */
	@Getter
	/** 寄件日期 */
	private Date sendDate;
	
	@Getter
	/** 收件人 */
	private String receiveName;
	
	@Getter
	/** ID */
	private Long id;

	public void setSendCompany(String sendCompany) {
		this.sendCompany = sendCompany;
	}

	public void setSendOrder(String sendOrder) {
		this.sendOrder = sendOrder;
	}

	public void setSendOperName(String sendOperName) {
		this.sendOperName = sendOperName;
	}

	public void setSendPhone(String sendPhone) {
		this.sendPhone = sendPhone;
	}

	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
