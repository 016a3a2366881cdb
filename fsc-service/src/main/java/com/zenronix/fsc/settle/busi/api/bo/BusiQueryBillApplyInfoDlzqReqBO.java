/*
 * Paged search request for invoice applications. It carries exact filters (application number,
 * invoice type, status, purchase number, operator unit, department, project, branch), from and to
 * ranges for invoice number, invoice date, apply date and order amount, and several fuzzy text
 * filters. Every filter is an optional field with a plain getter and setter, and no range,
 * combination or sort name is checked here. The query that reads the request decides how each
 * value is applied.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 电商接口发票申请信息查询服务入参Bo
 */
public class BusiQueryBillApplyInfoDlzqReqBO extends FscPageReqBo {

	private static final long serialVersionUID = 3657930596430971561L;
	
	/**
	 * Stored as a String flag; its accepted values are not defined in this class.
	 */
	private String isOperUnit; //是否默认运营单位
	private String source;     //默认来源
	/**
	 * Long here, whereas the pre-receipt request holds its purchase number as a String, so values
	 * moved between the two types need converting.
	 */
	private Long   purchaseNo;  //采购编号
    private Long   operUnitNo;   //运营商编号
    private String billStatus;   // 单据状态-ApplicationElectronicInvoiceStatus
    
    
	private String applyNo;  //开票申请编号
	/**
	 * A String code (1, 2 or 3 per the comment) rather than a number, so callers must send the
	 * text form.
	 */
	private String invoiceType;  //发票类型 1：票据 2：专票 3：普票
	/**
	 * Both ends of the range are Strings, so any comparison done on them is textual; nothing here
	 * makes sure start is not after end.
	 */
	private String invoiceNoStart;  //发票编号起始
	private String invoiceNoEnd;   //发票编号结束
	/**
	 * Start and end dates are stored as the caller's own Date objects; neither end is required and
	 * their order is not checked.
	 */
	private Date invoiceDateStart;    //发票日期起
	private Date invoiceDateEnd;     //发票日期止
	/**
	 * One value serves two filters, operator name and applicant name, so setting it narrows both.
	 */
	private String invoceNameLike;    //操作员姓名模糊  同时也是申请人名称
	private Date applyDateStart;    //申请日期开始
	private Date applyDateEnd; 		//申请日期结束
	private String saleOrderCodeLike;     //销售订单编号模糊
	private String saleOrderNameLike;     //销售订单名称模糊
	/**
	 * Minimum and maximum amounts are independent optional bounds; a minimum greater than the
	 * maximum is accepted here unchanged.
	 */
	private BigDecimal minAmt;           //订单金额最小值
	private BigDecimal maxAmt;			   //订单金额最大值
	
	
	
	private Long professionalDepartId;   //专业部门id
	private Long serviceDepartId;		   //服务部门id
	
	/**
	 * Only applyDate is documented as a sort key; any other value is passed through without being
	 * checked.
	 */
	private String sortName;	  //排序字段 applyDate：申请时间 
	
	private Long purchaseProjectId;	  //采购项目ID
	private Long branchCompany;       //分支机构
	
	
	
