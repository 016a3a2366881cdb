/*
 * Holds the input for creating a settlement order that invoices are issued against: who issues and
 * who receives the invoice, the supplier, purchaser and operating unit, invoice and delivery
 * details, and split-rule limits. It also carries the linked orders to split, plus flags and order
 * data for automatic creation. Apart from its fields' default values, the class holds no logic of
 * its own; callers fill it through setters and read it through getters. equals, hashCode and
 * toString each walk the same 45 fields declared here, in declaration order. Fields inherited from
 * FscReqBaseBO take no part in equality or hashing, since none of the three calls into the
 * superclass.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 对象创建能力入参
 */
public class FscBillOrderCreateAbilityReqBO extends FscReqBaseBO {

    /**
     * Pins the serialization version, so Java serialization does not derive a new one when fields
     * are added or removed; if the stored form truly changes, this constant must be changed on
     * purpose.
     */
    private static final long serialVersionUID = 3457552319888817223L;

    // 开票方类型：1、电商  2、供应商 3、运营方
    @DocField(value = "开票方类型1、电商  2、供应商3、运营方")
    private Integer makeType;

    // 收票方类型：1、采购商 2、运营方
    @DocField(value = "收票方类型1、采购商 2、运营方")
    private Integer receiveType;

    /**
     * A nullable Integer code; the label lists only the value 0, and nothing in this class checks
     * the value, so any other number passes through unchanged.
     */
    @DocField(value = "结算流程0开票")
    private Integer orderFlow;

    /**
     * Stored as a free String with no fixed set of values, unlike the numeric type codes above it.
     */
    @DocField(value = "结算单来源")
    private String orderSource;   //结算单来源

    /**
     * The id and the name of each party are stored separately and never kept in step by this
     * class, so a request can hold an id and a name that disagree. Because equals compares both,
     * two requests with the same supplierId but different supplierName are not equal.
     */
    @DocField(value = "供应商ID")
    private Long supplierId;   //供应商ID

    @DocField(value = "供应商名称")
    private String supplierName;  //供应商名称

    /**
     * The purchaser pair follows the same rule as the supplier pair: id and name are set and
     * compared independently.
     */
    @DocField(value = "采购商ID")
    private Long purchaserId;   //采购商ID

    @DocField(value = "采购商名称")
    private String purchaserName;  //采购商名称

    // 运营单位标识
    @DocField(value = "运营单位ID")
    private Long proOrgId;   //运营单位ID

    // 运营单位名称
    @DocField(value = "运营单位名称")
    private String proOrgName;  //运营单位名称

    // 结算单编码
    @DocField(value = "结算单编码")
    private String orderNo;

    // 结算单名称
    @DocField(value = "结算单名称")
    private String orderName;

    // 总金额
    @DocField(value = "总金额")
    private BigDecimal totalCharge;

    // 发票抬头
    @DocField(value = "发票抬头")
    private String buyName;

    // 纳税识别号
    @DocField(value = "纳税识别号")
    private String taxNo;

    // 账套ID
    @DocField(value = "账套ID")
    private Long accountSetId;   //账套ID

    // 账套名称
    @DocField(value = "套账名称")
    private String accountSetName;  //账套名称

    // 发票类型
    @DocField(value = "发票类型")
    private String invoiceType;

    // 发票类别
    @DocField(value = "发票类别")
    private String invoiceClass;

    // 发票类别
    @DocField(value = "发票类别")
    private Integer invoiceCategory;

    // 发票开户银行
    @DocField(value = "发票开户银行")
    private String bank;

    // 发票开户账号
    @DocField(value = "发票开户账号")
    private String account;

    // 发票地址
    @DocField(value = "发票地址")
    private String address;

    // 发票电话
    @DocField(value = "发票电话")
    private String phone;

    // 收票人
    @DocField(value = "收票人")
    private String receiveName;

    // 省份
    @DocField(value = "省份")
    private String province;   //省份

    // 省份编号
    @DocField(value = "省份编号")
    private String provinceCode;   //省份编号

    // 市
    @DocField(value = "市")
    private String city;   //市

    // 市编号
    @DocField(value = "市编号")
    private String cityCode;   //市编号

    // 区县
    @DocField(value = "区县")
    private String area;   //区县

    // 区县编号
    @DocField(value = "区县编号")
    private String areaCode;   //区县编号

    // 乡镇
    @DocField(value = "乡镇")
    private String town;   //乡镇

    // 乡镇编号
    @DocField(value = "乡镇编号")
    private String townCode;   //乡镇编号

    // 收票地址
    @DocField(value = "收票地址")
    private String receiveAddr;

    // 收票联系电话
    @DocField(value = "收票联系电话")
    private String receivePhone;

    // 收票邮箱
    @DocField(value = "收票邮箱")
    private String receiveEmail;

