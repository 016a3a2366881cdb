/*
 * Holds one entry of an approval trail as twenty-two string fields covering organisation, task,
 * process instance, auditor, times, opinion, status and duration. Every value, including the
 * times, the status and durMs, is kept as text with no parsing or checks, so whatever form a
 * caller sets is what equals, hashCode and toString see. The equals and hashCode methods go
 * through all twenty-two getters in declaration order. A null field matches only another null and
 * contributes 43 to the hash.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

/**
 * @description  获取AUDITLOGINFO审批轨迹BO
 */
public class FscQueryUnifyAuditLogBO implements Serializable {
	/**
	 * Fixes the serialized form's version. Changing it makes instances that were serialized
	 * earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 6525408490350407175L;

	private String orgPath;

	private String orgName;

	private String taskKey;

	/**
	 * Held as a String rather than a boolean, so any text is kept and compared literally. "1" and
	 * "true" count as different values.
	 */
	private String isRead;

	private String orgId;

	/**
	 * Is separate from status. Both fields are stored and compared independently, and nothing here
	 * keeps them consistent with each other.
	 */
	private String statusVal;

	/**
	 * The getter and setter use this same spelling, so renaming the field without them changes the
	 * bean property name that any code reading it by name depends on.
	 */
	private String qualfieds;

	private String interpose;

	private String supInstId;

	/**
	 * The fields id, pkVal, procInstId, supInstId and procDefId are unrelated as far as this class
	 * is concerned. Any of them may be null, and each is compared on its own.
	 */
	private String id;
	/**
	 * 操作人
	 */
	private String auditorName;
	/**
	 * 操作人编码
	 */
	private String auditor;
	/**
	 * 审批完成时间
	 */
	private String completeTime;

	/**
	 * Only text equality links this value to other records. Nothing here checks that it refers to
	 * anything.
	 */
	private String procInstId;

	/**
	 * Spelled as it stands, like qualfieds. The two fields are stored and compared independently.
	 */
	private String qualfiedNames;

	private String procDefId;
	/**
	 * 审批意见
	 */
	private String opinion;

	/**
	 * A timestamp held as text, so equals compares spelling and not the instant: two strings for
	 * the same moment in different formats are unequal.
	 */
	private String createTime;
	/**
	 * 审批节点名称
	 */
	private String taskName;

	private String pkVal;
	/**
	 * (0.未审核;1.审核通过;2.审核不通过;-1.终审未通过;null.审核中(正在办理);-2.间接执行)
	 */
	private String status;

	/**
	 * The duration is kept as a string and never converted, so a value that is not numeric is
	 * stored and compared without error.
	 */
	private String durMs;

