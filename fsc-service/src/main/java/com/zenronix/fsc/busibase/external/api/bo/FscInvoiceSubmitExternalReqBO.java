/*
 * Holds one invoice submission as a bean that fastjson turns into JSON, and back, under the keys
 * given by @JSONField, for example fscOrderId as markId and jdOrgId as orgId; fields without the
 * annotation keep their own names as keys. Accessors, equals, hashCode and toString are written
 * out, so Lombok's @Data generates accessors only for the fields that lack them: province, city,
 * area, town, orderInfo and the four billTo*Name fields. equals, hashCode and toString read the 33
 * fields from extOrderNos to invoiceCategory, in declaration order, through their getters. Every
 * setter stores its argument as given, and nothing here validates or derives a value.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.bo.FscInvoiceSubmitOrderInfoBO;
import lombok.Data;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class FscInvoiceSubmitExternalReqBO implements Serializable{
    /**
     * The UID is fixed, so adding fields does not by itself stop older serialized instances from
     * being read back; a changed field type still can.
     */
    private static final long serialVersionUID = -6548112188375419055L;
    /**
     * 外部供应链编号
     */
    @JSONField(name="supplierOrder")
    private List<String> extOrderNos;


    /**
     * fscOrderId is sent under the key "markId"; the external side sees only that key.
     */
    @JSONField(name="markId")
    private String fscOrderId;

    /**
     * orderNo goes out as "settlementId", so the external side knows this order number by that
     * name.
     */
    @JSONField(name="settlementId")
    private String orderNo;

    /**
     * The key is the same as the field name, so the annotation only pins it: renaming the Java
     * field would leave the key "invoiceType" unchanged.
     */
    @JSONField(name="invoiceType")
    private String invoiceType;

    /**
     * invoiceOrg also keeps its own name as key; it is a free string, and its content is not
     * checked here.
     */
    @JSONField(name="invoiceOrg")
    private String invoiceOrg;

    /**
     * bizInvoiceContent and invoiceNum are Integer, so fastjson writes them as JSON numbers, while
     * invoiceType stays a quoted string even when it holds only digits.
     */
    @JSONField(name="bizInvoiceContent")
    private Integer bizInvoiceContent;
    /**
     * billDate is a String, so fastjson writes it as given; whoever sets it must already use the
     * date format the receiving side expects.
     */
    @JSONField(name="invoiceDate")
    private String billDate;
    /**
     * buyName is serialized as "title".
     */
    @JSONField(name="title")
    private String buyName;
    /**
     * Being boxed, invoiceNum may be null; nothing here ties it to the size of extOrderNos or
     * orderInfo.
     */
    @JSONField(name="invoiceNum")
    private Integer invoiceNum;

    /**
     * totalCharge is sent as "invoicePrice"; as a BigDecimal it keeps its scale, so 100.50 and
     * 100.5 reach the receiver as written and are not equal under equals here.
     */
    @JSONField(name="invoicePrice")
    private BigDecimal totalCharge;

    /**
     * currentBatch and totalBatch describe one batch among several; nothing in this class checks
     * that currentBatch lies between 1 and totalBatch.
     */
    @JSONField(name="currentBatch")
    private Long currentBatch;

    /**
     * totalBatch is a boxed Long like currentBatch, so both are JSON numbers and either may be
     * null.
     */
    @JSONField(name="totalBatch")
    private Long totalBatch;

    /**
     * totalBatchInvoiceAmount is a separate value from invoicePrice; this class does not check
     * that it is at least the current batch's amount.
     */
    @JSONField(name="totalBatchInvoiceAmount")
    private BigDecimal totalBatchInvoiceAmount;
    /**
     * taxNo is sent as "enterpriseTaxpayer", alongside the enterprise registration and bank fields
     * that follow.
     */
    @JSONField(name="enterpriseTaxpayer")
    private String taxNo;
    /**
     * address, phone, bank and account form one group; only phone is renamed, the other three go
     * out under their field names.
     */
    @JSONField(name="address")
    private String address;
    /**
     * JSON readers see this value under "tel", while Java code reaches it through getPhone and
     * setPhone, so searches by one name miss the other.
     */
    @JSONField(name="tel")
    private String phone;
    @JSONField(name="bank")
    private String bank;
    @JSONField(name="account")
    private String account;

    /**
     * The four enterprise* fields keep their names as keys and are separate from address, phone,
     * bank and account; both groups are serialized and may hold different values.
     */
    @JSONField(name="enterpriseRegAddress")
    private String enterpriseRegAddress;
    @JSONField(name="enterpriseRegPhone")
    private String enterpriseRegPhone;
    @JSONField(name="enterpriseBankName")
    private String enterpriseBankName;
    @JSONField(name="enterpriseBankAccount")
    private String enterpriseBankAccount;

    /**
     * The billTo* keys carry the recipient of the invoice; receiveOrgName, receiveName and
     * receivePhone map to billToParty, billToer and billToContact.
     */
    @JSONField(name="billToParty")
    private String receiveOrgName;
    @JSONField(name="billToer")
    private String receiveName;
    @JSONField(name="billToContact")
    private String receivePhone;


    /**
     * Region fields are codes, not names, sent as billToProvince, billToCity, billToCounty and
     * billToTown; areaCode maps to "billToCounty".
     */
    @JSONField(name = "billToProvince")
    private String provinceCode;

    @JSONField(name = "billToCity")
    private String cityCode;

    @JSONField(name = "billToCounty")
    private String areaCode;

    @JSONField(name = "billToTown")
    private String townCode;

    /**
     * FscInvoiceSubmitExternalJDReqBO has fields of the same names (receiveAddr, provinceCode,
     * cityCode, areaCode, townCode) sent under those names, while here they go out under the
     * billTo* keys.
     */
    @JSONField(name = "billToAddress")
    private String receiveAddr;
    /**
     * 供应商id
     */
    private String supplierId;

    /**
     * 交易平台商户id
     */
    @JSONField(name="orgId")
    private String jdOrgId ;

    private Integer invoiceCategory;

    /**
     * Returns the stored list itself, so a caller that adds or removes order numbers changes this
     * request, and with it its equals result and hashCode.
     */
    public List<String> getExtOrderNos() {
        return extOrderNos;
    }

    /**
     * Java code reads this value as fscOrderId, while the JSON carries it as "markId"; fastjson
     * links the two through the annotation on the field.
     */
    public String getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceOrg() {
        return invoiceOrg;
    }

    public Integer getBizInvoiceContent() {
        return bizInvoiceContent;
    }

    public String getBillDate() {
        return billDate;
    }

    public String getBuyName() {
        return buyName;
    }

    public Integer getInvoiceNum() {
        return invoiceNum;
    }

    /**
     * BigDecimal is immutable, so handing out the stored instance lets no caller change the amount
     * held here, unlike the list from getExtOrderNos.
     */
    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    /**
     * Returns a Long that is null until set; unboxing it into a long then throws
     * NullPointerException, so check for null first.
     */
    public Long getCurrentBatch() {
        return currentBatch;
    }

    public Long getTotalBatch() {
        return totalBatch;
    }

    public BigDecimal getTotalBatchInvoiceAmount() {
        return totalBatchInvoiceAmount;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getBank() {
        return bank;
    }

    public String getAccount() {
        return account;
    }

    public String getEnterpriseRegAddress() {
        return enterpriseRegAddress;
    }

    public String getEnterpriseRegPhone() {
        return enterpriseRegPhone;
    }

    public String getEnterpriseBankName() {
        return enterpriseBankName;
    }

    public String getEnterpriseBankAccount() {
        return enterpriseBankAccount;
    }

    public String getReceiveOrgName() {
        return receiveOrgName;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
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

    public String getSupplierId() {
        return supplierId;
    }

    public String getJdOrgId() {
        return jdOrgId;
    }

    public Integer getInvoiceCategory() {
        return invoiceCategory;
    }

    /**
     * Stores the caller's list, not a copy, so later changes to that list show through here; a
     * null list is stored and counts as equal only to null.
     */
    public void setExtOrderNos(final List<String> extOrderNos) {
        this.extOrderNos = extOrderNos;
    }

    public void setFscOrderId(final String fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceOrg(final String invoiceOrg) {
        this.invoiceOrg = invoiceOrg;
    }

    public void setBizInvoiceContent(final Integer bizInvoiceContent) {
        this.bizInvoiceContent = bizInvoiceContent;
    }

    /**
     * Any string is stored, including an empty one; no date parsing or format check happens on the
     * way in.
     */
    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    public void setInvoiceNum(final Integer invoiceNum) {
        this.invoiceNum = invoiceNum;
    }

    /**
     * Stores the amount without rounding or setting a scale, so a caller that needs two decimals
     * must set the scale before calling.
     */
    public void setTotalCharge(final BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    public void setCurrentBatch(final Long currentBatch) {
        this.currentBatch = currentBatch;
    }

    public void setTotalBatch(final Long totalBatch) {
        this.totalBatch = totalBatch;
    }

    public void setTotalBatchInvoiceAmount(final BigDecimal totalBatchInvoiceAmount) {
        this.totalBatchInvoiceAmount = totalBatchInvoiceAmount;
    }

    public void setTaxNo(final String taxNo) {
        this.taxNo = taxNo;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setBank(final String bank) {
        this.bank = bank;
    }

    public void setAccount(final String account) {
        this.account = account;
    }

    public void setEnterpriseRegAddress(final String enterpriseRegAddress) {
        this.enterpriseRegAddress = enterpriseRegAddress;
    }

    public void setEnterpriseRegPhone(final String enterpriseRegPhone) {
        this.enterpriseRegPhone = enterpriseRegPhone;
    }

    public void setEnterpriseBankName(final String enterpriseBankName) {
        this.enterpriseBankName = enterpriseBankName;
    }

    public void setEnterpriseBankAccount(final String enterpriseBankAccount) {
        this.enterpriseBankAccount = enterpriseBankAccount;
    }

    public void setReceiveOrgName(final String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }

    public void setReceiveName(final String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivePhone(final String receivePhone) {
        this.receivePhone = receivePhone;
    }

    /**
     * Sets only the code sent as billToProvince; province and billToProvinceName are separate
     * fields that this setter leaves untouched, so each must be set on its own.
     */
    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * areaCode feeds the key billToCounty and has nothing to do with the later area field, which
     * has its own generated setter.
     */
    public void setAreaCode(final String areaCode) {
        this.areaCode = areaCode;
    }

    public void setTownCode(final String townCode) {
        this.townCode = townCode;
    }

    public void setReceiveAddr(final String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * The value set here goes out as "orgId"; setting supplierId does not affect it.
     */
    public void setJdOrgId(final String jdOrgId) {
        this.jdOrgId = jdOrgId;
    }

    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    /**
     * Value equality over all 33 fields in declaration order; two requests are equal only if every
     * field matches, with null equal only to null.
     */
    @Override
    public boolean equals(final Object o) {
        // Returns true before any getter runs when both sides are the same object.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException; instances of subclasses pass this check and are then filtered by
        // canEqual.
        if (!(o instanceof FscInvoiceSubmitExternalReqBO)) return false;
        // The cast cannot fail here because the instanceof check above returned false for any
        // other type.
        final FscInvoiceSubmitExternalReqBO other = (FscInvoiceSubmitExternalReqBO) o;
        // canEqual lets a subclass that overrides it refuse equality with this class, keeping
        // equals symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        // Values come through the getters, not the fields, so a subclass that overrides a getter
        // changes what equals compares.
        final Object this$extOrderNos = this.getExtOrderNos();
        final Object other$extOrderNos = other.getExtOrderNos();
        // extOrderNos is compared with List.equals, so order matters: the same order numbers in a
        // different order make the requests unequal.
        if (this$extOrderNos == null ? other$extOrderNos != null : !this$extOrderNos.equals(other$extOrderNos))
            return false;
        // Each check returns false at the first mismatch, so fields after the first differing one
        // are never read.
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        // String.equals is case-sensitive and does not trim, so the order numbers "A1" and "a1 "
        // make two requests unequal.
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceOrg = this.getInvoiceOrg();
        final Object other$invoiceOrg = other.getInvoiceOrg();
        if (this$invoiceOrg == null ? other$invoiceOrg != null : !this$invoiceOrg.equals(other$invoiceOrg))
            return false;
        final Object this$bizInvoiceContent = this.getBizInvoiceContent();
        final Object other$bizInvoiceContent = other.getBizInvoiceContent();
        // Integer.equals compares the int value, so two separately boxed Integers holding 2 are
        // equal even though they are different objects.
        if (this$bizInvoiceContent == null ? other$bizInvoiceContent != null : !this$bizInvoiceContent.equals(other$bizInvoiceContent))
            return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        final Object this$invoiceNum = this.getInvoiceNum();
        final Object other$invoiceNum = other.getInvoiceNum();
        if (this$invoiceNum == null ? other$invoiceNum != null : !this$invoiceNum.equals(other$invoiceNum))
            return false;
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        // BigDecimal.equals compares scale too, so 1.0 and 1.00 in totalCharge make two requests
        // unequal.
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$currentBatch = this.getCurrentBatch();
        final Object other$currentBatch = other.getCurrentBatch();
        // currentBatch and totalBatch are checked separately, so batch 1 of 3 and batch 1 of 2 are
        // unequal requests.
        if (this$currentBatch == null ? other$currentBatch != null : !this$currentBatch.equals(other$currentBatch))
            return false;
        final Object this$totalBatch = this.getTotalBatch();
        final Object other$totalBatch = other.getTotalBatch();
        if (this$totalBatch == null ? other$totalBatch != null : !this$totalBatch.equals(other$totalBatch))
            return false;
        final Object this$totalBatchInvoiceAmount = this.getTotalBatchInvoiceAmount();
        final Object other$totalBatchInvoiceAmount = other.getTotalBatchInvoiceAmount();
        // Same scale rule as totalCharge applies to totalBatchInvoiceAmount.
        if (this$totalBatchInvoiceAmount == null ? other$totalBatchInvoiceAmount != null : !this$totalBatchInvoiceAmount.equals(other$totalBatchInvoiceAmount))
            return false;
        final Object this$taxNo = this.getTaxNo();
        final Object other$taxNo = other.getTaxNo();
        // The tax number is compared exactly, so the same number with different letter case or
        // spacing counts as a different request.
        if (this$taxNo == null ? other$taxNo != null : !this$taxNo.equals(other$taxNo)) return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) return false;
        final Object this$bank = this.getBank();
        final Object other$bank = other.getBank();
        if (this$bank == null ? other$bank != null : !this$bank.equals(other$bank)) return false;
        final Object this$account = this.getAccount();
        final Object other$account = other.getAccount();
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) return false;
        final Object this$enterpriseRegAddress = this.getEnterpriseRegAddress();
        final Object other$enterpriseRegAddress = other.getEnterpriseRegAddress();
        if (this$enterpriseRegAddress == null ? other$enterpriseRegAddress != null : !this$enterpriseRegAddress.equals(other$enterpriseRegAddress))
            return false;
        final Object this$enterpriseRegPhone = this.getEnterpriseRegPhone();
        final Object other$enterpriseRegPhone = other.getEnterpriseRegPhone();
        if (this$enterpriseRegPhone == null ? other$enterpriseRegPhone != null : !this$enterpriseRegPhone.equals(other$enterpriseRegPhone))
            return false;
        final Object this$enterpriseBankName = this.getEnterpriseBankName();
        final Object other$enterpriseBankName = other.getEnterpriseBankName();
        if (this$enterpriseBankName == null ? other$enterpriseBankName != null : !this$enterpriseBankName.equals(other$enterpriseBankName))
            return false;
        final Object this$enterpriseBankAccount = this.getEnterpriseBankAccount();
        final Object other$enterpriseBankAccount = other.getEnterpriseBankAccount();
        if (this$enterpriseBankAccount == null ? other$enterpriseBankAccount != null : !this$enterpriseBankAccount.equals(other$enterpriseBankAccount))
            return false;
        // The receiver group is compared by its Java field names; the billTo* keys play no part in
        // equality.
        final Object this$receiveOrgName = this.getReceiveOrgName();
        final Object other$receiveOrgName = other.getReceiveOrgName();
        if (this$receiveOrgName == null ? other$receiveOrgName != null : !this$receiveOrgName.equals(other$receiveOrgName))
            return false;
        final Object this$receiveName = this.getReceiveName();
        final Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName))
            return false;
        final Object this$receivePhone = this.getReceivePhone();
        final Object other$receivePhone = other.getReceivePhone();
        if (this$receivePhone == null ? other$receivePhone != null : !this$receivePhone.equals(other$receivePhone))
            return false;
        // The region codes are compared, not the names in province, city, area, town or the
        // billTo*Name fields, which equals never reads.
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode))
            return false;
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
        final Object this$townCode = this.getTownCode();
        final Object other$townCode = other.getTownCode();
        if (this$townCode == null ? other$townCode != null : !this$townCode.equals(other$townCode)) return false;
        final Object this$receiveAddr = this.getReceiveAddr();
        final Object other$receiveAddr = other.getReceiveAddr();
        if (this$receiveAddr == null ? other$receiveAddr != null : !this$receiveAddr.equals(other$receiveAddr))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$jdOrgId = this.getJdOrgId();
        final Object other$jdOrgId = other.getJdOrgId();
        // jdOrgId and supplierId are compared independently, so matching one while the other
        // differs still returns false.
        if (this$jdOrgId == null ? other$jdOrgId != null : !this$jdOrgId.equals(other$jdOrgId)) return false;
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        // invoiceCategory is the last field compared; a mismatch here returns false after all 32
        // earlier fields matched.
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        // Reached only when all 33 fields match; two requests that differ only in adjustAmount,
        // purchaserId, purchaseId, orderInfo or the region name fields still return true.
        return true;
    }

    /**
     * Subclasses that add fields should override this so that equals stays symmetric with this
     * class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscInvoiceSubmitExternalReqBO;
    }

    /**
     * Must hash exactly the fields equals compares, or equal requests could land in different hash
     * buckets; add or remove fields in both methods together.
     */
    @Override
    public int hashCode() {
        // Each step is result = result * 59 + fieldHash, with 43 for a null field; with every
        // field null, the result after the first field is 1 * 59 + 43 = 102. Overflow wraps
        // silently, which is fine for hashing.
        final int PRIME = 59;
        // Starting from 1 rather than 0 gives a nonzero seed, so an all-null request hashes to a
        // fixed value built up from 1.
        int result = 1;
        final Object $extOrderNos = this.getExtOrderNos();
        // The list hash depends on element order, matching List.equals in equals.
        result = result * PRIME + ($extOrderNos == null ? 43 : $extOrderNos.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        // Continuing the all-null case: after fscOrderId the result is 102 * 59 + 43 = 6061.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        // One more null step gives 6061 * 59 + 43 = 357642; values grow fast, so the int soon
        // overflows.
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceOrg = this.getInvoiceOrg();
        result = result * PRIME + ($invoiceOrg == null ? 43 : $invoiceOrg.hashCode());
        final Object $bizInvoiceContent = this.getBizInvoiceContent();
        // Integer.hashCode is the value itself, so a bizInvoiceContent of 2 adds 2 instead of the
        // 43 used for null.
        result = result * PRIME + ($bizInvoiceContent == null ? 43 : $bizInvoiceContent.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $invoiceNum = this.getInvoiceNum();
        result = result * PRIME + ($invoiceNum == null ? 43 : $invoiceNum.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
        // scale-sensitive equals.
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $currentBatch = this.getCurrentBatch();
        // Long.hashCode folds the high and low 32 bits together, so for small non-negative values
        // such as 3 it equals the value.
        result = result * PRIME + ($currentBatch == null ? 43 : $currentBatch.hashCode());
        final Object $totalBatch = this.getTotalBatch();
        result = result * PRIME + ($totalBatch == null ? 43 : $totalBatch.hashCode());
        final Object $totalBatchInvoiceAmount = this.getTotalBatchInvoiceAmount();
        result = result * PRIME + ($totalBatchInvoiceAmount == null ? 43 : $totalBatchInvoiceAmount.hashCode());
        final Object $taxNo = this.getTaxNo();
        // String.hashCode depends only on the characters, so strings that equals treats as equal
        // always hash alike, keeping the two methods in step.
        result = result * PRIME + ($taxNo == null ? 43 : $taxNo.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
        final Object $bank = this.getBank();
        result = result * PRIME + ($bank == null ? 43 : $bank.hashCode());
        final Object $account = this.getAccount();
        result = result * PRIME + ($account == null ? 43 : $account.hashCode());
        final Object $enterpriseRegAddress = this.getEnterpriseRegAddress();
        result = result * PRIME + ($enterpriseRegAddress == null ? 43 : $enterpriseRegAddress.hashCode());
        final Object $enterpriseRegPhone = this.getEnterpriseRegPhone();
        result = result * PRIME + ($enterpriseRegPhone == null ? 43 : $enterpriseRegPhone.hashCode());
        final Object $enterpriseBankName = this.getEnterpriseBankName();
        result = result * PRIME + ($enterpriseBankName == null ? 43 : $enterpriseBankName.hashCode());
        final Object $enterpriseBankAccount = this.getEnterpriseBankAccount();
        result = result * PRIME + ($enterpriseBankAccount == null ? 43 : $enterpriseBankAccount.hashCode());
        final Object $receiveOrgName = this.getReceiveOrgName();
        result = result * PRIME + ($receiveOrgName == null ? 43 : $receiveOrgName.hashCode());
        final Object $receiveName = this.getReceiveName();
        result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
        final Object $receivePhone = this.getReceivePhone();
        result = result * PRIME + ($receivePhone == null ? 43 : $receivePhone.hashCode());
        final Object $provinceCode = this.getProvinceCode();
        // Only the region codes enter the hash, matching equals, which also ignores the region
        // name fields.
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        final Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $townCode = this.getTownCode();
        result = result * PRIME + ($townCode == null ? 43 : $townCode.hashCode());
        final Object $receiveAddr = this.getReceiveAddr();
        result = result * PRIME + ($receiveAddr == null ? 43 : $receiveAddr.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $jdOrgId = this.getJdOrgId();
        result = result * PRIME + ($jdOrgId == null ? 43 : $jdOrgId.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        // invoiceCategory is the last field hashed; the fields declared after toString are left
        // out here as they are in equals.
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        // The result may be negative after wrapping; hash-based collections accept any int value.
        return result;
    }

    /**
     * Prints every field, including tax number, bank account, phones and addresses, so any log
     * line that includes this object carries that data too.
     */
    @Override
    public String toString() {
        // Null fields print as "null"; the list prints through its own toString.
        return "FscInvoiceSubmitExternalReqBO(extOrderNos=" + this.getExtOrderNos() + ", fscOrderId=" + this.getFscOrderId() + ", orderNo=" + this.getOrderNo() + ", invoiceType=" + this.getInvoiceType() + ", invoiceOrg=" + this.getInvoiceOrg() + ", bizInvoiceContent=" + this.getBizInvoiceContent() + ", billDate=" + this.getBillDate() + ", buyName=" + this.getBuyName() + ", invoiceNum=" + this.getInvoiceNum() + ", totalCharge=" + this.getTotalCharge() + ", currentBatch=" + this.getCurrentBatch() + ", totalBatch=" + this.getTotalBatch() + ", totalBatchInvoiceAmount=" + this.getTotalBatchInvoiceAmount() + ", taxNo=" + this.getTaxNo() + ", address=" + this.getAddress() + ", phone=" + this.getPhone() + ", bank=" + this.getBank() + ", account=" + this.getAccount() + ", enterpriseRegAddress=" + this.getEnterpriseRegAddress() + ", enterpriseRegPhone=" + this.getEnterpriseRegPhone() + ", enterpriseBankName=" + this.getEnterpriseBankName() + ", enterpriseBankAccount=" + this.getEnterpriseBankAccount() + ", receiveOrgName=" + this.getReceiveOrgName() + ", receiveName=" + this.getReceiveName() + ", receivePhone=" + this.getReceivePhone() + ", provinceCode=" + this.getProvinceCode() + ", cityCode=" + this.getCityCode() + ", areaCode=" + this.getAreaCode() + ", townCode=" + this.getTownCode() + ", receiveAddr=" + this.getReceiveAddr() + ", supplierId=" + this.getSupplierId() + ", jdOrgId=" + this.getJdOrgId() + ", invoiceCategory=" + this.getInvoiceCategory() + ")";
    }

    private BigDecimal adjustAmount;

    public BigDecimal getAdjustAmount() {
        return adjustAmount;
    }

    /**
     * Stored as given, without rounding; nothing here computes it from, or checks it against,
     * totalCharge.
     */
    public void setAdjustAmount(BigDecimal adjustAmount) {
        this.adjustAmount = adjustAmount;
    }

    /**
     * purchaserId is a Long while supplierId is a String, so JSON writes one as a number and the
     * other as a quoted string.
     */
    private Long purchaserId;

    public Long getPurchaserId() {
        return purchaserId;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    /**
     * purchaseId differs from purchaserId by one letter; both are Long and independent, so setting
     * one leaves the other unchanged.
     */
    private Long purchaseId;

    public Long getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(Long purchaseId) {
        this.purchaseId = purchaseId;
    }

    private String province;

    private String city;

    /**
     * area is separate from areaCode, which is sent as billToCounty; setting one does not fill the
     * other.
     */
    private String area;

    private String town;

    /**
     * The generated setter keeps the caller's list; fastjson writes it as a nested array through
     * FscInvoiceSubmitOrderInfoBO's getters, and equals and toString ignore it.
     */
    private List<FscInvoiceSubmitOrderInfoBO> orderInfo;

    /**
     * This name goes out under "billToProvinceName", next to the code under "billToProvince";
     * nothing here copies one into the other.
     */
    private String billToProvinceName;

    private String billToCityName;

    /**
     * billToCountyName goes with the key billToCounty, which is filled from areaCode, not from a
     * field named county.
     */
    private String billToCountyName;

    /**
     * Fields declared after invoiceCategory enter equals, hashCode and toString only if they are
     * added to those methods by hand; Lombok does not generate them here.
     */
    private String billToTownName;
}
