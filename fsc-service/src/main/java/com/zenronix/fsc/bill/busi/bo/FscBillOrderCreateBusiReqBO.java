/*
 * Holds the inputs for creating a bill order as one mutable bean: party, invoice, address,
 * split-rule, payment and operator values. It has no logic beyond storing, comparing, hashing and
 * printing those values. Every field declared above toString has a hand-written getter and setter,
 * and equals, hashCode and toString each walk those fields through the getters in the same fixed
 * order. Because those three methods are written out, Lombok's @Data does not generate its own.
 * Fields declared below toString therefore get only Lombok accessors and take no part in equality,
 * hashing or the printed form. Lists, maps, nested objects and the Date are stored by reference,
 * so the caller and this request share them.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.ArrayList;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscAccountSettleBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.bo.SplitOrderBO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import com.zenronix.fsc.bill.ability.bo.FscBillSendPurFscOrderToYCAbilityBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import lombok.Data;
import java.util.Date;
/**
 * 生单Bill
 */
@Data
public class FscBillOrderCreateBusiReqBO extends FscReqBaseBO {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * an InvalidClassException, so keep it unless the serialized form is meant to break.
     */
    private static final long serialVersionUID = -2094921640058536139L;
    /**
     * makeType, receiveType and orderFlow are boxed Integer codes, like the other numeric codes in
     * this class, so an unset value is null rather than 0. Compare them with equals. Using == on
     * Integer only works inside the cached range from -128 to 127 and compares references outside
     * it.
     */
    private Integer makeType;
    private Integer receiveType;
    private Integer orderFlow;
    /**
     * orderSource is a String code that String.equals compares case-sensitively in equals below,
     * so "A" and "a" make two requests unequal.
     */
    private String orderSource;
    /**
     * Ids are Long. In hashCode, Long.hashCode folds the high and low 32 bits together with XOR,
     * so a small non-negative id such as 5 contributes 5, while a null id contributes the fixed
     * 43.
     */
    private Long supplierId;
    private String supplierName;
    /**
     * Long.equals returns false for an Integer argument, so equality here relies on both sides
     * holding Long values, which the typed setter ensures.
     */
    private Long purchaserId;
    private String purchaserName;
    /**
     * The id and the name are stored and compared on their own. Nothing here keeps proOrgName in
     * step with proOrgId, and the same holds for the supplier and purchaser pairs above, so
     * changing one leaves the other as it was.
     */
    private Long proOrgId;
    private String proOrgName;
    /**
     * 订单编号
     */
    private List<String> orderNos;
    private String orderName;
    /**
     * BigDecimal, so the amount's scale matters to equals and hashCode, not just its numeric
     * value.
     */
    private BigDecimal totalCharge;
    /**
     * buyName, taxNo, bank and account are plain Strings whose setters check no format. Leading or
     * trailing spaces are kept and count as differences in equals.
     */
    private String buyName;
    private String taxNo;
    /**
     * accountSetId and accountSetName are set independently; setting the id does not look up or
     * clear the name.
     */
    private Long accountSetId;
    private String accountSetName;
    /**
     * invoiceType is a String while invoiceCategory is an Integer, so one is compared by text and
     * the other by int value, and their hash contributions follow those different rules.
     */
    private String invoiceType;
    private Integer invoiceCategory;
    private String bank;
    private String account;

    /**
     * The address and phone fields are separate Strings, each compared on its own. A null phone
     * and an empty phone are different values in equals and print as null and as an empty string
     * in toString.
     */
    private String address;
    private String phone;
    private String receiveName;
    /**
     * Each region name has its own code field beside it. Both are stored as given and neither is
     * derived from the other, so a caller that sets only province leaves provinceCode null.
     */
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String area;
    private String areaCode;
    /**
     * town and townCode, like the region pairs above, can be null independently of each other, and
     * each is compared and hashed on its own.
     */
    private String town;
    private String townCode;
    /**
     * receiveAddr, receivePhone and receiveEmail are kept apart from address and phone above. Both
     * sets are compared, so two requests with the same address but a different receiveAddr are
     * unequal.
     */
    private String receiveAddr;
    private String receivePhone;
    /**
     * receiveEmail has no format check; any String, including an empty one, is stored and compared
     * as given.
     */
    private String receiveEmail;