	/**
	 * Each getter returns the field directly. The equals, hashCode and toString methods read
	 * fields only through these getters, so a subclass overriding a getter changes all three.
	 */
	public String getOrgPath() {
		return orgPath;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getTaskKey() {
		return taskKey;
	}

	public String getIsRead() {
		return isRead;
	}

	public String getOrgId() {
		return orgId;
	}

	public String getStatusVal() {
		return statusVal;
	}

	public String getQualfieds() {
		return qualfieds;
	}

	public String getInterpose() {
		return interpose;
	}

	public String getSupInstId() {
		return supInstId;
	}

	public String getId() {
		return id;
	}

	public String getAuditorName() {
		return auditorName;
	}

	public String getAuditor() {
		return auditor;
	}

	public String getCompleteTime() {
		return completeTime;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public String getQualfiedNames() {
		return qualfiedNames;
	}

	public String getProcDefId() {
		return procDefId;
	}

	public String getOpinion() {
		return opinion;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getTaskName() {
		return taskName;
	}

	public String getPkVal() {
		return pkVal;
	}

	public String getStatus() {
		return status;
	}

	public String getDurMs() {
		return durMs;
	}

	/**
	 * Each setter stores its argument unchanged, with no trimming or null check, and an empty
	 * string is kept as distinct from null.
	 */
	public void setOrgPath(String orgPath) {
		this.orgPath = orgPath;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setTaskKey(String taskKey) {
		this.taskKey = taskKey;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public void setStatusVal(String statusVal) {
		this.statusVal = statusVal;
	}

	public void setQualfieds(String qualfieds) {
		this.qualfieds = qualfieds;
	}

	public void setInterpose(String interpose) {
		this.interpose = interpose;
	}

	public void setSupInstId(String supInstId) {
		this.supInstId = supInstId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setAuditorName(String auditorName) {
		this.auditorName = auditorName;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}

	public void setCompleteTime(String completeTime) {
		this.completeTime = completeTime;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public void setQualfiedNames(String qualfiedNames) {
		this.qualfiedNames = qualfiedNames;
	}

	public void setProcDefId(String procDefId) {
		this.procDefId = procDefId;
	}

	public void setOpinion(String opinion) {
		this.opinion = opinion;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public void setPkVal(String pkVal) {
		this.pkVal = pkVal;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setDurMs(String durMs) {
		this.durMs = durMs;
	}

	/**
	 * Compares the twenty-two fields in declaration order and returns false at the first mismatch.
	 * Two entries that differ only in durMs are therefore still checked through all twenty-one
	 * earlier fields first.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscQueryUnifyAuditLogBO)) return false;
		final FscQueryUnifyAuditLogBO other = (FscQueryUnifyAuditLogBO) o;
		// The other object's canEqual must accept this class. A subclass can override it to
		// refuse, which keeps the comparison symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$orgPath = this.getOrgPath();
		final Object other$orgPath = other.getOrgPath();
		if (this$orgPath == null ? other$orgPath != null : !this$orgPath.equals(other$orgPath))
			return false;
		final Object this$orgName = this.getOrgName();
		final Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName))
			return false;
		final Object this$taskKey = this.getTaskKey();
		final Object other$taskKey = other.getTaskKey();
		if (this$taskKey == null ? other$taskKey != null : !this$taskKey.equals(other$taskKey))
			return false;
		final Object this$isRead = this.getIsRead();
		final Object other$isRead = other.getIsRead();
		if (this$isRead == null ? other$isRead != null : !this$isRead.equals(other$isRead))
			return false;
		final Object this$orgId = this.getOrgId();
		final Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
		final Object this$statusVal = this.getStatusVal();
		final Object other$statusVal = other.getStatusVal();
		if (this$statusVal == null ? other$statusVal != null : !this$statusVal.equals(other$statusVal))
			return false;
		final Object this$qualfieds = this.getQualfieds();
		final Object other$qualfieds = other.getQualfieds();
		if (this$qualfieds == null ? other$qualfieds != null : !this$qualfieds.equals(other$qualfieds))
			return false;
		final Object this$interpose = this.getInterpose();
		final Object other$interpose = other.getInterpose();
		if (this$interpose == null ? other$interpose != null : !this$interpose.equals(other$interpose))
			return false;
		final Object this$supInstId = this.getSupInstId();
		final Object other$supInstId = other.getSupInstId();
		if (this$supInstId == null ? other$supInstId != null : !this$supInstId.equals(other$supInstId))
			return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Comparing id alone is not enough for equality: two entries with the same id but
		// different opinions are unequal.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$auditorName = this.getAuditorName();
		final Object other$auditorName = other.getAuditorName();
		if (this$auditorName == null ? other$auditorName != null : !this$auditorName.equals(other$auditorName))
			return false;
		final Object this$auditor = this.getAuditor();
		final Object other$auditor = other.getAuditor();
		if (this$auditor == null ? other$auditor != null : !this$auditor.equals(other$auditor))
			return false;
		final Object this$completeTime = this.getCompleteTime();
		final Object other$completeTime = other.getCompleteTime();
		if (this$completeTime == null ? other$completeTime != null : !this$completeTime.equals(other$completeTime))
			return false;
		final Object this$procInstId = this.getProcInstId();
		final Object other$procInstId = other.getProcInstId();
		if (this$procInstId == null ? other$procInstId != null : !this$procInstId.equals(other$procInstId))
			return false;
		final Object this$qualfiedNames = this.getQualfiedNames();
		final Object other$qualfiedNames = other.getQualfiedNames();
		if (this$qualfiedNames == null ? other$qualfiedNames != null : !this$qualfiedNames.equals(other$qualfiedNames))
			return false;
		final Object this$procDefId = this.getProcDefId();
		final Object other$procDefId = other.getProcDefId();
		if (this$procDefId == null ? other$procDefId != null : !this$procDefId.equals(other$procDefId))
			return false;
		final Object this$opinion = this.getOpinion();
		final Object other$opinion = other.getOpinion();
		if (this$opinion == null ? other$opinion != null : !this$opinion.equals(other$opinion))
			return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$taskName = this.getTaskName();
		final Object other$taskName = other.getTaskName();
		if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName))
			return false;
		final Object this$pkVal = this.getPkVal();
		final Object other$pkVal = other.getPkVal();
		if (this$pkVal == null ? other$pkVal != null : !this$pkVal.equals(other$pkVal)) return false;
		final Object this$status = this.getStatus();
		final Object other$status = other.getStatus();
		// A null status matches only another null, so an in-progress entry never equals one whose
		// status is set.
		if (this$status == null ? other$status != null : !this$status.equals(other$status))
			return false;
		final Object this$durMs = this.getDurMs();
		final Object other$durMs = other.getDurMs();
		if (this$durMs == null ? other$durMs != null : !this$durMs.equals(other$durMs))
			return false;
		return true;
	}

	/**
	 * Returns true for this class and any subclass. Equals calls it on the other object, not on
	 * this one.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscQueryUnifyAuditLogBO;
	}

	/**
	 * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds the
	 * field's hash, or adds 43 for null. Equal entries therefore always hash the same. If orgPath
	 * and orgName are both null, the first two steps give 1*59+43=102 and then 102*59+43=6061.
	 * Over twenty-two fields, the int result wraps on overflow and can turn negative.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $orgPath = this.getOrgPath();
		result = result * PRIME + ($orgPath == null ? 43 : $orgPath.hashCode());
		final Object $orgName = this.getOrgName();
		result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
		final Object $taskKey = this.getTaskKey();
		result = result * PRIME + ($taskKey == null ? 43 : $taskKey.hashCode());
		final Object $isRead = this.getIsRead();
		result = result * PRIME + ($isRead == null ? 43 : $isRead.hashCode());
		final Object $orgId = this.getOrgId();
		result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
		final Object $statusVal = this.getStatusVal();
		result = result * PRIME + ($statusVal == null ? 43 : $statusVal.hashCode());
		final Object $qualfieds = this.getQualfieds();
		result = result * PRIME + ($qualfieds == null ? 43 : $qualfieds.hashCode());
		final Object $interpose = this.getInterpose();
		result = result * PRIME + ($interpose == null ? 43 : $interpose.hashCode());
		final Object $supInstId = this.getSupInstId();
		result = result * PRIME + ($supInstId == null ? 43 : $supInstId.hashCode());
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $auditorName = this.getAuditorName();
		result = result * PRIME + ($auditorName == null ? 43 : $auditorName.hashCode());
		final Object $auditor = this.getAuditor();
		result = result * PRIME + ($auditor == null ? 43 : $auditor.hashCode());
		final Object $completeTime = this.getCompleteTime();
		result = result * PRIME + ($completeTime == null ? 43 : $completeTime.hashCode());
		final Object $procInstId = this.getProcInstId();
		result = result * PRIME + ($procInstId == null ? 43 : $procInstId.hashCode());
		final Object $qualfiedNames = this.getQualfiedNames();
		result = result * PRIME + ($qualfiedNames == null ? 43 : $qualfiedNames.hashCode());
		final Object $procDefId = this.getProcDefId();
		result = result * PRIME + ($procDefId == null ? 43 : $procDefId.hashCode());
		final Object $opinion = this.getOpinion();
		result = result * PRIME + ($opinion == null ? 43 : $opinion.hashCode());
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $taskName = this.getTaskName();
		result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
		final Object $pkVal = this.getPkVal();
		result = result * PRIME + ($pkVal == null ? 43 : $pkVal.hashCode());
		final Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		final Object $durMs = this.getDurMs();
		result = result * PRIME + ($durMs == null ? 43 : $durMs.hashCode());
		return result;
	}

	/**
	 * Concatenates all twenty-two values through the getters in declaration order. A null value
	 * appears as the text "null", which cannot be told apart from a field holding the string
	 * "null".
	 */
	@Override
	public String toString() {
		return "FscQueryUnifyAuditLogBO(orgPath=" + this.getOrgPath() + ", orgName=" + this.getOrgName() + ", taskKey=" + this.getTaskKey() + ", isRead=" + this.getIsRead() + ", orgId=" + this.getOrgId() + ", statusVal=" + this.getStatusVal() + ", qualfieds=" + this.getQualfieds() + ", interpose=" + this.getInterpose() + ", supInstId=" + this.getSupInstId() + ", id=" + this.getId() + ", auditorName=" + this.getAuditorName() + ", auditor=" + this.getAuditor() + ", completeTime=" + this.getCompleteTime() + ", procInstId=" + this.getProcInstId() + ", qualfiedNames=" + this.getQualfiedNames() + ", procDefId=" + this.getProcDefId() + ", opinion=" + this.getOpinion() + ", createTime=" + this.getCreateTime() + ", taskName=" + this.getTaskName() + ", pkVal=" + this.getPkVal() + ", status=" + this.getStatus() + ", durMs=" + this.getDurMs() + ")";
	}
}
