/*
 * Mutable bean holding one invoice result: text identifiers and a date kept as a String, a numeric
 * id and type, three BigDecimal amounts, a customer name and a list of line-item beans. Callers
 * fill it through the setters and read it through the getters, and nothing checks, converts or
 * derives any field from another. equals, hashCode and toString each read every field through its
 * getter in declared order. They also reach into the item list, so two results compare equal only
 * when their items match as well.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Implements Serializable with no custom logic; the item type is Serializable too, so a
 * serializable list of items can be written out along with the object.
 */
public class FscSaleSettleChargeResultInvoiceBO implements Serializable {

    private String preInvoiceNo;
    private String preInvoiceCode;
    private String redInvoiceNo;
    private String redInvoiceCode;
    /**
     * The date is kept as plain text, so no format is enforced and equals compares the exact
     * characters.
     */
    private String redInvoiceDate;
    private String redInvoiceUrl;
    private Long redInvoiceId;
    private Integer redInvoiceType;
    /**
     * The three amounts are independent fields; nothing here computes one from the others or
     * checks that they agree.
     */
    private BigDecimal redInvoiceAmt;
    private BigDecimal redInvoiceUntaxAmt;
    private BigDecimal redInvoiceTaxAmt;
    private String customerName;
    /**
     * Null and an empty list are both accepted and are different values to equals: a null list
     * only matches another null list.
     */
    private List<FscSaleSettleChargeResultInvoiceItemBO> invoiceItemList;

    public String getPreInvoiceNo() {
        return preInvoiceNo;
    }

    public String getPreInvoiceCode() {
        return preInvoiceCode;
    }

    public String getRedInvoiceNo() {
        return redInvoiceNo;
    }

    public String getRedInvoiceCode() {
        return redInvoiceCode;
    }

    public String getRedInvoiceDate() {
        return redInvoiceDate;
    }

    public String getRedInvoiceUrl() {
        return redInvoiceUrl;
    }

    public Long getRedInvoiceId() {
        return redInvoiceId;
    }

    public Integer getRedInvoiceType() {
        return redInvoiceType;
    }

    public BigDecimal getRedInvoiceAmt() {
        return redInvoiceAmt;
    }

    public BigDecimal getRedInvoiceUntaxAmt() {
        return redInvoiceUntaxAmt;
    }

