/*
 * Carries the details of one sub account back to a caller. Stored codes such as status, source,
 * serviceType, acctCompanyType and virtual sit beside String fields for their readable
 * descriptions, together with amounts, audit dates and user and organisation ids. It extends
 * FscBaseRspBo, so the inherited response fields travel with each instance. The class only stores
 * values: no field is derived from another, so a code and its description agree only if whoever
 * fills the object sets both. Instances serve as the row type of BusiSubAccountListRspBO and as
 * the header object of BusiSubAcctTranLogListRspBO.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.math.BigDecimal;
import java.util.Date;

public class BusiSubAccountInfoRspBO extends FscBaseRspBo {
	/**
	 * Fixed version id for Java serialization, which lets senders and receivers that share the
	 * same field layout exchange instances. Changing it breaks reading forms written under the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;
	
	
	private String mainAcctNo;//主账号
	private String openBank;//开户银行
	private Long superiorOrgId;//上级机构编码
	private String superiorOrgName;//上级机构名称
	private String subAcctNo;//子账号
	private String subAcctName;//子账号名称
	private String ccy;//币种  币种
	private String status;//状态    机构集中虚账户状态
	/**
	 * Filled separately from status, so setting status leaves this text untouched. For example, a
	 * caller that changes status after the description was set will return the old description
	 * until setStatusDescr is also called.
	 */
	private String  statusDescr;//状态描述
	private Long projectId;//项目编号
	private String  projectDescr;//项目描述
	private Long acctOrgId;//账户服务机构
	private String acctOrgName;//账户服务机构名
	private String source;
	private String sourceDescr;//账户来源描述
	private Integer serviceType;//服务类型   机构集中虚账户类型
	private String serviceTypeDescr;
	/**
	 * overdraft, usedOverdraft and balance are three independent stored amounts. Nothing here
	 * computes the remaining overdraft or compares usedOverdraft with overdraft, so overdraft 1000
	 * with usedOverdraft 1200 is accepted as given.
	 */
	private BigDecimal overdraft;//透支额度
	private BigDecimal usedOverdraft;//已使用透支额度
	private BigDecimal balance;//当前余额
	/**
	 * java.util.Date is mutable, and the setter and getter pass the same object reference.
	 * Changing a Date after setting it, or one obtained from the getter, therefore changes the
	 * value this response holds.
	 */
	private Date createDate;//创建时间
	private Date updateDate;//更新时间
	private Long createUser;//创建人
	private Long updateUser;//修改人
	private Long createOrgId;//创建机构编号
	private Long updateOrgId;//修改机构编号
	private Integer acctCompanyType  ;// 记账主体
	private String acctCompanyTypeDescr;//记账主体描述
	private String responDesc;//部门名称
	/**
	 * Integer code whose readable text lives in virtualStr. The two fields are set through
	 * separate setters and nothing keeps them in step.
	 */
	private Integer virtual;// 开户类型编码
	private String serviceDepartDescr;//归属部门
	private String virtualStr;//开户类型描述
	
	public Integer getVirtual() {
		return virtual;
	}
	public void setVirtual(Integer virtual) {
		this.virtual = virtual;
	}
	public String getResponDesc() {
		return responDesc;
	}
	public void setResponDesc(String responDesc) {
		this.responDesc = responDesc;
	}
	public String getMainAcctNo() {
		return mainAcctNo;
	}
	public void setMainAcctNo(String mainAcctNo) {
		this.mainAcctNo = mainAcctNo;
	}
	public String getOpenBank() {
		return openBank;
	}
	public void setOpenBank(String openBank) {
		this.openBank = openBank;
	}
	public String getSubAcctNo() {
		return subAcctNo;
	}
	public void setSubAcctNo(String subAcctNo) {
		this.subAcctNo = subAcctNo;
	}
	public String getCcy() {
		return ccy;
	}
	public void setCcy(String ccy) {
		this.ccy = ccy;
	}
	public String getSubAcctName() {
		return subAcctName;
	}
	public void setSubAcctName(String subAcctName) {
		this.subAcctName = subAcctName;
	}
	public Long getProjectId() {
		return projectId;
	}
	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}
	public Long getAcctOrgId() {
		return acctOrgId;
	}
	public void setAcctOrgId(Long acctOrgId) {
		this.acctOrgId = acctOrgId;
	}
	public Integer getServiceType() {
		return serviceType;
	}
	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}
	public BigDecimal getOverdraft() {
		return overdraft;
	}
	public void setOverdraft(BigDecimal overdraft) {
		this.overdraft = overdraft;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public BigDecimal getUsedOverdraft() {
		return usedOverdraft;
	}
	public void setUsedOverdraft(BigDecimal usedOverdraft) {
		this.usedOverdraft = usedOverdraft;
	}
	public BigDecimal getBalance() {
		return balance;
	}
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}
	public String getStatusDescr() {
		return statusDescr;
	}
	public void setStatusDescr(String statusDescr) {
		this.statusDescr = statusDescr;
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
	public Long getSuperiorOrgId() {
		return superiorOrgId;
	}
	public void setSuperiorOrgId(Long superiorOrgId) {
		this.superiorOrgId = superiorOrgId;
	}
	public String getSuperiorOrgName() {
		return superiorOrgName;
	}
	public void setSuperiorOrgName(String superiorOrgName) {
		this.superiorOrgName = superiorOrgName;
	}
	public String getAcctOrgName() {
		return acctOrgName;
	}
	public void setAcctOrgName(String acctOrgName) {
		this.acctOrgName = acctOrgName;
	}
	public String getServiceTypeDescr() {
		return serviceTypeDescr;
	}
	public void setServiceTypeDescr(String serviceTypeDescr) {
		this.serviceTypeDescr = serviceTypeDescr;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public Date getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	public Long getCreateUser() {
		return createUser;
	}
	public void setCreateUser(Long createUser) {
		this.createUser = createUser;
	}
	public Long getUpdateUser() {
		return updateUser;
	}
	public void setUpdateUser(Long updateUser) {
		this.updateUser = updateUser;
	}
	public Long getCreateOrgId() {
		return createOrgId;
	}
	public void setCreateOrgId(Long createOrgId) {
		this.createOrgId = createOrgId;
	}
	public Long getUpdateOrgId() {
		return updateOrgId;
	}
	public void setUpdateOrgId(Long updateOrgId) {
		this.updateOrgId = updateOrgId;
	}
	public Integer getAcctCompanyType() {
		return acctCompanyType;
	}
	public void setAcctCompanyType(Integer acctCompanyType) {
		this.acctCompanyType = acctCompanyType;
	}
	public String getAcctCompanyTypeDescr() {
		return acctCompanyTypeDescr;
	}
	public void setAcctCompanyTypeDescr(String acctCompanyTypeDescr) {
		this.acctCompanyTypeDescr = acctCompanyTypeDescr;
	}
	public String getProjectDescr() {
		return projectDescr;
	}
	public void setProjectDescr(String projectDescr) {
		this.projectDescr = projectDescr;
	}
	public String getServiceDepartDescr() {
		return serviceDepartDescr;
	}
	public void setServiceDepartDescr(String serviceDepartDescr) {
		this.serviceDepartDescr = serviceDepartDescr;
	}
	public String getVirtualStr() {
		return virtualStr;
	}
	public void setVirtualStr(String virtualStr) {
		this.virtualStr = virtualStr;
	}
	@Override
	public String toString() {
		return "BusiSubAccountInfoRspBO [mainAcctNo=" + mainAcctNo + ", openBank=" + openBank + ", superiorOrgId="
				+ superiorOrgId + ", superiorOrgName=" + superiorOrgName + ", subAcctNo=" + subAcctNo + ", subAcctName="
				+ subAcctName + ", ccy=" + ccy + ", status=" + status + ", statusDescr=" + statusDescr + ", projectId="
				+ projectId + ", projectDescr=" + projectDescr + ", acctOrgId=" + acctOrgId + ", acctOrgName="
				+ acctOrgName + ", source=" + source + ", sourceDescr=" + sourceDescr + ", serviceType=" + serviceType
				+ ", serviceTypeDescr=" + serviceTypeDescr + ", overdraft=" + overdraft + ", usedOverdraft="
				+ usedOverdraft + ", balance=" + balance + ", createDate=" + createDate + ", updateDate=" + updateDate
				+ ", createUser=" + createUser + ", updateUser=" + updateUser + ", createOrgId=" + createOrgId
				+ ", updateOrgId=" + updateOrgId + ", acctCompanyType=" + acctCompanyType + ", acctCompanyTypeDescr="
				+ acctCompanyTypeDescr + ", responDesc=" + responDesc + ", virtual=" + virtual + ", serviceDepartDescr="
				+ serviceDepartDescr + ", virtualStr=" + virtualStr + ", toString()=" + super.toString() + "]";
	}
	
}
