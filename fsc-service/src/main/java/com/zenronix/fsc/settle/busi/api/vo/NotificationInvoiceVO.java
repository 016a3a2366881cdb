/*
 * Carries one invoice notification record as a plain mutable bean. Each private field is read and
 * written only through its own getter and setter, with no constructor logic, validation or
 * defaults, so every field starts as null. Several values come as a code plus its display text:
 * status, invoice type, source and purchase-sale type. Nothing here derives one from the other, so
 * whoever fills the bean must set both. Region names and region IDs are also stored side by side
 * with no link between them.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * There is no equals, hashCode or toString override. Two beans holding identical values therefore
 * compare unequal and print as their default object identity.
 */
public class NotificationInvoiceVO {
	//通知单号
	private String notificationNo;
	//发票号码
	private String invoiceNos;
	//申请日期/申请时间
	private Date applyDate;
	//发票日期
	private Date invoiceDate;
	//供应商号码 
	private Long supplierNo;
	//供应商名称
	private String supplierName;
	//金额 
	private BigDecimal amt;
	//状态
	private String invoiceStatus;
	//状态说明
	private String invoiceStatusDescr;
	//邮寄说明
	private String mailDesc;
	//发票类型
	private Integer invoceType;
	//发票类型说明
	private String invoiceTypeDescr;
	//发票抬头 
	private String invoceName;
	//纳税人识别号 
	private String taxNo;
	//地址、电话
	private String addr;
	//电话
	private String phone;
	//开户行及账号
	private String bankName;		//开户行名称
	private String bankAccNo;		//开户银行账户
	//操作单位
	private Long operNo;
	//操作单位名称
	private String operName;
	//操作单位名称条线Id
	private Long operProjectId;
	//发票来源
	private String source;
	//发票来源描述
	private String sourceDescr;
	//申请人id
	private Long userId;
	//单位
	private String company;
	//申请人名称/联系人名称 
	private String name; 
	//省
	private String province;
	//市
	private String city;
	//区县
	private String county;
	//乡镇
	private String town;
	//省ID
	private Long provId;
	//市ID
	private Long cityId;
	//区县ID
	private Long countyId;
	//乡镇ID
	private Long townId;
	//详细地址
	private String addrDesc;
	//邮政编码
	private String postCode;
	//手机
	private String mobile;
	//电话
	private String tel;
	//入账日期
	private Date entryDate;
	//入账接收人
	private String receiver;
	//专业公司ID
	private Long professionalDepartId;
	//客服中心ID
	private Long serviceDepartId;
	//购销
	private String purchaseSaleType;
	//购销中文
	private String purchaseSaleTypeStr;
	//分公司/部门Id
	private Long branchCompany;
	//审核人ID
	private Long verifyPersonId;
	
