/*
 * Holds one log record that links an ID, a settlement-order ID and an invoice ID to a reversal
 * status and failure text, plus creator, organisation and tenant details and a creation time. The
 * same object also carries a time window and a sort clause for queries. It is a plain mutable
 * bean: each of the fifteen fields has a getter and setter with no checks. Value equality, hashing
 * and the text form all cover every field in declaration order, so two objects match only when
 * every field, query fields included, matches.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * 发票红冲日志持久化对象
 */
public class FscRedInvoiceLogPO implements Serializable {
    /**
     * Fixed so that serialized copies stay readable after recompiling; changing it makes earlier
     * serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4348132732151580441L;

    /**
     * 主键ID
     */
    private Long id;

    /**
     * 结算单ID
     */
    private Long fscOrderId;

    /**
     * 发票ID
     */
    private Long invoiceId;

    /**
     * 发票红冲状态
     */
    private Integer redInvoiceStatus;

    /**
     * 发票红冲失败原因
     */
    private String failReason;

    /**
     * 创建人ID
     */
    private Long createOperUserId;

    /**
     * 创建人姓名
     */
    private String createOperUserName;

    /**
     * 创建机构ID
     */
    private Long createOrgId;

    /**
     * 创建机构名称
     */
    private String createOrgName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * [查询条件] 创建时间(开始)
     */
    private Date createTimeStart;

    /**
     * [查询条件] 创建时间(结束)
     */
    private Date createTimeEnd;

    /**
     * [查询条件] 排序语句
     */
    private String orderBy;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Each getter returns the stored reference unchanged, so a field that was never set comes back
     * as null rather than a default.
     */
    public Long getId() {
        return this.id;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getInvoiceId() {
        return this.invoiceId;
    }

    public Integer getRedInvoiceStatus() {
        return this.redInvoiceStatus;
    }

    public String getFailReason() {
        return this.failReason;
    }

    public Long getCreateOperUserId() {
        return this.createOperUserId;
    }

    public String getCreateOperUserName() {
        return this.createOperUserName;
    }

    public Long getCreateOrgId() {
        return this.createOrgId;
    }

    public String getCreateOrgName() {
        return this.createOrgName;
    }

    /**
     * Date is mutable and is returned as the same instance, so a caller that changes it alters
     * this object's state, and so its equals and hashCode results.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    /**
     * Setters store the argument as given, null included, with no range or format check; callers
     * must supply valid values themselves.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setRedInvoiceStatus(final Integer redInvoiceStatus) {
        this.redInvoiceStatus = redInvoiceStatus;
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

    public void setCreateOrgId(final Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }

    /**
     * The caller's Date instance is kept, not copied, so later changes the caller makes to it show
     * up here.
     */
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

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Checks identity first, then type, then asks the other side's canEqual, then compares the
     * fields one by one; the first mismatch returns false, so later fields are not read.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscRedInvoiceLogPO)) return false;
        final FscRedInvoiceLogPO other = (FscRedInvoiceLogPO) o;
        // Asking the other object as well keeps equality symmetric when a subclass overrides
        // canEqual to refuse plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe pattern repeated for every field: two nulls count as equal, a null against a
        // value counts as unequal, otherwise the value's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        final Object this$redInvoiceStatus = this.getRedInvoiceStatus();
        final Object other$redInvoiceStatus = other.getRedInvoiceStatus();
        if (this$redInvoiceStatus == null ? other$redInvoiceStatus != null : !this$redInvoiceStatus.equals(other$redInvoiceStatus))
            return false;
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
        final Object this$createOrgId = this.getCreateOrgId();
        final Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
            return false;
        final Object this$createOrgName = this.getCreateOrgName();
        final Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond time values, so two distinct Date objects for the
        // same instant are equal here.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        // The query window and sort clause take part in equality too: two objects with the same
        // stored record but different createTimeStart, createTimeEnd or orderBy are unequal.
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when all fifteen fields have matched.
        return true;
    }

    /**
     * Hook for the symmetry check in equals; a subclass that adds fields can override it to return
     * false for base-class instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscRedInvoiceLogPO;
    }

    @Override
    public int hashCode() {
        // Uses a polynomial hash over the same fields equals compares, so equal objects always
        // give equal hashes. A null field adds 43 instead of a field hash. With every field null:
        // 1*59+43 = 102, then 102*59+43 = 6061, and so on for fifteen steps, with int overflow
        // wrapping silently.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Because the hash depends on mutable fields, changing any field after the object is put
        // in a HashSet or used as a HashMap key leaves it in the wrong bucket.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        final Object $redInvoiceStatus = this.getRedInvoiceStatus();
        result = result * PRIME + ($redInvoiceStatus == null ? 43 : $redInvoiceStatus.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $createOperUserId = this.getCreateOperUserId();
        result = result * PRIME + ($createOperUserId == null ? 43 : $createOperUserId.hashCode());
        final Object $createOperUserName = this.getCreateOperUserName();
        result = result * PRIME + ($createOperUserName == null ? 43 : $createOperUserName.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode comes from the millisecond value, which matches the Date.equals comparison
        // used above.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Built by string concatenation in declaration order. Null fields print as "null", and the
        // Date fields use Date.toString, which formats in the JVM's default time zone. The full
        // failReason text is included.
        return "FscRedInvoiceLogPO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", invoiceId=" + this.getInvoiceId() + ", redInvoiceStatus=" + this.getRedInvoiceStatus() + ", failReason=" + this.getFailReason() + ", createOperUserId=" + this.getCreateOperUserId() + ", createOperUserName=" + this.getCreateOperUserName() + ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", orderBy=" + this.getOrderBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
