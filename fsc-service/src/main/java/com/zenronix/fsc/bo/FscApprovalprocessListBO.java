/*
 * Holds one row of an approval-history list: the step, station and operator involved, the
 * organisation, the verdict, the advice text, when it happened and how long it took. Every field
 * is set and read through plain accessors with no checks, so any value, including null, is
 * accepted. equals, canEqual and hashCode all use the same fourteen fields in the same order,
 * which keeps equal objects hashing alike. toString prints every field. All state is mutable, so
 * an instance used as a hash key must not be changed while it is stored.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 审批流程表 ,只包括审批记录流程列表属性。
 */
public class FscApprovalprocessListBO implements Serializable {

    /**
     * 版本
     */
    private static final long serialVersionUID = -1850063072835458224L;

    //审核意见
    private String advice;

    //审核时间
    private Date time;

    //处理时长
    private String timeConsuming;

    //却别是下一步接办人 和本环节审批人的id
    private String operId;

    //却别是下一步接办人 和本环节审批人的名称
    private String operName;

    //机构编号
    private String orgId;

    //机构名称
    private String orgName;

    //是否通过
    private String audit;

    //岗位id
    private String stationId;

    //岗位名称
    private String stationName;

    //下一步接办岗位id
    private String nextStationId;

    //是否结束 0表示结束 1进行中
    private Integer finish;

    //环节表的id
    private String stepId;

    //环节名称
    private String stepName;


    /**
     * Each getter returns its field as stored, with no default; unset fields come back as null.
     */
    public String getAdvice() {
        return advice;
    }

    /**
     * The stored Date object itself is returned, so changing it through this reference also
     * changes this record's equals and hashCode results.
     */
    public Date getTime() {
        return time;
    }

    public String getTimeConsuming() {
        return timeConsuming;
    }

