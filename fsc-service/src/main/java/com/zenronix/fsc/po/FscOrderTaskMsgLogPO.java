/*
 * Holds one log record of a task message as a mutable JavaBean: the message type and content, the
 * object it concerns, who created it and when, the run result with any failure reason, and the
 * tenant. Next to these sit createTimeStart, createTimeEnd and orderBy, which are stored like any
 * other field and carry no logic here. No Lombok annotation is used; every accessor plus equals,
 * hashCode and toString is written out and covers all 14 fields. Setters accept any value,
 * including null, without checks.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

/**
 * All field types used (Long, Integer, String, Date) are serializable, so an instance can be
 * written whole with Java serialization.
 */
public class FscOrderTaskMsgLogPO implements Serializable {

	/**
	 * A fixed version number keeps earlier serialized records readable after compatible field
	 * additions; changing it makes them fail to deserialize.
	 */
	private static final long serialVersionUID = 8803138808416102950L;

	/**
	 * id
	 */
	private Long id;

	/**
	 * 消息类型
	 */
	private Integer taskType;

	/**
	 * 消息内容
	 */
	private String msgContent;
	/**
	 * 请求对象ID
	 */
	private String objId;
	/**
	 * 创建人ID
	 */
	private String createOperId;

	/**
	 * 创建人
	 */
	private String createOperName;

	/**
	 * 创建时间
	 */
	private Date createTime;

	/**
	 * 开始时间
	 */
	private Date createTimeStart;

	/**
	 * 结束时间
	 */
	private Date createTimeEnd;

	/**
	 * 运行结果
	 */
	private Integer runResult;

	/**
	 * 失败原因
	 */
	private String failureReason;

	/**
	 * 排序字段
	 */
	private String orderBy;

	/**
	 * The tenant id and name are set independently, and both take part in equality, so records
	 * differing only in the name are unequal.
	 */
	private Long sysTenantId;

	private String sysTenantName;

	public Long getId() {
		return id;
	}

