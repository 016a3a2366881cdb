/*
 * Describes one sale-order row in the paged BusiQuerySaleOrderInfoDlzqRspBO response, with a
 * nested list of item rows. The row covers order identity, dates, supplier, purchase unit and
 * purchaser, status, source, departments and plan user. Several attributes come as a pair of a
 * code or id field and a matching description or name field. Each field in a pair has its own
 * setter, so the class does not keep the two in step. All fields are nullable, and getters return
 * the stored references unchanged.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Serializable so rows can travel inside the paged response; with items present, the nested item
 * type and the list must also be serializable for a row to serialize.
 */
public class BusiQuerySaleOrderInfoOrderDlzqRspBO implements Serializable {
	/**
	 * Serial id fixed so stored or transmitted rows still deserialize; changing it breaks reading
	 * them.
	 */
	private static final long serialVersionUID = -7248472609023956088L;
	/*父订单号*/
	private Long parentOrderId;
	/*子订单号*/
	private String orderId;
	/*销售订单编号*/
	private String saleOrderCode;
	/*销售订单名称*/
	private String saleOrderName;
	/*质检单编号*/
	private String inspectionId;
	/*收货日期*/
	private Date recvDate;
	/*订单日期*/
	private Date orderDate;
	/*供应商编号*/
	private Long supplierNo;
	/*供应商名称*/
	private String supplierName;
	/*订单金额*/
	private BigDecimal orderAmt;
	/*采购单位编号*/
	private Long purchaseNo;
	/*采购单位名称*/
	private String purchaseName;
	/*采购员编号*/
	private Long purchaserId;
	/*订单状态*/
	private String orderStatus;
	/*订单状态描述*/
	private String orderStatusDescr;
	/*需求申请编号*/
	private String applyNo;
	/*采购员名称*/
	private String purchaserName;
	/*运营单位编号*/
	private Long operUnitNo;
	/*运营单位名称*/
	private String operUnitName;
	/*采购项目编号*/
	private Long purchaseProjectId;
	/*采购项目名称*/
	private String purchaseProjectName;
	/*采购单号*/
	private Long purchaseOrderId;
	/*来源*/
	private String source;
	/*来源描述*/
	private String sourceDescr;
	/*订单商品详细*/
	private List<BusiQuerySaleOrderInfoItemDlzqRspBO> itemInfos;
	/*专业区县*/
	private Long professionalDepartId;
	/*专业区县描述*/
	private String professionalDepartDescr;
	/*业务区县*/
	private Long serviceDepartId;
	/*业务区县描述*/
	private String serviceDepartDescr;
	/*分公司*/
	private String branchCompanyName;
	/*计划用户姓名*/
	private String planUserName;
	/**
	 * The parent id is a Long while orderId is a String, so comparing or joining the two needs an
	 * explicit conversion.
	 */
	public Long getParentOrderId() {
		return parentOrderId;
	}
	public void setParentOrderId(Long parentOrderId) {
		this.parentOrderId = parentOrderId;
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getSaleOrderCode() {
		return saleOrderCode;
	}
	public void setSaleOrderCode(String saleOrderCode) {
		this.saleOrderCode = saleOrderCode;
	}
	public String getSaleOrderName() {
		return saleOrderName;
	}
	public void setSaleOrderName(String saleOrderName) {
		this.saleOrderName = saleOrderName;
	}
	public Date getRecvDate() {
		return recvDate;
	}
	public void setRecvDate(Date recvDate) {
		this.recvDate = recvDate;
	}
	public Date getOrderDate() {
		return orderDate;
	}
	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}
	public Long getSupplierNo() {
		return supplierNo;
	}
	public void setSupplierNo(Long supplierNo) {
		this.supplierNo = supplierNo;
	}
	public String getSupplierName() {
		return supplierName;
	}
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}
	/**
	 * BigDecimal keeps the amount exact. Compare with compareTo, because equals also checks scale,
	 * so 10.0 and 10.00 are not equal.
	 */
	public BigDecimal getOrderAmt() {
		return orderAmt;
	}
	public void setOrderAmt(BigDecimal orderAmt) {
		this.orderAmt = orderAmt;
	}
	public Long getPurchaseNo() {
		return purchaseNo;
	}
	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}
	public String getPurchaseName() {
		return purchaseName;
	}
	public void setPurchaseName(String purchaseName) {
		this.purchaseName = purchaseName;
	}
	public Long getPurchaserId() {
		return purchaserId;
	}
	public void setPurchaserId(Long purchaserId) {
		this.purchaserId = purchaserId;
	}
	/**
	 * The status code and its description are set independently; updating one leaves the other as
	 * it was.
	 */
	public String getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	public String getOrderStatusDescr() {
		return orderStatusDescr;
	}
	public void setOrderStatusDescr(String orderStatusDescr) {
		this.orderStatusDescr = orderStatusDescr;
	}
	public String getApplyNo() {
		return applyNo;
	}
	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}
	public String getPurchaserName() {
		return purchaserName;
	}
	public void setPurchaserName(String purchaserName) {
		this.purchaserName = purchaserName;
	}
	public Long getOperUnitNo() {
		return operUnitNo;
	}
	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}
	public String getOperUnitName() {
		return operUnitName;
	}
	public void setOperUnitName(String operUnitName) {
		this.operUnitName = operUnitName;
	}
	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}
	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}
	public Long getPurchaseOrderId() {
		return purchaseOrderId;
	}
	public void setPurchaseOrderId(Long purchaseOrderId) {
		this.purchaseOrderId = purchaseOrderId;
	}
	/**
	 * Source and sourceDescr follow the same pattern as status: two separate setters, with no
	 * mapping between them here.
	 */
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
	/**
	 * A String here, while BusiQuerySaleOrderInfoByItemsReqBO filters inspection ids as Long
	 * values, so matching the two needs a conversion.
	 */
	public String getInspectionId() {
		return inspectionId;
	}
	public void setInspectionId(String inspectionId) {
		this.inspectionId = inspectionId;
	}
	public String getPurchaseProjectName() {
		return purchaseProjectName;
	}
	public void setPurchaseProjectName(String purchaseProjectName) {
		this.purchaseProjectName = purchaseProjectName;
	}
	/**
	 * The list is stored as given, so it may be null or empty. Changes the caller makes to that
	 * list show up in this row.
	 */
	public List<BusiQuerySaleOrderInfoItemDlzqRspBO> getItemInfos() {
		return itemInfos;
	}
	public void setItemInfos(List<BusiQuerySaleOrderInfoItemDlzqRspBO> itemInfos) {
		this.itemInfos = itemInfos;
	}
	/**
	 * Department ids pair with texts in professionalDepartDescr and serviceDepartDescr, which are
	 * filled separately.
	 */
	public Long getProfessionalDepartId() {
		return professionalDepartId;
	}
	public void setProfessionalDepartId(Long professionalDepartId) {
		this.professionalDepartId = professionalDepartId;
	}
	public String getProfessionalDepartDescr() {
		return professionalDepartDescr;
	}
	public void setProfessionalDepartDescr(String professionalDepartDescr) {
		this.professionalDepartDescr = professionalDepartDescr;
	}
	public Long getServiceDepartId() {
		return serviceDepartId;
	}
	public void setServiceDepartId(Long serviceDepartId) {
		this.serviceDepartId = serviceDepartId;
	}
	public String getServiceDepartDescr() {
		return serviceDepartDescr;
	}
	public void setServiceDepartDescr(String serviceDepartDescr) {
		this.serviceDepartDescr = serviceDepartDescr;
	}
	/**
	 * Only the branch company name is carried, not an id, unlike the request, which filters by a
	 * numeric branchCompany.
	 */
	public String getBranchCompanyName() {
		return branchCompanyName;
	}
	public void setBranchCompanyName(String branchCompanyName) {
		this.branchCompanyName = branchCompanyName;
	}
	public String getPlanUserName() {
		return planUserName;
	}
	public void setPlanUserName(String planUserName) {
		this.planUserName = planUserName;
	}
	
}
