/*
 * Carries one write-off item record as a plain mutable bean of twenty private fields, each exposed
 * through a getter and a setter that pass the value through unchanged, with no validation or
 * defaulting. Besides single values it holds id lists and start/end pairs for both timestamps, and
 * nothing in the class ties a single value to its list or checks that a start comes before its
 * end. The equals, canEqual, hashCode and toString methods all read every field through its getter
 * in declaration order, so identity and the printed form cover the whole state, list, range and
 * tenant fields included.
 */
package com.zenronix.fsc.po;

import java.util.Date;
import java.util.List;

public class FscWriteOffItemPO {
    private Long writeOffItemId;
    private Long fscOrderId;
    /**
     * Held next to the single fscOrderId but independent of it. A null list and an empty list are
     * different values: null adds 43 to the hash, while an empty list has the List hash of 1, and
     * equals treats the two as unequal.
     */
    private List<Long> fscOrderIds;
    private Long bankCheckId;
    private String memo;
    /**
     * Follows the same rule as fscOrderIds and is independent of bankCheckId; element order
     * matters, because List.equals compares the elements position by position.
     */
    private List<Long> bankCheckIds;
    private Integer writeOffType;
    private Date createTime;
    /**
     * Neither this bound nor createTimeEnd is checked against the other or against createTime, so
     * the three are separate values that may hold any combination.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    private String createOperUser;
    private String createOperUserName;
    private Long createOperUserId;
    private Date updateTime;
    /**
     * The update-time bounds follow the same rule as the create-time bounds: nothing here enforces
     * an order between them or relates them to updateTime.
     */
    private Date updateTimeStart;
    private Date updateTimeEnd;
    /**
     * createOperId and createOperUserId are separate Long fields that the class never keeps in
     * step, so setting one leaves the other unchanged.
     */
    private Long createOperId;
    /**
     * Stored as raw text with no check on its content, and it counts toward equals and hashCode
     * like any other field.
     */
    private String orderBy;
    /**
     * Included in equals and hashCode, so two records that differ only in tenant id or tenant name
     * are unequal.
     */
    private Long sysTenantId;
    private String sysTenantName;

