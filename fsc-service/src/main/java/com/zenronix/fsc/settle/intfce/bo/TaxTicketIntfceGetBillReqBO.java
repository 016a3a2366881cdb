/*
 * Carries the getBills request values as strings and implements Serializable with a fixed version
 * id.
 */
package com.zenronix.fsc.settle.intfce.bo;

import java.io.Serializable;

public class TaxTicketIntfceGetBillReqBO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String company_no;//编号
	private String machine_no;//税控机器号
	/**
	 * Kept as text, so a count such as "5" is not parsed or range-checked here.
	 */
	private String bill_quantity;//请求开票一次开多少张发票


	public String getCompany_no() {
		return company_no;
	}

	public void setCompany_no(String company_no) {
		this.company_no = company_no;
	}

	public String getMachine_no() {
		return machine_no;
	}

	public void setMachine_no(String machine_no) {
		this.machine_no = machine_no;
	}

	public String getBill_quantity() {
		return bill_quantity;
	}

	public void setBill_quantity(String bill_quantity) {
		this.bill_quantity = bill_quantity;
	}

	@Override
	public String toString() {
		// Prints the label TaxTicketIntfceReqBO, not this class's own name, so logs show that
		// label.
		return "TaxTicketIntfceReqBO [company_no=" + company_no + ", machine_no=" + machine_no + ", bill_quantity="
            + bill_quantity + "]";
	}
}