    // 拆单规则类型：0不分组1采购单位2一单一拆
    @DocField(value = "拆单规则类型0不分组1采购单位2一单一拆")
    private Integer ruleType;

    // 拆单规则最大订单数
    @DocField(value = "拆单规则最大订单数")
    private Integer maxOrderCount;

    // 拆单规则最大金额限制
    @DocField(value = "拆单规则最大金额限制")
    private BigDecimal maxCharge;

    // 关联订单信息
    @DocField(value = "关联订单信息")
    private List<SplitOrderBO> splitOrderList;

    /**
     * Starts as Boolean.FALSE, so a freshly built request reads false here rather than null; only
     * an explicit setAotuBillEnable(null) makes it null.
     */
    @DocField(value = "自动开票标识")
    private Boolean aotuBillEnable = false;

    private List<Long> acceptOrderIds;

    /**
     * 是否自动生成订单 true 是 false 否
     */
    private Boolean isAutoCreateOrder = false;

    /**
     * Keyed by Long; no default, so it is null until set. Map equality used in equals ignores
     * entry order, so two maps with the same entries in a different iteration order count as
     * equal.
     */
    private Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;

    /**
     * 采购类别(0 物资 1 服务)
     **/
    @DocField(value = "采购类别   0 物资 1 服务")
    private Integer purchaseType;

    /**
     * Each getter returns the stored reference itself, so for lists, maps and other mutable values
     * the caller gets the live object held by this request, not a copy.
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
     * The BigDecimal is returned as stored, keeping the scale it was set with, which matters for
     * equals and hashCode below.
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

    public String getInvoiceClass() {
        return invoiceClass;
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
     * Returns the live list; adding or removing elements through it changes this request's equals
     * and hashCode results.
     */
    public List<SplitOrderBO> getSplitOrderList() {
        return splitOrderList;
    }

    /**
     * May return null after setAotuBillEnable(null); code that unboxes the result, as in if
     * (req.getAotuBillEnable()), would then throw a NullPointerException.
     */
    public Boolean getAotuBillEnable() {
        return aotuBillEnable;
    }

    public List<Long> getAcceptOrderIds() {
        return acceptOrderIds;
    }

    /**
     * Same null rule as getAotuBillEnable: false by default, null only if a null was set.
     */
    public Boolean getIsAutoCreateOrder() {
        return isAutoCreateOrder;
    }

    /**
     * Returns the live map; changes made through it change this request's equality and hash.
     */
    public Map<Long, FscOrderInfoBO> getFscOrderInfoBoMap() {
        return fscOrderInfoBoMap;
    }

    public Integer getPurchaseType() {
        return purchaseType;
    }

