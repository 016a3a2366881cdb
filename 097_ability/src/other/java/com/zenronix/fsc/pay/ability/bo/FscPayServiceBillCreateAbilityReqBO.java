/*
 * Holds the input for creating a settlement bill. It carries an optional list of related orders,
 * issuer and receiver type codes, a settlement-flow code, supplier and institution identity, the
 * total charge, invoice and mailing details, and credit-reduction settings with their deadlines.
 * Callers build it with the implicit no-argument constructor, fill it through the setters, and
 * read it back through the getters. Nothing in the class checks a value or ties one field to
 * another, so every rule noted in the annotations is left to the code that consumes the object.
 * The equals, hashCode and toString methods each walk every instance field declared here, in
 * declaration order, through its getter.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Instances are mutable and have no synchronization, so an object shared between threads needs
 * coordination outside this class. With no explicit constructor, every field starts as null except
 * maxPageSize and taskFlag, which have initializers.
 */
public class FscPayServiceBillCreateAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixes the serialization identifier, in case the object is serialized through its superclass,
     * so that adding or reordering fields does not by itself change it. Change it only when older
     * serialized forms should stop being readable.
     */
    private static final long serialVersionUID = -1010435143832250010L;

    /**
     * This field has package access, so code in the same package can read or replace it without
     * the setter. The getter and setter pass the same list reference both ways, so later changes a
     * caller makes to the list show up here and in equals and hashCode. A null list and an empty
     * list are not equal to each other.
     */
    @DocField(value = "相关联订单信息")
    List<RelOrderBO> relOrderBOList;
    
    /**
     * The annotation lists codes 1 to 3, but any Integer, null included, is stored as given. The
     * required flag is annotation metadata that this class never reads.
     */
    @DocField(value = "开票方类型 1、电商  2、供应商3、运营方", required = true)
    private Integer makeType;
    
    /**
     * Like makeType, the documented codes here are not checked. The receiver code is stored
     * independently of the issuer code, so any pairing of the two is accepted.
     */
    @DocField(value = "收票方类型 1、采购商 2、运营方 3、供应商", required = true)
    private Integer receiveType;

    /**
     * Several invoice fields below are annotated as required unless this flow code is 4. That
     * conditional rule is not applied here, and a null or undocumented flow code is stored
     * unchanged.
     */
    @DocField(value = "结算流程 0开票 1付款 2月度成交服务费 3年度订单成交服务费 4平台使用费 5年度验收单成交服务费", required = true)
    private Integer orderFlow;
    
    /**
     * This field has no annotation, so no codes are documented for it. It still takes part in
     * equals, hashCode and toString like every other field.
     */
    private Integer orderSource;

    /**
     * The identifier is compared with Long.equals, so two requests holding separately boxed Long
     * values of 5 are still equal.
     */
    @DocField(value = "供应商ID", required = true)
    private Long supplierId;
    
    @DocField(value = "供应商联系人")
    private String linkMan;
    
    @DocField(value = "供应商名称", required = true)
    private String supplierName;

    /**
     * The institution identifier and name are stored separately. Nothing here checks that the name
     * belongs to the identifier.
     */
    @DocField(value = "专业机构ID", required = true)
    private Long proOrgId;

    @DocField(value = "专业机构名称", required = true)
    private String proOrgName;

    /**
     * The annotation does not mark the number as required, so it may be null when the object is
     * built. A null number is equal only to another null number.
     */
    @DocField(value = "结算单编号")
    private String orderNo;
    
    @DocField(value = "订单名称")
    private String orderName;

    /**
     * The amount is kept exactly as passed: no rounding, no scale change and no sign check. A
     * negative or zero total is stored like any other value.
     */
    @DocField(value = "总金额", required = true)
    private BigDecimal totalCharge;

    /**
     * This field and the invoice fields after it share the same annotation note: they are needed
     * unless the flow code is 4. The setters accept null and empty strings regardless.
     */
    @DocField(value = "发票抬头 ordFlow!=4时，必填")
    private String buyName;

    @DocField(value = "纳税识别号 ordFlow!=4时，必填")
    private String taxNo;

    /**
     * The account-set identifier and name are independent fields, and the class never checks that
     * they agree.
     */
    @DocField(value = "套账id")
    private Long accountSetId;
    
    @DocField(value = "套账名称")
    private String accountSetName;

    /**
     * The invoice type is a String while the invoice category is an Integer. Callers must use the
     * declared types, because the setters do no conversion.
     */
    @DocField(value = "发票类型 ordFlow!=4时，必填")
    private String invoiceType;
    
    @DocField(value = "发票类别 ordFlow!=4时，必填")
    private Integer invoiceCategory;
    
    @DocField(value = "开户银行 ordFlow!=4时，必填")
    private String bank;
    
    /**
     * The account number is a String, so leading zeros survive. It is printed in full by toString.
     */
    @DocField(value = "开户账号 ordFlow!=4时，必填")
    private String account;
    
    @DocField(value = "地址 ordFlow!=4时，必填")
    private String address;
    
    @DocField(value = "电话 ordFlow!=4时，必填")
    private String phone;
    
    @DocField(value = "收票人")
    private String receiveName;
    
    /**
     * The province, city, area and town names are stored apart from the matching code fields that
     * follow. A name and a code that disagree are accepted.
     */
    @DocField(value = "省")
    private String province;
    
    @DocField(value = "市")
    private String city;
    
    @DocField(value = "区")
    private String area;
    
    @DocField(value = "乡镇")
    private String town;
    
    /**
     * The region codes are Strings, so equals compares them character by character: "110000" and
     * "110000 " are different values.
     */
    @DocField(value = "省编码")
    private String provinceCode;
    
    @DocField(value = "市编码")
    private String cityCode;
    
    @DocField(value = "区编码")
    private String areaCode;
    
    @DocField(value = "乡镇编码")
    private String townCode;

    @DocField(value = "详细地址")
    private String receiveAddr;
    
    @DocField(value = "收票电话")
    private String receivePhone;
    
    /**
     * Like the other invoice fields, the email is noted as required unless the flow code is 4. No
     * format check is made here.
     */
    @DocField(value = "收票邮箱 ordFlow!=4时，必填")
    private String receiveEmail;

    /**
     * The annotation documents "0" and "1", but the type is String. Comparison is by exact String
     * equality, so "0" and " 0" are different values, and null differs from both.
     */
    @DocField(value = "0：运营 1：非运营")
    private String isProfessionalOrgExt;
    
    /**
     * The reduction amount is not compared against totalCharge here, so a value larger than the
     * total is stored without complaint.
     */
    @DocField(value = "减免金额")
    private BigDecimal creditAmount;
    
    @DocField(value = "计费周期")
    private Integer billCycle;
    
    /**
     * This is an Integer flag, not a Boolean. It has three distinct states in equals: 1, 0 and
     * null.
     */
    @DocField(value = "是否允许减免金额 1是 0否")
    private Integer allowCreditEnable;

    /**
     * The two deadline dates are mutable Date objects stored by reference. Changing the Date after
     * setting it changes this object as well, and its hash code with it.
     */
    @DocField(value = "减免处理时限")
    private Date creditDealDueDate;

    @DocField(value = "减免确认时限")
    private Date creditConfirmDueDate;

    /**
     * The day count is not derived from creditConfirmDueDate, and the class keeps no link between
     * the two. Both can be set to values that disagree.
     */
    @DocField(value = "减免确认天数")
    private Integer creditConfirmDueDay;

    /**
     * This field and taskFlag are the only ones with initializers, so a new instance already holds
     * 20000 here and false for taskFlag. As a result, two freshly built objects compare equal on
     * these fields without any setter being called.
     */
    private Integer maxPageSize = 20000;
    
    //任务标识
    private Boolean taskFlag = false;
    /**
     * The service-fee cycle and rate are Strings, so any arithmetic needs parsing elsewhere.
     * Equality is textual: a rate of "0.05" does not equal "0.050".
     */
    @DocField(value = "服务费周期")
    private String serviceFeeCycle;
    @DocField(value = "服务费费率")
    private String serviceFeeRate;
    /**
     * The annotation says an empty value means some source other than this center. A null value
     * and "" still compare as different in equals and hash differently.
     */
    @DocField(value = "操作入口来源 FSC 结算中心 为空是其他中心")
    private String createSource;

    /**
     * Returns the stored list itself, not a copy, so a caller that changes the returned list
     * changes this request too.
     */
    public List<RelOrderBO> getRelOrderBOList() {
        return relOrderBOList;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public Integer getOrderFlow() {
        return orderFlow;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getSupplierName() {
        return supplierName;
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
     * Returns the stored BigDecimal. Because BigDecimal is immutable, callers cannot alter the
     * request through the returned value.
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

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getTown() {
        return town;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAreaCode() {
        return areaCode;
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

    public String getIsProfessionalOrgExt() {
        return isProfessionalOrgExt;
    }

    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    public Integer getBillCycle() {
        return billCycle;
    }

    public Integer getAllowCreditEnable() {
        return allowCreditEnable;
    }

    /**
     * Returns the stored Date itself. Calling a setter such as setTime on the result changes this
     * request's deadline.
     */
    public Date getCreditDealDueDate() {
        return creditDealDueDate;
    }

    public Date getCreditConfirmDueDate() {
        return creditConfirmDueDate;
    }

    public Integer getCreditConfirmDueDay() {
        return creditConfirmDueDay;
    }

    /**
     * Returns 20000 unless the setter was called, and returns null if setMaxPageSize(null) was
     * used.
     */
    public Integer getMaxPageSize() {
        return maxPageSize;
    }

    /**
     * Returns the wrapper Boolean. It starts as false, but can be null after setTaskFlag(null),
     * and then unboxing it in an if statement throws a NullPointerException.
     */
    public Boolean getTaskFlag() {
        return taskFlag;
    }

    public String getServiceFeeCycle() {
        return serviceFeeCycle;
    }

    public String getServiceFeeRate() {
        return serviceFeeRate;
    }

    public String getCreateSource() {
        return createSource;
    }

    /**
     * Stores the caller's list reference without copying it and without a null check.
     */
    public void setRelOrderBOList(final List<RelOrderBO> relOrderBOList) {
        this.relOrderBOList = relOrderBOList;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    /**
     * Accepts any Integer, including null and codes the annotation does not list.
     */
    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderSource(final Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setLinkMan(final String linkMan) {
        this.linkMan = linkMan;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setProOrgId(final Long proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setProOrgName(final String proOrgName) {
        this.proOrgName = proOrgName;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderName(final String orderName) {
        this.orderName = orderName;
    }

    /**
     * Stores the amount unchanged. A value with a different scale makes the object unequal to one
     * holding a numerically equal amount, as traced in equals.
     */
    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    public void setTaxNo(final String taxNo) {
        this.taxNo = taxNo;
    }

    public void setAccountSetId(final Long accountSetId) {
        this.accountSetId = accountSetId;
    }

    public void setAccountSetName(final String accountSetName) {
        this.accountSetName = accountSetName;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setBank(final String bank) {
        this.bank = bank;
    }

    public void setAccount(final String account) {
        this.account = account;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setReceiveName(final String receiveName) {
        this.receiveName = receiveName;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setArea(final String area) {
        this.area = area;
    }

    public void setTown(final String town) {
        this.town = town;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAreaCode(final String areaCode) {
        this.areaCode = areaCode;
    }

    public void setTownCode(final String townCode) {
        this.townCode = townCode;
    }

    public void setReceiveAddr(final String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setReceivePhone(final String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setReceiveEmail(final String receiveEmail) {
        this.receiveEmail = receiveEmail;
    }

    public void setIsProfessionalOrgExt(final String isProfessionalOrgExt) {
        this.isProfessionalOrgExt = isProfessionalOrgExt;
    }

    public void setCreditAmount(final BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setBillCycle(final Integer billCycle) {
        this.billCycle = billCycle;
    }

    public void setAllowCreditEnable(final Integer allowCreditEnable) {
        this.allowCreditEnable = allowCreditEnable;
    }

    /**
     * Keeps the caller's Date instance. Pass a copy if the caller will reuse or change its own
     * Date.
     */
    public void setCreditDealDueDate(final Date creditDealDueDate) {
        this.creditDealDueDate = creditDealDueDate;
    }

    public void setCreditConfirmDueDate(final Date creditConfirmDueDate) {
        this.creditConfirmDueDate = creditConfirmDueDate;
    }

    public void setCreditConfirmDueDay(final Integer creditConfirmDueDay) {
        this.creditConfirmDueDay = creditConfirmDueDay;
    }

    /**
     * Accepts zero, negative values and null, replacing the default of 20000. No bounds are
     * applied.
     */
    public void setMaxPageSize(final Integer maxPageSize) {
        this.maxPageSize = maxPageSize;
    }

    /**
     * Replaces the default of false. Passing null leaves getTaskFlag returning null.
     */
    public void setTaskFlag(final Boolean taskFlag) {
        this.taskFlag = taskFlag;
    }

    public void setServiceFeeCycle(final String serviceFeeCycle) {
        this.serviceFeeCycle = serviceFeeCycle;
    }

    public void setServiceFeeRate(final String serviceFeeRate) {
        this.serviceFeeRate = serviceFeeRate;
    }

    public void setCreateSource(final String createSource) {
        this.createSource = createSource;
    }

    /**
     * Returns true at once for the same reference, and false for null or for objects that are not
     * this type. Next it asks the other object's canEqual, then compares each field declared in
     * this class through its getter and returns false at the first mismatch. Fields held by
     * FscReqBaseBO are not compared, because super.equals is never called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPayServiceBillCreateAbilityReqBO)) {
            return false;
        }
        final FscPayServiceBillCreateAbilityReqBO other = (FscPayServiceBillCreateAbilityReqBO) o;
        // The other side decides whether it accepts this object. If a subclass overrides canEqual
        // to accept only its own type, then comparing a base instance with a subclass instance
        // returns false from this line.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$relOrderBOList = this.getRelOrderBOList();
        final Object other$relOrderBOList = other.getRelOrderBOList();
        // Every field uses the same null-safe test. A null on this side matches only a null on the
        // other side; otherwise the field's own equals decides. For the list, that means an
        // element-by-element comparison in order.
        if (this$relOrderBOList == null ? other$relOrderBOList != null
                : !this$relOrderBOList.equals(other$relOrderBOList)) {
            return false;
        }
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) {
            return false;
        }
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType)) {
            return false;
        }
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) {
            return false;
        }
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
            return false;
        }
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) {
            return false;
        }
        final Object this$linkMan = this.getLinkMan();
        final Object other$linkMan = other.getLinkMan();
        if (this$linkMan == null ? other$linkMan != null : !this$linkMan.equals(other$linkMan)) {
            return false;
        }
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {
            return false;
        }
        final Object this$proOrgId = this.getProOrgId();
        final Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) {
            return false;
        }
        final Object this$proOrgName = this.getProOrgName();
        final Object other$proOrgName = other.getProOrgName();
        if (this$proOrgName == null ? other$proOrgName != null : !this$proOrgName.equals(other$proOrgName)) {
            return false;
        }
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        final Object this$orderName = this.getOrderName();
        final Object other$orderName = other.getOrderName();
        if (this$orderName == null ? other$orderName != null : !this$orderName.equals(other$orderName)) {
            return false;
        }
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        // BigDecimal.equals counts scale. A total of 100.0 against 100.00 therefore makes two
        // requests unequal, even though compareTo would call the amounts equal.
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge)) {
            return false;
        }
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) {
            return false;
        }
        final Object this$taxNo = this.getTaxNo();
        final Object other$taxNo = other.getTaxNo();
        if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) {
            return false;
        }
        final Object this$accountSetId = this.getAccountSetId();
        final Object other$accountSetId = other.getAccountSetId();
        if (this$accountSetId == null ? other$accountSetId != null : !this$accountSetId.equals(other$accountSetId)) {
            return false;
        }
        final Object this$accountSetName = this.getAccountSetName();
        final Object other$accountSetName = other.getAccountSetName();
        if (this$accountSetName == null ? other$accountSetName != null
                : !this$accountSetName.equals(other$accountSetName)) {
            return false;
        }
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType)) {
            return false;
        }
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null
                : !this$invoiceCategory.equals(other$invoiceCategory)) {
            return false;
        }
        final Object this$bank = this.getBank();
        final Object other$bank = other.getBank();
        if (this$bank == null ? other$bank != null : !this$bank.equals(other$bank)) {
            return false;
        }
        final Object this$account = this.getAccount();
        final Object other$account = other.getAccount();
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) {
            return false;
        }
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) {
            return false;
        }
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) {
            return false;
        }
        final Object this$receiveName = this.getReceiveName();
        final Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName)) {
            return false;
        }
        final Object this$province = this.getProvince();
        final Object other$province = other.getProvince();
        if (this$province == null ? other$province != null : !this$province.equals(other$province)) {
            return false;
        }
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) {
            return false;
        }
        final Object this$area = this.getArea();
        final Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) {
            return false;
        }
        final Object this$town = this.getTown();
        final Object other$town = other.getTown();
        if (this$town == null ? other$town != null : !this$town.equals(other$town)) {
            return false;
        }
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode)) {
            return false;
        }
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) {
            return false;
        }
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) {
            return false;
        }
        final Object this$townCode = this.getTownCode();
        final Object other$townCode = other.getTownCode();
        if (this$townCode == null ? other$townCode != null : !this$townCode.equals(other$townCode)) {
            return false;
        }
        final Object this$receiveAddr = this.getReceiveAddr();
        final Object other$receiveAddr = other.getReceiveAddr();
        if (this$receiveAddr == null ? other$receiveAddr != null : !this$receiveAddr.equals(other$receiveAddr)) {
            return false;
        }
        final Object this$receivePhone = this.getReceivePhone();
        final Object other$receivePhone = other.getReceivePhone();
        if (this$receivePhone == null ? other$receivePhone != null : !this$receivePhone.equals(other$receivePhone)) {
            return false;
        }
        final Object this$receiveEmail = this.getReceiveEmail();
        final Object other$receiveEmail = other.getReceiveEmail();
        if (this$receiveEmail == null ? other$receiveEmail != null : !this$receiveEmail.equals(other$receiveEmail)) {
            return false;
        }
        // This is plain String equality, case-sensitive and with no trimming.
        final Object this$isProfessionalOrgExt = this.getIsProfessionalOrgExt();
        final Object other$isProfessionalOrgExt = other.getIsProfessionalOrgExt();
        if (this$isProfessionalOrgExt == null ? other$isProfessionalOrgExt != null
                : !this$isProfessionalOrgExt.equals(other$isProfessionalOrgExt)) {
            return false;
        }
        final Object this$creditAmount = this.getCreditAmount();
        final Object other$creditAmount = other.getCreditAmount();
        if (this$creditAmount == null ? other$creditAmount != null : !this$creditAmount.equals(other$creditAmount)) {
            return false;
        }
        final Object this$billCycle = this.getBillCycle();
        final Object other$billCycle = other.getBillCycle();
        if (this$billCycle == null ? other$billCycle != null : !this$billCycle.equals(other$billCycle)) {
            return false;
        }
        final Object this$allowCreditEnable = this.getAllowCreditEnable();
        final Object other$allowCreditEnable = other.getAllowCreditEnable();
        if (this$allowCreditEnable == null ? other$allowCreditEnable != null
                : !this$allowCreditEnable.equals(other$allowCreditEnable)) {
            return false;
        }
        final Object this$creditDealDueDate = this.getCreditDealDueDate();
        final Object other$creditDealDueDate = other.getCreditDealDueDate();
        // Date.equals compares millisecond timestamps. Two deadlines on the same day but one
        // millisecond apart make the requests unequal.
        if (this$creditDealDueDate == null ? other$creditDealDueDate != null
                : !this$creditDealDueDate.equals(other$creditDealDueDate)) {
            return false;
        }
        final Object this$creditConfirmDueDate = this.getCreditConfirmDueDate();
        final Object other$creditConfirmDueDate = other.getCreditConfirmDueDate();
        if (this$creditConfirmDueDate == null ? other$creditConfirmDueDate != null
                : !this$creditConfirmDueDate.equals(other$creditConfirmDueDate)) {
            return false;
        }
        final Object this$creditConfirmDueDay = this.getCreditConfirmDueDay();
        final Object other$creditConfirmDueDay = other.getCreditConfirmDueDay();
        if (this$creditConfirmDueDay == null ? other$creditConfirmDueDay != null
                : !this$creditConfirmDueDay.equals(other$creditConfirmDueDay)) {
            return false;
        }
        // With the default left alone on both sides, both getters return 20000 and this step
        // passes. If one side was set to null, the step fails.
        final Object this$maxPageSize = this.getMaxPageSize();
        final Object other$maxPageSize = other.getMaxPageSize();
        if (this$maxPageSize == null ? other$maxPageSize != null : !this$maxPageSize.equals(other$maxPageSize)) {
            return false;
        }
        final Object this$taskFlag = this.getTaskFlag();
        final Object other$taskFlag = other.getTaskFlag();
        if (this$taskFlag == null ? other$taskFlag != null : !this$taskFlag.equals(other$taskFlag)) {
            return false;
        }
        final Object this$serviceFeeCycle = this.getServiceFeeCycle();
        final Object other$serviceFeeCycle = other.getServiceFeeCycle();
        if (this$serviceFeeCycle == null ? other$serviceFeeCycle != null
                : !this$serviceFeeCycle.equals(other$serviceFeeCycle)) {
            return false;
        }
        final Object this$serviceFeeRate = this.getServiceFeeRate();
        final Object other$serviceFeeRate = other.getServiceFeeRate();
        if (this$serviceFeeRate == null ? other$serviceFeeRate != null
                : !this$serviceFeeRate.equals(other$serviceFeeRate)) {
            return false;
        }
        final Object this$createSource = this.getCreateSource();
        final Object other$createSource = other.getCreateSource();
        if (this$createSource == null ? other$createSource != null : !this$createSource.equals(other$createSource)) {
            return false;
        }
        // Reaching this point means every declared field matched.
        return true;
    }

    /**
     * The method is protected so that subclasses can narrow it. Here it accepts any instance of
     * this class or of a subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayServiceBillCreateAbilityReqBO;
    }

    /**
     * Folds each field into an int as result * 59 + fieldHash, in the same order and over the same
     * fields as equals, so equal objects get equal hashes. Int overflow wraps silently, which is
     * expected.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $relOrderBOList = this.getRelOrderBOList();
        // A null field contributes 43 instead of 0. Starting from 1, a null list gives 1 * 59 + 43
        // = 102. Then a makeType of Integer 1 gives 102 * 59 + 1 = 6019.
        result = result * PRIME + ($relOrderBOList == null ? 43 : $relOrderBOList.hashCode());
        final Object $makeType = this.getMakeType();
        // An Integer's hash is its value, so Integer 0 contributes 0 while null contributes 43.
        // The two cases therefore diverge at this step.
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $linkMan = this.getLinkMan();
        result = result * PRIME + ($linkMan == null ? 43 : $linkMan.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $proOrgName = this.getProOrgName();
        result = result * PRIME + ($proOrgName == null ? 43 : $proOrgName.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $orderName = this.getOrderName();
        result = result * PRIME + ($orderName == null ? 43 : $orderName.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal's hash code also depends on scale, which keeps it consistent with the
        // scale-sensitive equals above.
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
        final Object $city = this.getCity();
        result = result * PRIME + ($city == null ? 43 : $city.hashCode());
        final Object $area = this.getArea();
        result = result * PRIME + ($area == null ? 43 : $area.hashCode());
        final Object $town = this.getTown();
        result = result * PRIME + ($town == null ? 43 : $town.hashCode());
        final Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        final Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $townCode = this.getTownCode();
        result = result * PRIME + ($townCode == null ? 43 : $townCode.hashCode());
        final Object $receiveAddr = this.getReceiveAddr();
        result = result * PRIME + ($receiveAddr == null ? 43 : $receiveAddr.hashCode());
        final Object $receivePhone = this.getReceivePhone();
        result = result * PRIME + ($receivePhone == null ? 43 : $receivePhone.hashCode());
        final Object $receiveEmail = this.getReceiveEmail();
        result = result * PRIME + ($receiveEmail == null ? 43 : $receiveEmail.hashCode());
        final Object $isProfessionalOrgExt = this.getIsProfessionalOrgExt();
        result = result * PRIME + ($isProfessionalOrgExt == null ? 43 : $isProfessionalOrgExt.hashCode());
        final Object $creditAmount = this.getCreditAmount();
        result = result * PRIME + ($creditAmount == null ? 43 : $creditAmount.hashCode());
        final Object $billCycle = this.getBillCycle();
        result = result * PRIME + ($billCycle == null ? 43 : $billCycle.hashCode());
        final Object $allowCreditEnable = this.getAllowCreditEnable();
        result = result * PRIME + ($allowCreditEnable == null ? 43 : $allowCreditEnable.hashCode());
        final Object $creditDealDueDate = this.getCreditDealDueDate();
        // Date hashes from its timestamp, so mutating a stored Date changes the result. An object
        // already used as a HashMap key or HashSet member can then no longer be found.
        result = result * PRIME + ($creditDealDueDate == null ? 43 : $creditDealDueDate.hashCode());
        final Object $creditConfirmDueDate = this.getCreditConfirmDueDate();
        result = result * PRIME + ($creditConfirmDueDate == null ? 43 : $creditConfirmDueDate.hashCode());
        final Object $creditConfirmDueDay = this.getCreditConfirmDueDay();
        result = result * PRIME + ($creditConfirmDueDay == null ? 43 : $creditConfirmDueDay.hashCode());
        final Object $maxPageSize = this.getMaxPageSize();
        result = result * PRIME + ($maxPageSize == null ? 43 : $maxPageSize.hashCode());
        final Object $taskFlag = this.getTaskFlag();
        result = result * PRIME + ($taskFlag == null ? 43 : $taskFlag.hashCode());
        final Object $serviceFeeCycle = this.getServiceFeeCycle();
        result = result * PRIME + ($serviceFeeCycle == null ? 43 : $serviceFeeCycle.hashCode());
        final Object $serviceFeeRate = this.getServiceFeeRate();
        result = result * PRIME + ($serviceFeeRate == null ? 43 : $serviceFeeRate.hashCode());
        final Object $createSource = this.getCreateSource();
        result = result * PRIME + ($createSource == null ? 43 : $createSource.hashCode());
        // The hash changes whenever any setter is called. Finish all mutation before placing the
        // object in a hash-based collection.
        return result;
    }

    /**
     * Lists every declared field by name, printing null fields as "null". The list is printed
     * through its own toString, Dates through Date.toString in the JVM default time zone, and
     * BigDecimals through toString, so an amount of 1E+3 prints in that exponent form. Bank
     * account, tax number, phone and email values appear in full, so anything that logs the object
     * records them. Superclass fields are not included.
     */
    @Override
    public String toString() {
        return "FscPayServiceBillCreateAbilityReqBO(relOrderBOList=" + this.getRelOrderBOList() + ", makeType="
                + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderFlow=" + this.getOrderFlow()
                + ", orderSource=" + this.getOrderSource() + ", supplierId=" + this.getSupplierId() + ", linkMan="
                + this.getLinkMan() + ", supplierName=" + this.getSupplierName() + ", proOrgId=" + this.getProOrgId()
                + ", proOrgName=" + this.getProOrgName() + ", orderNo=" + this.getOrderNo() + ", orderName="
                + this.getOrderName() + ", totalCharge=" + this.getTotalCharge() + ", buyName=" + this.getBuyName()
                + ", taxNo=" + this.getTaxNo() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName="
                + this.getAccountSetName() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory="
                + this.getInvoiceCategory() + ", bank=" + this.getBank() + ", account=" + this.getAccount()
                + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", receiveName="
                + this.getReceiveName() + ", province=" + this.getProvince() + ", city=" + this.getCity() + ", area="
                + this.getArea() + ", town=" + this.getTown() + ", provinceCode=" + this.getProvinceCode()
                + ", cityCode=" + this.getCityCode() + ", areaCode=" + this.getAreaCode() + ", townCode="
                + this.getTownCode() + ", receiveAddr=" + this.getReceiveAddr() + ", receivePhone="
                + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", isProfessionalOrgExt="
                + this.getIsProfessionalOrgExt() + ", creditAmount=" + this.getCreditAmount() + ", billCycle="
                + this.getBillCycle() + ", allowCreditEnable=" + this.getAllowCreditEnable() + ", creditDealDueDate="
                + this.getCreditDealDueDate() + ", creditConfirmDueDate=" + this.getCreditConfirmDueDate()
                + ", creditConfirmDueDay=" + this.getCreditConfirmDueDay() + ", maxPageSize=" + this.getMaxPageSize()
                + ", taskFlag=" + this.getTaskFlag() + ", serviceFeeCycle=" + this.getServiceFeeCycle()
                + ", serviceFeeRate=" + this.getServiceFeeRate() + ", createSource=" + this.getCreateSource() + ")";
    }
}