    /**
     * 系统内部使用的生单规则
     */
    private Integer ruleType;
    /**
     * 系统内部生单规则数量限制
     */
    private Integer maxOrderCount;
    /**
     * 系统内部生单规则金额限制
     */
    private BigDecimal maxCharge;
    /**
     * Compared by element order in equals, so the order of the split entries is significant.
     */
    private List<SplitOrderBO> splitOrderList;

    /**
     * dealDesc is free text with no length limit here. Its full content goes into equals, hashCode
     * and toString, so a long text lengthens every printed form of the request.
     */
    private String dealDesc;

    /**
     * 业务编码
     */
    private String busiCode;
    /**
     * 业务名称
     */
    private String busiName;
    /**
     * The values are arbitrary Objects. The equals, hashCode and toString of this request call the
     * map's, and those call each value's. A value that holds this same request would send those
     * calls round in a loop until the stack overflows.
     */
    private Map<String,Object> paramMap;
    /**
     * 订单信息
     */
    private Map<Long,FscOrderInfoBO> fscOrderInfoBoMap;

    /**
     * 生单类型
     */
    private Integer relType;

    /**
     * Payee and payer ids and names are four independent fields. No code here ties payeeId to
     * payeeName or checks that payee and payer differ.
     */
    private Long payeeId;
    private String payeeName;
    private Long payerId;
    private String payerName;

    /**
     * payType is an Integer code kept apart from paymentMethod and shouldPayMethod, which are
     * declared below. Each is set on its own, and only payType takes part in equals and hashCode.
     */
    private Integer payType;

    /**
     * 生单动作
     */
    private Integer buildAction;

    /**
     * orderType is separate from relType, makeType and the other type codes; each is compared on
     * its own in equals.
     */
    private Integer orderType;

    /**
     * Holds SplitOrderBO entries like splitOrderList but is a separate list. Putting the same
     * entries in both does not link them, and whether two elements match is left to
     * SplitOrderBO.equals.
     */
    private List<SplitOrderBO> splitPurchaseOrderList;

    /**
     * A list of Strings kept apart from orderNos. The same number placed in both lists is not
     * merged, and each list is compared on its own.
     */
    private List<String> purOrderNo;

    /**
     * 是否开票订单
     */
    private String invoiceFlag;

    /**
     * Compared and hashed through OrderInvoiceBO's own equals and hashCode, so how deep that
     * comparison goes depends on that type. Only the reference is stored, so changing fields of
     * the held object after it is set changes this request's equality too.
     */
    private OrderInvoiceBO orderInvoiceBO;

    /**
     * invoiceRequire is a String held beside invoiceFlag. Neither setter validates the text.
     */
    private String invoiceRequire;

    /**
     * This is the last field in the compare, hash and print order. A field added after it without
     * editing equals, hashCode and toString gets Lombok accessors but stays out of those three
     * methods.
     */
    private FscAccountSettleBO fscAccountSettleBO;

    /**
     * The getters return the stored reference directly. equals, hashCode and toString read every
     * field through them, so a subclass that overrides a getter changes what those three methods
     * see.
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

    /**
     * Returns the live list, so adding to it through this getter changes this request and its hash
     * code. Do not mutate it while the request sits in a hash-based collection.
     */
    public List<String> getOrderNos() {
        return orderNos;
    }

    public String getOrderName() {
        return orderName;
    }

    /**
     * BigDecimal is immutable, so handing out the stored value gives no caller a way to change
     * this request's total through it.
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
     * Returns the shared list. A caller that sorts it in place changes equals and hashCode here,
     * since list equality depends on order.
     */
    public List<SplitOrderBO> getSplitOrderList() {
        return splitOrderList;
    }

