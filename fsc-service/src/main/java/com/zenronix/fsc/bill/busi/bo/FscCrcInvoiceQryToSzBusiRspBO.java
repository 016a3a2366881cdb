/*
 * Carries the result of an invoice query as a response object. It holds the invoice header: serial
 * number, paper-invoice flag, buyer identity and bank details, three monetary totals, type codes,
 * date, remarks and statuses. It also holds references to the invoice being offset, plus lists of
 * line items and attachments. Callers fill it through setters and read it through getters, with no
 * validation, defaulting or cross-field checks. equals, hashCode and toString each walk every
 * field declared here in the same order, so equal objects always hash alike. Fields inherited from
 * FscRspBaseBO take no part in those three methods.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Inherits the common response base, so any result code or message lives in the parent. Two
 * instances that differ only in inherited fields still compare equal and hash alike, because
 * nothing below calls the parent's equals or hashCode.
 */
public class FscCrcInvoiceQryToSzBusiRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization identity for Java serialization. Changing it makes previously serialized
     * instances fail to deserialize with InvalidClassException. Adding or removing fields without
     * changing it keeps old streams readable, with absent fields left null.
     */
    private static final long serialVersionUID = -7690337710626315214L;

    /**
     * 流水号
     */
    private String serialNo;
    /**
     * 纸票标识
     */
    private String paperInvoiceFlag;
    /**
     * 销方发票号码
     */
    private String invoiceNo;
    /**
     * 发票抬头纳税人识别号
     */
    private String buyerTaxNo;
    /**
     * 发票抬头
     */
    private String buyerName;
    /**
     * 发票抬头地址
     */
    private String buyerAddress;
    /**
     * 发票抬头手机号
     */
    private String buyerTelphone;
    /**
     * 发票抬头开户行
     */
    private String buyerBankName;
    /**
     * 发票抬头银行账号
     */
    private String buyerBankNumber;
    /**
     * 发票金额
     */
    private BigDecimal invoiceTotalPrice;
    /**
     * 发票税额
     */
    private BigDecimal invoiceTotalTax;
    /**
     * 发票总金额
     */
    private BigDecimal invoiceTotalPriceTax;
    /**
     * 发票票种
     */
    private String invoiceTypeCode;
    /**
     * 发票种类
     */
    private String invoiceType;
    /**
     * 征税类型
     */
    private String taxationLabel;
    /**
     * 开票日期
     */
    private String invoiceDate;
    /**
     * 备注
     */
    private String remarks;
    /**
     * 状态
     */
    private String invoiceStatus;
    /**
     * 发票上传状态
     */
    private String uploadStatus;
    /**
     * 原销方发票号码
     */
    private String originalInvoiceNo;
    /**
     * 原纸质发票号码
     */
    private String originalPaperInvoiceNo;
    /**
     * 原纸质发票代码
     */
    private String originalPaperInvoiceCode;
    /**
     * 原发票号码
     */
    private String originalNo;
    /**
     * 原发票代码
     */
    private String originalCode;
    /**
     * 发票明细信息
     */
    private List<FscCrcInvoiceItemQryToSzBO> electricInvoiceDetails;
    /**
     * 附件详细信息
     */
    private List<FscCrcInvoiceQryAttachmentToSzBO> additionalDetails;

    /**
     * Each getter returns the stored field directly with no copying or defaulting, so an unset
     * field reads as null rather than an empty string or zero.
     */
    public String getSerialNo() {
        return serialNo;
    }

    public String getPaperInvoiceFlag() {
        return paperInvoiceFlag;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getBuyerTaxNo() {
        return buyerTaxNo;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public String getBuyerTelphone() {
        return buyerTelphone;
    }

    public String getBuyerBankName() {
        return buyerBankName;
    }

    public String getBuyerBankNumber() {
        return buyerBankNumber;
    }

    /**
     * Returned BigDecimal values keep whatever scale the setter received, because nothing here
     * rounds or normalizes amounts.
     */
    public BigDecimal getInvoiceTotalPrice() {
        return invoiceTotalPrice;
    }

    public BigDecimal getInvoiceTotalTax() {
        return invoiceTotalTax;
    }

    /**
     * The class stores the price, tax and price-plus-tax totals independently. Nothing checks that
     * this value equals the sum of the other two, so a caller needing that guarantee must verify
     * it.
     */
    public BigDecimal getInvoiceTotalPriceTax() {
        return invoiceTotalPriceTax;
    }

    public String getInvoiceTypeCode() {
        return invoiceTypeCode;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getTaxationLabel() {
        return taxationLabel;
    }

    /**
     * The date is kept as an opaque String, and no parsing or format check happens here. Sorting
     * or comparing dates therefore uses whatever text the producer supplied.
     */
    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public String getOriginalInvoiceNo() {
        return originalInvoiceNo;
    }

    public String getOriginalPaperInvoiceNo() {
        return originalPaperInvoiceNo;
    }

    public String getOriginalPaperInvoiceCode() {
        return originalPaperInvoiceCode;
    }

    public String getOriginalNo() {
        return originalNo;
    }

    public String getOriginalCode() {
        return originalCode;
    }

    /**
     * Returns the same list instance that was set, not a copy. Adding or removing elements through
     * the returned list changes this object, and with it the result of equals and hashCode.
     */
    public List<FscCrcInvoiceItemQryToSzBO> getElectricInvoiceDetails() {
        return electricInvoiceDetails;
    }

    public List<FscCrcInvoiceQryAttachmentToSzBO> getAdditionalDetails() {
        return additionalDetails;
    }

    /**
     * Setters assign the argument as given. Null is accepted and simply clears the field, and no
     * trimming or validation takes place.
     */
    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setPaperInvoiceFlag(String paperInvoiceFlag) {
        this.paperInvoiceFlag = paperInvoiceFlag;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setBuyerTaxNo(String buyerTaxNo) {
        this.buyerTaxNo = buyerTaxNo;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public void setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
    }

    public void setBuyerTelphone(String buyerTelphone) {
        this.buyerTelphone = buyerTelphone;
    }

    public void setBuyerBankName(String buyerBankName) {
        this.buyerBankName = buyerBankName;
    }

    public void setBuyerBankNumber(String buyerBankNumber) {
        this.buyerBankNumber = buyerBankNumber;
    }

    /**
     * Stores the amount with its original scale. For example, 100.0 and 100.00 remain distinct
     * here, and equals below treats them as different values.
     */
    public void setInvoiceTotalPrice(BigDecimal invoiceTotalPrice) {
        this.invoiceTotalPrice = invoiceTotalPrice;
    }

    public void setInvoiceTotalTax(BigDecimal invoiceTotalTax) {
        this.invoiceTotalTax = invoiceTotalTax;
    }

    public void setInvoiceTotalPriceTax(BigDecimal invoiceTotalPriceTax) {
        this.invoiceTotalPriceTax = invoiceTotalPriceTax;
    }

    public void setInvoiceTypeCode(String invoiceTypeCode) {
        this.invoiceTypeCode = invoiceTypeCode;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setTaxationLabel(String taxationLabel) {
        this.taxationLabel = taxationLabel;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setOriginalInvoiceNo(String originalInvoiceNo) {
        this.originalInvoiceNo = originalInvoiceNo;
    }

    public void setOriginalPaperInvoiceNo(String originalPaperInvoiceNo) {
        this.originalPaperInvoiceNo = originalPaperInvoiceNo;
    }

    public void setOriginalPaperInvoiceCode(String originalPaperInvoiceCode) {
        this.originalPaperInvoiceCode = originalPaperInvoiceCode;
    }

    public void setOriginalNo(String originalNo) {
        this.originalNo = originalNo;
    }

    public void setOriginalCode(String originalCode) {
        this.originalCode = originalCode;
    }

    /**
     * Keeps the caller's list reference, so later mutations by the caller are visible through this
     * object. Pass a fresh list if the caller intends to keep modifying its own.
     */
    public void setElectricInvoiceDetails(List<FscCrcInvoiceItemQryToSzBO> electricInvoiceDetails) {
        this.electricInvoiceDetails = electricInvoiceDetails;
    }

    public void setAdditionalDetails(List<FscCrcInvoiceQryAttachmentToSzBO> additionalDetails) {
        this.additionalDetails = additionalDetails;
    }

    /**
     * Compares every field declared in this class for equality, one by one, and stops at the first
     * mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut, so comparing an object with itself never walks the fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a separate null
        // check.
        if (!(o instanceof FscCrcInvoiceQryToSzBusiRspBO)) return false;
        final FscCrcInvoiceQryToSzBusiRspBO other = (FscCrcInvoiceQryToSzBusiRspBO) o;
        // Asking the other object's canEqual keeps equality symmetric with subclasses. A subclass
        // that overrides canEqual to accept only its own type makes both parent.equals(child) and
        // child.equals(parent) return false.
        if (!other.canEqual(this)) return false;
        final Object this$serialNo = this.getSerialNo();
        final Object other$serialNo = other.getSerialNo();
        // Null-safe comparison used for each field. Two nulls count as equal, exactly one null
        // makes the objects unequal, and otherwise the field's own equals decides. For example,
        // null versus an empty string is unequal.
        if (this$serialNo == null ? other$serialNo != null : !this$serialNo.equals(other$serialNo)) return false;
        final Object this$paperInvoiceFlag = this.getPaperInvoiceFlag();
        final Object other$paperInvoiceFlag = other.getPaperInvoiceFlag();
        if (this$paperInvoiceFlag == null ? other$paperInvoiceFlag != null : !this$paperInvoiceFlag.equals(other$paperInvoiceFlag)) return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$buyerTaxNo = this.getBuyerTaxNo();
        final Object other$buyerTaxNo = other.getBuyerTaxNo();
        if (this$buyerTaxNo == null ? other$buyerTaxNo != null : !this$buyerTaxNo.equals(other$buyerTaxNo)) return false;
        final Object this$buyerName = this.getBuyerName();
        final Object other$buyerName = other.getBuyerName();
        if (this$buyerName == null ? other$buyerName != null : !this$buyerName.equals(other$buyerName)) return false;
        final Object this$buyerAddress = this.getBuyerAddress();
        final Object other$buyerAddress = other.getBuyerAddress();
        if (this$buyerAddress == null ? other$buyerAddress != null : !this$buyerAddress.equals(other$buyerAddress)) return false;
        final Object this$buyerTelphone = this.getBuyerTelphone();
        final Object other$buyerTelphone = other.getBuyerTelphone();
        if (this$buyerTelphone == null ? other$buyerTelphone != null : !this$buyerTelphone.equals(other$buyerTelphone)) return false;
        final Object this$buyerBankName = this.getBuyerBankName();
        final Object other$buyerBankName = other.getBuyerBankName();
        if (this$buyerBankName == null ? other$buyerBankName != null : !this$buyerBankName.equals(other$buyerBankName)) return false;
        final Object this$buyerBankNumber = this.getBuyerBankNumber();
        final Object other$buyerBankNumber = other.getBuyerBankNumber();
        if (this$buyerBankNumber == null ? other$buyerBankNumber != null : !this$buyerBankNumber.equals(other$buyerBankNumber)) return false;
        final Object this$invoiceTotalPrice = this.getInvoiceTotalPrice();
        final Object other$invoiceTotalPrice = other.getInvoiceTotalPrice();
        // BigDecimal.equals is scale-sensitive: 12.5 and 12.50 are unequal although compareTo
        // would return 0. Two responses carrying the same amount at different scales therefore
        // compare unequal.
        if (this$invoiceTotalPrice == null ? other$invoiceTotalPrice != null : !this$invoiceTotalPrice.equals(other$invoiceTotalPrice)) return false;
        final Object this$invoiceTotalTax = this.getInvoiceTotalTax();
        final Object other$invoiceTotalTax = other.getInvoiceTotalTax();
        if (this$invoiceTotalTax == null ? other$invoiceTotalTax != null : !this$invoiceTotalTax.equals(other$invoiceTotalTax)) return false;
        final Object this$invoiceTotalPriceTax = this.getInvoiceTotalPriceTax();
        final Object other$invoiceTotalPriceTax = other.getInvoiceTotalPriceTax();
        if (this$invoiceTotalPriceTax == null ? other$invoiceTotalPriceTax != null : !this$invoiceTotalPriceTax.equals(other$invoiceTotalPriceTax)) return false;
        final Object this$invoiceTypeCode = this.getInvoiceTypeCode();
        final Object other$invoiceTypeCode = other.getInvoiceTypeCode();
        if (this$invoiceTypeCode == null ? other$invoiceTypeCode != null : !this$invoiceTypeCode.equals(other$invoiceTypeCode)) return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType)) return false;
        final Object this$taxationLabel = this.getTaxationLabel();
        final Object other$taxationLabel = other.getTaxationLabel();
        if (this$taxationLabel == null ? other$taxationLabel != null : !this$taxationLabel.equals(other$taxationLabel)) return false;
        final Object this$invoiceDate = this.getInvoiceDate();
        final Object other$invoiceDate = other.getInvoiceDate();
        if (this$invoiceDate == null ? other$invoiceDate != null : !this$invoiceDate.equals(other$invoiceDate)) return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$invoiceStatus = this.getInvoiceStatus();
        final Object other$invoiceStatus = other.getInvoiceStatus();
        if (this$invoiceStatus == null ? other$invoiceStatus != null : !this$invoiceStatus.equals(other$invoiceStatus)) return false;
        final Object this$uploadStatus = this.getUploadStatus();
        final Object other$uploadStatus = other.getUploadStatus();
        if (this$uploadStatus == null ? other$uploadStatus != null : !this$uploadStatus.equals(other$uploadStatus)) return false;
        final Object this$originalInvoiceNo = this.getOriginalInvoiceNo();
        final Object other$originalInvoiceNo = other.getOriginalInvoiceNo();
        if (this$originalInvoiceNo == null ? other$originalInvoiceNo != null : !this$originalInvoiceNo.equals(other$originalInvoiceNo)) return false;
        final Object this$originalPaperInvoiceNo = this.getOriginalPaperInvoiceNo();
        final Object other$originalPaperInvoiceNo = other.getOriginalPaperInvoiceNo();
        if (this$originalPaperInvoiceNo == null ? other$originalPaperInvoiceNo != null : !this$originalPaperInvoiceNo.equals(other$originalPaperInvoiceNo)) return false;
        final Object this$originalPaperInvoiceCode = this.getOriginalPaperInvoiceCode();
        final Object other$originalPaperInvoiceCode = other.getOriginalPaperInvoiceCode();
        if (this$originalPaperInvoiceCode == null ? other$originalPaperInvoiceCode != null : !this$originalPaperInvoiceCode.equals(other$originalPaperInvoiceCode)) return false;
        final Object this$originalNo = this.getOriginalNo();
        final Object other$originalNo = other.getOriginalNo();
        if (this$originalNo == null ? other$originalNo != null : !this$originalNo.equals(other$originalNo)) return false;
        final Object this$originalCode = this.getOriginalCode();
        final Object other$originalCode = other.getOriginalCode();
        if (this$originalCode == null ? other$originalCode != null : !this$originalCode.equals(other$originalCode)) return false;
        final Object this$electricInvoiceDetails = this.getElectricInvoiceDetails();
        final Object other$electricInvoiceDetails = other.getElectricInvoiceDetails();
        // List.equals compares size and then elements pairwise in order, using the element types'
        // own equals. So a list [a, b] differs from [b, a], and an empty list differs from null.
        if (this$electricInvoiceDetails == null ? other$electricInvoiceDetails != null : !this$electricInvoiceDetails.equals(other$electricInvoiceDetails)) return false;
        final Object this$additionalDetails = this.getAdditionalDetails();
        final Object other$additionalDetails = other.getAdditionalDetails();
        if (this$additionalDetails == null ? other$additionalDetails != null : !this$additionalDetails.equals(other$additionalDetails)) return false;
        // Reached only when every field matched, including both nested lists.
        return true;
    }

    /**
     * Hook consulted by equals. A subclass that adds state should override it to require its own
     * type, so that mixed parent and subclass comparisons stay symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscCrcInvoiceQryToSzBusiRspBO;
    }

    /**
     * Combines the same fields that equals compares, so objects that are equal under equals always
     * produce the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null.
        // With the first two fields null: 1*59+43 = 102, then 102*59+43 = 6061. Integer overflow
        // simply wraps, which only affects the distribution of hash values.
        final int PRIME = 59;
        int result = 1;
        final Object $serialNo = this.getSerialNo();
        result = result * PRIME + ($serialNo == null ? 43 : $serialNo.hashCode());
        final Object $paperInvoiceFlag = this.getPaperInvoiceFlag();
        result = result * PRIME + ($paperInvoiceFlag == null ? 43 : $paperInvoiceFlag.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $buyerTaxNo = this.getBuyerTaxNo();
        result = result * PRIME + ($buyerTaxNo == null ? 43 : $buyerTaxNo.hashCode());
        final Object $buyerName = this.getBuyerName();
        result = result * PRIME + ($buyerName == null ? 43 : $buyerName.hashCode());
        final Object $buyerAddress = this.getBuyerAddress();
        result = result * PRIME + ($buyerAddress == null ? 43 : $buyerAddress.hashCode());
        final Object $buyerTelphone = this.getBuyerTelphone();
        result = result * PRIME + ($buyerTelphone == null ? 43 : $buyerTelphone.hashCode());
        final Object $buyerBankName = this.getBuyerBankName();
        result = result * PRIME + ($buyerBankName == null ? 43 : $buyerBankName.hashCode());
        final Object $buyerBankNumber = this.getBuyerBankNumber();
        result = result * PRIME + ($buyerBankNumber == null ? 43 : $buyerBankNumber.hashCode());
        final Object $invoiceTotalPrice = this.getInvoiceTotalPrice();
        // BigDecimal.hashCode also depends on scale, matching the scale-sensitive equals above. So
        // 12.5 and 12.50 usually land in different buckets.
        result = result * PRIME + ($invoiceTotalPrice == null ? 43 : $invoiceTotalPrice.hashCode());
        final Object $invoiceTotalTax = this.getInvoiceTotalTax();
        result = result * PRIME + ($invoiceTotalTax == null ? 43 : $invoiceTotalTax.hashCode());
        final Object $invoiceTotalPriceTax = this.getInvoiceTotalPriceTax();
        result = result * PRIME + ($invoiceTotalPriceTax == null ? 43 : $invoiceTotalPriceTax.hashCode());
        final Object $invoiceTypeCode = this.getInvoiceTypeCode();
        result = result * PRIME + ($invoiceTypeCode == null ? 43 : $invoiceTypeCode.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $taxationLabel = this.getTaxationLabel();
        result = result * PRIME + ($taxationLabel == null ? 43 : $taxationLabel.hashCode());
        final Object $invoiceDate = this.getInvoiceDate();
        result = result * PRIME + ($invoiceDate == null ? 43 : $invoiceDate.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $invoiceStatus = this.getInvoiceStatus();
        result = result * PRIME + ($invoiceStatus == null ? 43 : $invoiceStatus.hashCode());
        final Object $uploadStatus = this.getUploadStatus();
        result = result * PRIME + ($uploadStatus == null ? 43 : $uploadStatus.hashCode());
        final Object $originalInvoiceNo = this.getOriginalInvoiceNo();
        result = result * PRIME + ($originalInvoiceNo == null ? 43 : $originalInvoiceNo.hashCode());
        final Object $originalPaperInvoiceNo = this.getOriginalPaperInvoiceNo();
        result = result * PRIME + ($originalPaperInvoiceNo == null ? 43 : $originalPaperInvoiceNo.hashCode());
        final Object $originalPaperInvoiceCode = this.getOriginalPaperInvoiceCode();
        result = result * PRIME + ($originalPaperInvoiceCode == null ? 43 : $originalPaperInvoiceCode.hashCode());
        final Object $originalNo = this.getOriginalNo();
        result = result * PRIME + ($originalNo == null ? 43 : $originalNo.hashCode());
        final Object $originalCode = this.getOriginalCode();
        result = result * PRIME + ($originalCode == null ? 43 : $originalCode.hashCode());
        final Object $electricInvoiceDetails = this.getElectricInvoiceDetails();
        // The list hash is derived from its elements' hash codes in order. Mutating the list, or
        // any element, after storing this object in a HashSet or as a HashMap key changes the
        // hash, and the entry can no longer be found.
        result = result * PRIME + ($electricInvoiceDetails == null ? 43 : $electricInvoiceDetails.hashCode());
        final Object $additionalDetails = this.getAdditionalDetails();
        result = result * PRIME + ($additionalDetails == null ? 43 : $additionalDetails.hashCode());
        // The result is recomputed on every call and never cached, so it always reflects the
        // current field values.
        return result;
    }

    /**
     * Renders all declared fields in declaration order, which makes it a complete dump of the
     * response for logging or debugging.
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as the text null. Nested lists appear through
        // List.toString, which calls each element's toString, so output length grows with the
        // number of items and attachments. Inherited base fields are not included.
        return "FscCrcInvoiceQryToSzBusiRspBO(serialNo=" + this.getSerialNo() + ", paperInvoiceFlag=" + this.getPaperInvoiceFlag() + ", invoiceNo=" + this.getInvoiceNo() + ", buyerTaxNo=" + this.getBuyerTaxNo() + ", buyerName=" + this.getBuyerName() + ", buyerAddress=" + this.getBuyerAddress() + ", buyerTelphone=" + this.getBuyerTelphone() + ", buyerBankName=" + this.getBuyerBankName() + ", buyerBankNumber=" + this.getBuyerBankNumber() + ", invoiceTotalPrice=" + this.getInvoiceTotalPrice() + ", invoiceTotalTax=" + this.getInvoiceTotalTax() + ", invoiceTotalPriceTax=" + this.getInvoiceTotalPriceTax() + ", invoiceTypeCode=" + this.getInvoiceTypeCode() + ", invoiceType=" + this.getInvoiceType() + ", taxationLabel=" + this.getTaxationLabel() + ", invoiceDate=" + this.getInvoiceDate() + ", remarks=" + this.getRemarks() + ", invoiceStatus=" + this.getInvoiceStatus() + ", uploadStatus=" + this.getUploadStatus() + ", originalInvoiceNo=" + this.getOriginalInvoiceNo() + ", originalPaperInvoiceNo=" + this.getOriginalPaperInvoiceNo() + ", originalPaperInvoiceCode=" + this.getOriginalPaperInvoiceCode() + ", originalNo=" + this.getOriginalNo() + ", originalCode=" + this.getOriginalCode() + ", electricInvoiceDetails=" + this.getElectricInvoiceDetails() + ", additionalDetails=" + this.getAdditionalDetails() + ")";
    }
}