    public Long getWriteOffItemId() {
        return writeOffItemId;
    }
    public Long getFscOrderId() {
        return fscOrderId;
    }
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }
    public Long getBankCheckId() {
        return bankCheckId;
    }
    public String getMemo() {
        return memo;
    }
    public List<Long> getBankCheckIds() {
        return bankCheckIds;
    }
    public Integer getWriteOffType() {
        return writeOffType;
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
    public String getCreateOperUser() {
        return createOperUser;
    }
    public String getCreateOperUserName() {
        return createOperUserName;
    }
    public Long getCreateOperUserId() {
        return createOperUserId;
    }
    public Date getUpdateTime() {
        return updateTime;
    }
    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }
    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }
    public Long getCreateOperId() {
        return createOperId;
    }
    public String getOrderBy() {
        return orderBy;
    }
    public Long getSysTenantId() {
        return sysTenantId;
    }
    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setWriteOffItemId(Long writeOffItemId) {
        this.writeOffItemId = writeOffItemId;
    }
    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }
    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getFscOrderIds and also change this object's equals and hashCode results.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }
    public void setBankCheckId(Long bankCheckId) {
        this.bankCheckId = bankCheckId;
    }
    public void setMemo(String memo) {
        this.memo = memo;
    }
    public void setBankCheckIds(List<Long> bankCheckIds) {
        this.bankCheckIds = bankCheckIds;
    }
    public void setWriteOffType(Integer writeOffType) {
        this.writeOffType = writeOffType;
    }
    /**
     * Date is mutable and is stored by reference, so changing the passed Date afterwards also
     * changes this object's state and its hash.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }
    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }
    public void setCreateOperUser(String createOperUser) {
        this.createOperUser = createOperUser;
    }
    public void setCreateOperUserName(String createOperUserName) {
        this.createOperUserName = createOperUserName;
    }
    public void setCreateOperUserId(Long createOperUserId) {
        this.createOperUserId = createOperUserId;
    }
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
    public void setUpdateTimeStart(Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }
    public void setUpdateTimeEnd(Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }
    public void setCreateOperId(Long createOperId) {
        this.createOperId = createOperId;
    }
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }
    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Two objects are equal only when all twenty fields match. Each field is compared null-safely:
     * both null counts as a match, exactly one null fails, and otherwise the field's own equals
     * decides.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test rejects null and unrelated types before the cast, so the cast on the
        // next line cannot throw.
        if (!(o instanceof FscWriteOffItemPO)) return false;
        final FscWriteOffItemPO other = (FscWriteOffItemPO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual(this)) return false;
        final Object this$writeOffItemId = this.getWriteOffItemId();
        final Object other$writeOffItemId = other.getWriteOffItemId();
        // Example: writeOffItemId 5L on both sides passes through Long.equals, but 5L against null
        // returns false here, and no later field is compared.
        if (this$writeOffItemId == null ? other$writeOffItemId != null : !this$writeOffItemId.equals(other$writeOffItemId))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$bankCheckId = this.getBankCheckId();
        final Object other$bankCheckId = other.getBankCheckId();
        if (this$bankCheckId == null ? other$bankCheckId != null : !this$bankCheckId.equals(other$bankCheckId))
            return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        final Object this$bankCheckIds = this.getBankCheckIds();
        final Object other$bankCheckIds = other.getBankCheckIds();
        if (this$bankCheckIds == null ? other$bankCheckIds != null : !this$bankCheckIds.equals(other$bankCheckIds))
            return false;
        final Object this$writeOffType = this.getWriteOffType();
        final Object other$writeOffType = other.getWriteOffType();
        if (this$writeOffType == null ? other$writeOffType != null : !this$writeOffType.equals(other$writeOffType))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond values, so two distinct Date instances for the same
        // instant count as a match.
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
        final Object this$createOperUser = this.getCreateOperUser();
        final Object other$createOperUser = other.getCreateOperUser();
        if (this$createOperUser == null ? other$createOperUser != null : !this$createOperUser.equals(other$createOperUser))
            return false;
        final Object this$createOperUserName = this.getCreateOperUserName();
        final Object other$createOperUserName = other.getCreateOperUserName();
        if (this$createOperUserName == null ? other$createOperUserName != null : !this$createOperUserName.equals(other$createOperUserName))
            return false;
        final Object this$createOperUserId = this.getCreateOperUserId();
        final Object other$createOperUserId = other.getCreateOperUserId();
        if (this$createOperUserId == null ? other$createOperUserId != null : !this$createOperUserId.equals(other$createOperUserId))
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
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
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
        // Reached only after all twenty field comparisons have passed.
        return true;
    }

    /**
     * A subclass that adds fields can override this to return true only for its own type. The
     * check in equals then rejects mixed comparisons, whichever side the call starts from.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscWriteOffItemPO;
    }

    /**
     * Combines the same twenty fields as equals, in the same order, so equal objects always get
     * equal hash codes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $writeOffItemId = this.getWriteOffItemId();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for a null
        // field, and int overflow wraps without error. Example: with writeOffItemId and fscOrderId
        // both null, the value goes 1 to 1*59+43 = 102, then to 102*59+43 = 6061 before the third
        // field is added.
        result = result * PRIME + ($writeOffItemId == null ? 43 : $writeOffItemId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $bankCheckId = this.getBankCheckId();
        result = result * PRIME + ($bankCheckId == null ? 43 : $bankCheckId.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $bankCheckIds = this.getBankCheckIds();
        result = result * PRIME + ($bankCheckIds == null ? 43 : $bankCheckIds.hashCode());
        final Object $writeOffType = this.getWriteOffType();
        result = result * PRIME + ($writeOffType == null ? 43 : $writeOffType.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $createOperUser = this.getCreateOperUser();
        result = result * PRIME + ($createOperUser == null ? 43 : $createOperUser.hashCode());
        final Object $createOperUserName = this.getCreateOperUserName();
        result = result * PRIME + ($createOperUserName == null ? 43 : $createOperUserName.hashCode());
        final Object $createOperUserId = this.getCreateOperUserId();
        result = result * PRIME + ($createOperUserId == null ? 43 : $createOperUserId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // Every field feeds into this value, so changing any field while the object sits in a
        // hash-based collection changes its hash, and the collection can no longer find it.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order. Unset fields appear as "null", lists
        // and dates use their own toString, and the memo text is included verbatim.
        return "FscWriteOffItemPO(writeOffItemId=" + this.getWriteOffItemId() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", bankCheckId=" + this.getBankCheckId() + ", memo=" + this.getMemo() + ", bankCheckIds=" + this.getBankCheckIds() + ", writeOffType=" + this.getWriteOffType() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperUser=" + this.getCreateOperUser() + ", createOperUserName=" + this.getCreateOperUserName() + ", createOperUserId=" + this.getCreateOperUserId() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", orderBy=" + this.getOrderBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
