/*
 * Describes one sub account transaction log entry for output. It holds the balance before and
 * after, the amount, flag and date, plus account, organisation and business-type details with
 * their description texts. Unlike the other response objects here, it implements Serializable
 * directly instead of extending a base response, so it carries no inherited fields. Each field is
 * set and read on its own: nothing derives endBalance from startBalance and tranAmt, and nothing
 * fills a description from its code.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BusiSubAcctTransLogRspBO implements Serializable {

	/**
	 * With no base class involved, this value alone sets serialization compatibility for the
	 * entry. Changing it stops forms serialized under the old value from being read back.
	 */
	private static final long serialVersionUID = 1L;
	 /**
     * 交易流水号
     */
	private Long seq;
	/**
     * 子帐号
     */
	private String subAcctNo;
	/**
     * 服务机构编号
     */
	private Long orgId;
	/**
     * 服务机构名称
     */
	private String orgName;
	/**
     * 子帐户名称
     */
	private String subAcctName;
	/**
     * 服务类型
     */
	private Integer serviceType;
	
	/**
     * 项目编号
     */
	private Long projectId;
	/**
     * 服务类型描述
     */
	private String serviceTypeDescr;
	/**
     * 变化前的余额
     */
	private BigDecimal startBalance;
	/**
     * 交易金额
     */
	private BigDecimal tranAmt;
	/**
     * 交易后的结果
     */
	private BigDecimal endBalance;
	/**
     * 交易编号
     */
	private Long txnNo;
	/**
     * 币种
     */
	private String ccy;
	/**
     * 借贷标志
     */
	private String drcrFlag;
	/**
     * 日期
     */
	private Date tranDate;
	
	
	
	/**
     * 来源编码
     */
	private String source;
	
	
	
	/**
     * 来源描述
     */
	private String sourceDescr;
	
	 /**
     * 主账户
     */
	private String mainAcctNo;
	
	 /**
     * 主账户名称
     */
	private String mainAcctName;
	 /**
     * 上级机构
     */
	private Long superiorOrgId;
	/**
     * 上级机构
     */
	private String superiorOrgName;
	/**
     * 开户银行
     */
	private String openBank;
	
	/**
	 * A free String with no format enforced here. It is stored and returned exactly as set.
	 */
	private String serviceNo;
	
	//业务类型
	private String businessType;
	// 业务类型描述
	private String businessTypeDescr;
	
	
	
	
	
	public Long getSeq() {
		return seq;
	}
	public void setSeq(Long seq) {
		this.seq = seq;
	}
	public String getSubAcctNo() {
		return subAcctNo;
	}
	public void setSubAcctNo(String subAcctNo) {
		this.subAcctNo = subAcctNo;
	}
	/**
	 * Returns the stored value as is, with no link to tranAmt or endBalance enforced. For
	 * startBalance 100 and tranAmt 30, any endBalance the filler sets is returned unchanged.
	 */
	public BigDecimal getStartBalance() {
		return startBalance;
	}
	public void setStartBalance(BigDecimal startBalance) {
		this.startBalance = startBalance;
	}
	/**
	 * BigDecimal equals also compares scale, so 30.0 and 30.00 are not equal under equals but give
	 * 0 under compareTo. Use compareTo when matching amounts.
	 */
	public BigDecimal getTranAmt() {
		return tranAmt;
	}
	public void setTranAmt(BigDecimal tranAmt) {
		this.tranAmt = tranAmt;
	}
	public BigDecimal getEndBalance() {
		return endBalance;
	}
	public void setEndBalance(BigDecimal endBalance) {
		this.endBalance = endBalance;
	}
	public Long getTxnNo() {
		return txnNo;
	}
	public void setTxnNo(Long txnNo) {
		this.txnNo = txnNo;
	}
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	public String getDrcrFlag() {
		return drcrFlag;
	}
	public void setDrcrFlag(String drcrFlag) {
		this.drcrFlag = drcrFlag;
	}
	/**
	 * Returns the stored Date instance itself, not a copy. A caller that changes the returned Date
	 * alters this entry.
	 */
	public Date getTranDate() {
		return tranDate;
	}
	public void setTranDate(Date tranDate) {
		this.tranDate = tranDate;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getSourceDescr() {
		return sourceDescr;
	}
	public void setSourceDescr(String sourceDescr) {
		this.sourceDescr = sourceDescr;
	}
	public String getSubAcctName() {
		return subAcctName;
	}
	public void setSubAcctName(String subAcctName) {
		this.subAcctName = subAcctName;
	}
	public Long getOrgId() {
		return orgId;
	}
	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
	public Integer getServiceType() {
		return serviceType;
	}
	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}
	public String getServiceTypeDescr() {
		return serviceTypeDescr;
	}
	public void setServiceTypeDescr(String serviceTypeDescr) {
		this.serviceTypeDescr = serviceTypeDescr;
	}
	public String getMainAcctNo() {
		return mainAcctNo;
	}
	public void setMainAcctNo(String mainAcctNo) {
		this.mainAcctNo = mainAcctNo;
	}
	public String getMainAcctName() {
		return mainAcctName;
	}
	public void setMainAcctName(String mainAcctName) {
		this.mainAcctName = mainAcctName;
	}
	public Long getSuperiorOrgId() {
		return superiorOrgId;
	}
	public void setSuperiorOrgId(Long superiorOrgId) {
		this.superiorOrgId = superiorOrgId;
	}
	public String getOpenBank() {
		return openBank;
	}
	public void setOpenBank(String openBank) {
		this.openBank = openBank;
	}
	public Long getProjectId() {
		return projectId;
	}
	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}
	public String getServiceNo() {
		return serviceNo;
	}
	public void setServiceNo(String serviceNo) {
		this.serviceNo = serviceNo;
	}
	public String getBusinessType() {
		return businessType;
	}
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	public String getOrgName() {
		return orgName;
	}
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	public String getSuperiorOrgName() {
		return superiorOrgName;
	}
	public void setSuperiorOrgName(String superiorOrgName) {
		this.superiorOrgName = superiorOrgName;
	}
	public String getBusinessTypeDescr() {
		return businessTypeDescr;
	}
	public void setBusinessTypeDescr(String businessTypeDescr) {
		this.businessTypeDescr = businessTypeDescr;
	}
	@Override
	public String toString() {
		return "BusiSubAcctTransLogRspBO [seq=" + seq + ", subAcctNo=" + subAcctNo + ", orgId=" + orgId + ", orgName="
				+ orgName + ", subAcctName=" + subAcctName + ", serviceType=" + serviceType + ", projectId=" + projectId
				+ ", serviceTypeDescr=" + serviceTypeDescr + ", startBalance=" + startBalance + ", tranAmt=" + tranAmt
				+ ", endBalance=" + endBalance + ", txnNo=" + txnNo + ", ccy=" + ccy + ", drcrFlag=" + drcrFlag
				+ ", tranDate=" + tranDate + ", source=" + source + ", sourceDescr=" + sourceDescr + ", mainAcctNo="
				+ mainAcctNo + ", mainAcctName=" + mainAcctName + ", superiorOrgId=" + superiorOrgId
				+ ", superiorOrgName=" + superiorOrgName + ", openBank=" + openBank + ", serviceNo=" + serviceNo
				+ ", businessType=" + businessType + ", businessTypeDescr=" + businessTypeDescr + ", toString()="
				+ super.toString() + "]";
	}
	
	
	
	
	
	
}
