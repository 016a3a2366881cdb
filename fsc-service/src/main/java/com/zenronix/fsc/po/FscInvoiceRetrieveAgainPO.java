/*
 * Holds one record linking an order id, an invoice id, serial and red-invoice numbers, a type, a
 * status and a failure reason with tenant and creation audit data, as a mutable bean usable with
 * Java serialization. It also carries start and end dates beside createTime and an ordering
 * string, stored like any other field. Accessors read and write fields directly with no checks, so
 * null is accepted throughout. equals, hashCode and toString walk the same sixteen fields in the
 * same order, starting with the tenant fields, so adding a field means updating all three
 * together.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so every field is null until set, including
 * the Integer fields, which never default to 0.
 */
public class FscInvoiceRetrieveAgainPO implements Serializable {

    /**
     * Checked by Java serialization when reading; changing it makes streams written under the old
     * value unreadable as this class.
     */
    private static final long serialVersionUID = 6580663049385564813L;
    private Long sysTenantId;
    private String sysTenantName;
    /**
     * id is just one of sixteen compared fields, so two records with the same id but, say, a
     * different status are not equal.
     */
    private Long id;
    private Long fscOrderId;
    /**
     * invType and status are boxed Integer, so an unset value is null rather than 0, and equals
     * treats null and 0 as different.
     */
    private Integer invType;
    private Long invoiceId;
    /**
     * serialNo and redInvoiceNo are plain strings with no format check here; comparison is exact
     * and case-sensitive.
     */
    private String serialNo;
    private String redInvoiceNo;
    private Integer status;
    /**
     * failReason is free text compared exactly, so two records differing only in reason wording
     * are unequal.
     */
    private String failReason;
    private Long createOperUserId;
    private String createOperUserName;
    private Date createTime;
    /**
     * createTimeStart and createTimeEnd sit beside createTime with no check here that start
     * precedes end or relates to createTime.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    private String orderBy;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public Long getId() {
        return id;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getInvType() {
        return invType;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getRedInvoiceNo() {
        return redInvoiceNo;
    }

    public Integer getStatus() {
        return status;
    }

    public String getFailReason() {
        return failReason;
    }

    public Long getCreateOperUserId() {
        return createOperUserId;
    }

    public String getCreateOperUserName() {
        return createOperUserName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters overwrite their field unconditionally, accept null and return nothing.
     */
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setInvType(final Integer invType) {
        this.invType = invType;
    }

    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setSerialNo(final String serialNo) {
        this.serialNo = serialNo;
    }

    public void setRedInvoiceNo(final String redInvoiceNo) {
        this.redInvoiceNo = redInvoiceNo;
    }

    /**
     * Any Integer is accepted for status; no range or allowed-value check exists in this class.
     */
    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setCreateOperUserId(final Long createOperUserId) {
        this.createOperUserId = createOperUserId;
    }

    public void setCreateOperUserName(final String createOperUserName) {
        this.createOperUserName = createOperUserName;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Equal only when all sixteen fields match pairwise, checked in declaration order and stopping
     * at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof rejects null and unrelated types before any cast, so the cast on the next
        // line cannot fail.
        if (!(o instanceof FscInvoiceRetrieveAgainPO)) return false;
        final FscInvoiceRetrieveAgainPO other = (FscInvoiceRetrieveAgainPO) o;
        // Letting the other object veto the comparison keeps equality symmetric when a subclass
        // overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$invType = this.getInvType();
        final Object other$invType = other.getInvType();
        // Integer equality compares numeric value, so two Integer objects holding 2 match even
        // when they are distinct instances; null matches only null.
        if (this$invType == null ? other$invType != null : !this$invType.equals(other$invType)) return false;
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        final Object this$serialNo = this.getSerialNo();
        final Object other$serialNo = other.getSerialNo();
        if (this$serialNo == null ? other$serialNo != null : !this$serialNo.equals(other$serialNo)) return false;
        final Object this$redInvoiceNo = this.getRedInvoiceNo();
        final Object other$redInvoiceNo = other.getRedInvoiceNo();
        if (this$redInvoiceNo == null ? other$redInvoiceNo != null : !this$redInvoiceNo.equals(other$redInvoiceNo))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        final Object this$createOperUserId = this.getCreateOperUserId();
        final Object other$createOperUserId = other.getCreateOperUserId();
        if (this$createOperUserId == null ? other$createOperUserId != null : !this$createOperUserId.equals(other$createOperUserId))
            return false;
        final Object this$createOperUserName = this.getCreateOperUserName();
        final Object other$createOperUserName = other.getCreateOperUserName();
        if (this$createOperUserName == null ? other$createOperUserName != null : !this$createOperUserName.equals(other$createOperUserName))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date equality compares millisecond instants, not printed text.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // orderBy counts toward equality like any data field, so two records that differ only in
        // orderBy are unequal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * True for this class and its subclasses; equals calls it on the other object so either side
     * can refuse.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscInvoiceRetrieveAgainPO;
    }

    /**
     * Uses the same sixteen fields as equals, so equal records hash alike; changing any field
     * through a setter changes the hash, so a record kept in a hash-based set or as a map key must
     * be taken out before it is modified.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1, then for each field sets result = result * 59 + hash, using 43 for null;
        // all fields null gives 102 after the first field and 6061 after the second.
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        // Example: sysTenantId 3 has Long hash 3, so the first step gives 1 * 59 + 3 = 62.
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $invType = this.getInvType();
        // An Integer hashes to its own value, so invType 1 adds 1 at this step after the
        // multiplication.
        result = result * PRIME + ($invType == null ? 43 : $invType.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        final Object $serialNo = this.getSerialNo();
        result = result * PRIME + ($serialNo == null ? 43 : $serialNo.hashCode());
        final Object $redInvoiceNo = this.getRedInvoiceNo();
        result = result * PRIME + ($redInvoiceNo == null ? 43 : $redInvoiceNo.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $createOperUserId = this.getCreateOperUserId();
        result = result * PRIME + ($createOperUserId == null ? 43 : $createOperUserId.hashCode());
        final Object $createOperUserName = this.getCreateOperUserName();
        result = result * PRIME + ($createOperUserName == null ? 43 : $createOperUserName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // Int arithmetic wraps on overflow across the sixteen steps, so the hash may be negative;
        // only equal-for-equal holds, not uniqueness.
        return result;
    }

    @Override
    public String toString() {
        // Prints each field as name=value in the same order as equals and hashCode, with null
        // shown for unset fields, e.g. status=null.
        return "FscInvoiceRetrieveAgainPO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", invType=" + this.getInvType() + ", invoiceId=" + this.getInvoiceId() + ", serialNo=" + this.getSerialNo() + ", redInvoiceNo=" + this.getRedInvoiceNo() + ", status=" + this.getStatus() + ", failReason=" + this.getFailReason() + ", createOperUserId=" + this.getCreateOperUserId() + ", createOperUserName=" + this.getCreateOperUserName() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