	public Integer getTaskType() {
		return taskType;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public String getObjId() {
		return objId;
	}

	public String getCreateOperId() {
		return createOperId;
	}

	public String getCreateOperName() {
		return createOperName;
	}

	/**
	 * Returns the stored Date itself, not a copy. A caller that calls setTime on it changes this
	 * record, including its equals and hashCode results.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * createTimeStart and createTimeEnd are stored independently of createTime. Nothing here
	 * checks that the start precedes the end or that createTime falls between them.
	 */
	public Date getCreateTimeStart() {
		return createTimeStart;
	}

	public Date getCreateTimeEnd() {
		return createTimeEnd;
	}

	public Integer getRunResult() {
		return runResult;
	}

	public String getFailureReason() {
		return failureReason;
	}

	/**
	 * Returned exactly as it was set; this class does not check or normalise its content.
	 */
	public String getOrderBy() {
		return orderBy;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setId(final Long id) {
		this.id = id;
	}

	public void setTaskType(final Integer taskType) {
		this.taskType = taskType;
	}

	public void setMsgContent(final String msgContent) {
		this.msgContent = msgContent;
	}

	public void setObjId(final String objId) {
		this.objId = objId;
	}

	public void setCreateOperId(final String createOperId) {
		this.createOperId = createOperId;
	}

	public void setCreateOperName(final String createOperName) {
		this.createOperName = createOperName;
	}

	/**
	 * Keeps the caller's Date instance, so later changes the caller makes to that object also show
	 * up in this record.
	 */
	public void setCreateTime(final Date createTime) {
		this.createTime = createTime;
	}

	public void setCreateTimeStart(final Date createTimeStart) {
		this.createTimeStart = createTimeStart;
	}

	public void setCreateTimeEnd(final Date createTimeEnd) {
		this.createTimeEnd = createTimeEnd;
	}

	public void setRunResult(final Integer runResult) {
		this.runResult = runResult;
	}

	public void setFailureReason(final String failureReason) {
		this.failureReason = failureReason;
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

	@Override
	public boolean equals(final Object o) {
		// Same instance: equal without comparing any fields.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false rather than throwing.
		if (!(o instanceof FscOrderTaskMsgLogPO)) return false;
		final FscOrderTaskMsgLogPO other = (FscOrderTaskMsgLogPO) o;
		// Lets a subclass that overrides canEqual refuse plain instances, so that a.equals(b) and
		// b.equals(a) agree.
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Per field, two nulls match, a null against a value fails, and otherwise the value's own
		// equals decides. The first mismatch ends the comparison.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$taskType = this.getTaskType();
		final Object other$taskType = other.getTaskType();
		if (this$taskType == null ? other$taskType != null : !this$taskType.equals(other$taskType)) return false;
		final Object this$msgContent = this.getMsgContent();
		final Object other$msgContent = other.getMsgContent();
		if (this$msgContent == null ? other$msgContent != null : !this$msgContent.equals(other$msgContent))
			return false;
		final Object this$objId = this.getObjId();
		final Object other$objId = other.getObjId();
		if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
		final Object this$createOperId = this.getCreateOperId();
		final Object other$createOperId = other.getCreateOperId();
		if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
			return false;
		final Object this$createOperName = this.getCreateOperName();
		final Object other$createOperName = other.getCreateOperName();
		if (this$createOperName == null ? other$createOperName != null : !this$createOperName
				.equals(other$createOperName)) return false;
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		// Date.equals compares millisecond values, so two distinct Date objects for the same
		// instant match.
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$createTimeStart = this.getCreateTimeStart();
		final Object other$createTimeStart = other.getCreateTimeStart();
		// The start, end and orderBy fields count toward equality like the record fields. Two
		// records that differ only in these fields are unequal.
		if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart
				.equals(other$createTimeStart)) return false;
		final Object this$createTimeEnd = this.getCreateTimeEnd();
		final Object other$createTimeEnd = other.getCreateTimeEnd();
		if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
			return false;
		final Object this$runResult = this.getRunResult();
		final Object other$runResult = other.getRunResult();
		if (this$runResult == null ? other$runResult != null : !this$runResult.equals(other$runResult)) return false;
		final Object this$failureReason = this.getFailureReason();
		final Object other$failureReason = other.getFailureReason();
		if (this$failureReason == null ? other$failureReason != null : !this$failureReason.equals(other$failureReason))
			return false;
		final Object this$orderBy = this.getOrderBy();
		final Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		// Reached only when all 14 fields match.
		return true;
	}

	/**
	 * True for this class and any subclass; overriding it in a subclass narrows what that subclass
	 * treats as equal.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscOrderTaskMsgLogPO;
	}

	@Override
	public int hashCode() {
		// Starts at 1 and, for each field, multiplies by 59 and adds that field's hash, or 43 for
		// null. With every field null, the first two steps give 102 and then 102*59+43 = 6061.
		// Overflow wraps silently.
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $taskType = this.getTaskType();
		result = result * PRIME + ($taskType == null ? 43 : $taskType.hashCode());
		final Object $msgContent = this.getMsgContent();
		result = result * PRIME + ($msgContent == null ? 43 : $msgContent.hashCode());
		final Object $objId = this.getObjId();
		result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
		final Object $createOperId = this.getCreateOperId();
		result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
		final Object $createOperName = this.getCreateOperName();
		result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
		final Object $createTime = this.getCreateTime();
		// Date hashes from its millisecond value, so mutating a stored Date through its setTime
		// changes this record's code.
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $createTimeStart = this.getCreateTimeStart();
		result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
		final Object $createTimeEnd = this.getCreateTimeEnd();
		result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
		final Object $runResult = this.getRunResult();
		result = result * PRIME + ($runResult == null ? 43 : $runResult.hashCode());
		final Object $failureReason = this.getFailureReason();
		result = result * PRIME + ($failureReason == null ? 43 : $failureReason.hashCode());
		final Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		// Uses the same 14 fields as equals, so equal records always hash alike. A record changed
		// while it is held in a hash-based collection can no longer be found there.
		return result;
	}

	@Override
	public String toString() {
		// Lists all 14 fields in declaration order. Dates print in Date's default text form, and
		// null prints as the text null.
		return "FscOrderTaskMsgLogPO(id=" + this.getId() + ", taskType=" + this.getTaskType() + ", msgContent="
				+ this.getMsgContent() + ", objId=" + this.getObjId() + ", createOperId=" + this.getCreateOperId()
				+ ", createOperName=" + this.getCreateOperName() + ", createTime=" + this.getCreateTime()
				+ ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd()
				+ ", runResult=" + this.getRunResult() + ", failureReason=" + this.getFailureReason() + ", orderBy="
				+ this.getOrderBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this
				.getSysTenantName() + ")";
	}
}
