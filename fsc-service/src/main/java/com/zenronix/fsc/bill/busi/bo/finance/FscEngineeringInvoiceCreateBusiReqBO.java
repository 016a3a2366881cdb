/*
 * Holds one engineering-invoice creation request as a mutable bean that callers fill through
 * setters and read through getters, keeping each value exactly as it was set. The equals, hashCode
 * and toString methods read every value through its getter rather than the field, so a subclass
 * that overrides a getter also changes how instances compare, hash and print. Equality and hashing
 * walk the same fields in the same order, and canEqual lets both sides of an equals call agree
 * under subclassing. Lombok's @Data only generates members that are not already written, so the
 * only accessors it adds here are those for workNo. Nothing is synchronized, so an instance shared
 * across threads needs outside coordination.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Request body for creating an engineering invoice. It carries the customer, supplier, order,
 * invoice title, delivery address and accounting-segment values as plain fields with no
 * validation, so any field may be null. The equals, hashCode and toString below cover only the
 * fields declared here, not those inherited from FscReqBaseBO.
 */
@Data
public class FscEngineeringInvoiceCreateBusiReqBO extends FscReqBaseBO {
    /**
     * Part of the serialized form. Changing it makes instances written under the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 7948571913985521608L;

    /**
     * Compared and hashed like every other field. Two requests that differ only here are not
     * equal.
     */
    private Integer operType;

    /**
     * Every Long id here is a wrapper, so an unset id stays null rather than 0, and equals treats
     * null and 0 as different.
     */
    private Long fscOrderId;
    //客户ID
    private Long buynerId;
    //客户唯一编码
    private String buynerNo;
    //客户erp编码
    private String buynerErpNo;
    //客户名称
    private String buynerName;
    //供应商ID
    private Long supplierId;
    //供应商名称
    private String supplierName;
    //供应商ERP编码
    private String supplierErpNo;
    //合同分段编码
    private String contractSegmentCode;
    //合同分段名称
    private String contractSegmentName;
    //关联估价单id
    private String estimateBillGuid;
    //关联估价单编号
    private String estimateBillCode;
    //估价单业务类型编码
    private String estimateBizTypeCode;
    //采购员ID
    private Long purchaserId;
    //采购员名
    private String purchaserName;

    //订单号
    private String orderNo;
    //订单名称
    private String orderName;
    //订单总金额
    private BigDecimal totalCharge;
    //开票申请单id
    private Long invoiceId;
    //客户开票抬头
    private String buyName;
    //客户开票识别号
    private String taxNo;
    //开票法人id
    private Long accountSetId;
    //开票法人名称
    private String accountSetName;
    //开票类型
    private String invoiceType;
    //发票分类
    private Integer invoiceCategory;
    //开票银行
    private String bank;
    //发票账号
    private String account;
    //开票地址
    private String address;
    //客户电话
    private String phone;
    //收货地址id
    private Long addressId;
    //收货人
    private String receiveName;
    //省份名称
    private String province;
    //省份
    private String provinceCode;
    //城市名称
    private String city;
    //城市
    private String cityCode;
    //地区名称
    private String area;
    //地区
    private String areaCode;
    //乡镇
    private String town;
    //乡镇编码
    private String townCode;
    //详细收货地址
    private String receiveAddr;
    //收货联系电话
    private String receivePhone;
    //收货人邮箱
    private String receiveEmail;
    //开票备注
    private String invoiceRemark;
    //备注
    private String remark;


        /**
         * Kept next to exchangeRate. Neither field is checked against the other, so a rate can be
         * present with no currency, or the reverse.
         */
        private String currency;//币种
    /**
     * BigDecimal equality is scale-sensitive. A rate of 1.0 and one of 1.00 make two requests
     * unequal with different hash codes.
     */
    private BigDecimal exchangeRate;//汇率

    /**
     * Code and name travel as separate strings. Setting a code never fills or checks its name, so
     * a request can carry a code with a stale or null name, and equals still compares both exactly
     * as given.
     */
    private String businessItemCode;//业务项目编码
    /**
     * Names are compared character by character and case-sensitively, so two names that differ
     * only by a trailing space make two requests unequal.
     */
    private String businessItemName;//业务项目名称

    /**
     * Department data is held twice: in this code and name pair and in bizDeptOrgId further down.
     * None of the three is derived from the others, so each must be set on its own.
     */
    private String bizDeptCode;//业务部门编码
    /**
     * Stored and compared apart from bizDeptCode. Changing the code does not clear or update this
     * name.
     */
    private String bizDeptName;//业务部门名称

    /**
     * Like the other segment pairs, these two strings have no link to each other. This class does
     * no lookup from code to name.
     */
    private String independenceCostCode;//独立成本段编码
    private String independenceCostName;//独立成本段名称

    /**
     * The project segment sits beside the contract, company, independence-cost and cash-unit
     * segments. Each pair is stored and compared on its own, with no cross-check among them.
     */
    private String projectSegmentCode;//项目名称段编码
    private String projectSegmentName;//项目名称段名称

    /**
     * vendorSiteId and vendorSiteName are set and compared separately, so a request can hold one
     * without the other.
     */
    private Long vendorSiteId;//供应商地点ID
    /**
     * The site name is kept apart from supplierName above, and neither is filled from the other.
     */
    private String vendorSiteName;//供应商地点名称

    /**
     * java.util.Date is mutable and the getter returns the stored reference. Changing that Date
     * after the object is placed in a HashSet or used as a HashMap key changes its hashCode and
     * can make it unreachable there.
     */
    private Date businessDate;//业务日期


    /**
     * note is free text that equals compares exactly and toString prints in full, so long text
     * makes the printed line long.
     */
    private String note;//收款信息

    /**
     * The organization ids from here down are Strings, unlike the Long ids earlier in the class.
     * "007" and "7" are therefore two different values for equals and hashCode, and no numeric
     * parsing ever happens.
     */
    private String bizDeptOrgId;//运营组织业务部ID

