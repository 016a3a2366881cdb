/*
 * Holds one change to a settlement order's business type: the values before and after, the reason,
 * an attachment reference, and who created the record and when. It also carries a creation-time
 * range and a sort column name. These sit in the same object, so they take part in equality,
 * hashing and text output like every other field. The getters and setters only read and write
 * fields, with no checks or conversions. equals, hashCode and toString all read the same 22 fields
 * through the getters, so a field added to one of them must be added to the other two to keep them
 * consistent.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 修改业务类型履历BO
 */
public class FscOrderModifyRecordBO implements Serializable {
    /**
     * A fixed value keeps serialized instances readable after fields are added or removed.
     * Changing this number makes previously serialized bytes fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7578339415997630587L;
    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 结算单ID
     */
    private Long fscOrderId;

    /**
     *  主键ID
     */
    private Long id;

    /**
     * 结算单号
     */

    private String orderNo;

    /**
     *  修改后业务类型
     */

    private String fscBusiType;

    /**
     *  修改后业务类型名称
     */

    private String fscBusiTypeName;

    /**
     *  修改后业务类型项
     */

    private String fscBusiTypeItem;

    /**
     *  修改后业务类型项名称
     */
    private String fscBusiTypeItemName;

    /**
     *  修改前业务类型
     */
    private String oldFscBusiType;

    /**
     *  修改前业务类型名称
     */

    private String oldFscBusiTypeName;

    /**
     *  修改前业务类型项
     */

    private String oldFscBusiTypeItem;

    /**
     *  修改前业务类型项名称
     */

    private String oldFscBusiTypeItemName;

    /**
     *  修改原因
     */

    private String modifyReason;

    /**
     *  修改履历附件
     */
    private String url;

    /**
     *  创建时间
     */

    private Date createTime;

    /**
     *  创建起始时间
     */

    private Date createTimeStart;

    /**
     *  创建结束时间
     */

    private Date createTimeEnd;

    /**
     *  创建人ID
     */

    private Long createOperId;

    /**
     *  创建人
     */

    private String createOperName;

    /**
     *  创建机构ID
     */

    private Long createOrgId;

    /**
     *  创建机构
     */

    private String createOrgName;
    /**
     * 排序的字段名
     */
    private String orderBy;

