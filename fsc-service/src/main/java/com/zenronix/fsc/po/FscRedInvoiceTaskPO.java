/*
 * A serializable, mutable holder of twenty-three nullable fields (identifiers, names, a status
 * code, free text and dates) with a getter and setter for each. Each single date has a matching
 * start and end date, and nothing here links the three or checks their order. Equality, the hash
 * code and the string form all read every field through its getter in declaration order. Two
 * instances are equal only when every field matches, so any setter call can change equality and
 * the hash.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every field null.
 * Callers fill fields through setters in any order, since no setter depends on another.
 */
public class FscRedInvoiceTaskPO implements Serializable {
	
	/**
	 * Fixed serial version, so serialized instances stay readable after recompiling. Changing it
	 * makes previously serialized data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 8825353316441436811L;
	/**
	 * All fields use wrapper or reference types, so null stands for unset. Null is also compared
	 * and hashed like any other value.
	 */
	private Long id;
	private Long fscOrderId;
	private Long blueInvoiceId;
	private String redConfirmUuid;
	private Date applyTime;
	/**
	 * Stored on its own, separate from applyTime and applyTimeEnd; no check keeps start before
	 * end.
	 */
	private Date applyTimeStart;
	private Date applyTimeEnd;
	private Date executeTime;
	/**
	 * Like the apply bounds, these execute bounds are independent of executeTime and are never
	 * compared with each other here.
	 */
	private Date executeTimeStart;
	private Date executeTimeEnd;
	private String failReason;
	/**
	 * Kept as an Integer with no range check. Equality uses Integer.equals, so two distinct
	 * Integer objects with the same value match.
	 */
	private Integer taskStatus;
	private Long createOperUserId;
	private String createOperUserName;
	private Long createOrgId;
	private String createOrgName;
	/**
	 * A plain string stored as given. It also takes part in equality, so two objects that differ
	 * only here are unequal.
	 */
	private String orderBy;
	private Long sysTenantId;
	private String sysTenantName;
	private String redApplyId;
	private String buyName;
	private String blueInvoiceNo;
	private Long redInvoiceLogId;

