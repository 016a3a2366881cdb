/*
 * Holds one invoice-lookup reply as plain fields with unchecked getters and setters, and spells
 * out equals, canEqual, hashCode and toString by hand over exactly the sixteen fields declared
 * here. equals checks identity, then type, then the reverse canEqual call, then each field in
 * declaration order, with null matching only null, and returns at the first mismatch. hashCode
 * folds the same fields in the same order, so objects that are equal also hash alike. Each of the
 * three methods names its fields one by one, so a field added to the class must be added to all
 * three to keep them consistent.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * Response for a tax-invoice lookup. Amounts and tax are strings and are never parsed here, so
 * "10.0" and "10.00" count as different values.
 */
public class FscBillTaxGetnvoiceExernalRspBO extends FscExternalEsbRspBO {

    /**
     * Kept apart from orderNo; the two are compared and hashed as separate positions, so swapping
     * their values gives an object that is not equal to the original.
     */
    private String oldOrderNo;

    private String busiType;

    private String orderNo;

    /**
     * Identifier fields such as this one, invCode and invNo are text, so leading zeros and letters
     * are kept exactly as set and compared character by character.
     */
    private String invId;

    private String invCode;

    /**
     * The PDF content string takes part in equals, hashCode and toString, so a large body makes
     * each of these cost time in proportion to its length.
     */
    private String invPdfContent;

    /**
     * Stored beside the PDF content with no link between them: nothing here checks that pdfMd5
     * matches the content or that pdfUrl points to it.
     */
    private String pdfUrl;

    private String pdfMd5;

    private String invNo;

    /**
     * Held as text with no parsing, so its format is whatever the setter received.
     */
    private String invDate;

    private String totalAmount;

    private String totalTax;

    /**
     * The status, type and kind codes are boxed Integers, so "not returned" is null and stays
     * distinct from 0.
     */
    private Integer invStatus;

    private Integer invType;

    private Integer invKind;

    /**
     * The detail list is stored and returned as the same reference, so changing the list from
     * outside also changes this object and its hash.
     */
    private List<FscBillTaxListDetailEntityBO> detail;

