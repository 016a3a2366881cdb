/*
 * A serializable value holder for one record keyed by an id and an fscOrderId, carrying payment
 * flag, phone, fee, company, date, number, count and area fields together with creator and updater
 * stamps. Each of the three dates is paired with separate Start and End fields, and an orderBy
 * string rides along; nothing in this class reads them, so any range or sort meaning is applied
 * outside it. The state is only the twenty-one private fields, set and read through plain
 * accessors in any order. equals, hashCode and toString each walk all twenty-one fields in
 * declaration order, so bounds and orderBy count toward identity too.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FscInvoiceSupPostPO implements Serializable {
    /**
     * Fixed stream version id; changing it makes instances serialized under the old value fail to
     * deserialize with an InvalidClassException, while adding or removing fields under the same
     * value still loads, with new fields left null.
     */
    private static final long serialVersionUID = -2434053124986102218L;

    /**
     * Boxed and nullable like every other field here; two instances whose ids are both null still
     * compare equal on this field.
     */
    private Long id;

    private Long fscOrderId;

    private String payFlag;

    private String sendPhone;

    /**
     * Held as BigDecimal, so equality follows BigDecimal.equals, which also compares scale: 1.0
     * and 1.00 make two otherwise identical objects unequal and usually give different hash codes.
     */
    private BigDecimal sendFree;

    private String sendCompany;

    /**
     * A single point in time stored independently of its Start and End companions below; no setter
     * keeps it inside that window or keeps Start before End.
     */
    private Date sendDate;

    
    /**
     * Lower bound paired with sendDateEnd; either may be null, and a null bound takes part in
     * equals and hashCode like any other null field.
     */
    private Date sendDateStart;

    
    private Date sendDateEnd;

    private String sendNo;

    /**
     * Same scale rule as sendFree: a count of 2 and one of 2.00 are not equal here.
     */
    private BigDecimal sendCount;

    private String sendAreaName;

    private Date createTime;

    
    /**
     * Lower bound for createTime, stored and compared like sendDateStart; the class never relates
     * it to createTime itself.
     */
    private Date createTimeStart;

    
    private Date createTimeEnd;

    private String createOperId;

    private Date updateTime;

    
    /**
     * Lower bound for updateTime, handled exactly like the other two range pairs.
     */
    private Date updateTimeStart;

    
    private Date updateTimeEnd;

    private String updateOperId;

    /**
     * Kept as the raw string that was set, with no parsing or checking; it is part of equals and
     * hashCode, so two objects that differ only in ordering are unequal.
     */
    private String orderBy;

    /**
     * Getters hand back the field itself; for the Date fields that is the same mutable object, so
     * calling setTime on a returned Date changes this object's state and its hash code.
     */
    public Long getId() {
        return this.id;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getPayFlag() {
        return this.payFlag;
    }

    public String getSendPhone() {
        return this.sendPhone;
    }

    public BigDecimal getSendFree() {
        return this.sendFree;
    }

    public String getSendCompany() {
        return this.sendCompany;
    }

    public Date getSendDate() {
        return this.sendDate;
    }

    /**
     * Read back by equals and hashCode through this getter rather than the field, so an override
     * in a subclass would change both results.
     */
    public Date getSendDateStart() {
        return this.sendDateStart;
    }

    public Date getSendDateEnd() {
        return this.sendDateEnd;
    }

    public String getSendNo() {
        return this.sendNo;
    }

    public BigDecimal getSendCount() {
        return this.sendCount;
    }

    public String getSendAreaName() {
        return this.sendAreaName;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public String getCreateOperId() {
        return this.createOperId;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public Date getUpdateTimeStart() {
        return this.updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return this.updateTimeEnd;
    }

    public String getUpdateOperId() {
        return this.updateOperId;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    /**
     * Setters store whatever they receive, null included, with no validation or copying; the
     * caller keeps a shared reference to any Date or BigDecimal passed in.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayFlag(final String payFlag) {
        this.payFlag = payFlag;
    }

    public void setSendPhone(final String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public void setSendFree(final BigDecimal sendFree) {
        this.sendFree = sendFree;
    }

    public void setSendCompany(final String sendCompany) {
        this.sendCompany = sendCompany;
    }

    public void setSendDate(final Date sendDate) {
        this.sendDate = sendDate;
    }

    public void setSendDateStart(final Date sendDateStart) {
        this.sendDateStart = sendDateStart;
    }

    public void setSendDateEnd(final Date sendDateEnd) {
        this.sendDateEnd = sendDateEnd;
    }

    public void setSendNo(final String sendNo) {
        this.sendNo = sendNo;
    }

    public void setSendCount(final BigDecimal sendCount) {
        this.sendCount = sendCount;
    }

    public void setSendAreaName(final String sendAreaName) {
        this.sendAreaName = sendAreaName;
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

    public void setCreateOperId(final String createOperId) {
        this.createOperId = createOperId;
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

    public void setUpdateOperId(final String updateOperId) {
        this.updateOperId = updateOperId;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Returns true at once for the same reference, false for a non-instance, then asks the other
     * side's canEqual so a subclass can refuse, and finally compares fields in declaration order,
     * stopping at the first mismatch.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscInvoiceSupPostPO)) return false;
        final FscInvoiceSupPostPO other = (FscInvoiceSupPostPO) o;
        // Called on other with this as the argument; a subclass whose canEqual demands its own
        // type makes a parent-to-subclass comparison false, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe pattern repeated for every field: both null counts as a match, one null is a
        // mismatch, otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$payFlag = this.getPayFlag();
        final Object other$payFlag = other.getPayFlag();
        if (this$payFlag == null ? other$payFlag != null : !this$payFlag.equals(other$payFlag)) return false;
        final Object this$sendPhone = this.getSendPhone();
        final Object other$sendPhone = other.getSendPhone();
        if (this$sendPhone == null ? other$sendPhone != null : !this$sendPhone.equals(other$sendPhone)) return false;
        final Object this$sendFree = this.getSendFree();
        final Object other$sendFree = other.getSendFree();
        // BigDecimal.equals is scale sensitive; compareTo would call 5.0 and 5.00 equal, but this
        // check does not.
        if (this$sendFree == null ? other$sendFree != null : !this$sendFree.equals(other$sendFree)) return false;
        final Object this$sendCompany = this.getSendCompany();
        final Object other$sendCompany = other.getSendCompany();
        if (this$sendCompany == null ? other$sendCompany != null : !this$sendCompany.equals(other$sendCompany))
            return false;
        final Object this$sendDate = this.getSendDate();
        final Object other$sendDate = other.getSendDate();
        // Date.equals compares millisecond values, so two dates one millisecond apart make the
        // objects unequal.
        if (this$sendDate == null ? other$sendDate != null : !this$sendDate.equals(other$sendDate)) return false;
        final Object this$sendDateStart = this.getSendDateStart();
        final Object other$sendDateStart = other.getSendDateStart();
        if (this$sendDateStart == null ? other$sendDateStart != null : !this$sendDateStart.equals(other$sendDateStart))
            return false;
        final Object this$sendDateEnd = this.getSendDateEnd();
        final Object other$sendDateEnd = other.getSendDateEnd();
        if (this$sendDateEnd == null ? other$sendDateEnd != null : !this$sendDateEnd.equals(other$sendDateEnd))
            return false;
        final Object this$sendNo = this.getSendNo();
        final Object other$sendNo = other.getSendNo();
        if (this$sendNo == null ? other$sendNo != null : !this$sendNo.equals(other$sendNo)) return false;
        final Object this$sendCount = this.getSendCount();
        final Object other$sendCount = other.getSendCount();
        // Same scale-sensitive comparison as sendFree.
        if (this$sendCount == null ? other$sendCount != null : !this$sendCount.equals(other$sendCount)) return false;
        final Object this$sendAreaName = this.getSendAreaName();
        final Object other$sendAreaName = other.getSendAreaName();
        if (this$sendAreaName == null ? other$sendAreaName != null : !this$sendAreaName.equals(other$sendAreaName))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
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
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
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
        final Object this$updateOperId = this.getUpdateOperId();
        final Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only when all twenty-one fields matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass adding fields should override it so
     * equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscInvoiceSupPostPO;
    }

    /**
     * Folds the same twenty-one fields as equals, in the same order, so equal objects get equal
     * hashes; mutating any field after the object enters a HashSet or HashMap key strands it
     * there.
     */
    public int hashCode() {
        // The multiplier 59 mixes each step, and 43 stands in for any null field so a null still
        // changes the result.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Worked case: with id = 5L, Long.hashCode gives 5, so result = 1 * 59 + 5 = 64; with id
        // null it would be 1 * 59 + 43 = 102.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        // Continuing the trace with id = 5L and a null fscOrderId: 64 * 59 + 43 = 3776 + 43 =
        // 3819.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $payFlag = this.getPayFlag();
        result = result * PRIME + ($payFlag == null ? 43 : $payFlag.hashCode());
        final Object $sendPhone = this.getSendPhone();
        result = result * PRIME + ($sendPhone == null ? 43 : $sendPhone.hashCode());
        final Object $sendFree = this.getSendFree();
        // BigDecimal.hashCode depends on scale as well as value, which keeps it consistent with
        // the scale-sensitive equals above.
        result = result * PRIME + ($sendFree == null ? 43 : $sendFree.hashCode());
        final Object $sendCompany = this.getSendCompany();
        result = result * PRIME + ($sendCompany == null ? 43 : $sendCompany.hashCode());
        final Object $sendDate = this.getSendDate();
        result = result * PRIME + ($sendDate == null ? 43 : $sendDate.hashCode());
        final Object $sendDateStart = this.getSendDateStart();
        result = result * PRIME + ($sendDateStart == null ? 43 : $sendDateStart.hashCode());
        final Object $sendDateEnd = this.getSendDateEnd();
        result = result * PRIME + ($sendDateEnd == null ? 43 : $sendDateEnd.hashCode());
        final Object $sendNo = this.getSendNo();
        result = result * PRIME + ($sendNo == null ? 43 : $sendNo.hashCode());
        final Object $sendCount = this.getSendCount();
        result = result * PRIME + ($sendCount == null ? 43 : $sendCount.hashCode());
        final Object $sendAreaName = this.getSendAreaName();
        result = result * PRIME + ($sendAreaName == null ? 43 : $sendAreaName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $updateOperId = this.getUpdateOperId();
        result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // The running product wraps around on int overflow after a few fields; that is harmless
        // because only equality of hashes for equal objects matters.
        return result;
    }

    /**
     * Lists every field as name=value in declaration order, printing null for unset fields and
     * Date values through Date.toString; the phone field is included, so logging this object
     * writes that value out.
     */
    public String toString() {
        return "FscInvoiceSupPostPO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", payFlag=" + this.getPayFlag() + ", sendPhone=" + this.getSendPhone() + ", sendFree=" + this.getSendFree() + ", sendCompany=" + this.getSendCompany() + ", sendDate=" + this.getSendDate() + ", sendDateStart=" + this.getSendDateStart() + ", sendDateEnd=" + this.getSendDateEnd() + ", sendNo=" + this.getSendNo() + ", sendCount=" + this.getSendCount() + ", sendAreaName=" + this.getSendAreaName() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createOperId=" + this.getCreateOperId() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" +
                this.getUpdateTimeEnd() + ", updateOperId=" + this.getUpdateOperId() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
