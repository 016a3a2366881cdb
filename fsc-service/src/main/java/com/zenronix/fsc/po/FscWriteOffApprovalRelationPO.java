/*
 * Holds one link between a write-off approval and a related order: the order's id, number and
 * type, the approval's status, who created and last updated the link and when, and tenant fields.
 * It also holds start and end bounds for the create and update times and a free-form orderBy
 * string. Values go in and out through plain setters and getters with no checks, so any field may
 * be null at any time. equals, hashCode and toString each read all nineteen instance fields
 * through their getters, so the bounds and orderBy count toward equality just like the record
 * data.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * 核销立项关联的实体类
 *
 */
public class FscWriteOffApprovalRelationPO implements Serializable {

    /**
     * Java serialization compares this value when reading a stream; if it differs from the value
     * the stream was written with, deserialization fails with InvalidClassException, so changing
     * it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = -9082717072419611076L;

    //主键
    private Long id;
    //核销立项id
    private Long writeOffApprovalId;
    //关联单据id
    private Long relationOrderId;
    //关联单据编号
    private String relationOrderNo;
    //关联类型
    private Integer relationOrderType;
    //核销立项单据状态
    private Integer writeOffApprovalStatus;
    //创建人ID
    private Long createUserId;
    //创建人姓名
    private String createUserName;
    //创建时间
    private Date createTime;
    //创建时间 - 开始
    private Date createTimeStart;
    //创建时间 - 截止
    private Date createTimeEnd;
    //修改人ID
    private Long updateUserId;
    //修改人姓名
    private String updateUserName;
    //修改时间
    private Date updateTime;
    //修改时间 - 开始
    private Date updateTimeStart;
    //修改时间 - 截止
    private Date updateTimeEnd;
    //排序
    private String orderBy;
    //租户ID
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;


    /**
     * Every getter returns the stored value as is, null included; callers must handle null for any
     * field, since no constructor or setter fills defaults.
     */
    public Long getId() {
        return this.id;
    }

    public Long getWriteOffApprovalId() {
        return this.writeOffApprovalId;
    }

    public Long getRelationOrderId() {
        return this.relationOrderId;
    }

    public String getRelationOrderNo() {
        return this.relationOrderNo;
    }

    public Integer getRelationOrderType() {
        return this.relationOrderType;
    }

    public Integer getWriteOffApprovalStatus() {
        return this.writeOffApprovalStatus;
    }

    public Long getCreateUserId() {
        return this.createUserId;
    }

    public String getCreateUserName() {
        return this.createUserName;
    }

    /**
     * Returns the same mutable Date object held by this instance, not a copy, so a caller that
     * modifies it also changes this object's equals and hashCode results.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    /**
     * createTimeStart and createTimeEnd are separate fields from createTime; nothing in this class
     * relates them to createTime or checks that start is not after end.
     */
    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public Long getUpdateUserId() {
        return this.updateUserId;
    }

