/*
 * Serializable record of one entry posting: date, voucher number, entry type, notification number,
 * purchase id, untaxed, tax and taxed amounts, status, source, apply number, company ids,
 * write-off total and creator id. entryType and purchaseId start at -1, so an unset value can be
 * told apart from a set one. The rest start as null. Accessors store and return values directly,
 * with no validation and no derived amounts.
 */
package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 账单入账(包括预付款入账)信息表
 */
public class EntryInfoPO implements Serializable{
	/**
	 * Fixed stream id. Changing it breaks deserialization of instances written under the old
	 * value.
	 */
	private static final long serialVersionUID = -5730891123211523267L;

	private Date entryDate;	//入账日期

	private String entryNo=null;	//入账凭证号
	
	/**
	 * A primitive int, so it can never be null. It starts at -1, outside the listed 0 and 1, so a
	 * value never passed to setEntryType reads back as -1.
	 */
	private int entryType=-1;	//入账类型(0:预入账、1：实入账)

	private String notificationNo;	//账单通知单号(root单号)
	
	/**
	 * Starts at -1L instead of null. setPurchaseId still accepts null, after which getPurchaseId
	 * returns null.
	 */
	private Long purchaseId=-1L;	//采购单id
	
	/**
	 * The three amounts are independent. Setting notTaxAmt to 100.00 and tax to 13.00 leaves amt
	 * null until setAmt is called, and nothing checks that amt equals their sum.
	 */
	private BigDecimal notTaxAmt=null;	//金额(未税)

	private BigDecimal tax=null;	//税金

	private BigDecimal amt=null;	//金额(含税)
	
	/**
	 * Any string is accepted. setStatus does not check the value against the listed letter codes.
	 */
	private String status=null;	//入账状态（A：入帐、B：被核销、C：已开票、D：已下发、E:取消）
	
	private String source;	//数据来源(账单来源)
	
	private String applyNo;	//申请编号
	
	private Long oprCompanyId;	//经营公司ID
	
	/**
	 * No default, so it stays null until set. It is not derived from amt or any other field.
	 */
	private BigDecimal writeoffAmt;	//核销总金额
	
	private Long createUser;	//创建人ID
	
	private Long branchCompany;	//分公司

	public Long getBranchCompany() {
		return branchCompany;
	}

	public void setBranchCompany(Long branchCompany) {
		this.branchCompany = branchCompany;
	}

	public Long getCreateUser() {
		return createUser;
	}

	public void setCreateUser(Long createUser) {
		this.createUser = createUser;
	}

	public Date getEntryDate() {
		return entryDate;
	}

	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}

	public String getEntryNo() {
		return entryNo;
	}

	public void setEntryNo(String entryNo) {
		this.entryNo = entryNo;
	}

	public int getEntryType() {
		return entryType;
	}

	public void setEntryType(int entryType) {
		this.entryType = entryType;
	}

	public String getNotificationNo() {
		return notificationNo;
	}

	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}

	public Long getPurchaseId() {
		return purchaseId;
	}

	public void setPurchaseId(Long purchaseId) {
		this.purchaseId = purchaseId;
	}

	public BigDecimal getNotTaxAmt() {
		return notTaxAmt;
	}

	public void setNotTaxAmt(BigDecimal notTaxAmt) {
		this.notTaxAmt = notTaxAmt;
	}

	public BigDecimal getTax() {
		return tax;
	}

	public void setTax(BigDecimal tax) {
		this.tax = tax;
	}

	public BigDecimal getAmt() {
		return amt;
	}

	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public Long getOprCompanyId() {
		return oprCompanyId;
	}

	public void setOprCompanyId(Long oprCompanyId) {
		this.oprCompanyId = oprCompanyId;
	}

	public BigDecimal getWriteoffAmt() {
		return writeoffAmt;
	}

	public void setWriteoffAmt(BigDecimal writeoffAmt) {
		this.writeoffAmt = writeoffAmt;
	}

    /**
     * Prints every field declared here, with string fields in single quotes. The initial sentinels
     * show up as entryType=-1 and purchaseId=-1.
     */
    @Override
    public String toString() {
        return "EntryInfoPO{" +
				"entryDate=" + entryDate +
				", entryNo='" + entryNo + '\'' +
				", entryType=" + entryType +
				", notificationNo='" + notificationNo + '\'' +
				", purchaseId=" + purchaseId +
				", notTaxAmt=" + notTaxAmt +
				", tax=" + tax +
				", amt=" + amt +
				", status='" + status + '\'' +
				", source='" + source + '\'' +
				", applyNo='" + applyNo + '\'' +
				", oprCompanyId=" + oprCompanyId +
				", writeoffAmt=" + writeoffAmt +
				", createUser=" + createUser +
				", branchCompany=" + branchCompany +
				'}';
    }
}