    /**
     * Every getter returns the stored field directly and may return null when the matching setter
     * was never called.
     */
    public Long getSysTenantId() {
        return sysTenantId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getFscBusiType() {
        return fscBusiType;
    }

    public String getFscBusiTypeName() {
        return fscBusiTypeName;
    }

    public String getFscBusiTypeItem() {
        return fscBusiTypeItem;
    }

    public String getFscBusiTypeItemName() {
        return fscBusiTypeItemName;
    }

    public String getOldFscBusiType() {
        return oldFscBusiType;
    }

    public String getOldFscBusiTypeName() {
        return oldFscBusiTypeName;
    }

    public String getOldFscBusiTypeItem() {
        return oldFscBusiTypeItem;
    }

    public String getOldFscBusiTypeItemName() {
        return oldFscBusiTypeItemName;
    }

    public String getModifyReason() {
        return modifyReason;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Date is mutable and is returned without a copy. If a caller changes the returned Date, this
     * object's createTime changes too, and so do its equals result and hashCode.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public Long getCreateOrgId() {
        return createOrgId;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters accept null and any value, with no validation. For example, createTimeStart may be
     * later than createTimeEnd, and orderBy may be any text; nothing in this class rejects either.
     */
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setFscBusiType(final String fscBusiType) {
        this.fscBusiType = fscBusiType;
    }

    public void setFscBusiTypeName(final String fscBusiTypeName) {
        this.fscBusiTypeName = fscBusiTypeName;
    }

    public void setFscBusiTypeItem(final String fscBusiTypeItem) {
        this.fscBusiTypeItem = fscBusiTypeItem;
    }

    public void setFscBusiTypeItemName(final String fscBusiTypeItemName) {
        this.fscBusiTypeItemName = fscBusiTypeItemName;
    }

    public void setOldFscBusiType(final String oldFscBusiType) {
        this.oldFscBusiType = oldFscBusiType;
    }

    public void setOldFscBusiTypeName(final String oldFscBusiTypeName) {
        this.oldFscBusiTypeName = oldFscBusiTypeName;
    }

    public void setOldFscBusiTypeItem(final String oldFscBusiTypeItem) {
        this.oldFscBusiTypeItem = oldFscBusiTypeItem;
    }

    public void setOldFscBusiTypeItemName(final String oldFscBusiTypeItemName) {
        this.oldFscBusiTypeItemName = oldFscBusiTypeItemName;
    }

    public void setModifyReason(final String modifyReason) {
        this.modifyReason = modifyReason;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    /**
     * The caller's Date reference is stored as given, so later changes to that Date object by the
     * caller show through this record.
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

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setCreateOrgId(final Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setCreateOrgName(final String createOrgName) {
        this.createOrgName = createOrgName;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Two records are equal only when all 22 fields match pairwise, including the time-range and
     * orderBy fields, not just id. Two records with the same id but different orderBy compare as
     * unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut returns true before any field is read, so comparing an object with
        // itself costs nothing.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof FscOrderModifyRecordBO)) {
            return false;
        }
        final FscOrderModifyRecordBO other = (FscOrderModifyRecordBO) o;
        // The check is reversed so that a subclass which overrides canEqual can refuse equality
        // with a plain instance of this class, which keeps equals symmetric in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        // This null-safe test treats two nulls as equal and one null as unequal. For this
        // sysTenantId null and other 7L, the first branch gives other != null, which is true, so
        // equals returns false. For 7L and 7L, Long.equals gives true, and the negation lets the
        // loop of checks continue.
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // id is compared like every other field, so a record not yet persisted, with a null id,
        // can still equal another unsaved record that has identical contents.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        final Object this$fscBusiType = this.getFscBusiType();
        final Object other$fscBusiType = other.getFscBusiType();
        if (this$fscBusiType == null ? other$fscBusiType != null : !this$fscBusiType.equals(other$fscBusiType)) {
            return false;
        }
        final Object this$fscBusiTypeName = this.getFscBusiTypeName();
        final Object other$fscBusiTypeName = other.getFscBusiTypeName();
        if (this$fscBusiTypeName == null ? other$fscBusiTypeName != null : !this$fscBusiTypeName.equals(other$fscBusiTypeName)) {
            return false;
        }
        final Object this$fscBusiTypeItem = this.getFscBusiTypeItem();
        final Object other$fscBusiTypeItem = other.getFscBusiTypeItem();
        if (this$fscBusiTypeItem == null ? other$fscBusiTypeItem != null : !this$fscBusiTypeItem.equals(other$fscBusiTypeItem)) {
            return false;
        }
        final Object this$fscBusiTypeItemName = this.getFscBusiTypeItemName();
        final Object other$fscBusiTypeItemName = other.getFscBusiTypeItemName();
        if (this$fscBusiTypeItemName == null ? other$fscBusiTypeItemName != null : !this$fscBusiTypeItemName.equals(other$fscBusiTypeItemName)) {
            return false;
        }
        final Object this$oldFscBusiType = this.getOldFscBusiType();
        final Object other$oldFscBusiType = other.getOldFscBusiType();
        if (this$oldFscBusiType == null ? other$oldFscBusiType != null : !this$oldFscBusiType.equals(other$oldFscBusiType)) {
            return false;
        }
        final Object this$oldFscBusiTypeName = this.getOldFscBusiTypeName();
        final Object other$oldFscBusiTypeName = other.getOldFscBusiTypeName();
        if (this$oldFscBusiTypeName == null ? other$oldFscBusiTypeName != null : !this$oldFscBusiTypeName.equals(other$oldFscBusiTypeName)) {
            return false;
        }
        final Object this$oldFscBusiTypeItem = this.getOldFscBusiTypeItem();
        final Object other$oldFscBusiTypeItem = other.getOldFscBusiTypeItem();
        if (this$oldFscBusiTypeItem == null ? other$oldFscBusiTypeItem != null : !this$oldFscBusiTypeItem.equals(other$oldFscBusiTypeItem)) {
            return false;
        }
        final Object this$oldFscBusiTypeItemName = this.getOldFscBusiTypeItemName();
        final Object other$oldFscBusiTypeItemName = other.getOldFscBusiTypeItemName();
        if (this$oldFscBusiTypeItemName == null ? other$oldFscBusiTypeItemName != null : !this$oldFscBusiTypeItemName.equals(other$oldFscBusiTypeItemName)) {
            return false;
        }
        final Object this$modifyReason = this.getModifyReason();
        final Object other$modifyReason = other.getModifyReason();
        if (this$modifyReason == null ? other$modifyReason != null : !this$modifyReason.equals(other$modifyReason)) {
            return false;
        }
        final Object this$url = this.getUrl();
        final Object other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            return false;
        }
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond timestamps, so two Dates naming the same instant match
        // even if they are separate objects.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId)) {
            return false;
        }
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName)) {
            return false;
        }
        final Object this$createOrgId = this.getCreateOrgId();
        final Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId)) {
            return false;
        }
        final Object this$createOrgName = this.getCreateOrgName();
        final Object other$createOrgName = other.getCreateOrgName();
        if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName)) {
            return false;
        }
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // The sort column is part of equality, so the same change record built with two different
        // sort settings gives two unequal objects.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        // Reached only after every field pair has passed its null-safe comparison.
        return true;
    }

    /**
     * Subclasses that add fields are expected to override this and return true only for their own
     * type. Otherwise base and subclass instances could compare equal while ignoring the extra
     * fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderModifyRecordBO;
    }

    /**
     * Combines the same fields in the same order as equals, so equal objects always produce equal
     * hashes. Unequal objects may still collide.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash. A null field
        // adds 43 instead, so a null and a zero-hash value usually give different totals.
        final int PRIME = 59;
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        // Worked first step: with sysTenantId null, result = 1 * 59 + 43 = 102. With sysTenantId =
        // 5L, Long.hashCode(5) is 5, so result = 59 + 5 = 64.
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        // Each later field multiplies the whole running total again. After several fields the int
        // overflows and wraps silently, which is fine because only equality of hashes matters.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $fscBusiType = this.getFscBusiType();
        result = result * PRIME + ($fscBusiType == null ? 43 : $fscBusiType.hashCode());
        final Object $fscBusiTypeName = this.getFscBusiTypeName();
        result = result * PRIME + ($fscBusiTypeName == null ? 43 : $fscBusiTypeName.hashCode());
        final Object $fscBusiTypeItem = this.getFscBusiTypeItem();
        result = result * PRIME + ($fscBusiTypeItem == null ? 43 : $fscBusiTypeItem.hashCode());
        final Object $fscBusiTypeItemName = this.getFscBusiTypeItemName();
        result = result * PRIME + ($fscBusiTypeItemName == null ? 43 : $fscBusiTypeItemName.hashCode());
        final Object $oldFscBusiType = this.getOldFscBusiType();
        result = result * PRIME + ($oldFscBusiType == null ? 43 : $oldFscBusiType.hashCode());
        final Object $oldFscBusiTypeName = this.getOldFscBusiTypeName();
        result = result * PRIME + ($oldFscBusiTypeName == null ? 43 : $oldFscBusiTypeName.hashCode());
        final Object $oldFscBusiTypeItem = this.getOldFscBusiTypeItem();
        result = result * PRIME + ($oldFscBusiTypeItem == null ? 43 : $oldFscBusiTypeItem.hashCode());
        final Object $oldFscBusiTypeItemName = this.getOldFscBusiTypeItemName();
        result = result * PRIME + ($oldFscBusiTypeItemName == null ? 43 : $oldFscBusiTypeItemName.hashCode());
        final Object $modifyReason = this.getModifyReason();
        result = result * PRIME + ($modifyReason == null ? 43 : $modifyReason.hashCode());
        final Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode comes from the millisecond value, matching how Date.equals compares.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $createOrgName = this.getCreateOrgName();
        result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
        final Object $orderBy = this.getOrderBy();
        // Since every field is hashed, changing any field, orderBy included, after the object is
        // put in a HashSet or used as a HashMap key leaves it in the wrong bucket, and lookups
        // then fail.
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds one line with every field name and value in declaration order. Null fields print
        // as the word null. Dates use Date.toString, which formats in the JVM default time zone.
        // modifyReason and url are printed in full, so long values make long log lines.
        return "FscOrderModifyRecordBO(sysTenantId=" + this.getSysTenantId() + ", fscOrderId=" + this.getFscOrderId() + ", id=" + this.getId() + ", orderNo=" + this.getOrderNo() + ", fscBusiType=" + this.getFscBusiType() + ", fscBusiTypeName=" + this.getFscBusiTypeName() + ", fscBusiTypeItem=" + this.getFscBusiTypeItem() + ", fscBusiTypeItemName=" + this.getFscBusiTypeItemName() + ", oldFscBusiType=" + this.getOldFscBusiType() + ", oldFscBusiTypeName=" + this.getOldFscBusiTypeName() + ", oldFscBusiTypeItem=" + this.getOldFscBusiTypeItem() + ", oldFscBusiTypeItemName=" + this.getOldFscBusiTypeItemName() + ", modifyReason=" + this.getModifyReason() + ", url=" + this.getUrl() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
