/*
 * Carries the inputs for creating settlement bills from orders: the parties, order numbers and
 * amounts, invoice and delivery details, splitting limits and precomputed split lists, payment
 * roles, and nested order, invoice and settlement objects. It holds data and runs no business
 * logic, so each field is only as valid as whatever set it. Callers fill it through the setters
 * and read it back through the getters, which store and return the very references passed in.
 * equals, hashCode and toString all walk every field declared here in declaration order, so a
 * field added later must be added to all three to keep them consistent.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscAccountSettleBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.bo.SplitOrderBO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 创建结算单入参
 */
public class FscBillOrderCreateWithOrderBusiReqBO extends FscReqBaseBO {
    /**
     * Fixed stream identifier used by Java serialization for this class. Keeping it constant lets
     * instances written earlier be read back after the class is recompiled. Changing it makes
     * reading those older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2094921640058536139L;

    /**
     * 单据类型
     */
    private Integer makeType;
    /**
     * 收货类型
     */
    private Integer receiveType;
    /**
     * 交付模式
     */
    private Integer orderFlow;
    /**
     * 订单来源
     */
    private String orderSource;
    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 采购商id
     */
    private Long purchaserId;
    /**
     * 采购商名称
     */
    private String purchaserName;
    /**
     * 客户号
     */
    private Long proOrgId;
    /**
     * 客户名称
     */
    private String proOrgName;
    /**
     * 订单编号集合
     */
    private List<String> orderNos;
    /**
     * 订单名称
     */
    private String orderName;
    /**
     * 订单总金额
     */
    private BigDecimal totalCharge;
    /**
     * 购方名称
     */
    private String buyName;
    /**
     * 税号
     */
    private String taxNo;
    /**
     * 核算主体id
     */
    private Long accountSetId;

    /**
     * 核算主体名称
     */
    private String accountSetName;

    /**
     * 发票类型
     */
    private String invoiceType;
    /**
     * 发票种类
     */
    private Integer invoiceCategory;
    /**
     * 开户银行
     */
    private String bank;
    /**
     * 银行账号
     */
    private String account;
    /**
     * 注册地址
     */
    private String address;
    /**
     * 注册电话
     */
    private String phone;
    /**
     * 收件人名称
     */
    private String receiveName;
    /**
     *省
     */
    private String province;
    /**
     *省编码
     */
    private String provinceCode;
    /**
     *市
     */
    private String city;
    /**
     *市编码
     */
    private String cityCode;
    /**
     *区县
     */
    private String area;
    /**
     *区县编码
     */
    private String areaCode;
    /**
     *城镇
     */
    private String town;
    /**
     *城镇code
     */
    private String townCode;
    /**
     * 详细地址
     */
    private String receiveAddr;
    /**
     *收件人电话
     */
    private String receivePhone;
    /**
     * 收件人邮箱
     */
    private String receiveEmail;
    /**
     * 生成规则
     */
    private Integer ruleType;
    /**
     * 单张结算单最大订单数
     */
    private Integer maxOrderCount;
    /**
     * 单张结算单最大金额
     */
    private BigDecimal maxCharge;
    /**
     * 拆分出的结算单订单数据
     */
    private List<SplitOrderBO> splitOrderList;
    /**
     * 结算单创建说明
     */
    private String dealDesc;
    /**
     * 业务类型
     */
    private String busiCode;


    /**
     * Unlike its neighbours, this field has no description. Like every other field here it is
     * stored as given, takes part in equals and hashCode, and is printed by toString.
     */
    private String busiName;

    /**
     * Free-form map with Object values, so its entries carry no type checks at compile time.
     * Readers must cast each value they take out. equals and hashCode both use the entries' own
     * equals and hashCode.
     */
    private Map<String, Object> paramMap;

    /**
     * Keyed by Long. A lookup with an Integer or a primitive int autoboxed to Integer finds
     * nothing, because Long.equals never matches an Integer. Convert the key to Long before
     * calling get.
     */
    private Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
    /**
     * 关联类型
     */
    private Integer relType;
    /**
     * 收款方id
     */
    private Long payeeId;
    /**
     * 收款方名称
     */
    private String payeeName;
    /**
     * 付款方id
     */
    private Long payerId;
    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 支付方式
     */
    private Integer payType;
    /**
     * 构建动作
     */
    private Integer buildAction;
    /**
     * 订单类型
     */
    private Integer orderType;
    /**
     * 结算单创建按照采购单拆单的入参
     */
    private List<SplitOrderBO> splitPurchaseOrderList;
    /**
     * 采购单编号
     */
    private List<String> purOrderNo;
    /**
     * 发票标识
     */
    private String invoiceFlag;