    /**
     * Every getter returns its field directly, and equals, hashCode and toString read fields
     * through these getters, so a subclass that overrides a getter changes what those methods
     * compare, hash and print.
     */
    public String getOldOrderNo() {
        return oldOrderNo;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getInvId() {
        return invId;
    }

    public String getInvCode() {
        return invCode;
    }

    public String getInvPdfContent() {
        return invPdfContent;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPdfMd5() {
        return pdfMd5;
    }

    public String getInvNo() {
        return invNo;
    }

    public String getInvDate() {
        return invDate;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalTax() {
        return totalTax;
    }

    /**
     * The boxed codes are returned as they are, so a caller that unboxes one into an int gets a
     * NullPointerException when the value was never set.
     */
    public Integer getInvStatus() {
        return invStatus;
    }

    public Integer getInvType() {
        return invType;
    }

    public Integer getInvKind() {
        return invKind;
    }

    /**
     * Callers receive the stored list itself; when none was set they get null, not an empty list.
     */
    public List<FscBillTaxListDetailEntityBO> getDetail() {
        return detail;
    }

    /**
     * Setters assign without checks and accept null; null is an ordinary state here, handled in
     * equals by the null-matches-only-null rule and in hashCode by the 43 placeholder.
     */
    public void setOldOrderNo(final String oldOrderNo) {
        this.oldOrderNo = oldOrderNo;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setInvId(final String invId) {
        this.invId = invId;
    }

    public void setInvCode(final String invCode) {
        this.invCode = invCode;
    }

    public void setInvPdfContent(final String invPdfContent) {
        this.invPdfContent = invPdfContent;
    }

    public void setPdfUrl(final String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPdfMd5(final String pdfMd5) {
        this.pdfMd5 = pdfMd5;
    }

    public void setInvNo(final String invNo) {
        this.invNo = invNo;
    }

    public void setInvDate(final String invDate) {
        this.invDate = invDate;
    }

    public void setTotalAmount(final String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalTax(final String totalTax) {
        this.totalTax = totalTax;
    }

    public void setInvStatus(final Integer invStatus) {
        this.invStatus = invStatus;
    }

    public void setInvType(final Integer invType) {
        this.invType = invType;
    }

    public void setInvKind(final Integer invKind) {
        this.invKind = invKind;
    }

    public void setDetail(final List<FscBillTaxListDetailEntityBO> detail) {
        this.detail = detail;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof FscBillTaxGetnvoiceExernalRspBO)) return false;
        final FscBillTaxGetnvoiceExernalRspBO other = (FscBillTaxGetnvoiceExernalRspBO) o;
        // Only this class's own sixteen fields are compared. Fields inherited from
        // FscExternalEsbRspBO are not, so responses that differ only in those fields count as
        // equal.
        if (!other.canEqual(this)) return false;
        // Because the method returns at the first differing field, responses that differ in any
        // earlier field return before the large PDF content further down is compared.
        final Object this$oldOrderNo = this.getOldOrderNo();
        final Object other$oldOrderNo = other.getOldOrderNo();
        if (this$oldOrderNo == null ? other$oldOrderNo != null : !this$oldOrderNo.equals(other$oldOrderNo))
            return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$invId = this.getInvId();
        final Object other$invId = other.getInvId();
        if (this$invId == null ? other$invId != null : !this$invId.equals(other$invId)) return false;
        final Object this$invCode = this.getInvCode();
        final Object other$invCode = other.getInvCode();
        if (this$invCode == null ? other$invCode != null : !this$invCode.equals(other$invCode)) return false;
        final Object this$invPdfContent = this.getInvPdfContent();
        final Object other$invPdfContent = other.getInvPdfContent();
        // For a large PDF content this comparison can be the costliest step in equals.
        if (this$invPdfContent == null ? other$invPdfContent != null : !this$invPdfContent.equals(other$invPdfContent))
            return false;
        final Object this$pdfUrl = this.getPdfUrl();
        final Object other$pdfUrl = other.getPdfUrl();
        if (this$pdfUrl == null ? other$pdfUrl != null : !this$pdfUrl.equals(other$pdfUrl)) return false;
        final Object this$pdfMd5 = this.getPdfMd5();
        final Object other$pdfMd5 = other.getPdfMd5();
        if (this$pdfMd5 == null ? other$pdfMd5 != null : !this$pdfMd5.equals(other$pdfMd5)) return false;
        final Object this$invNo = this.getInvNo();
        final Object other$invNo = other.getInvNo();
        if (this$invNo == null ? other$invNo != null : !this$invNo.equals(other$invNo)) return false;
        final Object this$invDate = this.getInvDate();
        final Object other$invDate = other.getInvDate();
        if (this$invDate == null ? other$invDate != null : !this$invDate.equals(other$invDate)) return false;
        final Object this$totalAmount = this.getTotalAmount();
        final Object other$totalAmount = other.getTotalAmount();
        if (this$totalAmount == null ? other$totalAmount != null : !this$totalAmount.equals(other$totalAmount))
            return false;
        final Object this$totalTax = this.getTotalTax();
        final Object other$totalTax = other.getTotalTax();
        if (this$totalTax == null ? other$totalTax != null : !this$totalTax.equals(other$totalTax)) return false;
        final Object this$invStatus = this.getInvStatus();
        final Object other$invStatus = other.getInvStatus();
        // Integer.equals compares by value, so two separately boxed equal codes still match.
        if (this$invStatus == null ? other$invStatus != null : !this$invStatus.equals(other$invStatus)) return false;
        final Object this$invType = this.getInvType();
        final Object other$invType = other.getInvType();
        if (this$invType == null ? other$invType != null : !this$invType.equals(other$invType)) return false;
        final Object this$invKind = this.getInvKind();
        final Object other$invKind = other.getInvKind();
        if (this$invKind == null ? other$invKind != null : !this$invKind.equals(other$invKind)) return false;
        final Object this$detail = this.getDetail();
        final Object other$detail = other.getDetail();
        // The detail lists match only when they are the same length and every element is equal in
        // order under the element type's own equals.
        if (this$detail == null ? other$detail != null : !this$detail.equals(other$detail)) return false;
        // Reached only when every one of the sixteen fields has matched.
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillTaxGetnvoiceExernalRspBO;
    }

    @Override
    public int hashCode() {
        // PRIME 59 multiplies the running result before each field's hash is added. With
        // oldOrderNo set to "a" (hash 97) the first step gives 1 * 59 + 97 = 156; an Integer code
        // such as invStatus 2 adds its own value, 2, at its step.
        final int PRIME = 59;
        int result = 1;
        final Object $oldOrderNo = this.getOldOrderNo();
        result = result * PRIME + ($oldOrderNo == null ? 43 : $oldOrderNo.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $invId = this.getInvId();
        result = result * PRIME + ($invId == null ? 43 : $invId.hashCode());
        final Object $invCode = this.getInvCode();
        result = result * PRIME + ($invCode == null ? 43 : $invCode.hashCode());
        final Object $invPdfContent = this.getInvPdfContent();
        // String caches its hash after the first call, so only the first hashCode on a given PDF
        // content string pays the full length cost.
        result = result * PRIME + ($invPdfContent == null ? 43 : $invPdfContent.hashCode());
        final Object $pdfUrl = this.getPdfUrl();
        result = result * PRIME + ($pdfUrl == null ? 43 : $pdfUrl.hashCode());
        final Object $pdfMd5 = this.getPdfMd5();
        result = result * PRIME + ($pdfMd5 == null ? 43 : $pdfMd5.hashCode());
        final Object $invNo = this.getInvNo();
        result = result * PRIME + ($invNo == null ? 43 : $invNo.hashCode());
        final Object $invDate = this.getInvDate();
        result = result * PRIME + ($invDate == null ? 43 : $invDate.hashCode());
        final Object $totalAmount = this.getTotalAmount();
        result = result * PRIME + ($totalAmount == null ? 43 : $totalAmount.hashCode());
        final Object $totalTax = this.getTotalTax();
        result = result * PRIME + ($totalTax == null ? 43 : $totalTax.hashCode());
        final Object $invStatus = this.getInvStatus();
        result = result * PRIME + ($invStatus == null ? 43 : $invStatus.hashCode());
        final Object $invType = this.getInvType();
        result = result * PRIME + ($invType == null ? 43 : $invType.hashCode());
        final Object $invKind = this.getInvKind();
        result = result * PRIME + ($invKind == null ? 43 : $invKind.hashCode());
        // With all fields null the result is 1 followed by sixteen rounds of *59+43, wrapping in
        // int arithmetic.
        final Object $detail = this.getDetail();
        // Under the List contract an empty detail list hashes to 1 while a null one adds 43, so an
        // empty list and a missing list give different hashes and are also unequal in equals.
        result = result * PRIME + ($detail == null ? 43 : $detail.hashCode());
        return result;
    }

    /**
     * Fields print in declaration order with null shown as "null"; the detail list prints through
     * its own toString, which renders each element's toString in turn.
     */
    @Override
    public String toString() {
        // The PDF content and address are printed in full, so logging this object writes the whole
        // document body into the log.
        return "FscBillTaxGetnvoiceExernalRspBO(oldOrderNo=" + this.getOldOrderNo() + ", busiType=" + this.getBusiType() + ", orderNo=" + this.getOrderNo() + ", invId=" + this.getInvId() + ", invCode=" + this.getInvCode() + ", invPdfContent=" + this.getInvPdfContent() + ", pdfUrl=" + this.getPdfUrl() + ", pdfMd5=" + this.getPdfMd5() + ", invNo=" + this.getInvNo() + ", invDate=" + this.getInvDate() + ", totalAmount=" + this.getTotalAmount() + ", totalTax=" + this.getTotalTax() + ", invStatus=" + this.getInvStatus() + ", invType=" + this.getInvType() + ", invKind=" + this.getInvKind() + ", detail=" + this.getDetail() + ")";
    }
}
