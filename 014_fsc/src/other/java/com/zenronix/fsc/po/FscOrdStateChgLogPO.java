/*
 * Holds one record of a change to an order's integer state: the order id, the old and new state,
 * the change time, an operator id, a reason code and a description. It also carries two extra Date
 * bounds and an orderBy string. Every field is a nullable wrapper, filled through plain setters
 * after the no-argument constructor, with no validation or defaults. equals, hashCode and toString
 * each read all eleven instance fields through their getters, so the three agree on which fields
 * count, and equality depends on values rather than on identity.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable so instances can be written with Java serialization; every field type
 * used here (Long, Integer, String, Date) is serializable too, so no field blocks it.
 */
public class FscOrdStateChgLogPO implements Serializable {
    /**
     * Fixed stream version id: serialized data only reads back into a class that declares the same
     * value, so changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 6032170015352633777L;
    private Long id;
    private Long fscOrderId;
    /**
     * oldState and newState are Integer, not int, so null is legal; in equals a null matches only
     * another null, and in hashCode a null contributes 43.
     */
    private Integer oldState;
    private Integer newState;
    private Date chgTime;
    /**
     * chgTimeStart and chgTimeEnd sit beside chgTime, but nothing in this class relates them: no
     * check keeps start before end or chgTime between them.
     */
    private Date chgTimeStart;
    private Date chgTimeEnd;
    private String operId;
    private Integer chgReson;
    private String chgDesc;
    /**
     * orderBy is compared and hashed like any data field, so two records that differ only in
     * orderBy are unequal.
     */
    private String orderBy;

    /**
     * Leaves every field null; callers fill the record through the setters.
     */
    public FscOrdStateChgLogPO() {
    }

    public Long getId() {
        return this.id;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Integer getOldState() {
        return this.oldState;
    }

    public Integer getNewState() {
        return this.newState;
    }

    public Date getChgTime() {
        return this.chgTime;
    }

    public Date getChgTimeStart() {
        return this.chgTimeStart;
    }

    public Date getChgTimeEnd() {
        return this.chgTimeEnd;
    }

    public String getOperId() {
        return this.operId;
    }

    public Integer getChgReson() {
        return this.chgReson;
    }

    public String getChgDesc() {
        return this.chgDesc;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOldState(Integer oldState) {
        this.oldState = oldState;
    }

    public void setNewState(Integer newState) {
        this.newState = newState;
    }

    /**
     * Stores the caller's Date reference without copying it, and getChgTime returns that same
     * object, so mutating the Date later also changes this record and its hashCode; the other Date
     * setters work the same way.
     */
    public void setChgTime(Date chgTime) {
        this.chgTime = chgTime;
    }

    public void setChgTimeStart(Date chgTimeStart) {
        this.chgTimeStart = chgTimeStart;
    }

    public void setChgTimeEnd(Date chgTimeEnd) {
        this.chgTimeEnd = chgTimeEnd;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setChgReson(Integer chgReson) {
        this.chgReson = chgReson;
    }

    public void setChgDesc(String chgDesc) {
        this.chgDesc = chgDesc;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch; two
     * nulls match, null against non-null does not, and non-null values use their own equals.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscOrdStateChgLogPO)) {
            return false;
        } else {
            FscOrdStateChgLogPO other = (FscOrdStateChgLogPO) o;
            // Asking the other object's canEqual, rather than relying on instanceof alone, lets a
            // subclass that overrides canEqual refuse equality with a plain instance, so
            // a.equals(b) and b.equals(a) stay in step.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Each labeled block is the same null-safe test written with break: a match leaves
                // the block and moves on to the next field, while falling through reaches return
                // false.
                idCheck:
                {
                    Object this$id = this.getId();
                    Object other$id = other.getId();
                    if (this$id == null) {
                        if (other$id == null) {
                            break idCheck;
                        }
                    } else if (this$id.equals(other$id)) {
                        break idCheck;
                    }

                    return false;
                }

                // The same test in plain if form; both styles give identical results.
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

                newStateCheck:
                {
                    Object this$newState = this.getNewState();
                    Object other$newState = other.getNewState();
                    if (this$newState == null) {
                        if (other$newState == null) {
                            break newStateCheck;
                        }
                    } else if (this$newState.equals(other$newState)) {
                        break newStateCheck;
                    }

                    return false;
                }

                // Date equality compares the millisecond instant, so two distinct Date objects for
                // the same instant match.
                chgTimeCheck:
                {
                    Object this$chgTime = this.getChgTime();
                    Object other$chgTime = other.getChgTime();
                    if (this$chgTime == null) {
                        if (other$chgTime == null) {
                            break chgTimeCheck;
                        }
                    } else if (this$chgTime.equals(other$chgTime)) {
                        break chgTimeCheck;
                    }

                    return false;
                }

                chgTimeStartCheck:
                {
                    Object this$chgTimeStart = this.getChgTimeStart();
                    Object other$chgTimeStart = other.getChgTimeStart();
                    if (this$chgTimeStart == null) {
                        if (other$chgTimeStart == null) {
                            break chgTimeStartCheck;
                        }
                    } else if (this$chgTimeStart.equals(other$chgTimeStart)) {
                        break chgTimeStartCheck;
                    }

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

                operIdCheck:
                {
                    Object this$operId = this.getOperId();
                    Object other$operId = other.getOperId();
                    if (this$operId == null) {
                        if (other$operId == null) {
                            break operIdCheck;
                        }
                    } else if (this$operId.equals(other$operId)) {
                        break operIdCheck;
                    }

                    return false;
                }

                chgResonCheck:
                {
                    Object this$chgReson = this.getChgReson();
                    Object other$chgReson = other.getChgReson();
                    if (this$chgReson == null) {
                        if (other$chgReson == null) {
                            break chgResonCheck;
                        }
                    } else if (this$chgReson.equals(other$chgReson)) {
                        break chgResonCheck;
                    }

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

                // Reached only when all eleven fields matched.
                return true;
            }
        }
    }

    /**
     * True for this class and its subclasses; a subclass that adds fields can override this so
     * that a base instance never claims equality with it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrdStateChgLogPO;
    }

    /**
     * Folds each field into result by multiplying by 59 and adding the field's hash, or 43 for
     * null, in the same order as equals, so equal records get equal hashes. Example: id=5 with
     * every other field null gives 1*59+5=64, then 64*59+43=3819 after fscOrderId, and so on; the
     * int arithmetic wraps silently on overflow.
     */
    public int hashCode() {
        // PRIME is declared, but the lines below write the literal 59, so editing PRIME alone
        // leaves the hash unchanged.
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
        return result;
    }

    /**
     * Concatenates every field into one text; null fields print as null and Dates print through
     * Date.toString.
     */
    public String toString() {
        return "FscOrdStateChgLogPO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", oldState=" + this.getOldState() + ", newState=" + this.getNewState() + ", chgTime=" + this.getChgTime() + ", chgTimeStart=" + this.getChgTimeStart() + ", chgTimeEnd=" + this.getChgTimeEnd() + ", operId=" + this.getOperId() + ", chgReson=" + this.getChgReson() + ", chgDesc=" + this.getChgDesc() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
