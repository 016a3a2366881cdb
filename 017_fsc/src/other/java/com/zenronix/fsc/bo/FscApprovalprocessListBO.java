/*
 * Serializable record of one step in an approval flow: the comment, time and duration, the
 * approver and their unit, two return-node ids and a finish flag. The state is held in private
 * fields behind plain getters and setters. equals and hashCode read the same ten fields through
 * those getters in the same order, so equal instances hash alike. canEqual is consulted from the
 * other object's side so that a subclass can narrow equality without breaking symmetry.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Date;

/**  
 * 审批流程树部分信息
 */
public class FscApprovalprocessListBO implements Serializable {

	/**
	 * Fixed serial version, so serialized instances stay readable as long as this value is left as
	 * it is.
	 */
	private static final long serialVersionUID = -1850063072835458224L;
	
	/**
	 * 审批意见
	 */
	private String advice;
	
	/**
	 * 审批时间
	 */
	private Date time;
	
	/**
	 * 审批耗时
	 */
	private String timeConsuming;
	
	/**
	 * 审批人id
	 */
	private String operId;
	
	/**
	 * 审批人
	 */
	private String operName;
	
	/**
	 * 审批单位id
	 */
	private String orgId;
	
	/**
	 * 审批人所属单位
	 */
	private String orgName;
	
	/**
	 * 审核退回节点id
	 */
	private String  audit;
	
	/**
	 * 处理退回节点id
	 */
	private String nextStationId;
	
	/**
	 * 处理成功流程结束标识
	 */
	private Integer finish; 

	public String getAdvice() {
		return advice;
	}

	/**
	 * Returns the stored Date reference itself, so a caller that mutates it changes this object's
	 * state and hash.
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

	public String getNextStationId() {
		return nextStationId;
	}

	public Integer getFinish() {
		return finish;
	}

	public void setAdvice(String advice) {
		this.advice = advice;
	}

	/**
	 * Keeps the caller's Date reference, not a copy; later changes to that Date show up here.
	 */
	public void setTime(Date time) {
		this.time = time;
	}

	public void setTimeConsuming(String timeConsuming) {
		this.timeConsuming = timeConsuming;
	}

	public void setOperId(String operId) {
		this.operId = operId;
	}

	public void setOperName(String operName) {
		this.operName = operName;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setAudit(String audit) {
		this.audit = audit;
	}

	public void setNextStationId(String nextStationId) {
		this.nextStationId = nextStationId;
	}

	/**
	 * Boxed Integer, so null is accepted and stored; equals, hashCode and toString all handle a
	 * null finish.
	 */
	public void setFinish(Integer finish) {
		this.finish = finish;
	}

	/**
	 * Called by equals on the other object; a subclass overriding this to require its own type
	 * makes mixed comparisons return false in both directions.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscApprovalprocessListBO;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
        if (!(o instanceof FscApprovalprocessListBO)) return false;
        final FscApprovalprocessListBO other = (FscApprovalprocessListBO) o;
        // Asking the other side keeps equals symmetric: a subclass instance that rejects this type
        // makes both a.equals(b) and b.equals(a) false.
        if (!other.canEqual(this)) return false;
		final Object this$advice = this.getAdvice();
        final Object other$advice = other.getAdvice();
        // Each field pair counts as equal when both are null or when this side's equals accepts
        // the other's; the first mismatch returns false, so later fields are not read.
        if (this$advice == null ? other$advice != null : !this$advice.equals(other$advice)) return false;
        final Object this$time = this.getTime();
        final Object other$time = other.getTime();
        // Date.equals compares the millisecond instant, so two times differing by one millisecond
        // make the objects unequal.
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
        final Object this$nextStationId = this.getNextStationId();
        final Object other$nextStationId = other.getNextStationId();
        if (this$nextStationId == null ? other$nextStationId != null : !this$nextStationId.equals(other$nextStationId))
            return false;
        final Object this$finish = this.getFinish();
        final Object other$finish = other.getFinish();
        // Integer.equals compares values, not identity, so equal finish codes match even outside
        // the small cached range.
        if (this$finish == null ? other$finish != null : !this$finish.equals(other$finish)) return false;
        return true;
	}

	@Override
	public int hashCode() {
		 // Starts at 1 and, for each field in equals order, multiplies by 59 and adds the field's
		 // hash, with 43 standing in for null; with every field null the first steps give 1*59+43
		 // = 102, then 102*59+43 = 6061, and int overflow simply wraps.
		 final int PRIME = 59;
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
	        final Object $nextStationId = this.getNextStationId();
	        result = result * PRIME + ($nextStationId == null ? 43 : $nextStationId.hashCode());
	        final Object $finish = this.getFinish();
	        result = result * PRIME + ($finish == null ? 43 : $finish.hashCode());
	        return result;
	}

	@Override
	public String toString() {
		// Null fields print as the text null and the Date uses its own toString, so this output is
		// for logs, not for parsing back.
		return "FscApprovalprocessListBO(advice=" + this.getAdvice() + ", time=" + this.getTime() + ", timeConsuming=" + this.getTimeConsuming() + ", operId=" + this.getOperId() + ", operName=" + this.getOperName() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", audit=" + this.getAudit() + ", nextStationId=" + this.getNextStationId() + ", finish=" + this.getFinish() + ")";
	}
	
	
}
