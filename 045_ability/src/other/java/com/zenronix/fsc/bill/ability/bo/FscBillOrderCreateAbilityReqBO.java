/*
 * Carries the parameters of a bill-order creation request as a mutable bean. A caller fills it
 * through the setters, and the consumer reads the same values back through the getters, with no
 * checks or conversions in between. It extends FscReqBaseBO, but equals, hashCode and toString
 * here look only at the fields declared in this class, walking them in declaration order through
 * the getters. Lists and the map are held by reference, so a caller that keeps and mutates one
 * after passing it in changes what this request reports and how it compares and hashes. Two
 * Boolean flags start as false; every other field starts as null.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.SplitOrderBO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Value holder for creating bill orders. No method here validates input, so required fields,
 * ranges and code values must be enforced by whoever builds or consumes the request. Equality is
 * field by field over this class's own state, and canEqual lets a subclass refuse to be equal to a
 * plain instance.
 */
public class FscBillOrderCreateAbilityReqBO extends FscReqBaseBO {

	/**
	 * Fixed serialization stream identifier. Changing it makes data serialized under the current
	 * value unreadable as this class, so keep it stable unless the serialized form is meant to
	 * change.
	 */
	private static final long serialVersionUID = 3457552319888817223L;
	/**
	 * 重新下单的方式
	 */
    private Integer makeType;
    /**
     * 接单类型
     */
    private Integer receiveType;
    /**
     * 原订单流程
     */
    private Integer orderFlow;
    /**
     * 订单来源
     */
    private String orderSource;
    /**
     * 供应商编码
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 采购单位编码
     */
    private Long purchaserId;
    /**
     * 采购单位名称
     */
    private String purchaserName;
    /**
     * 采购组织编码
     */
    private Long proOrgId;
    /**
     * 采购组织名称
     */
    private String proOrgName;

    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 订单名称
     */
    private String orderName;
    /**
     * 商品金额
     */
    private BigDecimal totalCharge;
    /**
     * 付款业务类型：01采购、02销售
     */
    private String buyName;
    /**
     * 纳税人识别号
     */
    private String taxNo;
    /**
     * 帐套ID
     */
    private Long accountSetId;
    /**
     * 账套名称
     */
    private String accountSetName;
    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 发票类别
     */
    private Integer invoiceCategory;
    /**
     * 购方开户行
     */
    private String bank;
    /**
     * 购方帐号
     */
    private String account;
    /**
     * 购方地址
     */
    private String address;
    /**
     * 购方电话
     */
    private String phone;
    /**
     * 收方姓名
     */
    private String receiveName;
    /**
     * 收方省
     */
    private String province;
    /**
     * 收方省编码
     */
    private String provinceCode;
    /**
     * 收方市
     */
    private String city;
    /**
     * 收方市编码
     */
    private String cityCode;
    /**
     * 收方区
     */
    private String area;
    /**
     * 收方区编码
     */
    private String areaCode;
    /**
     * 收方 城镇
     */
    private String town;
    /**
     * 收方城镇编码
     */
    private String townCode;
    /**
     * 收方地址
     */
    private String receiveAddr;
    /**
     * 收方联系电话
     */
    private String receivePhone;
    /**
     * 收方联系邮箱
     */
    private String receiveEmail;
    /**
     * 梯度类型
     */
    private Integer ruleType;
    /**
     * 最大订单数量
     */
    private Integer maxOrderCount;
    /**
     * 最大订单金额
     */
    private BigDecimal maxCharge;

    /**
     * 子单列表
     */
    private List<SplitOrderBO> splitOrderList;
    /**
     * 是否自动开票
     */
    private Boolean aotuBillEnable=false;
    
    // 流程模板定制_start
    private List<Long> acceptOrderIds;
    
    /**
     * Starts as false rather than null. A request that never calls setIsAutoCreateOrder therefore
     * compares equal to one that sets it to false explicitly, but not to one that sets it to null.
     */
    private Boolean isAutoCreateOrder =false;
    