	/**
	 * Each getter returns the stored reference itself, not a copy.
	 */
	public Long getId() {
		return id;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public Long getBlueInvoiceId() {
		return blueInvoiceId;
	}

	public String getRedConfirmUuid() {
		return redConfirmUuid;
	}

	/**
	 * The returned Date is mutable, so changing it through a caller's reference changes this
	 * object's equality and hash code too.
	 */
	public Date getApplyTime() {
		return applyTime;
	}

	public Date getApplyTimeStart() {
		return applyTimeStart;
	}

	public Date getApplyTimeEnd() {
		return applyTimeEnd;
	}

	public Date getExecuteTime() {
		return executeTime;
	}

	public Date getExecuteTimeStart() {
		return executeTimeStart;
	}

	public Date getExecuteTimeEnd() {
		return executeTimeEnd;
	}

	public String getFailReason() {
		return failReason;
	}

	public Integer getTaskStatus() {
		return taskStatus;
	}

	public Long getCreateOperUserId() {
		return createOperUserId;
	}

	public String getCreateOperUserName() {
		return createOperUserName;
	}

	public Long getCreateOrgId() {
		return createOrgId;
	}

	public String getCreateOrgName() {
		return createOrgName;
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

	public String getRedApplyId() {
		return redApplyId;
	}

	public String getBuyName() {
		return buyName;
	}

	public String getBlueInvoiceNo() {
		return blueInvoiceNo;
	}

	public Long getRedInvoiceLogId() {
		return redInvoiceLogId;
	}

	/**
	 * Setters do no validation and accept null; each replaces only its own field.
	 */
	public void setId(final Long id) {
		this.id = id;
	}

	public void setFscOrderId(final Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setBlueInvoiceId(final Long blueInvoiceId) {
		this.blueInvoiceId = blueInvoiceId;
	}

	public void setRedConfirmUuid(final String redConfirmUuid) {
		this.redConfirmUuid = redConfirmUuid;
	}

	/**
	 * Stores the caller's Date reference directly, so later changes to that Date by the caller
	 * show up here.
	 */
	public void setApplyTime(final Date applyTime) {
		this.applyTime = applyTime;
	}

	public void setApplyTimeStart(final Date applyTimeStart) {
		this.applyTimeStart = applyTimeStart;
	}

	public void setApplyTimeEnd(final Date applyTimeEnd) {
		this.applyTimeEnd = applyTimeEnd;
	}

	public void setExecuteTime(final Date executeTime) {
		this.executeTime = executeTime;
	}

	public void setExecuteTimeStart(final Date executeTimeStart) {
		this.executeTimeStart = executeTimeStart;
	}

	public void setExecuteTimeEnd(final Date executeTimeEnd) {
		this.executeTimeEnd = executeTimeEnd;
	}

	public void setFailReason(final String failReason) {
		this.failReason = failReason;
	}

	public void setTaskStatus(final Integer taskStatus) {
		this.taskStatus = taskStatus;
	}

	public void setCreateOperUserId(final Long createOperUserId) {
		this.createOperUserId = createOperUserId;
	}

	public void setCreateOperUserName(final String createOperUserName) {
		this.createOperUserName = createOperUserName;
	}

	public void setCreateOrgId(final Long createOrgId) {
		this.createOrgId = createOrgId;
	}

	public void setCreateOrgName(final String createOrgName) {
		this.createOrgName = createOrgName;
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

	public void setRedApplyId(final String redApplyId) {
		this.redApplyId = redApplyId;
	}

	public void setBuyName(final String buyName) {
		this.buyName = buyName;
	}

	public void setBlueInvoiceNo(final String blueInvoiceNo) {
		this.blueInvoiceNo = blueInvoiceNo;
	}

	public void setRedInvoiceLogId(final Long redInvoiceLogId) {
		this.redInvoiceLogId = redInvoiceLogId;
	}

	/**
	 * Follows a fixed order: identity shortcut, type test, canEqual handshake, then one null-safe
	 * comparison per field. It returns false at the first field that differs.
	 */
	@Override
	public boolean equals(final Object o) {
		// The identity check returns true at once, so an object is always equal to itself, even
		// while its Date fields are mutable.
		if (o == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false without throwing.
		if (!(o instanceof FscRedInvoiceTaskPO)) {
			return false;
		}
		FscRedInvoiceTaskPO other = (FscRedInvoiceTaskPO) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual
		// can then refuse equality with a plain instance, keeping a.equals(b) the same as
		// b.equals(a).
		if (!other.canEqual(this)) {
			return false;
		}
		Object this$id = this.getId();
		Object other$id = other.getId();
		// Null-safe pattern: two nulls count as equal, exactly one null counts as different, and
		// otherwise the field's own equals decides.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
			return false;
		}
		Object this$fscOrderId = this.getFscOrderId();
		Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
			return false;
		}
		Object this$blueInvoiceId = this.getBlueInvoiceId();
		Object other$blueInvoiceId = other.getBlueInvoiceId();
		if (this$blueInvoiceId == null ? other$blueInvoiceId != null : !this$blueInvoiceId.equals(other$blueInvoiceId)) {
			return false;
		}
		Object this$redConfirmUuid = this.getRedConfirmUuid();
		Object other$redConfirmUuid = other.getRedConfirmUuid();
		if (this$redConfirmUuid == null ? other$redConfirmUuid != null : !this$redConfirmUuid.equals(other$redConfirmUuid)) {
			return false;
		}
		Object this$applyTime = this.getApplyTime();
		Object other$applyTime = other.getApplyTime();
		// Date.equals compares millisecond instants, so two separate Date objects holding the same
		// time are equal.
		if (this$applyTime == null ? other$applyTime != null : !this$applyTime.equals(other$applyTime)) {
			return false;
		}
		Object this$applyTimeStart = this.getApplyTimeStart();
		Object other$applyTimeStart = other.getApplyTimeStart();
		if (this$applyTimeStart == null ? other$applyTimeStart != null : !this$applyTimeStart.equals(other$applyTimeStart)) {
			return false;
		}
		Object this$applyTimeEnd = this.getApplyTimeEnd();
		Object other$applyTimeEnd = other.getApplyTimeEnd();
		if (this$applyTimeEnd == null ? other$applyTimeEnd != null : !this$applyTimeEnd.equals(other$applyTimeEnd)) {
			return false;
		}
		Object this$executeTime = this.getExecuteTime();
		Object other$executeTime = other.getExecuteTime();
		if (this$executeTime == null ? other$executeTime != null : !this$executeTime.equals(other$executeTime)) {
			return false;
		}
		Object this$executeTimeStart = this.getExecuteTimeStart();
		Object other$executeTimeStart = other.getExecuteTimeStart();
		if (this$executeTimeStart == null ? other$executeTimeStart != null : !this$executeTimeStart.equals(other$executeTimeStart)) {
			return false;
		}
		Object this$executeTimeEnd = this.getExecuteTimeEnd();
		Object other$executeTimeEnd = other.getExecuteTimeEnd();
		if (this$executeTimeEnd == null ? other$executeTimeEnd != null : !this$executeTimeEnd.equals(other$executeTimeEnd)) {
			return false;
		}
		Object this$failReason = this.getFailReason();
		Object other$failReason = other.getFailReason();
		if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason)) {
			return false;
		}
		Object this$taskStatus = this.getTaskStatus();
		Object other$taskStatus = other.getTaskStatus();
		if (this$taskStatus == null ? other$taskStatus != null : !this$taskStatus.equals(other$taskStatus)) {
			return false;
		}
		Object this$createOperUserId = this.getCreateOperUserId();
		Object other$createOperUserId = other.getCreateOperUserId();
		if (this$createOperUserId == null ? other$createOperUserId != null : !this$createOperUserId.equals(other$createOperUserId)) {
			return false;
		}
		Object this$createOperUserName = this.getCreateOperUserName();
		Object other$createOperUserName = other.getCreateOperUserName();
		if (this$createOperUserName == null ? other$createOperUserName != null : !this$createOperUserName.equals(other$createOperUserName)) {
			return false;
		}
		Object this$createOrgId = this.getCreateOrgId();
		Object other$createOrgId = other.getCreateOrgId();
		if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId)) {
			return false;
		}
		Object this$createOrgName = this.getCreateOrgName();
		Object other$createOrgName = other.getCreateOrgName();
		if (this$createOrgName == null ? other$createOrgName != null : !this$createOrgName.equals(other$createOrgName)) {
			return false;
		}
		Object this$orderBy = this.getOrderBy();
		Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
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
		Object this$redApplyId = this.getRedApplyId();
		Object other$redApplyId = other.getRedApplyId();
		if (this$redApplyId == null ? other$redApplyId != null : !this$redApplyId.equals(other$redApplyId)) {
			return false;
		}
		Object this$buyName = this.getBuyName();
		Object other$buyName = other.getBuyName();
		if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) {
			return false;
		}
		Object this$blueInvoiceNo = this.getBlueInvoiceNo();
		Object other$blueInvoiceNo = other.getBlueInvoiceNo();
		if (this$blueInvoiceNo == null ? other$blueInvoiceNo != null : !this$blueInvoiceNo.equals(other$blueInvoiceNo)) {
			return false;
		}
		Object this$redInvoiceLogId = this.getRedInvoiceLogId();
		Object other$redInvoiceLogId = other.getRedInvoiceLogId();
		if (this$redInvoiceLogId == null ? other$redInvoiceLogId != null : !this$redInvoiceLogId.equals(other$redInvoiceLogId)) {
			return false;
		}
		// Reached only after all twenty-three fields have matched.
		return true;
	}

	/**
	 * Accepts any instance of this class or its subclasses. Subclasses that add state should
	 * override it so that equals stays symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscRedInvoiceTaskPO;
	}

	/**
	 * Builds the hash from the same fields, in the same order, as equals, so equal objects always
	 * get equal hashes. Changing any field after the object is placed in a HashSet or HashMap key
	 * leaves it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		// Each step computes result = result * 59 + h. Here h is the field's own hash, or 43 when
		// the field is null, so null and a zero hash usually contribute differently.
		int PRIME = 59;
		int result = 1;
		Object $id = this.getId();
		// Example: with id = 5L, Long.hashCode gives 5, so result becomes 1 * 59 + 5 = 64. With id
		// null it becomes 1 * 59 + 43 = 102.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		Object $fscOrderId = this.getFscOrderId();
		// Continuing the all-null case, the second step gives 102 * 59 + 43 = 6061. After many
		// fields the product exceeds int range and wraps silently, which is harmless for hashing.
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		Object $blueInvoiceId = this.getBlueInvoiceId();
		result = result * PRIME + ($blueInvoiceId == null ? 43 : $blueInvoiceId.hashCode());
		Object $redConfirmUuid = this.getRedConfirmUuid();
		result = result * PRIME + ($redConfirmUuid == null ? 43 : $redConfirmUuid.hashCode());
		Object $applyTime = this.getApplyTime();
		// Date.hashCode derives from its millisecond value, so Date objects for the same instant
		// hash alike, matching equals.
		result = result * PRIME + ($applyTime == null ? 43 : $applyTime.hashCode());
		Object $applyTimeStart = this.getApplyTimeStart();
		result = result * PRIME + ($applyTimeStart == null ? 43 : $applyTimeStart.hashCode());
		Object $applyTimeEnd = this.getApplyTimeEnd();
		result = result * PRIME + ($applyTimeEnd == null ? 43 : $applyTimeEnd.hashCode());
		Object $executeTime = this.getExecuteTime();
		result = result * PRIME + ($executeTime == null ? 43 : $executeTime.hashCode());
		Object $executeTimeStart = this.getExecuteTimeStart();
		result = result * PRIME + ($executeTimeStart == null ? 43 : $executeTimeStart.hashCode());
		Object $executeTimeEnd = this.getExecuteTimeEnd();
		result = result * PRIME + ($executeTimeEnd == null ? 43 : $executeTimeEnd.hashCode());
		Object $failReason = this.getFailReason();
		result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
		Object $taskStatus = this.getTaskStatus();
		// Integer.hashCode is the value itself, so a status of 2 contributes 2 at this step.
		result = result * PRIME + ($taskStatus == null ? 43 : $taskStatus.hashCode());
		Object $createOperUserId = this.getCreateOperUserId();
		result = result * PRIME + ($createOperUserId == null ? 43 : $createOperUserId.hashCode());
		Object $createOperUserName = this.getCreateOperUserName();
		result = result * PRIME + ($createOperUserName == null ? 43 : $createOperUserName.hashCode());
		Object $createOrgId = this.getCreateOrgId();
		result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
		Object $createOrgName = this.getCreateOrgName();
		result = result * PRIME + ($createOrgName == null ? 43 : $createOrgName.hashCode());
		Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		Object $redApplyId = this.getRedApplyId();
		result = result * PRIME + ($redApplyId == null ? 43 : $redApplyId.hashCode());
		Object $buyName = this.getBuyName();
		result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
		Object $blueInvoiceNo = this.getBlueInvoiceNo();
		result = result * PRIME + ($blueInvoiceNo == null ? 43 : $blueInvoiceNo.hashCode());
		Object $redInvoiceLogId = this.getRedInvoiceLogId();
		result = result * PRIME + ($redInvoiceLogId == null ? 43 : $redInvoiceLogId.hashCode());
		// The result can be any int, including negative values after overflow.
		return result;
	}

	/**
	 * Joins "name=value" pairs for all fields in declaration order inside
	 * "FscRedInvoiceTaskPO(...)". Null fields print as the text null, and Date fields use
	 * Date.toString in the default time zone.
	 */
	@Override
	public String toString() {
		// String concatenation calls each getter once. Free-text fields such as failReason appear
		// unescaped, so commas or parentheses inside them can make the output ambiguous to parse.
		return "FscRedInvoiceTaskPO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", blueInvoiceId="
				+ this.getBlueInvoiceId() + ", redConfirmUuid=" + this.getRedConfirmUuid() + ", applyTime="
				+ this.getApplyTime() + ", applyTimeStart=" + this.getApplyTimeStart() + ", applyTimeEnd="
				+ this.getApplyTimeEnd() + ", executeTime=" + this.getExecuteTime() + ", executeTimeStart="
				+ this.getExecuteTimeStart() + ", executeTimeEnd=" + this.getExecuteTimeEnd() + ", failReason="
				+ this.getFailReason() + ", taskStatus=" + this.getTaskStatus() + ", createOperUserId="
				+ this.getCreateOperUserId() + ", createOperUserName=" + this.getCreateOperUserName()
				+ ", createOrgId=" + this.getCreateOrgId() + ", createOrgName=" + this.getCreateOrgName()
				+ ", orderBy=" + this.getOrderBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
				+ this.getSysTenantName() + ", redApplyId=" + this.getRedApplyId() + ", buyName=" + this.getBuyName()
				+ ", blueInvoiceNo=" + this.getBlueInvoiceNo() + ", redInvoiceLogId=" + this.getRedInvoiceLogId()
				+ ")";
	}
}
