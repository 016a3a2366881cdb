/*
 * Carries the header of an invoice application: who applied and when, the order count and amount
 * totals, the chosen invoice title and receiving address ids, the receiver's name, address and
 * phone, and two Integer flags. All thirteen fields are set one by one through setters. The
 * amounts and count are kept as text and never parsed here. The two flags start at 0, while every
 * other field starts null. Equality, hashing and the text form walk the same thirteen fields in
 * the same order.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.util.Date;

/**
 *发票申请请求BO
 *
 */
public class LDUocInvoiceApplicationReqBo implements Serializable{

    /**
     * Stream version for Java serialization; it is the constant 1L, so compatibility of stored
     * streams rests on keeping it and the field layout unchanged.
     */
    private static final long serialVersionUID = 1L;

    @DocField("开票申请人")
    private String invoiceApplicant;
    @DocField("申请时间")
    private Date applicationTime;
    /**
     * Order count and the three amounts are Strings, so nothing here checks that they are numbers
     * or that the totals add up, and equals compares text: 10.0 against 10.00, or 3 against 03,
     * makes two requests unequal.
     */
    @DocField("订单笔数")
    private String orderCount;
    @DocField("开票总金额")
    private String invoiceAmount;
    @DocField("订单总金额")
    private String orderTotalAmount;
    @DocField("运费总金额")
    private String freightTotalAmount;
    /**
     * invoiceTitleId and invoiceAddrId are held as ids only; the receiver fields below sit beside
     * them, and this class enforces no link between the two.
     */
    @DocField("发票抬头Id")
    private String invoiceTitleId;
    @DocField("发票接收Id")
    private String invoiceAddrId;
    /**
     * Receiver details held as plain strings without DocField descriptions; null or blank values
     * pass through unchanged.
     */
    private String invoiceAcceptUser;
    private String invoiceAcceptAddr;
    private String invoiceAcceptPhone;

    /**
     * Both flags default to 0 at construction, so a request built without calling their setters
     * reports 0, not null; a setter can still store null, and 0 and null then compare and hash
     * differently.
     */
    private Integer isChangeInvoiceItemName=0;
    private Integer isSaveAsCurrent=0;

    public String getInvoiceApplicant() {
        return invoiceApplicant;
    }