    public BigDecimal getRedInvoiceTaxAmt() {
        return redInvoiceTaxAmt;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object and its hash
     * code.
     */
    public List<FscSaleSettleChargeResultInvoiceItemBO> getInvoiceItemList() {
        return invoiceItemList;
    }

    public void setPreInvoiceNo(String preInvoiceNo) {
        this.preInvoiceNo = preInvoiceNo;
    }

    public void setPreInvoiceCode(String preInvoiceCode) {
        this.preInvoiceCode = preInvoiceCode;
    }

    public void setRedInvoiceNo(String redInvoiceNo) {
        this.redInvoiceNo = redInvoiceNo;
    }

    public void setRedInvoiceCode(String redInvoiceCode) {
        this.redInvoiceCode = redInvoiceCode;
    }

    public void setRedInvoiceDate(String redInvoiceDate) {
        this.redInvoiceDate = redInvoiceDate;
    }

    public void setRedInvoiceUrl(String redInvoiceUrl) {
        this.redInvoiceUrl = redInvoiceUrl;
    }

    public void setRedInvoiceId(Long redInvoiceId) {
        this.redInvoiceId = redInvoiceId;
    }

    public void setRedInvoiceType(Integer redInvoiceType) {
        this.redInvoiceType = redInvoiceType;
    }

    public void setRedInvoiceAmt(BigDecimal redInvoiceAmt) {
        this.redInvoiceAmt = redInvoiceAmt;
    }

    public void setRedInvoiceUntaxAmt(BigDecimal redInvoiceUntaxAmt) {
        this.redInvoiceUntaxAmt = redInvoiceUntaxAmt;
    }

    public void setRedInvoiceTaxAmt(BigDecimal redInvoiceTaxAmt) {
        this.redInvoiceTaxAmt = redInvoiceTaxAmt;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Stores the caller's reference without copying, so later changes to the passed list show up
     * here.
     */
    public void setInvoiceItemList(List<FscSaleSettleChargeResultInvoiceItemBO> invoiceItemList) {
        this.invoiceItemList = invoiceItemList;
    }

    /**
     * Compares all thirteen fields and returns false at the first mismatch, so the cheaper string
     * checks run before the list comparison.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSaleSettleChargeResultInvoiceBO)) return false;
        final FscSaleSettleChargeResultInvoiceBO other = (FscSaleSettleChargeResultInvoiceBO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain instance, which keeps equals symmetric in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$preInvoiceNo = this.getPreInvoiceNo();
        final Object other$preInvoiceNo = other.getPreInvoiceNo();
        // The same null-safe test repeats for every field: two nulls match, null against non-null
        // fails, otherwise the value's own equals decides.
        if (this$preInvoiceNo == null ? other$preInvoiceNo != null : !this$preInvoiceNo.equals(other$preInvoiceNo))
            return false;
        final Object this$preInvoiceCode = this.getPreInvoiceCode();
        final Object other$preInvoiceCode = other.getPreInvoiceCode();
        if (this$preInvoiceCode == null ? other$preInvoiceCode != null : !this$preInvoiceCode.equals(other$preInvoiceCode))
            return false;
        final Object this$redInvoiceNo = this.getRedInvoiceNo();
        final Object other$redInvoiceNo = other.getRedInvoiceNo();
        if (this$redInvoiceNo == null ? other$redInvoiceNo != null : !this$redInvoiceNo.equals(other$redInvoiceNo))
            return false;
        final Object this$redInvoiceCode = this.getRedInvoiceCode();
        final Object other$redInvoiceCode = other.getRedInvoiceCode();
        if (this$redInvoiceCode == null ? other$redInvoiceCode != null : !this$redInvoiceCode.equals(other$redInvoiceCode))
            return false;
        final Object this$redInvoiceDate = this.getRedInvoiceDate();
        final Object other$redInvoiceDate = other.getRedInvoiceDate();
        if (this$redInvoiceDate == null ? other$redInvoiceDate != null : !this$redInvoiceDate.equals(other$redInvoiceDate))
            return false;
        final Object this$redInvoiceUrl = this.getRedInvoiceUrl();
        final Object other$redInvoiceUrl = other.getRedInvoiceUrl();
        if (this$redInvoiceUrl == null ? other$redInvoiceUrl != null : !this$redInvoiceUrl.equals(other$redInvoiceUrl))
            return false;
        final Object this$redInvoiceId = this.getRedInvoiceId();
        final Object other$redInvoiceId = other.getRedInvoiceId();
        if (this$redInvoiceId == null ? other$redInvoiceId != null : !this$redInvoiceId.equals(other$redInvoiceId))
            return false;
        final Object this$redInvoiceType = this.getRedInvoiceType();
        final Object other$redInvoiceType = other.getRedInvoiceType();
        if (this$redInvoiceType == null ? other$redInvoiceType != null : !this$redInvoiceType.equals(other$redInvoiceType))
            return false;
        final Object this$redInvoiceAmt = this.getRedInvoiceAmt();
        final Object other$redInvoiceAmt = other.getRedInvoiceAmt();
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 count as different
        // here and in the other two amount checks.
        if (this$redInvoiceAmt == null ? other$redInvoiceAmt != null : !this$redInvoiceAmt.equals(other$redInvoiceAmt))
            return false;
        final Object this$redInvoiceUntaxAmt = this.getRedInvoiceUntaxAmt();
        final Object other$redInvoiceUntaxAmt = other.getRedInvoiceUntaxAmt();
        if (this$redInvoiceUntaxAmt == null ? other$redInvoiceUntaxAmt != null : !this$redInvoiceUntaxAmt.equals(other$redInvoiceUntaxAmt))
            return false;
        final Object this$redInvoiceTaxAmt = this.getRedInvoiceTaxAmt();
        final Object other$redInvoiceTaxAmt = other.getRedInvoiceTaxAmt();
        if (this$redInvoiceTaxAmt == null ? other$redInvoiceTaxAmt != null : !this$redInvoiceTaxAmt.equals(other$redInvoiceTaxAmt))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$invoiceItemList = this.getInvoiceItemList();
        final Object other$invoiceItemList = other.getInvoiceItemList();
        // List.equals compares size and then each element in order through the item bean's equals,
        // so the same items in a different order are not equal.
        if (this$invoiceItemList == null ? other$invoiceItemList != null : !this$invoiceItemList.equals(other$invoiceItemList))
            return false;
        return true;
    }

    /**
     * Matches any instance of this class or a subclass; a subclass adding fields would override it
     * to return true only for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSaleSettleChargeResultInvoiceBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 standing for null; for example,
        // a null first field gives 1*59+43=102, a null second gives 102*59+43=6061, and later
        // steps wrap silently on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $preInvoiceNo = this.getPreInvoiceNo();
        // Hashes exactly the fields equals compares, so equal objects always produce equal hash
        // codes.
        result = result * PRIME + ($preInvoiceNo == null ? 43 : $preInvoiceNo.hashCode());
        final Object $preInvoiceCode = this.getPreInvoiceCode();
        result = result * PRIME + ($preInvoiceCode == null ? 43 : $preInvoiceCode.hashCode());
        final Object $redInvoiceNo = this.getRedInvoiceNo();
        result = result * PRIME + ($redInvoiceNo == null ? 43 : $redInvoiceNo.hashCode());
        final Object $redInvoiceCode = this.getRedInvoiceCode();
        result = result * PRIME + ($redInvoiceCode == null ? 43 : $redInvoiceCode.hashCode());
        final Object $redInvoiceDate = this.getRedInvoiceDate();
        result = result * PRIME + ($redInvoiceDate == null ? 43 : $redInvoiceDate.hashCode());
        final Object $redInvoiceUrl = this.getRedInvoiceUrl();
        result = result * PRIME + ($redInvoiceUrl == null ? 43 : $redInvoiceUrl.hashCode());
        final Object $redInvoiceId = this.getRedInvoiceId();
        result = result * PRIME + ($redInvoiceId == null ? 43 : $redInvoiceId.hashCode());
        final Object $redInvoiceType = this.getRedInvoiceType();
        result = result * PRIME + ($redInvoiceType == null ? 43 : $redInvoiceType.hashCode());
        final Object $redInvoiceAmt = this.getRedInvoiceAmt();
        // BigDecimal.hashCode also depends on scale, which stays consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + ($redInvoiceAmt == null ? 43 : $redInvoiceAmt.hashCode());
        final Object $redInvoiceUntaxAmt = this.getRedInvoiceUntaxAmt();
        result = result * PRIME + ($redInvoiceUntaxAmt == null ? 43 : $redInvoiceUntaxAmt.hashCode());
        final Object $redInvoiceTaxAmt = this.getRedInvoiceTaxAmt();
        result = result * PRIME + ($redInvoiceTaxAmt == null ? 43 : $redInvoiceTaxAmt.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $invoiceItemList = this.getInvoiceItemList();
        result = result * PRIME + ($invoiceItemList == null ? 43 : $invoiceItemList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenates every field; nulls print as "null" and the list prints through its own
        // toString, which calls each item's toString.
        return "FscSaleSettleChargeResultInvoiceBO(preInvoiceNo=" + this.getPreInvoiceNo() + ", preInvoiceCode=" + this.getPreInvoiceCode() + ", redInvoiceNo=" + this.getRedInvoiceNo() + ", redInvoiceCode=" + this.getRedInvoiceCode() + ", redInvoiceDate=" + this.getRedInvoiceDate() + ", redInvoiceUrl=" + this.getRedInvoiceUrl() + ", redInvoiceId=" + this.getRedInvoiceId() + ", redInvoiceType=" + this.getRedInvoiceType() + ", redInvoiceAmt=" + this.getRedInvoiceAmt() + ", redInvoiceUntaxAmt=" + this.getRedInvoiceUntaxAmt() + ", redInvoiceTaxAmt=" + this.getRedInvoiceTaxAmt() + ", customerName=" + this.getCustomerName() + ", invoiceItemList=" + this.getInvoiceItemList() + ")";
    }
}