    /**
     * The finance organization, department and user fields form three id and name pairs, each
     * stored as given, with no check that a name belongs to its id.
     */
    private String financeOrgId;//运营组织财务公司ID
    private String financeOrgName;//运营组织财务公司名称
    private String financeDeptId;//运营组织财务部ID
    private String financeDeptName;//运营组织财务部名称
    /**
     * Declared before financeUserId, the reverse of the neighbouring pairs. equals, hashCode and
     * toString follow declaration order, so toString prints the user name before the user id.
     */
    private String financeUserName;//运营组织财务员名称
    private String financeUserId;//运营组织财务员ID

    /**
     * The account entity code and name are kept apart from accountSetId and accountSetName earlier
     * in the class. Nothing here ties the two groups together.
     */
    private String accountEntityCode;//账务主体编码
    private String accountEntityName;//账务主体名称

    /**
     * bizTypeCode is a separate field from estimateBizTypeCode above. The class never copies one
     * into the other, so a caller sets each one it needs.
     */
    private String bizTypeCode;//业务类型编码
    private String bizTypeName;//业务类型名称

    /**
     * Stored separately from totalCharge. Nothing here keeps the two amounts consistent, and
     * equals compares them independently, including their scale.
     */
    private BigDecimal totalAmount;//开票总金额

    /**
     * segmentCode and segmentName are one more code and name pair, handled exactly like the other
     * segment pairs.
     */
    private String segmentCode;//内部业务往来额外信息多段元素2（段）
    private String segmentName;//内部业务往来额外信息多段元素2（段）名称
    /**
     * companySegmentCode is independent of accountSetId and accountEntityCode. All three are
     * stored and compared separately, so they can disagree without any error here.
     */
    private String companySegmentCode;//法人实体段
    private String companySegmentName;//法人实体段名称
    /**
     * Two requests with the same cash unit code but differently spelled names are unequal, because
     * both strings are compared.
     */
    private String cashUnitCode;//资金单位编码
    private String cashUnitName;//资金单位名称

    /**
     * Declared without a comment, unlike its neighbours. It still takes part in equals, hashCode
     * and toString like the other fields.
     */
    private String costCenterName;

    /**
     * Declared after costCenterName, so equals checks the name first and hashCode mixes the name
     * in one step before the code.
     */
    private String costCenterCode;
    /**
     * Compared and hashed as an opaque string.
     */
    private String cwOrgId;

    /**
     * Returns null when operType was never set. Assigning the result to an int unboxes it and
     * throws NullPointerException in that case.
     */
    public Integer getOperType() {
        return operType;
    }

    /**
     * To compare the returned id with another Long, use equals and not ==. == compares references
     * and, outside the small cached range of -128 to 127, is false even for equal values.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getBuynerId() {
        return buynerId;
    }

    /**
     * Strings are immutable, so the returned reference cannot be used to change this request.
     */
    public String getBuynerNo() {
        return buynerNo;
    }

    public String getBuynerErpNo() {
        return buynerErpNo;
    }

    public String getBuynerName() {
        return buynerName;
    }

    /**
     * Like the other Long getters, this returns the boxed value as stored. Unboxing a null
     * supplierId throws NullPointerException.
     */
    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierErpNo() {
        return supplierErpNo;
    }

    public String getContractSegmentCode() {
        return contractSegmentCode;
    }

    public String getContractSegmentName() {
        return contractSegmentName;
    }

    /**
     * Returned exactly as set. Letter case and spacing are not normalized, so callers matching it
     * against other text must allow for that themselves.
     */
    public String getEstimateBillGuid() {
        return estimateBillGuid;
    }

    public String getEstimateBillCode() {
        return estimateBillCode;
    }