    /**
     * Keyed by Long. With maps that match keys by equals, a lookup with an Integer of the same
     * numeric value never finds an entry, because Long.equals rejects other boxed types.
     */
    private Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
    // 流程模板定制_end
    
    
    /**
     * 订单类型
     */
    private Integer orderType;
    /**
     * 1-采购审批 
     */
    private Integer buildAction;
    /**
     * 005 会务审批 009 政府会议审批 012 招待审批
     */
    private Integer preFlag;
    /**
     * 购方备注
     */
    private String invoiceRequire;
    /**
     * 列表总页数
     */
    private Integer totalPage;
    
    /**
     * Plain text with no parsing in this class; it takes part in equals, hashCode and toString
     * like every other field here.
     */
    private String intExtPropertyCook;

    /**
     * 采购单位类型
     */
	private String purchaserType;
	/**
	 *	订单编号集合
	 */
	private List<String> orderNos;
	
	/**
	 * 对账入账时间
	 */
	private String accountTime;

	/**
	 * Getters return the stored reference or boxed value as is and never substitute a default. A
	 * field that was never set reads as null, so callers that unbox Integer codes such as this one
	 * must check for null first to avoid a NullPointerException.
	 */
	public Integer getMakeType() {
		return makeType;
	}

	public Integer getReceiveType() {
		return receiveType;
	}

