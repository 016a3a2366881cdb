/*
 * Holds the filters for a paged sale-order query. It carries ids for the operating unit, supplier,
 * purchase unit, purchase project, departments and branch company, and two date pairs for order
 * date and receive date. Several strings carry names, the order code and the source. Paging comes
 * from FscPageReqBo, and every filter is a nullable reference left null until set.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.util.Date;

public class BusiQuerySaleOrderInfoDlzqReqBO extends FscPageReqBo {
	/**
	 * Serial id for this request; changing it breaks reading instances stored with the current
	 * value.
	 */
	private static final long serialVersionUID = -616498047494813796L;
	/*是否是运营单位查询*/
	private String isOperUnit;
	/*运营单位编号*/
	private Long operUnitNo;
	/*销售订单编号*/
	private String saleOrderCode;
	/*订单日期从*/
	private Date orderDateStart;
	/*订单日期到*/
	private Date orderDateEnd;
	/*供应商编号*/
	private Long supplierNo;
	/*采购单位编号*/
	private Long purchaseNo;
	/*采购项目编号*/
	private Long purchaseProjectId;
	/*采购员姓名*/
	private String purchaserName;
	/*来源*/
	private String source;
	/*收货日期从*/
	private Date beginRecvDate;
	/*收货日期到*/
	private Date endRecvDate;
	/*订单名称(模糊)*/
	private String saleOrderNameLike;
	/*专业分公司*/
	private Long professionalDepartId;
	/*区县单位*/
	private Long serviceDepartId;
	/*分公司*/
	private Long branchCompany;
	/*计划用户姓名*/
	private String planUserName;
	/**
	 * Kept as a String rather than a Boolean, so callers must agree on its text values, since
	 * nothing here parses or checks them.
	 */
	public String getIsOperUnit() {
		return isOperUnit;
	}
	public void setIsOperUnit(String isOperUnit) {
		this.isOperUnit = isOperUnit;
	}
	public Long getOperUnitNo() {
		return operUnitNo;
	}
	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}
	public String getSaleOrderCode() {
		return saleOrderCode;
	}
	public void setSaleOrderCode(String saleOrderCode) {
		this.saleOrderCode = saleOrderCode;
	}
	/**
	 * Start and end are separate fields with no ordering check. The stored Date is the caller's
	 * own mutable object.
	 */
	public Date getOrderDateStart() {
		return orderDateStart;
	}
	public void setOrderDateStart(Date orderDateStart) {
		this.orderDateStart = orderDateStart;
	}
	public Date getOrderDateEnd() {
		return orderDateEnd;
	}
	public void setOrderDateEnd(Date orderDateEnd) {
		this.orderDateEnd = orderDateEnd;
	}
	public Long getSupplierNo() {
		return supplierNo;
	}
	public void setSupplierNo(Long supplierNo) {
		this.supplierNo = supplierNo;
	}
	public Long getPurchaseNo() {
		return purchaseNo;
	}
	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}
	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}
	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}
	public String getPurchaserName() {
		return purchaserName;
	}
	public void setPurchaserName(String purchaserName) {
		this.purchaserName = purchaserName;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	/**
	 * Receive-date bounds work like the order-date pair but are named begin/end rather than
	 * start/end, so keep the prefixes straight when mapping.
	 */
	public Date getBeginRecvDate() {
		return beginRecvDate;
	}
	public void setBeginRecvDate(Date beginRecvDate) {
		this.beginRecvDate = beginRecvDate;
	}
	public Date getEndRecvDate() {
		return endRecvDate;
	}
	public void setEndRecvDate(Date endRecvDate) {
		this.endRecvDate = endRecvDate;
	}
	/**
	 * Stored verbatim; any wildcard or partial-match handling has to happen wherever the query is
	 * built.
	 */
	public String getSaleOrderNameLike() {
		return saleOrderNameLike;
	}
	public void setSaleOrderNameLike(String saleOrderNameLike) {
		this.saleOrderNameLike = saleOrderNameLike;
	}
	public Long getProfessionalDepartId() {
		return professionalDepartId;
	}
	public void setProfessionalDepartId(Long professionalDepartId) {
		this.professionalDepartId = professionalDepartId;
	}
	public Long getServiceDepartId() {
		return serviceDepartId;
	}
	public void setServiceDepartId(Long serviceDepartId) {
		this.serviceDepartId = serviceDepartId;
	}
	/**
	 * A numeric id here, while the response row carries only branchCompanyName, so results cannot
	 * be matched back on this value directly.
	 */
	public Long getBranchCompany() {
		return branchCompany;
	}
	public void setBranchCompany(Long branchCompany) {
		this.branchCompany = branchCompany;
	}
	public String getPlanUserName() {
		return planUserName;
	}
	public void setPlanUserName(String planUserName) {
		this.planUserName = planUserName;
	}
	@Override
	public String toString() {
		// Builds a one-line dump of the filters for logging; the dates print through
		// Date.toString.
		return "BusiQuerySaleOrderInfoDlzqReqBO [isOperUnit=" + isOperUnit + ", operUnitNo=" + operUnitNo
				+ ", saleOrderCode=" + saleOrderCode + ", orderDateStart=" + orderDateStart + ", orderDateEnd="
				+ orderDateEnd + ", supplierNo=" + supplierNo + ", purchaseNo=" + purchaseNo + ", purchaseProjectId="
				+ purchaseProjectId + ", purchaserName=" + purchaserName + ", source=" + source + ", beginRecvDate="
				+ beginRecvDate + ", endRecvDate=" + endRecvDate + ", saleOrderNameLike=" + saleOrderNameLike
				+ ", professionalDepartId=" + professionalDepartId + ", serviceDepartId=" + serviceDepartId + "]";
	}
	
}
