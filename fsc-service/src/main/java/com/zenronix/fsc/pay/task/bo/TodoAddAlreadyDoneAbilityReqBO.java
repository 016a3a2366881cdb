/*
 * Carries a request that records a to-do item as already done: the object id, audit result and
 * remark, finish flag and times, and the current and next step ids. It is a plain mutable bean.
 * Equality, hashing and the text form all cover all eight fields, so two requests with the same
 * values behave as the same map key or set member, as long as they are not changed after
 * insertion.
 */
package com.zenronix.fsc.pay.task.bo;

import java.io.Serializable;
import java.util.Date;

public class TodoAddAlreadyDoneAbilityReqBO implements Serializable {

    /**
     * 业务单ID
     */
    private String objId;

    /**
     * 审批状态
     */
    private Boolean auditStatus;

    /**
     * 审批备注
     */
    private String auditRemark;

    /**
     * 是否完成
     */
    private Boolean finishYn;

    /**
     * 待办完成时间
     */
    private Date finishTime;

    /**
     * 审批时间
     */
    private Date auditTime;

    /**
     * 当前待办流程节点ID
     */
    private String stepId;

    /**
     * 下一待办流程节点ID
     */
    private String nextStepId;

    public String getObjId() {
        return objId;
    }

    public Boolean getAuditStatus() {
        return auditStatus;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public Boolean getFinishYn() {
        return finishYn;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public String getStepId() {
        return stepId;
    }

    public String getNextStepId() {
        return nextStepId;
    }

    public void setObjId(final String objId) {
        this.objId = objId;
    }

    public void setAuditStatus(final Boolean auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditRemark(final String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setFinishYn(final Boolean finishYn) {
        this.finishYn = finishYn;
    }

    /**
     * Setters store the references as given. A Date passed in is shared, not copied, so later
     * changes to that Date alter this object's state and hash.
     */
    public void setFinishTime(final Date finishTime) {
        this.finishTime = finishTime;
    }

    public void setAuditTime(final Date auditTime) {
        this.auditTime = auditTime;
    }

    public void setStepId(final String stepId) {
        this.stepId = stepId;
    }

    public void setNextStepId(final String nextStepId) {
        this.nextStepId = nextStepId;
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference. Two
     * nulls count as equal, while null and a value do not, so a null auditStatus differs from
     * Boolean.FALSE. Dates match only when their millisecond times are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TodoAddAlreadyDoneAbilityReqBO)) return false;
        final TodoAddAlreadyDoneAbilityReqBO other = (TodoAddAlreadyDoneAbilityReqBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // reject plain instances therefore keeps equals symmetric in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$auditStatus = this.getAuditStatus();
        final Object other$auditStatus = other.getAuditStatus();
        if (this$auditStatus == null ? other$auditStatus != null : !this$auditStatus.equals(other$auditStatus))
            return false;
        final Object this$auditRemark = this.getAuditRemark();
        final Object other$auditRemark = other.getAuditRemark();
        if (this$auditRemark == null ? other$auditRemark != null : !this$auditRemark.equals(other$auditRemark))
            return false;
        final Object this$finishYn = this.getFinishYn();
        final Object other$finishYn = other.getFinishYn();
        if (this$finishYn == null ? other$finishYn != null : !this$finishYn.equals(other$finishYn)) return false;
        final Object this$finishTime = this.getFinishTime();
        final Object other$finishTime = other.getFinishTime();
        if (this$finishTime == null ? other$finishTime != null : !this$finishTime.equals(other$finishTime))
            return false;
        final Object this$auditTime = this.getAuditTime();
        final Object other$auditTime = other.getAuditTime();
        if (this$auditTime == null ? other$auditTime != null : !this$auditTime.equals(other$auditTime)) return false;
        final Object this$stepId = this.getStepId();
        final Object other$stepId = other.getStepId();
        if (this$stepId == null ? other$stepId != null : !this$stepId.equals(other$stepId)) return false;
        final Object this$nextStepId = this.getNextStepId();
        final Object other$nextStepId = other.getNextStepId();
        if (this$nextStepId == null ? other$nextStepId != null : !this$nextStepId.equals(other$nextStepId))
            return false;
        return true;
    }

    /**
     * Hook for subclasses; here any instance of this class or of a subclass qualifies.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TodoAddAlreadyDoneAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Folds each field into the result by multiplying by 59 and adding the field's hash, or 43
        // for a null field, so equal objects get equal hashes. With every field null the result
        // goes 1, 102, then 6061 after two fields, and continues the same way; int overflow wraps
        // silently.
        final int PRIME = 59;
        int result = 1;
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $auditStatus = this.getAuditStatus();
        result = result * PRIME + ($auditStatus == null ? 43 : $auditStatus.hashCode());
        final Object $auditRemark = this.getAuditRemark();
        result = result * PRIME + ($auditRemark == null ? 43 : $auditRemark.hashCode());
        final Object $finishYn = this.getFinishYn();
        result = result * PRIME + ($finishYn == null ? 43 : $finishYn.hashCode());
        final Object $finishTime = this.getFinishTime();
        result = result * PRIME + ($finishTime == null ? 43 : $finishTime.hashCode());
        final Object $auditTime = this.getAuditTime();
        result = result * PRIME + ($auditTime == null ? 43 : $auditTime.hashCode());
        final Object $stepId = this.getStepId();
        result = result * PRIME + ($stepId == null ? 43 : $stepId.hashCode());
        final Object $nextStepId = this.getNextStepId();
        result = result * PRIME + ($nextStepId == null ? 43 : $nextStepId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists all eight fields by name. Nulls print as "null" and Dates use their default
        // toString form.
        return "TodoAddAlreadyDoneAbilityReqBO(objId=" + this.getObjId() + ", auditStatus=" + this.getAuditStatus() + ", auditRemark=" + this.getAuditRemark() + ", finishYn=" + this.getFinishYn() + ", finishTime=" + this.getFinishTime() + ", auditTime=" + this.getAuditTime() + ", stepId=" + this.getStepId() + ", nextStepId=" + this.getNextStepId() + ")";
    }
}