	public Integer getOrderFlow() {
		return orderFlow;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public Long getPurchaserId() {
		return purchaserId;
	}

	public String getPurchaserName() {
		return purchaserName;
	}

	public Long getProOrgId() {
		return proOrgId;
	}

	public String getProOrgName() {
		return proOrgName;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getOrderName() {
		return orderName;
	}

	/**
	 * BigDecimal keeps its scale, so 100 and 100.00 count as different values for this request's
	 * equals and hashCode, even though compareTo treats them as equal. Normalize the scale before
	 * setting it if requests are compared.
	 */
	public BigDecimal getTotalCharge() {
		return totalCharge;
	}

	public String getBuyName() {
		return buyName;
	}

	public String getTaxNo() {
		return taxNo;
	}

	public Long getAccountSetId() {
		return accountSetId;
	}

	public String getAccountSetName() {
		return accountSetName;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public Integer getInvoiceCategory() {
		return invoiceCategory;
	}

	public String getBank() {
		return bank;
	}

	public String getAccount() {
		return account;
	}

	public String getAddress() {
		return address;
	}

	public String getPhone() {
		return phone;
	}

	public String getReceiveName() {
		return receiveName;
	}

	public String getProvince() {
		return province;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public String getCity() {
		return city;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getArea() {
		return area;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public String getTown() {
		return town;
	}

	public String getTownCode() {
		return townCode;
	}

	public String getReceiveAddr() {
		return receiveAddr;
	}

	public String getReceivePhone() {
		return receivePhone;
	}

	public String getReceiveEmail() {
		return receiveEmail;
	}
	
	public Integer getRuleType() {
		return ruleType;
	}
	
	public Integer getMaxOrderCount() {
		return maxOrderCount;
	}

	public BigDecimal getMaxCharge() {
		return maxCharge;
	}

	/**
	 * Returns the list itself, not a copy. Adding or removing entries through it changes this
	 * request, including its hashCode, which matters if the request is held in a hash-based
	 * collection.
	 */
	public List<SplitOrderBO> getSplitOrderList() {
		return splitOrderList;
	}
	
	/**
	 * Reads false until a setter runs, but setAotuBillEnable(null) makes it null, and unboxing it
	 * in a plain if then throws. Boolean.TRUE.equals(...) handles all three states.
	 */
	public Boolean getAotuBillEnable() {
		return aotuBillEnable;
	}
	
	public List<Long> getAcceptOrderIds() {
		return acceptOrderIds;
	}
	
	/**
	 * Bean introspection derives the property name isAutoCreateOrder from this getter and
	 * setIsAutoCreateOrder, so mappers that bind by property name expect that spelling.
	 */
	public Boolean getIsAutoCreateOrder() {
		return isAutoCreateOrder;
	}
	
	/**
	 * Returns the stored map directly. Entries the caller adds after setFscOrderInfoBoMap show up
	 * here and in equals, hashCode and toString.
	 */
	public Map<Long, FscOrderInfoBO> getFscOrderInfoBoMap() {
		return fscOrderInfoBoMap;
	}
	
	public Integer getOrderType() {
		return orderType;
	}
	
	public Integer getBuildAction() {
		return buildAction;
	}
	
	public Integer getPreFlag() {
		return preFlag;
	}
	
	public String getInvoiceRequire() {
		return invoiceRequire;
	}
	
	public Integer getTotalPage() {
		return totalPage;
	}
	
	public String getIntExtPropertyCook() {
		return intExtPropertyCook;
	}
	
	public String getPurchaserType() {
		return purchaserType;
	}

	/**
	 * equals compares this list element by element in order, so the same order numbers in a
	 * different sequence make two requests unequal.
	 */
	public List<String> getOrderNos() {
		return orderNos;
	}

	/**
	 * Held as a String; no date or time format is enforced here.
	 */
	public String getAccountTime() {
		return accountTime;
	}

	/**
	 * Setters store the argument without validation or copying. Null is accepted for every field
	 * and clears it.
	 */
	public void setMakeType(Integer makeType) {
		this.makeType = makeType;
	}

	public void setReceiveType(Integer receiveType) {
		this.receiveType = receiveType;
	}

	public void setOrderFlow(Integer orderFlow) {
		this.orderFlow = orderFlow;
	}

	public void setOrderSource(String orderSource) {
		this.orderSource = orderSource;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public void setPurchaserId(Long purchaserId) {
		this.purchaserId = purchaserId;
	}

	public void setPurchaserName(String purchaserName) {
		this.purchaserName = purchaserName;
	}

	public void setProOrgId(Long proOrgId) {
		this.proOrgId = proOrgId;
	}

	public void setProOrgName(String proOrgName) {
		this.proOrgName = proOrgName;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	/**
	 * Any BigDecimal is accepted here, including negative values and any scale; no rounding
	 * happens.
	 */
	public void setTotalCharge(BigDecimal totalCharge) {
		this.totalCharge = totalCharge;
	}

	public void setBuyName(String buyName) {
		this.buyName = buyName;
	}

	public void setTaxNo(String taxNo) {
		this.taxNo = taxNo;
	}

	public void setAccountSetId(Long accountSetId) {
		this.accountSetId = accountSetId;
	}

	public void setAccountSetName(String accountSetName) {
		this.accountSetName = accountSetName;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setInvoiceCategory(Integer invoiceCategory) {
		this.invoiceCategory = invoiceCategory;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public void setTown(String town) {
		this.town = town;
	}

	public void setTownCode(String townCode) {
		this.townCode = townCode;
	}

	public void setReceiveAddr(String receiveAddr) {
		this.receiveAddr = receiveAddr;
	}

	public void setReceivePhone(String receivePhone) {
		this.receivePhone = receivePhone;
	}

	public void setReceiveEmail(String receiveEmail) {
		this.receiveEmail = receiveEmail;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public void setMaxOrderCount(Integer maxOrderCount) {
		this.maxOrderCount = maxOrderCount;
	}

	/**
	 * Nothing in this class ties maxCharge to totalCharge or to maxOrderCount. A request whose
	 * charge exceeds this limit is still stored unchanged.
	 */
	public void setMaxCharge(BigDecimal maxCharge) {
		this.maxCharge = maxCharge;
	}

	/**
	 * Keeps the caller's list reference, so the caller and this request share one list from here
	 * on.
	 */
	public void setSplitOrderList(List<SplitOrderBO> splitOrderList) {
		this.splitOrderList = splitOrderList;
	}

	/**
	 * Passing null replaces the false default with null. The request then compares unequal to one
	 * left at the default.
	 */
	public void setAotuBillEnable(Boolean aotuBillEnable) {
		this.aotuBillEnable = aotuBillEnable;
	}

	/**
	 * Shares the list with the caller. Duplicates and order are kept as given, and both count in
	 * equals.
	 */
	public void setAcceptOrderIds(List<Long> acceptOrderIds) {
		this.acceptOrderIds = acceptOrderIds;
	}

	/**
	 * As with setAotuBillEnable, null is stored as is and overrides the false default.
	 */
	public void setIsAutoCreateOrder(Boolean isAutoCreateOrder) {
		this.isAutoCreateOrder = isAutoCreateOrder;
	}

	/**
	 * Stores the caller's map reference, so later puts or removes by the caller are visible
	 * through this request.
	 */
	public void setFscOrderInfoBoMap(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
		this.fscOrderInfoBoMap = fscOrderInfoBoMap;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public void setBuildAction(Integer buildAction) {
		this.buildAction = buildAction;
	}

	public void setPreFlag(Integer preFlag) {
		this.preFlag = preFlag;
	}

	public void setInvoiceRequire(String invoiceRequire) {
		this.invoiceRequire = invoiceRequire;
	}

	/**
	 * Any Integer is accepted, including zero or negative values; nothing here derives it from a
	 * list size.
	 */
	public void setTotalPage(Integer totalPage) {
		this.totalPage = totalPage;
	}

	public void setIntExtPropertyCook(String intExtPropertyCook) {
		this.intExtPropertyCook = intExtPropertyCook;
	}

	public void setPurchaserType(String purchaserType) {
		this.purchaserType = purchaserType;
	}

	/**
	 * Keeps the caller's list reference; an empty list and null are different values for equals
	 * and hashCode.
	 */
	public void setOrderNos(List<String> orderNos) {
		this.orderNos = orderNos;
	}

	/**
	 * Stored verbatim; nothing here parses or checks the text.
	 */
	public void setAccountTime(String accountTime) {
		this.accountTime = accountTime;
	}

	/**
	 * Null-safe per field: two nulls match, null against a value fails, and otherwise the field's
	 * own equals decides. The first mismatching field ends the walk, so the cost depends on how
	 * many leading fields agree.
	 */
	@Override
	public boolean equals(final Object o) {
		// Comparing a request with itself returns true before any getter runs.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without a
		// NullPointerException. Subclasses of this type pass this check.
		if (!(o instanceof FscBillOrderCreateAbilityReqBO)) return false;
		final FscBillOrderCreateAbilityReqBO other = (FscBillOrderCreateAbilityReqBO) o;
		// Asks the other object whether it accepts this one. If a subclass overrides canEqual to
		// require its own type, a plain instance and that subclass are unequal in both directions,
		// which keeps equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		// Values are read through the getters rather than the fields, so a subclass that overrides
		// a getter changes what is compared.
		final Object this$makeType = this.getMakeType();
		final Object other$makeType = other.getMakeType();
		// When this side is null, the test is whether the other side is non-null. Otherwise
		// Integer.equals decides, and it is false for a different boxed type even when the number
		// is the same.
		if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
		final Object this$receiveType = this.getReceiveType();
		final Object other$receiveType = other.getReceiveType();
		if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
			return false;
		final Object this$orderFlow = this.getOrderFlow();
		final Object other$orderFlow = other.getOrderFlow();
		if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
		final Object this$orderSource = this.getOrderSource();
		final Object other$orderSource = other.getOrderSource();
		if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
			return false;
		final Object this$supplierId = this.getSupplierId();
		final Object other$supplierId = other.getSupplierId();
		if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
			return false;
		final Object this$supplierName = this.getSupplierName();
		final Object other$supplierName = other.getSupplierName();
		if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
			return false;
		final Object this$purchaserId = this.getPurchaserId();
		final Object other$purchaserId = other.getPurchaserId();
		if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
			return false;
		final Object this$purchaserName = this.getPurchaserName();
		final Object other$purchaserName = other.getPurchaserName();
		if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
			return false;
		final Object this$proOrgId = this.getProOrgId();
		final Object other$proOrgId = other.getProOrgId();
		if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) return false;
		final Object this$proOrgName = this.getProOrgName();
		final Object other$proOrgName = other.getProOrgName();
		if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName))
			return false;
		final Object this$orderNo = this.getOrderNo();
		final Object other$orderNo = other.getOrderNo();
		if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
		final Object this$orderName = this.getOrderName();
		final Object other$orderName = other.getOrderName();
		if (this$orderName == null ? other$orderName != null : !this$orderName.equals(other$orderName)) return false;
		final Object this$totalCharge = this.getTotalCharge();
		final Object other$totalCharge = other.getTotalCharge();
		if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
			return false;
		final Object this$buyName = this.getBuyName();
		final Object other$buyName = other.getBuyName();
		if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
		final Object this$taxNo = this.getTaxNo();
		final Object other$taxNo = other.getTaxNo();
		if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) return false;
		final Object this$accountSetId = this.getAccountSetId();
		final Object other$accountSetId = other.getAccountSetId();
		// Long.equals compares the numeric value, so two distinct Long objects holding 5 match
		// here, unlike a reference comparison with ==.
		if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId))
			return false;
		final Object this$accountSetName = this.getAccountSetName();
		final Object other$accountSetName = other.getAccountSetName();
		if (this$accountSetName == null ? other$accountSetName != null : !this$accountSetName.equals(other$accountSetName))
			return false;
		final Object this$invoiceType = this.getInvoiceType();
		final Object other$invoiceType = other.getInvoiceType();
		if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
			return false;
		final Object this$invoiceCategory = this.getInvoiceCategory();
		final Object other$invoiceCategory = other.getInvoiceCategory();
		if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
			return false;
		final Object this$bank = this.getBank();
		final Object other$bank = other.getBank();
		if (this$bank == null ? other$bank != null : !this$bank.equals(other$bank)) return false;
		final Object this$account = this.getAccount();
		final Object other$account = other.getAccount();
		if (this$account == null ? other$account != null : !this$account.equals(other$account)) return false;
		final Object this$address = this.getAddress();
		final Object other$address = other.getAddress();
		if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
		final Object this$phone = this.getPhone();
		final Object other$phone = other.getPhone();
		if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
		final Object this$receiveName = this.getReceiveName();
		final Object other$receiveName = other.getReceiveName();
		if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName))
			return false;
		final Object this$province = this.getProvince();
		final Object other$province = other.getProvince();
		if (this$province == null ? other$province != null : !this$province.equals(other$province)) return false;
		final Object this$provinceCode = this.getProvinceCode();
		final Object other$provinceCode = other.getProvinceCode();
		if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode))
			return false;
		final Object this$city = this.getCity();
		final Object other$city = other.getCity();
		if (this$city == null ? other$city != null : !this$city.equals(other$city)) return false;
		final Object this$cityCode = this.getCityCode();
		final Object other$cityCode = other.getCityCode();
		if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
		final Object this$area = this.getArea();
		final Object other$area = other.getArea();
		if (this$area == null ? other$area != null : !this$area.equals(other$area)) return false;
		final Object this$areaCode = this.getAreaCode();
		final Object other$areaCode = other.getAreaCode();
		if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
		final Object this$town = this.getTown();
		final Object other$town = other.getTown();
		if (this$town == null ? other$town != null : !this$town.equals(other$town)) return false;
		final Object this$townCode = this.getTownCode();
		final Object other$townCode = other.getTownCode();
		if (this$townCode == null ? other$townCode != null : !this$townCode.equals(other$townCode)) return false;
		final Object this$receiveAddr = this.getReceiveAddr();
		final Object other$receiveAddr = other.getReceiveAddr();
		if (this$receiveAddr == null ? other$receiveAddr != null : !this$receiveAddr.equals(other$receiveAddr))
			return false;
		final Object this$receivePhone = this.getReceivePhone();
		final Object other$receivePhone = other.getReceivePhone();
		if (this$receivePhone == null ? other$receivePhone != null : !this$receivePhone.equals(other$receivePhone))
			return false;
		final Object this$receiveEmail = this.getReceiveEmail();
		final Object other$receiveEmail = other.getReceiveEmail();
		if (this$receiveEmail == null ? other$receiveEmail != null : !this$receiveEmail.equals(other$receiveEmail))
			return false;
		final Object this$ruleType = this.getRuleType();
		final Object other$ruleType = other.getRuleType();
		if (this$ruleType == null ? other$ruleType != null : !this$ruleType.equals(other$ruleType)) return false;
		final Object this$maxOrderCount = this.getMaxOrderCount();
		final Object other$maxOrderCount = other.getMaxOrderCount();
		if (this$maxOrderCount == null ? other$maxOrderCount != null : !this$maxOrderCount.equals(other$maxOrderCount))
			return false;
		final Object this$maxCharge = this.getMaxCharge();
		final Object other$maxCharge = other.getMaxCharge();
		if (this$maxCharge == null ? other$maxCharge != null : !this$maxCharge.equals(other$maxCharge)) return false;
		final Object this$splitOrderList = this.getSplitOrderList();
		final Object other$splitOrderList = other.getSplitOrderList();
		// List equality needs the same size and pairwise equal SplitOrderBO elements in the same
		// order, so it rests on SplitOrderBO.equals.
		if (this$splitOrderList == null ? other$splitOrderList != null : !this$splitOrderList.equals(other$splitOrderList))
			return false;
		final Object this$aotuBillEnable = this.getAotuBillEnable();
		final Object other$aotuBillEnable = other.getAotuBillEnable();
		// The false default on both sides matches, but Boolean.FALSE against null does not.
		if (this$aotuBillEnable == null ? other$aotuBillEnable != null : !this$aotuBillEnable.equals(other$aotuBillEnable))
			return false;
		final Object this$acceptOrderIds = this.getAcceptOrderIds();
		final Object other$acceptOrderIds = other.getAcceptOrderIds();
		if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds))
			return false;
		final Object this$isAutoCreateOrder = this.getIsAutoCreateOrder();
		final Object other$isAutoCreateOrder = other.getIsAutoCreateOrder();
		if (this$isAutoCreateOrder == null ? other$isAutoCreateOrder != null : !this$isAutoCreateOrder.equals(other$isAutoCreateOrder))
			return false;
		final Object this$fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
		final Object other$fscOrderInfoBoMap = other.getFscOrderInfoBoMap();
		// Map equality compares entry sets, so insertion order does not matter, but every key and
		// every FscOrderInfoBO value must match by equals.
		if (this$fscOrderInfoBoMap == null ? other$fscOrderInfoBoMap != null : !this$fscOrderInfoBoMap.equals(other$fscOrderInfoBoMap))
			return false;
		final Object this$orderType = this.getOrderType();
		final Object other$orderType = other.getOrderType();
		if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
		final Object this$buildAction = this.getBuildAction();
		final Object other$buildAction = other.getBuildAction();
		if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction))
			return false;
		final Object this$preFlag = this.getPreFlag();
		final Object other$preFlag = other.getPreFlag();
		if (this$preFlag == null ? other$preFlag != null : !this$preFlag.equals(other$preFlag)) return false;
		final Object this$invoiceRequire = this.getInvoiceRequire();
		final Object other$invoiceRequire = other.getInvoiceRequire();
		if (this$invoiceRequire == null ? other$invoiceRequire != null : !this$invoiceRequire.equals(other$invoiceRequire))
			return false;
		final Object this$totalPage = this.getTotalPage();
		final Object other$totalPage = other.getTotalPage();
		if (this$totalPage == null ? other$totalPage != null : !this$totalPage.equals(other$totalPage)) return false;
		final Object this$intExtPropertyCook = this.getIntExtPropertyCook();
		final Object other$intExtPropertyCook = other.getIntExtPropertyCook();
		if (this$intExtPropertyCook == null ? other$intExtPropertyCook != null : !this$intExtPropertyCook.equals(other$intExtPropertyCook))
			return false;
		final Object this$purchaserType = this.getPurchaserType();
		final Object other$purchaserType = other.getPurchaserType();
		if (this$purchaserType == null ? other$purchaserType != null : !this$purchaserType.equals(other$purchaserType))
			return false;
		final Object this$orderNos = this.getOrderNos();
		final Object other$orderNos = other.getOrderNos();
		if (this$orderNos == null ? other$orderNos != null : !this$orderNos.equals(other$orderNos)) return false;
		final Object this$accountTime = this.getAccountTime();
		final Object other$accountTime = other.getAccountTime();
		// Compared as text, so two strings naming the same moment in different formats are
		// unequal.
		if (this$accountTime == null ? other$accountTime != null : !this$accountTime.equals(other$accountTime))
			return false;
		// Reached only when every field declared in this class matched. Fields inherited from
		// FscReqBaseBO are not compared here.
		return true;
	}

	/**
	 * Hook for the symmetry check in equals. A subclass that adds fields to equality should
	 * override this to accept only its own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscBillOrderCreateAbilityReqBO;
	}

	/**
	 * Mixes the same fields in the same order as equals, so equal requests get equal hashes. A
	 * field added to one of the two methods must be added to the other, or hash-based collections
	 * will miss matches.
	 */
	@Override
	public int hashCode() {
		// Multiplier applied at each step. The int arithmetic wraps on overflow, which does not
		// harm its use as a hash.
		final int PRIME = 59;
		// Start value. With makeType = 1, the first step gives 1 * 59 + 1 = 60, and a null
		// receiveType then gives 60 * 59 + 43 = 3583.
		int result = 1;
		final Object $makeType = this.getMakeType();
		// A null field contributes the constant 43, so a null and a value whose own hash is 43 add
		// the same amount. Such a collision only costs lookup speed, never correctness.
		result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
		final Object $receiveType = this.getReceiveType();
		result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
		final Object $orderFlow = this.getOrderFlow();
		result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
		final Object $orderSource = this.getOrderSource();
		result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
		final Object $supplierId = this.getSupplierId();
		result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
		final Object $supplierName = this.getSupplierName();
		result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
		final Object $purchaserId = this.getPurchaserId();
		result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
		final Object $purchaserName = this.getPurchaserName();
		result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
		final Object $proOrgId = this.getProOrgId();
		result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
		final Object $proOrgName = this.getProOrgName();
		result = result * PRIME + ($proOrgName == null ? 43 : $proOrgName.hashCode());
		final Object $orderNo = this.getOrderNo();
		result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
		final Object $orderName = this.getOrderName();
		result = result * PRIME + ($orderName == null ? 43 : $orderName.hashCode());
		final Object $totalCharge = this.getTotalCharge();
		// BigDecimal.hashCode depends on scale as well as value, matching its equals, so 1.0 and
		// 1.00 hash differently.
		result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
		final Object $buyName = this.getBuyName();
		result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
		final Object $taxNo = this.getTaxNo();
		result = result * PRIME + ($taxNo == null ? 43 : $taxNo.hashCode());
		final Object $accountSetId = this.getAccountSetId();
		result = result * PRIME + ($accountSetId == null ? 43 : $accountSetId.hashCode());
		final Object $accountSetName = this.getAccountSetName();
		result = result * PRIME + ($accountSetName == null ? 43 : $accountSetName.hashCode());
		final Object $invoiceType = this.getInvoiceType();
		result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
		final Object $invoiceCategory = this.getInvoiceCategory();
		result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
		final Object $bank = this.getBank();
		result = result * PRIME + ($bank == null ? 43 : $bank.hashCode());
		final Object $account = this.getAccount();
		result = result * PRIME + ($account == null ? 43 : $account.hashCode());
		final Object $address = this.getAddress();
		result = result * PRIME + ($address == null ? 43 : $address.hashCode());
		final Object $phone = this.getPhone();
		result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
		final Object $receiveName = this.getReceiveName();
		result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
		final Object $province = this.getProvince();
		result = result * PRIME + ($province == null ? 43 : $province.hashCode());
		final Object $provinceCode = this.getProvinceCode();
		result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
		final Object $city = this.getCity();
		result = result * PRIME + ($city == null ? 43 : $city.hashCode());
		final Object $cityCode = this.getCityCode();
		result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
		final Object $area = this.getArea();
		result = result * PRIME + ($area == null ? 43 : $area.hashCode());
		final Object $areaCode = this.getAreaCode();
		result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
		final Object $town = this.getTown();
		result = result * PRIME + ($town == null ? 43 : $town.hashCode());
		final Object $townCode = this.getTownCode();
		result = result * PRIME + ($townCode == null ? 43 : $townCode.hashCode());
		final Object $receiveAddr = this.getReceiveAddr();
		result = result * PRIME + ($receiveAddr == null ? 43 : $receiveAddr.hashCode());
		final Object $receivePhone = this.getReceivePhone();
		result = result * PRIME + ($receivePhone == null ? 43 : $receivePhone.hashCode());
		final Object $receiveEmail = this.getReceiveEmail();
		result = result * PRIME + ($receiveEmail == null ? 43 : $receiveEmail.hashCode());
		final Object $ruleType = this.getRuleType();
		result = result * PRIME + ($ruleType == null ? 43 : $ruleType.hashCode());
		final Object $maxOrderCount = this.getMaxOrderCount();
		result = result * PRIME + ($maxOrderCount == null ? 43 : $maxOrderCount.hashCode());
		final Object $maxCharge = this.getMaxCharge();
		result = result * PRIME + ($maxCharge == null ? 43 : $maxCharge.hashCode());
		final Object $splitOrderList = this.getSplitOrderList();
		// The list hash depends on element order and on each SplitOrderBO.hashCode. If the list
		// changes while this request is a key in a HashMap or an element of a HashSet, the request
		// stays filed under its old hash.
		result = result * PRIME + ($splitOrderList == null ? 43 : $splitOrderList.hashCode());
		final Object $aotuBillEnable = this.getAotuBillEnable();
		result = result * PRIME + ($aotuBillEnable == null ? 43 : $aotuBillEnable.hashCode());
		final Object $acceptOrderIds = this.getAcceptOrderIds();
		result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
		final Object $isAutoCreateOrder = this.getIsAutoCreateOrder();
		result = result * PRIME + ($isAutoCreateOrder == null ? 43 : $isAutoCreateOrder.hashCode());
		final Object $fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
		result = result * PRIME + ($fscOrderInfoBoMap == null ? 43 : $fscOrderInfoBoMap.hashCode());
		final Object $orderType = this.getOrderType();
		result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
		final Object $buildAction = this.getBuildAction();
		result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
		final Object $preFlag = this.getPreFlag();
		result = result * PRIME + ($preFlag == null ? 43 : $preFlag.hashCode());
		final Object $invoiceRequire = this.getInvoiceRequire();
		result = result * PRIME + ($invoiceRequire == null ? 43 : $invoiceRequire.hashCode());
		final Object $totalPage = this.getTotalPage();
		result = result * PRIME + ($totalPage == null ? 43 : $totalPage.hashCode());
		final Object $intExtPropertyCook = this.getIntExtPropertyCook();
		result = result * PRIME + ($intExtPropertyCook == null ? 43 : $intExtPropertyCook.hashCode());
		final Object $purchaserType = this.getPurchaserType();
		result = result * PRIME + ($purchaserType == null ? 43 : $purchaserType.hashCode());
		final Object $orderNos = this.getOrderNos();
		result = result * PRIME + ($orderNos == null ? 43 : $orderNos.hashCode());
		final Object $accountTime = this.getAccountTime();
		result = result * PRIME + ($accountTime == null ? 43 : $accountTime.hashCode());
		// Two requests with different field values can still return the same number here. Only the
		// reverse is guaranteed: equal requests always hash alike.
		return result;
	}

	@Override
	public String toString() {
		// Builds one line from every field of this class through the getters. Nested lists and the
		// map are printed through their own toString, so the length grows with the sizes of
		// splitOrderList, acceptOrderIds, orderNos and fscOrderInfoBoMap. Purchaser bank, account,
		// phone, tax number and receiver contact details appear in full.
		return "FscBillOrderCreateAbilityReqBO(makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderFlow=" + this.getOrderFlow() + ", orderSource=" + this.getOrderSource() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", orderNo=" + this.getOrderNo() + ", orderName=" + this.getOrderName() + ", totalCharge=" + this.getTotalCharge() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", receiveName=" + this.getReceiveName() + ", province=" + this.getProvince() + ", provinceCode=" + this.getProvinceCode() + ", city=" + this.getCity() + ", cityCode=" + this.getCityCode() + ", area=" + this.getArea() + ", areaCode=" + this.getAreaCode() + ", town=" + this.getTown() + ", townCode=" + this.getTownCode() + ", receiveAddr=" + this.getReceiveAddr() + ", receivePhone=" + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", ruleType=" + this.getRuleType() + ", maxOrderCount=" + this.getMaxOrderCount() + ", maxCharge=" + this.getMaxCharge() + ", splitOrderList=" + this.getSplitOrderList() + ", aotuBillEnable=" + this.getAotuBillEnable() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", isAutoCreateOrder=" + this.getIsAutoCreateOrder() + ", fscOrderInfoBoMap=" + this.getFscOrderInfoBoMap() + ", orderType=" + this.getOrderType() + ", buildAction=" + this.getBuildAction() + ", preFlag=" + this.getPreFlag() + ", invoiceRequire=" + this.getInvoiceRequire() + ", totalPage=" + this.getTotalPage() + ", intExtPropertyCook=" + this.getIntExtPropertyCook() + ", purchaserType=" + this.getPurchaserType() + ", orderNos=" + this.getOrderNos() + ", accountTime=" + this.getAccountTime() + ")";
	}


}