	public String getSortName() {
		return sortName;
	}
	public void setSortName(String sortName) {
		this.sortName = sortName;
	}
	public String getApplyNo() {
		return applyNo;
	}
	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}
	public String getInvoiceType() {
		return invoiceType;
	}
	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}
	public String getInvoiceNoStart() {
		return invoiceNoStart;
	}
	public void setInvoiceNoStart(String invoiceNoStart) {
		this.invoiceNoStart = invoiceNoStart;
	}
	public String getInvoiceNoEnd() {
		return invoiceNoEnd;
	}
	public void setInvoiceNoEnd(String invoiceNoEnd) {
		this.invoiceNoEnd = invoiceNoEnd;
	}
	
	public Date getInvoiceDateStart() {
		return invoiceDateStart;
	}
	public void setInvoiceDateStart(Date invoiceDateStart) {
		this.invoiceDateStart = invoiceDateStart;
	}
	public Date getInvoiceDateEnd() {
		return invoiceDateEnd;
	}
	public void setInvoiceDateEnd(Date invoiceDateEnd) {
		this.invoiceDateEnd = invoiceDateEnd;
	}
	public String getInvoceNameLike() {
		return invoceNameLike;
	}
	public void setInvoceNameLike(String invoceNameLike) {
		this.invoceNameLike = invoceNameLike;
	}
	public String getIsOperUnit() {
		return isOperUnit;
	}
	public void setIsOperUnit(String isOperUnit) {
		this.isOperUnit = isOperUnit;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public Long getPurchaseNo() {
		return purchaseNo;
	}
	public void setPurchaseNo(Long purchaseNo) {
		this.purchaseNo = purchaseNo;
	}
	public Long getOperUnitNo() {
		return operUnitNo;
	}
	public void setOperUnitNo(Long operUnitNo) {
		this.operUnitNo = operUnitNo;
	}
	public String getBillStatus() {
		return billStatus;
	}
	public void setBillStatus(String billStatus) {
		this.billStatus = billStatus;
	}
	
	
	public Date getApplyDateStart() {
		return applyDateStart;
	}
	public void setApplyDateStart(Date applyDateStart) {
		this.applyDateStart = applyDateStart;
	}
	public Date getApplyDateEnd() {
		return applyDateEnd;
	}
	public void setApplyDateEnd(Date applyDateEnd) {
		this.applyDateEnd = applyDateEnd;
	}
	public String getSaleOrderCodeLike() {
		return saleOrderCodeLike;
	}
	public void setSaleOrderCodeLike(String saleOrderCodeLike) {
		this.saleOrderCodeLike = saleOrderCodeLike;
	}
	public String getSaleOrderNameLike() {
		return saleOrderNameLike;
	}
	public void setSaleOrderNameLike(String saleOrderNameLike) {
		this.saleOrderNameLike = saleOrderNameLike;
	}
	public BigDecimal getMinAmt() {
		return minAmt;
	}
	public void setMinAmt(BigDecimal minAmt) {
		this.minAmt = minAmt;
	}
	public BigDecimal getMaxAmt() {
		return maxAmt;
	}
	public void setMaxAmt(BigDecimal maxAmt) {
		this.maxAmt = maxAmt;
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
	
	public Long getPurchaseProjectId() {
		return purchaseProjectId;
	}
	public void setPurchaseProjectId(Long purchaseProjectId) {
		this.purchaseProjectId = purchaseProjectId;
	}
	
	public Long getBranchCompany() {
		return branchCompany;
	}
	public void setBranchCompany(Long branchCompany) {
		this.branchCompany = branchCompany;
	}
	
	public String getUserNameLike() {
		return userNameLike;
	}
	public void setUserNameLike(String userNameLike) {
		this.userNameLike = userNameLike;
	}
	
	
	/**
	 * Declared after the accessors that use it; Java allows a field to be declared anywhere in the
	 * class body, so this order has no effect.
	 */
	private String userNameLike;      //用户名称模糊
	
	
	/**
	 * Prints every filter including userNameLike but not the parent's text, so paging values do
	 * not appear in the output.
	 */
	@Override
	public String toString() {
		return "BusiQueryBillApplyInfoDlzqReqBO [isOperUnit=" + isOperUnit + ", source=" + source + ", purchaseNo="
				+ purchaseNo + ", operUnitNo=" + operUnitNo + ", billStatus=" + billStatus + ", applyNo=" + applyNo
				+ ", invoiceType=" + invoiceType + ", invoiceNoStart=" + invoiceNoStart + ", invoiceNoEnd="
				+ invoiceNoEnd + ", invoiceDateStart=" + invoiceDateStart + ", invoiceDateEnd=" + invoiceDateEnd
				+ ", invoceNameLike=" + invoceNameLike + ", applyDateStart=" + applyDateStart + ", applyDateEnd="
				+ applyDateEnd + ", saleOrderCodeLike=" + saleOrderCodeLike + ", saleOrderNameLike=" + saleOrderNameLike
				+ ", minAmt=" + minAmt + ", maxAmt=" + maxAmt + ", professionalDepartId=" + professionalDepartId
				+ ", serviceDepartId=" + serviceDepartId + ", sortName=" + sortName + ", purchaseProjectId="
				+ purchaseProjectId + ", branchCompany=" + branchCompany + ", userNameLike=" + userNameLike + "]";
	}
	
}
