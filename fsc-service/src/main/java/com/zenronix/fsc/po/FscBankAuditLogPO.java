/*
 * Holds the parameters of one bank-reconciliation operation-log record as a serializable bean:
 * tenant id and name, a bank check id, a single operate time, a start and end time, and an
 * order-by string. Values go in and out only through the plain getters and setters. Equality,
 * hashing and the text form all read every field through those getters, so two instances match
 * only when all seven values match.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
  * @Description:  银行对账操作记录业务参数
 */
public class FscBankAuditLogPO implements Serializable{

    /**
     * A fixed version id keeps already serialized instances readable after recompiling, as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = 4404895500796746826L;

    private Long sysTenantId;

    private String sysTenantName;

    private Long bankCheckId;

    private Date operateTime;

    /**
     * The start and end times are kept apart from operateTime; nothing here checks that start
     * precedes end or links either one to operateTime.
     */
    private Date operateTimeStart;

    private Date operateTimeEnd;

    /**
     * Stored as free text with no checking, so whatever the caller sets is passed along unchanged.
     */
    private String orderBy;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public Long getBankCheckId() {
        return bankCheckId;
    }

    public Date getOperateTime() {
        return operateTime;
    }

    public Date getOperateTimeStart() {
        return operateTimeStart;
    }

    public Date getOperateTimeEnd() {
        return operateTimeEnd;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters do no validation; null is accepted for every field and just clears it.
     */
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setBankCheckId(final Long bankCheckId) {
        this.bankCheckId = bankCheckId;
    }

    /**
     * The Date reference is stored as given, so later changes to that Date object change this
     * instance's equality and hash.
     */
    public void setOperateTime(final Date operateTime) {
        this.operateTime = operateTime;
    }

    public void setOperateTimeStart(final Date operateTimeStart) {
        this.operateTimeStart = operateTimeStart;
    }

    public void setOperateTimeEnd(final Date operateTimeEnd) {
        this.operateTimeEnd = operateTimeEnd;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Each field is compared in declaration order, and two nulls count as equal; the first
     * mismatch returns false at once.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof  FscBankAuditLogPO)) {
            return false;
        }
        FscBankAuditLogPO other = (FscBankAuditLogPO) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
        // canEqual to reject plain instances is never reported equal to one.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        Object this$bankCheckId = this.getBankCheckId();
        Object other$bankCheckId = other.getBankCheckId();
        if (this$bankCheckId == null ? other$bankCheckId != null : !this$bankCheckId.equals(other$bankCheckId)) {
            return false;
        }
        Object this$operateTime = this.getOperateTime();
        Object other$operateTime = other.getOperateTime();
        if (this$operateTime == null ? other$operateTime != null : !this$operateTime.equals(other$operateTime)) {
            return false;
        }
        Object this$operateTimeStart = this.getOperateTimeStart();
        Object other$operateTimeStart = other.getOperateTimeStart();
        if (this$operateTimeStart == null ? other$operateTimeStart != null : !this$operateTimeStart
                .equals(other$operateTimeStart)) {
            return false;
        }
        Object this$operateTimeEnd = this.getOperateTimeEnd();
        Object other$operateTimeEnd = other.getOperateTimeEnd();
        if (this$operateTimeEnd == null ? other$operateTimeEnd != null : !this$operateTimeEnd.equals(other$operateTimeEnd)) {
            return false;
        }
        Object this$orderBy = this.getOrderBy();
        Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        return true;
    }
    /**
     * Subclasses that add fields should override this together with equals so that mixed
     * comparisons stay false.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof  FscBankAuditLogPO;
    }


    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + (its hash, or 43 when null). With every field null,
        // the first step gives 1 * 59 + 43 = 102 and the second gives 102 * 59 + 43 = 6061. The
        // hash covers the same fields as equals, so equal objects always hash alike.
        final int PRIME = 59;
        int result = 1;
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        Object $bankCheckId = this.getBankCheckId();
        result = result * PRIME + ($bankCheckId == null ? 43 : $bankCheckId.hashCode());
        Object $operateTime = this.getOperateTime();
        // Because Date is mutable and covered here, changing a stored date after adding the object
        // to a hash-based collection makes it unfindable there.
        result = result * PRIME + ($operateTime == null ? 43 : $operateTime.hashCode());
        Object $operateTimeStart = this.getOperateTimeStart();
        result = result * PRIME + ($operateTimeStart == null ? 43 : $operateTimeStart
                .hashCode());
        Object $operateTimeEnd = this.getOperateTimeEnd();
        result = result * PRIME + ($operateTimeEnd == null ? 43 : $operateTimeEnd.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and dates use Date's default text form.
        return "FscBankAuditLogPO(sysTenantId=" + getSysTenantId() + ", sysTenantName=" + getSysTenantName()
                + ", bankCheckId=" + getBankCheckId() + ", operateTime=" + getOperateTime()
                + ", operateTimeStart=" + getOperateTimeStart() + ", operateTimeEnd=" + getOperateTimeEnd()
                + ", orderBy=" + getOrderBy() + ")";
    }
}
