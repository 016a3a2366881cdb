/*
 * Carries approval-task fields as a serializable bean with plain getters and setters, value
 * equality and a readable string form. The hand-written equals, hashCode and toString all cover
 * the same fourteen fields, from taskOperId to objId, in declaration order. Lombok's @Data skips
 * any method already written by hand, so it generates only the getters and setters for the five
 * fields declared after toString. No method checks or links fields, so any mix of nulls is
 * accepted and the object holds no state beyond its fields.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
/**  
 * 描述 当前登录人（任务处理人）任务查询
 */
@Data
public class FscApprovalTaskQueryBO implements Serializable {

    /**
     * Changing this id breaks deserialization of instances written with the current value.
     */
    private static final long serialVersionUID = 6091706903442166294L;
    /**
     * First field in equals, hashCode and toString; moving a field changes every hash value
     * computed from it, though equality results stay the same.
     */
    private String taskOperId;

    private Integer approvalObjType;

    private Long approvalObjId;

    private String approver;

    private Integer type;

    private String busiCode;

    private Integer auditResult;

    private Date finishTime;

    private String ownOperId;

    private Integer taskState;

    private String ownOperName;

    private Date createTime;

    private String operName;

    /**
     * Kept separate from approvalObjId: both are compared independently, so two queries with the
     * same approvalObjId but different objId are unequal.
     */
    private Long objId;
	
