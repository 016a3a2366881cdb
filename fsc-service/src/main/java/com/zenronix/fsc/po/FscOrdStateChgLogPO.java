/*
 * Holds one record of an order's state change as a plain mutable bean: an order ID, the state
 * before and after, when it happened, who made it, a reason code and a description, plus tenant
 * data and extra fields named for a time range and a sort order. Values go in only through the
 * setters and come out only through the getters, and no method checks or links any two fields.
 * equals, hashCode and toString each read all thirteen fields through their getters, so a field
 * added later must be added to all three to keep them in step.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field type here (Long, Integer, Date, String) is itself serializable, so the whole object
 * can be written out as it is.
 */
public class FscOrdStateChgLogPO implements Serializable {
    /**
     * Java compares this value on deserialization, so changing it makes earlier serialized copies
     * unreadable; keeping it lets fields be added or removed under the default compatible-change
     * rules.
     */
    private static final long serialVersionUID = 6032170015352633777L;
    /**
     * 表主键
     */
    private Long id;

    /**
     * 订单主表ID
     */
    private Long fscOrderId;

    /**
     * 变更前订单状态
     */
    private Integer oldState;

    /**
     * 变更后订单状态
     */
    private Integer newState;

    /**
     * 状态变更时间
     */
    private Date chgTime;

    /**
     * 状态变更时间 起始时间
     */
    private Date chgTimeStart;

    /**
     * 状态变更时间 结束时间
     */
    private Date chgTimeEnd;

    /**
     * 操作员ID
     */
    private String operId;

    /**
     * 变更原因
     */
    private Integer chgReson;

    /**
     * 变更说明
     */
    private String chgDesc;

    /**
     * 排序字段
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
     * Getters return each field as stored, with no default, so a field never set reads back as
     * null; callers that unbox oldState or newState to int then get a NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getOldState() {
        return oldState;
    }

    public Integer getNewState() {
        return newState;
    }

    /**
     * Returns the Date object held by this record, not a copy. Calling setTime on it alters this
     * record and its hashCode, which matters if the record sits in a HashSet or is used as a
     * HashMap key.
     */
    public Date getChgTime() {
        return chgTime;
    }

    /**
     * chgTimeStart and chgTimeEnd are stored apart from chgTime, and nothing in this class orders
     * them or relates them to chgTime.
     */
    public Date getChgTimeStart() {
        return chgTimeStart;
    }

    public Date getChgTimeEnd() {
        return chgTimeEnd;
    }

    public String getOperId() {
        return operId;
    }

    public Integer getChgReson() {
        return chgReson;
    }