    /**
     * 订单发票信息
     */
    private OrderInvoiceBO orderInvoiceBO;
    /**
     * 开票要求
     */
    private String invoiceRequire;

    /**
     * 核算主体结算信息
     */
    private FscAccountSettleBO fscAccountSettleBO;

    /**
     * Returns the boxed Integer, which may be null. Unboxing it straight into an int throws
     * NullPointerException when the field was never set.
     */
    public Integer getMakeType() {
        return this.makeType;
    }

    public Integer getReceiveType() {
        return this.receiveType;
    }

    public Integer getOrderFlow() {
        return this.orderFlow;
    }

    public String getOrderSource() {
        return this.orderSource;
    }

    public Long getSupplierId() {
        return this.supplierId;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public Long getPurchaserId() {
        return this.purchaserId;
    }

    public String getPurchaserName() {
        return this.purchaserName;
    }

    public Long getProOrgId() {
        return this.proOrgId;
    }

    public String getProOrgName() {
        return this.proOrgName;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing order numbers through the
     * result changes this request and its hashCode. An instance held as a key in a HashMap or
     * HashSet must not be changed this way.
     */
    public List<String> getOrderNos() {
        return this.orderNos;
    }

    public String getOrderName() {
        return this.orderName;
    }

    /**
     * BigDecimal is immutable, so handing out the stored reference lets no caller alter this
     * request's total through the result.
     */
    public BigDecimal getTotalCharge() {
        return this.totalCharge;
    }

    public String getBuyName() {
        return this.buyName;
    }

    public String getTaxNo() {
        return this.taxNo;
    }

    public Long getAccountSetId() {
        return this.accountSetId;
    }

    public String getAccountSetName() {
        return this.accountSetName;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    public Integer getInvoiceCategory() {
        return this.invoiceCategory;
    }

    public String getBank() {
        return this.bank;
    }

    public String getAccount() {
        return this.account;
    }

    public String getAddress() {
        return this.address;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getReceiveName() {
        return this.receiveName;
    }

    public String getProvince() {
        return this.province;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getCity() {
        return this.city;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getArea() {
        return this.area;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getTown() {
        return this.town;
    }

    public String getTownCode() {
        return this.townCode;
    }

    public String getReceiveAddr() {
        return this.receiveAddr;
    }

    public String getReceivePhone() {
        return this.receivePhone;
    }

    public String getReceiveEmail() {
        return this.receiveEmail;
    }

    public Integer getRuleType() {
        return this.ruleType;
    }

    /**
     * May return null when no limit was set. Callers that compare it against a count must check
     * for null before unboxing.
     */
    public Integer getMaxOrderCount() {
        return this.maxOrderCount;
    }

    /**
     * The result keeps the scale it was stored with. A caller comparing limits should use
     * compareTo rather than equals, because equals treats 100 and 100.00 as different.
     */
    public BigDecimal getMaxCharge() {
        return this.maxCharge;
    }

    /**
     * Returns the live list. Changes made through it are seen by every holder of this request and
     * shift its hashCode.
     */
    public List<SplitOrderBO> getSplitOrderList() {
        return this.splitOrderList;
    }

    public String getDealDesc() {
        return this.dealDesc;
    }

    public String getBusiCode() {
        return this.busiCode;
    }

    public String getBusiName() {
        return this.busiName;
    }

    /**
     * Returns the live map. A put through the result becomes part of this request's equality and
     * hash.
     */
    public Map<String, Object> getParamMap() {
        return this.paramMap;
    }

    /**
     * Returns the live map. Lookups need Long keys, and mutating the result changes this request's
     * hashCode.
     */
    public Map<Long, FscOrderInfoBO> getFscOrderInfoBoMap() {
        return this.fscOrderInfoBoMap;
    }

    public Integer getRelType() {
        return this.relType;
    }

    public Long getPayeeId() {
        return this.payeeId;
    }

    public String getPayeeName() {
        return this.payeeName;
    }

    public Long getPayerId() {
        return this.payerId;
    }

    public String getPayerName() {
        return this.payerName;
    }

    public Integer getPayType() {
        return this.payType;
    }

    public Integer getBuildAction() {
        return this.buildAction;
    }

    public Integer getOrderType() {
        return this.orderType;
    }

    /**
     * Returns the stored list reference, kept separate from splitOrderList. The two lists are
     * compared and hashed independently, so two requests with the same splits in different fields
     * are not equal.
     */
    public List<SplitOrderBO> getSplitPurchaseOrderList() {
        return this.splitPurchaseOrderList;
    }

    /**
     * Returns the live list of numbers. Its order and any duplicates are kept exactly as stored.
     */
    public List<String> getPurOrderNo() {
        return this.purOrderNo;
    }

    public String getInvoiceFlag() {
        return this.invoiceFlag;
    }

    /**
     * Returns the nested invoice object itself. Equality of two requests then depends on
     * OrderInvoiceBO's own equals.
     */
    public OrderInvoiceBO getOrderInvoiceBO() {
        return this.orderInvoiceBO;
    }

    public String getInvoiceRequire() {
        return this.invoiceRequire;
    }

    /**
     * Returns the nested settlement object itself. Like orderInvoiceBO, it takes part in this
     * request's equals and hashCode through that type's own methods.
     */
    public FscAccountSettleBO getFscAccountSettleBO() {
        return this.fscAccountSettleBO;
    }

    /**
     * Every setter stores its argument as given, with no validation, copying or null check. Null
     * clears the field, and a value out of any expected range is kept unchanged.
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

    /**
     * The list is kept by reference. Later changes the caller makes to it show up in this request.
     * Duplicate order numbers are not removed.
     */
    public void setOrderNos(final List<String> orderNos) {
        this.orderNos = orderNos;
    }

    public void setOrderName(final String orderName) {
        this.orderName = orderName;
    }

    /**
     * The value is kept with its scale. Setting 10 here and 10.00 on another request makes the two
     * unequal under equals.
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

    public void setRuleType(final Integer ruleType) {
        this.ruleType = ruleType;
    }

    /**
     * Any Integer is accepted, including null, zero or a negative number. Nothing here enforces
     * that the limit is positive.
     */
    public void setMaxOrderCount(final Integer maxOrderCount) {
        this.maxOrderCount = maxOrderCount;
    }

    /**
     * The value is stored with its scale. As with totalCharge, that scale decides whether two
     * requests compare equal.
     */
    public void setMaxCharge(final BigDecimal maxCharge) {
        this.maxCharge = maxCharge;
    }

    /**
     * The list is kept by reference, not copied. An empty list and null are different values for
     * equals: an empty list equals only another empty list.
     */
    public void setSplitOrderList(final List<SplitOrderBO> splitOrderList) {
        this.splitOrderList = splitOrderList;
    }

    public void setDealDesc(final String dealDesc) {
        this.dealDesc = dealDesc;
    }

    public void setBusiCode(final String busiCode) {
        this.busiCode = busiCode;
    }

    public void setBusiName(final String busiName) {
        this.busiName = busiName;
    }

    /**
     * The map is stored as given. Its values may be of any type, and each value's own equals and
     * hashCode later decide this request's equality.
     */
    public void setParamMap(final Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    /**
     * Kept by reference. Entries should use Long keys so that later lookups through the getter
     * succeed.
     */
    public void setFscOrderInfoBoMap(final Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        this.fscOrderInfoBoMap = fscOrderInfoBoMap;
    }

    public void setRelType(final Integer relType) {
        this.relType = relType;
    }

    public void setPayeeId(final Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(final String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayerId(final Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(final String payerName) {
        this.payerName = payerName;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setBuildAction(final Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setOrderType(final Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * The list is stored independently of splitOrderList. Setting one never touches the other.
     */
    public void setSplitPurchaseOrderList(final List<SplitOrderBO> splitPurchaseOrderList) {
        this.splitPurchaseOrderList = splitPurchaseOrderList;
    }

    public void setPurOrderNo(final List<String> purOrderNo) {
        this.purOrderNo = purOrderNo;
    }

    public void setInvoiceFlag(final String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    /**
     * Stores the nested object by reference. Later changes to it through other references show up
     * here and alter this request's hashCode.
     */
    public void setOrderInvoiceBO(final OrderInvoiceBO orderInvoiceBO) {
        this.orderInvoiceBO = orderInvoiceBO;
    }

    public void setInvoiceRequire(final String invoiceRequire) {
        this.invoiceRequire = invoiceRequire;
    }

    /**
     * Stores the nested object by reference, the same way as orderInvoiceBO.
     */
    public void setFscAccountSettleBO(final FscAccountSettleBO fscAccountSettleBO) {
        this.fscAccountSettleBO = fscAccountSettleBO;
    }

    /**
     * Compares only the fields declared in this class, one at a time in declaration order, and
     * returns false at the first difference. Fields inherited from FscReqBaseBO take no part in
     * the comparison. Two requests that differ only in those inherited fields compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut skips the field walk when an object is compared with itself.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof FscBillOrderCreateWithOrderBusiReqBO)) {
            return false;
        }
        final FscBillOrderCreateWithOrderBusiReqBO other = (FscBillOrderCreateWithOrderBusiReqBO) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // can refuse equality with a plain instance, which keeps a.equals(b) and b.equals(a) in
        // agreement.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        // Null-safe comparison used for every field. Null matches only null. Otherwise the value's
        // own equals decides. For example, this field null and the other's 1 gives true on the
        // null side, and the method returns false. With both at 1, Integer.equals is true and the
        // walk continues.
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
        // Long.equals compares values, not references. Two separately boxed equal ids therefore
        // match here even though == could be false for them.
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
        final Object this$orderNos = this.getOrderNos();
        final Object other$orderNos = other.getOrderNos();
        // List.equals compares by position, so the same order numbers in a different order, or
        // with an extra duplicate, make the requests unequal.
        if (this$orderNos == null ? other$orderNos != null : !this$orderNos.equals(other$orderNos)) {
            return false;
        }
        final Object this$orderName = this.getOrderName();
        final Object other$orderName = other.getOrderName();
        if (this$orderName == null ? other$orderName != null : !this$orderName.equals(other$orderName)) {
            return false;
        }
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        // BigDecimal.equals checks scale as well as value. A total of 5.0 against 5.00 returns
        // false here although compareTo would give 0.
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
        // Same scale rule as totalCharge: 200 and 200.00 are treated as different limits.
        if (this$maxCharge == null ? other$maxCharge != null : !this$maxCharge.equals(other$maxCharge)) {
            return false;
        }
        final Object this$splitOrderList = this.getSplitOrderList();
        final Object other$splitOrderList = other.getSplitOrderList();
        // Elements are compared through SplitOrderBO's own equals, position by position.
        if (this$splitOrderList == null ? other$splitOrderList != null : !this$splitOrderList.equals(other$splitOrderList)) {
            return false;
        }
        final Object this$dealDesc = this.getDealDesc();
        final Object other$dealDesc = other.getDealDesc();
        if (this$dealDesc == null ? other$dealDesc != null : !this$dealDesc.equals(other$dealDesc)) {
            return false;
        }
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) {
            return false;
        }
        final Object this$busiName = this.getBusiName();
        final Object other$busiName = other.getBusiName();
        if (this$busiName == null ? other$busiName != null : !this$busiName.equals(other$busiName)) {
            return false;
        }
        final Object this$paramMap = this.getParamMap();
        final Object other$paramMap = other.getParamMap();
        // Map.equals ignores insertion order but needs the same key set and equal values. Each
        // value is compared with its own equals.
        if (this$paramMap == null ? other$paramMap != null : !this$paramMap.equals(other$paramMap)) {
            return false;
        }
        final Object this$fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
        final Object other$fscOrderInfoBoMap = other.getFscOrderInfoBoMap();
        // Entries match only when the Long keys and the FscOrderInfoBO values are equal under
        // their own equals.
        if (this$fscOrderInfoBoMap == null ? other$fscOrderInfoBoMap != null : !this$fscOrderInfoBoMap.equals(other$fscOrderInfoBoMap)) {
            return false;
        }
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) {
            return false;
        }
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) {
            return false;
        }
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) {
            return false;
        }
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) {
            return false;
        }
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) {
            return false;
        }
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) {
            return false;
        }
        final Object this$buildAction = this.getBuildAction();
        final Object other$buildAction = other.getBuildAction();
        if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction)) {
            return false;
        }
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) {
            return false;
        }
        final Object this$splitPurchaseOrderList = this.getSplitPurchaseOrderList();
        final Object other$splitPurchaseOrderList = other.getSplitPurchaseOrderList();
        if (this$splitPurchaseOrderList == null ? other$splitPurchaseOrderList != null : !this$splitPurchaseOrderList.equals(other$splitPurchaseOrderList)) {
            return false;
        }
        final Object this$purOrderNo = this.getPurOrderNo();
        final Object other$purOrderNo = other.getPurOrderNo();
        if (this$purOrderNo == null ? other$purOrderNo != null : !this$purOrderNo.equals(other$purOrderNo)) {
            return false;
        }
        final Object this$invoiceFlag = this.getInvoiceFlag();
        final Object other$invoiceFlag = other.getInvoiceFlag();
        if (this$invoiceFlag == null ? other$invoiceFlag != null : !this$invoiceFlag.equals(other$invoiceFlag)) {
            return false;
        }
        final Object this$orderInvoiceBO = this.getOrderInvoiceBO();
        final Object other$orderInvoiceBO = other.getOrderInvoiceBO();
        // Delegates to OrderInvoiceBO's equals. If that type does not override it, only the same
        // instance matches.
        if (this$orderInvoiceBO == null ? other$orderInvoiceBO != null : !this$orderInvoiceBO.equals(other$orderInvoiceBO)) {
            return false;
        }
        final Object this$invoiceRequire = this.getInvoiceRequire();
        final Object other$invoiceRequire = other.getInvoiceRequire();
        if (this$invoiceRequire == null ? other$invoiceRequire != null : !this$invoiceRequire.equals(other$invoiceRequire)) {
            return false;
        }
        final Object this$fscAccountSettleBO = this.getFscAccountSettleBO();
        final Object other$fscAccountSettleBO = other.getFscAccountSettleBO();
        if (this$fscAccountSettleBO == null ? other$fscAccountSettleBO != null : !this$fscAccountSettleBO.equals(other$fscAccountSettleBO)) {
            return false;
        }
        // Reached only when every declared field matched under the null-safe rule above.
        return true;
    }

    /**
     * equals calls this on the other object. A subclass that adds fields can override it to return
     * false for objects of this class, so that equality stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderCreateWithOrderBusiReqBO;
    }

    /**
     * Combines the same fields that equals compares, in the same order, so equal requests always
     * produce equal hashes. Each step multiplies the running result by 59 and adds the field's
     * hash, or 43 when the field is null. Integer overflow wraps silently, which is harmless for a
     * hash.
     */
    @Override
    public int hashCode() {
        // Multiplying by a prime at every step means the position of a field changes the result.
        // Swapping the values of two fields therefore usually changes the hash.
        final int PRIME = 59;
        // Starting from 1 rather than 0 keeps a leading null or zero-hash field from vanishing
        // into the result.
        int result = 1;
        final Object $makeType = this.getMakeType();
        // Worked case: makeType null gives 1*59+43 = 102. If receiveType is then 2, the next step
        // gives 102*59+2 = 6020, since Integer.hashCode of 2 is 2.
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
        final Object $orderNos = this.getOrderNos();
        // List.hashCode depends on element order, which matches the order-sensitive comparison in
        // equals.
        result = result * PRIME + ($orderNos == null ? 43 : $orderNos.hashCode());
        final Object $orderName = this.getOrderName();
        result = result * PRIME + ($orderName == null ? 43 : $orderName.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal.hashCode also depends on scale, in agreement with equals. 5.0 and 5.00
        // usually hash differently.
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
        result = result * PRIME + ($splitOrderList == null ? 43 : $splitOrderList.hashCode());
        final Object $dealDesc = this.getDealDesc();
        result = result * PRIME + ($dealDesc == null ? 43 : $dealDesc.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $busiName = this.getBusiName();
        result = result * PRIME + ($busiName == null ? 43 : $busiName.hashCode());
        final Object $paramMap = this.getParamMap();
        // Map.hashCode sums the entry hashes, so it does not depend on insertion order, just as
        // Map.equals does not.
        result = result * PRIME + ($paramMap == null ? 43 : $paramMap.hashCode());
        final Object $fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
        // Changing any entry of this map after the request has been placed in a hashed collection
        // leaves it stored under its old hash.
        result = result * PRIME + ($fscOrderInfoBoMap == null ? 43 : $fscOrderInfoBoMap.hashCode());
        final Object $relType = this.getRelType();
        result = result * PRIME + ($relType == null ? 43 : $relType.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payeeName = this.getPayeeName();
        result = result * PRIME + ($payeeName == null ? 43 : $payeeName.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        final Object $payerName = this.getPayerName();
        result = result * PRIME + ($payerName == null ? 43 : $payerName.hashCode());
        final Object $payType = this.getPayType();
        result = result * PRIME + ($payType == null ? 43 : $payType.hashCode());
        final Object $buildAction = this.getBuildAction();
        result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $splitPurchaseOrderList = this.getSplitPurchaseOrderList();
        result = result * PRIME + ($splitPurchaseOrderList == null ? 43 : $splitPurchaseOrderList.hashCode());
        final Object $purOrderNo = this.getPurOrderNo();
        result = result * PRIME + ($purOrderNo == null ? 43 : $purOrderNo.hashCode());
        final Object $invoiceFlag = this.getInvoiceFlag();
        result = result * PRIME + ($invoiceFlag == null ? 43 : $invoiceFlag.hashCode());
        final Object $orderInvoiceBO = this.getOrderInvoiceBO();
        result = result * PRIME + ($orderInvoiceBO == null ? 43 : $orderInvoiceBO.hashCode());
        final Object $invoiceRequire = this.getInvoiceRequire();
        result = result * PRIME + ($invoiceRequire == null ? 43 : $invoiceRequire.hashCode());
        final Object $fscAccountSettleBO = this.getFscAccountSettleBO();
        // Delegates to FscAccountSettleBO's hashCode. If that type does not override hashCode, the
        // result follows the nested object's identity.
        result = result * PRIME + ($fscAccountSettleBO == null ? 43 : $fscAccountSettleBO.hashCode());
        // The result can be negative after overflow. Hashed collections handle that themselves.
        return result;
    }

    /**
     * Builds one line of name=value pairs for every declared field, in declaration order.
     * Inherited fields are not included.
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as the text null. Lists, maps and nested
        // objects are rendered through their own toString, so the output grows with their
        // contents.
        return "FscBillOrderCreateWithOrderBusiReqBO(makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderFlow=" + this.getOrderFlow() + ", orderSource=" + this.getOrderSource() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", orderNos=" + this.getOrderNos() + ", orderName=" + this.getOrderName() + ", totalCharge=" + this.getTotalCharge() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", receiveName=" + this.getReceiveName() + ", province=" + this.getProvince() + ", provinceCode=" + this.getProvinceCode() + ", city=" + this.getCity() + ", cityCode=" + this.getCityCode() + ", area=" + this.getArea() + ", areaCode=" + this.getAreaCode() + ", town=" + this.getTown() + ", townCode=" + this.getTownCode() + ", receiveAddr=" + this.getReceiveAddr() + ", receivePhone=" + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", ruleType=" + this.getRuleType() + ", maxOrderCount=" + this.getMaxOrderCount() + ", maxCharge=" + this.getMaxCharge() + ", splitOrderList=" + this.getSplitOrderList() + ", dealDesc=" + this.getDealDesc() + ", busiCode=" + this.getBusiCode() + ", busiName=" + this.getBusiName() + ", paramMap=" + this.getParamMap() + ", fscOrderInfoBoMap=" + this.getFscOrderInfoBoMap() + ", relType=" + this.getRelType() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payType=" + this.getPayType() + ", buildAction=" + this.getBuildAction() + ", orderType=" + this.getOrderType() + ", splitPurchaseOrderList=" + this.getSplitPurchaseOrderList() + ", purOrderNo=" + this.getPurOrderNo() + ", invoiceFlag=" + this.getInvoiceFlag() + ", orderInvoiceBO=" + this.getOrderInvoiceBO() + ", invoiceRequire=" + this.getInvoiceRequire() + ", fscAccountSettleBO=" + this.getFscAccountSettleBO() + ")";
    }
}