    public String getEstimateBizTypeCode() {
        return estimateBizTypeCode;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderName() {
        return orderName;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference cannot alter this request.
     * Arithmetic on the result returns a new BigDecimal and leaves the field unchanged.
     */
    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    /**
     * Null when never set. Code that branches on whether an invoice already exists must test for
     * null, not for zero.
     */
    public Long getInvoiceId() {
        return invoiceId;
    }

    public String getBuyName() {
        return buyName;
    }

    /**
     * Returned exactly as set. No trimming or case folding happens here, so any spaces a caller
     * stored are still present.
     */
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

    /**
     * invoiceCategory is an Integer, so unboxing a null value throws NullPointerException, just as
     * it does for operType.
     */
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

    /**
     * addressId is returned on its own. The province, city, area, town and receiveAddr values are
     * not looked up from it and may disagree with it.
     */
    public Long getAddressId() {
        return addressId;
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

    public String getInvoiceRemark() {
        return invoiceRemark;
    }

    public String getRemark() {
        return remark;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returned as stored, with its own scale and no rounding. Multiplying an amount by it, for
     * example 100.00 times 6.5, gives 650.000 with scale 3, because BigDecimal multiply adds the
     * two scales.
     */
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public String getBusinessItemCode() {
        return businessItemCode;
    }

    public String getBusinessItemName() {
        return businessItemName;
    }

    public String getBizDeptCode() {
        return bizDeptCode;
    }

    public String getBizDeptName() {
        return bizDeptName;
    }

    public String getIndependenceCostCode() {
        return independenceCostCode;
    }

    public String getIndependenceCostName() {
        return independenceCostName;
    }

    public String getProjectSegmentCode() {
        return projectSegmentCode;
    }

    public String getProjectSegmentName() {
        return projectSegmentName;
    }

    public Long getVendorSiteId() {
        return vendorSiteId;
    }

    public String getVendorSiteName() {
        return vendorSiteName;
    }

    public Date getBusinessDate() {
        return businessDate;
    }

    /**
     * Returns the free-text note untouched. Callers that need a summary must cut it themselves.
     */
    public String getNote() {
        return note;
    }

    public String getBizDeptOrgId() {
        return bizDeptOrgId;
    }

    public String getFinanceOrgId() {
        return financeOrgId;
    }

    public String getFinanceOrgName() {
        return financeOrgName;
    }

    public String getFinanceDeptId() {
        return financeDeptId;
    }

    public String getFinanceDeptName() {
        return financeDeptName;
    }

    public String getFinanceUserName() {
        return financeUserName;
    }

    public String getFinanceUserId() {
        return financeUserId;
    }

    public String getAccountEntityCode() {
        return accountEntityCode;
    }

    public String getAccountEntityName() {
        return accountEntityName;
    }

    public String getBizTypeCode() {
        return bizTypeCode;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    /**
     * Null when never set. A caller adding it to totalCharge with BigDecimal.add gets a
     * NullPointerException if either value is null.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public String getSegmentCode() {
        return segmentCode;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public String getCompanySegmentCode() {
        return companySegmentCode;
    }

    public String getCompanySegmentName() {
        return companySegmentName;
    }

    public String getCashUnitCode() {
        return cashUnitCode;
    }

    public String getCashUnitName() {
        return cashUnitName;
    }

    public String getCostCenterName() {
        return costCenterName;
    }

    public String getCostCenterCode() {
        return costCenterCode;
    }

    public String getCwOrgId() {
        return cwOrgId;
    }

    /**
     * Each setter stores its argument as is, with no null check, range check or trimming. Passing
     * null clears the value, and the matching getter then returns null.
     */
    public void setOperType(Integer operType) {
        this.operType = operType;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Any Long is accepted, including zero and negative values. No rule on id ranges is enforced
     * here.
     */
    public void setBuynerId(Long buynerId) {
        this.buynerId = buynerId;
    }

    public void setBuynerNo(String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerErpNo(String buynerErpNo) {
        this.buynerErpNo = buynerErpNo;
    }

    public void setBuynerName(String buynerName) {
        this.buynerName = buynerName;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierErpNo(String supplierErpNo) {
        this.supplierErpNo = supplierErpNo;
    }

    public void setContractSegmentCode(String contractSegmentCode) {
        this.contractSegmentCode = contractSegmentCode;
    }

    public void setContractSegmentName(String contractSegmentName) {
        this.contractSegmentName = contractSegmentName;
    }

    /**
     * Stored without format checks. Any string, including one that is not a valid identifier,
     * becomes the value that equals compares.
     */
    public void setEstimateBillGuid(String estimateBillGuid) {
        this.estimateBillGuid = estimateBillGuid;
    }

    public void setEstimateBillCode(String estimateBillCode) {
        this.estimateBillCode = estimateBillCode;
    }

    public void setEstimateBizTypeCode(String estimateBizTypeCode) {
        this.estimateBizTypeCode = estimateBizTypeCode;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    /**
     * Any BigDecimal is accepted, whether negative, zero or of high scale. The scale passed in is
     * kept, and that is what equals and hashCode then see.
     */
    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    /**
     * No format check runs here. Whatever string is passed becomes the value that equals compares
     * and toString prints.
     */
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

    /**
     * Setting addressId does not fill province, city, area, town or receiveAddr. Those fields
     * change only through their own setters.
     */
    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * The code and the name of each place level have separate setters. Setting provinceCode leaves
     * province as it was.
     */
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

    public void setInvoiceRemark(String invoiceRemark) {
        this.invoiceRemark = invoiceRemark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Setting currency does not touch exchangeRate. The two setters can be called in either order,
     * or only one of them.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Zero and negative rates are accepted as readily as positive ones, because nothing here
     * checks the value.
     */
    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setBusinessItemCode(String businessItemCode) {
        this.businessItemCode = businessItemCode;
    }

    public void setBusinessItemName(String businessItemName) {
        this.businessItemName = businessItemName;
    }

    public void setBizDeptCode(String bizDeptCode) {
        this.bizDeptCode = bizDeptCode;
    }

    public void setBizDeptName(String bizDeptName) {
        this.bizDeptName = bizDeptName;
    }

    public void setIndependenceCostCode(String independenceCostCode) {
        this.independenceCostCode = independenceCostCode;
    }

    public void setIndependenceCostName(String independenceCostName) {
        this.independenceCostName = independenceCostName;
    }

    public void setProjectSegmentCode(String projectSegmentCode) {
        this.projectSegmentCode = projectSegmentCode;
    }

    public void setProjectSegmentName(String projectSegmentName) {
        this.projectSegmentName = projectSegmentName;
    }

    public void setVendorSiteId(Long vendorSiteId) {
        this.vendorSiteId = vendorSiteId;
    }

    public void setVendorSiteName(String vendorSiteName) {
        this.vendorSiteName = vendorSiteName;
    }

    /**
     * Keeps the caller's Date object rather than a copy. A later setTime on that object by the
     * caller changes this request's date, its equality and its hash.
     */
    public void setBusinessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setBizDeptOrgId(String bizDeptOrgId) {
        this.bizDeptOrgId = bizDeptOrgId;
    }

    public void setFinanceOrgId(String financeOrgId) {
        this.financeOrgId = financeOrgId;
    }

    public void setFinanceOrgName(String financeOrgName) {
        this.financeOrgName = financeOrgName;
    }

    public void setFinanceDeptId(String financeDeptId) {
        this.financeDeptId = financeDeptId;
    }

    public void setFinanceDeptName(String financeDeptName) {
        this.financeDeptName = financeDeptName;
    }

    public void setFinanceUserName(String financeUserName) {
        this.financeUserName = financeUserName;
    }

    public void setFinanceUserId(String financeUserId) {
        this.financeUserId = financeUserId;
    }

    public void setAccountEntityCode(String accountEntityCode) {
        this.accountEntityCode = accountEntityCode;
    }

    public void setAccountEntityName(String accountEntityName) {
        this.accountEntityName = accountEntityName;
    }

    public void setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }

    public void setBizTypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    /**
     * Stores only totalAmount. It does not recompute totalCharge or compare the two amounts.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setSegmentCode(String segmentCode) {
        this.segmentCode = segmentCode;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public void setCompanySegmentCode(String companySegmentCode) {
        this.companySegmentCode = companySegmentCode;
    }

    public void setCompanySegmentName(String companySegmentName) {
        this.companySegmentName = companySegmentName;
    }

    public void setCashUnitCode(String cashUnitCode) {
        this.cashUnitCode = cashUnitCode;
    }

    public void setCashUnitName(String cashUnitName) {
        this.cashUnitName = cashUnitName;
    }

    public void setCostCenterName(String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public void setCostCenterCode(String costCenterCode) {
        this.costCenterCode = costCenterCode;
    }

    public void setCwOrgId(String cwOrgId) {
        this.cwOrgId = cwOrgId;
    }

    /**
     * Field-by-field value equality over every field declared in this class, in declaration order.
     * It returns at the first mismatch. Two nulls count as equal, and null never equals a non-null
     * value. Inherited fields are not compared, so two requests with different base-class values
     * can still be equal.
     */
    @Override
    public boolean equals(final Object o) {
        // This identity shortcut returns true at once and skips the walk over every field when the
        // object is compared with itself.
        if (o == this) return true;
        // Rejects null and unrelated types before the cast on the next line, so the cast cannot
        // throw ClassCastException.
        if (!(o instanceof FscEngineeringInvoiceCreateBusiReqBO)) return false;
        // After the instanceof test this cast always succeeds, including when o is a subclass
        // instance.
        final FscEngineeringInvoiceCreateBusiReqBO other = (FscEngineeringInvoiceCreateBusiReqBO) o;
        // The symmetric check: a subclass that overrides canEqual to accept only its own type
        // makes a.equals(b) and b.equals(a) agree, because both sides must accept each other.
        if (!other.canEqual((Object) this)) return false;
        // Each block below follows the same pattern: read both values, then return false if
        // exactly one is null or if equals reports a difference. For example, operType 1 against
        // null returns false here, before fscOrderId is read.
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Long.equals compares numeric values, so two separately boxed ids of 1000 match here even
        // though == on them would be false.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$buynerId = this.getBuynerId();
        final Object other$buynerId = other.getBuynerId();
        if (this$buynerId == null ? other$buynerId != null : !this$buynerId.equals(other$buynerId)) return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        // String equality is exact and case-sensitive, so buynerNo values "A1" and "a1" count as
        // different.
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$buynerErpNo = this.getBuynerErpNo();
        final Object other$buynerErpNo = other.getBuynerErpNo();
        if (this$buynerErpNo == null ? other$buynerErpNo != null : !this$buynerErpNo.equals(other$buynerErpNo))
            return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        // Both sides are Long, so the comparison is numeric. A null id on only one side ends the
        // check with false.
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$supplierErpNo = this.getSupplierErpNo();
        final Object other$supplierErpNo = other.getSupplierErpNo();
        if (this$supplierErpNo == null ? other$supplierErpNo != null : !this$supplierErpNo.equals(other$supplierErpNo))
            return false;
        final Object this$contractSegmentCode = this.getContractSegmentCode();
        final Object other$contractSegmentCode = other.getContractSegmentCode();
        if (this$contractSegmentCode == null ? other$contractSegmentCode != null : !this$contractSegmentCode.equals(other$contractSegmentCode))
            return false;
        final Object this$contractSegmentName = this.getContractSegmentName();
        final Object other$contractSegmentName = other.getContractSegmentName();
        if (this$contractSegmentName == null ? other$contractSegmentName != null : !this$contractSegmentName.equals(other$contractSegmentName))
            return false;
        final Object this$estimateBillGuid = this.getEstimateBillGuid();
        final Object other$estimateBillGuid = other.getEstimateBillGuid();
        // The identifier is compared as text, so the same value written once in upper case and
        // once in lower case is two different values here.
        if (this$estimateBillGuid == null ? other$estimateBillGuid != null : !this$estimateBillGuid.equals(other$estimateBillGuid))
            return false;
        final Object this$estimateBillCode = this.getEstimateBillCode();
        final Object other$estimateBillCode = other.getEstimateBillCode();
        if (this$estimateBillCode == null ? other$estimateBillCode != null : !this$estimateBillCode.equals(other$estimateBillCode))
            return false;
        final Object this$estimateBizTypeCode = this.getEstimateBizTypeCode();
        final Object other$estimateBizTypeCode = other.getEstimateBizTypeCode();
        if (this$estimateBizTypeCode == null ? other$estimateBizTypeCode != null : !this$estimateBizTypeCode.equals(other$estimateBizTypeCode))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        // The order number is compared as text. Leading zeros count, so "0012" and "12" do not
        // match.
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$orderName = this.getOrderName();
        final Object other$orderName = other.getOrderName();
        if (this$orderName == null ? other$orderName != null : !this$orderName.equals(other$orderName)) return false;
        // Scale matters here: totalCharge 100.0 against 100.00 is a mismatch even though compareTo
        // would report them equal.
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        // invoiceId takes part like any other field, so a request with an invoiceId set does not
        // equal an otherwise identical request without one.
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        final Object this$taxNo = this.getTaxNo();
        final Object other$taxNo = other.getTaxNo();
        if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) return false;
        final Object this$accountSetId = this.getAccountSetId();
        final Object other$accountSetId = other.getAccountSetId();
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
        // Integer.equals compares values, so invoiceCategory 2 matches 2 whichever boxed instance
        // holds it.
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
        final Object this$addressId = this.getAddressId();
        final Object other$addressId = other.getAddressId();
        // addressId and the text address fields are compared separately. The same addressId with a
        // different receiveAddr is still a mismatch.
        if (this$addressId == null ? other$addressId != null : !this$addressId.equals(other$addressId)) return false;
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
        // The name and the code of each place level are both compared. A request whose city was
        // filled but whose cityCode was left null differs from one with both filled.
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
        final Object this$invoiceRemark = this.getInvoiceRemark();
        final Object other$invoiceRemark = other.getInvoiceRemark();
        if (this$invoiceRemark == null ? other$invoiceRemark != null : !this$invoiceRemark.equals(other$invoiceRemark))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        // Currency text is compared exactly, so codes that differ only in letter case do not
        // match.
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) return false;
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        final Object this$businessItemCode = this.getBusinessItemCode();
        final Object other$businessItemCode = other.getBusinessItemCode();
        if (this$businessItemCode == null ? other$businessItemCode != null : !this$businessItemCode.equals(other$businessItemCode))
            return false;
        final Object this$businessItemName = this.getBusinessItemName();
        final Object other$businessItemName = other.getBusinessItemName();
        if (this$businessItemName == null ? other$businessItemName != null : !this$businessItemName.equals(other$businessItemName))
            return false;
        final Object this$bizDeptCode = this.getBizDeptCode();
        final Object other$bizDeptCode = other.getBizDeptCode();
        // Business department code and name are checked one after the other. A mismatch in the
        // code returns false before the name is read.
        if (this$bizDeptCode == null ? other$bizDeptCode != null : !this$bizDeptCode.equals(other$bizDeptCode))
            return false;
        final Object this$bizDeptName = this.getBizDeptName();
        final Object other$bizDeptName = other.getBizDeptName();
        if (this$bizDeptName == null ? other$bizDeptName != null : !this$bizDeptName.equals(other$bizDeptName))
            return false;
        final Object this$independenceCostCode = this.getIndependenceCostCode();
        final Object other$independenceCostCode = other.getIndependenceCostCode();
        if (this$independenceCostCode == null ? other$independenceCostCode != null : !this$independenceCostCode.equals(other$independenceCostCode))
            return false;
        final Object this$independenceCostName = this.getIndependenceCostName();
        final Object other$independenceCostName = other.getIndependenceCostName();
        if (this$independenceCostName == null ? other$independenceCostName != null : !this$independenceCostName.equals(other$independenceCostName))
            return false;
        final Object this$projectSegmentCode = this.getProjectSegmentCode();
        final Object other$projectSegmentCode = other.getProjectSegmentCode();
        if (this$projectSegmentCode == null ? other$projectSegmentCode != null : !this$projectSegmentCode.equals(other$projectSegmentCode))
            return false;
        final Object this$projectSegmentName = this.getProjectSegmentName();
        final Object other$projectSegmentName = other.getProjectSegmentName();
        if (this$projectSegmentName == null ? other$projectSegmentName != null : !this$projectSegmentName.equals(other$projectSegmentName))
            return false;
        final Object this$vendorSiteId = this.getVendorSiteId();
        final Object other$vendorSiteId = other.getVendorSiteId();
        if (this$vendorSiteId == null ? other$vendorSiteId != null : !this$vendorSiteId.equals(other$vendorSiteId))
            return false;
        final Object this$vendorSiteName = this.getVendorSiteName();
        final Object other$vendorSiteName = other.getVendorSiteName();
        if (this$vendorSiteName == null ? other$vendorSiteName != null : !this$vendorSiteName.equals(other$vendorSiteName))
            return false;
        // Date equality compares the millisecond instant, so two dates on the same calendar day
        // but at different times are unequal.
        final Object this$businessDate = this.getBusinessDate();
        final Object other$businessDate = other.getBusinessDate();
        if (this$businessDate == null ? other$businessDate != null : !this$businessDate.equals(other$businessDate))
            return false;
        final Object this$note = this.getNote();
        final Object other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) return false;
        final Object this$bizDeptOrgId = this.getBizDeptOrgId();
        final Object other$bizDeptOrgId = other.getBizDeptOrgId();
        // bizDeptOrgId is a String, so "7" and "07" are a mismatch here even though they read as
        // the same number.
        if (this$bizDeptOrgId == null ? other$bizDeptOrgId != null : !this$bizDeptOrgId.equals(other$bizDeptOrgId))
            return false;
        final Object this$financeOrgId = this.getFinanceOrgId();
        final Object other$financeOrgId = other.getFinanceOrgId();
        if (this$financeOrgId == null ? other$financeOrgId != null : !this$financeOrgId.equals(other$financeOrgId))
            return false;
        final Object this$financeOrgName = this.getFinanceOrgName();
        final Object other$financeOrgName = other.getFinanceOrgName();
        if (this$financeOrgName == null ? other$financeOrgName != null : !this$financeOrgName.equals(other$financeOrgName))
            return false;
        final Object this$financeDeptId = this.getFinanceDeptId();
        final Object other$financeDeptId = other.getFinanceDeptId();
        if (this$financeDeptId == null ? other$financeDeptId != null : !this$financeDeptId.equals(other$financeDeptId))
            return false;
        final Object this$financeDeptName = this.getFinanceDeptName();
        final Object other$financeDeptName = other.getFinanceDeptName();
        if (this$financeDeptName == null ? other$financeDeptName != null : !this$financeDeptName.equals(other$financeDeptName))
            return false;
        final Object this$financeUserName = this.getFinanceUserName();
        final Object other$financeUserName = other.getFinanceUserName();
        if (this$financeUserName == null ? other$financeUserName != null : !this$financeUserName.equals(other$financeUserName))
            return false;
        final Object this$financeUserId = this.getFinanceUserId();
        final Object other$financeUserId = other.getFinanceUserId();
        // The finance user id is compared after the user name, following declaration order. Either
        // mismatch alone returns false.
        if (this$financeUserId == null ? other$financeUserId != null : !this$financeUserId.equals(other$financeUserId))
            return false;
        final Object this$accountEntityCode = this.getAccountEntityCode();
        final Object other$accountEntityCode = other.getAccountEntityCode();
        if (this$accountEntityCode == null ? other$accountEntityCode != null : !this$accountEntityCode.equals(other$accountEntityCode))
            return false;
        final Object this$accountEntityName = this.getAccountEntityName();
        final Object other$accountEntityName = other.getAccountEntityName();
        if (this$accountEntityName == null ? other$accountEntityName != null : !this$accountEntityName.equals(other$accountEntityName))
            return false;
        final Object this$bizTypeCode = this.getBizTypeCode();
        final Object other$bizTypeCode = other.getBizTypeCode();
        // bizTypeCode is compared apart from estimateBizTypeCode. Equal business type codes do not
        // make up for different estimate codes.
        if (this$bizTypeCode == null ? other$bizTypeCode != null : !this$bizTypeCode.equals(other$bizTypeCode))
            return false;
        final Object this$bizTypeName = this.getBizTypeName();
        final Object other$bizTypeName = other.getBizTypeName();
        if (this$bizTypeName == null ? other$bizTypeName != null : !this$bizTypeName.equals(other$bizTypeName))
            return false;
        // Same scale rule as totalCharge. A value of 5 is not equal to 5.0.
        final Object this$totalAmount = this.getTotalAmount();
        final Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        final Object this$segmentCode = this.getSegmentCode();
        final Object other$segmentCode = other.getSegmentCode();
        if (this$segmentCode == null ? other$segmentCode != null : !this$segmentCode.equals(other$segmentCode))
            return false;
        final Object this$segmentName = this.getSegmentName();
        final Object other$segmentName = other.getSegmentName();
        if (this$segmentName == null ? other$segmentName != null : !this$segmentName.equals(other$segmentName))
            return false;
        final Object this$companySegmentCode = this.getCompanySegmentCode();
        final Object other$companySegmentCode = other.getCompanySegmentCode();
        if (this$companySegmentCode == null ? other$companySegmentCode != null : !this$companySegmentCode.equals(other$companySegmentCode))
            return false;
        final Object this$companySegmentName = this.getCompanySegmentName();
        final Object other$companySegmentName = other.getCompanySegmentName();
        if (this$companySegmentName == null ? other$companySegmentName != null : !this$companySegmentName.equals(other$companySegmentName))
            return false;
        final Object this$cashUnitCode = this.getCashUnitCode();
        final Object other$cashUnitCode = other.getCashUnitCode();
        // Cash unit fields are compared like every other string. When both are null they count as
        // matching and the walk goes on.
        if (this$cashUnitCode == null ? other$cashUnitCode != null : !this$cashUnitCode.equals(other$cashUnitCode))
            return false;
        final Object this$cashUnitName = this.getCashUnitName();
        final Object other$cashUnitName = other.getCashUnitName();
        if (this$cashUnitName == null ? other$cashUnitName != null : !this$cashUnitName.equals(other$cashUnitName))
            return false;
        final Object this$costCenterName = this.getCostCenterName();
        final Object other$costCenterName = other.getCostCenterName();
        if (this$costCenterName == null ? other$costCenterName != null : !this$costCenterName.equals(other$costCenterName))
            return false;
        final Object this$costCenterCode = this.getCostCenterCode();
        final Object other$costCenterCode = other.getCostCenterCode();
        if (this$costCenterCode == null ? other$costCenterCode != null : !this$costCenterCode.equals(other$costCenterCode))
            return false;
        final Object this$cwOrgId = this.getCwOrgId();
        final Object other$cwOrgId = other.getCwOrgId();
        // This is the last comparison. workNo, declared after toString, has no check here, so two
        // requests that differ only in workNo are equal.
        if (this$cwOrgId == null ? other$cwOrgId != null : !this$cwOrgId.equals(other$cwOrgId)) return false;
        // Reached only when every field matched, including pairs that were both null. Two newly
        // constructed requests with nothing set are therefore equal.
        return true;
    }

    /**
     * Lets a subclass narrow equality. Any subclass that adds fields and overrides equals must
     * also override this, or its instances may compare equal to base instances.
     */
    protected boolean canEqual(final Object other) {
        // equals calls this on the other object, so for a.equals(b) it is b's version that decides
        // whether a is accepted.
        return other instanceof FscEngineeringInvoiceCreateBusiReqBO;
    }

    /**
     * Consistent with equals: it hashes exactly the fields equals compares, with the same null
     * handling. Adding a field to one method without the other breaks the rule that equal objects
     * share a hash code.
     */
    @Override
    public int hashCode() {
        // Each step computes result = result * 59 + fieldHash, with int overflow wrapping
        // silently. For example, with the first field null the value after one step is 1 * 59 + 43
        // = 102.
        final int PRIME = 59;
        // Worked trace of the first steps: operType 2 gives 1 * 59 + 2 = 61, a null fscOrderId
        // then gives 61 * 59 + 43 = 3642, and a buynerId of 5 gives 3642 * 59 + 5 = 214883. A few
        // steps later the product passes the int range and wraps.
        int result = 1;
        // Integer.hashCode is the int value itself, which is why operType 2 adds exactly 2 in the
        // trace above.
        final Object $operType = this.getOperType();
        // A null field contributes the fixed value 43 instead of calling hashCode, so nulls never
        // throw here. A null and a field whose own hash is 43 contribute the same amount.
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        // A Long hash folds the high 32 bits into the low 32 by exclusive or, so ids 1 and
        // 4294967296 hash the same. equals still tells them apart, so only bucket placement is
        // affected.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $buynerId = this.getBuynerId();
        result = result * PRIME + ($buynerId == null ? 43 : $buynerId.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        // A String hash depends on every character and its position. Two codes with the same
        // letters in a different order usually hash differently.
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerErpNo = this.getBuynerErpNo();
        result = result * PRIME + ($buynerErpNo == null ? 43 : $buynerErpNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $supplierErpNo = this.getSupplierErpNo();
        result = result * PRIME + ($supplierErpNo == null ? 43 : $supplierErpNo.hashCode());
        final Object $contractSegmentCode = this.getContractSegmentCode();
        result = result * PRIME + ($contractSegmentCode == null ? 43 : $contractSegmentCode.hashCode());
        final Object $contractSegmentName = this.getContractSegmentName();
        result = result * PRIME + ($contractSegmentName == null ? 43 : $contractSegmentName.hashCode());
        final Object $estimateBillGuid = this.getEstimateBillGuid();
        result = result * PRIME + ($estimateBillGuid == null ? 43 : $estimateBillGuid.hashCode());
        final Object $estimateBillCode = this.getEstimateBillCode();
        result = result * PRIME + ($estimateBillCode == null ? 43 : $estimateBillCode.hashCode());
        final Object $estimateBizTypeCode = this.getEstimateBizTypeCode();
        result = result * PRIME + ($estimateBizTypeCode == null ? 43 : $estimateBizTypeCode.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $orderName = this.getOrderName();
        result = result * PRIME + ($orderName == null ? 43 : $orderName.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // totalCharge adds its scale-sensitive hash at this step. Changing only its scale, with
        // every other field equal, changes the final result.
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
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
        // A null invoiceCategory adds 43, and so does a category whose value is 43, because an
        // Integer's hash is its value. The two cases differ only in equals.
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $bank = this.getBank();
        result = result * PRIME + ($bank == null ? 43 : $bank.hashCode());
        final Object $account = this.getAccount();
        result = result * PRIME + ($account == null ? 43 : $account.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $addressId = this.getAddressId();
        // addressId adds a Long hash like the other ids, folded from 64 bits to 32.
        result = result * PRIME + ($addressId == null ? 43 : $addressId.hashCode());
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
        final Object $invoiceRemark = this.getInvoiceRemark();
        result = result * PRIME + ($invoiceRemark == null ? 43 : $invoiceRemark.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $currency = this.getCurrency();
        // currency and exchangeRate each add their own term, so a rate with no currency and the
        // same rate with a currency give different results.
        result = result * PRIME + ($currency == null ? 43 : $currency.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        // BigDecimal hashCode includes the scale, matching its scale-sensitive equals. 2.5 and
        // 2.50 hash differently.
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        final Object $businessItemCode = this.getBusinessItemCode();
        result = result * PRIME + ($businessItemCode == null ? 43 : $businessItemCode.hashCode());
        final Object $businessItemName = this.getBusinessItemName();
        result = result * PRIME + ($businessItemName == null ? 43 : $businessItemName.hashCode());
        final Object $bizDeptCode = this.getBizDeptCode();
        result = result * PRIME + ($bizDeptCode == null ? 43 : $bizDeptCode.hashCode());
        final Object $bizDeptName = this.getBizDeptName();
        result = result * PRIME + ($bizDeptName == null ? 43 : $bizDeptName.hashCode());
        final Object $independenceCostCode = this.getIndependenceCostCode();
        result = result * PRIME + ($independenceCostCode == null ? 43 : $independenceCostCode.hashCode());
        final Object $independenceCostName = this.getIndependenceCostName();
        result = result * PRIME + ($independenceCostName == null ? 43 : $independenceCostName.hashCode());
        final Object $projectSegmentCode = this.getProjectSegmentCode();
        result = result * PRIME + ($projectSegmentCode == null ? 43 : $projectSegmentCode.hashCode());
        final Object $projectSegmentName = this.getProjectSegmentName();
        result = result * PRIME + ($projectSegmentName == null ? 43 : $projectSegmentName.hashCode());
        final Object $vendorSiteId = this.getVendorSiteId();
        result = result * PRIME + ($vendorSiteId == null ? 43 : $vendorSiteId.hashCode());
        final Object $vendorSiteName = this.getVendorSiteName();
        result = result * PRIME + ($vendorSiteName == null ? 43 : $vendorSiteName.hashCode());
        final Object $businessDate = this.getBusinessDate();
        // Hashes the mutable Date's current instant, so the result changes if that Date is
        // modified after insertion into a hash-based collection.
        result = result * PRIME + ($businessDate == null ? 43 : $businessDate.hashCode());
        final Object $note = this.getNote();
        result = result * PRIME + ($note == null ? 43 : $note.hashCode());
        final Object $bizDeptOrgId = this.getBizDeptOrgId();
        result = result * PRIME + ($bizDeptOrgId == null ? 43 : $bizDeptOrgId.hashCode());
        final Object $financeOrgId = this.getFinanceOrgId();
        result = result * PRIME + ($financeOrgId == null ? 43 : $financeOrgId.hashCode());
        final Object $financeOrgName = this.getFinanceOrgName();
        // Each field position is weighted by a different power of 59, so swapping the values of
        // two fields, such as financeOrgName and financeDeptName, usually changes the hash.
        result = result * PRIME + ($financeOrgName == null ? 43 : $financeOrgName.hashCode());
        final Object $financeDeptId = this.getFinanceDeptId();
        result = result * PRIME + ($financeDeptId == null ? 43 : $financeDeptId.hashCode());
        final Object $financeDeptName = this.getFinanceDeptName();
        result = result * PRIME + ($financeDeptName == null ? 43 : $financeDeptName.hashCode());
        final Object $financeUserName = this.getFinanceUserName();
        result = result * PRIME + ($financeUserName == null ? 43 : $financeUserName.hashCode());
        final Object $financeUserId = this.getFinanceUserId();
        result = result * PRIME + ($financeUserId == null ? 43 : $financeUserId.hashCode());
        final Object $accountEntityCode = this.getAccountEntityCode();
        result = result * PRIME + ($accountEntityCode == null ? 43 : $accountEntityCode.hashCode());
        final Object $accountEntityName = this.getAccountEntityName();
        result = result * PRIME + ($accountEntityName == null ? 43 : $accountEntityName.hashCode());
        final Object $bizTypeCode = this.getBizTypeCode();
        result = result * PRIME + ($bizTypeCode == null ? 43 : $bizTypeCode.hashCode());
        final Object $bizTypeName = this.getBizTypeName();
        result = result * PRIME + ($bizTypeName == null ? 43 : $bizTypeName.hashCode());
        final Object $totalAmount = this.getTotalAmount();
        // totalAmount is hashed separately from totalCharge, so equal amounts in both fields do
        // not cancel out.
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        final Object $segmentCode = this.getSegmentCode();
        result = result * PRIME + ($segmentCode == null ? 43 : $segmentCode.hashCode());
        final Object $segmentName = this.getSegmentName();
        result = result * PRIME + ($segmentName == null ? 43 : $segmentName.hashCode());
        final Object $companySegmentCode = this.getCompanySegmentCode();
        result = result * PRIME + ($companySegmentCode == null ? 43 : $companySegmentCode.hashCode());
        final Object $companySegmentName = this.getCompanySegmentName();
        result = result * PRIME + ($companySegmentName == null ? 43 : $companySegmentName.hashCode());
        final Object $cashUnitCode = this.getCashUnitCode();
        result = result * PRIME + ($cashUnitCode == null ? 43 : $cashUnitCode.hashCode());
        final Object $cashUnitName = this.getCashUnitName();
        result = result * PRIME + ($cashUnitName == null ? 43 : $cashUnitName.hashCode());
        final Object $costCenterName = this.getCostCenterName();
        result = result * PRIME + ($costCenterName == null ? 43 : $costCenterName.hashCode());
        final Object $costCenterCode = this.getCostCenterCode();
        result = result * PRIME + ($costCenterCode == null ? 43 : $costCenterCode.hashCode());
        final Object $cwOrgId = this.getCwOrgId();
        // cwOrgId is the last term. workNo adds nothing, so changing workNo never changes the
        // hash, which matches equals ignoring it.
        result = result * PRIME + ($cwOrgId == null ? 43 : $cwOrgId.hashCode());
        // The value is recomputed on every call and never cached, so the next call after a setter
        // reflects the change, and the cost grows with the number of fields and the length of the
        // strings.
        return result;
    }

    /**
     * Lists every field declared here by name, in declaration order. Null fields print as the text
     * "null". Inherited fields are not included.
     */
    @Override
    public String toString() {
        // The output includes taxNo, bank, account, phone, receivePhone, receiveEmail and address
        // verbatim, so anything that logs this object records those values. BigDecimal values
        // print in their stored scale, and Date prints with the JVM default time zone.
        return "FscEngineeringInvoiceCreateBusiReqBO(operType=" + this.getOperType() + ", fscOrderId=" + this.getFscOrderId() + ", buynerId=" + this.getBuynerId() + ", buynerNo=" + this.getBuynerNo() + ", buynerErpNo=" + this.getBuynerErpNo() + ", buynerName=" + this.getBuynerName() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", supplierErpNo=" + this.getSupplierErpNo() + ", contractSegmentCode=" + this.getContractSegmentCode() + ", contractSegmentName=" + this.getContractSegmentName() + ", estimateBillGuid=" + this.getEstimateBillGuid() + ", estimateBillCode=" + this.getEstimateBillCode() + ", estimateBizTypeCode=" + this.getEstimateBizTypeCode() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", orderNo=" + this.getOrderNo() + ", orderName=" + this.getOrderName() + ", totalCharge=" + this.getTotalCharge() + ", invoiceId=" + this.getInvoiceId() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", addressId=" + this.getAddressId() + ", receiveName=" + this.getReceiveName() + ", province=" + this.getProvince() + ", provinceCode=" + this.getProvinceCode() + ", city=" + this.getCity() + ", cityCode=" + this.getCityCode() + ", area=" + this.getArea() + ", areaCode=" + this.getAreaCode() + ", town=" + this.getTown() + ", townCode=" + this.getTownCode() + ", receiveAddr=" + this.getReceiveAddr() + ", receivePhone=" + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", invoiceRemark=" + this.getInvoiceRemark() + ", remark=" + this.getRemark() + ", currency=" + this.getCurrency() + ", exchangeRate=" + this.getExchangeRate() + ", businessItemCode=" + this.getBusinessItemCode() + ", businessItemName=" + this.getBusinessItemName() + ", bizDeptCode=" + this.getBizDeptCode() + ", bizDeptName=" + this.getBizDeptName() + ", independenceCostCode=" + this.getIndependenceCostCode() + ", independenceCostName=" + this.getIndependenceCostName() + ", projectSegmentCode=" + this.getProjectSegmentCode() + ", projectSegmentName=" + this.getProjectSegmentName() + ", vendorSiteId=" + this.getVendorSiteId() + ", vendorSiteName=" + this.getVendorSiteName() + ", businessDate=" + this.getBusinessDate() + ", note=" + this.getNote() + ", bizDeptOrgId=" + this.getBizDeptOrgId() + ", financeOrgId=" + this.getFinanceOrgId() + ", financeOrgName=" + this.getFinanceOrgName() + ", financeDeptId=" + this.getFinanceDeptId() + ", financeDeptName=" + this.getFinanceDeptName() + ", financeUserName=" + this.getFinanceUserName() + ", financeUserId=" + this.getFinanceUserId() + ", accountEntityCode=" + this.getAccountEntityCode() + ", accountEntityName=" + this.getAccountEntityName() + ", bizTypeCode=" + this.getBizTypeCode() + ", bizTypeName=" + this.getBizTypeName() + ", totalAmount=" + this.getTotalAmount() + ", segmentCode=" + this.getSegmentCode() + ", segmentName=" + this.getSegmentName() + ", companySegmentCode=" + this.getCompanySegmentCode() + ", companySegmentName=" + this.getCompanySegmentName() + ", cashUnitCode=" + this.getCashUnitCode() + ", cashUnitName=" + this.getCashUnitName() + ", costCenterName=" + this.getCostCenterName() + ", costCenterCode=" + this.getCostCenterCode() + ", cwOrgId=" + this.getCwOrgId() + ")";
    }

    private String workNo;
}