    public String getChgDesc() {
        return chgDesc;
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

    /**
     * Setters assign the argument as given, with no null check, range check or copy; the final
     * parameter only stops the method body from reassigning it.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOldState(final Integer oldState) {
        this.oldState = oldState;
    }

    public void setNewState(final Integer newState) {
        this.newState = newState;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up in
     * this record.
     */
    public void setChgTime(final Date chgTime) {
        this.chgTime = chgTime;
    }

    public void setChgTimeStart(final Date chgTimeStart) {
        this.chgTimeStart = chgTimeStart;
    }

    public void setChgTimeEnd(final Date chgTimeEnd) {
        this.chgTimeEnd = chgTimeEnd;
    }

    public void setOperId(final String operId) {
        this.operId = operId;
    }

    public void setChgReson(final Integer chgReson) {
        this.chgReson = chgReson;
    }

    public void setChgDesc(final String chgDesc) {
        this.chgDesc = chgDesc;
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
     * Two records are equal only when all thirteen fields match, not just id. Two unsaved records
     * with null ids and the same other values count as equal, while two with the same id but a
     * different chgDesc do not.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true before any field is read.
        if (o == this) {
            return true;
        } else if (!(o instanceof FscOrdStateChgLogPO)) {
            return false;
        } else {
            FscOrdStateChgLogPO other = (FscOrdStateChgLogPO) o;
            // Asks the other object, not this one, whether it accepts this class. A subclass that
            // overrides canEqual to require its own type then refuses equality in both directions,
            // which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Every field uses the same null-safe pattern: both null counts as a match,
                // exactly one null is a mismatch, and otherwise the field's own equals decides.
                // The first mismatch returns false, and later fields are not read.
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                Object this$fscOrderId = this.getFscOrderId();
                Object other$fscOrderId = other.getFscOrderId();
                if (this$fscOrderId == null) {
                    if (other$fscOrderId != null) {
                        return false;
                    }
                } else if (!this$fscOrderId.equals(other$fscOrderId)) {
                    return false;
                }

                Object this$oldState = this.getOldState();
                Object other$oldState = other.getOldState();
                if (this$oldState == null) {
                    if (other$oldState != null) {
                        return false;
                    }
                } else if (!this$oldState.equals(other$oldState)) {
                    return false;
                }

                Object this$newState = this.getNewState();
                Object other$newState = other.getNewState();
                if (this$newState == null) {
                    if (other$newState != null) {
                        return false;
                    }
                } else if (!this$newState.equals(other$newState)) {
                    return false;
                }

                // Date.equals compares millisecond values, so two distinct Date objects for the
                // same instant match.
                Object this$chgTime = this.getChgTime();
                Object other$chgTime = other.getChgTime();
                if (this$chgTime == null) {
                    if (other$chgTime != null) {
                        return false;
                    }
                } else if (!this$chgTime.equals(other$chgTime)) {
                    return false;
                }

                Object this$chgTimeStart = this.getChgTimeStart();
                Object other$chgTimeStart = other.getChgTimeStart();
                if (this$chgTimeStart == null) {
                    if (other$chgTimeStart != null) {
                        return false;
                    }
                } else if (!this$chgTimeStart.equals(other$chgTimeStart)) {
                    return false;
                }

                Object this$chgTimeEnd = this.getChgTimeEnd();
                Object other$chgTimeEnd = other.getChgTimeEnd();
                if (this$chgTimeEnd == null) {
                    if (other$chgTimeEnd != null) {
                        return false;
                    }
                } else if (!this$chgTimeEnd.equals(other$chgTimeEnd)) {
                    return false;
                }

                Object this$operId = this.getOperId();
                Object other$operId = other.getOperId();
                if (this$operId == null) {
                    if (other$operId != null) {
                        return false;
                    }
                } else if (!this$operId.equals(other$operId)) {
                    return false;
                }

                // chgReson is an Integer compared with equals, so two separately boxed 3s still
                // match, which == would not guarantee.
                Object this$chgReson = this.getChgReson();
                Object other$chgReson = other.getChgReson();
                if (this$chgReson == null) {
                    if (other$chgReson != null) {
                        return false;
                    }
                } else if (!this$chgReson.equals(other$chgReson)) {
                    return false;
                }

                Object this$chgDesc = this.getChgDesc();
                Object other$chgDesc = other.getChgDesc();
                if (this$chgDesc == null) {
                    if (other$chgDesc != null) {
                        return false;
                    }
                } else if (!this$chgDesc.equals(other$chgDesc)) {
                    return false;
                }

                Object this$orderBy = this.getOrderBy();
                Object other$orderBy = other.getOrderBy();
                if (this$orderBy == null) {
                    if (other$orderBy != null) {
                        return false;
                    }
                } else if (!this$orderBy.equals(other$orderBy)) {
                    return false;
                }

                Object this$sysTenantId = this.getSysTenantId();
                Object other$sysTenantId = other.getSysTenantId();
                if (this$sysTenantId == null) {
                    if (other$sysTenantId != null) {
                        return false;
                    }
                } else if (!this$sysTenantId.equals(other$sysTenantId)) {
                    return false;
                }

                Object this$sysTenantName = this.getSysTenantName();
                Object other$sysTenantName = other.getSysTenantName();
                if (this$sysTenantName == null) {
                    if (other$sysTenantName != null) {
                        return false;
                    }
                } else if (!this$sysTenantName.equals(other$sysTenantName)) {
                    return false;
                }

                // Reached only after all thirteen fields have matched.
                return true;
            }
        }
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other object as the
     * symmetry check.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrdStateChgLogPO;
    }

    /**
     * Mixes the fields in the same order that equals checks them, so equal records give equal
     * hashes. Starting from 1, each step computes result * 59 plus the field's hash, or plus 43
     * for null. With only id = 5 set, the first step gives 1 * 59 + 5 = 64. With id null it gives
     * 102, and then 102 * 59 + 43 = 6061 when fscOrderId is also null. The int arithmetic wraps on
     * overflow without error, which is acceptable for a hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $oldState = this.getOldState();
        result = result * 59 + ($oldState == null ? 43 : $oldState.hashCode());
        Object $newState = this.getNewState();
        result = result * 59 + ($newState == null ? 43 : $newState.hashCode());
        Object $chgTime = this.getChgTime();
        result = result * 59 + ($chgTime == null ? 43 : $chgTime.hashCode());
        Object $chgTimeStart = this.getChgTimeStart();
        result = result * 59 + ($chgTimeStart == null ? 43 : $chgTimeStart.hashCode());
        Object $chgTimeEnd = this.getChgTimeEnd();
        result = result * 59 + ($chgTimeEnd == null ? 43 : $chgTimeEnd.hashCode());
        Object $operId = this.getOperId();
        result = result * 59 + ($operId == null ? 43 : $operId.hashCode());
        Object $chgReson = this.getChgReson();
        result = result * 59 + ($chgReson == null ? 43 : $chgReson.hashCode());
        Object $chgDesc = this.getChgDesc();
        result = result * 59 + ($chgDesc == null ? 43 : $chgDesc.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Builds the text by concatenation, so an unset field prints as null and each Date prints in
     * Date.toString form in the JVM's default time zone.
     */
    public String toString() {
        return "FscOrdStateChgLogPO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", oldState=" + this.getOldState() + ", newState=" + this.getNewState() + ", chgTime=" + this.getChgTime() + ", chgTimeStart=" + this.getChgTimeStart() + ", chgTimeEnd=" + this.getChgTimeEnd() + ", operId=" + this.getOperId() + ", chgReson=" + this.getChgReson() + ", chgDesc=" + this.getChgDesc() + ", orderBy=" + this.getOrderBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * The only constructor takes no arguments and leaves every field null.
     */
    public FscOrdStateChgLogPO() {
    }
}