    public String getDealDesc() {
        return dealDesc;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public String getBusiName() {
        return busiName;
    }

    /**
     * Returns the map itself, so a put or remove through it is a put or remove on this request.
     */
    public Map<String, Object> getParamMap() {
        return paramMap;
    }

    public Map<Long, FscOrderInfoBO> getFscOrderInfoBoMap() {
        return fscOrderInfoBoMap;
    }

    public Integer getRelType() {
        return relType;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public Long getPayerId() {
        return payerId;
    }

    public String getPayerName() {
        return payerName;
    }

    public Integer getPayType() {
        return payType;
    }

    public Integer getBuildAction() {
        return buildAction;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public List<SplitOrderBO> getSplitPurchaseOrderList() {
        return splitPurchaseOrderList;
    }

    /**
     * Returns the live purOrderNo list; changes made through it show up in this request's equals
     * and hashCode.
     */
    public List<String> getPurOrderNo() {
        return purOrderNo;
    }

    public String getInvoiceFlag() {
        return invoiceFlag;
    }

    /**
     * Returns the held object; changing its fields alters this request's equals and hashCode
     * result at once.
     */
    public OrderInvoiceBO getOrderInvoiceBO() {
        return orderInvoiceBO;
    }

    public String getInvoiceRequire() {
        return invoiceRequire;
    }

    public FscAccountSettleBO getFscAccountSettleBO() {
        return fscAccountSettleBO;
    }

    /**
     * Like this one, the setters assign with no null check, range check or copy, so null and any
     * value of the declared type are stored as passed.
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

    /**
     * The list is stored by reference, not copied. Later changes to the caller's list show up here
     * and change equals and hashCode.
     */
    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    /**
     * No sign, range or scale check happens here: zero, negative and any-scale amounts are stored
     * exactly as passed.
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

    /**
     * maxOrderCount is not checked for zero or negative values; any Integer, including null, is
     * stored.
     */
    public void setMaxOrderCount(Integer maxOrderCount) {
        this.maxOrderCount = maxOrderCount;
    }

    /**
     * Stored as given. Nothing in this class compares maxCharge with totalCharge.
     */
    public void setMaxCharge(BigDecimal maxCharge) {
        this.maxCharge = maxCharge;
    }

    /**
     * The list is stored by reference, so changes made elsewhere to it are visible through this
     * request.
     */
    public void setSplitOrderList(List<SplitOrderBO> splitOrderList) {
        this.splitOrderList = splitOrderList;
    }

    public void setDealDesc(String dealDesc) {
        this.dealDesc = dealDesc;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    /**
     * The map is stored by reference, not copied. Its values are untyped Objects, so readers must
     * cast each value to the type they expect.
     */
    public void setParamMap(Map<String, Object> paramMap) {
        this.paramMap = paramMap;
    }

    /**
     * The map is stored by reference. Keys are Long, so a lookup with an Integer or a String key
     * finds nothing.
     */
    public void setFscOrderInfoBoMap(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        this.fscOrderInfoBoMap = fscOrderInfoBoMap;
    }

    public void setRelType(Integer relType) {
        this.relType = relType;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public void setPayerName(String payerName) {
        this.payerName = payerName;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setBuildAction(Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    /**
     * Stored by reference like splitOrderList, and compared and hashed separately from it.
     */
    public void setSplitPurchaseOrderList(List<SplitOrderBO> splitPurchaseOrderList) {
        this.splitPurchaseOrderList = splitPurchaseOrderList;
    }

    /**
     * Stored by reference, not copied.
     */
    public void setPurOrderNo(List<String> purOrderNo) {
        this.purOrderNo = purOrderNo;
    }

    /**
     * invoiceFlag is a String, so equals matches it by exact text: "1" and " 1" differ.
     */
    public void setInvoiceFlag(String invoiceFlag) {
        this.invoiceFlag = invoiceFlag;
    }

    /**
     * Stores the reference, so the caller and this request share one OrderInvoiceBO and each sees
     * the other's changes to it.
     */
    public void setOrderInvoiceBO(OrderInvoiceBO orderInvoiceBO) {
        this.orderInvoiceBO = orderInvoiceBO;
    }

    public void setInvoiceRequire(String invoiceRequire) {
        this.invoiceRequire = invoiceRequire;
    }

    public void setFscAccountSettleBO(FscAccountSettleBO fscAccountSettleBO) {
        this.fscAccountSettleBO = fscAccountSettleBO;
    }

    /**
     * Equality is field-by-field over every field declared in this class, and two null fields
     * count as equal. Fields inherited from FscReqBaseBO are not compared, because super.equals is
     * never called, so two requests that differ only in base fields are equal. A new field must be
     * added here, in hashCode and in toString together, or equal objects may hash differently.
     */
    @Override
    public boolean equals(final Object o) {
        // When both references are the same object, true is returned before any field is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false. A subclass instance passes
        // this test and is then checked through canEqual.
        if (!(o instanceof FscBillOrderCreateBusiReqBO)) return false;
        final FscBillOrderCreateBusiReqBO other = (FscBillOrderCreateBusiReqBO) o;
        // Asking the other object's canEqual keeps equals symmetric. A subclass that overrides
        // canEqual to accept only its own type makes a plain instance of this class unequal to it
        // in both directions.
        if (!other.canEqual((Object) this)) return false;
        // Each field follows one pattern: two nulls match, null against non-null fails, and
        // otherwise the field's own equals decides. The first mismatch returns false, so the
        // fields after it are not read.
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        // Worked case: with makeType 1 here and null in other, the non-null branch runs.
        // 1.equals(null) is false, its negation is true, and equals returns false.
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
        // List equality depends on order, so the same order numbers in a different order make two
        // requests unequal.
        final Object this$orderNos = this.getOrderNos();
        final Object other$orderNos = other.getOrderNos();
        if (this$orderNos == null ? other$orderNos != null : !this$orderNos.equals(other$orderNos)) return false;
        final Object this$orderName = this.getOrderName();
        final Object other$orderName = other.getOrderName();
        if (this$orderName == null ? other$orderName != null : !this$orderName.equals(other$orderName)) return false;
        // BigDecimal.equals also compares scale, so totals of 1.0 and 1.00 make two requests
        // unequal even though the amounts are the same. The same holds for maxCharge.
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
        // Integer.equals compares values, so two distinct Integer objects both holding 200 are
        // equal here even though == on them would be false.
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
        // The lists are compared element by element in order. An empty list and a null list do not
        // match, since null only matches null.
        final Object this$splitOrderList = this.getSplitOrderList();
        final Object other$splitOrderList = other.getSplitOrderList();
        if (this$splitOrderList == null ? other$splitOrderList != null : !this$splitOrderList.equals(other$splitOrderList))
            return false;
        final Object this$dealDesc = this.getDealDesc();
        final Object other$dealDesc = other.getDealDesc();
        if (this$dealDesc == null ? other$dealDesc != null : !this$dealDesc.equals(other$dealDesc)) return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        final Object this$busiName = this.getBusiName();
        final Object other$busiName = other.getBusiName();
        if (this$busiName == null ? other$busiName != null : !this$busiName.equals(other$busiName)) return false;
        // Map equality compares entries, not insertion order. For paramMap this also means every
        // Object value's own equals decides the result.
        final Object this$paramMap = this.getParamMap();
        final Object other$paramMap = other.getParamMap();
        if (this$paramMap == null ? other$paramMap != null : !this$paramMap.equals(other$paramMap)) return false;
        final Object this$fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
        final Object other$fscOrderInfoBoMap = other.getFscOrderInfoBoMap();
        // Map.equals compares key-value mappings regardless of the map class, so a HashMap and a
        // TreeMap with the same entries are equal here.
        if (this$fscOrderInfoBoMap == null ? other$fscOrderInfoBoMap != null : !this$fscOrderInfoBoMap.equals(other$fscOrderInfoBoMap))
            return false;
        final Object this$relType = this.getRelType();
        final Object other$relType = other.getRelType();
        if (this$relType == null ? other$relType != null : !this$relType.equals(other$relType)) return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payeeName = this.getPayeeName();
        final Object other$payeeName = other.getPayeeName();
        if (this$payeeName == null ? other$payeeName != null : !this$payeeName.equals(other$payeeName)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        final Object this$payerName = this.getPayerName();
        final Object other$payerName = other.getPayerName();
        if (this$payerName == null ? other$payerName != null : !this$payerName.equals(other$payerName)) return false;
        final Object this$payType = this.getPayType();
        final Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) return false;
        final Object this$buildAction = this.getBuildAction();
        final Object other$buildAction = other.getBuildAction();
        if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction))
            return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$splitPurchaseOrderList = this.getSplitPurchaseOrderList();
        final Object other$splitPurchaseOrderList = other.getSplitPurchaseOrderList();
        // Compared on its own after splitOrderList, so moving the same entries from one list to
        // the other makes two requests unequal.
        if (this$splitPurchaseOrderList == null ? other$splitPurchaseOrderList != null : !this$splitPurchaseOrderList.equals(other$splitPurchaseOrderList))
            return false;
        final Object this$purOrderNo = this.getPurOrderNo();
        final Object other$purOrderNo = other.getPurOrderNo();
        if (this$purOrderNo == null ? other$purOrderNo != null : !this$purOrderNo.equals(other$purOrderNo))
            return false;
        final Object this$invoiceFlag = this.getInvoiceFlag();
        final Object other$invoiceFlag = other.getInvoiceFlag();
        if (this$invoiceFlag == null ? other$invoiceFlag != null : !this$invoiceFlag.equals(other$invoiceFlag))
            return false;
        final Object this$orderInvoiceBO = this.getOrderInvoiceBO();
        final Object other$orderInvoiceBO = other.getOrderInvoiceBO();
        // Delegates to OrderInvoiceBO.equals. If that type keeps Object's identity equals, only
        // the very same instance matches.
        if (this$orderInvoiceBO == null ? other$orderInvoiceBO != null : !this$orderInvoiceBO.equals(other$orderInvoiceBO))
            return false;
        final Object this$invoiceRequire = this.getInvoiceRequire();
        final Object other$invoiceRequire = other.getInvoiceRequire();
        if (this$invoiceRequire == null ? other$invoiceRequire != null : !this$invoiceRequire.equals(other$invoiceRequire))
            return false;
        final Object this$fscAccountSettleBO = this.getFscAccountSettleBO();
        final Object other$fscAccountSettleBO = other.getFscAccountSettleBO();
        if (this$fscAccountSettleBO == null ? other$fscAccountSettleBO != null : !this$fscAccountSettleBO.equals(other$fscAccountSettleBO))
            return false;
        // Reached only when every field up to fscAccountSettleBO matches. Fields declared after
        // toString, such as operType, fscOrderId, payDate and fscShouldPayBOS, are never checked,
        // so requests that differ only in those come out equal.
        return true;
    }

    /**
     * This is the hook that equals calls on the other object. Subclasses that add fields should
     * override it, so that they are not treated as equal to a plain instance of this class.
     */
    protected boolean canEqual(final Object other) {
        // With this default, every subclass instance passes. A subclass without its own override
        // therefore compares equal to a plain instance holding the same field values.
        return other instanceof FscBillOrderCreateBusiReqBO;
    }

    /**
     * The hash is built from the same fields, in the same order, that equals compares, so equal
     * objects always get the same hash. Every field is mutable and the collection fields are
     * shared references. If any of them changes after the object has been put in a HashSet or used
     * as a HashMap key, the object can no longer be found there.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier for each field, and a null field contributes 43. For example, if
        // makeType is null, the first step gives 1 * 59 + 43 = 102. Overflow wraps silently, as
        // int arithmetic does in Java.
        final int PRIME = 59;
        int result = 1;
        final Object $makeType = this.getMakeType();
        // The same null-or-hashCode step repeats for every field below, so field order changes the
        // result.
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        // Continuing the example: makeType 1 gives 1 * 59 + 1 = 60, then a null receiveType gives
        // 60 * 59 + 43 = 3583.
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $orderSource = this.getOrderSource();
        // String.hashCode is computed from the characters, so "ab" gives 97 * 31 + 98 = 3105. An
        // empty String gives 0, which differs from the 43 used for null.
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
        // List.hashCode starts at 1 and folds in each element as 31 * h + e, so an empty orderNos
        // contributes 1 while a null one contributes 43. This matches equals, where empty and null
        // differ.
        result = result * PRIME + ($orderNos == null ? 43 : $orderNos.hashCode());
        final Object $orderName = this.getOrderName();
        result = result * PRIME + ($orderName == null ? 43 : $orderName.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal.hashCode depends on scale, consistent with equals: 1.0 and 1.00 hash
        // differently.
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
        // The element order of splitOrderList enters the hash through List.hashCode, so sorting
        // the list changes this request's hash.
        result = result * PRIME + ($splitOrderList == null ? 43 : $splitOrderList.hashCode());
        final Object $dealDesc = this.getDealDesc();
        result = result * PRIME + ($dealDesc == null ? 43 : $dealDesc.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $busiName = this.getBusiName();
        result = result * PRIME + ($busiName == null ? 43 : $busiName.hashCode());
        final Object $paramMap = this.getParamMap();
        // Map.hashCode is the sum of its entry hashes, each being the key hash XOR the value hash.
        // Entry order therefore does not matter, and an empty map contributes 0.
        result = result * PRIME + ($paramMap == null ? 43 : $paramMap.hashCode());
        final Object $fscOrderInfoBoMap = this.getFscOrderInfoBoMap();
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
        // fscAccountSettleBO is the last field hashed. Fields declared after toString add nothing,
        // in step with equals skipping them.
        result = result * PRIME + ($fscAccountSettleBO == null ? 43 : $fscAccountSettleBO.hashCode());
        // After wrap-around the result can be negative; hash-based collections accept any int
        // value.
        return result;
    }

    /**
     * The output lists every field of this class, including bank, account, taxNo, phone,
     * receivePhone, receiveEmail and the address fields. Anything that logs this object writes
     * those values too. Base-class fields are not included. Nested lists and maps print through
     * their own toString methods.
     */
    @Override
    public String toString() {
        // Built by plain string concatenation, so each null prints as null and lists and maps
        // print through their own toString. totalCharge and maxCharge print through
        // BigDecimal.toString, which can give exponent form such as 1E+3 for some scales. Fields
        // declared after this method are not printed.
        return "FscBillOrderCreateBusiReqBO(makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderFlow=" + this.getOrderFlow() + ", orderSource=" + this.getOrderSource() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", proOrgId=" + this.getProOrgId() + ", proOrgName=" + this.getProOrgName() + ", orderNos=" + this.getOrderNos() + ", orderName=" + this.getOrderName() + ", totalCharge=" + this.getTotalCharge() + ", buyName=" + this.getBuyName() + ", taxNo=" + this.getTaxNo() + ", accountSetId=" + this.getAccountSetId() + ", accountSetName=" + this.getAccountSetName() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", receiveName=" + this.getReceiveName() + ", province=" + this.getProvince() + ", provinceCode=" + this.getProvinceCode() + ", city=" + this.getCity() + ", cityCode=" + this.getCityCode() + ", area=" + this.getArea() + ", areaCode=" + this.getAreaCode() + ", town=" + this.getTown() + ", townCode=" + this.getTownCode() + ", receiveAddr=" + this.getReceiveAddr() + ", receivePhone=" + this.getReceivePhone() + ", receiveEmail=" + this.getReceiveEmail() + ", ruleType=" + this.getRuleType() + ", maxOrderCount=" + this.getMaxOrderCount() + ", maxCharge=" + this.getMaxCharge() + ", splitOrderList=" + this.getSplitOrderList() + ", dealDesc=" + this.getDealDesc() + ", busiCode=" + this.getBusiCode() + ", busiName=" + this.getBusiName() + ", paramMap=" + this.getParamMap() + ", fscOrderInfoBoMap=" + this.getFscOrderInfoBoMap() + ", relType=" + this.getRelType() + ", payeeId=" + this.getPayeeId() + ", payeeName=" + this.getPayeeName() + ", payerId=" + this.getPayerId() + ", payerName=" + this.getPayerName() + ", payType=" + this.getPayType() + ", buildAction=" + this.getBuildAction() + ", orderType=" + this.getOrderType() + ", splitPurchaseOrderList=" + this.getSplitPurchaseOrderList() + ", purOrderNo=" + this.getPurOrderNo() + ", invoiceFlag=" + this.getInvoiceFlag() + ", orderInvoiceBO=" + this.getOrderInvoiceBO() + ", invoiceRequire=" + this.getInvoiceRequire() + ", fscAccountSettleBO=" + this.getFscAccountSettleBO() + ")";
    }

    /**
     * 操作类型
     */
    private Integer operType;

    /**
     * 应收或应付单id
     */
    private Long fscOrderId;

    /**
     * 发票id列表
     */
    private List<Long> invoiceIds;

    /**
     * 发票ID
     */
    private Long invoiceId;

    /**
     * 地址id
     */
    private Long addressId;

    /**
     * 收款人账号名称
     */
    private String payeeAccountName;

    /**
     * These two fields are kept with their spelling as it stands, because the generated accessors
     * getBuynerNo and getBuynerName are part of the class's API. Renaming them breaks callers and
     * any mapping by property name.
     */
    private String buynerNo;

    private String buynerName;

    /**
     * Should-pay records carried with the request. This is a persistence type, so changes to
     * FscShouldPayPO change this request's shape too.
     */
    private List<FscShouldPayPO> fscShouldPayPOS;

    /**
     * 操作人，登录用户
     */
    private Long operatorId;

    /**
     * 操作工号，统一用户
     */
    private String operationNo;

    /**
     * 操作部门，登录用户
     */
    private Long deptId;

    /**
     * 操作部门名称，登录用户
     */
    private String deptName;

    /**
     * 操作人统一用户表user表主键，登录用户
     */
    private Long personId;

    /**
     * 操作人名称，登录用户
     */
    private String personName;

    /**
     * YC用户ID
     */
    private Long ycUserId;

    /**
     * Source channel of the request. It is an Integer code with no value range defined in this
     * class.
     */
    private Integer webSource;

    /**
     * 是否自动开票
     */
    private Integer autoBill;

    /**
     * 付款节点规则
     */
    private Integer payNodeRule;

    /**
     * 场景单收单方式；1-合单；2-单开
     */
    private Integer individuallyPayType;

    /**
     * 对客发票备注
     */
    private String invoiceRemark;

    /**
     * 应收单备注
     */
    private String remark;

    /*
     * 筛选区域
     */
    private Integer operationArea;

    /**
     * 结算方式
     */
    private Integer settleType;

    /**
     * 认证状态
     */
    private Integer userType;

    /**
     * 发票金额类型
     */
    private Integer invoiceValueType;

    /**
     * 应付比例
     */
    private BigDecimal shouldPayRatio;

    /**
     * 附件列表
     */
    private List<AttachmentBO> attachmentList;

    /**
     * 是否设备采购
     */
    private Integer isEquipPurchase;

    /**
     * 科目编码
     */
    private String colmunCode;

    /**
     * 科目名称
     */
    private String colmunName;

    /**
     * 关联应收单号
     */
    private String fscOrderNo;

    /**
     * 供应商组织ID
     */
    private String subOrgId;

    /**
     * 供应商组织名称
     */
    private String subOrgName;

    /**
     * 所属公司编码
     */
    private String comCode;

    /**
     * 制单人
     */
    private Long unifyUserId;

    /**
     * 制单人名称
     */
    private String unifyUserName;

    /**
     * 制单人部门ID
     */
    private Long unifyDeptId;

    /**
     * 制单人部门名称
     */
    private String unifyDeptName;

    /**
     * 制单人组织ID
     */
    private Long unifyOrgId;

    /**
     * 制单人组织名称
     */
    private String unifyOrgName;

    /**
     * 制单人所属公司编码
     */
    private String unifyComCode;

    /**
     * 经办人ID
     */
    private String handlerUserId;

    /**
     * 勾稽信息集合
     */
    private List<FscBillSendPurFscOrderToYCAbilityBO> writeOffList;

    /**
     * 影像平台特色参数
     */
    private String orgCodeIn;

    /**
     * 功能账户id
     */
    private String funcAccountId;

    /**
     * 功能账户名称
     */
    private String funcAccountName;

    /**
     * 收款账户
     */
    private String payeeBankAccount;

    /**
     * 收款银行
     */
    private String payeeBankName;

    /**
     * 收款方式
     */
    private String payMethod;

    /**
     * 收款渠道
     */
    private String payChannel;

    /**
     * 应付方式：4-承兑（个人承兑）、5-承兑（公司承兑）、9-自由协议划款、10-采购协议划款
     */
    private Integer shouldPayMethod;

    /**
     * 应付时间
     */
    private Date payDate;

    /**
     * 支付方式
     */
    private Integer paymentMethod;

    /**
     * 应付单收款明细信息
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     *创建应付收单是校验计划详情集合
     */
    private List<FscContractPlanItemBO> planItemBOs;

    /**
     *业务编码：根据操作记录
     */
    private String busiCodeReset;

    /**
     * 身份证号码
     */
    private String idNo;

    /**
     * Integer flag with no values defined in this class. Null means it was not set.
     */
    private Integer isQuality;

    /**
     * Confirmation type code. It is left null unless set, and this class gives no values for it.
     */
    private Integer confirmType;

    private String agentAccount;

    /**
     * A Boolean wrapper, so it has three states: true, false, and null when never set. Unboxing it
     * in an if or a ! expression throws NullPointerException when it is null, while
     * Boolean.TRUE.equals(isActive) treats null as false.
     */
    private Boolean isActive;

    /**
     * approval is a Boolean wrapper too, so the same null rule applies before it is used as a
     * condition.
     */
    private Boolean approval;

    private String agreementVariety;

    /**
     * invoiceMemo is a field of its own beside invoiceRemark. Setting one leaves the other
     * unchanged, and neither takes part in equals.
     */
    private String invoiceMemo;

    /**
     * The elements are untyped Objects, so each reader must cast, and a wrong cast fails with
     * ClassCastException only when the element is used. This list is separate from
     * fscShouldPayPOS, which holds FscShouldPayPO entries; filling one does not fill the other.
     */
    private List<Object> fscShouldPayBOS;
}
