/*
 * Carries the filter and input values for a sub account request as nullable fields with plain
 * getters and setters, on top of the paging fields inherited from FscPageReqBo. Nothing here
 * validates, trims or defaults a value: every field starts as null and each setter stores exactly
 * what it is given. Callers therefore decide which fields are set, and any reader of the object
 * has to handle a null in any of them.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.math.BigDecimal;

public class BusiSubAccountInfoReqBO extends FscPageReqBo {
	/**
	 * Fixed at 1L so Java serialization treats instances as compatible while the field layout
	 * stays compatible. Changing it makes forms serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	private String mainAcctNo;//主账号
	private String subAcctNo;//子账号
	private String subAcctName;//子账号名称
	private String ccy;//币种  币种
	private String status;//状态    账户状态
	/**
	 * Wrapper types such as Long and Integer let null mean the value was not supplied. Unboxing a
	 * null one into a primitive, for example assigning getProjectId() to a long, throws
	 * NullPointerException.
	 */
	private Long projectId;//项目编号
	private Long acctOrgId;//账户服务机构
	private Integer serviceType;//服务类型   机构集中虚账户类型
	/**
	 * Held as BigDecimal, so compare amounts with compareTo rather than equals. equals treats
	 * 100.0 and 100.00 as different values, while compareTo returns 0 for them.
	 */
	private BigDecimal overdraft;//透支额度
	private Long superiorOrgId;//上级服务机构
	private String source;
	private Integer channelType;//渠道类型
	private Integer acctCompanyType;//记账主体
	
	private Long operUnitNo;//操作单位编码 
	private Long serviceDepartId;//归属部门编号
	
	
	public String getMainAcctNo() {
		return mainAcctNo;
	}
	public void setMainAcctNo(String mainAcctNo) {
		this.mainAcctNo = mainAcctNo;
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
	public Long getSuperiorOrgId() {
		return superiorOrgId;
	}
	public void setSuperiorOrgId(Long superiorOrgId) {
		this.superiorOrgId = superiorOrgId;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public Integer getChannelType() {
		return channelType;
	}
	public void setChannelType(Integer channelType) {
		this.channelType = channelType;
	}
	public Integer getAcctCompanyType() {
		return acctCompanyType;
	}
	public void setAcctCompanyType(Integer acctCompanyType) {
		this.acctCompanyType = acctCompanyType;
	}
	public Long getOperUnitNo() {
		return operUnitNo;
	}
	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}
	public Long getServiceDepartId() {
		return serviceDepartId;
	}
	public void setServiceDepartId(Long serviceDepartId) {
		this.serviceDepartId = serviceDepartId;
	}
	@Override
	public String toString() {
		return "BusiSubAccountInfoReqBO [mainAcctNo=" + mainAcctNo + ", subAcctNo=" + subAcctNo + ", subAcctName="
				+ subAcctName + ", ccy=" + ccy + ", status=" + status + ", projectId=" + projectId + ", acctOrgId="
				+ acctOrgId + ", serviceType=" + serviceType + ", overdraft=" + overdraft + ", superiorOrgId="
				+ superiorOrgId + ", source=" + source + ", channelType=" + channelType + ", acctCompanyType="
				+ acctCompanyType + ", operUnitNo=" + operUnitNo + ", serviceDepartId=" + serviceDepartId + "]";
	}

	/**
	 * A nullable Long with no default, like the other ids. It is declared after toString and is
	 * not part of that method's output, so log lines built from toString do not show it.
	 */
	private Long purchaserAccountUser;

	public Long getPurchaserAccountUser() {
		return purchaserAccountUser;
	}

	public void setPurchaserAccountUser(Long purchaserAccountUser) {
		this.purchaserAccountUser = purchaserAccountUser;
	}
}