    /**
     * Each setter stores its argument directly, with no validation, range check or null check, so
     * any code value, including null, is accepted.
     */
    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setOrderSource(final String orderSource) {
        this.orderSource = orderSource;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaserId(final Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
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
     * The value is stored with its scale as given; 100 and 100.00 are different here because
     * BigDecimal.equals and hashCode both take scale into account.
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

    public void setInvoiceClass(final String invoiceClass) {
        this.invoiceClass = invoiceClass;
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

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    public void setArea(final String area) {
        this.area = area;
    }

    public void setAreaCode(final String areaCode) {
        this.areaCode = areaCode;
    }

    public void setTown(final String town) {
        this.town = town;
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

    /**
     * Stored as given; nothing here checks that the code is one of the values in the label.
     */
    public void setRuleType(final Integer ruleType) {
        this.ruleType = ruleType;
    }

    public void setMaxOrderCount(final Integer maxOrderCount) {
        this.maxOrderCount = maxOrderCount;
    }

    /**
     * Like totalCharge, kept with its given scale, so 5000 and 5000.00 make two requests unequal.
     */
    public void setMaxCharge(final BigDecimal maxCharge) {
        this.maxCharge = maxCharge;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this request and change its hash code.
     */
    public void setSplitOrderList(final List<SplitOrderBO> splitOrderList) {
        this.splitOrderList = splitOrderList;
    }

    /**
     * Passing null replaces the false default with null; see getAotuBillEnable for what that means
     * to callers.
     */
    public void setAotuBillEnable(final Boolean aotuBillEnable) {
        this.aotuBillEnable = aotuBillEnable;
    }

    /**
     * Stores the caller's list itself; a null argument is kept as null.
     */
    public void setAcceptOrderIds(final List<Long> acceptOrderIds) {
        this.acceptOrderIds = acceptOrderIds;
    }

    public void setIsAutoCreateOrder(final Boolean isAutoCreateOrder) {
        this.isAutoCreateOrder = isAutoCreateOrder;
    }

    /**
     * Keeps the caller's map reference; entries added later by the caller appear in this request
     * too.
     */
    public void setFscOrderInfoBoMap(final Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        this.fscOrderInfoBoMap = fscOrderInfoBoMap;
    }

    public void setPurchaseType(final Integer purchaseType) {
        this.purchaseType = purchaseType;
    }

    /**
     * Compares this class's 45 fields one by one and stops at the first difference. Each step
     * treats two nulls as equal, and a null against a non-null as unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object is always equal to itself, and the field walk is skipped.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without any extra
        // check.
        if (!(o instanceof FscBillOrderCreateAbilityReqBO)) {
            return false;
        }
        final FscBillOrderCreateAbilityReqBO other = (FscBillOrderCreateAbilityReqBO) o;
        // Asks the other object, not this one, whether it accepts the comparison. A subclass that
        // overrides canEqual to require its own type therefore refuses equality in both
        // directions, keeping a.equals(b) and b.equals(a) in step.
        if (!other.canEqual(this)) {
            return false;
        }
        // Null-safe comparison: if this side is null the pair matches only when the other side is
        // also null; otherwise the value's own equals decides.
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
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName)) {
            return false;
        }
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId)) {
            return false;
        }
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName)) {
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
        // BigDecimal equality includes scale, so totals of 10.5 and 10.50 make two requests
        // unequal even though the amounts are the same number.
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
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
        if (this$accountSetName == null ? other$accountSetName != null : !this$accountSetName.equals(other$accountSetName)) {
            return false;
        }
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType)) {
            return false;
        }
        final Object this$invoiceClass = this.getInvoiceClass();
        final Object other$invoiceClass = other.getInvoiceClass();
        if (this$invoiceClass == null ? other$invoiceClass != null : !this$invoiceClass.equals(other$invoiceClass)) {
            return false;
        }
        // invoiceCategory is an Integer compared by value, apart from invoiceClass, which shares
        // its label but is a String; the two are checked independently.
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory)) {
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
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode)) {
            return false;
        }
        final Object this$city = this.getCity();
        final Object other$city = other.getCity();
        if (this$city == null ? other$city != null : !this$city.equals(other$city)) {
            return false;
        }
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) {
            return false;
        }
        final Object this$area = this.getArea();
        final Object other$area = other.getArea();
        if (this$area == null ? other$area != null : !this$area.equals(other$area)) {
            return false;
        }
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) {
            return false;
        }
        final Object this$town = this.getTown();
        final Object other$town = other.getTown();
        if (this$town == null ? other$town != null : !this$town.equals(other$town)) {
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
        final Object this$ruleType = this.getRuleType();
        final Object other$ruleType = other.getRuleType();
        if (this$ruleType == null ? other$ruleType != null : !this$ruleType.equals(other$ruleType)) {
            return false;
        }
        final Object this$maxOrderCount = this.getMaxOrderCount();
        final Object other$maxOrderCount = other.getMaxOrderCount();
        if (this$maxOrderCount == null ? other$maxOrderCount != null : !this$maxOrderCount.equals(other$maxOrderCount)) {
            return false;
        }
        final Object this$maxCharge = this.getMaxCharge();
        final Object other$maxCharge = other.getMaxCharge();
        if (this$maxCharge == null ? other$maxCharge != null : !this$maxCharge.equals(other$maxCharge)) {
            return false;
        }
        // List equality is element by element in order, so the same split orders listed in a
        // different order make two requests unequal.
        final Object this$splitOrderList = this.getSplitOrderList();
        final Object other$splitOrderList = other.getSplitOrderList();
        if (this$splitOrderList == null ? other$splitOrderList != null : !this$splitOrderList.equals(other$splitOrderList)) {
            return false;
        }
        // Boolean.FALSE and null are different here: a request whose flag was set to null does not
        // equal a fresh one holding the false default.
        final Object this$aotuBillEnable = this.getAotuBillEnable();
        final Object other$aotuBillEnable = other.getAotuBillEnable();
        if (this$aotuBillEnable == null ? other$aotuBillEnable != null : !this$aotuBillEnable.equals(other$aotuBillEnable)) {
            return false;
        }
        final Object this$acceptOrderIds = this.getAcceptOrderIds();
        final Object other$acceptOrderIds = other.getAcceptOrderIds();
        if (this$acceptOrderIds == null ? other$acceptOrderIds != null : !this$acceptOrderIds.equals(other$acceptOrderIds)) {
            return false;
        }
        final Object this$isAutoCreateOrder = this.getIsAutoCreateOrder();
        final Object other$isAutoCreateOrder = other.getIsAutoCreateOrder();
        if (this$isAutoCreateOrder == null ? other$isAutoCreateOrder != null : !this$isAutoCreateOrder.equals(other$isAutoCreateOrder)) {
            return false;
        }
        // Map equality compares key-value pairs regardless of order; FscOrderInfoBO values are
        // compared with their own equals.
        final Object this$fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
        final Object other$fscOrderInfoBoMap = other.getFscOrderInfoBoMap();
        if (this$fscOrderInfoBoMap == null ? other$fscOrderInfoBoMap != null : !this$fscOrderInfoBoMap.equals(other$fscOrderInfoBoMap)) {
            return false;
        }
        final Object this$purchaseType = this.getPurchaseType();
        final Object other$purchaseType = other.getPurchaseType();
        if (this$purchaseType == null ? other$purchaseType != null : !this$purchaseType.equals(other$purchaseType)) {
            return false;
        }
        // Reached only when all 45 field pairs matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; subclasses that add fields can override it so
     * that equals in either direction rejects instances of this base type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderCreateAbilityReqBO;
    }

    /**
     * Combines the same 45 fields as equals, so equal requests always get equal hash codes.
     * Because lists and maps are hashed by content, mutating one after storing the request in a
     * HashSet or as a HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // the position of a field affects the result.
        final int PRIME = 59;
        // Starting from 1 instead of 0 keeps the leading fields' contribution from collapsing to
        // zero when they are null or hash to zero.
        int result = 1;
        final Object $makeType = this.getMakeType();
        // A null field contributes 43 instead of a hash. Worked example: makeType = 1 gives 1 * 59
        // + 1 = 60; if receiveType is null the next step gives 60 * 59 + 43 = 3583, and so on
        // through all 45 fields.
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
        // BigDecimal hashes by unscaled value and scale, matching its scale-sensitive equals, so
        // 10.5 and 10.50 normally hash differently as well.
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
        final Object $invoiceClass = this.getInvoiceClass();
        result = result * PRIME + ($invoiceClass == null ? 43 : $invoiceClass.hashCode());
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
        // The list's hash comes from its elements in order, following the order-sensitive list
        // equality used in equals.
        result = result * PRIME + ($splitOrderList == null ? 43 : $splitOrderList.hashCode());
        final Object $aotuBillEnable = this.getAotuBillEnable();
        // Boolean.FALSE and null give different contributions here (the Boolean hash versus 43),
        // matching equals, which also tells them apart.
        result = result * PRIME + ($aotuBillEnable == null ? 43 : $aotuBillEnable.hashCode());
        final Object $acceptOrderIds = this.getAcceptOrderIds();
        result = result * PRIME + ($acceptOrderIds == null ? 43 : $acceptOrderIds.hashCode());
        final Object $isAutoCreateOrder = this.getIsAutoCreateOrder();
        result = result * PRIME + ($isAutoCreateOrder == null ? 43 : $isAutoCreateOrder.hashCode());
        final Object $fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
        result = result * PRIME + ($fscOrderInfoBoMap == null ? 43 : $fscOrderInfoBoMap.hashCode());
        final Object $purchaseType = this.getPurchaseType();
        result = result * PRIME + ($purchaseType == null ? 43 : $purchaseType.hashCode());
        // int arithmetic wraps silently on overflow across the 45 multiplications; the result is
        // only a bucket hint and may be negative.
        return result;
    }

    /**
     * Lists every field declared here, in declaration order, as name=value; null fields print as
     * "null", and lists and maps print through their own toString.
     */
    @Override
    public String toString() {
        // The text includes every value as stored, tax number, bank account, phone and email among
        // them, and it grows with the size of splitOrderList and fscOrderInfoBoMap.
        return "FscBillOrderCreateAbilityReqBO(makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderFlow=" + this.getOrderFlow() + ", orderSource=" + this.getOrderSource() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", orderNo=" + this.getOrderNo() + ", orderName=" + this.getOrderName() + ", totalCharge=" + this.getTotalCharge() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", invoiceType=" + this.getInvoiceType() + ", invoiceClass=" + this.getInvoiceClass() + ", invoiceCategory=" + this.getInvoiceCategory() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", receiveName=" + this.getReceiveName() + ", province=" + this.getProvince() + ", provinceCode=" + this.getProvinceCode() + ", city=" + this.getCity() + ", cityCode=" + this.getCityCode() + ", area=" + this.getArea() + ", areaCode=" + this.getAreaCode() + ", town=" + this.getTown() + ", townCode=" + this.getTownCode() + ", receiveAddr=" + this.getReceiveAddr() + ", receivePhone=" + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", ruleType=" + this.getRuleType() + ", maxOrderCount=" + this.getMaxOrderCount() + ", maxCharge=" + this.getMaxCharge() + ", splitOrderList=" + this.getSplitOrderList() + ", aotuBillEnable=" + this.getAotuBillEnable() + ", acceptOrderIds=" + this.getAcceptOrderIds() + ", isAutoCreateOrder=" + this.getIsAutoCreateOrder() + ", fscOrderInfoBoMap=" + this.getFscOrderInfoBoMap() + ", purchaseType=" + this.getPurchaseType() + ")";
    }
}
