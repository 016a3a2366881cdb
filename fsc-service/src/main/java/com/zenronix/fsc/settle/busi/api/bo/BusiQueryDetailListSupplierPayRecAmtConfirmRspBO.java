/*
 * Holds one row of a supplier payment receipt-confirmation detail. It records the paying
 * organization with its account, account name and bank, and the amount paid. It also records the
 * receiving organization and accounts, the type, source and status descriptions, the arrival date,
 * four monetary figures, receipt data and several aggregated text fields. Every property is a
 * plain getter and setter pair with no validation or computation, so values arrive exactly as the
 * assembling service sets them. The class is Serializable and serves as the row type of
 * BusiQueryDetailSupplierPayRecAmtConfirmRspBO's paged response.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BusiQueryDetailListSupplierPayRecAmtConfirmRspBO implements Serializable{

	/**
	 * Fixed serialization id: while it stays the same, Java serialization treats edited versions
	 * of this class as compatible, and once it changes, older serialized instances are rejected
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 7219881730613366737L;
	
	/**
	 * 付款公司名称
	 */
	private String payOrgName;
	/**
	 * 付款账号
	 */
	private String transferAcct;
	
	/**
	 * 账号名称
	 */
	private String transferAcctName;
	
	/**
	 * 付款开户行
	 */
	private String transferBankName;
	/**
	 * 付款金额
	 */
	private BigDecimal tranAmt;
	/**
	 * 收款公司
	 */
	private String recOrgName;
	/**
	 * 收款账号
	 */
	private String recSubAcct;
	/**
	 * 付款类型
	 */
	private String recTypeDescr;
	/**
	 * 资源
	 * 
	 */
	private String sourceName;
	/**
	 * 收款状态
	 * 
	 */
	private String statusDescr;
	/**
	 * 到账日期
	 * 
	 */
	private Date postDate;
	/**
	 * 记账金额
	 * 
	 */
	private BigDecimal writeoffAmt;
	/**
	 * 可核销金额
	 * 
	 */
	private BigDecimal toReceiveAmt;
	/**
	 * Receiving account kept apart from recSubAcct; nothing in this class links the two or derives
	 * one from the other.
	 */
	private String recAcct;
	/**
	 * 本次核销金额
	 * 
	 */
	private BigDecimal writeoffAmtThisTime;
	
	/**
	 * receipt and receiptUrl are set independently; nothing in this class builds the URL from the
	 * receipt value.
	 */
	private String receipt;
    private String receiptUrl;
    /**
     * The all-prefixed fields are single strings; this class neither joins nor splits multiple
     * values inside them.
     */
    private String allInquiryNo;
    private String allSupplierName;
    private String allMaterialsClass;
    
    
	public String getTransferAcctName()
	{
		return transferAcctName;
	}
	public void setTransferAcctName(String transferAcctName)
	{
		this.transferAcctName = transferAcctName;
	}
	public String getPayOrgName() {
		return payOrgName;
	}
	public void setPayOrgName(String payOrgName) {
		this.payOrgName = payOrgName;
	}
	public String getTransferAcct() {
		return transferAcct;
	}
	public void setTransferAcct(String transferAcct) {
		this.transferAcct = transferAcct;
	}

	public String getRecSubAcct() {
		return recSubAcct;
	}
	public void setRecSubAcct(String recSubAcct) {
		this.recSubAcct = recSubAcct;
	}
	public String getTransferBankName() {
		return transferBankName;
	}
	public void setTransferBankName(String transferBankName) {
		this.transferBankName = transferBankName;
	}
	/**
	 * Amounts are BigDecimal, so compare them with compareTo: equals also compares scale and
	 * treats 1.0 and 1.00 as different.
	 */
	public BigDecimal getTranAmt() {
		return tranAmt;
	}
	public void setTranAmt(BigDecimal tranAmt) {
		this.tranAmt = tranAmt;
	}
	public String getRecOrgName() {
		return recOrgName;
	}
	public void setRecOrgName(String recOrgName) {
		this.recOrgName = recOrgName;
	}
	public String getRecTypeDescr() {
		return recTypeDescr;
	}
	public void setRecTypeDescr(String recTypeDescr) {
		this.recTypeDescr = recTypeDescr;
	}
	public String getSourceName() {
		return sourceName;
	}
	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}
	public String getStatusDescr() {
		return statusDescr;
	}
	public void setStatusDescr(String statusDescr) {
		this.statusDescr = statusDescr;
	}
	
	
	public Date getPostDate() {
		return postDate;
	}
	public void setPostDate(Date postDate) {
		this.postDate = postDate;
	}
	public BigDecimal getWriteoffAmt() {
		return writeoffAmt;
	}
	public void setWriteoffAmt(BigDecimal writeoffAmt) {
		this.writeoffAmt = writeoffAmt;
	}
	/**
	 * No rule ties toReceiveAmt, writeoffAmt and writeoffAmtThisTime together here; any of them
	 * may be null, negative or larger than the others.
	 */
	public BigDecimal getToReceiveAmt() {
		return toReceiveAmt;
	}
	public void setToReceiveAmt(BigDecimal toReceiveAmt) {
		this.toReceiveAmt = toReceiveAmt;
	}
	public String getRecAcct() {
		return recAcct;
	}
	public void setRecAcct(String recAcct) {
		this.recAcct = recAcct;
	}
	
	
	
	
	public BigDecimal getWriteoffAmtThisTime() {
		return writeoffAmtThisTime;
	}
	public void setWriteoffAmtThisTime(BigDecimal writeoffAmtThisTime) {
		this.writeoffAmtThisTime = writeoffAmtThisTime;
	}
		public String getReceipt() {
		return receipt;
	}
	public void setReceipt(String receipt) {
		this.receipt = receipt;
	}
	public String getReceiptUrl() {
		return receiptUrl;
	}
	public void setReceiptUrl(String receiptUrl) {
		this.receiptUrl = receiptUrl;
	}
	public String getAllInquiryNo() {
		return allInquiryNo;
	}
	public void setAllInquiryNo(String allInquiryNo) {
		this.allInquiryNo = allInquiryNo;
	}
	public String getAllSupplierName() {
		return allSupplierName;
	}
	public void setAllSupplierName(String allSupplierName) {
		this.allSupplierName = allSupplierName;
	}
	
	public String getAllMaterialsClass() {
		return allMaterialsClass;
	}
	public void setAllMaterialsClass(String allMaterialsClass) {
		this.allMaterialsClass = allMaterialsClass;
	}
	
	
	

	@Override
	public String toString() {
		// Lists every instance field in declaration order and prints null for unset ones; a newly
		// added field must be appended here by hand to appear.
		return "BusiQueryDetailListSupplierPayRecAmtConfirmRspBO [payOrgName=" + payOrgName + ", transferAcct="
				+ transferAcct + ", transferAcctName=" + transferAcctName + ", transferBankName=" + transferBankName
				+ ", tranAmt=" + tranAmt + ", recOrgName=" + recOrgName + ", recSubAcct=" + recSubAcct
				+ ", recTypeDescr=" + recTypeDescr + ", sourceName=" + sourceName + ", statusDescr=" + statusDescr
				+ ", postDate=" + postDate + ", writeoffAmt=" + writeoffAmt + ", toReceiveAmt=" + toReceiveAmt
				+ ", recAcct=" + recAcct + ", writeoffAmtThisTime=" + writeoffAmtThisTime + ", receipt=" + receipt
				+ ", receiptUrl=" + receiptUrl + ", allInquiryNo=" + allInquiryNo + ", allSupplierName="
				+ allSupplierName + ", allMaterialsClass=" + allMaterialsClass + "]";
	}
	
	
	
	
}