    public String getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getAudit() {
        return audit;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public String getNextStationId() {
        return nextStationId;
    }

    /**
     * Boxed Integer, so it can be null; unboxing it into an int before a null check throws
     * NullPointerException.
     */
    public Integer getFinish() {
        return finish;
    }

    public String getStepId() {
        return stepId;
    }

    public String getStepName() {
        return stepName;
    }

    public void setAdvice(final String advice) {
        this.advice = advice;
    }

    /**
     * The caller's Date is kept by reference, not copied, so later changes by the caller show up
     * here.
     */
    public void setTime(final Date time) {
        this.time = time;
    }

    public void setTimeConsuming(final String timeConsuming) {
        this.timeConsuming = timeConsuming;
    }

    public void setOperId(final String operId) {
        this.operId = operId;
    }

    public void setOperName(final String operName) {
        this.operName = operName;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setAudit(final String audit) {
        this.audit = audit;
    }

    public void setStationId(final String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(final String stationName) {
        this.stationName = stationName;
    }

    public void setNextStationId(final String nextStationId) {
        this.nextStationId = nextStationId;
    }

    /**
     * No range check: any Integer, including values other than 0 and 1, or null, is stored.
     */
    public void setFinish(final Integer finish) {
        this.finish = finish;
    }

    public void setStepId(final String stepId) {
        this.stepId = stepId;
    }

    public void setStepName(final String stepName) {
        this.stepName = stepName;
    }

    /**
     * Two records are equal only when both are of this type, both agree through canEqual, and all
     * fourteen fields match. The first field that differs returns false at once.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscApprovalprocessListBO)) return false;
        final FscApprovalprocessListBO other = (FscApprovalprocessListBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$advice = this.getAdvice();
        final Object other$advice = other.getAdvice();
        // Each field is compared null-safely: two nulls match, a null and a non-null do not, and
        // two non-nulls are compared with equals.
        if (this$advice == null ? other$advice != null : !this$advice.equals(other$advice)) return false;
        final Object this$time = this.getTime();
        final Object other$time = other.getTime();
        if (this$time == null ? other$time != null : !this$time.equals(other$time)) return false;
        final Object this$timeConsuming = this.getTimeConsuming();
        final Object other$timeConsuming = other.getTimeConsuming();
        if (this$timeConsuming == null ? other$timeConsuming != null : !this$timeConsuming.equals(other$timeConsuming))
            return false;
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
        final Object this$operName = this.getOperName();
        final Object other$operName = other.getOperName();
        if (this$operName == null ? other$operName != null : !this$operName.equals(other$operName)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$audit = this.getAudit();
        final Object other$audit = other.getAudit();
        if (this$audit == null ? other$audit != null : !this$audit.equals(other$audit)) return false;
        final Object this$stationId = this.getStationId();
        final Object other$stationId = other.getStationId();
        if (this$stationId == null ? other$stationId != null : !this$stationId.equals(other$stationId)) return false;
        final Object this$stationName = this.getStationName();
        final Object other$stationName = other.getStationName();
        if (this$stationName == null ? other$stationName != null : !this$stationName.equals(other$stationName))
            return false;
        final Object this$nextStationId = this.getNextStationId();
        final Object other$nextStationId = other.getNextStationId();
        if (this$nextStationId == null ? other$nextStationId != null : !this$nextStationId.equals(other$nextStationId))
            return false;
        final Object this$finish = this.getFinish();
        final Object other$finish = other.getFinish();
        // Integer.equals compares by value, so two separately boxed 1s are equal even when they
        // are different objects.
        if (this$finish == null ? other$finish != null : !this$finish.equals(other$finish)) return false;
        final Object this$stepId = this.getStepId();
        final Object other$stepId = other.getStepId();
        if (this$stepId == null ? other$stepId != null : !this$stepId.equals(other$stepId)) return false;
        final Object this$stepName = this.getStepName();
        final Object other$stepName = other.getStepName();
        if (this$stepName == null ? other$stepName != null : !this$stepName.equals(other$stepName)) return false;
        return true;
    }

    /**
     * Accepts any object of this type or a subclass. A subclass that adds fields can override this
     * to refuse plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscApprovalprocessListBO;
    }

    /**
     * Built from the same fields equals checks, so equal records always hash alike. Any setter
     * call changes the result.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1, then for each field does result = result * 59 + fieldHash, with 43 used for
        // a null field. With advice null, the first step gives 1 * 59 + 43 = 102, and a null time
        // then gives 102 * 59 + 43 = 6061. Int overflow simply wraps.
        int result = 1;
        final Object $advice = this.getAdvice();
        result = result * PRIME + ($advice == null ? 43 : $advice.hashCode());
        final Object $time = this.getTime();
        result = result * PRIME + ($time == null ? 43 : $time.hashCode());
        final Object $timeConsuming = this.getTimeConsuming();
        result = result * PRIME + ($timeConsuming == null ? 43 : $timeConsuming.hashCode());
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $operName = this.getOperName();
        result = result * PRIME + ($operName == null ? 43 : $operName.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $audit = this.getAudit();
        result = result * PRIME + ($audit == null ? 43 : $audit.hashCode());
        final Object $stationId = this.getStationId();
        result = result * PRIME + ($stationId == null ? 43 : $stationId.hashCode());
        final Object $stationName = this.getStationName();
        result = result * PRIME + ($stationName == null ? 43 : $stationName.hashCode());
        final Object $nextStationId = this.getNextStationId();
        result = result * PRIME + ($nextStationId == null ? 43 : $nextStationId.hashCode());
        final Object $finish = this.getFinish();
        result = result * PRIME + ($finish == null ? 43 : $finish.hashCode());
        final Object $stepId = this.getStepId();
        result = result * PRIME + ($stepId == null ? 43 : $stepId.hashCode());
        final Object $stepName = this.getStepName();
        result = result * PRIME + ($stepName == null ? 43 : $stepName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null". time uses Date's own toString, which shows the date in the
        // JVM default time zone.
        return "FscApprovalprocessListBO(advice=" + this.getAdvice() + ", time=" + this.getTime() + ", timeConsuming=" + this.getTimeConsuming() + ", operId=" + this.getOperId() + ", operName=" + this.getOperName() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", audit=" + this.getAudit() + ", stationId=" + this.getStationId() + ", stationName=" + this.getStationName() + ", nextStationId=" + this.getNextStationId() + ", finish=" + this.getFinish() + ", stepId=" + this.getStepId() + ", stepName=" + this.getStepName() + ")";
    }
}