	public String getTaskOperId() {
		return taskOperId;
	}
	public Integer getApprovalObjType() {
		return approvalObjType;
	}
	public Long getApprovalObjId() {
		return approvalObjId;
	}
	public String getApprover() {
		return approver;
	}
	public Integer getType() {
		return type;
	}
	public String getBusiCode() {
		return busiCode;
	}
	public Integer getAuditResult() {
		return auditResult;
	}
	/**
	 * Returns the stored Date instance itself, so changing it through this reference alters this
	 * object's equality and hash.
	 */
	public Date getFinishTime() {
		return finishTime;
	}
	public String getOwnOperId() {
		return ownOperId;
	}
	public Integer getTaskState() {
		return taskState;
	}
	public String getOwnOperName() {
		return ownOperName;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public String getOperName() {
		return operName;
	}
	public Long getObjId() {
		return objId;
	}
	public void setTaskOperId(String taskOperId) {
		this.taskOperId = taskOperId;
	}
	public void setApprovalObjType(Integer approvalObjType) {
		this.approvalObjType = approvalObjType;
	}
	public void setApprovalObjId(Long approvalObjId) {
		this.approvalObjId = approvalObjId;
	}
	public void setApprover(String approver) {
		this.approver = approver;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public void setBusiCode(String busiCode) {
		this.busiCode = busiCode;
	}
	public void setAuditResult(Integer auditResult) {
		this.auditResult = auditResult;
	}
	/**
	 * Stores the caller's Date reference as given, so later changes to that Date also change this
	 * object.
	 */
	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}
	public void setOwnOperId(String ownOperId) {
		this.ownOperId = ownOperId;
	}
	public void setTaskState(Integer taskState) {
		this.taskState = taskState;
	}
	public void setOwnOperName(String ownOperName) {
		this.ownOperName = ownOperName;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setOperName(String operName) {
		this.operName = operName;
	}
	public void setObjId(Long objId) {
		this.objId = objId;
	}
	/**
	 * Subclasses adding fields must override this with their own type check, or equals stops being
	 * symmetric across the hierarchy.
	 */
	protected boolean canEqual(final Object other) {
		// Accepts subclass instances as well, because instanceof is true for them.
		return other instanceof FscApprovalTaskQueryBO;
	}
	/**
	 * All fourteen fields take part, in declaration order; a null field equals only a null field.
	 */
	@Override
	public boolean equals(Object o) {
		// An identity match returns true at once, skipping all field comparisons.
		if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(o instanceof FscApprovalTaskQueryBO)) return false;
        final FscApprovalTaskQueryBO other = (FscApprovalTaskQueryBO) o;
        // The reverse check lets a subclass refuse equality with this class, so a.equals(b) and
        // b.equals(a) agree.
        if (!other.canEqual(this)) return false;
		final Object this$taskOperId = this.getTaskOperId();
        final Object other$taskOperId = other.getTaskOperId();
        // Null-safe pattern repeated for every field: null matches only null, and the first
        // differing field returns false without looking at the rest.
        if (this$taskOperId == null ? other$taskOperId != null : !this$taskOperId.equals(other$taskOperId))
            return false;
        final Object this$approvalObjType = this.getApprovalObjType();
        final Object other$approvalObjType = other.getApprovalObjType();
        // Integer values compare by value through equals, not by reference, so boxed codes outside
        // the small cache still match.
        if (this$approvalObjType == null ? other$approvalObjType != null : !this$approvalObjType.equals(other$approvalObjType))
            return false;
        final Object this$approvalObjId = this.getApprovalObjId();
        final Object other$approvalObjId = other.getApprovalObjId();
        if (this$approvalObjId == null ? other$approvalObjId != null : !this$approvalObjId.equals(other$approvalObjId))
            return false;
        final Object this$approver = this.getApprover();
        final Object other$approver = other.getApprover();
        if (this$approver == null ? other$approver != null : !this$approver.equals(other$approver)) return false;
        final Object this$type = this.getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        final Object this$auditResult = this.getAuditResult();
        final Object other$auditResult = other.getAuditResult();
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult))
            return false;
        final Object this$finishTime = this.getFinishTime();
        final Object other$finishTime = other.getFinishTime();
        // Date equality compares the millisecond instant, so two times differing only below a
        // second are unequal.
        if (this$finishTime == null ? other$finishTime != null : !this$finishTime.equals(other$finishTime))
            return false;
        final Object this$ownOperId = this.getOwnOperId();
        final Object other$ownOperId = other.getOwnOperId();
        if (this$ownOperId == null ? other$ownOperId != null : !this$ownOperId.equals(other$ownOperId)) return false;
        final Object this$taskState = this.getTaskState();
        final Object other$taskState = other.getTaskState();
        if (this$taskState == null ? other$taskState != null : !this$taskState.equals(other$taskState)) return false;
        final Object this$ownOperName = this.getOwnOperName();
        final Object other$ownOperName = other.getOwnOperName();
        if (this$ownOperName == null ? other$ownOperName != null : !this$ownOperName.equals(other$ownOperName))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Same millisecond rule as finishTime applies here.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$operName = this.getOperName();
        final Object other$operName = other.getOperName();
        if (this$operName == null ? other$operName != null : !this$operName.equals(other$operName)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        // objId is the last field, so reaching the final return means all fourteen fields matched.
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        return true;
	}
	/**
	 * Uses exactly the fields equals uses, so equal objects hash alike; dropping a field from one
	 * method but not the other breaks hash-based collections.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies by 59 and adds the field hash, or 43 for null; overflow simply
		// wraps, which is allowed for hashes.
		final int PRIME = 59;
		// Starting at 1 instead of 0 makes leading null fields still change the result.
		int result = 1;
		final Object $taskOperId = this.getTaskOperId();
        // With every field null the result starts 1*59+43 = 102 and repeats the step for each
        // remaining field.
        result = result * PRIME + ($taskOperId == null ? 43 : $taskOperId.hashCode());
        final Object $approvalObjType = this.getApprovalObjType();
        result = result * PRIME + ($approvalObjType == null ? 43 : $approvalObjType.hashCode());
        final Object $approvalObjId = this.getApprovalObjId();
        // Long.hashCode folds the high 32 bits into the low ones, so an id of 5 contributes 5
        // while ids above the int range still mix in their upper bits.
        result = result * PRIME + ($approvalObjId == null ? 43 : $approvalObjId.hashCode());
        final Object $approver = this.getApprover();
        result = result * PRIME + ($approver == null ? 43 : $approver.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $auditResult = this.getAuditResult();
        result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
        final Object $finishTime = this.getFinishTime();
        // Date.hashCode is built from its millisecond value in the same folding way as Long, so
        // equal instants hash alike.
        result = result * PRIME + ($finishTime == null ? 43 : $finishTime.hashCode());
        final Object $ownOperId = this.getOwnOperId();
        result = result * PRIME + ($ownOperId == null ? 43 : $ownOperId.hashCode());
        final Object $taskState = this.getTaskState();
        result = result * PRIME + ($taskState == null ? 43 : $taskState.hashCode());
        final Object $ownOperName = this.getOwnOperName();
        result = result * PRIME + ($ownOperName == null ? 43 : $ownOperName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $operName = this.getOperName();
        result = result * PRIME + ($operName == null ? 43 : $operName.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        // Two instances equal by equals always return the same value here, but equal hashes do not
        // imply equal objects.
        return result;
	}
	/**
	 * Dates print through Date.toString, in the JVM default time zone.
	 */
	@Override
	public String toString() {
		// Null fields print as the text null, and the five fields declared below this method are
		// left out of the string.
		return "FscApprovalTaskQueryBO(taskOperId=" + this.getTaskOperId() + ", approvalObjType=" + this.getApprovalObjType() + ", approvalObjId=" + this.getApprovalObjId() + ", approver=" + this.getApprover() + ", type=" + this.getType() + ", busiCode=" + this.getBusiCode() + ", auditResult=" + this.getAuditResult() + ", finishTime=" + this.getFinishTime() + ", ownOperId=" + this.getOwnOperId() + ", taskState=" + this.getTaskState() + ", ownOperName=" + this.getOwnOperName() + ", createTime=" + this.getCreateTime() + ", operName=" + this.getOperName() + ", objId=" + this.getObjId() + ")";
	}



    /**
     * Lombok generates the getter and setter for this field, but it takes no part in equals,
     * hashCode or toString, so two objects differing only here compare equal and hash alike.
     */
    private Date limitTime;



    /**
     * Like limitTime, and like fscOrderId, entrustUserId and commissionedUserId below it, this
     * field gets Lombok accessors but is ignored by the hand-written equals, hashCode and
     * toString.
     */
    private String taskId;


    /**
     * 业务主键
     */
    private Long fscOrderId;



    /**
     * 被委托人ID
     */
    private Long entrustUserId;



    /**
     * 委托人ID
     */
    private Long commissionedUserId;
}
