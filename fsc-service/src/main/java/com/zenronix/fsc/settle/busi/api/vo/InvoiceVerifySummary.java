package com.zenronix.fsc.settle.busi.api.vo;

/**
 * Groups nine MatchingResult outcomes, one each for name, taxNo, addr, telephone, bankName,
 * bankAcNo and the amounts amt, untaxAmt and taxAmt. Each one is set and read independently.
 * Nothing here combines them into an overall verdict, so a caller that needs one must inspect each
 * result's matched value.
 */
public class InvoiceVerifySummary {
	/**
	 * Any of these stays null until it is set, and toString then prints null for it.
	 */
	private MatchingResult name;
	private MatchingResult taxNo;
	private MatchingResult addr;
	private MatchingResult telephone;
	private MatchingResult bankName;
	private MatchingResult bankAcNo;
	private MatchingResult amt;
	private MatchingResult untaxAmt;
	private MatchingResult taxAmt;
	
	
	public MatchingResult getName() {
		return name;
	}
	public MatchingResult getTaxNo() {
		return taxNo;
	}
	public MatchingResult getAddr() {
		return addr;
	}
	public MatchingResult getTelephone() {
		return telephone;
	}
	public MatchingResult getBankName() {
		return bankName;
	}
	public MatchingResult getBankAcNo() {
		return bankAcNo;
	}
	public MatchingResult getAmt() {
		return amt;
	}
	public MatchingResult getUntaxAmt() {
		return untaxAmt;
	}
	public MatchingResult getTaxAmt() {
		return taxAmt;
	}
	public void setName(MatchingResult name) {
		this.name = name;
	}
	public void setTaxNo(MatchingResult taxNo) {
		this.taxNo = taxNo;
	}
	public void setAddr(MatchingResult addr) {
		this.addr = addr;
	}
	public void setTelephone(MatchingResult telephone) {
		this.telephone = telephone;
	}
	public void setBankName(MatchingResult bankName) {
		this.bankName = bankName;
	}
	public void setBankAcNo(MatchingResult bankAcNo) {
		this.bankAcNo = bankAcNo;
	}
	public void setAmt(MatchingResult amt) {
		this.amt = amt;
	}
	public void setUntaxAmt(MatchingResult untaxAmt) {
		this.untaxAmt = untaxAmt;
	}
	public void setTaxAmt(MatchingResult taxAmt) {
		this.taxAmt = taxAmt;
	}
	@Override
	public String toString() {
		// Embeds each MatchingResult's own toString, so the output nests every item name, value
		// pair and match description.
		return "InvoiceVerifySummary [name=" + name + ", taxNo=" + taxNo + ", addr=" + addr + ", telephone=" + telephone
				+ ", bankName=" + bankName + ", bankAcNo=" + bankAcNo + ", amt=" + amt + ", untaxAmt=" + untaxAmt
				+ ", taxAmt=" + taxAmt + "]";
	}

	
}
