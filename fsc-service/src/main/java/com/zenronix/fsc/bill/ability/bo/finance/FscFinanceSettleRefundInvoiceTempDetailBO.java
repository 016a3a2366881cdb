/*
 * Describes one refund-invoice temp entry as a serializable value made of Long ids, BigDecimal
 * amounts, coded values paired with String text, and document strings. Every field is a nullable
 * reference with a plain getter and setter and no validation, so callers fill it piece by piece
 * and nothing ties related fields together. equals, hashCode and toString each walk all twenty-one
 * fields through the getters in the same declared order.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FscFinanceSettleRefundInvoiceTempDetailBO implements Serializable {

    /**
     * Changing this number stops instances serialized earlier from deserializing into this class.
     */
    private static final long serialVersionUID = -18732358179680428L;
    private Long id;
    private Long invoiceId;
    private Long refundId;
    private Long fscOrderId;
    /**
     * Date is mutable and the getter returns this same instance, so a caller who changes it also
     * changes this object's equality and hash.
     */
    private Date createTime;
    /**
     * untaxAmt, taxAmt, amt and leaveRefundAmt are stored independently: no setter computes one
     * from the others or checks that they add up.
     */
    private BigDecimal untaxAmt;
    /**
     * Any Long, null included, is accepted here; nothing restricts status to known codes.
     */
    private Long status;
    private BigDecimal taxAmt;
    /**
     * refundType and refundTypeStr are set separately, and changing the code leaves the text as it
     * was. Both take part in equals, so two entries with the same code but different text are
     * unequal.
     */
    private Integer refundType;
    private BigDecimal amt;
    private String refundTypeStr;
    private String invoiceNo;
    private String invoiceCode;
    private String buyName;
    /**
     * invoiceType is a String code while invoiceCategory is an Integer. Each has its own Str text
     * field, and nothing here keeps that text in step with the code.
     */
    private String invoiceType;
    private String invoiceTypeStr;
    private Integer invoiceCategory;
    private String invoiceCategoryStr;
    /**
     * billDate is kept as text with no format check, so equality needs an exact string match and
     * two spellings of the same day are unequal.
     */
    private String billDate;

    /**
     * Stored as given; nothing here derives this amount from amt or caps it by amt.
     */
    private BigDecimal leaveRefundAmt;

    /**
     * 请款单订单标签解析成账期币字段
     */
    private String financeGuid;

    public Long getId() {
        return id;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public Long getRefundId() {
        return refundId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public Long getStatus() {
        return status;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public String getRefundTypeStr() {
        return refundTypeStr;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public String getBuyName() {
        return buyName;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceTypeStr() {
        return invoiceTypeStr;
    }

    public Integer getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getInvoiceCategoryStr() {
        return invoiceCategoryStr;
    }

    public String getBillDate() {
        return billDate;
    }

    public BigDecimal getLeaveRefundAmt() {
        return leaveRefundAmt;
    }

    public String getFinanceGuid() {
        return financeGuid;
    }

    /**
     * Every setter stores its argument unchanged, null included, and returns void, so calls cannot
     * be chained.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public void setRefundTypeStr(String refundTypeStr) {
        this.refundTypeStr = refundTypeStr;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public void setBuyName(String buyName) {
        this.buyName = buyName;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTypeStr(String invoiceTypeStr) {
        this.invoiceTypeStr = invoiceTypeStr;
    }

    public void setInvoiceCategory(Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setInvoiceCategoryStr(String invoiceCategoryStr) {
        this.invoiceCategoryStr = invoiceCategoryStr;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public void setLeaveRefundAmt(BigDecimal leaveRefundAmt) {
        this.leaveRefundAmt = leaveRefundAmt;
    }

    public void setFinanceGuid(String financeGuid) {
        this.financeGuid = financeGuid;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceSettleRefundInvoiceTempDetailBO)) return false;
        FscFinanceSettleRefundInvoiceTempDetailBO other = (FscFinanceSettleRefundInvoiceTempDetailBO) o;
        // The reverse canEqual call keeps equality symmetric with any subclass that overrides
        // canEqual to reject this type.
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        // Comparison stops at the first field that differs. Each test treats two nulls as equal
        // and a null against a value as unequal.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$invoiceId = this.getInvoiceId();
        Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        Object this$refundId = this.getRefundId();
        Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        // Date equality compares millisecond instants, so two times in the same second but with
        // different milliseconds are unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        Object this$untaxAmt = this.getUntaxAmt();
        Object other$untaxAmt = other.getUntaxAmt();
        // BigDecimal equals also compares scale: untaxAmt 5.0 against 5.00 returns false here,
        // even though compareTo treats them as the same. The same holds for taxAmt, amt and
        // leaveRefundAmt.
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        Object this$status = this.getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        Object this$taxAmt = this.getTaxAmt();
        Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        Object this$refundType = this.getRefundType();
        Object other$refundType = other.getRefundType();
        if (this$refundType == null ? other$refundType != null : !this$refundType.equals(other$refundType))
            return false;
        Object this$amt = this.getAmt();
        Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        Object this$refundTypeStr = this.getRefundTypeStr();
        Object other$refundTypeStr = other.getRefundTypeStr();
        if (this$refundTypeStr == null ? other$refundTypeStr != null : !this$refundTypeStr.equals(other$refundTypeStr))
            return false;
        Object this$invoiceNo = this.getInvoiceNo();
        Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        Object this$invoiceCode = this.getInvoiceCode();
        Object other$invoiceCode = other.getInvoiceCode();
        if (this$invoiceCode == null ? other$invoiceCode != null : !this$invoiceCode.equals(other$invoiceCode))
            return false;
        Object this$buyName = this.getBuyName();
        Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) return false;
        Object this$invoiceType = this.getInvoiceType();
        Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        Object this$invoiceTypeStr = this.getInvoiceTypeStr();
        Object other$invoiceTypeStr = other.getInvoiceTypeStr();
        if (this$invoiceTypeStr == null ? other$invoiceTypeStr != null : !this$invoiceTypeStr.equals(other$invoiceTypeStr))
            return false;
        Object this$invoiceCategory = this.getInvoiceCategory();
        Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        Object this$invoiceCategoryStr = this.getInvoiceCategoryStr();
        Object other$invoiceCategoryStr = other.getInvoiceCategoryStr();
        if (this$invoiceCategoryStr == null ? other$invoiceCategoryStr != null : !this$invoiceCategoryStr.equals(other$invoiceCategoryStr))
            return false;
        Object this$billDate = this.getBillDate();
        Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        Object this$leaveRefundAmt = this.getLeaveRefundAmt();
        Object other$leaveRefundAmt = other.getLeaveRefundAmt();
        if (this$leaveRefundAmt == null ? other$leaveRefundAmt != null : !this$leaveRefundAmt.equals(other$leaveRefundAmt))
            return false;
        Object this$financeGuid = this.getFinanceGuid();
        Object other$financeGuid = other.getFinanceGuid();
        // financeGuid is the last field compared. Any new field has to be added to equals,
        // hashCode and toString alike, so that equal objects still hash the same.
        if (this$financeGuid == null ? other$financeGuid != null : !this$financeGuid.equals(other$financeGuid))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, so that an
     * instance of this base class is never equal to it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscFinanceSettleRefundInvoiceTempDetailBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. For example, id 7
        // starts the sum at 1*59+7 = 66, while a null id starts it at 102.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $untaxAmt = this.getUntaxAmt();
        // BigDecimal hashCode also depends on scale, so 5.0 and 5.00 hash differently, which
        // matches the scale-sensitive equals above.
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        Object $refundType = this.getRefundType();
        result = result * PRIME + ($refundType == null ? 43 : $refundType.hashCode());
        Object $amt = this.getAmt();
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        Object $refundTypeStr = this.getRefundTypeStr();
        result = result * PRIME + ($refundTypeStr == null ? 43 : $refundTypeStr.hashCode());
        Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        Object $invoiceCode = this.getInvoiceCode();
        result = result * PRIME + ($invoiceCode == null ? 43 : $invoiceCode.hashCode());
        Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        Object $invoiceTypeStr = this.getInvoiceTypeStr();
        result = result * PRIME + ($invoiceTypeStr == null ? 43 : $invoiceTypeStr.hashCode());
        Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        Object $invoiceCategoryStr = this.getInvoiceCategoryStr();
        result = result * PRIME + ($invoiceCategoryStr == null ? 43 : $invoiceCategoryStr.hashCode());
        Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        Object $leaveRefundAmt = this.getLeaveRefundAmt();
        result = result * PRIME + ($leaveRefundAmt == null ? 43 : $leaveRefundAmt.hashCode());
        Object $financeGuid = this.getFinanceGuid();
        result = result * PRIME + ($financeGuid == null ? 43 : $financeGuid.hashCode());
        // The running sum overflows int on most filled objects. The wraparound is silent and stays
        // consistent with equals.
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null". Amounts go through BigDecimal.toString, which can use
        // exponent notation, and createTime goes through Date.toString in the default time zone.
        return "FscFinanceSettleRefundInvoiceTempDetailBO(id=" + this.getId() + ", invoiceId=" + this.getInvoiceId() + ", refundId=" + this.getRefundId() + ", fscOrderId=" + this.getFscOrderId() + ", createTime=" + this.getCreateTime() + ", untaxAmt=" + this.getUntaxAmt() + ", status=" + this.getStatus() + ", taxAmt=" + this.getTaxAmt() + ", refundType=" + this.getRefundType() + ", amt=" + this.getAmt() + ", refundTypeStr=" + this.getRefundTypeStr() + ", invoiceNo=" + this.getInvoiceNo() + ", invoiceCode=" + this.getInvoiceCode() + ", buyName=" + this.getBuyName() + ", invoiceType=" + this.getInvoiceType() + ", invoiceTypeStr=" + this.getInvoiceTypeStr() + ", invoiceCategory=" + this.getInvoiceCategory() + ", invoiceCategoryStr=" + this.getInvoiceCategoryStr() + ", billDate=" + this.getBillDate() + ", leaveRefundAmt=" + this.getLeaveRefundAmt() + ", financeGuid=" + this.getFinanceGuid() + ")";
    }
}
