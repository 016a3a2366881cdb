/*
 * Holds one submit-invoice log record as a mutable bean whose sixteen private fields are each read
 * and written only through their own getter and setter. The equals, hashCode and toString methods
 * are built from those same getters in one fixed field order. Besides single values such as status
 * and createTime, the record carries a status list, a pair of start and end dates and an order
 * string. Every one of these counts toward equality and hashing, so two instances that differ only
 * in orderBy are unequal. Instances are Serializable under a fixed serialVersionUID.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-arg one exists and every field starts as
 * null until its setter is called.
 */
public class FscSubmitInvoiceSzLogPO implements Serializable {
    /**
     * Pinned so that the class identity recorded in the serialized form stays the same when
     * members change; altering this number makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3273896448257158540L;

    private Long id;

    /**
     * 中台订单id
     */
    private Long fscOrderId;

    /**
     * 提交发票流水号
     */
    private String serialNo;

    /**
     * 提交发票参数
     */
    private String submitParams;

    /**
     * 是否最后一次标识
     */
    private Integer lastMark;

    /**
     * 处理结果
     */
    private Integer status;

    /**
     * 处理结果列表
     */
    private List<Integer> statusList;
    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * Stored independently of createTime; nothing in this class checks that it precedes
     * createTimeEnd or relates to createTime at all.
     */
    private Date createTimeStart;

    private Date createTimeEnd;

    /**
     * 失败原因
     */
    private String failReason;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * 发票类型
     */
    private Integer invoiceType;

    /**
     * Kept as a plain Long with no validation and, like every other field, it takes part in equals
     * and hashCode.
     */
    private Long requestId;

    /**
     * Any string is accepted as given; since it is part of equals, two otherwise identical records
     * with different orderBy values compare unequal.
     */
    private String orderBy;

    public Long getId() {
        return this.id;
    }


    public Long getFscOrderId() {
        return this.fscOrderId;
    }


    public String getSerialNo() {
        return this.serialNo;
    }


    public String getSubmitParams() {
        return this.submitParams;
    }


    public Integer getLastMark() {
        return this.lastMark;
    }


    public Integer getStatus() {
        return this.status;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's equals and
     * hashCode; serialization succeeds only if the list implementation and its elements are
     * serializable.
     */
    public List<Integer> getStatusList() {
        return this.statusList;
    }


    /**
     * Returns the stored Date rather than a copy, so calling setTime on the result changes this
     * record, including its hash.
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


    public String getFailReason() {
        return this.failReason;
    }


    public Long getSysTenantId() {
        return this.sysTenantId;
    }


    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public Integer getInvoiceType() {
        return this.invoiceType;
    }

    public Long getRequestId() {
        return this.requestId;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setSerialNo(final String serialNo) {
        this.serialNo = serialNo;
    }

    public void setSubmitParams(final String submitParams) {
        this.submitParams = submitParams;
    }

    public void setLastMark(final Integer lastMark) {
        this.lastMark = lastMark;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setStatusList(final List<Integer> statusList) {
        this.statusList = statusList;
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

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setInvoiceType(final Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setRequestId(final Long requestId) {
        this.requestId = requestId;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Compares the sixteen fields one by one through their getters and stops at the first
     * mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSubmitInvoiceSzLogPO)) return false;
        final FscSubmitInvoiceSzLogPO other = (FscSubmitInvoiceSzLogPO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality in both directions, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe pattern repeated for every field: two nulls match, null against non-null does
        // not, and otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$serialNo = this.getSerialNo();
        final Object other$serialNo = other.getSerialNo();
        if (this$serialNo == null ? other$serialNo != null : !this$serialNo.equals(other$serialNo)) return false;
        final Object this$submitParams = this.getSubmitParams();
        final Object other$submitParams = other.getSubmitParams();
        if (this$submitParams == null ? other$submitParams != null : !this$submitParams.equals(other$submitParams))
            return false;
        final Object this$lastMark = this.getLastMark();
        final Object other$lastMark = other.getLastMark();
        if (this$lastMark == null ? other$lastMark != null : !this$lastMark.equals(other$lastMark)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$statusList = this.getStatusList();
        final Object other$statusList = other.getStatusList();
        // List.equals is element-wise and order-sensitive, so statusList [1, 2] and [2, 1] make
        // the records unequal, and a null list never equals an empty one.
        if (this$statusList == null ? other$statusList != null : !this$statusList.equals(other$statusList))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond values, so two Date objects for the same instant match.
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
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$requestId = this.getRequestId();
        final Object other$requestId = other.getRequestId();
        if (this$requestId == null ? other$requestId != null : !this$requestId.equals(other$requestId))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only when all sixteen pairs have matched.
        return true;
    }

    /**
     * Subclasses that add state should override this so instances of the parent and the subclass
     * do not compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSubmitInvoiceSzLogPO;
    }

    @Override
    public int hashCode() {
        // Each field folds into the running result as result * 59 + fieldHash, in the same order
        // that equals uses.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // A null field contributes 43, so with every field null the first two steps give 1 * 59 +
        // 43 = 102 and then 102 * 59 + 43 = 6061.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $serialNo = this.getSerialNo();
        result = result * PRIME + ($serialNo == null ? 43 : $serialNo.hashCode());
        final Object $submitParams = this.getSubmitParams();
        result = result * PRIME + ($submitParams == null ? 43 : $submitParams.hashCode());
        final Object $lastMark = this.getLastMark();
        result = result * PRIME + ($lastMark == null ? 43 : $lastMark.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $statusList = this.getStatusList();
        result = result * PRIME + ($statusList == null ? 43 : $statusList.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $requestId = this.getRequestId();
        result = result * PRIME + ($requestId == null ? 43 : $requestId.hashCode());
        final Object $orderBy = this.getOrderBy();
        // The int multiplication silently wraps on overflow, which is expected here; equal objects
        // still produce equal results because every step is deterministic.
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields, including the full submitParams and failReason text; nulls
        // appear as "null" and lists use their own toString.
        return "FscSubmitInvoiceSzLogPO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", serialNo=" + this.getSerialNo() + ", submitParams=" + this.getSubmitParams() + ", lastMark=" + this.getLastMark() + ", status=" + this.getStatus() + ", statusList=" + this.getStatusList() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", failReason=" + this.getFailReason() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", invoiceType=" + this.getInvoiceType() + ", requestId=" + this.getRequestId() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