	/**
	 * Accessor order carries no meaning. A new field needs its getter and setter added by hand
	 * before bean-style mapping can see it.
	 */
	public String getPurchaseSaleType() {
		return purchaseSaleType;
	}
	public void setPurchaseSaleType(String purchaseSaleType) {
		this.purchaseSaleType = purchaseSaleType;
	}
	public String getPurchaseSaleTypeStr() {
		return purchaseSaleTypeStr;
	}
	public void setPurchaseSaleTypeStr(String purchaseSaleTypeStr) {
		this.purchaseSaleTypeStr = purchaseSaleTypeStr;
	}
	public String getNotificationNo() {
		return notificationNo;
	}
	public String getInvoiceNos() {
		return invoiceNos;
	}
	/**
	 * Returns the stored Date instance itself, not a copy, so a caller that changes it also
	 * changes this bean's applyDate. java.util.Date here is the same type as the imported Date.
	 */
	public java.util.Date getApplyDate() {
		return applyDate;
	}
	public Long getSupplierNo() {
		return supplierNo;
	}
	public String getSupplierName() {
		return supplierName;
	}
	/**
	 * BigDecimal is immutable, so handing out the stored amount cannot change it. Null means no
	 * amount was set, not zero.
	 */
	public BigDecimal getAmt() {
		return amt;
	}
	public String getInvoiceStatus() {
		return invoiceStatus;
	}
	public String getInvoiceStatusDescr() {
		return invoiceStatusDescr;
	}
	public String getMailDesc() {
		return mailDesc;
	}
	/**
	 * Returns the numeric invoice type code. The matching display text is kept separately in
	 * invoiceTypeDescr.
	 */
	public Integer getInvoceType() {
		return invoceType;
	}
	public String getInvoceName() {
		return invoceName;
	}
	public String getTaxNo() {
		return taxNo;
	}
	/**
	 * By its field comment, addr can hold address and phone together, while phone, tel and mobile
	 * are separate fields that no accessor keeps in step.
	 */
	public String getAddr() {
		return addr;
	}
	public String getPhone() {
		return phone;
	}
	public String getBankName() {
		return bankName;
	}
	public String getBankAccNo() {
		return bankAccNo;
	}
	public Long getOperNo() {
		return operNo;
	}
	public String getOperName() {
		return operName;
	}
	public Long getOperProjectId() {
		return operProjectId;
	}
	public String getSource() {
		return source;
	}
	public Long getUserId() {
		return userId;
	}
	public String getCompany() {
		return company;
	}
	public String getName() {
		return name;
	}
	public String getProvince() {
		return province;
	}
	public String getCity() {
		return city;
	}
	public String getCounty() {
		return county;
	}
	public String getTown() {
		return town;
	}
	/**
	 * Region IDs are independent of the province, city, county and town names, so setting one
	 * never updates the other.
	 */
	public Long getProvId() {
		return provId;
	}
	public Long getCityId() {
		return cityId;
	}
	public Long getCountyId() {
		return countyId;
	}
	public Long getTownId() {
		return townId;
	}
	public String getAddrDesc() {
		return addrDesc;
	}
	public String getPostCode() {
		return postCode;
	}
	public String getMobile() {
		return mobile;
	}
	public String getTel() {
		return tel;
	}
	public void setNotificationNo(String notificationNo) {
		this.notificationNo = notificationNo;
	}
	public void setInvoiceNos(String invoiceNos) {
		this.invoiceNos = invoiceNos;
	}
	/**
	 * The parameter is named date but is stored into applyDate. The reference is kept as passed,
	 * so later changes the caller makes to it show up here.
	 */
	public void setApplyDate(java.util.Date date) {
		this.applyDate = date;
	}
	public void setSupplierNo(Long supplierNo) {
		this.supplierNo = supplierNo;
	}
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}
	/**
	 * Stores the amount exactly as given, with no scale or sign check. A caller that needs a fixed
	 * number of decimals must set the scale first.
	 */
	public void setAmt(BigDecimal amt) {
		this.amt = amt;
	}
	/**
	 * Status code and status text are set independently. Update invoiceStatusDescr alongside this,
	 * or the two will disagree.
	 */
	public void setInvoiceStatus(String invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}
	public void setInvoiceStatusDescr(String invoiceStatusDescr) {
		this.invoiceStatusDescr = invoiceStatusDescr;
	}
	public void setMailDesc(String mailDesc) {
		this.mailDesc = mailDesc;
	}
	public void setInvoceType(Integer invoceType) {
		this.invoceType = invoceType;
	}
	public void setInvoceName(String invoceName) {
		this.invoceName = invoceName;
	}
	public void setTaxNo(String taxNo) {
		this.taxNo = taxNo;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public void setBankAccNo(String bankAccNo) {
		this.bankAccNo = bankAccNo;
	}
	public void setOperNo(Long operNo) {
		this.operNo = operNo;
	}
	public void setOperName(String operName) {
		this.operName = operName;
	}
	public void setOperProjectId(Long operProjectId) {
		this.operProjectId = operProjectId;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setCounty(String county) {
		this.county = county;
	}
	public void setTown(String town) {
		this.town = town;
	}
	public void setProvId(Long provId) {
		this.provId = provId;
	}
	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}
	public void setCountyId(Long countyId) {
		this.countyId = countyId;
	}
	public void setTownId(Long townId) {
		this.townId = townId;
	}
	public void setAddrDesc(String addrDesc) {
		this.addrDesc = addrDesc;
	}
	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getInvoiceTypeDescr() {
		return invoiceTypeDescr;
	}
	public void setInvoiceTypeDescr(String invoiceTypeDescr) {
		this.invoiceTypeDescr = invoiceTypeDescr;
	}
	public String getSourceDescr() {
		return sourceDescr;
	}
	public void setSourceDescr(String sourceDescr) {
		this.sourceDescr = sourceDescr;
	}
	public java.util.Date getInvoiceDate() {
		return invoiceDate;
	}
	/**
	 * Keeps the caller's Date object rather than a copy, the same as setApplyDate.
	 */
	public void setInvoiceDate(java.util.Date invoiceDate) {
		this.invoiceDate = invoiceDate;
	}
	public Date getEntryDate() {
		return entryDate;
	}
	public void setEntryDate(Date entryDate) {
		this.entryDate = entryDate;
	}
	public String getReceiver() {
		return receiver;
	}
	public void setReceiver(String receiver) {
		this.receiver = receiver;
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
	 * @return the branchCompany
	 */
	public Long getBranchCompany() {
		// Returns a nullable Long. Compare it with equals, not ==, because Long.valueOf only
		// caches values from -128 to 127, so larger equal IDs can be different objects.
		return branchCompany;
	}
	/**
	 * @param branchCompany the branchCompany to set
	 */
	public void setBranchCompany(Long branchCompany) {
		this.branchCompany = branchCompany;
	}
	/**
	 * @return the verifyPersonId
	 */
	public Long getVerifyPersonId() {
		return verifyPersonId;
	}
	/**
	 * @param verifyPersonId the verifyPersonId to set
	 */
	public void setVerifyPersonId(Long verifyPersonId) {
		this.verifyPersonId = verifyPersonId;
	}
}