    public String getUpdateUserName() {
        return this.updateUserName;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    /**
     * As with the create-time pair, nothing here checks that updateTimeStart is not after
     * updateTimeEnd.
     */
    public Date getUpdateTimeStart() {
        return this.updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return this.updateTimeEnd;
    }

    /**
     * Returns the orderBy string exactly as it was set; this class does not check its content or
     * format.
     */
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
     * Setters overwrite the field unconditionally and accept null, which simply clears the value;
     * none of them touch any other field.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setWriteOffApprovalId(final Long writeOffApprovalId) {
        this.writeOffApprovalId = writeOffApprovalId;
    }

    public void setRelationOrderId(final Long relationOrderId) {
        this.relationOrderId = relationOrderId;
    }

    public void setRelationOrderNo(final String relationOrderNo) {
        this.relationOrderNo = relationOrderNo;
    }

    public void setRelationOrderType(final Integer relationOrderType) {
        this.relationOrderType = relationOrderType;
    }

    public void setWriteOffApprovalStatus(final Integer writeOffApprovalStatus) {
        this.writeOffApprovalStatus = writeOffApprovalStatus;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(final String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * Stores the caller's Date reference itself, so later changes the caller makes to that Date
     * show up here too.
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

    public void setUpdateUserId(final Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(final String updateUserName) {
        this.updateUserName = updateUserName;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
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
     * Compares in a fixed order: identity first, then type, then canEqual, then each field
     * null-safely; the first mismatch returns false and skips the remaining fields.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any field
        // access.
        if (!(o instanceof FscWriteOffApprovalRelationPO)) return false;
        final FscWriteOffApprovalRelationPO other = (FscWriteOffApprovalRelationPO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // demand its own type makes both directions return false, keeping equals symmetric across
        // the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Two nulls count as equal, one null against a value counts as unequal, otherwise the
        // field's own equals decides; every field below repeats this pattern.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$writeOffApprovalId = this.getWriteOffApprovalId();
        final Object other$writeOffApprovalId = other.getWriteOffApprovalId();
        if (this$writeOffApprovalId == null ? other$writeOffApprovalId != null : !this$writeOffApprovalId.equals(other$writeOffApprovalId))
            return false;
        final Object this$relationOrderId = this.getRelationOrderId();
        final Object other$relationOrderId = other.getRelationOrderId();
        if (this$relationOrderId == null ? other$relationOrderId != null : !this$relationOrderId.equals(other$relationOrderId))
            return false;
        final Object this$relationOrderNo = this.getRelationOrderNo();
        final Object other$relationOrderNo = other.getRelationOrderNo();
        if (this$relationOrderNo == null ? other$relationOrderNo != null : !this$relationOrderNo.equals(other$relationOrderNo))
            return false;
        final Object this$relationOrderType = this.getRelationOrderType();
        final Object other$relationOrderType = other.getRelationOrderType();
        if (this$relationOrderType == null ? other$relationOrderType != null : !this$relationOrderType.equals(other$relationOrderType))
            return false;
        final Object this$writeOffApprovalStatus = this.getWriteOffApprovalStatus();
        final Object other$writeOffApprovalStatus = other.getWriteOffApprovalStatus();
        if (this$writeOffApprovalStatus == null ? other$writeOffApprovalStatus != null : !this$writeOffApprovalStatus.equals(other$writeOffApprovalStatus))
            return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null : !this$createUserName.equals(other$createUserName))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond instants, so two distinct Date objects for the same
        // instant match, while dates differing by one millisecond do not.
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
        final Object this$updateUserId = this.getUpdateUserId();
        final Object other$updateUserId = other.getUpdateUserId();
        if (this$updateUserId == null ? other$updateUserId != null : !this$updateUserId.equals(other$updateUserId))
            return false;
        final Object this$updateUserName = this.getUpdateUserName();
        final Object other$updateUserName = other.getUpdateUserName();
        if (this$updateUserName == null ? other$updateUserName != null : !this$updateUserName.equals(other$updateUserName))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // orderBy takes part in equality, so two objects with identical record data but different
        // orderBy strings are not equal; for example, equal ids with orderBy values differing in
        // case return false here.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when all nineteen fields matched under the null-safe rule above.
        return true;
    }

    /**
     * Subclasses that add fields should override this to accept only their own type, otherwise a
     * base instance could compare equal to a subclass instance that differs only in those extra
     * fields.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscWriteOffApprovalRelationPO;
    }

    /**
     * Folds the same nineteen fields that equals compares, in the same order, so equal objects
     * always produce equal hash codes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from 1, each step multiplies by 59 and adds the field's hash, or 43 for null;
        // int overflow wraps silently, which is harmless for hashing.
        int result = 1;
        final Object $id = this.getId();
        // Example with every field null: after id the result is 1*59+43 = 102, and after
        // writeOffApprovalId it is 102*59+43 = 6061; later steps keep multiplying by 59 and adding
        // 43.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $writeOffApprovalId = this.getWriteOffApprovalId();
        result = result * PRIME + ($writeOffApprovalId == null ? 43 : $writeOffApprovalId.hashCode());
        final Object $relationOrderId = this.getRelationOrderId();
        result = result * PRIME + ($relationOrderId == null ? 43 : $relationOrderId.hashCode());
        final Object $relationOrderNo = this.getRelationOrderNo();
        result = result * PRIME + ($relationOrderNo == null ? 43 : $relationOrderNo.hashCode());
        final Object $relationOrderType = this.getRelationOrderType();
        result = result * PRIME + ($relationOrderType == null ? 43 : $relationOrderType.hashCode());
        final Object $writeOffApprovalStatus = this.getWriteOffApprovalStatus();
        result = result * PRIME + ($writeOffApprovalStatus == null ? 43 : $writeOffApprovalStatus.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 43 : $createUserName.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode derives from the millisecond value, matching how equals compares dates, so
        // equal instants hash alike.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $updateUserId = this.getUpdateUserId();
        result = result * PRIME + ($updateUserId == null ? 43 : $updateUserId.hashCode());
        final Object $updateUserName = this.getUpdateUserName();
        result = result * PRIME + ($updateUserName == null ? 43 : $updateUserName.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // Because every field is mutable and feeds this value, changing any field after the object
        // is used as a HashMap key or HashSet element leaves it in the wrong bucket, and lookups
        // then miss it.
        return result;
    }

    /**
     * Lists all nineteen fields by name in declaration order; null fields print as the text null,
     * and Date fields use Date.toString, which formats the instant in the JVM's default time zone.
     */
    @Override
    public String toString() {
        return "FscWriteOffApprovalRelationPO(id=" + this.getId() + ", writeOffApprovalId=" + this.getWriteOffApprovalId() + ", relationOrderId=" + this.getRelationOrderId() + ", relationOrderNo=" + this.getRelationOrderNo() + ", relationOrderType=" + this.getRelationOrderType() + ", writeOffApprovalStatus=" + this.getWriteOffApprovalStatus() + ", createUserId=" + this.getCreateUserId() + ", createUserName=" + this.getCreateUserName() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", updateUserId=" + this.getUpdateUserId() + ", updateUserName=" + this.getUpdateUserName() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", orderBy=" + this.getOrderBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