    /**
     * Returns the stored Date itself, not a copy; Date is mutable, so a caller changing it alters
     * this request's state and its hash code.
     */
    public Date getApplicationTime() {
        return applicationTime;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public String getFreightTotalAmount() {
        return freightTotalAmount;
    }

    public String getInvoiceTitleId() {
        return invoiceTitleId;
    }

    public String getInvoiceAddrId() {
        return invoiceAddrId;
    }

    public String getInvoiceAcceptUser() {
        return invoiceAcceptUser;
    }

    public String getInvoiceAcceptAddr() {
        return invoiceAcceptAddr;
    }

    public String getInvoiceAcceptPhone() {
        return invoiceAcceptPhone;
    }

    public Integer getIsChangeInvoiceItemName() {
        return isChangeInvoiceItemName;
    }

    public Integer getIsSaveAsCurrent() {
        return isSaveAsCurrent;
    }

    /**
     * Setters store the value as given with no validation; changing any field of an instance
     * already held in a HashSet or used as a HashMap key strands it under its old hash.
     */
    public void setInvoiceApplicant(final String invoiceApplicant) {
        this.invoiceApplicant = invoiceApplicant;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up in
     * this object.
     */
    public void setApplicationTime(final Date applicationTime) {
        this.applicationTime = applicationTime;
    }

    public void setOrderCount(final String orderCount) {
        this.orderCount = orderCount;
    }

    public void setInvoiceAmount(final String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setOrderTotalAmount(final String orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public void setFreightTotalAmount(final String freightTotalAmount) {
        this.freightTotalAmount = freightTotalAmount;
    }

    public void setInvoiceTitleId(final String invoiceTitleId) {
        this.invoiceTitleId = invoiceTitleId;
    }

    public void setInvoiceAddrId(final String invoiceAddrId) {
        this.invoiceAddrId = invoiceAddrId;
    }

    public void setInvoiceAcceptUser(final String invoiceAcceptUser) {
        this.invoiceAcceptUser = invoiceAcceptUser;
    }

    public void setInvoiceAcceptAddr(final String invoiceAcceptAddr) {
        this.invoiceAcceptAddr = invoiceAcceptAddr;
    }

    public void setInvoiceAcceptPhone(final String invoiceAcceptPhone) {
        this.invoiceAcceptPhone = invoiceAcceptPhone;
    }

    /**
     * No range check: any Integer, including null, is stored as given.
     */
    public void setIsChangeInvoiceItemName(final Integer isChangeInvoiceItemName) {
        this.isChangeInvoiceItemName = isChangeInvoiceItemName;
    }

    public void setIsSaveAsCurrent(final Integer isSaveAsCurrent) {
        this.isSaveAsCurrent = isSaveAsCurrent;
    }

    /**
     * Value equality over all thirteen fields in declaration order, returning false at the first
     * mismatch; applicationTime uses Date.equals, which compares millisecond timestamps.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LDUocInvoiceApplicationReqBo)) return false;
        final LDUocInvoiceApplicationReqBo other = (LDUocInvoiceApplicationReqBo) o;
        // The reverse canEqual call keeps equals symmetric when a subclass overrides canEqual to
        // accept only its own type.
        if (!other.canEqual(this)) return false;
        final Object this$invoiceApplicant = this.getInvoiceApplicant();
        final Object other$invoiceApplicant = other.getInvoiceApplicant();
        if (this$invoiceApplicant == null ? other$invoiceApplicant != null : !this$invoiceApplicant.equals(other$invoiceApplicant))
            return false;
        final Object this$applicationTime = this.getApplicationTime();
        final Object other$applicationTime = other.getApplicationTime();
        if (this$applicationTime == null ? other$applicationTime != null : !this$applicationTime.equals(other$applicationTime))
            return false;
        final Object this$orderCount = this.getOrderCount();
        final Object other$orderCount = other.getOrderCount();
        if (this$orderCount == null ? other$orderCount != null : !this$orderCount.equals(other$orderCount))
            return false;
        final Object this$invoiceAmount = this.getInvoiceAmount();
        final Object other$invoiceAmount = other.getInvoiceAmount();
        if (this$invoiceAmount == null ? other$invoiceAmount != null : !this$invoiceAmount.equals(other$invoiceAmount))
            return false;
        final Object this$orderTotalAmount = this.getOrderTotalAmount();
        final Object other$orderTotalAmount = other.getOrderTotalAmount();
        if (this$orderTotalAmount == null ? other$orderTotalAmount != null : !this$orderTotalAmount.equals(other$orderTotalAmount))
            return false;
        final Object this$freightTotalAmount = this.getFreightTotalAmount();
        final Object other$freightTotalAmount = other.getFreightTotalAmount();
        if (this$freightTotalAmount == null ? other$freightTotalAmount != null : !this$freightTotalAmount.equals(other$freightTotalAmount))
            return false;
        final Object this$invoiceTitleId = this.getInvoiceTitleId();
        final Object other$invoiceTitleId = other.getInvoiceTitleId();
        if (this$invoiceTitleId == null ? other$invoiceTitleId != null : !this$invoiceTitleId.equals(other$invoiceTitleId))
            return false;
        final Object this$invoiceAddrId = this.getInvoiceAddrId();
        final Object other$invoiceAddrId = other.getInvoiceAddrId();
        if (this$invoiceAddrId == null ? other$invoiceAddrId != null : !this$invoiceAddrId.equals(other$invoiceAddrId))
            return false;
        final Object this$invoiceAcceptUser = this.getInvoiceAcceptUser();
        final Object other$invoiceAcceptUser = other.getInvoiceAcceptUser();
        if (this$invoiceAcceptUser == null ? other$invoiceAcceptUser != null : !this$invoiceAcceptUser.equals(other$invoiceAcceptUser))
            return false;
        final Object this$invoiceAcceptAddr = this.getInvoiceAcceptAddr();
        final Object other$invoiceAcceptAddr = other.getInvoiceAcceptAddr();
        if (this$invoiceAcceptAddr == null ? other$invoiceAcceptAddr != null : !this$invoiceAcceptAddr.equals(other$invoiceAcceptAddr))
            return false;
        final Object this$invoiceAcceptPhone = this.getInvoiceAcceptPhone();
        final Object other$invoiceAcceptPhone = other.getInvoiceAcceptPhone();
        if (this$invoiceAcceptPhone == null ? other$invoiceAcceptPhone != null : !this$invoiceAcceptPhone.equals(other$invoiceAcceptPhone))
            return false;
        final Object this$isChangeInvoiceItemName = this.getIsChangeInvoiceItemName();
        final Object other$isChangeInvoiceItemName = other.getIsChangeInvoiceItemName();
        // Integer.equals compares values, so two flags both holding 0 are equal even when they are
        // distinct Integer objects.
        if (this$isChangeInvoiceItemName == null ? other$isChangeInvoiceItemName != null : !this$isChangeInvoiceItemName.equals(other$isChangeInvoiceItemName))
            return false;
        final Object this$isSaveAsCurrent = this.getIsSaveAsCurrent();
        final Object other$isSaveAsCurrent = other.getIsSaveAsCurrent();
        if (this$isSaveAsCurrent == null ? other$isSaveAsCurrent != null : !this$isSaveAsCurrent.equals(other$isSaveAsCurrent))
            return false;
        // Only reached after every field matched, with nulls on both sides counting as a match.
        return true;
    }

    /**
     * Must be overridden together with equals and hashCode by any subclass that adds fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LDUocInvoiceApplicationReqBo;
    }

    @Override
    public int hashCode() {
        // Same fold and order as equals: result = result * 59 + fieldHash, with 43 for a null
        // field, wrapping silently on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $invoiceApplicant = this.getInvoiceApplicant();
        result = result * PRIME + ($invoiceApplicant == null ? 43 : $invoiceApplicant.hashCode());
        final Object $applicationTime = this.getApplicationTime();
        result = result * PRIME + ($applicationTime == null ? 43 : $applicationTime.hashCode());
        final Object $orderCount = this.getOrderCount();
        result = result * PRIME + ($orderCount == null ? 43 : $orderCount.hashCode());
        final Object $invoiceAmount = this.getInvoiceAmount();
        result = result * PRIME + ($invoiceAmount == null ? 43 : $invoiceAmount.hashCode());
        final Object $orderTotalAmount = this.getOrderTotalAmount();
        result = result * PRIME + ($orderTotalAmount == null ? 43 : $orderTotalAmount.hashCode());
        final Object $freightTotalAmount = this.getFreightTotalAmount();
        result = result * PRIME + ($freightTotalAmount == null ? 43 : $freightTotalAmount.hashCode());
        final Object $invoiceTitleId = this.getInvoiceTitleId();
        result = result * PRIME + ($invoiceTitleId == null ? 43 : $invoiceTitleId.hashCode());
        final Object $invoiceAddrId = this.getInvoiceAddrId();
        result = result * PRIME + ($invoiceAddrId == null ? 43 : $invoiceAddrId.hashCode());
        final Object $invoiceAcceptUser = this.getInvoiceAcceptUser();
        result = result * PRIME + ($invoiceAcceptUser == null ? 43 : $invoiceAcceptUser.hashCode());
        final Object $invoiceAcceptAddr = this.getInvoiceAcceptAddr();
        result = result * PRIME + ($invoiceAcceptAddr == null ? 43 : $invoiceAcceptAddr.hashCode());
        final Object $invoiceAcceptPhone = this.getInvoiceAcceptPhone();
        result = result * PRIME + ($invoiceAcceptPhone == null ? 43 : $invoiceAcceptPhone.hashCode());
        final Object $isChangeInvoiceItemName = this.getIsChangeInvoiceItemName();
        // The default flags hash as Integer 0 and contribute 0 rather than the 43 a null would:
        // with both flags at 0, the last two steps are r * 59 + 0 and then that times 59 plus 0.
        result = result * PRIME + ($isChangeInvoiceItemName == null ? 43 : $isChangeInvoiceItemName.hashCode());
        final Object $isSaveAsCurrent = this.getIsSaveAsCurrent();
        result = result * PRIME + ($isSaveAsCurrent == null ? 43 : $isSaveAsCurrent.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order, with applicationTime rendered through Date.toString
     * in the default time zone; nulls appear as the text null.
     */
    @Override
    public String toString() {
        return "LDUocInvoiceApplicationReqBo(invoiceApplicant=" + this.getInvoiceApplicant() + ", applicationTime=" + this.getApplicationTime() + ", orderCount=" + this.getOrderCount() + ", invoiceAmount=" + this.getInvoiceAmount() + ", orderTotalAmount=" + this.getOrderTotalAmount() + ", freightTotalAmount=" + this.getFreightTotalAmount() + ", invoiceTitleId=" + this.getInvoiceTitleId() + ", invoiceAddrId=" + this.getInvoiceAddrId() + ", invoiceAcceptUser=" + this.getInvoiceAcceptUser() + ", invoiceAcceptAddr=" + this.getInvoiceAcceptAddr() + ", invoiceAcceptPhone=" + this.getInvoiceAcceptPhone() + ", isChangeInvoiceItemName=" + this.getIsChangeInvoiceItemName() + ", isSaveAsCurrent=" + this.getIsSaveAsCurrent() + ")";
    }
}
